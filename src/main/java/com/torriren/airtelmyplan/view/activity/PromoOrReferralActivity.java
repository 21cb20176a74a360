/*
 * Shows the stored profile's referral code and offers two actions. Adding a code opens a dialog
 * whose OK button passes the trimmed text to addPromoCode. That method rejects an empty code, then
 * posts it with the session, number and language; every answer except an unauthorized session ends
 * as a toast, and the screen stays open. Inviting sends a plain-text share intent whose text is
 * built from whatever the refCode view currently shows.
 */
package com.torriren.airtelmyplan.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.ActivityPromoOrReferralBinding;
import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the user's referral code from the stored profile, adds a promo or referral code, and
 * shares an invitation carrying the user's code.
 */
public class PromoOrReferralActivity extends BaseAuthActivity implements View.OnClickListener {

    ActivityPromoOrReferralBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_promo_or_referral, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The profile is read from storage twice. When nothing is stored, refCode is left
        // untouched.
        if (UserInformation.getInstance().getUserProfileInformation(this) != null) {
            binding.refCode.setText(UserInformation.getInstance().getUserProfileInformation(this).getReferralCode());
        }
        binding.layoutAddPromoRefCode.setOnClickListener(this);
        binding.layoutInviteFriends.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // This activity listens to both layouts, so clicks are told apart by comparing the view
        // with each bound layout.
        if (view == binding.layoutAddPromoRefCode) {
            // The OK lambda captures this field and reads its text only when OK is pressed. Cancel
            // passes a null listener, which just closes the dialog.
            final EditText code = new EditText(this);
            code.setHint(R.string.promo_code_hint);
            new AlertDialog.Builder(this)
                    .setTitle(R.string.add_promo_code)
                    .setView(code)
                    .setPositiveButton(R.string.ok, (dialog, which) -> addPromoCode(code.getText().toString().trim()))
                    .setNegativeButton(R.string.cancel, null)
                    .show();
        } else if (view == binding.layoutInviteFriends) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // The shown code is the format argument of the invite string, and createChooser lets
            // the user pick which app sends it.
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.invite_text, binding.refCode.getText()));
            startActivity(Intent.createChooser(intent, getString(R.string.invite_friends)));
        }
    }

    private void addPromoCode(String code) {
        // The text arrives already trimmed, so a code made only of spaces counts as empty and no
        // request is made.
        if (code.isEmpty()) {
            showToast(getString(R.string.promo_code_empty));
            return;
        }
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        ApiClient.callRetrofit(this).addPromoCode(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this),
                code,
                UserInformation.getInstance().getLang(this),
                ShareInfo.SOURCE_VALUE).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                // A success and a server-side rejection both show the server's message in the same
                // way; only an unauthorized status leaves the screen.
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                // Dismissed after the outcome is handled, on each response path.
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }
}
