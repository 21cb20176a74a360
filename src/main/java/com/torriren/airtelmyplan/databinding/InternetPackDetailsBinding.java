/*
 * Declares the public view fields and the data-model slot for the binding of
 * R.layout.internet_packs_adapter, along with static factories that inflate that layout or attach
 * to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with that layout id. Callers then hand a BasicOfferModel to setDataModel. In
 * InternetPackDetailsBindingImpl, setDataModel stores the model in mDataModel and schedules a
 * rebind that writes its title.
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

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class InternetPackDetailsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final CustomTextView bottomTaxesText;
  @NonNull
  public final LinearLayout btnActivate;
  @NonNull
  public final CustomTextView currency;
  @NonNull
  public final CustomTextView price;
  @NonNull
  public final CustomTextView title;
  @NonNull
  public final CustomTextView validityDate;
  @Bindable
  protected BasicOfferModel mDataModel;

  /**
   * Views are assigned by position, and four of them share the CustomTextView type. A caller that
   * passes them in another order would still compile but would wire the wrong text views.
   */
  protected InternetPackDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, CustomTextView bottomTaxesText, LinearLayout btnActivate,
      CustomTextView currency, CustomTextView price, CustomTextView title,
      CustomTextView validityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.bottomTaxesText = bottomTaxesText;
    this.btnActivate = btnActivate;
    this.currency = currency;
    this.price = price;
    this.title = title;
    this.validityDate = validityDate;
  }

  public abstract void setDataModel(@Nullable BasicOfferModel dataModel);

  @Nullable
  public BasicOfferModel getDataModel() {
    return mDataModel;
  }

  @NonNull
  public static InternetPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component from DataBindingUtil. The deprecated overload below
    // accepts one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InternetPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return (InternetPackDetailsBinding)android.databinding.ViewDataBinding.<InternetPackDetailsBinding>inflateInternal(inflater, R.layout.internet_packs_adapter, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InternetPackDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static InternetPackDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so no container layout parameters apply. The
    // caller must add the returned root view itself.
    return (InternetPackDetailsBinding)android.databinding.ViewDataBinding.<InternetPackDetailsBinding>inflateInternal(inflater, R.layout.internet_packs_adapter, null, false, bindingComponent);
  }
  public static InternetPackDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InternetPackDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches to an already inflated view. The cast assumes the view came from
    // R.layout.internet_packs_adapter.
    return (InternetPackDetailsBinding)bind(bindingComponent, view, R.layout.internet_packs_adapter);
  }
}
