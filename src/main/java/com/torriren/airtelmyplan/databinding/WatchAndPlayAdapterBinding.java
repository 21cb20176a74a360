/*
 * Exposes the two text views of watch_and_play_adapter, offerPrice and offerTitle, as public final
 * fields on an abstract ViewDataBinding. The static inflate and bind overloads fix
 * R.layout.watch_and_play_adapter and delegate to ViewDataBinding, which creates the concrete
 * binding and supplies the views. Overloads without a component pass DataBindingUtil's default
 * component.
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

public abstract class WatchAndPlayAdapterBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView offerPrice;

  @NonNull
  public final CustomTextView offerTitle;

  /**
   * Subclasses supply the views in parameter order, price first and title second, and the fields
   * keep those instances.
   */
  protected WatchAndPlayAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView offerPrice, CustomTextView offerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerPrice = offerPrice;
    this.offerTitle = offerTitle;
  }

  @NonNull
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the tree is returned
    // unattached.
    return ViewDataBinding.<WatchAndPlayAdapterBinding>inflateInternal(inflater, R.layout.watch_and_play_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchAndPlayAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent, so the root's layout attributes have no effect until the view
    // is added to a parent.
    return ViewDataBinding.<WatchAndPlayAdapterBinding>inflateInternal(inflater, R.layout.watch_and_play_adapter, null, false, component);
  }

  public static WatchAndPlayAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchAndPlayAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from watch_and_play_adapter for the cast to this type to succeed.
    return (WatchAndPlayAdapterBinding)bind(component, view, R.layout.watch_and_play_adapter);
  }
}
