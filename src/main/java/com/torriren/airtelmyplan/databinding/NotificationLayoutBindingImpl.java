/*
 * Binds notification_layout, which has no variables or observables. The constructor gathers seven
 * views through mapBindings and passes them all to the base class. The root is slot 0 and is also
 * exposed as mainLayout, so this class keeps no extra view field. The other members keep only
 * dirty-flag bookkeeping with nothing to bind.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class NotificationLayoutBindingImpl extends NotificationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 6, and slot 0 is the root, giving the size 7 passed to mapBindings.
        sViewsWithIds.put(R.id.topViewDivider, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.notificationList, 3);
        sViewsWithIds.put(R.id.notificationMessage, 4);
        sViewsWithIds.put(R.id.clearDataDivider, 5);
        sViewsWithIds.put(R.id.clearData, 6);
    }

    public NotificationLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots. The views go in the base constructor's parameter order, so slot 6
        // comes first, and slot 0, the root, becomes mainLayout.
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // mainLayout is the root view from slot 0; its tag is set to null once it is held.
        this.mainLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until the next
                // executeBindings.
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
        // With no variables, the id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; nothing is bound.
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
