/*
 * Exposes the otp_verification_layout layout's CustomEditText otpVerificationCode and
 * CustomTextView checkOtp as typed fields. The binding is made by inflating that layout or by
 * binding a view already inflated from it. Calls without a component supply DataBindingUtil's
 * default and delegate to the deprecated overloads, which end in the library's inflateInternal or
 * bind with R.layout.otp_verification_layout.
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

public abstract class OtpVerificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView checkOtp;

  @NonNull
  public final CustomEditText otpVerificationCode;

  /**
   * Arguments are ordered by field name, checkOtp before otpVerificationCode; their different view
   * types mean a swap would not compile.
   */
  protected OtpVerificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView checkOtp, CustomEditText otpVerificationCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkOtp = checkOtp;
    this.otpVerificationCode = otpVerificationCode;
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtpVerificationLayoutBinding>inflateInternal(inflater, R.layout.otp_verification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OtpVerificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OtpVerificationLayoutBinding>inflateInternal(inflater, R.layout.otp_verification_layout, null, false, component);
  }

  public static OtpVerificationLayoutBinding bind(@NonNull View view) {
    // Binds an existing view only if it was inflated from otp_verification_layout, since the
    // library resolves the binding from that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OtpVerificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (OtpVerificationLayoutBinding)bind(component, view, R.layout.otp_verification_layout);
  }
}
