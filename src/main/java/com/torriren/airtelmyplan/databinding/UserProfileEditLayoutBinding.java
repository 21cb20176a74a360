/*
 * Exposes the editing views of user_profile_edit_layout as public final fields on an abstract
 * ViewDataBinding: five CustomEditText inputs and one CustomTextView. Callers get an instance
 * through inflate, which builds the tree, or through bind, which attaches to a tree already built.
 * Both paths end in ViewDataBinding, which picks the concrete subclass for
 * R.layout.user_profile_edit_layout. The overloads without a component delegate to the deprecated
 * ones and pass DataBindingUtil's default component.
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

public abstract class UserProfileEditLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText birthday;

  @NonNull
  public final CustomEditText email;

  @NonNull
  public final CustomEditText gender;

  @NonNull
  public final CustomEditText name;

  @NonNull
  public final CustomEditText religion;

  @NonNull
  public final CustomTextView saveProfile;

  /**
   * Parameters arrive in alphabetical field order, and a subclass must pass each view in that
   * order or the fields will point at the wrong inputs.
   */
  protected UserProfileEditLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText birthday, CustomEditText email, CustomEditText gender, CustomEditText name, CustomEditText religion, CustomTextView saveProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.email = email;
    this.gender = gender;
    this.name = name;
    this.religion = religion;
    this.saveProfile = saveProfile;
  }

  @NonNull
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the returned tree has
    // no parent.
    return ViewDataBinding.<UserProfileEditLayoutBinding>inflateInternal(inflater, R.layout.user_profile_edit_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileEditLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is created detached and the root's layout
    // attributes take no effect until it is added somewhere.
    return ViewDataBinding.<UserProfileEditLayoutBinding>inflateInternal(inflater, R.layout.user_profile_edit_layout, null, false, component);
  }

  public static UserProfileEditLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileEditLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from user_profile_edit_layout for the cast to this type to
    // hold.
    return (UserProfileEditLayoutBinding)bind(component, view, R.layout.user_profile_edit_layout);
  }
}
