/*
 * Loads the user's usage history from the API and shows it in a one-column list. A load runs when
 * the view is created and again whenever an Integer 0 is posted on the default EventBus while the
 * fragment is started. Each load shows the loading view and hides the list. Afterwards it posts an
 * EventBusFragmentLoadListener with tag 0 and a success flag, except on an "unauthorized" status,
 * which calls ShareInfo.goToLogout. One adapter is created per view and refilled on each
 * successful load.
 */
package com.torriren.airtelmyplan.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.FragmentUsageStatsBinding;
import com.torriren.airtelmyplan.model.basic.EventBusFragmentLoadListener;
import com.torriren.airtelmyplan.model.response.UsageHistoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.UsageHistoryAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeHistoryFragment extends Fragment {

    /**
     * Inflated in onCreateView; the fetch and its callbacks read it, so getUsageHistory must run
     * only after inflation.
     */
    private FragmentUsageStatsBinding usageStatsBinding;
    private static final String TAG = "RechargeHistoryFragment";
    /**
     * Created once per view and reused across reloads, unlike an adapter rebuilt on every
     * response.
     */
    private UsageHistoryAdapter historyAdapter;

    @Override
    public void onStart() {
        super.onStart();
        // Subscription lasts from onStart to onStop, so reload events posted while the fragment is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        usageStatsBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_usage_stats, container, false);
        historyAdapter = new UsageHistoryAdapter(getContext());
        usageStatsBinding.usageHistory.setLayoutManager(new GridLayoutManager(getContext(), 1));
        usageStatsBinding.usageHistory.setAdapter(historyAdapter);
        // The first load starts here, before the EventBus registration in onStart.
        getUsageHistory();
        return usageStatsBinding.getRoot();
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer tag){
        // Tag 0 is the reload tag for this fragment and matches the tag in its own load events.
        if (tag==0) getUsageHistory();
    }

    private void getUsageHistory() {
        try {
            usageStatsBinding.loading.setVisibility(View.VISIBLE);
            usageStatsBinding.usageHistory.setVisibility(View.GONE);
            ApiClient.callRetrofit(getContext()).getUsageHistory(
                    UserInformation.getInstance().getSession(getContext()),
                    UserInformation.getInstance().getMobileNumber(getContext()),
                    UserInformation.getInstance().getLang(getContext()),
                    ShareInfo.SOURCE_VALUE
            ).enqueue(new Callback<UsageHistoryModel>() {
                @Override
                public void onResponse(Call<UsageHistoryModel> call, Response<UsageHistoryModel> response) {
                    if(response.isSuccessful()){
                        if(response.body().getStatus().equals("success")){
                            // Clearing before adding replaces the old rows. Without it, each
                            // reload would append the new history after the old.
                            historyAdapter.removeAll();
                            historyAdapter.addAll(response.body().getUsage());
                            usageStatsBinding.usageHistory.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(0, true));
                        }else if(response.body().getStatus().equals("unauthorized")){
                            // No load event is posted for this status, and the list stays hidden
                            // as set at the start of the fetch.
                            ShareInfo.goToLogout(getContext());
                        }else {
                            // For any other status, the server message is shown when a context
                            // exists. The list stays hidden and a failure is posted.
                            if(getContext()!=null)ShareInfo.getInstance().showToast(getContext(), response.body().getMessage());
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(0, false));
                        }
                    }else {
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(0, false));
                        if(getContext()!=null)ShareInfo.getInstance().showToast(getContext(), getString(R.string.server_error));
                    }
                    // This runs after every response branch, so the loading view is hidden
                    // whatever the status.
                    usageStatsBinding.loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UsageHistoryModel> call, Throwable t) {
                    // A network failure shows the connectivity message when a context exists,
                    // hides both views and posts a failure with tag 0.
                    if(getContext()!=null)ShareInfo.getInstance().showToast(getContext(), getString(R.string.connectivity_error));
                    usageStatsBinding.loading.setVisibility(View.GONE);
                    usageStatsBinding.usageHistory.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventBusFragmentLoadListener(0, false));
                }
            });
        } catch (Exception e) {}
    }
}
