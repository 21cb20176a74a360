/*
 * Shows a list of offers handed in through the fragment arguments under the key "offer_list",
 * using a vertical LinearLayoutManager. No network call is made.
 */
package com.torriren.airtelmyplan.view.fragment;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.FragmentInternetPackBinding;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.view.adapter.recycler.BundleAdapter;

import java.util.ArrayList;

public class InternetPackFragment extends Fragment {

    private FragmentInternetPackBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_internet_pack, container, false);

        if (getArguments() != null) {
            // The caller must store an ArrayList of BasicOfferModel as a Serializable under
            // "offer_list". When there are no arguments, the RecyclerView gets no adapter and
            // shows nothing.
            ArrayList<BasicOfferModel> list = (ArrayList<BasicOfferModel>) getArguments().getSerializable("offer_list");
            BundleAdapter bundleAdapter = new BundleAdapter(getContext(), list);
            binding.recyclerView.setAdapter(bundleAdapter);
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        return binding.getRoot();
    }
}
