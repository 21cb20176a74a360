/*
 * Wraps fragment_internet_pack and exposes its single RecyclerView as a typed final field, with
 * static inflate and bind factories that go through inflateInternal or the inherited bind using
 * R.layout.fragment_internet_pack. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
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

public abstract class FragmentInternetPackBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keeps the RecyclerView handed in by a subclass.
   */
  protected FragmentInternetPackBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * root gives layout parameters, and the view is added to it only if attachToRoot is true.
   */
  @NonNull
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the nullable component with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackBinding>inflateInternal(inflater, R.layout.fragment_internet_pack, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent.
   */
  @NonNull
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternetPackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternetPackBinding>inflateInternal(inflater, R.layout.fragment_internet_pack, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_internet_pack.
   */
  public static FragmentInternetPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternetPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInternetPackBinding)bind(component, view, R.layout.fragment_internet_pack);
  }
}
