/*
 * Shows Watch and Play offers as data-bound rows with the title and the price plus currency. A tap
 * anywhere on a row passes that row's offer to the subclass's itemClickListener. The caller owns
 * the offer list.
 */
package com.torriren.airtelmyplan.view.adapter.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.databinding.WatchAndPlayAdapterBinding;
import com.torriren.airtelmyplan.model.response.BasicOfferModel;

import java.util.ArrayList;

/**
 * Watch and Play offer rows with title and price; a tap reports the row's offer.
 */
public abstract class WatchAndPlayAdapter extends RecyclerView.Adapter<WatchAndPlayAdapter.ViewHolder> {

    private Context context;
    private ArrayList<BasicOfferModel> offerList;

    public WatchAndPlayAdapter(Context context, ArrayList<BasicOfferModel> offerList) {
        this.context = context;
        this.offerList = offerList;
    }

    /**
     * Subclasses decide what a tap does; WatchAndPlayActivity fills and shows its offer dialog.
     */
    public abstract void itemClickListener(BasicOfferModel offerModel);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(WatchAndPlayAdapterBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BasicOfferModel offerModel = offerList.get(position);
        holder.binding.offerTitle.setText(offerModel.getTitle());
        // The price and the currency string are joined with a single space.
        holder.binding.offerPrice.setText(offerModel.getPriceIncluding() + " " + context.getString(R.string.currency));
        // The whole row root is the tap target. It passes the model captured at bind time, which
        // is the offer this row currently shows.
        holder.binding.getRoot().setOnClickListener(view -> itemClickListener(offerModel));
    }

    @Override
    public int getItemCount() {
        return offerList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        WatchAndPlayAdapterBinding binding;

        ViewHolder(WatchAndPlayAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
