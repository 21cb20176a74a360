/*
 * Exposes the three views of upload_user_image_layout, a CustomTextView, a ProgressBar and an
 * ImageView, as public final fields on an abstract ViewDataBinding. The static inflate and bind
 * overloads only fix the layout id and hand the work to ViewDataBinding, which builds the concrete
 * binding and finds the views. Overloads that take no component pass DataBindingUtil's default
 * component, so callers normally use those and leave the deprecated ones alone.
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
import android.widget.ProgressBar;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class UploadUserImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView progressText;

  @NonNull
  public final ProgressBar uploadProgress;

  @NonNull
  public final ImageView userImage;

  /**
   * Subclasses pass views they have already found in the inflated tree, and the fields keep those
   * same instances for as long as the binding lives.
   */
  protected UploadUserImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTextView progressText, ProgressBar uploadProgress, ImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
    this.uploadProgress = uploadProgress;
    this.userImage = userImage;
  }

  @NonNull
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any binding adapters registered there apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.upload_user_image_layout. When attachToRoot is true the new tree is added
    // to root, and otherwise root only supplies layout parameters.
    return ViewDataBinding.<UploadUserImageLayoutBinding>inflateInternal(inflater, R.layout.upload_user_image_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadUserImageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the layout attributes on the layout's root until
    // the caller adds the view to a parent.
    return ViewDataBinding.<UploadUserImageLayoutBinding>inflateInternal(inflater, R.layout.upload_user_image_layout, null, false, component);
  }

  public static UploadUserImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadUserImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout, cast to this type, so
    // the view must come from upload_user_image_layout.
    return (UploadUserImageLayoutBinding)bind(component, view, R.layout.upload_user_image_layout);
  }
}
