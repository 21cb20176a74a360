/*
 * Gives typed access to the views of the play_version_update_layout resource, here a single text
 * view held in updateNow. The inflate overloads build a new hierarchy through inflateInternal with
 * this layout's resource id, and bind wraps a hierarchy that is already inflated. Overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(), so callers
 * normally use those.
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

public abstract class PlayVersionUpdateLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView updateNow;

  /**
   * Receives the text view already resolved by the subclass; the field is final, so it is set once
   * here and never replaced.
   */
  protected PlayVersionUpdateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView updateNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateNow = updateNow;
  }

  @NonNull
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayVersionUpdateLayoutBinding>inflateInternal(inflater, R.layout.play_version_update_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no view group, so the
    // caller must attach it.
    return ViewDataBinding.<PlayVersionUpdateLayoutBinding>inflateInternal(inflater, R.layout.play_version_update_layout, null, false, component);
  }

  public static PlayVersionUpdateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayVersionUpdateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a play_version_update_layout hierarchy for this cast
    // to match.
    return (PlayVersionUpdateLayoutBinding)bind(component, view, R.layout.play_version_update_layout);
  }
}
