/*
 * Gives typed access to a layout made of a WebView, bankPage, and a ProgressBar, bankPageProgress.
 * The inflate overloads pass this layout's resource id to inflateInternal and either attach the
 * result to a parent or return it detached. bind wraps a hierarchy that is already inflated from
 * this layout. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * The subclass resolves the two views and hands them to the protected constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torriren.airtelmyplan.R;

public abstract class SslCommerzBankPageLayoutBinding extends ViewDataBinding {
  /**
   * This class only holds the WebView reference and sets none of its settings, client or content.
   */
  @NonNull
  public final WebView bankPage;

  @NonNull
  public final ProgressBar bankPageProgress;

  /**
   * Parameter order is bankPage then bankPageProgress; since the types differ, a swapped argument
   * is caught at compile time.
   */
  protected SslCommerzBankPageLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView bankPage, ProgressBar bankPageProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankPage = bankPage;
    this.bankPageProgress = bankPageProgress;
  }

  @NonNull
  public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root joins the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SslCommerzBankPageLayoutBinding>inflateInternal(inflater, R.layout.ssl_commerz_bank_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SslCommerzBankPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a root that belongs to no view group, so the
    // caller must attach it.
    return ViewDataBinding.<SslCommerzBankPageLayoutBinding>inflateInternal(inflater, R.layout.ssl_commerz_bank_page_layout, null, false, component);
  }

  public static SslCommerzBankPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SslCommerzBankPageLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Precondition: the view must be the root of this layout's hierarchy for the returned binding
    // to describe it.
    return (SslCommerzBankPageLayoutBinding)bind(component, view, R.layout.ssl_commerz_bank_page_layout);
  }
}
