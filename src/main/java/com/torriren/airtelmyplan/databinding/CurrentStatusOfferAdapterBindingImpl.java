/*
 * Shows an offer's title in the row's text view. setOffer stores the model and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings, run later after requestRebind, takes and clears
 * the flags under the lock and pushes the title to mboundView1 if either bit was set. The model is
 * read once, not observed, so a changed title appears only after another setOffer or
 * invalidateAll.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class CurrentStatusOfferAdapterBindingImpl extends CurrentStatusOfferAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings still fills the two slots: the LinearLayout root at 0 and
        // the title text view at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.torriren.airtelmyplan.view.custom.CustomTextView mboundView1;

    public CurrentStatusOfferAdapterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CurrentStatusOfferAdapterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.mainLayout.setTag(null);
        this.mboundView1 = (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, kept apart from 0x1 for offer, so the 0x3 masks in
                // executeBindings catch both.
                mDirtyFlags = 0x2L;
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
        // 1 is BR.offer; any other id returns false, and a value that is not a BasicOfferModel
        // throws ClassCastException.
        if (1 == variableId) {
            setOffer((com.torriren.airtelmyplan.model.response.BasicOfferModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.torriren.airtelmyplan.model.response.BasicOfferModel Offer) {
        this.mOffer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.offer before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torriren.airtelmyplan.model.response.BasicOfferModel offer = mOffer;
        java.lang.String offerTitle = null;

        // Example: after setOffer the flags are 0x1, and 0x1 & 0x3 is nonzero, so the title is
        // read; with a null offer, offerTitle stays null and the text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (offer != null) {
                    // read offer.title
                    offerTitle = offer.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
