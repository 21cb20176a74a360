/*
 * Keeps four text views of this layout in two-way sync with a MyNetModel. When setMyNetModel is
 * called or the model reports a property change, a bit is set in mDirtyFlags under the instance
 * lock and a rebind is requested. executeBindings later snapshots and clears those bits, re-reads
 * only the affected getters and pushes the values into mboundView1 to mboundView4. In the other
 * direction, four InverseBindingListener fields are attached as text watchers on a full rebind,
 * and they copy edited text back into the model's setters. The constructor must end with
 * invalidateAll so the first pass binds every text and attaches the watchers.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.R;

/**
 * Holds the five views that have no entry in sViewsWithIds (the root and four bound text views) in
 * its own fields. It passes the 25 id-bearing views up to MyNetSummeryBinding.
 */
public class MyNetSummeryBindingImpl extends MyNetSummeryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has none to resolve.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots 0 to 4 are left for
        // the root and the four bound text views, so ids start at 5. The highest slot, 29, fits
        // the size 30 passed to mapBindings. Adding a view means adding an entry here, raising
        // that size and passing the new slot in the super call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.customTextView2, 5);
        sViewsWithIds.put(R.id.talkTimeTitle, 6);
        sViewsWithIds.put(R.id.points, 7);
        sViewsWithIds.put(R.id.internetBonusLayout, 8);
        sViewsWithIds.put(R.id.internetBonusTitle, 9);
        sViewsWithIds.put(R.id.internetBonusValue, 10);
        sViewsWithIds.put(R.id.talkTimeBonusLayout, 11);
        sViewsWithIds.put(R.id.talkTimeBonusTitle, 12);
        sViewsWithIds.put(R.id.talkTimeBonusValue, 13);
        sViewsWithIds.put(R.id.smsBonusLayout, 14);
        sViewsWithIds.put(R.id.smsBonusTitle, 15);
        sViewsWithIds.put(R.id.smsBonusValue, 16);
        sViewsWithIds.put(R.id.savingsText, 17);
        sViewsWithIds.put(R.id.totalPrice, 18);
        sViewsWithIds.put(R.id.loadingArea, 19);
        sViewsWithIds.put(R.id.mainArea, 20);
        sViewsWithIds.put(R.id.paymentSummeryText, 21);
        sViewsWithIds.put(R.id.mobileNumber, 22);
        sViewsWithIds.put(R.id.gift, 23);
        sViewsWithIds.put(R.id.giftLayout, 24);
        sViewsWithIds.put(R.id.giftNumber, 25);
        sViewsWithIds.put(R.id.contactPicker, 26);
        sViewsWithIds.put(R.id.confirmPurchase, 27);
        sViewsWithIds.put(R.id.rechargeBalance, 28);
        sViewsWithIds.put(R.id.postpaidWarning, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.torriren.airtelmyplan.view.custom.CustomTextView mboundView1;
    @NonNull
    private final com.torriren.airtelmyplan.view.custom.CustomTextView mboundView2;
    @NonNull
    private final com.torriren.airtelmyplan.view.custom.CustomTextView mboundView3;
    @NonNull
    private final com.torriren.airtelmyplan.view.custom.CustomTextView mboundView4;
    // listeners
    private android.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MyNetModel.internetPack()
            //         is myNetModel.setInternetPack((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // myNetModel
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;

            if ((myNetModel) != (null)) {
                myNetModel.setInternetPack(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView2, feeding setTalkTimePack.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MyNetModel.talkTimePack()
            //         is myNetModel.setTalkTimePack((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // myNetModel
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;

            if ((myNetModel) != (null)) {
                myNetModel.setTalkTimePack(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView3, feeding setSmsPack.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MyNetModel.smsPack()
            //         is myNetModel.setSmsPack((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // myNetModel
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;

            if ((myNetModel) != (null)) {
                myNetModel.setSmsPack(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern for mboundView4, feeding setValidityPack. This is the only path that writes
     * validityPack from this binding.
     */
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of MyNetModel.validityPack()
            //         is myNetModel.setValidityPack((String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // myNetModel
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;

            if ((myNetModel) != (null)) {
                myNetModel.setValidityPack(callbackArg_0);
            }
        }
    };

    public MyNetSummeryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 30-slot array, placing id-bearing
        // views by sViewsWithIds and the untagged-id views in slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private MyNetSummeryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observable slot, number 0, which setMyNetModel registers
        // the model in. The views are passed by slot number, so their order must match the base
        // constructor's parameter list.
        super(bindingComponent, root, 1
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[5]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (com.torriren.airtelmyplan.view.custom.CustomEditText) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[9]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[22]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[21]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[7]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[29]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[28]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[15]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[12]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[13]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[6]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[18]
            );
        // Slots 0 to 4 are the views missing from sViewsWithIds; each one's tag is set to null
        // once the view is held in a field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        // Associates the root view with this binding so the binding can later be found from the
        // root.
        setRootTag(root);
        // Must run last: it replaces the all-ones initial mDirtyFlags with 0x10 and schedules the
        // first pass, which sets all four texts and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. On its own it matches every mask in
                // executeBindings, and it is the only bit that attaches the text watchers. Plain
                // assignment drops any other pending bits, which 0x10 already covers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is accepted, and it is routed to setMyNetModel. A value of another
        // type throws ClassCastException at the cast. Any other id returns false and stores
        // nothing.
        boolean variableSet = true;
        // 6: myNetModel variable id
        if (6 == variableId) {
            setMyNetModel((com.torriren.airtelmyplan.model.basic.MyNetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyNetModel(@Nullable com.torriren.airtelmyplan.model.basic.MyNetModel MyNetModel) {
        // Registers the model in observable slot 0 before storing it, so its property changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, MyNetModel);
        this.mMyNetModel = MyNetModel;
        synchronized(this) {
            // Bit 0x1 is part of every field mask, so a new model re-reads all four getters. With
            // a null model, the locals in executeBindings stay null and all four texts are set to
            // null.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMyNetModel((com.torriren.airtelmyplan.model.basic.MyNetModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit and returns true for the four ids it handles.
     * Example: fieldId 3 sets 0x2; on the next executeBindings, 0x2 matches only the mask 0x13, so
     * only getInternetPack is read and only mboundView1 is updated. No id here maps to
     * validityPack, so that text refreshes only through bit 0x1 or 0x10.
     */
    private boolean onChangeMyNetModel(com.torriren.airtelmyplan.model.basic.MyNetModel MyNetModel, int fieldId) {
        // fieldId 0: whole model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fieldId 3: internetPack
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // fieldId 2: talkTimePack
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // fieldId 4: smsPack
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unlisted property ids leave the flags untouched and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // myNetModel.validityPack
        java.lang.String myNetModelValidityPack = null;
        // myNetModel.talkTimePack
        java.lang.String myNetModelTalkTimePack = null;
        // myNetModel.smsPack
        java.lang.String myNetModelSmsPack = null;
        // myNetModel
        com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;
        // myNetModel.internetPack
        java.lang.String myNetModelInternetPack = null;

        // 0x1f is the union of all five bits. Each inner mask is 0x10|0x1 plus that property's own
        // bit: 0x19 adds 0x8 for smsPack, 0x15 adds 0x4 for talkTimePack, 0x13 adds 0x2 for
        // internetPack, and 0x11 adds nothing for validityPack.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {

                    // Without a model each local stays null, and that null is what gets written to
                    // the view below.
                    if (myNetModel != null) {
                        // read myNetModel.smsPack
                        myNetModelSmsPack = myNetModel.getSmsPack();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (myNetModel != null) {
                        // read myNetModel.talkTimePack
                        myNetModelTalkTimePack = myNetModel.getTalkTimePack();
                    }
            }
            if ((dirtyFlags & 0x11L) != 0) {

                    if (myNetModel != null) {
                        // read myNetModel.validityPack
                        myNetModelValidityPack = myNetModel.getValidityPack();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {

                    if (myNetModel != null) {
                        // read myNetModel.internetPack
                        myNetModelInternetPack = myNetModel.getInternetPack();
                    }
            }
        }
        // Each write uses the same mask as its read, so a text is set only when its value was just
        // fetched. Flags of 0x8 alone touch only mboundView3.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myNetModelInternetPack);
        }
        // Watchers are attached only when 0x10 is set, that is at construction and on later
        // invalidateAll calls, not on a model swap. The listeners read mMyNetModel when they fire,
        // so they follow a new model without being re-attached.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, myNetModelTalkTimePack);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, myNetModelSmsPack);
        }
        // validityPack has no bit of its own, so only a new model or a full refresh reaches this
        // write.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myNetModelValidityPack);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myNetModel
        flag 1 (0x2L): myNetModel.internetPack
        flag 2 (0x4L): myNetModel.talkTimePack
        flag 3 (0x8L): myNetModel.smsPack
        flag 4 (0x10L): null
    flag mapping end*/
}
