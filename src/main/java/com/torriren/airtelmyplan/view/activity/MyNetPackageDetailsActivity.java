/*
 * Shows the summary of a custom pack handed over by the launching screen and buys it, either for
 * the user's own number or as a gift to another number. onCreate reads the extras, and
 * viewRelatedTask wires the listeners and fills the labels. For prepaid users it then runs
 * checkBalance, which shows either the purchase button or the recharge button. A gift purchase
 * runs sendOTP, then the OTP dialog (typed in, or filled by an OTPModel event), then validateOtp,
 * which calls confirmPurchase on success; an own-number purchase calls confirmPurchase directly.
 * Picking a contact fills the gift field through getSpecificNumber and validateString.
 */
package com.torriren.airtelmyplan.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Toast;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.squareup.picasso.Picasso;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.CustomStatusAlertLayoutBinding;
import com.torriren.airtelmyplan.databinding.MyNetSummeryBinding;
import com.torriren.airtelmyplan.databinding.OtpVerificationLayoutBinding;
import com.torriren.airtelmyplan.model.basic.MyNetModel;
import com.torriren.airtelmyplan.model.basic.OTPModel;
import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.response.LastCustomPackModel;
import com.torriren.airtelmyplan.model.response.LoginResponse;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;
import com.torriren.lib.libinterfaces.PermissionListener;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Currency;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is itself the listener for the gift checkbox and for the four clickable views:
 * confirm, recharge, contact picker and the OTP check button. It fills the base class hooks
 * getRootView and viewRelatedTask.
 */
