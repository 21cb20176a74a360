/*
 * Shows one offer's details and lets the user either activate it or go recharge first. onCreate
 * takes the offer from the launching intent, either copied field by field from a notification
 * model or read directly. viewRelatedTask then fills the layout and, for anything but a recharge
 * pack, calls checkBalance, which asks the server for balance and points and picks whether the
 * activate or the recharge button is shown. Activate calls activeOffer, which sends the activation
 * under the requestId fetched in onCreate and logs the outcome. Recharge opens
 * RechargeBalanceActivity with the shortfall, and onActivityResult re-runs checkBalance when that
 * screen returns.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.answers.PurchaseEvent;
import com.squareup.picasso.Picasso;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.OfferDetailsLayoutBinding;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.response.NotificationInfoModel;
import com.torriren.airtelmyplan.model.response.SummaryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.math.BigDecimal;
import java.util.Currency;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own clicks: onClick tells the two buttons apart by comparing the clicked view with
 * the binding's fields.
 */
public class OfferDetailsActivity extends BaseAuthActivity implements View.OnClickListener {

    /**
     * Inflated in onCreate with no parent; every later method reaches its views through this
     * binding.
     */
    private OfferDetailsLayoutBinding detailsLayoutBinding;
    /**
     * Filled in onCreate; its price, point and flag fields are strings that later code parses or
     * compares with equals.
     */
    private BasicOfferModel offerModel;
    /**
     * VAT-inclusive price minus current balance, set by checkBalance, or the full price for a
     * recharge pack; sent to the recharge screen as the amount to pay. Example: price 120, balance
     * 50 gives 70.
     */
    private double differenceAmount = 0;
    /**
     * Request code for the recharge screen; onActivityResult compares against it to decide whether
     * the re-check may auto-activate.
     */
    private int RECHARGE_FOR_ACTIVE = 126;
    /**
     * Assigned once in onCreate and reused for the activation call and both analytics events, so
     * one visit to this screen keeps one id.
     */
    private String requestId;
    /**
     * Holds the "custom_offer" extra; its fields are copied into offerModel and it is not read
     * after onCreate.
     */
    private NotificationInfoModel notiOfferModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailsLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.offer_details_layout, null, false);

        // getExtras returns null when the intent carries no extras; the dereferences below then
        // throw and control goes to the catch blocks.
        Bundle bundle = getIntent().getExtras();
        requestId = ApiClient.getRequestId(OfferDetailsActivity.this);
        try {
            // A missing "custom_offer" extra gives null here, so the dereference on the next lines
            // throws and sends control to the fallback; an extra of another type throws
            // ClassCastException right here.
            notiOfferModel = (NotificationInfoModel) bundle.getSerializable("custom_offer");
            // The copy is needed because the rest of the screen reads only the BasicOfferModel.
            offerModel = new BasicOfferModel();
            offerModel.setId(notiOfferModel.getId());
            offerModel.setCategory(notiOfferModel.getCategory());
            offerModel.setSubCategory(notiOfferModel.getSubCategory());
            offerModel.setTitle(notiOfferModel.getTitle());
            offerModel.setDetails(notiOfferModel.getDetails());
            offerModel.setPriceIncluding(notiOfferModel.getPriceIncluding());
            offerModel.setPriceExcluding(notiOfferModel.getPriceExcluding());
            offerModel.setValidity(notiOfferModel.getValidity());
            offerModel.setUssdCode(notiOfferModel.getUssdCode());
            offerModel.setIsPointPack(notiOfferModel.getIsPointPack());
            offerModel.setPointPrice(notiOfferModel.getPointPrice());
            offerModel.setOfferImage(notiOfferModel.getOfferImage());

        }catch (Exception ex){
            // Not opened from a notification; fall back to the regular offer extra
            try {
                offerModel = (BasicOfferModel) bundle.getSerializable("offerModel");
            }catch (Exception ex2){
                // Reached only when reading the fallback extra throws, for example when there are
                // no extras at all.
                onBackPressed();
            }
        }


    }

    @Override
    protected View getRootView() {
        return detailsLayoutBinding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        detailsLayoutBinding.offerMainTitle.setText(getString(R.string.offer_details));
        detailsLayoutBinding.offerTitle.setText(offerModel.getTitle().toString());
        detailsLayoutBinding.offerDescription.setText(offerModel.getDetails().toString());
        detailsLayoutBinding.offerValidity.setText(getString(R.string.validity) + " : " + offerModel.getValidity().toString());
        // Price without VAT; the line below shows the VAT-inclusive amount actually charged.
        detailsLayoutBinding.price.setText(offerModel.getPriceExcluding() + " " + getString(R.string.currency));
        detailsLayoutBinding.payingPrice.setText(offerModel.getPriceIncluding() + " " + getString(R.string.currency));
        detailsLayoutBinding.mobileNumber.setText("+" + UserInformation.getInstance().getMobileNumber(OfferDetailsActivity.this));
        // The points figure for ordinary offers is the VAT-inclusive price truncated to an int:
        // "99.75" shows as 99 points; a non-numeric price throws NumberFormatException.
        detailsLayoutBinding.points.setText((int) Double.parseDouble(offerModel.getPriceIncluding()) + " " + getString(R.string.points));
        detailsLayoutBinding.activeBtn.setOnClickListener(this);
        detailsLayoutBinding.rechargeBalance.setOnClickListener(this);

        // The image is loaded only for a non-null, non-empty URL; otherwise the image view keeps
        // the visibility the layout gives it.
        if (offerModel.getOfferImage()!=null && !offerModel.getOfferImage().isEmpty()){
            Picasso.with(OfferDetailsActivity.this).load(offerModel.getOfferImage().toString()).into(detailsLayoutBinding.offerImage);
            detailsLayoutBinding.offerImage.setVisibility(View.VISIBLE);
        }

        // "1" marks a point pack, priced in points rather than money, so the points row and VAT
        // rows are hidden and the price text is replaced by the point price.
        if(offerModel.getIsPointPack().equals("1")) {
            // Shortfall from the point count cached in UserInformation, before any server reply.
            // Example: point price 500 and 350 cached points give 150, shown in the message below;
            // zero or less shows no message.
            int pointDifference=Integer.parseInt(offerModel.getPointPrice())-Integer.parseInt(UserInformation.getInstance().getUserInformation(OfferDetailsActivity.this).getUser().getPoint());
            detailsLayoutBinding.points.setVisibility(View.GONE);
            detailsLayoutBinding.vatAndTaxLayout.setVisibility(View.GONE);
            detailsLayoutBinding.price.setText(offerModel.getPointPrice().toString() + " Points");
            if(pointDifference>0) {
                detailsLayoutBinding.pointSummaryMessage.setVisibility(View.VISIBLE);
                detailsLayoutBinding.pointSummaryMessage.setText(getString(R.string.not_enought_point, String.valueOf(pointDifference)));
            }
            detailsLayoutBinding.offerDetailsBodyLayout.setBackgroundDrawable(ContextCompat.getDrawable(this,R.drawable.transparent_white_round_bottom));
        }


        // Recharge packs skip the balance query: the whole VAT-inclusive price becomes
        // differenceAmount and only the recharge button is offered.
        if (offerModel.getCategory().equals("rechargePack")) {
            detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
            detailsLayoutBinding.paymentSummeryText.setText(getString(R.string.point_need_to_pay,offerModel.getPriceIncluding()));
            detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
            detailsLayoutBinding.activeBtn.setVisibility(View.GONE);
            detailsLayoutBinding.points.setVisibility(View.GONE);
            detailsLayoutBinding.rechargeBalance.setVisibility(View.VISIBLE);
            differenceAmount=Double.parseDouble(offerModel.getPriceIncluding());
        }

        // Every other category fetches the live balance, and checkBalance keeps the content hidden
        // behind the loading area until the reply arrives.
        if(!offerModel.getCategory().equals("rechargePack"))
        {
            checkBalance(false);
        }
    }


    /**
     * Fetches the summary with balance and points and sets differenceAmount and the button states
     * from it. With isForAutoActiveAfterBalanceRecharge true, a non-point offer that the balance
     * now covers is activated at once by a programmatic click; point packs are never
     * auto-activated.
     */
    private void checkBalance(final boolean isForAutoActiveAfterBalanceRecharge) {
        // Loading shows and content hides while the call runs; both callbacks hide the loading
        // area again.
        detailsLayoutBinding.loadingArea.setVisibility(View.VISIBLE);
        detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
        Call<SummaryModel> call = ApiClient
                .callRetrofit(OfferDetailsActivity.this)
                .getHomePageBasicInformation(
                        UserInformation.getInstance().getSession(OfferDetailsActivity.this),
                        UserInformation.getInstance().getMobileNumber(OfferDetailsActivity.this), UserInformation.getInstance().getLang(OfferDetailsActivity.this), ShareInfo.SOURCE_VALUE);

        call.enqueue(new Callback<SummaryModel>() {
            @Override
            public void onResponse(Call<SummaryModel> call, Response<SummaryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                        // Computed for point packs too, though only the money branch below reads
                        // it. Example: price "150" and balance "40.5" give 109.5.
                        differenceAmount=Double.parseDouble(offerModel.getPriceIncluding())-Double.parseDouble(response.body().getBalance().getAmount());
                        if(offerModel.getIsPointPack().equals("1")) {
                            // Sign is the reverse of the estimate in viewRelatedTask: points minus
                            // price, so 300 points against a price of 500 gives -200, and a
                            // negative value means too few points.
                            int pointDifference=Integer.parseInt(response.body().getUser().getPoint())-Integer.parseInt(offerModel.getPointPrice());

                            // Too few points hides both buttons, so the screen offers no action
                            // for this offer.
                            if (pointDifference<0) {
                                detailsLayoutBinding.paymentSummeryText.setVisibility(View.GONE);
                                detailsLayoutBinding.mobileNumber.setVisibility(View.GONE);
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.GONE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.GONE);
                                detailsLayoutBinding.conditionApply.setVisibility(View.GONE);
                            }
                            else {
                                detailsLayoutBinding.paymentSummeryText.setVisibility(View.GONE);
                                detailsLayoutBinding.mobileNumber.setVisibility(View.GONE);
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.GONE);
                            }
                        }
                        else {
                            // A balance that covers the price, exactly or more, shows the activate
                            // button: price 100 and balance 100 can activate.
                            if (differenceAmount>0) {
                                // Shows the shortfall through getPriceFormat; 70 of shortfall
                                // reaches it as the string "70.0".
                                detailsLayoutBinding.paymentSummeryText.setText(getString(R.string.offer_payment_recharge_text, ShareInfo.getInstance().getPriceFormat(String.valueOf(differenceAmount))));
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.GONE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.VISIBLE);
                            }
                            else {
                                detailsLayoutBinding.paymentSummeryText.setText(getString(R.string.payment_summery_text, offerModel.getPriceIncluding()));
                                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.activeBtn.setVisibility(View.VISIBLE);
                                detailsLayoutBinding.rechargeBalance.setVisibility(View.GONE);
                                // performClick goes through onClick, whose visibility check passes
                                // because the button was made visible just above, so activeOffer
                                // runs.
                                if (isForAutoActiveAfterBalanceRecharge)
                                    detailsLayoutBinding.activeBtn.performClick();
                            }
                        }
                    } else {
                        // "unauthorized" sends the user to login; any other non-success status
                        // hides the content and shows the server's message.
                        if (response.body().getStatus().equals("unauthorized")) {
                            goToLoginPage();
                        } else {
                            detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
                            showToast(response.body().getMessage());
                        }
                    }
                } else {
                    // HTTP error status: no body is read, only a generic server error is shown.
                    detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
                    showToast(getString(R.string.server_error));
                }
                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<SummaryModel> call, Throwable t) {
                // Network failure or an unreadable reply leaves the content hidden as well as the
                // loading area.
                showToast(getString(R.string.connectivity_error));
                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
                detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Sends the activation for offerModel's id and reports success or failure to Answers. Success
     * shows the server message and goes home; every response branch and onFailure then show the
     * content again, so the user can retry.
     */
    private void activeOffer() {
        detailsLayoutBinding.loadingArea.setVisibility(View.VISIBLE);
        detailsLayoutBinding.mainContentArea.setVisibility(View.GONE);
        // Unlike checkBalance, this client is built with requestId, the same id later attached to
        // the analytics events.
        Call<BasicResponseModel> call = ApiClient
                .callRetrofit(OfferDetailsActivity.this,requestId)
                .activateOffer(
                        UserInformation.getInstance().getSession(OfferDetailsActivity.this),
                        UserInformation.getInstance().getMobileNumber(OfferDetailsActivity.this),
                        String.valueOf(offerModel.getId()), UserInformation.getInstance().getLang(OfferDetailsActivity.this), ShareInfo.SOURCE_VALUE);

        call.enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // Same attribute set as the failure event below, differing only in Status,
                        // so both outcomes can be grouped by request id.
                        Answers.getInstance().logCustom(new CustomEvent("Bundle Pack")
                                .putCustomAttribute("Request ID",requestId)
                                .putCustomAttribute("Mobile Number",UserInformation.getInstance().getMobileNumber(OfferDetailsActivity.this))
                                .putCustomAttribute("Title",offerModel.getTitle())
                                .putCustomAttribute("Details",offerModel.getDetails())
                                .putCustomAttribute("Price",offerModel.getPriceIncluding())
                                .putCustomAttribute("Id",offerModel.getId())
                                .putCustomAttribute("Validity",offerModel.getValidity())
                                .putCustomAttribute("isPointPack",offerModel.getIsPointPack())
                                .putCustomAttribute("Number Type",UserInformation.getInstance().isPrepaid(OfferDetailsActivity.this) ?"Prepaid":"Postpaid")
                                .putCustomAttribute("Status","success")
                        );
                        // Item price is parsed from the VAT-inclusive string; currency is the
                        // fixed ISO code "BDT"; the item name joins title, id and flag with "|",
                        // as in "Pack|12|0".
                        Answers.getInstance().logPurchase(new PurchaseEvent()
                                .putItemPrice(BigDecimal.valueOf(Double.parseDouble(offerModel.getPriceIncluding())))
                                .putCurrency(Currency.getInstance("BDT"))
                                .putItemName(offerModel.getTitle()+"|"+offerModel.getId()+"|"+offerModel.getIsPointPack())
                                .putItemType("Bundle")
                                .putItemId(requestId)
                                .putCustomAttribute("Mobile Number",UserInformation.getInstance().getMobileNumber(OfferDetailsActivity.this))
                                .putCustomAttribute("Number Type",UserInformation.getInstance().isPrepaid(OfferDetailsActivity.this) ?"Prepaid":"Postpaid")
                                .putSuccess(true)
                        );
                        showToast(response.body().getMessage());
                        goToHomePage();
                    } else {
                        // An expired session goes to login without logging any analytics event.
                        if (response.body().getStatus().equals("unauthorized")) {
                            goToLoginPage();
                        } else {
                            Answers.getInstance().logCustom(new CustomEvent("Bundle Pack")
                                    .putCustomAttribute("Request ID",requestId)
                                    .putCustomAttribute("Mobile Number",UserInformation.getInstance().getMobileNumber(OfferDetailsActivity.this))
                                    .putCustomAttribute("Title",offerModel.getTitle())
                                    .putCustomAttribute("Details",offerModel.getDetails())
                                    .putCustomAttribute("Price",offerModel.getPriceIncluding())
                                    .putCustomAttribute("Id",offerModel.getId())
                                    .putCustomAttribute("Validity",offerModel.getValidity())
                                    .putCustomAttribute("isPointPack",offerModel.getIsPointPack())
                                    .putCustomAttribute("Number Type",UserInformation.getInstance().isPrepaid(OfferDetailsActivity.this) ?"Prepaid":"Postpaid")
                                    .putCustomAttribute("Status","fail")
                            );
                            showToast(response.body().getMessage());
                        }
                    }
                } else {
                    // HTTP error status: only a toast, no analytics event.
                    showToast(getString(R.string.server_error));
                }
                // Runs after every branch above, including after the success branch has already
                // started the home page.
                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                detailsLayoutBinding.loadingArea.setVisibility(View.GONE);
                detailsLayoutBinding.mainContentArea.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == detailsLayoutBinding.activeBtn) {
            // The visibility check stops activation whenever the button is hidden, which also
            // guards the programmatic performClick in checkBalance.
            if (detailsLayoutBinding.activeBtn.getVisibility() == View.VISIBLE)
                activeOffer();
        } else if (view == detailsLayoutBinding.rechargeBalance) {
            Intent intent = new Intent(OfferDetailsActivity.this, RechargeBalanceActivity.class);
            // Amount passed as a string, for example "70.0"; for recharge packs it is the full
            // price.
            intent.putExtra("payingData", String.valueOf(differenceAmount));
            intent.putExtra("goBackToPreviousPage",true);
            // Recharge packs lock the amount so the user pays exactly the pack price.
            intent.putExtra("canNotChangeAmount",offerModel.getCategory().equals("rechargePack"));

            startActivityForResult(intent, RECHARGE_FOR_ACTIVE);
        }
    }

    /**
     * resultCode and data are not checked, so a cancelled recharge also triggers the balance
     * re-check.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Recharge packs come with the recharge itself and have no balance check, as in
        // viewRelatedTask, so they are never activated from the balance.
        if (offerModel.getCategory().equals("rechargePack")) {
            return;
        }
        // Returning from recharge re-checks the balance and activates the offer if it is now affordable
        if (requestCode == RECHARGE_FOR_ACTIVE) {
            checkBalance(true);
        } else {
            // Any other request code re-checks the balance without auto-activating.
            checkBalance(false);
        }
    }
}
