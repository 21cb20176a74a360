/*
 * Shows offer rows through a data-binding layout and opens the details screen for the row whose
 * price button is pressed. The caller owns the list and passes it in, and the adapter reads from
 * it by position. The tapped offer is sent to the details screen in an Intent extra named
 * "offerModel".
 */
package com.torriren.airtelmyplan.view.adapter.recycler;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.InternetPackDetailsBinding;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;
import com.torriren.airtelmyplan.view.activity.OfferDetailsActivity;
import com.torriren.lib.libmodel.UtilityClass;

import java.util.ArrayList;

/**
 * Offer rows with title, validity and the price to pay. The price button opens the offer's
 * details.
 */
public class BundleAdapter extends RecyclerView.Adapter<BundleAdapter.ViewHolder> {

    private Context context;
    private ArrayList<BasicOfferModel> offerList;

    public BundleAdapter(Context context, ArrayList<BasicOfferModel> offerList) {
        this.context = context;
        this.offerList = offerList;
    }

    /**
     * The Hot Deal list passes true; its rows look and act as the pack lists' rows.
     */
    public BundleAdapter(Context context, ArrayList<BasicOfferModel> offerList, boolean isHotDeal) {
        this(context, offerList);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(InternetPackDetailsBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BasicOfferModel offerModel = offerList.get(position);
        // Gives the layout the whole model for its binding expressions. Validity and price are
        // then set on their views directly below.
        holder.binding.setDataModel(offerModel);
        holder.binding.validityDate.setText(context.getString(R.string.validity) + " : " + offerModel.getValidity());
        // Only the price value is shown here, with no currency text added.
        holder.binding.price.setText(offerModel.getPriceIncluding());
        holder.binding.btnActivate.setOnClickListener(view -> {
            // The Intent carries the model captured at bind time, so a recycled row sends the
            // offer it was last bound to.
            context.startActivity(new Intent(context, OfferDetailsActivity.class).putExtra("offerModel", offerModel));
            UtilityClass.goNextPage(context);
        });
        // Forces the binding to update now rather than on the next frame, so a recycled row does
        // not draw with its previous offer's data.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        InternetPackDetailsBinding binding;

        ViewHolder(InternetPackDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
