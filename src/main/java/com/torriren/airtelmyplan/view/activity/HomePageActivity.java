/*
 * Home screen of the plan app: it shows the user's name, number, balance, points and last update
 * time, an offer slider, a three-page tabbed pager and three dialogs (a server popup, a welcome
 * pack offer and a profile prompt). A load runs as a chain: getBasicInformation, then
 * getUserInformation, then getOffer, then callFragments. Each step saves its response through
 * UserInformation, and showBasicInformation redraws the screen from those saved copies.
 * callFragments and onStatusResponse then exchange EventBus integer events until pages 0, 1 and 2
 * have all reported. At that point the update time is stamped, the refresh indicator stops and a
 * first-time welcome dialog may open. onResume and onClick rely on the animation, bindings and
 * dialogs built in viewRelatedTask.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.ActivityHomeBinding;
import com.torriren.airtelmyplan.databinding.CustomStatusAlertLayoutBinding;
import com.torriren.airtelmyplan.databinding.HomepageNotificationLayoutBinding;
import com.torriren.airtelmyplan.model.basic.EventBusFragmentLoadListener;
import com.torriren.airtelmyplan.model.basic.HomePageCurStatusModel;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.model.response.OfferModel;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.response.UserProfileResponseModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.StoreDataKey;
import com.torriren.airtelmyplan.model.utility.StoreInformation;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.viewpager.BundleOfferAdapter;
import com.torriren.airtelmyplan.view.adapter.viewpager.HomePageAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is the single click listener for every main-screen view and every dialog button;
 * onClick tells them apart by view identity.
 */
public class HomePageActivity extends BaseAuthActivity implements View.OnClickListener {

