/*
 * Binds the activity_mynet_package_copy layout to a MyNetModel two ways: four CustomEditText
 * fields show the model's validity, internet, SMS and talk-time pack strings, and user edits are
 * written back through inverse listeners. The constructor fills a 21-slot array of views once and
 * passes the typed views up to MyNetBindingCopy. A long bitmask records what changed:
 * setMyNetModel, model property callbacks and invalidateAll set bits under a lock, then request a
 * rebind. executeBindings takes and clears those bits, calls only the getters that the bits
 * require, and sets text only on the fields affected. Bit 0x10 is set only by invalidateAll and is
 * the only bit that installs the text watchers carrying the write-back listeners.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.basic.MyNetModel;

public class MyNetBindingCopyImpl extends MyNetBindingCopy  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are absent here and
        // are filled in the constructor from bindings[0] to bindings[4].
        sViewsWithIds = new SparseIntArray();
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
     * Root LinearLayout taken from slot 0; it has no public field in the base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener durationPackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into myNetModel.validityPack
            java.lang.String textString = TextViewBindingAdapter.getTextString(durationPackValue);
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setValidityPack(textString);
            }
        }
    };
    /**
     * Same write-back path as the validity listener, targeting internetPack.
     */
    private InverseBindingListener internetPackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into myNetModel.internetPack
            java.lang.String textString = TextViewBindingAdapter.getTextString(internetPackValue);
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setInternetPack(textString);
            }
        }
    };
    /**
     * Same write-back path, targeting smsPack.
     */
    private InverseBindingListener smsPackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into myNetModel.smsPack
            java.lang.String textString = TextViewBindingAdapter.getTextString(smsPackValue);
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setSmsPack(textString);
            }
        }
    };
    /**
     * Same write-back path, targeting talkTimePack.
     */
    private InverseBindingListener talkTimePackValueandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write back into myNetModel.talkTimePack
            java.lang.String textString = TextViewBindingAdapter.getTextString(talkTimePackValue);
            com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;
            if (myNetModel != null) {
                myNetModel.setTalkTimePack(textString);
            }
        }
    };

    /**
     * 21 is the slot count, covering indexes 0 to 20: the root, four edit texts and the sixteen
     * ids in sViewsWithIds.
     */
    public MyNetBindingCopyImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MyNetBindingCopyImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed, as local field 0.
        // Argument order must match the base constructor's parameter order, not slot order; for
        // example durationPackChange is slot 12 while durationPackValue is slot 4.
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
        // Tags are cleared on the root and on the four edit texts, which are filled from slots 0
        // to 4, once those views are mapped.
        this.durationPackValue.setTag(null);
        this.internetPackValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.smsPackValue.setTag(null);
        this.talkTimePackValue.setTag(null);
        // Tags the root so this binding can be found again from its view.
        setRootTag(root);
        // Schedules the first full bind so the fields get their text and their watchers before any
        // model event arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 alone still passes every text mask: 0x10 &
                // 0x11 is non-zero, so all four texts are refreshed and the watchers are
                // installed.
                mDirtyFlags = 0x10L;
        }
        // Queues executeBindings to run later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that guards every write to mDirtyFlags, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: id of the myNetModel variable
        if (6 == variableId) {
            setMyNetModel((com.torriren.airtelmyplan.model.basic.MyNetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyNetModel(@Nullable MyNetModel myNetModel) {
        // Registers the model as local field 0, so its property changes arrive in onFieldChange
        // with localFieldId 0.
        updateRegistration(0, myNetModel);
        this.mMyNetModel = myNetModel;
        synchronized(this) {
            // Bit 0x1 is part of every text mask (0x11, 0x13, 0x15, 0x19), so replacing the model
            // refreshes all four fields.
            mDirtyFlags |= 0x1L;
        }
        // Reports property 6 changed, so observers of this binding hear about the new model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyNetModel((com.torriren.airtelmyplan.model.basic.MyNetModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit; returning true makes the base class request a
     * rebind. validityPack has no bit of its own, so that field is refreshed only when bit 0x1 or
     * 0x10 is set.
     */
    private boolean onChangeMyNetModel(MyNetModel myNetModel, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 3: internetPack
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 2: talkTimePack
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 4: smsPack
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unlisted property id sets no bit, and false tells the caller no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myNetModelSmsPack = null;
        java.lang.String myNetModelTalkTimePack = null;
        java.lang.String myNetModelValidityPack = null;
        java.lang.String myNetModelInternetPack = null;
        com.torriren.airtelmyplan.model.basic.MyNetModel myNetModel = mMyNetModel;

        // 0x1f is the union of all five bits; if none is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the model bit, the smsPack bit and the invalidateAll bit. For example,
                // when only internetPack changed, the flags are 0x2: 0x2 & 0x19 is 0, so
                // getSmsPack is skipped, while 0x2 & 0x13 is non-zero, so getInternetPack runs.
                if ((dirtyFlags & 0x19L) != 0) {
                    // With no model the string stays null, and the null is written to the field
                    // below.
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
        // Uses 0x11, the model bit plus the invalidateAll bit, because validityPack has no
        // property bit.
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationPackValue, myNetModelValidityPack);
        }
        // Watchers are attached only on a full invalidation, which keeps repeated model updates
        // from installing them again.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.durationPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, durationPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.internetPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, internetPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.smsPackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, smsPackValueandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.talkTimePackValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, talkTimePackValueandroidTextAttrChanged);
        }
        // Each setText uses the same mask as its getter above, so a field is written only when its
        // value was read in this pass.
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
