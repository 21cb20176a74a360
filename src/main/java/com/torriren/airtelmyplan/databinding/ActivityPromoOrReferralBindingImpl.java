/*
 * Concrete binding for activity_promo_or_referral. The public constructor collects the root and
 * four identified views into a five-slot array, and the private constructor casts each slot into
 * the field it belongs to. No variables are declared, so the dirty flag only records that a rebind
 * is pending, and executeBindings clears it.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public class ActivityPromoOrReferralBindingImpl extends ActivityPromoOrReferralBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this id order: instruction text 1, ref code 2, invite layout 3,
        // add-code layout 4; slot 0 is cast to the CoordinatorLayout root.
        sViewsWithIds.put(R.id.instruction_promo_ref, 1);
        sViewsWithIds.put(R.id.ref_code, 2);
        sViewsWithIds.put(R.id.layout_invite_friends, 3);
        sViewsWithIds.put(R.id.layout_add_promo_ref_code, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityPromoOrReferralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPromoOrReferralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, which gives the sequence 1, 4, 3, 2.
        // Moving an id to another slot above needs the matching index changed here.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks the flag 0x1 and schedules the first rebind once every field has been assigned.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
