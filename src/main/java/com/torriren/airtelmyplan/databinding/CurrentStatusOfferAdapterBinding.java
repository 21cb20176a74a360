/*
 * Binding for the current-status offer row layout. It holds the row's LinearLayout and a bindable
 * BasicOfferModel whose title the subclass shows. Callers create it with inflate or bind and then
 * supply the model through setOffer, or through setVariable with id 1. getOffer returns whatever
 * was last set, which may be null. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;

public abstract class CurrentStatusOfferAdapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * Written only by setOffer in the subclass; it is null until set and may be set back to null.
   */
  @Bindable
  protected BasicOfferModel mOffer;

  /**
   * mainLayout is the layout's root view, slot 0 in the subclass.
   */
  protected CurrentStatusOfferAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind instead of updating views
   * at once.
   */
  public abstract void setOffer(@Nullable BasicOfferModel offer);

  @Nullable
  public BasicOfferModel getOffer() {
    return mOffer;
  }

  @NonNull
  public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CurrentStatusOfferAdapterBinding>inflateInternal(inflater, R.layout.current_status_offer_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurrentStatusOfferAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CurrentStatusOfferAdapterBinding>inflateInternal(inflater, R.layout.current_status_offer_adapter, null, false, component);
  }

  public static CurrentStatusOfferAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurrentStatusOfferAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (CurrentStatusOfferAdapterBinding)bind(component, view, R.layout.current_status_offer_adapter);
  }
}
