/*
 * Exposes eighteen views of offer_details_layout as final typed fields: thirteen CustomTextViews,
 * four LinearLayouts and one ImageView. A caller gets the binding by inflating the layout or by
 * binding an existing view inflated from it. Overloads without a component fill in
 * DataBindingUtil's default and delegate to the deprecated versions, which call the library's
 * inflateInternal or bind with R.layout.offer_details_layout. The fields are set once, by the
 * protected constructor, which a subclass calls after locating the views.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class OfferDetailsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView activeBtn;

  @NonNull
  public final CustomTextView conditionApply;

  @NonNull
  public final LinearLayout loadingArea;

  @NonNull
  public final LinearLayout mainContentArea;

  @NonNull
  public final CustomTextView mobileNumber;

  @NonNull
  public final CustomTextView offerDescription;

  @NonNull
  public final LinearLayout offerDetailsBodyLayout;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final CustomTextView offerMainTitle;

  @NonNull
  public final CustomTextView offerTitle;

  @NonNull
  public final CustomTextView offerValidity;

  @NonNull
  public final CustomTextView payingPrice;

  @NonNull
  public final CustomTextView paymentSummeryText;

  @NonNull
  public final CustomTextView pointSummaryMessage;

  @NonNull
  public final CustomTextView points;

  @NonNull
  public final CustomTextView price;

  @NonNull
  public final CustomTextView rechargeBalance;

  @NonNull
  public final LinearLayout vatAndTaxLayout;

  /**
   * Arguments arrive in alphabetical order of the field names, so activeBtn comes first and
   * vatAndTaxLayout last. Thirteen share the type CustomTextView, so a swapped pair would still
   * compile and bind the wrong views.
   */
  protected OfferDetailsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView activeBtn, CustomTextView conditionApply, LinearLayout loadingArea, LinearLayout mainContentArea, CustomTextView mobileNumber, CustomTextView offerDescription, LinearLayout offerDetailsBodyLayout, ImageView offerImage, CustomTextView offerMainTitle, CustomTextView offerTitle, CustomTextView offerValidity, CustomTextView payingPrice, CustomTextView paymentSummeryText, CustomTextView pointSummaryMessage, CustomTextView points, CustomTextView price, CustomTextView rechargeBalance, LinearLayout vatAndTaxLayout) {
    // _localFieldCount is the number of observable fields ViewDataBinding will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.activeBtn = activeBtn;
    this.conditionApply = conditionApply;
    this.loadingArea = loadingArea;
    this.mainContentArea = mainContentArea;
    this.mobileNumber = mobileNumber;
    this.offerDescription = offerDescription;
    this.offerDetailsBodyLayout = offerDetailsBodyLayout;
    this.offerImage = offerImage;
    this.offerMainTitle = offerMainTitle;
    this.offerTitle = offerTitle;
    this.offerValidity = offerValidity;
    this.payingPrice = payingPrice;
    this.paymentSummeryText = paymentSummeryText;
    this.pointSummaryMessage = pointSummaryMessage;
    this.points = points;
    this.price = price;
    this.rechargeBalance = rechargeBalance;
    this.vatAndTaxLayout = vatAndTaxLayout;
  }

  @NonNull
  public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the parent supply layout parameters; with attachToRoot true the
    // view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferDetailsLayoutBinding>inflateInternal(inflater, R.layout.offer_details_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<OfferDetailsLayoutBinding>inflateInternal(inflater, R.layout.offer_details_layout, null, false, component);
  }

  public static OfferDetailsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferDetailsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from offer_details_layout, because the library looks the
    // binding up by that layout id before the cast.
    return (OfferDetailsLayoutBinding)bind(component, view, R.layout.offer_details_layout);
  }
}
