/*
 * Fills in the frame layout's binding. A static table gives eleven views with ids the slots 1 to
 * 11, the DrawerLayout root takes slot 0, and the constructor hands all twelve to the superclass
 * in its parameter order. Unlike bindings with a separate root field, the root here is the
 * superclass's drawerLayout, so that is the field whose tag gets cleared. There are no bound
 * variables, so rebinding only resets the dirty flag.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class BaseAuthActivityLayoutBindingImpl extends BaseAuthActivityLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawerClickIcon, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.pointLayout, 3);
        sViewsWithIds.put(R.id.totalPoint, 4);
        sViewsWithIds.put(R.id.notificationIconLayout, 5);
        sViewsWithIds.put(R.id.notificationCountLayout, 6);
        sViewsWithIds.put(R.id.notificationCount, 7);
        sViewsWithIds.put(R.id.mainContent, 8);
        sViewsWithIds.put(R.id.navView, 9);
        sViewsWithIds.put(R.id.navFeedback, 10);
        sViewsWithIds.put(R.id.logout, 11);
    }

    public BaseAuthActivityLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the eleven ids in the table; every index used below must be under
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BaseAuthActivityLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must fit the object in its slot, or ClassCastException is thrown; slot 0 is
        // the DrawerLayout root and slot 9 the NavigationView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[10]
            , (android.support.design.widget.NavigationView) bindings[9]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            );
        // Clears the tag on the root DrawerLayout after mapping; setRootTag next links this
        // binding to root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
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
            // Stays pending until executeBindings clears the flags, which start out as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the same lock the other methods use; with nothing
        // bound, no view changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
