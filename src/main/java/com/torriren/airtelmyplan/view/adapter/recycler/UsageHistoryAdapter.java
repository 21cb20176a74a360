/*
 * Shows recharge history entries from a list that the adapter owns and starts empty. Callers
 * change it only through removeAll and addAll, and each of those redraws the whole list. Each row
 * puts the formatted amount and the currency over the date in the platform's two-line row.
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
import com.torriren.airtelmyplan.model.response.UsageHistoryModel;
import com.torriren.airtelmyplan.model.utility.ShareInfo;

import java.util.ArrayList;

/**
 * Recharge history rows: the amount over its date.
 */
public class UsageHistoryAdapter extends RecyclerView.Adapter<UsageHistoryAdapter.ViewHolder> {

    private Context context;
    /**
     * Created here and never replaced, so a caller cannot share or swap it; it changes only
     * through the methods below.
     */
    private ArrayList<UsageHistoryModel.Usage> usageList = new ArrayList<>();

    public UsageHistoryAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the list and redraws, leaving zero rows.
     */
    public void removeAll() {
        usageList.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries. To replace the contents, call removeAll first, otherwise
     * a second load of 3 entries after 3 shows 6 rows.
     */
    public void addAll(ArrayList<UsageHistoryModel.Usage> usages) {
        usageList.addAll(usages);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UsageHistoryModel.Usage usage = usageList.get(position);
        // The formatted amount is followed by a space and the currency string.
        holder.amount.setText(ShareInfo.getInstance().getPriceFormat(usage.getAmount()) + " " + context.getString(R.string.currency));
        holder.date.setText(usage.getDate());
    }

    @Override
    public int getItemCount() {
        return usageList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView amount, date;

        ViewHolder(View itemView) {
            super(itemView);
            amount = itemView.findViewById(android.R.id.text1);
            date = itemView.findViewById(android.R.id.text2);
        }
    }
}
