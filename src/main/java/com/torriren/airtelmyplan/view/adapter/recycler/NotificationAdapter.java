/*
 * Lists stored notification rows, each holding one NotificationModel saved as a Gson JSON string.
 * Every bind parses the row's JSON back into a model, puts its title and description into the
 * platform's two-line row, and reports a tap by handing that model to the subclass.
 */
package com.torriren.airtelmyplan.view.adapter.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.torriren.airtelmyplan.model.response.NotificationModel;
import com.torriren.airtelmyplan.viewmodel.db.NotificationTable;

import java.util.ArrayList;

/**
 * Stored notifications, title over description. A tapped row hands its NotificationModel to
 * itemClickListener.
 */
public abstract class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    private Context context;
    private ArrayList<NotificationTable> notificationList;

    public NotificationAdapter(Context context, ArrayList<NotificationTable> notificationList) {
        this.context = context;
        this.notificationList = notificationList;
    }

    /**
     * Receives the model parsed during the last bind of the tapped row.
     */
    public abstract void itemClickListener(NotificationModel notificationModel);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // jsonValue holds the whole NotificationModel serialized by Gson.
        final NotificationModel notificationModel = new Gson().fromJson(notificationList.get(position).getJsonValue(), NotificationModel.class);
        holder.title.setText(notificationModel.getTitle());
        holder.description.setText(notificationModel.getDesc());
        // The listener captures the parsed model, so a tap does not parse the JSON again.
        holder.itemView.setOnClickListener(view -> itemClickListener(notificationModel));
    }

    @Override
    public int getItemCount() {
        return notificationList.size();
    }

    /**
     * Uses text1 for the title and text2 for the description, the two TextViews of
     * android.R.layout.simple_list_item_2.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title, description;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            description = itemView.findViewById(android.R.id.text2);
        }
    }
}
