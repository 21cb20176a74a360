/*
 * Provides the message field, rating bar, type spinner and submit label of feedback_layout as
 * typed fields. Static factories inflate R.layout.feedback_layout or wrap an existing root, going
 * through inflateInternal or the inherited bind. The overloads without a component delegate to the
 * deprecated overloads with DataBindingUtil.getDefaultComponent(). The fields are final and set
 * once by the constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.Spinner;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomEditText;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class FeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText feedbackMessage;

  @NonNull
  public final RatingBar feedbackRating;

  @NonNull
  public final Spinner feedbackType;

  @NonNull
  public final CustomTextView submitFeedback;

  /**
   * Stores the four views supplied by a subclass; _localFieldCount is passed on for observable
   * tracking.
   */
  protected FeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomEditText feedbackMessage, RatingBar feedbackRating, Spinner feedbackType, CustomTextView submitFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackMessage = feedbackMessage;
    this.feedbackRating = feedbackRating;
    this.feedbackType = feedbackType;
    this.submitFeedback = submitFeedback;
  }

  /**
   * root supplies layout parameters, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the possibly null component and this layout id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, root, attachToRoot, component);
  }

  /**
   * Inflates standalone, with no parent and no attachment.
   */
  @NonNull
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FeedbackLayoutBinding>inflateInternal(inflater, R.layout.feedback_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated feedback_layout; the result is cast.
   */
  public static FeedbackLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackLayoutBinding)bind(component, view, R.layout.feedback_layout);
  }
}
