/*
 * Fetches the "Watch and Play" offers from the server, shows them in a single-column list, and
 * opens a pop-up with the tapped offer's title, price and validity. getOffers sends the request
 * with the user's session, mobile number and language, then acts on the status in the reply.
 * showOffers flattens the result into one list and sets an adapter whose click handler stores the
 * tapped offer in selectedOffer before showing the dialog. The dialog's details button reads
 * selectedOffer, so it always opens the offer tapped last. The progress dialog shown before the
 * request is dismissed after every reply and after a failure.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.WatchAndPlayLayoutBinding;
import com.torriren.airtelmyplan.databinding.WatchNPlayDialogBinding;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.model.response.OfferCategoryModel;
import com.torriren.airtelmyplan.model.response.OfferModel;
import com.torriren.airtelmyplan.model.response.OfferSubcategoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.WatchAndPlayAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The offers of the "Watch and Play" category. A tapped offer shows in a dialog whose button opens
 * its details, where it is activated.
 */
public class WatchAndPlayActivity extends BaseAuthActivity {

    /**
     * Inflated in onCreate; getRootView returns its root, so it must be set before getRootView is
     * called.
     */
    private WatchAndPlayLayoutBinding binding;
    /**
     * Built once in viewRelatedTask and refilled on each tap instead of being inflated again.
     */
    private WatchNPlayDialogBinding dialogBinding;
    private Dialog offerDialog;
    /**
     * Null until the first tap; the details button can only be pressed after a tap has set it and
     * shown the dialog.
     */
    private BasicOfferModel selectedOffer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view is only created here and is
        // not placed into any layout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.watch_and_play_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // A span count of 1 gives one column, so the rows are laid out like a vertical list.
        binding.offerList.setLayoutManager(new GridLayoutManager(this, 1));
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.watch_n_play_dialog, null, false);
        offerDialog = new Dialog(this);
        offerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the dialog layout's own background visible.
        offerDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        offerDialog.setContentView(dialogBinding.getRoot());
        // The dialog is dismissed before the details screen starts, so it is not still open when
        // the user comes back.
        dialogBinding.detailsBtn.setOnClickListener(view -> {
            offerDialog.dismiss();
            startActivity(new Intent(this, OfferDetailsActivity.class).putExtra("offerModel", selectedOffer));
        });
        // Runs after the dialog and its binding exist, because the click handler created in
        // showOffers uses both.
        getOffers();
    }

    private void getOffers() {
        // Hides the "not found" view; only showOffers makes it visible again, and only when the
        // new result is empty.
        binding.offerNotFound.setVisibility(View.GONE);
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        // The category is fixed as the literal "Watch and Play". The call is asynchronous, and
        // both callbacks run on the main thread as usual for Retrofit on Android.
        ApiClient.callRetrofit(this)
                .getOffer(UserInformation.getInstance().getSession(this), UserInformation.getInstance().getMobileNumber(this), "Watch and Play",
                        UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<OfferModel>() {
                    @Override
                    public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                        if (response.isSuccessful()) {
                            // Only "success" builds the list. "unauthorized" sends the user to
                            // login, and any other status shows the server's own message.
                            if (response.body().getStatus().equals("success")) {
                                showOffers(response.body());
                            } else if (response.body().getStatus().equals("unauthorized")) {
                                goToLoginPage();
                            } else {
                                showToast(response.body().getMessage());
                            }
                        } else {
                            // A non-2xx HTTP reply has no usable body here, so a generic server
                            // error string is shown instead.
                            showToast(getString(R.string.server_error));
                        }
                        // Dismissed after every branch above, including the one that goes to
                        // login.
                        ShareInfo.getInstance().dismissProgressDialog();
                    }

                    @Override
                    public void onFailure(Call<OfferModel> call, Throwable t) {
                        // Covers network failures and errors raised while parsing the reply.
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    /**
     * Flattens categories, then subcategories, into one list in server order. For example, a
     * single category with two subcategories holding 3 and 2 offers gives 5 rows, the three first.
     */
    private void showOffers(OfferModel offerModel) {
        ArrayList<BasicOfferModel> offers = new ArrayList<>();
        for (OfferCategoryModel category : offerModel.getOfferDataModel()) {
            for (OfferSubcategoryModel subcategory : category.getCategoryItem()) {
                offers.addAll(subcategory.getSubCategoryItem());
            }
        }
        // The adapter is still set with the empty list, which replaces any earlier rows with zero
        // rows.
        if (offers.isEmpty()) {
            binding.offerNotFound.setVisibility(View.VISIBLE);
        }
        binding.offerList.setAdapter(new WatchAndPlayAdapter(this, offers) {
            @Override
            public void itemClickListener(BasicOfferModel offer) {
                // Stored before the dialog opens, because the details button reads this field and
                // not the row.
                selectedOffer = offer;
                dialogBinding.offerTitle.setText(offer.getTitle());
                // The price and the currency string are joined with a single space, for example a
                // price of "99" becomes "99 " followed by the currency text.
                dialogBinding.offerPrice.setText(offer.getPriceIncluding() + " " + getString(R.string.currency));
                dialogBinding.offerValidity.setText(getString(R.string.validity) + " : " + offer.getValidity());
                offerDialog.show();
            }
        });
    }
}
