/*
 * Exposes the fragment_offer layout's ProgressBar and RecyclerView as typed fields, and builds the
 * binding either by inflating the layout or by attaching to a view already inflated from it.
 * Overloads without a component fetch DataBindingUtil's default one and forward it. Every path
 * ends in the data binding library's inflateInternal or bind with R.layout.fragment_offer.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.torriren.airtelmyplan.R;

public abstract class FragmentOfferBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView offerList;

  /**
   * Only subclasses call this, passing views they have already found in the tree; the final fields
   * hold those references for the binding's lifetime.
   */
  protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, RecyclerView offerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.offerList = offerList;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives the view no parent layout parameters and leaves
    // it detached until the caller adds it.
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
  }

  public static FragmentOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferBinding)bind(component, view, R.layout.fragment_offer);
  }
}
