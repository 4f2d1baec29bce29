/*
 * Shows a growing list of plain rows with alternating background colors. No data is bound; only
 * the row count changes.
 */
package com.prinotix.middleman.module.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.bradania.library.ApplicationHolder;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.MessageViewHolder> {

    private static final int PAGE_SIZE = 10;
    /**
     * The list starts with one page, and each loadMore call adds PAGE_SIZE, so after two calls
     * getItemCount returns 30.
     */
    private int itemCount = PAGE_SIZE;

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        bindItemView(holder, position);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {

        private MessageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public MessageViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(ApplicationHolder.getContext());
        // Inflated with the parent so it gets layout params, but not attached, because
        // RecyclerView attaches rows itself.
        View view = layoutInflater.inflate(R.layout.item_message_list, parent, false);
        return new MessageViewHolder(view);
    }

    public void bindItemView(MessageViewHolder holder, int position) {
        // Even positions get red and odd ones green, so rows 0, 1 and 2 show red, green and red.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.RED);
        } else {
            holder.itemView.setBackgroundColor(Color.GREEN);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    public void loadMore() {
        itemCount += PAGE_SIZE;
        // A full refresh rebinds every row, including rows already on screen.
        notifyDataSetChanged();
    }
}