public class MyNetPackageDetailsActivity extends BaseAuthActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private static final String TAG = "DetailsActivity";

    private MyNetSummeryBinding summeryBinding;

    /**
     * Gives at most two fraction digits, with no grouping and no trailing zeros, so 120.5 prints
     * as "120.5" and 99.999 rounds to "100".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("########.##");

    /**
     * Both are kept as strings from the extras and parsed with Double.parseDouble each time they
     * are shown, compared or logged, so they must hold numeric text.
     */
    private String totalPrice, savings;

    private boolean isAnyNet;

    /**
     * Holds the last shortfall computed by checkBalance: positive means the balance is short by
     * that amount. It is passed as text to the recharge screen.
     */
    private double differenceAmount = 0;

    /**
     * The status dialog is built only by configureDialog on the prepaid path and is reused for
     * every purchase result, success or failure.
     */
    private Dialog dialog;

    private CustomStatusAlertLayoutBinding statusAlertLayoutBinding;

    /**
     * Fetched once in onCreate, so the same id goes with the purchase call, the custom event and
     * the purchase event's item id.
     */
    private String requestId;

    /**
     * This may be null; when present it supplies the bonus method and value for each of the three
     * pack parts.
     */
    private LastCustomPackModel lastCustomPackModel;

    /**
     * The request codes let onActivityResult tell the recharge return apart from the contact pick;
     * any other code just rechecks the balance.
     */
    private static final int RECHARGE_FOR_ACTIVATE = 104;

    private static final int PICK_CONTACT = 548;

    /**
     * Built once in viewRelatedTask and shown only after sendOTP succeeds; onOTPReceive also
     * checks it to know that the OTP binding exists.
     */
    private Dialog otpDialog;

    private OtpVerificationLayoutBinding otpVerificationBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent instead of being set as content; its root
        // reaches the base class through getRootView.
        summeryBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_mynet_details, null, false);
        // The extras must carry the MyNetModel under "data" and numeric strings under
        // "total_price" and "savings", because later steps read them without checks.
        summeryBinding.setMyNetModel((MyNetModel) getIntent().getExtras().getSerializable("data"));
        Bundle bundle = getIntent().getExtras();
        isAnyNet = bundle.getBoolean("isAnyNet");
        totalPrice = bundle.getString("total_price");
        savings = bundle.getString("savings");
        lastCustomPackModel = (LastCustomPackModel) bundle.getSerializable("lastCustomPackModel");
        requestId = ApiClient.getRequestId(this);
    }

    @Override
    protected View getRootView() {
        return summeryBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        summeryBinding.gift.setOnCheckedChangeListener(this);
        summeryBinding.confirmPurchase.setOnClickListener(this);
        summeryBinding.rechargeBalance.setOnClickListener(this);
        summeryBinding.contactPicker.setOnClickListener(this);

        // The gift field shows a fixed prefix, so it holds only the digits after it. onClick
        // requires exactly nine of them, and validateString fills it with the part after a leading
        // "01".
        summeryBinding.giftNumber.setPrefix(ShareInfo.NUMBER_PREFIX);

        // The OTP dialog is built ahead of time so that the sendOTP callback and the OTP event can
        // use it directly.
        otpDialog = new Dialog(this);

        otpVerificationBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.otp_verification_layout, null, false);
        otpDialog.setContentView(otpVerificationBinding.getRoot());
        otpVerificationBinding.checkOtp.setOnClickListener(this);

        // The title uses R.string.any when the talk time type is exactly "anynet", and the other
        // string for any other value.
        summeryBinding.talkTimeTitle.setText(getString(R.string.talktime) + " ( " + getString(summeryBinding.getMyNetModel().getTalkTimeType().equals("anynet") ? R.string.any : R.string.robi) + ")");
        // Savings go through decimalFormat, then getPriceFormatInEnglish, then get a percent sign,
        // so "12.5" shows as "12.5 %".
        summeryBinding.savingsText.setText(ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(savings))) + " %");
        summeryBinding.totalPrice.setText(ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(totalPrice))) + " " + getString(R.string.currency));
        summeryBinding.mobileNumber.setText("+" + UserInformation.getInstance().getMobileNumber(this));
        // Points are the total price with the fraction cut off: "120.75" gives 120.
        summeryBinding.points.setText((int) Double.parseDouble(totalPrice) + "");


        // A prepaid user sees the loading area while the balance is fetched. A postpaid user sees
        // only the warning; in that case no balance check runs and the status dialog is never
        // configured.
        if (UserInformation.getInstance().isPrepaid(this)) {
            summeryBinding.loadingArea.setVisibility(View.VISIBLE);
            summeryBinding.mainArea.setVisibility(View.GONE);
            summeryBinding.postpaidWarning.setVisibility(View.GONE);
            //---------- dialog configuration ------------//
            configureDialog();

            checkBalance(false);
        } else {
            summeryBinding.loadingArea.setVisibility(View.GONE);
            summeryBinding.mainArea.setVisibility(View.GONE);
            summeryBinding.postpaidWarning.setVisibility(View.VISIBLE);
        }


        // Any exception while building the bonus rows ends the block, for example a
        // NumberFormatException from a pack or bonus that is not an integer. The rows not yet
        // reached keep their visibility from the layout.
        try {
            if (lastCustomPackModel != null) {

                // Each of the three bonus rows follows one rule. It shows only when the bonus
                // method is non-empty and the pack is not "0". With "percentage", the bonus is the
                // pack times the bonus over 100, rounded up. With "addition", the bonus value is
                // shown as it is. Any other method leaves the row's visibility unchanged.
                if (!lastCustomPackModel.getDataBonusMethod().isEmpty() && !summeryBinding.getMyNetModel().getInternetPack().equals("0")) {
                    if (lastCustomPackModel.getDataBonusMethod().equals("percentage")) {

                        Log.e(TAG, "viewRelatedTask: " + (Integer.parseInt(summeryBinding.getMyNetModel().getInternetPack()) * Integer.parseInt(lastCustomPackModel.getDataBonus()) / 100.0));
                        summeryBinding.internetBonusTitle.setText(getString(R.string.internet_pack_bonus_title, lastCustomPackModel.getDataBonus() + "%"));
                        // Dividing by 100.0 keeps the fraction so that ceil can round up: a 1024
                        // MB pack with a 15 percent bonus gives 153.6, shown as 154. Integer
                        // division would give 153.
                        summeryBinding.internetBonusValue.setText((int) Math.ceil(Integer.parseInt(summeryBinding.getMyNetModel().getInternetPack()) * Integer.parseInt(lastCustomPackModel.getDataBonus()) / 100.0) + "");
                        summeryBinding.internetBonusLayout.setVisibility(View.VISIBLE);
                    } else if (lastCustomPackModel.getDataBonusMethod().equals("addition")) {
                        summeryBinding.internetBonusTitle.setText(getString(R.string.internet_pack_bonus_title, lastCustomPackModel.getDataBonus() + " " + getString(R.string.mb)));
                        summeryBinding.internetBonusValue.setText(lastCustomPackModel.getDataBonus());
                        summeryBinding.internetBonusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    summeryBinding.internetBonusLayout.setVisibility(View.GONE);
                }

                if (!lastCustomPackModel.getMinuteBonusMethod().isEmpty() && !summeryBinding.getMyNetModel().getTalkTimePack().equals("0")) {
                    if (lastCustomPackModel.getMinuteBonusMethod().equals("percentage")) {
                        summeryBinding.talkTimeBonusTitle.setText(getString(R.string.talktime_pack_bonus_title, lastCustomPackModel.getMinuteBonus() + "%"));
                        // This is the same rounding for minutes: 100 minutes with a 5 percent
                        // bonus gives exactly 5, and 90 minutes with 5 percent gives 4.5, shown as
                        // 5.
                        summeryBinding.talkTimeBonusValue.setText((int) Math.ceil(Integer.parseInt(summeryBinding.getMyNetModel().getTalkTimePack()) * Integer.parseInt(lastCustomPackModel.getMinuteBonus()) / 100.0) + "");
                        summeryBinding.talkTimeBonusLayout.setVisibility(View.VISIBLE);
                    } else if (lastCustomPackModel.getMinuteBonusMethod().equals("addition")) {
                        summeryBinding.talkTimeBonusTitle.setText(getString(R.string.talktime_pack_bonus_title, lastCustomPackModel.getMinuteBonus() + " " + getString(R.string.mins)));
                        summeryBinding.talkTimeBonusValue.setText(lastCustomPackModel.getMinuteBonus());
                        summeryBinding.talkTimeBonusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    summeryBinding.talkTimeBonusLayout.setVisibility(View.GONE);
                }

                if (!lastCustomPackModel.getSmsBonusMethod().isEmpty() && !summeryBinding.getMyNetModel().getSmsPack().equals("0")) {
                    if (lastCustomPackModel.getSmsBonusMethod().equals("percentage")) {
                        summeryBinding.smsBonusTitle.setText(getString(R.string.sms_pack_bonus_title, lastCustomPackModel.getSmsBonus() + "%"));
                        // This is the same rounding for SMS: 30 SMS with a 10 percent bonus gives
                        // 3.
                        summeryBinding.smsBonusValue.setText((int) Math.ceil(Integer.parseInt(summeryBinding.getMyNetModel().getSmsPack()) * Integer.parseInt(lastCustomPackModel.getSmsBonus()) / 100.0) + "");
                        summeryBinding.smsBonusLayout.setVisibility(View.VISIBLE);
                    } else if (lastCustomPackModel.getSmsBonusMethod().equals("addition")) {
                        summeryBinding.smsBonusTitle.setText(getString(R.string.sms_pack_bonus_title, lastCustomPackModel.getSmsBonus() + " " + getString(R.string.sms)));
                        summeryBinding.smsBonusValue.setText(lastCustomPackModel.getSmsBonus());
                        summeryBinding.smsBonusLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    summeryBinding.smsBonusLayout.setVisibility(View.GONE);
                }


            }
        } catch (Exception e) {
        }
    }


    /**
     * The dialog has no title and a transparent window background, so only the inflated layout
     * shows. It cannot be cancelled, so only its status button closes it or leaves the screen.
     */
    private void configureDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statusAlertLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.custom_status_alert_layout, null, false);
        dialog.setContentView(statusAlertLayoutBinding.getRoot());
        dialog.setCancelable(false);
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {

        // Checking or unchecking the gift box slides the gift field in or out over 600 ms.
        if (buttonView == summeryBinding.gift) {
            if (isChecked) {
                YoYo.with(Techniques.SlideInRight).duration(600).playOn(summeryBinding.giftLayout);
                // After a 10 ms pause, the field is made visible on the UI thread, so it appears
                // as the slide-in starts.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                        }
                        MyNetPackageDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                summeryBinding.giftLayout.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }).start();
            } else {
                YoYo.with(Techniques.SlideOutRight).duration(600).playOn(summeryBinding.giftLayout);

                // The field is hidden after 590 ms, just before the 600 ms slide-out ends.
                // INVISIBLE keeps its space in the layout.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(590);
                        } catch (InterruptedException e) {
                        }
                        MyNetPackageDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A box checked again meanwhile keeps the field shown.
                                if (!summeryBinding.gift.isChecked())
                                    summeryBinding.giftLayout.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }).start();
            }
        }

    }

    @Override
    public void onClick(View v) {
        if (v == summeryBinding.confirmPurchase) {
            if (summeryBinding.gift.isChecked()) {
                // A gift needs exactly nine characters in the field and goes through OTP first. An
                // own-number purchase is sent at once.
                if (summeryBinding.giftNumber.getText().length() == 9) {
                    sendOTP();
                } else {
                    summeryBinding.giftNumber.setError(getString(R.string.phoneNumberInvalid));
                }
            } else {
                confirmPurchase();
            }
        } else if (v == summeryBinding.rechargeBalance) {
            // The recharge screen gets the shortfall as text, for example "20.0". Coming back to
            // this screen always runs checkBalance(true) through onActivityResult, whatever the
            // result code.
            Intent intent = new Intent(MyNetPackageDetailsActivity.this, RechargeBalanceActivity.class);
            intent.putExtra("payingData", String.valueOf(differenceAmount));
            intent.putExtra("goBackToPreviousPage", true);
            startActivityForResult(intent, RECHARGE_FOR_ACTIVATE);
        } else if (v == summeryBinding.contactPicker) {
            // The contact picker opens only once READ_CONTACTS is granted; a denial does nothing.
            checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void permissionGranted() {
                    Intent contactPickerIntent = new Intent(Intent.ACTION_PICK,
                            ContactsContract.Contacts.CONTENT_URI);

                    startActivityForResult(contactPickerIntent, PICK_CONTACT);
                }

                @Override
                public void permissionDenied(int requestCode) {

                }
            });

        } else if (v == otpVerificationBinding.checkOtp) {
            // An empty code is rejected here, without a network call.
            if (otpVerificationBinding.otpVerificationCode.getText().toString().isEmpty()) {
                otpVerificationBinding.otpVerificationCode.setError(getString(R.string.otp_empty));
            } else {
                validateOtp(otpVerificationBinding.otpVerificationCode.getText().toString());
            }
        }
    }

    /**
     * This is called with false on first display and with true after a recharge. When true and the
     * balance now covers the price, it presses the purchase button by itself.
     */
    private void checkBalance(final boolean doActive) {
        summeryBinding.loadingArea.setVisibility(View.VISIBLE);
        summeryBinding.mainArea.setVisibility(View.GONE);

        ApiClient.callRetrofit(this).getHomePageBasicInformation(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this),
                UserInformation.getInstance().getLang(this),
                ShareInfo.SOURCE_VALUE).enqueue(new Callback<SummaryModel>() {
            @Override
            public void onResponse(Call<SummaryModel> call, Response<SummaryModel> response) {

                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        summeryBinding.mainArea.setVisibility(View.VISIBLE);
                        // Shortfall is price minus current balance. For a price of 120 and a
                        // balance of 100 it is 20, shown as the amount to recharge. A balance
                        // that covers the price, exactly or more, shows the purchase button.
                        differenceAmount = Double.parseDouble(totalPrice) - Double.parseDouble(response.body().getBalance().getAmount());
                        // The shortfall shown goes through getPriceFormat and then
                        // getPriceFormatInEnglish; the full price shown in the other branch goes
                        // through decimalFormat instead.
                        if (differenceAmount > 0) {
                            summeryBinding.paymentSummeryText.setText(getString(R.string.payment_recharge_text, String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(ShareInfo.getInstance().getPriceFormat(String.valueOf(differenceAmount))))));
                            summeryBinding.mainArea.setVisibility(View.VISIBLE);
                            summeryBinding.confirmPurchase.setVisibility(View.GONE);
                            summeryBinding.rechargeBalance.setVisibility(View.VISIBLE);
                        } else {
                            summeryBinding.paymentSummeryText.setText(getString(R.string.payment_summery_text, String.valueOf(ShareInfo.getInstance().getPriceFormatInEnglish(decimalFormat.format(Double.parseDouble(totalPrice))))));
                            summeryBinding.mainArea.setVisibility(View.VISIBLE);
                            summeryBinding.confirmPurchase.setVisibility(View.VISIBLE);
                            summeryBinding.rechargeBalance.setVisibility(View.GONE);
                            // performClick goes through onClick, so when the gift box is checked
                            // it still needs a valid number and the OTP step.
                            if (doActive)
                                summeryBinding.confirmPurchase.performClick();
                        }
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        // For any status other than success or unauthorized, the main area stays
                        // hidden and the server's message is shown.
                        summeryBinding.mainArea.setVisibility(View.GONE);
                        showToast(response.body().getMessage());
                    }
                } else {
                    summeryBinding.mainArea.setVisibility(View.GONE);
                    showToast(getString(R.string.server_error));
                }
                // The loading area is hidden after every response. onFailure hides it too, along
                // with the main area.
                summeryBinding.loadingArea.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<SummaryModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                summeryBinding.loadingArea.setVisibility(View.GONE);
                summeryBinding.mainArea.setVisibility(View.GONE);
            }
        });
    }

    private void confirmPurchase() {
        summeryBinding.loadingArea.setVisibility(View.VISIBLE);
        summeryBinding.mainArea.setVisibility(View.GONE);
        // Only this call passes requestId to callRetrofit; the balance and OTP calls use the
        // one-argument form.
        ApiClient.callRetrofit(this, requestId).confirmPurchase(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this), summeryBinding.getMyNetModel().getInternetPack(),
                summeryBinding.getMyNetModel().getTalkTimePack(),
                summeryBinding.getMyNetModel().getSmsPack(),
                summeryBinding.getMyNetModel().getValidityPack(),
                summeryBinding.getMyNetModel().getTalkTimeType(),
                totalPrice,
                (summeryBinding.gift.isChecked() ? "8801" + summeryBinding.giftNumber.getText().toString() : UserInformation.getInstance().getMobileNumber(this)),
                UserInformation.getInstance().getLang(this),
                ShareInfo.SOURCE_VALUE).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // On success, the status dialog turns green, its button leads home, and
                        // two analytics events are logged. Any exception in this block stops the
                        // rest of it, for example before the events are logged.
                        try {
                            statusAlertLayoutBinding.statusTitle.setText(getString(R.string.success));
                            statusAlertLayoutBinding.statusMessage.setText(getString(R.string.package_purchage_successful));
                            statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    goToHomePage();
                                }
                            });
                            statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_green);
                            statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorGreen));
                            Picasso.with(MyNetPackageDetailsActivity.this).load(R.drawable.success_icon).into(statusAlertLayoutBinding.statusIcon);

                            dialog.show();

                            Answers.getInstance().logCustom(new CustomEvent("Custom Pack")
                                    .putCustomAttribute("Request ID", requestId)
                                    .putCustomAttribute("Mobile Number", UserInformation.getInstance().getMobileNumber(MyNetPackageDetailsActivity.this))
                                    .putCustomAttribute("Internet", summeryBinding.getMyNetModel().getInternetPack())
                                    .putCustomAttribute("Talktime", summeryBinding.getMyNetModel().getTalkTimePack() + "(" + summeryBinding.getMyNetModel().getTalkTimeType() + ")")
                                    .putCustomAttribute("SMS", summeryBinding.getMyNetModel().getSmsPack())
                                    .putCustomAttribute("Validity", summeryBinding.getMyNetModel().getValidityPack())
                                    .putCustomAttribute("Price", totalPrice)
                                    .putCustomAttribute("Number Type", UserInformation.getInstance().isPrepaid(MyNetPackageDetailsActivity.this) ? "Prepaid" : "Postpaid").putCustomAttribute("Status", "success"));


                            // The item name joins the pack parts, for example
                            // "1024MB|100MIN(anynet)|30SMS|7DAYS". The price is parsed from
                            // totalPrice, and the currency code is BDT.
                            Answers.getInstance().logPurchase(new PurchaseEvent()
                                    .putItemPrice(BigDecimal.valueOf(Double.parseDouble(totalPrice)))
                                    .putCurrency(Currency.getInstance("BDT"))
                                    .putItemName(summeryBinding.getMyNetModel().getInternetPack() + "MB|" + summeryBinding.getMyNetModel().getTalkTimePack() + "MIN(" + summeryBinding.getMyNetModel().getTalkTimeType() + ")|" + summeryBinding.getMyNetModel().getSmsPack() + "SMS|" + summeryBinding.getMyNetModel().getValidityPack() + "DAYS")
                                    .putItemType("Custom Pack")
                                    .putItemId(requestId)
                                    .putCustomAttribute("Mobile Number", UserInformation.getInstance().getMobileNumber(MyNetPackageDetailsActivity.this))
                                    .putCustomAttribute("Number Type", UserInformation.getInstance().isPrepaid(MyNetPackageDetailsActivity.this) ? "Prepaid" : "Postpaid")
                                    .putSuccess(true));

                        } catch (Exception e) {
                        }

                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        // A failure status from the server is logged with Status "fail". The
                        // dialog then shows the server's message as both title and body, and its
                        // button only dismisses it.
                        Answers.getInstance().logCustom(new CustomEvent("Custom Pack")
                                .putCustomAttribute("Request ID", requestId)
                                .putCustomAttribute("Mobile Number", UserInformation.getInstance().getMobileNumber(MyNetPackageDetailsActivity.this))
                                .putCustomAttribute("Internet", summeryBinding.getMyNetModel().getInternetPack())
                                .putCustomAttribute("Talktime", summeryBinding.getMyNetModel().getTalkTimePack() + "(" + summeryBinding.getMyNetModel().getTalkTimeType() + ")")
                                .putCustomAttribute("SMS", summeryBinding.getMyNetModel().getSmsPack())
                                .putCustomAttribute("Validity", summeryBinding.getMyNetModel().getValidityPack())
                                .putCustomAttribute("Price", totalPrice)
                                .putCustomAttribute("Number Type", UserInformation.getInstance().isPrepaid(MyNetPackageDetailsActivity.this) ? "Prepaid" : "Postpaid").putCustomAttribute("Status", "fail"));

                        statusAlertLayoutBinding.statusTitle.setText(response.body().getMessage());
                        statusAlertLayoutBinding.statusMessage.setText(response.body().getMessage());
                        statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                        statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                        Picasso.with(MyNetPackageDetailsActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);

                        dialog.show();
                    }
                } else {
                    // An HTTP error shows the generic fail title and server error text in the same
                    // red dialog.
                    statusAlertLayoutBinding.statusTitle.setText(getString(R.string.fail));
                    statusAlertLayoutBinding.statusMessage.setText(getString(R.string.server_error));
                    statusAlertLayoutBinding.statusButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    statusAlertLayoutBinding.statusButton.setBackgroundResource(R.drawable.selector_button_red);
                    statusAlertLayoutBinding.statusIcon.setColorFilter(getResources().getColor(R.color.colorMainRed));
                    Picasso.with(MyNetPackageDetailsActivity.this).load(R.drawable.fail_icon).into(statusAlertLayoutBinding.statusIcon);
                    dialog.show();
                }
                // This runs after every response. It also dismisses the progress dialog that
                // validateOtp left open on the gift path.
                summeryBinding.loadingArea.setVisibility(View.GONE);
                summeryBinding.mainArea.setVisibility(View.VISIBLE);
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                summeryBinding.loadingArea.setVisibility(View.GONE);
                summeryBinding.mainArea.setVisibility(View.VISIBLE);
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled contact pick does nothing. A recharge return always checks again with
        // auto-purchase on. Any other request code checks without it.
        if (requestCode == PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                // Get the URI and query the content provider for the phone number
                Uri contactUri = data.getData();
                // This first query reads the picked contact's id, display name and has-phone flag
                // from its first row.
                Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);
                // If the cursor returned is valid, get the phone number
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                    String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                    ArrayList<String> allNumber = new ArrayList<>();
                    // When the flag is "1", every phone row with that contact id is collected in
                    // query order, duplicates included.
                    if (hasPhone.equals("1")) {
                        Cursor phoneCursor = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                                null,
                                null);
                        while (phoneCursor.moveToNext()) {
                            String phoneNo = phoneCursor.getString(phoneCursor.getColumnIndex(
                                    ContactsContract.CommonDataKinds.Phone.NUMBER));
                            allNumber.add(phoneNo);
                        }
                        phoneCursor.close();
                        getSpecificNumber(allNumber, name);
                    } else {
                        // A contact without a phone number only gets a toast naming the contact;
                        // the gift field is left as it is.
                        Toast.makeText(this, getString(R.string.number_not_found) + " " + name, Toast.LENGTH_LONG).show();
                    }
                }
                cursor.close();
            }
        } else if (requestCode == RECHARGE_FOR_ACTIVATE) {
            checkBalance(true);
        } else {
            checkBalance(false);
        }
    }


    /**
     * Called on the main thread for each OTPModel event. It fills the code field and validates at
     * once, just as pressing the check button would. This happens whether or not the dialog is
     * showing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOTPReceive(OTPModel otpModel) {
        if (otpDialog != null) {
            otpVerificationBinding.otpVerificationCode.setText(String.valueOf(otpModel.getOtpNumber()));
            validateOtp(otpVerificationBinding.otpVerificationCode.getText().toString());
        }
    }

    /**
     * A progress dialog blocks input while the OTP is requested for the user's own number, with
     * the literal purpose "customPackGift". The dialog is dismissed on every path.
     */
    private void sendOTP() {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this).sendOTP(UserInformation.getInstance().getMobileNumber(this), "customPackGift", 8, UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // On success, the OTP dialog opens and RECEIVE_SMS is requested; both
                        // outcomes of that request do nothing here.
                        otpDialog.show();
                        checkPermission(new String[]{Manifest.permission.RECEIVE_SMS}, new PermissionListener() {
                            @Override
                            public void permissionGranted() {

                            }

                            @Override
                            public void permissionDenied(int requestCode) {

                            }
                        });
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else
                        showToast(response.body().getMessage());
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Sends the code for the same "customPackGift" purpose along with the session.
     */
    private void validateOtp(String otp) {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), false);
        ApiClient.callRetrofit(this).checkLoginOtp(UserInformation.getInstance().getMobileNumber(this), UserInformation.getInstance().getSession(this), otp, "customPackGift", UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // The progress dialog stays open here: confirmPurchase's callbacks dismiss
                        // it once the purchase answers.
                        confirmPurchase();
                        otpDialog.dismiss();
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                        ShareInfo.getInstance().dismissProgressDialog();
                    } else {
                        ShareInfo.getInstance().dismissProgressDialog();
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                    ShareInfo.getInstance().dismissProgressDialog();
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Kept as a field so the delayed runnable in validateString reads the last number it accepted.
     */
    String newNumber;


    /**
     * This clears the gift field after 500 ms. With several numbers it offers a list to pick from;
     * with exactly one it validates that one; with none, for example when the phone query returned
     * no rows, it shows a toast.
     */
    public void getSpecificNumber(final ArrayList<String> allNumber, String name) {
        // The clear is posted before validateString posts its own 500 ms fill, so it runs first. A
        // number that fails validation therefore leaves the field empty.
        summeryBinding.giftNumber.postDelayed(new Runnable() {
            @Override
            public void run() {
                summeryBinding.giftNumber.setText("");

            }
        }, 500);
        if (allNumber.size() > 1) {
            final ListView listView = new ListView(this);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, allNumber);
            listView.setAdapter(adapter);
            final Dialog alert = new Dialog(this);
            // The contact's name is appended straight after the title string, with no separator.
            alert.setTitle(getString(R.string.select_number_of) + name);
            alert.setContentView(listView);
            alert.show();

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    validateString(allNumber.get(position));
                    alert.dismiss();

                }
            });
        } else if (allNumber.size() == 1) {
            validateString(allNumber.get(0));

        } else {
            showToast(getString(R.string.number_not_found));
        }
    }

    /**
     * This strips spaces, dashes, stars, dots, hashes and plus signs, then keeps the last 11
     * characters. It accepts the number only if "01" starts it, and fills the field with the
     * remainder. For example, "0198 765 4321" becomes "01987654321", which gives "987654321": nine
     * digits, as onClick requires.
     */
    public void validateString(String phoneNumber) {


        phoneNumber = phoneNumber
                .replace(" ", "")
                .replace("-", "")
                .replace("*", "")
                .replace(".", "")
                .replace("#", "")
                .replace("+", "");

        // A longer number is cut to its last 11 characters. For example, "120198765432" becomes
        // "20198765432".
        if (phoneNumber.length() > 11) {
            phoneNumber = phoneNumber.substring(phoneNumber.length() - 11, phoneNumber.length());
        }

        // An "01" anywhere other than the start is rejected. "20198765432" has it at index 1, so
        // it only gets the invalid-number toast.
        if (phoneNumber.contains("01")) {
            if (phoneNumber.indexOf("01") == 0) {
                // strip only the leading "01", the field shows it as a prefix
                newNumber = phoneNumber.substring(2);
                summeryBinding.giftNumber.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        summeryBinding.giftNumber.setText(newNumber);
                        // The caret moves to the end of the filled digits.
                        summeryBinding.giftNumber.setSelection(summeryBinding.giftNumber.getText().length());
                    }
                }, 500);

            } else {
                showToast(getString(R.string.phoneNumberInvalid));
            }
        } else {
            showToast(getString(R.string.phoneNumberInvalid));
        }
    }
}
