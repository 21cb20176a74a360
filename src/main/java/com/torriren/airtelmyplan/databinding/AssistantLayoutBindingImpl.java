/*
 * Concrete binding for assistant_layout. The public constructor gathers the root and three
 * identified views into a four-slot array, and the private constructor casts them into the pager,
 * indicator and button fields. With no variables declared, the dirty flag only marks that a rebind
 * is pending, and executeBindings clears it.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

import me.relex.circleindicator.CircleIndicator;

public class AssistantLayoutBindingImpl extends AssistantLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map slider to slot 1, indicator to 2 and continueBtn to 3; slot 0 is cast to the
        // LinearLayout root.
        sViewsWithIds.put(R.id.slider, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.continueBtn, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AssistantLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssistantLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reads slots 3, 2, 1 because the parent expects button, indicator, pager in that order.
        // Each cast must match the type of the view held in its slot.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[3]
            , (CircleIndicator) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the pending flag to 0x1 and schedules the first rebind once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flag under the lock shared with invalidateAll and
        // hasPendingBindings.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
