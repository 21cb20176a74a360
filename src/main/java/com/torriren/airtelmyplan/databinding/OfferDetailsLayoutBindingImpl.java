/*
 * Builds the offer_details_layout binding from an inflated tree. The public constructor runs
 * mapBindings once over the root, filling a 19-slot array: the root LinearLayout goes at 0 and the
 * eighteen id-mapped views go at the slots sViewsWithIds assigns. The private constructor casts
 * each slot to its view type and passes them to the parent in its argument order. mDirtyFlags,
 * read and written under synchronized(this), is the only mutable state: invalidateAll sets it to
 * 0x1, hasPendingBindings tests it and executeBindings clears it.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class OfferDetailsLayoutBindingImpl extends OfferDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets its own slot, from offerMainTitle at 1 to rechargeBalance at 18, with 0
        // kept for the root. A new id needs the next free slot and a larger array length in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offerMainTitle, 1);
        sViewsWithIds.put(R.id.offerImage, 2);
        sViewsWithIds.put(R.id.offerDetailsBodyLayout, 3);
        sViewsWithIds.put(R.id.offerTitle, 4);
        sViewsWithIds.put(R.id.offerDescription, 5);
        sViewsWithIds.put(R.id.offerValidity, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.vatAndTaxLayout, 8);
        sViewsWithIds.put(R.id.payingPrice, 9);
        sViewsWithIds.put(R.id.points, 10);
        sViewsWithIds.put(R.id.loadingArea, 11);
        sViewsWithIds.put(R.id.mainContentArea, 12);
        sViewsWithIds.put(R.id.paymentSummeryText, 13);
        sViewsWithIds.put(R.id.mobileNumber, 14);
        sViewsWithIds.put(R.id.pointSummaryMessage, 15);
        sViewsWithIds.put(R.id.conditionApply, 16);
        sViewsWithIds.put(R.id.activeBtn, 17);
        sViewsWithIds.put(R.id.rechargeBalance, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfferDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private OfferDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in field-name order while slots follow the table above, so the
        // indices look shuffled. For example, activeBtn is R.id.activeBtn's slot 17 and comes
        // first, while vatAndTaxLayout is slot 8 and comes last.
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[17]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[14]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[6]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[9]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[13]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[15]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[10]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[7]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so every view field is already assigned when the first rebind is requested.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared inside one synchronized block, so a flag set
            // concurrently by invalidateAll cannot be lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
