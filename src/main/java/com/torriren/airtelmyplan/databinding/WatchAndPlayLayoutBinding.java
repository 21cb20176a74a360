/*
 * Exposes the two views of watch_and_play_layout, a RecyclerView named offerList and a
 * CustomTextView named offerNotFound, as public final fields on an abstract ViewDataBinding. The
 * static inflate and bind overloads fix R.layout.watch_and_play_layout and delegate to
 * ViewDataBinding to create the concrete binding. Overloads without a component pass
 * DataBindingUtil's default component.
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

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class WatchAndPlayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView offerList;

  @NonNull
  public final CustomTextView offerNotFound;

  /**
   * The list comes first and the text view second, and subclasses must pass them in that order.
   */
  protected WatchAndPlayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView offerList, CustomTextView offerNotFound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerList = offerList;
    this.offerNotFound = offerNotFound;
  }

  @NonNull
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the tree to root only when attachToRoot is true, and otherwise root is
    // used just for layout parameters.
    return ViewDataBinding.<WatchAndPlayLayoutBinding>inflateInternal(inflater, R.layout.watch_and_play_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WatchAndPlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with a null parent, so the root's layout attributes are ignored until it
    // is added to a parent.
    return ViewDataBinding.<WatchAndPlayLayoutBinding>inflateInternal(inflater, R.layout.watch_and_play_layout, null, false, component);
  }

  public static WatchAndPlayLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WatchAndPlayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from watch_and_play_layout, cast to this
    // type.
    return (WatchAndPlayLayoutBinding)bind(component, view, R.layout.watch_and_play_layout);
  }
}
