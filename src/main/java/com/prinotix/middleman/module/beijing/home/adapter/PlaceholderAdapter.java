/*
 * Supplies an empty section to a vlayout DelegateAdapter, laid out by a plain LinearLayoutHelper.
 * It reports zero items, so its null view holder and empty bind are not reached through normal
 * RecyclerView use. The ViewType constants give codes for normal, header and footer items.
 */
package com.prinotix.middleman.module.beijing.home.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

public class PlaceholderAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    public interface ViewType {
        int TYPE_NORMAL = 0;
        int TYPE_HEADER = 1;
        int TYPE_FOOTER = 2;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {return null;}

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}

    @Override
    public int getItemCount() {return 0;}

    @Override
    public int getItemViewType(int position) {return 0;}

}
