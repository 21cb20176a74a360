/*
 * Shows a caller-supplied list of transactions, each in the platform's two-line row. The first
 * line holds the title, and the second holds the amount formatted by ShareInfo, the currency and
 * the date. The rows have no click handling.
 */
package com.torriren.airtelmyplan.view.adapter.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torriren.airtelmyplan.R;
import com.torriren.airtelmyplan.model.response.TransactionHistoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;

import java.util.ArrayList;

/**
 * History rows: the title over its price and date.
 */
public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list is kept as it is, so any later change to it appears only after the caller
     * notifies the adapter.
     */
    private ArrayList<TransactionHistoryModel.Transaction> history;

    public TransactionHistoryAdapter(Context context, ArrayList<TransactionHistoryModel.Transaction> history) {
        this.context = context;
        this.history = history;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TransactionHistoryModel.Transaction transaction = history.get(position);
        holder.title.setText(transaction.getTitle());
        // The second line is built as the formatted amount, a space, the currency string, a comma
        // and a space, then the date exactly as the model gives it.
        holder.details.setText(ShareInfo.getInstance().getPriceFormat(transaction.getAmount()) + " " + context.getString(R.string.currency) + ", " + transaction.getDate());
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, details;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            details = itemView.findViewById(android.R.id.text2);
        }
    }
}
