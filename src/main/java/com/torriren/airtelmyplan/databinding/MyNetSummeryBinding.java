/*
 * Declares typed view references and a model variable for the activity_mynet_details layout, and
 * offers static inflate and bind factories for that layout. A subclass passes every view into the
 * constructor, which stores each one in a final field; setMyNetModel is left abstract for that
 * subclass. Overloads without a binding component supply DataBindingUtil's default component.
 * Every factory goes through ViewDataBinding with the same layout resource and casts the result to
 * this type.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.basic.MyNetModel;
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class MyNetSummeryBinding extends ViewDataBinding {

    /**
     * Current model. getMyNetModel returns it, and it is null until a subclass assigns it.
     */
    @Bindable
    protected MyNetModel mMyNetModel;
    /**
     * Each view reference is assigned exactly once, from the constructor argument of the same
     * name.
     */
    @NonNull
    public final CustomTextView confirmPurchase;
    @NonNull
    public final ImageView contactPicker;
    @NonNull
    public final CustomTextView customTextView2;
    @NonNull
    public final CheckBox gift;
    @NonNull
    public final LinearLayout giftLayout;
    @NonNull
    public final CustomEditText giftNumber;
    @NonNull
    public final LinearLayout internetBonusLayout;
    @NonNull
    public final CustomTextView internetBonusTitle;
    @NonNull
    public final CustomTextView internetBonusValue;
    @NonNull
    public final LinearLayout loadingArea;
    @NonNull
    public final LinearLayout mainArea;
    @NonNull
    public final CustomTextView mobileNumber;
    @NonNull
    public final CustomTextView paymentSummeryText;
    @NonNull
    public final CustomTextView points;
    @NonNull
    public final CustomTextView postpaidWarning;
    @NonNull
    public final CustomTextView rechargeBalance;
    @NonNull
    public final CustomTextView savingsText;
    @NonNull
    public final LinearLayout smsBonusLayout;
    @NonNull
    public final CustomTextView smsBonusTitle;
    @NonNull
    public final CustomTextView smsBonusValue;
    @NonNull
    public final LinearLayout talkTimeBonusLayout;
    @NonNull
    public final CustomTextView talkTimeBonusTitle;
    @NonNull
    public final CustomTextView talkTimeBonusValue;
    @NonNull
    public final CustomTextView talkTimeTitle;
    @NonNull
    public final CustomTextView totalPrice;

    protected MyNetSummeryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomTextView confirmPurchase, ImageView contactPicker, CustomTextView customTextView2,
        CheckBox gift, LinearLayout giftLayout, CustomEditText giftNumber,
        LinearLayout internetBonusLayout, CustomTextView internetBonusTitle,
        CustomTextView internetBonusValue, LinearLayout loadingArea, LinearLayout mainArea,
        CustomTextView mobileNumber, CustomTextView paymentSummeryText, CustomTextView points,
        CustomTextView postpaidWarning, CustomTextView rechargeBalance, CustomTextView savingsText,
        LinearLayout smsBonusLayout, CustomTextView smsBonusTitle,
        CustomTextView smsBonusValue, LinearLayout talkTimeBonusLayout,
        CustomTextView talkTimeBonusTitle, CustomTextView talkTimeBonusValue,
        CustomTextView talkTimeTitle, CustomTextView totalPrice) {
        // _localFieldCount sizes the base class's table of observed objects; the views are stored
        // only after the base is set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPurchase = confirmPurchase;
        this.contactPicker = contactPicker;
        this.customTextView2 = customTextView2;
        this.gift = gift;
        this.giftLayout = giftLayout;
        this.giftNumber = giftNumber;
        this.internetBonusLayout = internetBonusLayout;
        this.internetBonusTitle = internetBonusTitle;
        this.internetBonusValue = internetBonusValue;
        this.loadingArea = loadingArea;
        this.mainArea = mainArea;
        this.mobileNumber = mobileNumber;
        this.paymentSummeryText = paymentSummeryText;
        this.points = points;
        this.postpaidWarning = postpaidWarning;
        this.rechargeBalance = rechargeBalance;
        this.savingsText = savingsText;
        this.smsBonusLayout = smsBonusLayout;
        this.smsBonusTitle = smsBonusTitle;
        this.smsBonusValue = smsBonusValue;
        this.talkTimeBonusLayout = talkTimeBonusLayout;
        this.talkTimeBonusTitle = talkTimeBonusTitle;
        this.talkTimeBonusValue = talkTimeBonusValue;
        this.talkTimeTitle = talkTimeTitle;
        this.totalPrice = totalPrice;
    }
    /**
     * Subclasses decide how the model is stored and observed; getMyNetModel only returns the
     * protected field.
     */
    public abstract void setMyNetModel(@Nullable MyNetModel MyNetModel);
    @Nullable
    public MyNetModel getMyNetModel() {
        return mMyNetModel;
    }
    @NonNull
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters. The cast assumes that the binding created for
        // activity_mynet_details is of this type.
        return (MyNetSummeryBinding)ViewDataBinding.inflateInternal(inflater, com.torriren.airtelmyplan.R.layout.activity_mynet_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout is attached nowhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyNetSummeryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MyNetSummeryBinding)ViewDataBinding.inflateInternal(inflater, com.torriren.airtelmyplan.R.layout.activity_mynet_details, null, false, bindingComponent);
    }
    public static MyNetSummeryBinding bind(@NonNull View view) {
        // view is expected to be the root of an activity_mynet_details layout; a binding for it is
        // created with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyNetSummeryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Uses the same layout id as inflate, so bind and inflate give bindings of the same type.
        return (MyNetSummeryBinding)bind(bindingComponent, view, com.torriren.airtelmyplan.R.layout.activity_mynet_details);
    }
}
