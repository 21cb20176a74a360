/*
 * Binds the watch_n_play_dialog layout to typed references of its four text views, so callers
 * reach them as fields instead of looking them up. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). WatchNPlayDialogBindingImpl hands the found views to the
 * protected constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class WatchNPlayDialogBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView detailsBtn;

  @NonNull
  public final CustomTextView offerPrice;

  @NonNull
  public final CustomTextView offerTitle;

  @NonNull
  public final CustomTextView offerValidity;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The four views
   * arrive already found in the inflated tree and stay fixed for the binding's life.
   */
  protected WatchNPlayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView detailsBtn, CustomTextView offerPrice, CustomTextView offerTitle, CustomTextView offerValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsBtn = detailsBtn;
    this.offerPrice = offerPrice;
    this.offerTitle = offerTitle;
    this.offerValidity = offerValidity;
  }

  @NonNull
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for the new view's layout params and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths use this same layout id, so the returned object is always bound to
    // watch_n_play_dialog.
    return ViewDataBinding.<WatchNPlayDialogBinding>inflateInternal(inflater, R.layout.watch_n_play_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchNPlayDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from one, and the caller must attach
    // it.
    return ViewDataBinding.<WatchNPlayDialogBinding>inflateInternal(inflater, R.layout.watch_n_play_dialog, null, false, component);
  }

  public static WatchNPlayDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchNPlayDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type for the given view.
    return (WatchNPlayDialogBinding)bind(component, view, R.layout.watch_n_play_dialog);
  }
}
