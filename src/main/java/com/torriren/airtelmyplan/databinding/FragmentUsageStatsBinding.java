/*
 * Exposes the fragment_usage_stats layout's ProgressBar and its usageHistory RecyclerView as typed
 * fields. A binding comes either from inflating that layout or from binding a view already
 * inflated from it. The short overloads add DataBindingUtil's default component and delegate, so
 * all of them reach inflateInternal or bind with R.layout.fragment_usage_stats.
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

public abstract class FragmentUsageStatsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView usageHistory;

  /**
   * The subclass passes the views it located; _localFieldCount goes straight to ViewDataBinding,
   * and the two views are stored once in final fields.
   */
  protected FragmentUsageStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar loading, RecyclerView usageHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.usageHistory = usageHistory;
  }

  @NonNull
  public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<FragmentUsageStatsBinding>inflateInternal(inflater, R.layout.fragment_usage_stats, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageStatsBinding>inflateInternal(inflater, R.layout.fragment_usage_stats, null, false, component);
  }

  public static FragmentUsageStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsageStatsBinding)bind(component, view, R.layout.fragment_usage_stats);
  }
}
