/*
 * Keeps four text fields in two-way sync with a MyNetModel. setMyNetModel registers the model as
 * observed field 0, so its property changes arrive through onFieldChange and set bits in
 * mDirtyFlags. executeBindings later reads those bits and copies only the affected model strings
 * into durationPackValue, internetPackValue, smsPackValue and talkTimePackValue. In the other
 * direction, four InverseBindingListener fields, attached as text watchers on the first pass, push
 * edited text back into the current model's setters. Dirty-flag reads and writes happen under a
 * lock on this binding, and executeBindings snapshots and clears them before touching any view.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.basic.MyNetModel;

public class MyNetBindingImpl extends MyNetBinding  {

    /**
     * Static layout metadata for mapBindings: the layout has no included child layouts, and
     * sViewsWithIds lists views located by their android:id rather than by a binding tag.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to a slot in the 21-entry bindings array, here slots 5 to 20. Slot 0 is the
        // root and slots 1 to 4 are the four tagged edit fields, which the constructor reads from
        // bindings[0] to bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.resetBtn, 5);
        sViewsWithIds.put(R.id.internetPackChange, 6);
        sViewsWithIds.put(R.id.talkTimePackChange, 7);
        sViewsWithIds.put(R.id.selectTalkTimeType, 8);
        sViewsWithIds.put(R.id.talkTimeAnyNet, 9);
        sViewsWithIds.put(R.id.talkTimeRobi, 10);
        sViewsWithIds.put(R.id.smsPackChange, 11);
        sViewsWithIds.put(R.id.durationPackChange, 12);
        sViewsWithIds.put(R.id.savingsText, 13);
        sViewsWithIds.put(R.id.internetValue, 14);
        sViewsWithIds.put(R.id.internetPackType, 15);
        sViewsWithIds.put(R.id.talktimeValue, 16);
        sViewsWithIds.put(R.id.smsValue, 17);
        sViewsWithIds.put(R.id.validationValue, 18);
        sViewsWithIds.put(R.id.totalPrice, 19);
        sViewsWithIds.put(R.id.purchaseBtn, 20);
    }

    /**
     * Root LinearLayout taken from slot 0; it is used only to clear its binding tag in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener durationPackValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of durationPackValue once executeBindings has attached it as a
        // text watcher, and writes the text as a String into validityPack.
        @Override
        public void onChange() {
            // durationPackValue.text -> myNetModel.validityPack
            java.lang.String text = TextViewBindingAdapter.getTextString(durationPackValue);
            // The field is read once into a local so that the null check and the setter use the
            // same model; with no model bound, the edit is dropped.
            MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setValidityPack(text);
            }
        }
    };
    /**
     * Same pattern as the validity listener, from internetPackValue into internetPack.
     */
    private InverseBindingListener internetPackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // internetPackValue.text -> myNetModel.internetPack
            java.lang.String text = TextViewBindingAdapter.getTextString(internetPackValue);
            MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setInternetPack(text);
            }
        }
    };
    /**
     * Same pattern, from smsPackValue into smsPack.
     */
    private InverseBindingListener smsPackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // smsPackValue.text -> myNetModel.smsPack
            java.lang.String text = TextViewBindingAdapter.getTextString(smsPackValue);
            MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setSmsPack(text);
            }
        }
    };
    /**
     * Same pattern, from talkTimePackValue into talkTimePack.
     */
    private InverseBindingListener talkTimePackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // talkTimePackValue.text -> myNetModel.talkTimePack
            java.lang.String text = TextViewBindingAdapter.getTextString(talkTimePackValue);
            MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setTalkTimePack(text);
            }
        }
    };

    /**
     * mapBindings walks the root once and fills 21 slots from the tagged views and the
     * sViewsWithIds table; the private constructor then takes its views from that array.
     */
    public MyNetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyNetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the model, registered as
        // field 0. Each slot is cast to the type the base class expects, so a slot holding another
        // view type would throw ClassCastException here.
        super(bindingComponent, root, 1
            , (com.torriren.airtelmyplan.view.custom.CustomSeekArc) bindings[12]
            , (com.torriren.airtelmyplan.view.custom.CustomEditText) bindings[4]
            , (com.torriren.airtelmyplan.view.custom.CustomSeekArc) bindings[6]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[15]
            , (com.torriren.airtelmyplan.view.custom.CustomEditText) bindings[1]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[14]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[13]
            , (android.widget.RadioGroup) bindings[8]
            , (com.torriren.airtelmyplan.view.custom.CustomSeekArc) bindings[11]
            , (com.torriren.airtelmyplan.view.custom.CustomEditText) bindings[3]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[17]
            , (android.widget.RadioButton) bindings[9]
            , (com.torriren.airtelmyplan.view.custom.CustomSeekArc) bindings[7]
            , (com.torriren.airtelmyplan.view.custom.CustomEditText) bindings[2]
            , (android.widget.RadioButton) bindings[10]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[16]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[19]
            , (com.torriren.airtelmyplan.view.custom.CustomTextView) bindings[18]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.durationPackValue.setTag(null);
        this.internetPackValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsPackValue.setTag(null);
        this.talkTimePackValue.setTag(null);
        // Attaches this binding to its root view, then invalidateAll schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, not every bit. 0x10 is in every mask executeBindings checks,
                // so the next pass rereads all four values. It also installs the text watchers,
                // which no other bit does. During construction this replaces the initial all-ones
                // value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; this layout has no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: myNetModel
        if (6 == variableId) {
            setMyNetModel((com.torriren.airtelmyplan.model.basic.MyNetModel) variable);
        }
        else {
            // Any other variable id is rejected by returning false, and no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyNetModel(@Nullable com.torriren.airtelmyplan.model.basic.MyNetModel MyNetModel) {
        // Moves observation from any previous model to the new one as local field 0, so its later
        // property changes reach onFieldChange; with null, the old observation is only dropped.
        updateRegistration(0, MyNetModel);
        this.mMyNetModel = MyNetModel;
        synchronized(this) {
            // Bit 0x1 is in all four read masks, so the next pass rereads every model string; with
            // a null model, each field gets null text.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its model variable changed, then schedules a
        // pass.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMyNetModel((com.torriren.airtelmyplan.model.basic.MyNetModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyNetModel(com.torriren.airtelmyplan.model.basic.MyNetModel MyNetModel, int fieldId) {
        // Maps the model's property id to a dirty bit. Id 0 sets 0x1, which is read as every
        // property. Ids 3, 2 and 4 set 0x2, 0x4 and 0x8, which executeBindings reads as
        // internetPack, talkTimePack and smsPack. For example, id 2 sets 0x4; only the 0x15 mask
        // catches it, so only talkTimePackValue is rewritten. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids, including any change to validityPack alone, leave the fields as they
        // are until a 0x1 or 0x10 pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step, so a change arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the model is null, so each matching field then gets null text.
        java.lang.String myNetModelValidityPack = null;
        java.lang.String myNetModelInternetPack = null;
        com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;
        java.lang.String myNetModelSmsPack = null;
        java.lang.String myNetModelTalkTimePack = null;

        // 0x1f is the union of all five bits; a getter runs only when its own mask below matches.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Each mask is the property's own bit plus 0x1 and 0x10: 0x19 for smsPack (0x8), 0x15
            // for talkTimePack (0x4), 0x13 for internetPack (0x2), and 0x11 for validityPack,
            // which has no bit of its own.
            if ((dirtyFlags & 0x19L) != 0) {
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
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationPackValue, myNetModelValidityPack);
        }
        // Only the invalidateAll bit installs the four inverse listeners, so swapping the model
        // alone does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.durationPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, durationPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.internetPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, internetPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.talkTimePackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, talkTimePackValueandroidTextAttrChanged);
        }
        // The write masks equal the read masks above, so each setText runs exactly when its value
        // was just read.
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.internetPackValue, myNetModelInternetPack);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.smsPackValue, myNetModelSmsPack);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.talkTimePackValue, myNetModelTalkTimePack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myNetModel
        flag 1 (0x2L): myNetModel.internetPack
        flag 2 (0x4L): myNetModel.talkTimePack
        flag 3 (0x8L): myNetModel.smsPack
        flag 4 (0x10L): null
    flag mapping end*/
}
