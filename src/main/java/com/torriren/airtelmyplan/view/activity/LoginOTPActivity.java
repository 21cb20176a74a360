/*
 * Verifies the one-time code for a number passed in from the login screen and completes sign-in.
 * The code reaches checkOTP either from the login button or from an OTPModel event, which fills
 * the field and verifies at once. A verified code chains into getApiToken, which stores the
 * session and starts AssistantActivity or HomePageActivity in a fresh task. A separate resend
 * button calls sendOtp for the same number.
 */
package com.torriren.airtelmyplan.view.activity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.iid.FirebaseInstanceId;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.ActivityLoginOtpBinding;
import com.torriren.airtelmyplan.model.basic.OTPModel;
import com.torriren.airtelmyplan.model.response.LoginResponse;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;
import com.torriren.lib.libactivities.BaseActivity;
import com.torriren.lib.libinterfaces.PermissionListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginOTPActivity extends BaseActivity implements View.OnClickListener {

   private ActivityLoginOtpBinding loginBinding;
   private String mobileNumber;

   @Override
   protected void onCreate (Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_otp);
      try {
         // The "mobileNumber" extra already carries the prefix added by LoginActivity. If the
         // extras are absent, the exception is swallowed and mobileNumber stays null, and that
         // value is then passed as-is by checkOTP, getApiToken and sendOtp.
         mobileNumber = getIntent().getExtras().getString("mobileNumber");
      } catch (Exception e) {
      }

      // RECEIVE_SMS is requested on entry. Neither callback does anything, so typing the code and
      // pressing login works whatever the answer.
      checkPermission(new String[]{Manifest.permission.RECEIVE_SMS}, new PermissionListener() {
         @Override
         public void permissionGranted () {

         }

         @Override
         public void permissionDenied (int requestFrom) {

         }
      });
   }

   @Override
   protected void viewRelatedTask () {
      loginBinding.logInButton.setOnClickListener(this);
      loginBinding.resendOtp.setOnClickListener(this);
   }

   /**
    * Runs on the main thread so the EditText can be written. The code is set into the field and
    * checkOTP reads it from there, so an arriving OTP logs in without a tap.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onOTPReceive (OTPModel otpModel) {
      loginBinding.otpNumber.setText(String.valueOf(otpModel.getOtpNumber()));
      checkOTP();
   }

   @Override
   public void onClick (View v) {
      if(v == loginBinding.logInButton) {
         checkOTP();
      } else if(v == loginBinding.resendOtp) {
         sendOtp();
      }
   }

   private void checkOTP () {
      ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
      // The second argument is always an empty string, and the code is read from the field at call
      // time. On "success" the spinner opened above stays up, and getApiToken dismisses it.
      ApiClient.callRetrofit(this).checkLoginOtp(mobileNumber,
              "",
              loginBinding.otpNumber.getText().toString(),
              "login",
              UserInformation.getInstance().getLang(this),
              ShareInfo.SOURCE_VALUE)
              .enqueue(new Callback<LoginResponse>() {
                 @Override
                 public void onResponse (Call<LoginResponse> call, Response<LoginResponse> response) {
                    if(response.isSuccessful()) {
                       if(response.body().getStatus().equals("success")) {
                          getApiToken();
                       } else {
                          showToast(response.body().getMessage());
                          ShareInfo.getInstance().dismissProgressDialog();
                       }
                    } else {
                       // Any non-2xx reply is reported as otp_mismatch rather than server_error.
                       ShareInfo.getInstance().dismissProgressDialog();
                       showToast(getString(R.string.otp_mismatch));
                    }
                 }

                 @Override
                 public void onFailure (Call<LoginResponse> call, Throwable t) {
                    showToast(getString(R.string.connectivity_error));
                    ShareInfo.getInstance().dismissProgressDialog();
                 }
              });
   }

   private void getApiToken () {
      ApiClient.callRetrofit(this)
              .getSessionId(mobileNumber,
                      ShareInfo.getCertificateSHA1Fingerprint(this),
                      "Android",
                      FirebaseInstanceId.getInstance().getToken(), UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE)
              .enqueue(new Callback<LoginResponse>() {
                 @Override
                 public void onResponse (Call<LoginResponse> call, Response<LoginResponse> response) {
                    // Success needs both a 2xx response and status "success". Every other reply
                    // shows server_error, not the server's own message.
                    if(response.isSuccessful() && response.body().getStatus().equals("success")) {
                       hideKeyboard();
                       UserInformation.getInstance().insertMobileNumber(LoginOTPActivity.this, mobileNumber);
                       UserInformation.getInstance().insertSession(LoginOTPActivity.this, response.body().getSessionId());
                       UserInformation.getInstance().insertSimType(LoginOTPActivity.this, response.body().getConnectionType());
                       if(UserInformation.getInstance().getAppFirstLaunch(LoginOTPActivity.this)) {
                          UserInformation.getInstance().makeAppFirstLaunch(LoginOTPActivity.this);
                          Intent intent = new Intent(LoginOTPActivity.this, AssistantActivity.class);
                          // Clearing the task and starting a new one removes the login screens, so
                          // back from the next screen does not return here.
                          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                  | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                          startActivity(intent);
                          // onBackPressed is called only on the first-launch branch; the home
                          // branch relies on the cleared task alone.
                          onBackPressed();
                       } else {
                          Intent intent = new Intent(LoginOTPActivity.this, HomePageActivity.class);
                          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                                  | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                          startActivity(intent);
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

   private void sendOtp () {
      ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
      // A resend reuses the stored full number rather than the field. A "success" reply only shows
      // otp_send_again, and the current input is left as it is.
      ApiClient.callRetrofit(this).sendOTP(mobileNumber, "login", 8, UserInformation.getInstance().getLang(this), ShareInfo.SOURCE_VALUE).enqueue(new Callback<LoginResponse>() {
         @Override
         public void onResponse (Call<LoginResponse> call, Response<LoginResponse> response) {
            if(response.isSuccessful()) {
               if(response.body().getStatus().equals("success")) {
                  showToast(getString(R.string.otp_send_again));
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
}
