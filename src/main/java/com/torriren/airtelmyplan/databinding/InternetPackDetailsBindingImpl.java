/*
 * Fills the internet pack row's title view from the offer model whenever the model is set or the
 * binding is invalidated. The constructor maps the layout's views into an eight-entry array,
 * passes them to the superclass and calls invalidateAll. setDataModel and invalidateAll each set
 * their own bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * flags under a lock and refreshes the title text if either bit was set.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class InternetPackDetailsBindingImpl extends InternetPackDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title view has no entry here even though it sits in slot 1. It is the one view whose
        // text is bound, and the constructor clears its tag along with the root's.
        sViewsWithIds.put(R.id.btn_activate, 2);
        sViewsWithIds.put(R.id.validityDate, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.currency, 5);
        sViewsWithIds.put(R.id.bottomTaxesText, 6);
        sViewsWithIds.put(R.id.bottomDivider, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InternetPackDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 7 are filled: the root LinearLayout, the title, and the six views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InternetPackDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[5]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from bit 0x1 for a new data model.
                // executeBindings reacts to either one through the mask 0x3.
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
        // 5 is the dataModel variable id
        if (5 == variableId) {
            setDataModel((com.torriren.airtelmyplan.model.response.BasicOfferModel) variable);
        }
        else {
            // Any other id does not belong to this binding, so nothing is stored and false tells
            // the caller the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDataModel(@Nullable com.torriren.airtelmyplan.model.response.BasicOfferModel DataModel) {
        // The model is stored before its flag bit is set, so the rebind that the flag triggers
        // reads the new value.
        this.mDataModel = DataModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5 before the rebind is scheduled. The view text itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torriren.airtelmyplan.model.response.BasicOfferModel dataModel = mDataModel;
        java.lang.String dataModelTitle = null;

        // Worked example: after setDataModel(offer) the flags are 0x1, 0x1 & 0x3 is nonzero, and
        // the title text becomes offer.getTitle(). After the constructor's invalidateAll the flags
        // are 0x2, which also passes the mask.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, dataModelTitle stays null and null is passed to setText,
                // which clears any earlier title.
                if (dataModel != null) {
                    // read dataModel.title
                    dataModelTitle = dataModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataModelTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. The title is read again only after setDataModel or
        // invalidateAll.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
