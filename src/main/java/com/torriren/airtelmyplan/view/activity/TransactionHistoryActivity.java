/*
 * Shows one history list for the "type" extra of the launching intent. viewRelatedTask picks the
 * title from that type, and any value other than "data", "min" or "sms" is titled as transaction
 * history. It then sets a single-column list and fetches. The response's history goes straight
 * into the adapter, and an empty message appears when the history has no entries. An unauthorized
 * session goes to the login page, other failures become toasts, and the progress dialog closes on
 * every path.
 */
package com.torriren.airtelmyplan.view.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.ActivityBasicListBinding;
import com.torriren.airtelmyplan.model.response.TransactionHistoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.TransactionHistoryAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the server's history of the "type" extra ("transaction", "data", "min" or "sms") in the
 * order it comes, newest first.
 */
public class TransactionHistoryActivity extends BaseAuthActivity {

    ActivityBasicListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_basic_list, null, false);
    }

    @Override
    protected View getRootView() {
        return binding.getRoot();
    }

    @Override
    protected void viewRelatedTask() {
        // The caller must pass this extra. The same string selects the title and is sent to the
        // server as the history type.
        String type = getIntent().getStringExtra("type");
        binding.listTitle.setText(type.equals("data") ? R.string.data : type.equals("min") ? R.string.talktime : type.equals("sms") ? R.string.sms : R.string.transaction_history);
        // A one-column grid, so entries stack vertically.
        binding.basicList.setLayoutManager(new GridLayoutManager(this, 1));
        getHistory(type);
    }

    private void getHistory(String type) {
        // A cancelable progress dialog, closed by either callback.
        ShareInfo.getInstance().showProgressDialog(this, getString(R.string.loading), true);
        ApiClient.callRetrofit(this).getTransactionInformation(type,
                UserInformation.getInstance().getSession(this),
                UserInformation.getInstance().getMobileNumber(this),
                UserInformation.getInstance().getLang(this),
                ShareInfo.SOURCE_VALUE).enqueue(new Callback<TransactionHistoryModel>() {
            @Override
            public void onResponse(Call<TransactionHistoryModel> call, Response<TransactionHistoryModel> response) {
                if (response.isSuccessful()) {
                    if (response.body().getStatus().equals("success")) {
                        // The adapter is set even when the list is empty, so the list always shows
                        // the latest reply.
                        binding.basicList.setAdapter(new TransactionHistoryAdapter(TransactionHistoryActivity.this, response.body().getHistory()));
                        // The empty message follows the same history list, visible only when it
                        // has no entries.
                        binding.emptyMessage.setVisibility(response.body().getHistory().isEmpty() ? View.VISIBLE : View.GONE);
                    } else if (response.body().getStatus().equals("unauthorized")) {
                        goToLoginPage();
                    } else {
                        // Statuses other than "success" and "unauthorized" show the server's
                        // message and leave any earlier list in place.
                        showToast(response.body().getMessage());
                    }
                } else {
                    // A non-2xx reply shows the generic error without reading the body.
                    showToast(getString(R.string.server_error));
                }
                ShareInfo.getInstance().dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<TransactionHistoryModel> call, Throwable t) {
                showToast(getString(R.string.connectivity_error));
                ShareInfo.getInstance().dismissProgressDialog();
            }
        });
    }
}
