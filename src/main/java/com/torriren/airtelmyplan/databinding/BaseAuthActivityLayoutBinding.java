/*
 * Exposes typed references to twelve views of base_auth_activity_layout, whose root is the
 * DrawerLayout itself (slot 0 in BaseAuthActivityLayoutBindingImpl), and builds bindings for that
 * layout. The inflate overloads create a new view tree, and the bind overloads wrap one inflated
 * earlier. Those without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variants, which call ViewDataBinding. References are final and assigned once by the
 * constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class BaseAuthActivityLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView drawerClickIcon;

  /**
   * Also the layout's root view, so getRoot() and this field refer to the same DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CustomTextView logout;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final CustomTextView navFeedback;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final CustomTextView notificationCount;

  @NonNull
  public final LinearLayout notificationCountLayout;

  @NonNull
  public final FrameLayout notificationIconLayout;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final CustomTextView totalPoint;

  /**
   * Parameters come in alphabetical order of field name; BaseAuthActivityLayoutBindingImpl
   * reorders its slots to fit.
   */
  protected BaseAuthActivityLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView drawerClickIcon, DrawerLayout drawerLayout, ImageView logo, CustomTextView logout, FrameLayout mainContent, CustomTextView navFeedback, NavigationView navView, CustomTextView notificationCount, LinearLayout notificationCountLayout, FrameLayout notificationIconLayout, LinearLayout pointLayout, CustomTextView totalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerClickIcon = drawerClickIcon;
    this.drawerLayout = drawerLayout;
    this.logo = logo;
    this.logout = logout;
    this.mainContent = mainContent;
    this.navFeedback = navFeedback;
    this.navView = navView;
    this.notificationCount = notificationCount;
    this.notificationCountLayout = notificationCountLayout;
    this.notificationIconLayout = notificationIconLayout;
    this.pointLayout = pointLayout;
    this.totalPoint = totalPoint;
  }

  @NonNull
  public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the tree to root only when attachToRoot is true; a non-null root still supplies layout
    // params either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseAuthActivityLayoutBinding>inflateInternal(inflater, R.layout.base_auth_activity_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root DrawerLayout gets no layout params from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseAuthActivityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseAuthActivityLayoutBinding>inflateInternal(inflater, R.layout.base_auth_activity_layout, null, false, component);
  }

  public static BaseAuthActivityLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseAuthActivityLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from base_auth_activity_layout.
    return (BaseAuthActivityLayoutBinding)bind(component, view, R.layout.base_auth_activity_layout);
  }
}
