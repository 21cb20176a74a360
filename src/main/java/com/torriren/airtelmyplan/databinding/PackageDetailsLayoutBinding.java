/*
 * Exposes seventeen views of package_details_layout as final typed fields: fourteen
 * CustomTextViews and three LinearLayouts. A binding is obtained by inflating that layout,
 * optionally under a parent, or by binding a view already inflated from it. Every overload without
 * a component looks up DataBindingUtil's default component and hands it to the deprecated
 * overload, which calls the library's inflateInternal or bind with
 * R.layout.package_details_layout. The protected constructor is the only place the fields are
 * assigned.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class PackageDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView availableInternet;

  @NonNull
  public final CustomTextView availableTalktime;

  @NonNull
  public final CustomTextView availavleSms;

  @NonNull
  public final CustomTextView buyData;

  @NonNull
  public final CustomTextView buySms;

  @NonNull
  public final CustomTextView buyTalktime;

  @NonNull
  public final CustomTextView internetActivatedPack;

  @NonNull
  public final LinearLayout internetArea;

  @NonNull
  public final CustomTextView internetValidity;

  @NonNull
  public final CustomTextView minBalance;

  @NonNull
  public final CustomTextView smsActivatedPack;

  @NonNull
  public final CustomTextView smsBalance;

  @NonNull
  public final LinearLayout smsDetails;

  @NonNull
  public final CustomTextView smsValidity;

  @NonNull
  public final CustomTextView talkTimeActivatedPack;

  @NonNull
  public final LinearLayout talkTimeDetails;

  @NonNull
  public final CustomTextView talktimeValidity;

  /**
   * Parameters are sorted by field name in character order, so talkTimeActivatedPack precedes
   * talktimeValidity because uppercase T sorts before lowercase t. With fourteen CustomTextView
   * parameters, a swapped pair still compiles but binds the wrong views.
   */
  protected PackageDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView availableInternet, CustomTextView availableTalktime, CustomTextView availavleSms, CustomTextView buyData, CustomTextView buySms, CustomTextView buyTalktime, CustomTextView internetActivatedPack, LinearLayout internetArea, CustomTextView internetValidity, CustomTextView minBalance, CustomTextView smsActivatedPack, CustomTextView smsBalance, LinearLayout smsDetails, CustomTextView smsValidity, CustomTextView talkTimeActivatedPack, LinearLayout talkTimeDetails, CustomTextView talktimeValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableInternet = availableInternet;
    this.availableTalktime = availableTalktime;
    this.availavleSms = availavleSms;
    this.buyData = buyData;
    this.buySms = buySms;
    this.buyTalktime = buyTalktime;
    this.internetActivatedPack = internetActivatedPack;
    this.internetArea = internetArea;
    this.internetValidity = internetValidity;
    this.minBalance = minBalance;
    this.smsActivatedPack = smsActivatedPack;
    this.smsBalance = smsBalance;
    this.smsDetails = smsDetails;
    this.smsValidity = smsValidity;
    this.talkTimeActivatedPack = talkTimeActivatedPack;
    this.talkTimeDetails = talkTimeDetails;
    this.talktimeValidity = talktimeValidity;
  }

  @NonNull
  public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only lends layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<PackageDetailsLayoutBinding>inflateInternal(inflater, R.layout.package_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PackageDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<PackageDetailsLayoutBinding>inflateInternal(inflater, R.layout.package_details_layout, null, false, component);
  }

  public static PackageDetailsLayoutBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PackageDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from package_details_layout, since the library resolves the binding by
    // that layout id and the cast assumes this type.
    return (PackageDetailsLayoutBinding)bind(component, view, R.layout.package_details_layout);
  }
}
