/*
 * Holds typed references to the six views of the activity_internet_pack layout, including a
 * TabLayout, an RtlViewPager, and containers named itemNotFoundArea and mainContentArea. Static
 * inflate and bind factories pass the layout id to ViewDataBinding, which returns the concrete
 * subclass. Overloads without a component argument fill in DataBindingUtil's default component.
 * The subclass assigns each field once through the protected constructor.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;
import com.torriren.airtelmyplan.view.custom.RtlViewPager;

/**
 * Instances come from inflate or bind, which ask ViewDataBinding to construct the subclass that
 * locates these views.
 */
public abstract class ActivityInternetPackBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView bundleTitle;

  @NonNull
  public final CustomTextView contentNotFoundMessage;

  @NonNull
  public final LinearLayout itemNotFoundArea;

  @NonNull
  public final LinearLayout mainContentArea;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Stores views already found by the subclass. The parameter order must match the subclass's
   * casts, because the two LinearLayouts or the two CustomTextViews could be swapped without a
   * compile error.
   */
  protected ActivityInternetPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView bundleTitle, CustomTextView contentNotFoundMessage,
      LinearLayout itemNotFoundArea, LinearLayout mainContentArea, TabLayout tabLayout,
      RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bundleTitle = bundleTitle;
    this.contentNotFoundMessage = contentNotFoundMessage;
    this.itemNotFoundArea = itemNotFoundArea;
    this.mainContentArea = mainContentArea;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates activity_internet_pack with an optional parent; attachToRoot decides whether the new
   * tree is added to root.
   */
  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards the layout id and the possibly null component to ViewDataBinding.inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInternetPackBinding>inflateInternal(inflater, R.layout.activity_internet_pack, root, attachToRoot, component);
  }

  /**
   * Parentless inflation using the default component.
   */
  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static ActivityInternetPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInternetPackBinding>inflateInternal(inflater, R.layout.activity_internet_pack, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityInternetPackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding keyed by R.layout.activity_internet_pack and casts it to this type.
   */
  @Deprecated
  public static ActivityInternetPackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityInternetPackBinding)bind(component, view, R.layout.activity_internet_pack);
  }
}
