/*
 * Turns an inflated package_details_layout tree into a binding. The public constructor asks
 * mapBindings for an 18-slot array, with the root LinearLayout at 0 and seventeen id-mapped views
 * at the slots from sViewsWithIds. The private constructor casts each slot and passes them to the
 * parent in field-name order. All mutable state is the one long mDirtyFlags, accessed under
 * synchronized(this): it starts with all bits set, invalidateAll leaves 0x1, hasPendingBindings
 * reports any nonzero value and executeBindings zeroes it.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

public class PackageDetailsLayoutBindingImpl extends PackageDetailsLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from internetArea at 1 to buySms at 17, with 0 reserved for the root. Adding
        // an id means taking slot 18 and raising the array length to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.internetArea, 1);
        sViewsWithIds.put(R.id.availableInternet, 2);
        sViewsWithIds.put(R.id.internetValidity, 3);
        sViewsWithIds.put(R.id.internetActivatedPack, 4);
        sViewsWithIds.put(R.id.buyData, 5);
        sViewsWithIds.put(R.id.talkTimeDetails, 6);
        sViewsWithIds.put(R.id.minBalance, 7);
        sViewsWithIds.put(R.id.availableTalktime, 8);
        sViewsWithIds.put(R.id.talktimeValidity, 9);
        sViewsWithIds.put(R.id.talkTimeActivatedPack, 10);
        sViewsWithIds.put(R.id.buyTalktime, 11);
        sViewsWithIds.put(R.id.smsDetails, 12);
        sViewsWithIds.put(R.id.smsBalance, 13);
        sViewsWithIds.put(R.id.availavleSms, 14);
        sViewsWithIds.put(R.id.smsValidity, 15);
        sViewsWithIds.put(R.id.smsActivatedPack, 16);
        sViewsWithIds.put(R.id.buySms, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PackageDetailsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one more than the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PackageDetailsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices look shuffled because the parent's order is by field name. For example,
        // availableInternet is slot 2 and comes first, while talktimeValidity is slot 9 and comes
        // last.
        super(bindingComponent, root, 0
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[2]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[8]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[14]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[5]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[17]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[11]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[7]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[16]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[15]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ends construction marked dirty with a rebind requested, so the binding reports pending
        // work until executeBindings runs.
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
                // Tests only this binding's own flags, as sIncludes is null and no child bindings
                // exist.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing in one synchronized block means a flag set by a concurrent
            // invalidateAll either lands before this snapshot or survives it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
