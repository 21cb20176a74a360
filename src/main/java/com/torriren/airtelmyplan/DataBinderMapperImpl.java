/*
 * Maps this app's layout resource ids to data-binding objects and back. A layout resource id goes
 * through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 42. The switch in getDataBinder
 * then picks the binding class for that number, but only after the root view's tag matches the
 * expected "layout/..._0" string. getLayoutId goes the other way, turning such a tag into its
 * resource id through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * binding-variable id into its name through InnerBrLookup. All tables are static and filled once
 * by static initializers, so instances keep no state of their own.
 */
package com.torriren.airtelmyplan;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.torriren.airtelmyplan.databinding.ActivityBasicListBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityBundleBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityHomeBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityInternetPackBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityLoginOtpBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityPackDetailsLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityPromoOrReferralBindingImpl;
import com.torriren.airtelmyplan.databinding.ActivityShareDataBindingImpl;
import com.torriren.airtelmyplan.databinding.AssistantLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.BalanceDetailsLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.BaseAuthActivityLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.CurrentStatusOfferAdapterBindingImpl;
import com.torriren.airtelmyplan.databinding.CustomBottomBarBindingImpl;
import com.torriren.airtelmyplan.databinding.CustomStatusAlertLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.DhonnobadAreaDivisionSelectionLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.DhonnobadLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.FeedbackLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.FragmentCurStatsBindingImpl;
import com.torriren.airtelmyplan.databinding.FragmentInternetPackBindingImpl;
import com.torriren.airtelmyplan.databinding.FragmentOfferBindingImpl;
import com.torriren.airtelmyplan.databinding.FragmentUsageStatsBindingImpl;
import com.torriren.airtelmyplan.databinding.HomepageNotificationLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.InternetPackDetailsBindingImpl;
import com.torriren.airtelmyplan.databinding.LoginBindingImpl;
import com.torriren.airtelmyplan.databinding.MyNetBindingCopyImpl;
import com.torriren.airtelmyplan.databinding.MyNetBindingImpl;
import com.torriren.airtelmyplan.databinding.MyNetSummeryBindingImpl;
import com.torriren.airtelmyplan.databinding.NotificationDetailsLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.NotificationLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.OfferDetailsLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.OtpVerificationLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.PackageDetailsLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.PlayVersionUpdateLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.RechargeBalanceLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.SplashScreenLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.SslCommerzBankPageLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.UploadUserImageLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.UserProfileEditLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.UserProfileLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.WatchAndPlayAdapterBindingImpl;
import com.torriren.airtelmyplan.databinding.WatchAndPlayLayoutBindingImpl;
import com.torriren.airtelmyplan.databinding.WatchNPlayDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Stateless mapper whose answers come only from the static tables below. Adding a layout means
 * changing four places in step: a new LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, a
 * case in the single-view getDataBinder switch, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 42 with no gaps and no duplicates. None may be 0, because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not one of this
   * mapper's layouts". Two layouts sharing a number would make both reach the same switch case and
   * build the same binding class.
   */
  private static final int LAYOUT_ACTIVITYBASICLIST = 1;

  private static final int LAYOUT_ACTIVITYBUNDLE = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYINTERNETPACK = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  private static final int LAYOUT_ACTIVITYLOGINOTP = 6;

  private static final int LAYOUT_ACTIVITYMYNETDETAILS = 7;

  private static final int LAYOUT_ACTIVITYMYNETPACKAGE = 8;

  private static final int LAYOUT_ACTIVITYMYNETPACKAGECOPY = 9;

  private static final int LAYOUT_ACTIVITYPACKDETAILSLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYPROMOORREFERRAL = 11;

  private static final int LAYOUT_ACTIVITYSHAREDATA = 12;

  private static final int LAYOUT_ASSISTANTLAYOUT = 13;

  private static final int LAYOUT_BALANCEDETAILSLAYOUT = 14;

  private static final int LAYOUT_BASEAUTHACTIVITYLAYOUT = 15;

  private static final int LAYOUT_CURRENTSTATUSOFFERADAPTER = 16;

  private static final int LAYOUT_CUSTOMBOTTOMBAR = 17;

  private static final int LAYOUT_CUSTOMSTATUSALERTLAYOUT = 18;

  private static final int LAYOUT_DHONNOBADAREADIVISIONSELECTIONLAYOUT = 19;

  private static final int LAYOUT_DHONNOBADLAYOUT = 20;

  private static final int LAYOUT_FEEDBACKLAYOUT = 21;

  private static final int LAYOUT_FRAGMENTCURSTATS = 22;

  private static final int LAYOUT_FRAGMENTINTERNETPACK = 23;

  private static final int LAYOUT_FRAGMENTOFFER = 24;

  private static final int LAYOUT_FRAGMENTUSAGESTATS = 25;

  private static final int LAYOUT_HOMEPAGENOTIFICATIONLAYOUT = 26;

  private static final int LAYOUT_INTERNETPACKSADAPTER = 27;

  private static final int LAYOUT_NOTIFICATIONDETAILSLAYOUT = 28;

  private static final int LAYOUT_NOTIFICATIONLAYOUT = 29;

  private static final int LAYOUT_OFFERDETAILSLAYOUT = 30;

  private static final int LAYOUT_OTPVERIFICATIONLAYOUT = 31;

  private static final int LAYOUT_PACKAGEDETAILSLAYOUT = 32;

  private static final int LAYOUT_PLAYVERSIONUPDATELAYOUT = 33;

  private static final int LAYOUT_RECHARGEBALANCELAYOUT = 34;

  private static final int LAYOUT_SPLASHSCREENLAYOUT = 35;

  private static final int LAYOUT_SSLCOMMERZBANKPAGELAYOUT = 36;

  private static final int LAYOUT_UPLOADUSERIMAGELAYOUT = 37;

  private static final int LAYOUT_USERPROFILEEDITLAYOUT = 38;

  private static final int LAYOUT_USERPROFILELAYOUT = 39;

  private static final int LAYOUT_WATCHANDPLAYADAPTER = 40;

  private static final int LAYOUT_WATCHANDPLAYLAYOUT = 41;

  private static final int LAYOUT_WATCHNPLAYDIALOG = 42;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 42 equals the number of entries put in the static block, so filling it needs no
   * resizing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Each put pairs one layout resource with its local number. A layout left out here is never
    // matched by getDataBinder, even if it has a case in the switch, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_basic_list, LAYOUT_ACTIVITYBASICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_bundle, LAYOUT_ACTIVITYBUNDLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_internet_pack, LAYOUT_ACTIVITYINTERNETPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_login_otp, LAYOUT_ACTIVITYLOGINOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_mynet_details, LAYOUT_ACTIVITYMYNETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_mynet_package, LAYOUT_ACTIVITYMYNETPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_mynet_package_copy, LAYOUT_ACTIVITYMYNETPACKAGECOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_pack_details_layout, LAYOUT_ACTIVITYPACKDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_promo_or_referral, LAYOUT_ACTIVITYPROMOORREFERRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.activity_share_data, LAYOUT_ACTIVITYSHAREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.assistant_layout, LAYOUT_ASSISTANTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.balance_details_layout, LAYOUT_BALANCEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.base_auth_activity_layout, LAYOUT_BASEAUTHACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.current_status_offer_adapter, LAYOUT_CURRENTSTATUSOFFERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.custom_bottom_bar, LAYOUT_CUSTOMBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.custom_status_alert_layout, LAYOUT_CUSTOMSTATUSALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.dhonnobad_area_division_selection_layout, LAYOUT_DHONNOBADAREADIVISIONSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.dhonnobad_layout, LAYOUT_DHONNOBADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.feedback_layout, LAYOUT_FEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.fragment_cur_stats, LAYOUT_FRAGMENTCURSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.fragment_internet_pack, LAYOUT_FRAGMENTINTERNETPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.fragment_offer, LAYOUT_FRAGMENTOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.fragment_usage_stats, LAYOUT_FRAGMENTUSAGESTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.homepage_notification_layout, LAYOUT_HOMEPAGENOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.internet_packs_adapter, LAYOUT_INTERNETPACKSADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.notification_details_layout, LAYOUT_NOTIFICATIONDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.notification_layout, LAYOUT_NOTIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.offer_details_layout, LAYOUT_OFFERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.otp_verification_layout, LAYOUT_OTPVERIFICATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.package_details_layout, LAYOUT_PACKAGEDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.play_version_update_layout, LAYOUT_PLAYVERSIONUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.recharge_balance_layout, LAYOUT_RECHARGEBALANCELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.splash_screen_layout, LAYOUT_SPLASHSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.ssl_commerz_bank_page_layout, LAYOUT_SSLCOMMERZBANKPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.upload_user_image_layout, LAYOUT_UPLOADUSERIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.user_profile_edit_layout, LAYOUT_USERPROFILEEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.user_profile_layout, LAYOUT_USERPROFILELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.watch_and_play_adapter, LAYOUT_WATCHANDPLAYADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.watch_and_play_layout, LAYOUT_WATCHANDPLAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.torriren.airtelmyplan.R.layout.watch_n_play_dialog, LAYOUT_WATCHNPLAYDIALOG);
  }

  /**
   * Builds the binding object for a single root view inflated from layoutId. The resource id is
   * first turned into a local number. The view's tag must then equal the exact string recorded for
   * that layout, and the binding class for that case is constructed with the given component and
   * view. Layouts unknown to this mapper give null rather than an exception. A known layout with a
   * missing or different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. For example, R.layout.activity_home
    // yields 3, which selects the LAYOUT_ACTIVITYHOME case, while any resource id not in the table
    // yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers belong to this mapper, so 0 skips the tag check and the switch
    // and falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of this mapper's. A view from an
      // unrelated layout with no tag therefore gets null instead of an exception.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected string,
      // so the call fails at once with a RuntimeException instead of building a binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every LAYOUT_ constant from 1 to 42 has its own case here. Each case returns a new binding
      // or throws, so no case falls through to the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASICLIST: {
          // The comparison is exact string equality, including the "layout/" prefix and the "_0"
          // suffix. Calling equals on the literal means a non-String tag simply fails to match
          // rather than causing a cast error.
          if ("layout/activity_basic_list_0".equals(tag)) {
            return new ActivityBasicListBindingImpl(component, view);
          }
          // Reached when the view belongs to a known layout but carries another tag, for example a
          // view tagged "layout/activity_home_0" passed with R.layout.activity_basic_list. The
          // message names the expected layout and includes the received tag to help find the
          // mismatched view.
          throw new IllegalArgumentException("The tag for activity_basic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUNDLE: {
          if ("layout/activity_bundle_0".equals(tag)) {
            return new ActivityBundleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bundle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERNETPACK: {
          if ("layout/activity_internet_pack_0".equals(tag)) {
            return new ActivityInternetPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_internet_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            // The binding class built for activity_login is LoginBindingImpl, whose name differs
            // from the layout name, so search by the tag string rather than by class name when
            // tracing this layout.
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINOTP: {
          if ("layout/activity_login_otp_0".equals(tag)) {
            return new ActivityLoginOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNETDETAILS: {
          if ("layout/activity_mynet_details_0".equals(tag)) {
            // The activity_mynet_details layout is bound by MyNetSummeryBindingImpl, a class name
            // that does not follow the layout name.
            return new MyNetSummeryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynet_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNETPACKAGE: {
          if ("layout/activity_mynet_package_0".equals(tag)) {
            // The activity_mynet_package layout is bound by MyNetBindingImpl, and the copy layout
            // in the next case uses MyNetBindingCopyImpl. Keep the two tags and classes paired as
            // written, since swapping them would bind each view with the other layout's class.
            return new MyNetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynet_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYNETPACKAGECOPY: {
          if ("layout/activity_mynet_package_copy_0".equals(tag)) {
            return new MyNetBindingCopyImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mynet_package_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPACKDETAILSLAYOUT: {
          if ("layout/activity_pack_details_layout_0".equals(tag)) {
            return new ActivityPackDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pack_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMOORREFERRAL: {
          if ("layout/activity_promo_or_referral_0".equals(tag)) {
            return new ActivityPromoOrReferralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo_or_referral is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREDATA: {
          if ("layout/activity_share_data_0".equals(tag)) {
            return new ActivityShareDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSISTANTLAYOUT: {
          if ("layout/assistant_layout_0".equals(tag)) {
            return new AssistantLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assistant_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BALANCEDETAILSLAYOUT: {
          if ("layout/balance_details_layout_0".equals(tag)) {
            return new BalanceDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for balance_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BASEAUTHACTIVITYLAYOUT: {
          if ("layout/base_auth_activity_layout_0".equals(tag)) {
            return new BaseAuthActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_auth_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTSTATUSOFFERADAPTER: {
          if ("layout/current_status_offer_adapter_0".equals(tag)) {
            return new CurrentStatusOfferAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_status_offer_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMBOTTOMBAR: {
          if ("layout/custom_bottom_bar_0".equals(tag)) {
            return new CustomBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_bottom_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMSTATUSALERTLAYOUT: {
          if ("layout/custom_status_alert_layout_0".equals(tag)) {
            return new CustomStatusAlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_status_alert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DHONNOBADAREADIVISIONSELECTIONLAYOUT: {
          if ("layout/dhonnobad_area_division_selection_layout_0".equals(tag)) {
            return new DhonnobadAreaDivisionSelectionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dhonnobad_area_division_selection_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DHONNOBADLAYOUT: {
          if ("layout/dhonnobad_layout_0".equals(tag)) {
            return new DhonnobadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dhonnobad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKLAYOUT: {
          if ("layout/feedback_layout_0".equals(tag)) {
            return new FeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURSTATS: {
          if ("layout/fragment_cur_stats_0".equals(tag)) {
            return new FragmentCurStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cur_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERNETPACK: {
          if ("layout/fragment_internet_pack_0".equals(tag)) {
            return new FragmentInternetPackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_internet_pack is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOFFER: {
          if ("layout/fragment_offer_0".equals(tag)) {
            return new FragmentOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSAGESTATS: {
          if ("layout/fragment_usage_stats_0".equals(tag)) {
            return new FragmentUsageStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_usage_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGENOTIFICATIONLAYOUT: {
          if ("layout/homepage_notification_layout_0".equals(tag)) {
            return new HomepageNotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for homepage_notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_INTERNETPACKSADAPTER: {
          if ("layout/internet_packs_adapter_0".equals(tag)) {
            // The internet_packs_adapter layout is bound by InternetPackDetailsBindingImpl, whose
            // name does not match the layout name.
            return new InternetPackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for internet_packs_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONDETAILSLAYOUT: {
          if ("layout/notification_details_layout_0".equals(tag)) {
            return new NotificationDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONLAYOUT: {
          if ("layout/notification_layout_0".equals(tag)) {
            return new NotificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OFFERDETAILSLAYOUT: {
          if ("layout/offer_details_layout_0".equals(tag)) {
            return new OfferDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for offer_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_OTPVERIFICATIONLAYOUT: {
          if ("layout/otp_verification_layout_0".equals(tag)) {
            return new OtpVerificationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for otp_verification_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PACKAGEDETAILSLAYOUT: {
          if ("layout/package_details_layout_0".equals(tag)) {
            return new PackageDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for package_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PLAYVERSIONUPDATELAYOUT: {
          if ("layout/play_version_update_layout_0".equals(tag)) {
            return new PlayVersionUpdateLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for play_version_update_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEBALANCELAYOUT: {
          if ("layout/recharge_balance_layout_0".equals(tag)) {
            return new RechargeBalanceLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_balance_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHSCREENLAYOUT: {
          if ("layout/splash_screen_layout_0".equals(tag)) {
            return new SplashScreenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SSLCOMMERZBANKPAGELAYOUT: {
          if ("layout/ssl_commerz_bank_page_layout_0".equals(tag)) {
            return new SslCommerzBankPageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ssl_commerz_bank_page_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_UPLOADUSERIMAGELAYOUT: {
          if ("layout/upload_user_image_layout_0".equals(tag)) {
            return new UploadUserImageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for upload_user_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILEEDITLAYOUT: {
          if ("layout/user_profile_edit_layout_0".equals(tag)) {
            return new UserProfileEditLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROFILELAYOUT: {
          if ("layout/user_profile_layout_0".equals(tag)) {
            return new UserProfileLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_profile_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHANDPLAYADAPTER: {
          if ("layout/watch_and_play_adapter_0".equals(tag)) {
            return new WatchAndPlayAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_and_play_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHANDPLAYLAYOUT: {
          if ("layout/watch_and_play_layout_0".equals(tag)) {
            return new WatchAndPlayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_and_play_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WATCHNPLAYDIALOG: {
          if ("layout/watch_n_play_dialog_0".equals(tag)) {
            return new WatchNPlayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for watch_n_play_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning layoutId is not one of the 42 layouts listed
    // here. Null tells the caller that this mapper has no binding for it.
    return null;
  }

  /**
   * Multi-root variant that takes an array of root views for one layout. Null or empty input
   * returns null. For a known layout the first view's tag is still required, but no case follows
   * the check. Every call therefore ends by returning null, unless that first tag is missing, in
   * which case it throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below: without this check an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id-to-local-number table as the single-view method, with the same 0
    // result for unknown layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; tags on the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a present tag end here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout resource id. For example,
   * "layout/fragment_offer_0" returns R.layout.fragment_offer. A null tag or any string not in
   * InnerLayoutIdLookup returns 0, so callers must treat 0 as "no such layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here. This check keeps that result consistent with the unknown-tag case
    // below, without depending on how HashMap treats a null key.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here runs that nested class's static initializer on first
    // use, so the tag table is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, since unboxing a missing entry directly
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. For example, 0 gives
   * "_all", 5 gives "dataModel" and 7 gives "offerModel". Ids outside 0 to 7 return null, because
   * SparseArray.get returns null for a missing key, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First access to InnerBrLookup triggers its static initializer, so the id-to-name table is
    // filled lazily on the first conversion.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the other mappers that should also be consulted, here exactly one. A new instance
   * from the library's baseAdapters package is created on every call, and the list is sized for
   * that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper lives in the library's com.android.databinding.library.baseAdapters package and
    // is named by its fully qualified name. That avoids a clash with this class, which has the
    // same simple name.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable id-to-name table used only by convertBrIdToString. Because it is a
   * nested static class, its table is built on first access rather than when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys are consecutive ints from 0 upward, each paired with one variable name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is named "_all", and ids 1 to 7 each carry one variable name. The ids must stay in
      // step with the numbers used when binding variables are referred to by id elsewhere, because
      // convertBrIdToString returns whatever name is stored at the given key.
      sKeys.put(0, "_all");
      sKeys.put(1, "offer");
      sKeys.put(2, "talkTimePack");
      sKeys.put(3, "internetPack");
      sKeys.put(4, "smsPack");
      sKeys.put(5, "dataModel");
      sKeys.put(6, "myNetModel");
      sKeys.put(7, "offerModel");
    }
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. It is initialized on first
   * access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are root-view tag strings and values are R.layout resource ids. The 42 entries are the
     * inverse of the tag checks in the single-view getDataBinder switch.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each tag string here must be identical to the one compared in the matching switch case. If
      // they drift apart, getLayoutId would return an id whose binding then fails the tag check
      // and throws IllegalArgumentException, or it would return 0 for a tag the switch accepts.
      sKeys.put("layout/activity_basic_list_0", com.torriren.airtelmyplan.R.layout.activity_basic_list);
      sKeys.put("layout/activity_bundle_0", com.torriren.airtelmyplan.R.layout.activity_bundle);
      sKeys.put("layout/activity_home_0", com.torriren.airtelmyplan.R.layout.activity_home);
      sKeys.put("layout/activity_internet_pack_0", com.torriren.airtelmyplan.R.layout.activity_internet_pack);
      sKeys.put("layout/activity_login_0", com.torriren.airtelmyplan.R.layout.activity_login);
      sKeys.put("layout/activity_login_otp_0", com.torriren.airtelmyplan.R.layout.activity_login_otp);
      sKeys.put("layout/activity_mynet_details_0", com.torriren.airtelmyplan.R.layout.activity_mynet_details);
      sKeys.put("layout/activity_mynet_package_0", com.torriren.airtelmyplan.R.layout.activity_mynet_package);
      sKeys.put("layout/activity_mynet_package_copy_0", com.torriren.airtelmyplan.R.layout.activity_mynet_package_copy);
      sKeys.put("layout/activity_pack_details_layout_0", com.torriren.airtelmyplan.R.layout.activity_pack_details_layout);
      sKeys.put("layout/activity_promo_or_referral_0", com.torriren.airtelmyplan.R.layout.activity_promo_or_referral);
      sKeys.put("layout/activity_share_data_0", com.torriren.airtelmyplan.R.layout.activity_share_data);
      sKeys.put("layout/assistant_layout_0", com.torriren.airtelmyplan.R.layout.assistant_layout);
      sKeys.put("layout/balance_details_layout_0", com.torriren.airtelmyplan.R.layout.balance_details_layout);
      sKeys.put("layout/base_auth_activity_layout_0", com.torriren.airtelmyplan.R.layout.base_auth_activity_layout);
      sKeys.put("layout/current_status_offer_adapter_0", com.torriren.airtelmyplan.R.layout.current_status_offer_adapter);
      sKeys.put("layout/custom_bottom_bar_0", com.torriren.airtelmyplan.R.layout.custom_bottom_bar);
      sKeys.put("layout/custom_status_alert_layout_0", com.torriren.airtelmyplan.R.layout.custom_status_alert_layout);
      sKeys.put("layout/dhonnobad_area_division_selection_layout_0", com.torriren.airtelmyplan.R.layout.dhonnobad_area_division_selection_layout);
      sKeys.put("layout/dhonnobad_layout_0", com.torriren.airtelmyplan.R.layout.dhonnobad_layout);
      sKeys.put("layout/feedback_layout_0", com.torriren.airtelmyplan.R.layout.feedback_layout);
      sKeys.put("layout/fragment_cur_stats_0", com.torriren.airtelmyplan.R.layout.fragment_cur_stats);
      sKeys.put("layout/fragment_internet_pack_0", com.torriren.airtelmyplan.R.layout.fragment_internet_pack);
      sKeys.put("layout/fragment_offer_0", com.torriren.airtelmyplan.R.layout.fragment_offer);
      sKeys.put("layout/fragment_usage_stats_0", com.torriren.airtelmyplan.R.layout.fragment_usage_stats);
      sKeys.put("layout/homepage_notification_layout_0", com.torriren.airtelmyplan.R.layout.homepage_notification_layout);
      sKeys.put("layout/internet_packs_adapter_0", com.torriren.airtelmyplan.R.layout.internet_packs_adapter);
      sKeys.put("layout/notification_details_layout_0", com.torriren.airtelmyplan.R.layout.notification_details_layout);
      sKeys.put("layout/notification_layout_0", com.torriren.airtelmyplan.R.layout.notification_layout);
      sKeys.put("layout/offer_details_layout_0", com.torriren.airtelmyplan.R.layout.offer_details_layout);
      sKeys.put("layout/otp_verification_layout_0", com.torriren.airtelmyplan.R.layout.otp_verification_layout);
      sKeys.put("layout/package_details_layout_0", com.torriren.airtelmyplan.R.layout.package_details_layout);
      sKeys.put("layout/play_version_update_layout_0", com.torriren.airtelmyplan.R.layout.play_version_update_layout);
      sKeys.put("layout/recharge_balance_layout_0", com.torriren.airtelmyplan.R.layout.recharge_balance_layout);
      sKeys.put("layout/splash_screen_layout_0", com.torriren.airtelmyplan.R.layout.splash_screen_layout);
      sKeys.put("layout/ssl_commerz_bank_page_layout_0", com.torriren.airtelmyplan.R.layout.ssl_commerz_bank_page_layout);
      sKeys.put("layout/upload_user_image_layout_0", com.torriren.airtelmyplan.R.layout.upload_user_image_layout);
      sKeys.put("layout/user_profile_edit_layout_0", com.torriren.airtelmyplan.R.layout.user_profile_edit_layout);
      sKeys.put("layout/user_profile_layout_0", com.torriren.airtelmyplan.R.layout.user_profile_layout);
      sKeys.put("layout/watch_and_play_adapter_0", com.torriren.airtelmyplan.R.layout.watch_and_play_adapter);
      sKeys.put("layout/watch_and_play_layout_0", com.torriren.airtelmyplan.R.layout.watch_and_play_layout);
      sKeys.put("layout/watch_n_play_dialog_0", com.torriren.airtelmyplan.R.layout.watch_n_play_dialog);
    }
  }
}
