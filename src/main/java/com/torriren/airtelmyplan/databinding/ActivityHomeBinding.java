/*
 * Holds typed references to the views of the activity_home layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component,
 * and the twin hands the layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills every field once through the protected constructor, so callers read views
 * directly instead of searching the tree. The root view of the layout ends up in pullToRefresh.
 */
package com.torriren.airtelmyplan.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.view.custom.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because only a subclass knows where each view sits in the inflated tree; callers get
 * instances from inflate or bind.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView balance;

  @NonNull
  public final RelativeLayout balanceInfo;

  @NonNull
  public final LinearLayout balanceStatus;

  @NonNull
  public final LinearLayout bundle;

  @NonNull
  public final LinearLayout createMynetPack;

  @NonNull
  public final CustomTextView customTextView3;

  @NonNull
  public final CustomTextView customTextView4;

  @NonNull
  public final LinearLayout dhonnobadPack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView lastUpdateDate;

  @NonNull
  public final LinearLayout llHeader1;

  @NonNull
  public final CustomTextView mobileNumber;

  @NonNull
  public final LinearLayout nextButton;

  @NonNull
  public final ViewPager offerSlider;

  @NonNull
  public final LinearLayout previousButton;

  @NonNull
  public final LinearLayout profilePage;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout rechargeBalance;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final LinearLayout rightMenuArea;

  @NonNull
  public final ScrollView sideMenuLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout todayOfferLayout;

  @NonNull
  public final CustomTextView userName;

  @NonNull
  public final CircleImageView userProfileImage;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CustomTextView watchAndPlayText;

  @NonNull
  public final LinearLayout watchNPayLayout;

  @NonNull
  public final LinearLayout yoloLayout;

  /**
   * Receives views the subclass has already located, in a fixed parameter order, and stores each
   * in its field. The third argument tells the base class how many observable fields to track, and
   * the subclass passes zero. Two parameters of the same type, such as two LinearLayouts, could be
   * swapped without a compile error, and a field would then point at the wrong view.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView balance, RelativeLayout balanceInfo, LinearLayout balanceStatus,
      LinearLayout bundle, LinearLayout createMynetPack, CustomTextView customTextView3,
      CustomTextView customTextView4, LinearLayout dhonnobadPack, ImageView imageView,
      CustomTextView lastUpdateDate, LinearLayout llHeader1, CustomTextView mobileNumber,
      LinearLayout nextButton, ViewPager offerSlider, LinearLayout previousButton,
      LinearLayout profilePage, SwipeRefreshLayout pullToRefresh, LinearLayout rechargeBalance,
      ImageView refreshBtn, LinearLayout rightMenuArea, ScrollView sideMenuLayout,
      TabLayout tabLayout, LinearLayout todayOfferLayout, CustomTextView userName,
      CircleImageView userProfileImage, ViewPager viewPager, CustomTextView watchAndPlayText,
      LinearLayout watchNPayLayout, LinearLayout yoloLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceInfo = balanceInfo;
    this.balanceStatus = balanceStatus;
    this.bundle = bundle;
    this.createMynetPack = createMynetPack;
    this.customTextView3 = customTextView3;
    this.customTextView4 = customTextView4;
    this.dhonnobadPack = dhonnobadPack;
    this.imageView = imageView;
    this.lastUpdateDate = lastUpdateDate;
    this.llHeader1 = llHeader1;
    this.mobileNumber = mobileNumber;
    this.nextButton = nextButton;
    this.offerSlider = offerSlider;
    this.previousButton = previousButton;
    this.profilePage = profilePage;
    this.pullToRefresh = pullToRefresh;
    this.rechargeBalance = rechargeBalance;
    this.refreshBtn = refreshBtn;
    this.rightMenuArea = rightMenuArea;
    this.sideMenuLayout = sideMenuLayout;
    this.tabLayout = tabLayout;
    this.todayOfferLayout = todayOfferLayout;
    this.userName = userName;
    this.userProfileImage = userProfileImage;
    this.viewPager = viewPager;
    this.watchAndPlayText = watchAndPlayText;
    this.watchNPayLayout = watchNPayLayout;
    this.yoloLayout = yoloLayout;
  }

  /**
   * Inflates activity_home under root and adds the new tree to root only when attachToRoot is
   * true. Root may be null, in which case no parent layout parameters are applied.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the component, which may be null, to ViewDataBinding.inflateInternal,
   * which inflates the layout and returns the matching binding.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * window or container.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the parent-taking overload called with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_home, using the default component. A view
   * from another layout does not match this layout id.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's lookup keyed by R.layout.activity_home and casts the result to
   * this type.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