    private final static String TAG = "HomePage";
    /**
     * Offer list behind offerSlider. It is null until getOffer succeeds, and the next and previous
     * buttons index into it with wraparound.
     */
    private ArrayList<BasicOfferModel> basicOfferModel = null;
    /**
     * Two separate inflations of the same alert layout: one serves the welcome pack dialog, the
     * other the first-time profile prompt, so their buttons are different views.
     */
    private CustomStatusAlertLayoutBinding statusAlertLayoutBinding, firstTimeProfileLayoutBinding;
    private HomepageNotificationLayoutBinding homepageNotificationLayoutBinding;
    private ActivityHomeBinding homeBinding;
    private Animation animation;
    /**
     * isFirst limits the automatic load in onResume to one run per activity instance. The three
     * finished flags record which pager pages have reported back; callFragments resets them before
     * each round.
     */
    private boolean isOfferFinished = false, isFirst = true, isHistoryFinished, isStatusFinished;
    /**
     * dialog holds the welcome pack, homepageNotificationDialog the server popup, and
     * profileDialog the profile prompt.
     */
    private Dialog dialog, homepageNotificationDialog, profileDialog;
    /**
     * requestId is fetched once in onCreate and passed only to the welcome pack activation call.
     */
    private String mobileNumber, requestId;
    /**
     * Last successful summary response. It is null until one arrives, and both the popup button
     * handler and the first-time activation check read it.
     */
    private SummaryModel summaryModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent; getRootView hands out its root.
        homeBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_home, null, false);

        // If reading the stored mobile number throws, the screen backs out at once and the return
        // skips the requestId lookup.
        try {
            mobileNumber = UserInformation.getInstance().getMobileNumber(this);
            homeBinding.mobileNumber.setText(mobileNumber);
        } catch (Exception e) {
            onBackPressed();
            return;
        }
        Log.e(TAG, "onCreate: "+ getString(R.string.screenSize) );
        Log.e(TAG, "onCreate: "+UserInformation.getInstance().getMobileNumber(this));
        // One request id per activity instance, reused for every welcome pack activation from this
        // screen.
        requestId = ApiClient.getRequestId(this);
    }

    @Override
    protected View getRootView() {
        return homeBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {

        // The rotation must exist before the refresh button starts spinning below and in onResume.
        setAnimation();

        homeBinding.sideMenuLayout.setSmoothScrollingEnabled(true);
        // setSelected is what lets a TextView with marquee ellipsizing scroll; it has no effect on
        // other text views.
        homeBinding.customTextView4.setSelected(true);
        homeBinding.watchAndPlayText.setSelected(true);

        // The popup dialog is built once and reused. getBasicInformation fills its texts and image
        // whenever a summary carries a popup.
        homepageNotificationLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.homepage_notification_layout, null, false);
        homepageNotificationDialog = new Dialog(this);
        homepageNotificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        homepageNotificationDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        homepageNotificationDialog.setContentView(homepageNotificationLayoutBinding.getRoot());
        Window window = homepageNotificationDialog.getWindow();
        // Window size is set after setContentView: full width, height fitted to the content,
        // centered.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        homepageNotificationLayoutBinding.offerButton.setOnClickListener(this);
        homepageNotificationLayoutBinding.cancelButton.setOnClickListener(this);

        HomePageAdapter homePageAdapter = new HomePageAdapter(getSupportFragmentManager(), this);
        homeBinding.viewPager.setAdapter(homePageAdapter);
        // Starting on page 1 with an offscreen limit of 2 keeps every page within two positions
        // alive, so pages 0, 1 and 2, the indexes posted over EventBus, are all in range.
        homeBinding.viewPager.setCurrentItem(1);
        homeBinding.viewPager.setOffscreenPageLimit(2);
        homeBinding.tabLayout.setupWithViewPager(homeBinding.viewPager);


        // When an earlier summary is cached, it is drawn at once and the refresh button spins
        // while onResume fetches fresh data.
        if (UserInformation.getInstance().getUserInformation(this) != null) {
            showBasicInformation();
            homeBinding.refreshBtn.startAnimation(animation);
        }

        homeBinding.balanceInfo.setOnClickListener(this);
        homeBinding.profilePage.setOnClickListener(this);
        // Pull-to-refresh runs the same chain as the refresh button but without the rotation.
        // Every ending path checks isRefreshing to decide which indicator to stop.
        homeBinding.pullToRefresh.setOnRefreshListener(this::getBasicInformation);

        homeBinding.bundle.setOnClickListener(this);
        homeBinding.balanceStatus.setOnClickListener(this);
        homeBinding.dhonnobadPack.setOnClickListener(this);
        homeBinding.rechargeBalance.setOnClickListener(this);
        homeBinding.watchNPayLayout.setOnClickListener(this);
        homeBinding.yoloLayout.setOnClickListener(this);

        homeBinding.refreshBtn.setOnClickListener(this);

        homeBinding.createMynetPack.setOnClickListener(this);
        homeBinding.previousButton.setOnClickListener(this);
        homeBinding.nextButton.setOnClickListener(this);

        // Welcome pack dialog. It cannot be cancelled, so it closes only through its buttons.
        // onStatusResponse fills its texts and attaches the button listeners.
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        statusAlertLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_status_alert_layout, null, false);
        dialog.setContentView(statusAlertLayoutBinding.getRoot());
        dialog.setCancelable(false);

        profileDialog = new Dialog(this);
        profileDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        profileDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The second inflation is reshaped into the profile prompt: icon hidden, texts replaced
        // and the cancel button shown as a skip option.
        firstTimeProfileLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_status_alert_layout, null, false);
        firstTimeProfileLayoutBinding.statusIcon.setVisibility(View.GONE);
        firstTimeProfileLayoutBinding.statusTitle.setText(getString(R.string.go_to_profile_title));
        firstTimeProfileLayoutBinding.statusMessage.setText(getString(R.string.go_to_profile_message));
        firstTimeProfileLayoutBinding.statusButton.setText(getString(R.string.update_profile));
        firstTimeProfileLayoutBinding.cancelButton.setText(getString(R.string.skip));
        firstTimeProfileLayoutBinding.cancelButton.setVisibility(View.VISIBLE);
        firstTimeProfileLayoutBinding.statusButton.setOnClickListener(this);
        firstTimeProfileLayoutBinding.cancelButton.setOnClickListener(this);
        profileDialog.setContentView(firstTimeProfileLayoutBinding.getRoot());
        profileDialog.setCancelable(false);

    }

    /**
     * One full turn around the view's center every 1200 ms, repeating until a finishing path calls
     * clearAnimation.
     */
    private void setAnimation() {
        animation = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setDuration(1200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // While the button spins it is not clickable, so tapping it cannot start a second
                // chain during a load. The end callback, reached through clearAnimation, makes it
                // clickable again.
                homeBinding.refreshBtn.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                homeBinding.refreshBtn.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v == homeBinding.balanceInfo) {
            startActivity(new Intent(this, BalanceDetailsInformationActivity.class));
        } else if (v == homeBinding.profilePage) {
            startActivity(new Intent(this, UserProfileActivity.class));
        } else if (v == homeBinding.bundle) {
            startActivity(new Intent(this, BundleActivity.class));
        } else if (v == homeBinding.balanceStatus) {
            startActivity(new Intent(this, PackageDetailsActivity.class));
        } else if (v == homeBinding.dhonnobadPack) {
            startActivity(new Intent(this, DhonnobadActivity.class));
        } else if (v == homeBinding.rechargeBalance) {
            startActivity(new Intent(this, RechargeBalanceActivity.class));
        } else if (v == homeBinding.watchNPayLayout) {
            startActivity(new Intent(this, WatchAndPlayActivity.class));
        } else if (v == homeBinding.yoloLayout) {
            // no action for this entry
        } else if (v == homeBinding.createMynetPack) {
            startActivity(new Intent(this, MyNetActivity.class));
        } else if (v == homeBinding.nextButton) {
            try {
                if (homeBinding.viewPager.getAdapter() != null) {
                    // Moves forward with wraparound. With 3 offers, item 2 goes to 0 and item 0
                    // goes to 1. If basicOfferModel is still null, size() throws and the catch
                    // makes the tap do nothing.
                    int nextState = homeBinding.offerSlider.getCurrentItem() != basicOfferModel.size() - 1 ? homeBinding.offerSlider.getCurrentItem() + 1 : 0;
                    homeBinding.offerSlider.setCurrentItem(nextState, true);
                }
            } catch (Exception e) {

            }

        } else if (v == homeBinding.previousButton) {
            try {
                if (homeBinding.viewPager.getAdapter() != null) {
                    // Moves back with wraparound. With 3 offers, item 0 becomes 3 - 1 = 2 and item
                    // 2 becomes 1.
                    int nextState = (homeBinding.offerSlider.getCurrentItem() != 0 ? homeBinding.offerSlider.getCurrentItem() : basicOfferModel.size()) - 1;
                    homeBinding.offerSlider.setCurrentItem(nextState, true);
                }
            } catch (Exception e) {

            }

        } else if (v == statusAlertLayoutBinding.statusButton) {
            // Activation leaves the welcome dialog open; getWelcomePack dismisses it when the
            // response arrives.
            getWelcomePack();
        } else if (v == statusAlertLayoutBinding.cancelButton) {
            // Skipping the welcome pack ends at the same language dialog that activation shows
            // afterwards.
            dialog.dismiss();
            languageChangeDialog.show();

        } else if (v == homeBinding.refreshBtn) {
            // The spin starts first, which also disables the button, and then the load chain runs.
            homeBinding.refreshBtn.startAnimation(animation);
            getBasicInformation();
        } else if (v == firstTimeProfileLayoutBinding.statusButton) {
            Intent intent = new Intent(this, UserProfileActivity.class);
            // The isFirstTime extra tells the profile screen that it was opened from this
            // first-time prompt.
            intent.putExtra("isFirstTime", true);
            startActivity(intent);
        } else if (v == firstTimeProfileLayoutBinding.cancelButton) {
            profileDialog.dismiss();
        } else if (v == homepageNotificationLayoutBinding.offerButton) {

            // This dialog is shown only from a successful summary that carries a popup, so
            // summaryModel is set here. Type "1" opens offer details with the popup bundle, type
            // "5" opens MyNet with the custom pack, and any other type opens notification details
            // built from the popup fields.
            if (summaryModel.getPopup().getType().equals("1")) {
                Intent intent = new Intent(this, OfferDetailsActivity.class);
                intent.putExtra("offerModel", summaryModel.getPopup().getBundle());
                startActivity(intent);
            } else if (summaryModel.getPopup().getType().equals("5")) {
                Intent intent = new Intent(this, MyNetActivity.class);
                intent.putExtra("data", summaryModel.getPopup().getCustomPack());
                startActivity(intent);
            } else {
                NotificationModel notificationModel = new NotificationModel();
                notificationModel.setTitle(summaryModel.getPopup().getTitle());
                notificationModel.setDesc(summaryModel.getPopup().getDesc());
                notificationModel.setType(summaryModel.getPopup().getType());
                notificationModel.setImage(summaryModel.getPopup().getImage());
                Intent intent = new Intent(this, NotificationDetailsActivity.class);
                intent.putExtra("notificationModel", notificationModel);
                startActivity(intent);
            }
            // The popup closes whichever screen was opened.
            homepageNotificationDialog.dismiss();
        } else if (v == homepageNotificationLayoutBinding.cancelButton) {
            homepageNotificationDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only the first resume triggers the fetch; later resumes, such as coming back from a
        // child screen, keep the data already shown.
        if (isFirst) {
            homeBinding.refreshBtn.startAnimation(animation);
            getBasicInformation();

            // Cached profile and summary are drawn while the fetch is in flight.
            if (UserInformation.getInstance().getUserProfileInformation(this) != null) {
                showBasicInformation();
            }
            isFirst = false;

        }

        // onStatusResponse stores "show" on a first-time activation. This check flips it to
        // "not_show" before showing the prompt, so the prompt appears on one resume only.
        if (StoreInformation.getInstance().getData(this, StoreDataKey.IS_SHOW_PROFILE_PAGE) != null && StoreInformation.getInstance().getData(this, StoreDataKey.IS_SHOW_PROFILE_PAGE).equals("show")) {
            Log.e(TAG, "onResume: " + StoreInformation.getInstance().getData(this, StoreDataKey.IS_SHOW_PROFILE_PAGE));
            StoreInformation.getInstance().setData(this, StoreDataKey.IS_SHOW_PROFILE_PAGE, "not_show");
            profileDialog.show();
        }
    }

    /**
     * Reads only the copies saved in UserInformation, never the summaryModel field, so it gives
     * the same result before and after the network calls.
     */
    private void showBasicInformation() {
        // Text and image use separate try blocks, so a failure in the text part still lets the
        // profile picture load.
        try {
            SummaryModel summaryModel = UserInformation.getInstance().getUserInformation(this);
            // Falls back to the generic user label when no profile is stored or its name is empty.
            homeBinding.userName.setText(UserInformation.getInstance().getUserProfileInformation(this) != null && !UserInformation.getInstance().getUserProfileInformation(this).getName().isEmpty() ? UserInformation.getInstance().getUserProfileInformation(this).getName() : getString(R.string.user));
            homeBinding.mobileNumber.setText("+" + summaryModel.getUser().getMsisdn());
            // The balance amount goes through ShareInfo's price formatting and then gets the
            // currency label appended.
            String balancePrice = ShareInfo.getInstance().getPriceFormat(String.valueOf(summaryModel.getBalance().getAmount()));
            homeBinding.balance.setText(balancePrice + " " + getString(R.string.currency));

            // onStatusResponse writes the stamp after all three pages report. Until then the field
            // is left blank.
            if (UserInformation.getInstance().getLastUpdateDate(this) != null) {
                homeBinding.lastUpdateDate.setText(getString(R.string.last_update_date) + ": " + UserInformation.getInstance().getLastUpdateDate(this));
            } else {
                homeBinding.lastUpdateDate.setText("");
            }
            baseBinding.totalPoint.setText(summaryModel.getUser().getPoint());

        } catch (Exception e) {

        }

        try {

            // While loading and on failure, the user_image drawable is shown in place of the
            // profile picture. The URL is taken from the stored profile when there is one.
            Picasso.with(this).load(UserInformation.getInstance().getUserProfileInformation(this) != null ? UserInformation.getInstance().getUserProfileInformation(this).getProfilePic() : "").
                    error(R.drawable.user_image).placeholder(R.drawable.user_image).into(homeBinding.userProfileImage);
        } catch (Exception e) {

        }
    }

    /**
     * First step of the load chain, fetching the account summary. Success saves it and moves on to
     * getUserInformation. An unauthorized status leads to login. Any other status shows its
     * message and ends the chain. An HTTP error or network failure continues from the cached
     * summary if there is one; with no cache, the screen shows an error and exits.
     */
    private void getBasicInformation() {
        ApiClient.callRetrofit(this)
                .getHomePageBasicInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<SummaryModel>() {
                    @Override
                    public void onResponse(Call<SummaryModel> call, Response<SummaryModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("success")) {
                                    summaryModel = response.body();

                                    // The raw JSON is saved so that showBasicInformation and the
                                    // cache fallbacks below can read this summary back.
                                    UserInformation.getInstance().insertUserInformation(HomePageActivity.this, new Gson().toJson(response.body()));

                                    Log.e(TAG, "onResponse: " + (summaryModel.getPopup() != null ? summaryModel.getPopup().getId() : null));

                                    if (summaryModel.getPopup() != null) {

                                        homepageNotificationLayoutBinding.notificationTitle.setText(summaryModel.getPopup().getTitle());
                                        homepageNotificationLayoutBinding.notificationOfferTitle.setText(summaryModel.getPopup().getTitle());
                                        homepageNotificationLayoutBinding.notificationOfferDetail.setText(summaryModel.getPopup().getDesc());

                                        // Popup layout by type. "2" shows the image and buttons
                                        // without the offer text. "3" shows text and buttons
                                        // without the image. "4" shows the image alone. Any other
                                        // type shows all three.
                                        if (summaryModel.getPopup().getType().equals("2")) {
                                            homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.GONE);
                                            homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.VISIBLE);
                                            homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                                            // post waits until the button row has been laid out.
                                            // It then copies the row's width and height into fresh
                                            // LinearLayout params whose margins are all zero.
                                            homepageNotificationLayoutBinding.bottomButtonLayout.post(() -> {
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(homepageNotificationLayoutBinding.bottomButtonLayout.getLayoutParams().width,
                                                        homepageNotificationLayoutBinding.bottomButtonLayout.getLayoutParams().height);
                                                params.setMargins(0, 0, 0, 0);
                                                homepageNotificationLayoutBinding.bottomButtonLayout.setLayoutParams(params);
                                            });
                                        } else if (summaryModel.getPopup().getType().equals("3")) {
                                            homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.GONE);
                                            homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.VISIBLE);
                                            homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                                        } else if (summaryModel.getPopup().getType().equals("4")) {
                                            homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.VISIBLE);
                                            homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.GONE);
                                            homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.GONE);
                                        } else {
                                            homepageNotificationLayoutBinding.notificationOfferLayout.setVisibility(View.VISIBLE);
                                            homepageNotificationLayoutBinding.notificationOfferImage.setVisibility(View.VISIBLE);
                                            homepageNotificationLayoutBinding.bottomButtonLayout.setVisibility(View.VISIBLE);
                                        }

                                        try {
                                            // The popup dialog opens only from this callback,
                                            // after the image has loaded and been sized.
                                            // onBitmapFailed does nothing, so a failed image load
                                            // means no popup.
                                            Target target = new Target() {
                                                @Override
                                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                                    try {
                                                        homepageNotificationLayoutBinding.notificationOfferImage.setImageBitmap(bitmap);
                                                        // scale the image height to the screen width minus margins
                                                        double ratio = (double) bitmap.getHeight() / bitmap.getWidth();
                                                        // An 800×400 image has ratio 0.5. On a 1080 px wide
                                                        // screen where dpToPx(20) gives 60 px, the height is
                                                        // 0.5 × 1020 = 510 px; the int cast drops any
                                                        // fraction.
                                                        double value = ratio * (displayMetrics.widthPixels - ShareInfo.dpToPx(20));
                                                        int newHeight = (int) value;
                                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, newHeight);
                                                        homepageNotificationLayoutBinding.notificationOfferImage.setLayoutParams(params);

                                                        // The first-time bundle flag moves from "true" to
                                                        // "false" before showing, so the popup opens at most
                                                        // once per setting of that flag.
                                                        if (UserInformation.getInstance().getFirstTimeBundle(HomePageActivity.this) != null && UserInformation.getInstance().getFirstTimeBundle(HomePageActivity.this).equals("true")) {
                                                            UserInformation.getInstance().setFirstTimeBundle(HomePageActivity.this, "false");
                                                            homepageNotificationDialog.show();
                                                        }
                                                    } catch (Exception e) {

                                                    }
                                                }

                                                @Override
                                                public void onBitmapFailed(Drawable errorDrawable) {

                                                }

                                                @Override
                                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                                }
                                            };
                                            // keeps a strong reference to the target while the image loads
                                            homepageNotificationLayoutBinding.notificationOfferImage.setTag(target);
                                            // Picasso loads the image asynchronously and delivers
                                            // it to the target later.
                                            Picasso.with(HomePageActivity.this).load(summaryModel.getPopup().getImage()).into(target);
                                        } catch (Exception e) {
                                            Log.e(TAG, "onResponse ----> " + e.getMessage());
                                        }

                                    }
                                    // The chain continues whether or not a popup was present.
                                    getUserInformation();

                                } else if (response.body().getStatus().equals("unauthorized")) {
                                    goToLoginPage();
                                } else {
                                    showToast(response.body().getMessage());
                                    // The chain stops here, so the spinner is stopped too.
                                    if (homeBinding.pullToRefresh.isRefreshing()) {
                                        homeBinding.pullToRefresh.setRefreshing(false);
                                    } else {
                                        homeBinding.refreshBtn.clearAnimation();
                                    }
                                }
                            } else {
                                // On an HTTP error, the chain goes on with the cached summary if
                                // there is one.
                                if (UserInformation.getInstance().getUserInformation(HomePageActivity.this) != null) {
                                    getUserInformation();
                                } else {
                                    if (homeBinding.pullToRefresh.isRefreshing()) {
                                        homeBinding.pullToRefresh.setRefreshing(false);
                                    } else {
                                        homeBinding.refreshBtn.clearAnimation();
                                    }
                                    showToast(getString(R.string.server_error));
                                    // With no cached summary there is nothing to show, so the
                                    // screen stops the indicator and exits.
                                    onBackPressed();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<SummaryModel> call, Throwable t) {
                        // A network failure follows the same cache fallback. This handler always
                        // stops the indicator, even when getUserInformation carries the chain on.
                        if (UserInformation.getInstance().getUserInformation(HomePageActivity.this) != null) {
                            getUserInformation();
                        } else {
                            showToast(getString(R.string.connectivity_error));
                            onBackPressed();
                        }

                        if (homeBinding.pullToRefresh.isRefreshing()) {
                            homeBinding.pullToRefresh.setRefreshing(false);
                        } else {
                            homeBinding.refreshBtn.clearAnimation();
                        }
                    }
                });
    }

    /**
     * Second step: fetches the profile and sends the current Firebase instance token with the
     * request. Success saves the user part and calls getOffer. A network failure still calls
     * getOffer, so the offers and pages load without a fresh profile.
     */
    private void getUserInformation() {
        ApiClient.callRetrofit(this)
                .getUserInformation(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<UserProfileResponseModel>() {
                    @Override
                    public void onResponse(Call<UserProfileResponseModel> call, Response<UserProfileResponseModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("success")) {
                                    // Only the user object is saved; it is what
                                    // showBasicInformation and the profile checks read.
                                    UserInformation.getInstance().insertUserProfileInformation(HomePageActivity.this, new Gson().toJson(response.body().getUser()));
                                    getOffer();
                                } else if (response.body().getStatus().equals("unauthorized")) {
                                    goToLoginPage();
                                } else {
                                    showToast(response.body().getMessage());
                                    // The chain stops here, so the spinner is stopped too.
                                    if (homeBinding.pullToRefresh.isRefreshing()) {
                                        homeBinding.pullToRefresh.setRefreshing(false);
                                    } else {
                                        homeBinding.refreshBtn.clearAnimation();
                                    }
                                }
                            } else {
                                // An HTTP error ends the chain here. getOffer and the fragment
                                // loads are skipped, so the spinner is stopped in this branch.
                                if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                                    // The cached profile is redrawn before the indicator stops.
                                    showBasicInformation();
                                    if (homeBinding.pullToRefresh.isRefreshing()) {
                                        homeBinding.pullToRefresh.setRefreshing(false);
                                    } else {
                                        homeBinding.refreshBtn.clearAnimation();
                                    }
                                } else {
                                    showToast(getString(R.string.server_error));
                                    // With no cached profile, the screen exits after the error
                                    // message.
                                    onBackPressed();
                                }
                            }
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<UserProfileResponseModel> call, Throwable t) {
                        // The chain continues to offers before the cached profile is drawn or the
                        // error is shown.
                        getOffer();
                        if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                            showBasicInformation();
                        } else {
                            showToast(getString(R.string.connectivity_error));
                        }
                        // The indicator stops here even though getOffer is still running.
                        if (homeBinding.pullToRefresh.isRefreshing()) {
                            homeBinding.pullToRefresh.setRefreshing(false);
                        } else {
                            homeBinding.refreshBtn.clearAnimation();
                        }
                    }
                });
    }

    /**
     * Third step: fetches the "Today Offer" category and fills the slider. Every onResponse branch
     * ends by redrawing the cached profile and calling callFragments. Only onFailure skips the
     * page round, so it stops the indicator itself.
     */
    private void getOffer() {
        ApiClient.callRetrofit(this)
                .getOffer(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), "Today Offer",
                        UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<OfferModel>() {
                    @Override
                    public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("success")) {
                                    // Takes the first data group, then its first category, then
                                    // that category's subcategory list; if any of these levels is
                                    // empty the result is an empty list. For example, one group
                                    // whose first category has 3 subcategories gives a list of 3
                                    // offers.
                                    basicOfferModel = response.body().getOfferDataModel().size() > 0 && response.body().getOfferDataModel().get(0).getCategoryItem().size() > 0 ? (response.body().getOfferDataModel().get(0).getCategoryItem().get(0).getSubCategoryItem().size() > 0 ? response.body().getOfferDataModel().get(0).getCategoryItem().get(0).getSubCategoryItem() : new ArrayList<>()) : new ArrayList<>();
                                    // With no offers the section and both arrows are hidden. With
                                    // one offer the section shows but the arrows stay hidden. With
                                    // two or more everything is visible.
                                    if (basicOfferModel.size() == 0) {
                                        homeBinding.todayOfferLayout.setVisibility(View.GONE);
                                        homeBinding.previousButton.setVisibility(View.GONE);
                                        homeBinding.nextButton.setVisibility(View.GONE);
                                    } else {
                                        try {
                                            if (basicOfferModel.size() == 1) {
                                                homeBinding.previousButton.setVisibility(View.GONE);
                                                homeBinding.nextButton.setVisibility(View.GONE);
                                            } else {
                                                homeBinding.previousButton.setVisibility(View.VISIBLE);
                                                homeBinding.nextButton.setVisibility(View.VISIBLE);
                                            }
                                            homeBinding.todayOfferLayout.setVisibility(View.VISIBLE);
                                            // Each successful refresh builds a new adapter over
                                            // the latest list.
                                            BundleOfferAdapter bundleOfferAdapter = new BundleOfferAdapter(getSupportFragmentManager(), basicOfferModel);
                                            homeBinding.offerSlider.setAdapter(bundleOfferAdapter);

                                        } catch (Exception e) {

                                        }
                                    }
                                } else if (response.body().getStatus().equals("unauthorized")) {
                                    goToLoginPage();
                                } else {
                                    // Any other status hides the offer section and shows the
                                    // server message.
                                    homeBinding.todayOfferLayout.setVisibility(View.GONE);
                                    showToast(response.body().getMessage());
                                }
                            } else {
                                // On an HTTP error the section keeps whatever the slider already
                                // held.
                                ShareInfo.getInstance().showToast(HomePageActivity.this, getString(R.string.server_error));
                            }
                            if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                                showBasicInformation();
                            }
                            // This starts the page round; onStatusResponse stops the indicator
                            // once all three pages have reported.
                            callFragments();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<OfferModel> call, Throwable t) {
                        // The offer section is hidden, and the indicator stops here because no
                        // page round follows.
                        homeBinding.todayOfferLayout.setVisibility(View.GONE);
                        if (UserInformation.getInstance().getUserProfileInformation(HomePageActivity.this) != null) {
                            showBasicInformation();
                        }
                        if (homeBinding.pullToRefresh.isRefreshing()) {
                            homeBinding.pullToRefresh.setRefreshing(false);
                        } else {
                            homeBinding.refreshBtn.clearAnimation();
                        }
                    }
                });
    }

    /**
     * Activates the welcome pack under a progress dialog. On an HTTP success the welcome dialog is
     * dismissed whatever the status, and the language dialog follows. On an HTTP error only a
     * toast is added before the language dialog. A network failure only shows a toast, leaving the
     * welcome dialog open for another try or a skip.
     */
    private void getWelcomePack() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this, requestId)
                .activateOffer(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), "welcomePack",
                        UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<BasicResponseModel>() {
                    @Override
                    public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                        try {
                            if (response.isSuccessful()) {
                                if (response.body().getStatus().equals("success")) {
                                    showToast(response.body().getMessage());
                                } else if (response.body().getStatus().equals("unauthorized")) {
                                    goToLoginPage();
                                } else {
                                    showToast(response.body().getMessage());
                                }
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } else {
                                showToast(getString(R.string.server_error));
                            }
                            languageChangeDialog.show();
                            ShareInfo.getInstance().dismissProgressDialog();
                        } catch (Exception e) {

                        }
                    }

                    @Override
                    public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    /**
     * Clears the finished flags and posts the visible tab's index as an Integer event, so the page
     * the user is looking at loads first. onStatusResponse then requests the remaining pages.
     */
    private void callFragments() {

        isHistoryFinished = false;
        isOfferFinished = false;
        isStatusFinished = false;
        if (homeBinding.viewPager.getCurrentItem() == 0) {
            EventBus.getDefault().post(0);
        } else if (homeBinding.viewPager.getCurrentItem() == 1) {
            EventBus.getDefault().post(1);
        } else if (homeBinding.viewPager.getCurrentItem() == 2) {
            EventBus.getDefault().post(2);
        }
    }

    /**
     * Any HomePageCurStatusModel event reveals the right menu area. It is delivered on the main
     * thread because it touches a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFragmentCallBack(HomePageCurStatusModel model) {
        homeBinding.rightMenuArea.setVisibility(View.VISIBLE);
    }

    /**
     * Delivered on a background thread. After marking the reporting page as finished, it requests
     * the lowest-index page still unfinished, in the order 0, 1, 2. For example, starting on tab
     * 1: page 1 reports, so 0 is posted; page 0 reports, so 2 is posted; page 2 reports and all
     * three flags are now true.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onStatusResponse(EventBusFragmentLoadListener listener) {
        if (listener.getFragment() == 0) {
            isHistoryFinished = true;
        } else if (listener.getFragment() == 1) {
            isStatusFinished = true;
        } else if (listener.getFragment() == 2) {
            isOfferFinished = true;
        }
        if (!isHistoryFinished) {
            EventBus.getDefault().post(0);
        } else if (!isStatusFinished) {
            EventBus.getDefault().post(1);
        } else if (!isOfferFinished) {
            EventBus.getDefault().post(2);
        }
        if (isHistoryFinished && isStatusFinished && isOfferFinished) {
            // View work and the stamp are moved to the UI thread, because this handler runs in the
            // background.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Calendar calender = Calendar.getInstance();
                    // Builds a zero-padded day-month-year hour:minute:second stamp. Calendar.MONTH
                    // starts at 0, hence the +1: day 5 with month index 2 gives "05-03", and hour
                    // 9, minute 7, second 3 give "09:07:03".
                    String current = (calender.get(Calendar.DATE) < 10 ? "0" + calender.get(Calendar.DATE) : calender.get(Calendar.DATE)) + "-" + ((calender.get(Calendar.MONTH) + 1) < 10 ? "0" + (calender.get(Calendar.MONTH) + 1) : (calender.get(Calendar.MONTH) + 1)) + "-" + calender.get(Calendar.YEAR) + " " + (calender.get(Calendar.HOUR_OF_DAY) < 10 ? "0" + calender.get(Calendar.HOUR_OF_DAY) : calender.get(Calendar.HOUR_OF_DAY)) + ":" + (calender.get(Calendar.MINUTE) < 10 ? "0" + calender.get(Calendar.MINUTE) : calender.get(Calendar.MINUTE)) + ":" + (calender.get(Calendar.SECOND) < 10 ? "0" + calender.get(Calendar.SECOND) : calender.get(Calendar.SECOND));
                    UserInformation.getInstance().setLastUpdateDate(HomePageActivity.this, current);

                    // Redraws the screen so the new stamp appears next to the refreshed data.
                    showBasicInformation();
                    if (homeBinding.pullToRefresh.isRefreshing()) {
                        homeBinding.pullToRefresh.setRefreshing(false);
                    } else {
                        homeBinding.refreshBtn.clearAnimation();
                    }
                    // A first-time activation of "1" in the latest summary sets the profile prompt
                    // flag for a later resume, and also configures and opens the welcome pack
                    // dialog.
                    if (summaryModel != null && summaryModel.getIsfirstTimeActivation() != null && summaryModel.getIsfirstTimeActivation().equals("1")) {

                        StoreInformation.getInstance().setData(HomePageActivity.this, StoreDataKey.IS_SHOW_PROFILE_PAGE, "show");

                        statusAlertLayoutBinding.statusIcon.setImageResource(R.drawable.point_icon);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorGreen));
                        statusAlertLayoutBinding.statusTitle.setText(getString(R.string.welcome));
                        statusAlertLayoutBinding.statusMessage.setText(summaryModel.getFirstTimeActivationMessage().toString());
                        statusAlertLayoutBinding.cancelButton.setVisibility(View.VISIBLE);
                        // The welcome dialog's buttons get their listeners only here, so they
                        // respond only after this setup.
                        statusAlertLayoutBinding.cancelButton.setOnClickListener(HomePageActivity.this);
                        statusAlertLayoutBinding.statusButton.setOnClickListener(HomePageActivity.this);
                        dialog.show();
                    }

                }
            });
        }
    }
}
