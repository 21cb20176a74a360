/*
 * Declares the login screen binding's six view fields and the static factories that inflate
 * R.layout.activity_login or attach to a view already inflated from it. The binding has no data
 * variables, so callers use it only to reach the language radio buttons, the text views and the
 * mobile number field. The factory overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class LoginBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RadioButton languageBangla;
  @NonNull
  public final RadioButton languageEnglish;
  @NonNull
  public final CustomTextView logInButton;
  @NonNull
  public final CustomTextView loginWith3g;
  @NonNull
  public final CustomEditText mobileNumber;
  @NonNull
  public final CustomTextView rechargeBalance;

  /**
   * Views are assigned by position. Three share the CustomTextView type and two share the
   * RadioButton type, so a caller that passes them in another order would still compile but would
   * swap views.
   */
  protected LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton languageBangla, RadioButton languageEnglish, CustomTextView logInButton,
      CustomTextView loginWith3g, CustomEditText mobileNumber, CustomTextView rechargeBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageBangla = languageBangla;
    this.languageEnglish = languageEnglish;
    this.logInButton = logInButton;
    this.loginWith3g = loginWith3g;
    this.mobileNumber = mobileNumber;
    this.rechargeBalance = rechargeBalance;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // If attachToRoot is true, the inflated view is added to root. If it is false, root only
    // supplies layout parameters.
    return (LoginBinding)android.databinding.ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (LoginBinding)android.databinding.ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from R.layout.activity_login.
    return (LoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
