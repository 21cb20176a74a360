/*
 * Exposes the views of user_profile_layout as public final fields on an abstract ViewDataBinding:
 * seven CustomTextView fields and one CircleImageView. The static inflate overloads build the tree
 * and the bind overloads attach to a tree already built. Each fixes R.layout.user_profile_layout
 * and delegates to ViewDataBinding, which creates the concrete subclass and fills these fields.
 * Overloads without a component pass DataBindingUtil's default component.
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
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class UserProfileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView birthday;

  @NonNull
  public final CustomTextView editProfile;

  @NonNull
  public final CustomTextView email;

  @NonNull
  public final CustomTextView gender;

  @NonNull
  public final CustomTextView mobileNumber;

  @NonNull
  public final CustomTextView religion;

  /**
   * The only field that is not a CustomTextView; it holds an image view from the circleimageview
   * library.
   */
  @NonNull
  public final CircleImageView userImage;

  @NonNull
  public final CustomTextView userName;

  /**
   * The eight view parameters follow the alphabetical field order. A subclass that swaps two of
   * them would assign the wrong text view, because most share the same type and the compiler
   * cannot catch it.
   */
  protected UserProfileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView birthday, CustomTextView editProfile, CustomTextView email, CustomTextView gender, CustomTextView mobileNumber, CustomTextView religion, CircleImageView userImage, CustomTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.birthday = birthday;
    this.editProfile = editProfile;
    this.email = email;
    this.gender = gender;
    this.mobileNumber = mobileNumber;
    this.religion = religion;
    this.userImage = userImage;
    this.userName = userName;
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component while keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, and adds the tree to root only when
    // attachToRoot is true.
    return ViewDataBinding.<UserProfileLayoutBinding>inflateInternal(inflater, R.layout.user_profile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserProfileLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the tree with no parent, so the root's layout attributes are ignored until the view
    // is added to one.
    return ViewDataBinding.<UserProfileLayoutBinding>inflateInternal(inflater, R.layout.user_profile_layout, null, false, component);
  }

  public static UserProfileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserProfileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from user_profile_layout and casts it to
    // this type.
    return (UserProfileLayoutBinding)bind(component, view, R.layout.user_profile_layout);
  }
}
