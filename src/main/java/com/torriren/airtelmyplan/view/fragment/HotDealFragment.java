/*
 * Fetches the offers of the "Hot Deal" category and shows them, flattened, in a one-column list. A
 * fetch runs when the view is created and again whenever an Integer 2 is posted on the default
 * EventBus while the fragment is started. Each fetch shows the loading view and hides the list.
 * When it ends, it posts an EventBusFragmentLoadListener with tag 2 and a success flag. The one
 * exception is an "unauthorized" status, which goes to ShareInfo.goToLogout and posts no event.
 */
package com.torriren.airtelmyplan.view.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.FragmentOfferBinding;
import com.torriren.airtelmyplan.model.basic.EventBusFragmentLoadListener;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.model.response.OfferCategoryModel;
import com.torriren.airtelmyplan.model.response.OfferModel;
import com.torriren.airtelmyplan.model.response.OfferSubcategoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;
import com.torriren.airtelmyplan.model.utility.UserInformation;
import com.torriren.airtelmyplan.view.adapter.recycler.BundleAdapter;
import com.torriren.airtelmyplan.viewmodel.network.ApiClient;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HotDealFragment extends Fragment {

    /**
     * Assigned in onCreateView and read by every fetch and callback, so getAllOffer must only run
     * after the view has been inflated.
     */
    private FragmentOfferBinding offerBinding;
    private BundleAdapter bundleAdapter;
    private static final String TAG = "HotDealFragment";

    @Override
    public void onStart() {
        super.onStart();
        // Events reach onStartFragment only between onStart and onStop, so a reload tag posted
        // while the fragment is stopped is not received.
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
        offerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_offer, container, false);
        // A span count of 1 makes the grid a single-column list.
        offerBinding.offerList.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The first fetch starts here, before onStart registers the subscriber, so the initial
        // load does not wait for any event.
        getAllOffer();
        return offerBinding.getRoot();
    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onStartFragment(Integer tag){
        // Only tag 2, the same tag this fragment reports in its load events, triggers a reload; a
        // posted 0, for example, is ignored here.
        if (tag==2) getAllOffer();
    }

    private void getAllOffer() {
        try {
            offerBinding.loading.setVisibility(View.VISIBLE);
            offerBinding.offerList.setVisibility(View.GONE);
            ApiClient.callRetrofit(getContext()).getOffer(
                    UserInformation.getInstance().getSession(getContext()),
                    UserInformation.getInstance().getMobileNumber(getContext()),
                    "Hot Deal",
                    UserInformation.getInstance().getLang(getContext()),
                    ShareInfo.SOURCE_VALUE
            ).enqueue(new Callback<OfferModel>() {
                @Override
                public void onResponse(Call<OfferModel> call, Response<OfferModel> response) {
                    if(response.isSuccessful()){
                        if(response.body().getStatus().equals("success")){
                            // A new adapter is built from the flattened offers on each successful
                            // load, replacing the previous one.
                            bundleAdapter = new BundleAdapter(getContext(), getOfferModel(response.body()), true);
                            offerBinding.offerList.setAdapter(bundleAdapter);
                            offerBinding.offerList.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(2, true));
                        }else if(response.body().getStatus().equals("unauthorized")){
                            ShareInfo.goToLogout(getContext());
                        }else {
                            Log.e(TAG, "onResponse: "+new Gson().toJson(response.body()));
                            ShareInfo.getInstance().showToast(getActivity(), response.body().getMessage());
                            offerBinding.offerList.setVisibility(View.GONE);
                            EventBus.getDefault().post(new EventBusFragmentLoadListener(2, false));
                        }
                    }else {
                        // getString needs an attached fragment, so the toast appears only when a
                        // context exists and isAdded is true; the list is hidden and a failure is
                        // posted either way.
                        if(getContext()!=null && isAdded())ShareInfo.getInstance().showToast(getContext(), getString(R.string.server_error));
                        offerBinding.offerList.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusFragmentLoadListener(2, false));
                    }
                    // This runs after every branch, so the loading view is hidden whatever status
                    // came back.
                    offerBinding.loading.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<OfferModel> call, Throwable t) {
                    if(getContext()!=null && isAdded())ShareInfo.getInstance().showToast(getContext(), getString(R.string.connectivity_error));
                    offerBinding.loading.setVisibility(View.GONE);
                    offerBinding.offerList.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventBusFragmentLoadListener(2, false));
                }
            });
        } catch (Exception e) {}
    }

    /**
     * Collects the offers from all category → subcategory → offer levels, in order. For example,
     * with one category holding subcategories of 2 and 3 offers and a second category with no
     * items, the result has 5 offers. The second category adds nothing.
     */
    private ArrayList<BasicOfferModel> getOfferModel(OfferModel model) {
        ArrayList<BasicOfferModel> modelArrayList = new ArrayList<>();
        for (OfferCategoryModel categoryModel : model.getOfferDataModel()) {
            if (categoryModel.getCategoryItem().size() > 0) {
                for (OfferSubcategoryModel subcategoryModel : categoryModel.getCategoryItem()) {
                    if (subcategoryModel.getSubCategoryItem().size() > 0) {
                        for (BasicOfferModel basicOfferModel : subcategoryModel.getSubCategoryItem()) {
                            modelArrayList.add(basicOfferModel);
                        }
                    }
                }
            }
        }
        return modelArrayList;
    }
}
