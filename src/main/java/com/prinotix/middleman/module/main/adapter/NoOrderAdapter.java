/*
 * Shows an item in a delegate list that holds a nested vertical list of news entries. The news
 * list is handed in with setNews and later refreshed in place with updateNews. Each bind builds a
 * fresh LinearLayoutManager and a NewAdapter over that same list, so the nested list reflects
 * whatever the list holds at bind time.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.module.main.bean.MainDataResponseBean;

import java.util.List;

public class NoOrderAdapter extends BaseDelegateAdapter<NoOrderAdapter.NoOrderViewHolder> {
    /**
     * Shared by reference with every NewAdapter created in onBindViewHolder.
     */
    private List<MainDataResponseBean.NewBean> news;

    public void setNews(List<MainDataResponseBean.NewBean> news) {
        this.news = news;
    }

    /**
     * Changes the existing list in place instead of replacing it, so setNews must have been called
     * first with a list that can be changed; otherwise clear throws.
     */
    public void updateNews(List<MainDataResponseBean.NewBean> news) {
        this.news.clear();
        this.news.addAll(news);
        // Redrawing rebinds this item, which builds a new NewAdapter over the refreshed list.
        notifyDataSetChanged();
    }

    public NoOrderAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public NoOrderViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_no_orders_banner, parent, false);
        return new NoOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NoOrderViewHolder viewHolder = (NoOrderViewHolder) holder;
        // A new layout manager is needed on every bind, because one layout manager can serve only
        // one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.listNews.setLayoutManager(layoutManager);
        // The activity serves as the Context for the nested adapter's inflater and its Glide
        // loads.
        viewHolder.listNews.setAdapter(new NewAdapter(news, activity));
    }

    static class NoOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_news)
        RecyclerView listNews;

        public NoOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
