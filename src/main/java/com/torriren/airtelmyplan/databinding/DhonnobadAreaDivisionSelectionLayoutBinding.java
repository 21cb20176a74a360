/*
 * Gives typed access to the list, container and title views of
 * dhonnobad_area_division_selection_layout, and provides static ways to create or attach that
 * binding. The inflate overloads without a component delegate to their deprecated twins using
 * DataBindingUtil.getDefaultComponent(). Those twins call inflateInternal with this layout's id.
 * The bind overloads follow the same pattern through the inherited bind. The three view fields are
 * fixed at construction.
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
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class DhonnobadAreaDivisionSelectionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView areaDivisionList;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final CustomTextView topTitle;

  /**
   * Stores the views that a subclass passes in; none of them are looked up here.
   */
  protected DhonnobadAreaDivisionSelectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView areaDivisionList, LinearLayout mainLayout, CustomTextView topTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaDivisionList = areaDivisionList;
    this.mainLayout = mainLayout;
    this.topTitle = topTitle;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters, and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is forwarded unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DhonnobadAreaDivisionSelectionLayoutBinding>inflateInternal(inflater, R.layout.dhonnobad_area_division_selection_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container and without attaching.
   */
  @NonNull
  public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DhonnobadAreaDivisionSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DhonnobadAreaDivisionSelectionLayoutBinding>inflateInternal(inflater, R.layout.dhonnobad_area_division_selection_layout, null, false, component);
  }

  /**
   * Expects the root view of this layout; the inherited bind result is cast to this type.
   */
  public static DhonnobadAreaDivisionSelectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as bind(View), but with a caller-chosen component in place of the default one.
   */
  @Deprecated
  public static DhonnobadAreaDivisionSelectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DhonnobadAreaDivisionSelectionLayoutBinding)bind(component, view, R.layout.dhonnobad_area_division_selection_layout);
  }
}
