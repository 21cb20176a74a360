/*
 * Holds typed references to the views of the activity_mynet_package_copy layout and the MyNetModel
 * it displays, and provides static factories that build a concrete binding from that layout. Each
 * inflate overload passes R.layout.activity_mynet_package_copy to ViewDataBinding.inflateInternal,
 * and each bind overload wraps a view that already exists, so callers never pass the layout id
 * themselves. Overloads that take no component use DataBindingUtil.getDefaultComponent(). A
 * subclass does the view lookup and supplies every view to the constructor; the model reaches the
 * views only through the abstract setter, whose implementation must also store mMyNetModel.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.basic.MyNetModel;
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomSeekArc;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

/**
 * The base class keeps only the view references and the model field; pushing model values into
 * views and reacting to model changes are left to the concrete subclass.
 */
public abstract class MyNetBindingCopy extends ViewDataBinding {
    @NonNull
    public final CustomSeekArc durationPackChange;
    @NonNull
    public final CustomEditText durationPackValue;
    @NonNull
    public final CustomSeekArc internetPackChange;
    @NonNull
    public final CustomTextView internetPackType;
    @NonNull
    public final CustomEditText internetPackValue;
    @NonNull
    public final CustomTextView internetValue;
    @NonNull
    public final CustomTextView purchaseBtn;
    @NonNull
    public final LinearLayout resetBtn;
    @NonNull
    public final CustomTextView savingsText;
    @NonNull
    public final RadioGroup selectTalkTimeType;
    @NonNull
    public final CustomSeekArc smsPackChange;
    @NonNull
    public final CustomEditText smsPackValue;
    @NonNull
    public final CustomTextView smsValue;
    @NonNull
    public final RadioButton talkTimeAnyNet;
    @NonNull
    public final CustomSeekArc talkTimePackChange;
    @NonNull
    public final CustomEditText talkTimePackValue;
    @NonNull
    public final RadioButton talkTimeRobi;
    @NonNull
    public final CustomTextView talktimeValue;
    @NonNull
    public final CustomTextView totalPrice;
    @NonNull
    public final CustomTextView validationValue;
    @Bindable
    protected MyNetModel mMyNetModel;

    /**
     * The views are already located when this constructor runs, and it only stores them;
     * _localFieldCount tells ViewDataBinding how many observable objects the subclass tracks by
     * local field id.
     */
    protected MyNetBindingCopy(Object _bindingComponent, View _root, int _localFieldCount, CustomSeekArc durationPackChange, CustomEditText durationPackValue, CustomSeekArc internetPackChange, CustomTextView internetPackType, CustomEditText internetPackValue, CustomTextView internetValue, CustomTextView purchaseBtn, LinearLayout resetBtn, CustomTextView savingsText, RadioGroup selectTalkTimeType, CustomSeekArc smsPackChange, CustomEditText smsPackValue, CustomTextView smsValue, RadioButton talkTimeAnyNet, CustomSeekArc talkTimePackChange, CustomEditText talkTimePackValue, RadioButton talkTimeRobi, CustomTextView talktimeValue, CustomTextView totalPrice, CustomTextView validationValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.durationPackChange = durationPackChange;
        this.durationPackValue = durationPackValue;
        this.internetPackChange = internetPackChange;
        this.internetPackType = internetPackType;
        this.internetPackValue = internetPackValue;
        this.internetValue = internetValue;
        this.purchaseBtn = purchaseBtn;
        this.resetBtn = resetBtn;
        this.savingsText = savingsText;
        this.selectTalkTimeType = selectTalkTimeType;
        this.smsPackChange = smsPackChange;
        this.smsPackValue = smsPackValue;
        this.smsValue = smsValue;
        this.talkTimeAnyNet = talkTimeAnyNet;
        this.talkTimePackChange = talkTimePackChange;
        this.talkTimePackValue = talkTimePackValue;
        this.talkTimeRobi = talkTimeRobi;
        this.talktimeValue = talktimeValue;
        this.totalPrice = totalPrice;
        this.validationValue = validationValue;
    }

    /**
     * The implementation must store the model, register for its changes and schedule a rebind, or
     * the views keep showing the old values.
     */
    public abstract void setMyNetModel(@Nullable MyNetModel myNetModel);

    @Nullable
    public MyNetModel getMyNetModel() {
        return mMyNetModel;
    }

    /**
     * Inflates into root and attaches only when attachToRoot is true; when root is null the layout
     * parameters of the inflated root cannot come from a parent.
     */
    @NonNull
    public static MyNetBindingCopy inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyNetBindingCopy inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal creating the binding class that belongs to this
        // layout id.
        return (MyNetBindingCopy)ViewDataBinding.<MyNetBindingCopy>inflateInternal(inflater, R.layout.activity_mynet_package_copy, root, attachToRoot, component);
    }
    @NonNull
    public static MyNetBindingCopy inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyNetBindingCopy inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (MyNetBindingCopy)ViewDataBinding.<MyNetBindingCopy>inflateInternal(inflater, R.layout.activity_mynet_package_copy, null, false, component);
    }
    /**
     * The view must be the root of a view inflated from activity_mynet_package_copy, because the
     * layout id passed below selects which binding class is built.
     */
    public static MyNetBindingCopy bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyNetBindingCopy bind(@NonNull View view, @Nullable Object component) {
        return (MyNetBindingCopy)bind(component, view, R.layout.activity_mynet_package_copy);
    }
}
