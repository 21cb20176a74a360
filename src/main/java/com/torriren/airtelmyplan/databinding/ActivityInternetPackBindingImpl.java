/*
 * Concrete binding for activity_internet_pack: a static id-to-slot table drives one scan of the
 * inflated tree, and the private constructor casts each slot into the parent's fields. The root
 * LinearLayout in slot 0 has no public field, so it is kept privately as mboundView0. No
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty flag.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class ActivityInternetPackBindingImpl extends ActivityInternetPackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings treats no layouts as included.
        sIncludes = null;
        // Ids take slots 1 to 6, with slot 0 left for the root. Each number must match the index
        // cast in the private constructor; for example, viewPager is slot 5 and tabLayout is slot
        // 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bundle_title, 1);
        sViewsWithIds.put(R.id.itemNotFoundArea, 2);
        sViewsWithIds.put(R.id.contentNotFoundMessage, 3);
        sViewsWithIds.put(R.id.mainContentArea, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInternetPackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 7 covers the six mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order, so bundleTitle takes slot 1
     * while contentNotFoundMessage takes slot 3.
     */
    private ActivityInternetPackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.design.widget.TabLayout) bindings[6]
            , (com.torriren.airtelmyplan.view.custom.RtlViewPager) bindings[5]
            );
        // The root has no field in the parent class, so it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, leaving exactly one flag bit set.
        invalidateAll();
    }

    /**
     * Sets the one flag bit under the lock, then schedules a rebind through the base class.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No observed fields exist, so every change notification is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and keeps nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Reads and resets the flags together under the lock. Nothing else runs, because no view has a
     * bound expression.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
