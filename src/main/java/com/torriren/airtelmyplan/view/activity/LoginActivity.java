/*
 * Runs the login screen: a language toggle, a phone-number entry that requests an OTP, and a
 * direct-login button that needs no typed number. The typed path calls sendOtp and, on "success",
 * hands the full number to LoginOTPActivity. The direct path calls directLogin against a separate
 * auto-login URL, which returns the msisdn; getApiToken then exchanges it for a session, stores it
 * and routes to AssistantActivity or HomePageActivity. Either request can return status
 * "old_version", which opens a non-cancellable update dialog whose button opens a store link for
 * this package.
 */
package com.torriren.airtelmyplan.view.activity;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torriren.airtelmyplan.CustomApplication;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.LoginBinding;
import com.torriren.airtelmyplan.databinding.PlayVersionUpdateLayoutBinding;
import com.torriren.airtelmyplan.model.response.LoginResponse;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;
import com.torriren.lib.libactivities.BaseActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private LoginBinding loginBinding;
    /**
     * The dialog binding and the dialog are built in viewRelatedTask, not onCreate. sendOtp and
     * directLogin show the dialog, and onClick compares against updateNow, so both rely on
     * viewRelatedTask having run first.
     */
    private PlayVersionUpdateLayoutBinding layoutBinding;
    private Dialog dialog;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Restores the toggle from the stored language, and any value other than "bn" selects
        // English. Because onCheckedChanged calls recreate(), this is where the new choice shows
        // up again after a switch.
        if(UserInformation.getInstance().getLang(this).equals("bn")) {
            loginBinding.languageBangla.setChecked(true);
        } else {
            loginBinding.languageEnglish.setChecked(true);
        }
    }

    @Override
    protected void viewRelatedTask () {

        loginBinding.mobileNumber.setPrefix(ShareInfo.NUMBER_PREFIX);

        loginBinding.logInButton.setOnClickListener(this);
        loginBinding.loginWith3g.setOnClickListener(this);
        loginBinding.rechargeBalance.setOnClickListener(this);

        loginBinding.languageBangla.setOnCheckedChangeListener(this);
        loginBinding.languageEnglish.setOnCheckedChangeListener(this);

        // Inflated with no parent so its root can become the dialog's content view below.
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.play_version_update_layout, null, false);
        layoutBinding.updateNow.setOnClickListener(this);
        dialog = new Dialog(this);
        // The title bar is removed and the window background made transparent, so only the
        // layout's own drawing is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(layoutBinding.getRoot());

    }

    @Override
    public void onClick (View v) {
        if(v == loginBinding.logInButton) {
            // The check uses getText() alone and needs exactly 9 characters. For example,
            // "712345678" passes and an 8-character entry shows phoneNumberInvalid. sendOtp adds
            // the "8801" prefix itself.
            if(!loginBinding.mobileNumber.getText().toString().isEmpty() && loginBinding.mobileNumber.getText().toString().length() == 9) {
                sendOtp();
            } else {
                showToast(getString(R.string.phoneNumberInvalid));
            }
        } else if(v == loginBinding.loginWith3g) {
            directLogin();
        } else if(v == loginBinding.rechargeBalance) {
            Intent intent = new Intent(LoginActivity.this, RechargeBalanceActivity.class);
            intent.putExtra("fromLoginPage", true);
            startActivity(intent);
        } else if(v == layoutBinding.updateNow) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URL is ShareInfo.PLAY_STORE_LINK with this app's package name appended.
            // onBackPressed then leaves this screen once the viewer is started.
            intent.setData(Uri.parse(ShareInfo.PLAY_STORE_LINK + getPackageName()));
            startActivity(intent);
            onBackPressed();
        }
    }

    private void sendOtp () {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        // For "712345678" this builds "8801712345678". The same string goes out as the
        // mobileNumber extra, so LoginOTPActivity uses it unchanged for verify, session and
        // resend.
        String msisdn = "8801" + loginBinding.mobileNumber.getText().toString();
        ApiClient.callRetrofit(this).sendOTP(msisdn, "login", 8, UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE).enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse (Call<LoginResponse> call, Response<LoginResponse> response) {
                if(response.isSuccessful()) {
                    // "success" moves on to the OTP screen, "old_version" blocks with the update
                    // dialog, and any other status shows the server's message. The spinner is
                    // dismissed after whichever branch runs.
                    if(response.body().getStatus().equals("success")) {
                        hideKeyboard();
                        Intent intent = new Intent(LoginActivity.this, LoginOTPActivity.class);
                        intent.putExtra("mobileNumber", "8801" + loginBinding.mobileNumber.getText().toString());
                        startActivity(intent);
                    } else if(response.body().getStatus().equals("old_version")) {
                        // With cancelling off, back and outside taps do not close the dialog;
                        // updateNow is the only click listener on its content.
                        dialog.setCancelable(false);
                        dialog.show();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure (Call<LoginResponse> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }

    /**
     * Exchanges a confirmed msisdn for a session. The spinner opened by directLogin is still
     * showing, and every branch here dismisses it.
     */
    private void getApiToken (final String msisdn) {
        // Sends the msisdn together with the signing-certificate fingerprint, the platform string
        // "Android", the Firebase instance token, the stored language and the source value.
        ApiClient.callRetrofit(this).getSessionId(msisdn, ShareInfo.getCertificateSHA1Fingerprint(this), "Android", FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
                .enqueue(new Callback<LoginResponse>() {
                    @Override
                    public void onResponse (Call<LoginResponse> call, Response<LoginResponse> response) {
                        if(response.isSuccessful()) {
                            if(response.body().getStatus().equals("success")) {
                                hideKeyboard();
                                // The number, session id and connection type are stored before
                                // either next screen is started.
                                UserInformation.getInstance().insertMobileNumber(LoginActivity.this, msisdn);
                                UserInformation.getInstance().insertSession(LoginActivity.this, response.body().getSessionId());
                                UserInformation.getInstance().insertSimType(LoginActivity.this, response.body().getConnectionType());
                                // On the first launch the flag is cleared through
                                // makeAppFirstLaunch and AssistantActivity opens; on later
                                // launches HomePageActivity opens instead.
                                if(UserInformation.getInstance().getAppFirstLaunch(LoginActivity.this)) {
                                    UserInformation.getInstance().makeAppFirstLaunch(LoginActivity.this);
                                    Intent intent = new Intent(LoginActivity.this, AssistantActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(LoginActivity.this, HomePageActivity.class);
                                    startActivity(intent);
                                }
                                ShareInfo.getInstance().dismissProgressDialog();
                                onBackPressed();
                            } else {
                                showToast(response.body().getMessage());
                                ShareInfo.getInstance().dismissProgressDialog();
                            }
                        } else {
                            showToast(getString(R.string.server_error));
                            ShareInfo.getInstance().dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure (Call<LoginResponse> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                });
    }

    public void directLogin () {
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        // Uses a separate base URL from getAutoLoginUrl plus a request id, and sends no number.
        // The msisdn comes back in the reply.
        ApiClient.callRetrofit(this, ShareInfo.getInstance().getAutoLoginUrl(), ApiClient.getRequestId(this)).getDirectLogin(UserInformation.getInstance().getLang(this), 8, ShareInfo.SOURCE_VALUE).enqueue(
                new Callback<LoginResponse>() {
                    @Override
                    public void onResponse (Call<LoginResponse> call, Response<LoginResponse> response) {
                        if(response.isSuccessful()) {
                            // Both conditions must hold. A "success" whose msisdn fails
                            // isValidRobiNumber falls through to the else branch and shows the
                            // server message. On the success path the spinner stays open for
                            // getApiToken.
                            if(response.body().getStatus().equals("success") && ShareInfo.getInstance()
                                    .isValidRobiNumber(response.body().getMsisdn())) {
                                getApiToken(response.body().getMsisdn());
                            } else if(response.body().getStatus().equals("old_version")) {
                                // The spinner is closed before the blocking dialog appears,
                                // because nothing else would close it on this path.
                                ShareInfo.getInstance().dismissProgressDialog();
                                dialog.setCancelable(false);
                                dialog.show();
                            } else {
                                showToast(response.body().getMessage());
                                ShareInfo.getInstance().dismissProgressDialog();
                            }
                        } else {
                            showToast(getString(R.string.server_error));
                            ShareInfo.getInstance().dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onFailure (Call<LoginResponse> call, Throwable t) {
                        showToast(getString(R.string.connectivity_error));
                        ShareInfo.getInstance().dismissProgressDialog();
                    }
                }
        );

    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
        // Only the button being checked acts; the callback for the button being unchecked is
        // ignored, so one switch stores the language once.
        if(isChecked) {
            if(buttonView == loginBinding.languageBangla) {
                UserInformation.getInstance().setLang(this, "bn");
                CustomApplication.updateLanguage(this, "bn");
                // recreate() rebuilds the activity so strings reload in the new language, and
                // onCreate re-checks the matching button from the stored value.
                recreate();
                ShareInfo.createVibration(this, 50);
            } else if(buttonView == loginBinding.languageEnglish) {
                UserInformation.getInstance().setLang(this, "en");
                CustomApplication.updateLanguage(this, "en");
                recreate();
                ShareInfo.createVibration(this, 50);
            }
        }
    }
}
