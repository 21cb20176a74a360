/*
 * Declares the binding for R.layout.activity_mynet_package: twenty public view fields, a bindable
 * MyNetModel slot, and static factories that inflate the layout or attach to a view already
 * inflated from it. Four pack kinds (duration, internet, SMS and talk time) each get a
 * CustomSeekArc and a CustomEditText. The rest are text views, a reset LinearLayout, and a
 * RadioGroup with two RadioButtons. Callers set the model through setMyNetModel, and how it is
 * stored and rebound is left to a concrete subclass. The factories without a component argument
 * use DataBindingUtil's default component.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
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

public abstract class MyNetBinding extends android.databinding.ViewDataBinding {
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
  /**
   * Holds the model a subclass stores in setMyNetModel. It stays null until one is stored, and
   * getMyNetModel returns it as is.
   */
  @Bindable
  protected MyNetModel mMyNetModel;

  /**
   * The twenty views are assigned by position, with parameters in alphabetical order of their
   * names. Eight share the CustomTextView type and four each share CustomSeekArc and
   * CustomEditText, so a caller that passes them in another order can still compile yet swap
   * views, for example smsPackValue with talkTimePackValue.
   */
  protected MyNetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSeekArc durationPackChange, CustomEditText durationPackValue,
      CustomSeekArc internetPackChange, CustomTextView internetPackType,
      CustomEditText internetPackValue, CustomTextView internetValue, CustomTextView purchaseBtn,
      LinearLayout resetBtn, CustomTextView savingsText, RadioGroup selectTalkTimeType,
      CustomSeekArc smsPackChange, CustomEditText smsPackValue, CustomTextView smsValue,
      RadioButton talkTimeAnyNet, CustomSeekArc talkTimePackChange,
      CustomEditText talkTimePackValue, RadioButton talkTimeRobi, CustomTextView talktimeValue,
      CustomTextView totalPrice, CustomTextView validationValue) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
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
   * getMyNetModel only returns mMyNetModel, so an implementation that does not assign that field
   * leaves the getter returning null.
   */
  public abstract void setMyNetModel(@Nullable MyNetModel myNetModel);

  @Nullable
  public MyNetModel getMyNetModel() {
    return mMyNetModel;
  }

  @NonNull
  public static MyNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The deprecated overload below accepts one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MyNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return (MyNetBinding)android.databinding.ViewDataBinding.<MyNetBinding>inflateInternal(inflater, R.layout.activity_mynet_package, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static MyNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static MyNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (MyNetBinding)android.databinding.ViewDataBinding.<MyNetBinding>inflateInternal(inflater, R.layout.activity_mynet_package, null, false, bindingComponent);
  }
  public static MyNetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static MyNetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.activity_mynet_package.
    return (MyNetBinding)bind(bindingComponent, view, R.layout.activity_mynet_package);
  }
}
