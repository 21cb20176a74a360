/*
 * Binds notification_details_layout, which declares no variables or observables. The constructor
 * collects five views (the root in slot 0 and four id-bearing views in slots 1 to 4) and passes
 * the four to the base class. The remaining members only keep the dirty-flag bookkeeping, with
 * nothing to push into the views.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class NotificationDetailsLayoutBindingImpl extends NotificationDetailsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 plus the root in slot 0 give the size 5 passed to mapBindings.
        sViewsWithIds.put(R.id.notificationTitle, 1);
        sViewsWithIds.put(R.id.notificationDescription, 2);
        sViewsWithIds.put(R.id.notificationImage, 3);
        sViewsWithIds.put(R.id.notificationActionButton, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NotificationDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable slots, so onFieldChange never receives a change.
        // The views are passed in the base constructor's parameter order, so slot 4 comes first.
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only bit, 0x1, so hasPendingBindings reports true until the first
        // executeBindings clears it.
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
        // There is nothing to store: the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; no view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
