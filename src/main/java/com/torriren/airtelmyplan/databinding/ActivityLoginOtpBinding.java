/*
 * Holds typed references to four views of the activity_login_otp layout: a CustomEditText named
 * otpNumber and three CustomTextViews. It also exposes static inflate and bind factories.
 * Factories without a component argument use DataBindingUtil's default component and forward to
 * overloads that give the layout id to ViewDataBinding, which returns the concrete subclass.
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
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

/**
 * Fields are final and set once in the constructor, so a reference read after inflation keeps
 * pointing at the same view for this binding's life.
 */
public abstract class ActivityLoginOtpBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView logInButton;

  @NonNull
  public final CustomEditText otpNumber;

  @NonNull
  public final CustomTextView resendOtp;

  @NonNull
  public final CustomTextView textView2;

  /**
   * Stores views found by the subclass. The three CustomTextView parameters share a type, so
   * reordering them would silently mix them up.
   */
  protected ActivityLoginOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView logInButton, CustomEditText otpNumber, CustomTextView resendOtp,
      CustomTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logInButton = logInButton;
    this.otpNumber = otpNumber;
    this.resendOtp = resendOtp;
    this.textView2 = textView2;
  }

  /**
   * Inflates with an optional parent and adds the tree to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id and the component, which may be null, to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument path with no parent and no attachment.
   */
  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root null and attachToRoot false, so the returned root is left detached.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOtpBinding>inflateInternal(inflater, R.layout.activity_login_otp, null, false, component);
  }

  /**
   * Wraps an existing view from activity_login_otp, using the default component.
   */
  public static ActivityLoginOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds the binding for the view keyed by R.layout.activity_login_otp and casts it to this type.
   */
  @Deprecated
  public static ActivityLoginOtpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginOtpBinding)bind(component, view, R.layout.activity_login_otp);
  }
}
