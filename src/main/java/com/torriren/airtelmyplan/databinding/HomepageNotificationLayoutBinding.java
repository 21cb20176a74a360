/*
 * Exposes eight views of homepage_notification_layout as typed fields: two LinearLayouts, two
 * ImageViews and four CustomTextViews. The binding is created by inflating that layout, with or
 * without a parent, or by binding an existing view inflated from it. The overloads lacking a
 * component add DataBindingUtil's default and delegate, so each route reaches the library's
 * inflateInternal or bind with R.layout.homepage_notification_layout. The class is abstract, so
 * only a subclass can fill the fields.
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
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class HomepageNotificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonLayout;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final CustomTextView notificationOfferDetail;

  @NonNull
  public final ImageView notificationOfferImage;

  @NonNull
  public final LinearLayout notificationOfferLayout;

  @NonNull
  public final CustomTextView notificationOfferTitle;

  @NonNull
  public final CustomTextView notificationTitle;

  @NonNull
  public final CustomTextView offerButton;

  /**
   * Parameters follow the field names in alphabetical order, not their place in the layout. Four
   * share the type CustomTextView, so passing two of them in swapped order still compiles but
   * stores the wrong views.
   */
  protected HomepageNotificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout bottomButtonLayout, ImageView cancelButton, CustomTextView notificationOfferDetail, ImageView notificationOfferImage, LinearLayout notificationOfferLayout, CustomTextView notificationOfferTitle, CustomTextView notificationTitle, CustomTextView offerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonLayout = bottomButtonLayout;
    this.cancelButton = cancelButton;
    this.notificationOfferDetail = notificationOfferDetail;
    this.notificationOfferImage = notificationOfferImage;
    this.notificationOfferLayout = notificationOfferLayout;
    this.notificationOfferTitle = notificationOfferTitle;
    this.notificationTitle = notificationTitle;
    this.offerButton = offerButton;
  }

  @NonNull
  public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is whatever was last set as the
    // default and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomepageNotificationLayoutBinding>inflateInternal(inflater, R.layout.homepage_notification_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout parameters and is not
    // attached to anything.
    return ViewDataBinding.<HomepageNotificationLayoutBinding>inflateInternal(inflater, R.layout.homepage_notification_layout, null, false, component);
  }

  public static HomepageNotificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageNotificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from homepage_notification_layout; the cast relies on the library
    // returning a binding of this type for that layout id.
    return (HomepageNotificationLayoutBinding)bind(component, view, R.layout.homepage_notification_layout);
  }
}
