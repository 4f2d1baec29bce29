/*
 * Adapter for a RecyclerView that always shows exactly one row, the fund query button, and reports
 * taps on it to an OnFundQueryClickListener given at construction. onCreateViewHolder inflates
 * that row. onBindViewHolder attaches a FundQueryClickListener, which reads this adapter's
 * listener field each time the button is clicked.
 */
package com.prinotix.middleman.module.beijing.main.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;

public class MainFundQueryAdapter extends PlaceholderAdapter {

    /**
     * Package-visible so FundQueryClickListener can read it on every click, so replacing it also
     * changes what already-bound buttons call.
     */
    MainFundQueryAdapter.OnFundQueryClickListener listener;

    public MainFundQueryAdapter(OnFundQueryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Only view type 0 exists, matching getItemViewType, so any other type leaves holder null.
        switch (viewType) {
            case 0:
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_fund_query_beijing, parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind attaches a fresh click listener that replaces the one set by the holder's
        // previous bind.
        switch (getItemViewType(position)) {
            case 0:
                ((ViewHolder) holder).relayoutFundBtn.setOnClickListener(new FundQueryClickListener(this));
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public interface OnFundQueryClickListener {
        void onFundQueryClick();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.relayout_fund_btn)
        RelativeLayout relayoutFundBtn;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
