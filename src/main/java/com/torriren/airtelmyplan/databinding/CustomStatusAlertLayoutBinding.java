/*
 * Exposes the views of the custom_status_alert_layout layout as typed final fields, and offers
 * static factories that either inflate that layout or attach to a copy already inflated. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and both bind
 * overloads end in the inherited bind. The data binding library therefore picks the concrete
 * object that is returned. The five view fields are set once by the constructor and never
 * reassigned.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class CustomStatusAlertLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final CustomTextView statusButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CustomTextView statusMessage;

  @NonNull
  public final CustomTextView statusTitle;

  /**
   * Receives views that a subclass has already looked up; _localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected CustomStatusAlertLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView cancelButton, CustomTextView statusButton, ImageView statusIcon, CustomTextView statusMessage, CustomTextView statusTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.statusButton = statusButton;
    this.statusIcon = statusIcon;
    this.statusMessage = statusMessage;
    this.statusTitle = statusTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true the new view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component, which may be null, straight to inflateInternal together with this
   * layout's id.
   */
  @NonNull
  @Deprecated
  public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomStatusAlertLayoutBinding>inflateInternal(inflater, R.layout.custom_status_alert_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomStatusAlertLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomStatusAlertLayoutBinding>inflateInternal(inflater, R.layout.custom_status_alert_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated custom_status_alert_layout, and the result is cast to
   * this type.
   */
  public static CustomStatusAlertLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomStatusAlertLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomStatusAlertLayoutBinding)bind(component, view, R.layout.custom_status_alert_layout);
  }
}
