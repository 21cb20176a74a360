/*
 * Shows a list of strings as single-line rows and reports a tap to a subclass. Each report holds
 * the row's current position, the mode string given to the constructor, and that row's string
 * taken from the list.
 */
package com.torriren.airtelmyplan.view.adapter.recycler;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A one-line list of choices. A tap reports its position, the list's mode (for example
 * "language") and the item exactly as given.
 */
public abstract class DhonnobadProgramAreaDivisionAdapter extends RecyclerView.Adapter<DhonnobadProgramAreaDivisionAdapter.ViewHolder> {

    private Context context;
    private ArrayList<String> itemList;
    private String mode;

    public DhonnobadProgramAreaDivisionAdapter(Context context, ArrayList<String> itemList, String mode) {
        this.context = context;
        this.itemList = itemList;
        this.mode = mode;
    }

    /**
     * Called on every tap. originalValue is the list entry itself, not text read back from the
     * view.
     */
    public abstract void setOnItemClickListener(int position, String mode, String originalValue);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // android.R.layout.simple_list_item_1 has a TextView as its root, which is why the
        // inflated view can be cast directly.
        return new ViewHolder((TextView) LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.item.setText(itemList.get(position));
        // The position is read when the row is tapped, not when it is bound, so it matches the
        // list's current order even if rows have moved since binding.
        holder.item.setOnClickListener(view -> setOnItemClickListener(holder.getAdapterPosition(), mode, itemList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView item;

        ViewHolder(TextView item) {
            super(item);
            this.item = item;
        }
    }
}
