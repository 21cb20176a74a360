/*
 * Concrete binding for activity_pack_details_layout. The public constructor has the library
 * collect the layout's views into an array, and the private constructor casts them into the typed
 * fields. The layout declares no variables, so the dirty flag only tracks whether a rebind is
 * pending, and executeBindings just clears it.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public class ActivityPackDetailsLayoutBindingImpl extends ActivityPackDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Sends the view with id titlePack to slot 1 of the bindings array; slot 0 is cast to the
        // LinearLayout root below.
        sViewsWithIds.put(R.id.titlePack, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPackDetailsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 2 slots, one for the root and one for the titlePack view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPackDetailsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 makes hasPendingBindings return true until
                // executeBindings runs, and requestRebind then schedules that run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags inside the same lock that invalidateAll and
        // hasPendingBindings take. After construction the flag goes from 0x1 to 0 here, and there
        // are no variables to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
