/*
 * Exposes the views of fragment_cur_stats as ten typed fields: a DonutProgress from the
 * circleprogress library, its surrounding RelativeLayout, two LinearLayout containers and six
 * CustomTextView labels. Static inflate overloads create the layout through inflateInternal with
 * R.layout.fragment_cur_stats, and bind overloads wrap an existing root through the inherited
 * bind. Each overload without a component supplies DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. The fields are final, so they keep pointing at the views of the
 * hierarchy they were created with.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.github.lzyzsd.circleprogress.DonutProgress;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

public abstract class FragmentCurStatsBinding extends ViewDataBinding {
  @NonNull
  public final DonutProgress donutProgress;

  @NonNull
  public final RelativeLayout mainCircleArea;

  @NonNull
  public final LinearLayout packageInformationLayout;

  @NonNull
  public final LinearLayout textContentLayout;

  @NonNull
  public final CustomTextView tvData;

  @NonNull
  public final CustomTextView tvHasAmount;

  @NonNull
  public final CustomTextView tvMaxAmount;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvSms;

  @NonNull
  public final CustomTextView validityDate;

  /**
   * A subclass resolves all ten views and passes them here in this fixed parameter order; each is
   * stored unchanged.
   */
  protected FragmentCurStatsBinding(Object _bindingComponent, View _root, int _localFieldCount, DonutProgress donutProgress, RelativeLayout mainCircleArea, LinearLayout packageInformationLayout, LinearLayout textContentLayout, CustomTextView tvData, CustomTextView tvHasAmount, CustomTextView tvMaxAmount, CustomTextView tvMin, CustomTextView tvSms, CustomTextView validityDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donutProgress = donutProgress;
    this.mainCircleArea = mainCircleArea;
    this.packageInformationLayout = packageInformationLayout;
    this.textContentLayout = textContentLayout;
    this.tvData = tvData;
    this.tvHasAmount = tvHasAmount;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMin = tvMin;
    this.tvSms = tvSms;
    this.validityDate = validityDate;
  }

  /**
   * With attachToRoot false the inflated tree only takes root's layout parameters, and the caller
   * adds it to root later.
   */
  @NonNull
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is forwarded to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurStatsBinding>inflateInternal(inflater, R.layout.fragment_cur_stats, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits callers that attach the view themselves.
   */
  @NonNull
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload, but with an explicit component.
   */
  @NonNull
  @Deprecated
  public static FragmentCurStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurStatsBinding>inflateInternal(inflater, R.layout.fragment_cur_stats, null, false, component);
  }

  /**
   * The given view must be the root of an inflated fragment_cur_stats, or no binding of this type
   * results.
   */
  public static FragmentCurStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component, view and layout id to the inherited bind and casts the result.
   */
  @Deprecated
  public static FragmentCurStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurStatsBinding)bind(component, view, R.layout.fragment_cur_stats);
  }
}
