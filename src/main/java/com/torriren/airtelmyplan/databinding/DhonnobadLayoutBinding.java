/*
 * Binds dhonnobad_layout's region and area labels, its not-found label and its program list as
 * typed fields. Static inflate and bind entry points reach the base class's inflateInternal and
 * bind with R.layout.dhonnobad_layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers use the fields directly once they get an
 * instance.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class DhonnobadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView area;

  @NonNull
  public final RecyclerView programList;

  @NonNull
  public final CustomTextView programNotFound;

  @NonNull
  public final CustomTextView region;

  /**
   * Keeps the four views handed in by a subclass in final fields.
   */
  protected DhonnobadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView area, RecyclerView programList, CustomTextView programNotFound, CustomTextView region) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.programList = programList;
    this.programNotFound = programNotFound;
    this.region = region;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or only sized against it.
   */
  @NonNull
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the nullable component unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DhonnobadLayoutBinding>inflateInternal(inflater, R.layout.dhonnobad_layout, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the inflated root is not attached anywhere.
   */
  @NonNull
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DhonnobadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DhonnobadLayoutBinding>inflateInternal(inflater, R.layout.dhonnobad_layout, null, false, component);
  }

  /**
   * Works only on a view that is the root of dhonnobad_layout; the result is cast to this type.
   */
  public static DhonnobadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DhonnobadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DhonnobadLayoutBinding)bind(component, view, R.layout.dhonnobad_layout);
  }
}
