/*
 * Gives typed access to the two views of splash_screen_layout: the RelativeLayout bottomImage and
 * the ImageView mainLogo. inflate builds the hierarchy through inflateInternal with this layout id
 * and can attach it to a parent, while bind wraps a hierarchy that is already inflated. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;

import com.torriren.airtelmyplan.R;

public abstract class SplashScreenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bottomImage;

  @NonNull
  public final ImageView mainLogo;

  /**
   * Parameters run bottomImage then mainLogo, in alphabetical order; the implementation fills them
   * from binding slots 2 and 1, in that order.
   */
  protected SplashScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bottomImage, ImageView mainLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomImage = bottomImage;
    this.mainLogo = mainLogo;
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to the parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SplashScreenLayoutBinding>inflateInternal(inflater, R.layout.splash_screen_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must attach
    // itself.
    return ViewDataBinding.<SplashScreenLayoutBinding>inflateInternal(inflater, R.layout.splash_screen_layout, null, false, component);
  }

  public static SplashScreenLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a splash_screen_layout hierarchy for the cast to describe it.
    return (SplashScreenLayoutBinding)bind(component, view, R.layout.splash_screen_layout);
  }
}
