/*
 * Holds typed references to the four text views of the bundle screen layout and creates bindings
 * for R.layout.activity_bundle. The inflate overloads build a new view tree from that layout,
 * optionally under a parent, and the bind overloads wrap a view already inflated from it.
 * Overloads lacking a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which alone call into ViewDataBinding.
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

public abstract class ActivityBundleBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView createMynetPack;

  @NonNull
  public final CustomTextView internetPack;

  @NonNull
  public final CustomTextView smsPack;

  @NonNull
  public final CustomTextView voiceComboPack;

  /**
   * Views arrive in alphabetical order of field name, not layout order; ActivityBundleBindingImpl
   * rearranges its slots to fit this order.
   */
  protected ActivityBundleBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView createMynetPack, CustomTextView internetPack, CustomTextView smsPack, CustomTextView voiceComboPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createMynetPack = createMynetPack;
    this.internetPack = internetPack;
    this.smsPack = smsPack;
    this.voiceComboPack = voiceComboPack;
  }

  @NonNull
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityBundleBinding>inflateInternal(inflater, R.layout.activity_bundle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBundleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBundleBinding>inflateInternal(inflater, R.layout.activity_bundle, null, false, component);
  }

  public static ActivityBundleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBundleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view inflated from activity_bundle.
    return (ActivityBundleBinding)bind(component, view, R.layout.activity_bundle);
  }
}
