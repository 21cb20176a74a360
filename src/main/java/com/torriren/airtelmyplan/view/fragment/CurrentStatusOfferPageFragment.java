/*
 * Shows one offer from the fragment's arguments through data binding and opens its details when
 * tapped. The BasicOfferModel read in onCreateView is bound to the layout and also passed to
 * OfferDetailsActivity under "offerModel" when the main layout is clicked.
 */
package com.torriren.airtelmyplan.view.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.CurrentStatusOfferAdapterBinding;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.view.activity.OfferDetailsActivity;
import com.torriren.lib.libmodel.UtilityClass;

public class CurrentStatusOfferPageFragment extends Fragment implements View.OnClickListener {

    CurrentStatusOfferAdapterBinding offerAdapterBinding;
    BasicOfferModel offerModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        offerAdapterBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.current_status_offer_adapter, null, false);
        // Requires arguments holding a Serializable BasicOfferModel under "offer"; without
        // arguments getArguments() returns null and this throws.
        offerModel = (BasicOfferModel) getArguments().getSerializable("offer");
        offerAdapterBinding.setOffer(offerModel);

        offerAdapterBinding.mainLayout.setOnClickListener(this);

        return offerAdapterBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

        // Only the main layout has this listener, so no other view reaches here.
        if(v == offerAdapterBinding.mainLayout){
            Intent intent = new Intent(getContext(), OfferDetailsActivity.class);
            intent.putExtra("offerModel", offerModel);
            startActivity(intent);
            UtilityClass.goNextPage(getContext());
        }
    }
}
