/*
 * Collects a feedback type, a star rating and a message on a screen inflated in onCreate and
 * handed to the base activity through getRootView, with viewRelatedTask wiring the submit button.
 * submitFeedback checks the rating before the trimmed message, so a form missing both shows only
 * the rating toast. It then posts everything with the stored session, number and language in one
 * asynchronous call. The callback closes the screen on success, sends an unauthorized session to
 * login, and otherwise shows a toast and keeps the form.
 */
package com.torriren.airtelmyplan.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.FeedbackLayoutBinding;
import com.torriren.airtelmyplan.model.response.BasicResponseModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a feedback type, a star rating and a message; closes once the server has taken it.
 */
public class FeedbackActivity extends BaseAuthActivity {

    FeedbackLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent; the base activity takes this root from getRootView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.feedback_layout, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        binding.submitFeedback.setOnClickListener(view -> submitFeedback());
    }

    private void submitFeedback() {
        String message = binding.feedbackMessage.getText().toString().trim();
        // A rating of 0 means no star was chosen. The value is later cast to int, so a rating of
        // 3.5 would be sent as "3".
        if (binding.feedbackRating.getRating() == 0) {
            showToast(getString(R.string.feedback_rating_empty));
            return;
        }
        if (message.isEmpty()) {
            showToast(getString(R.string.feedback_message_empty));
            return;
        }
        hideKeyboard();
        // Both callbacks dismiss this dialog, so each outcome clears it.
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        ApiClient.callRetrofit(this).submitFeedback(UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this),
                binding.feedbackType.getSelectedItem().toString(),
                String.valueOf((int) binding.feedbackRating.getRating()),
                message,
                UserInformation.getInstance().getLang(this),
                ShareInfo.SOURCE_VALUE).enqueue(new Callback<BasicResponseModel>() {
            @Override
            public void onResponse(Call<BasicResponseModel> call, Response<BasicResponseModel> response) {
                ShareInfo.getInstance().dismissProgressDialog();
                if (response.isSuccessful()) {
                    // Only "success" closes the screen. Any other status except "unauthorized"
                    // shows the server's message and leaves the filled form for another try.
                    if (response.body().getStatus().equals("success")) {
                        showToast(response.body().getMessage());
                        finish();
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        showToast(response.body().getMessage());
                    }
                } else {
                    // A non-2xx reply gets the generic server error, because its body is never
                    // read.
                    showToast(getString(R.string.server_error));
                }
            }

            @Override
            public void onFailure(Call<BasicResponseModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }
}
