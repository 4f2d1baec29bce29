/*
 * Shows a titled list of protocol key/value pairs. Position 0 is a fixed header row, and every
 * later position shows one entry of protocolInfos. getItemViewType splits the positions into the
 * two types, onCreateViewHolder inflates the matching layout for each type, and onBindViewHolder
 * shifts the position down by one to reach the entry. setProtocolInfos copies the caller's entries
 * into the adapter's own list.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;
import com.prinotix.middleman.module.beijing.order.bean.ThawExamineInitResponseBean;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class ThawExamineProtocolInfoAdapter extends PlaceholderAdapter {

    /**
     * The row type of the header. Key/value rows use type 0.
     */
    private static final int TYPE_HEADER = 1;

    /**
     * This list is never null, so getItemCount can add the header row without a null check.
     */
    private List<ThawExamineInitResponseBean.ProtocolInfoList> protocolInfos = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder ret = null;
        switch (viewType) {
            case 0:
                ret = new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thaw_examine_protocol_info, parent, false));
                break;
            case TYPE_HEADER:
                ret = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thaw_examine_protocol_info_header, parent, false));
                break;
        }
        return ret;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ListViewHolder listViewHolder = (ListViewHolder) holder;
                // Position 1 maps to entry 0, because the header takes position 0.
                listViewHolder.txtLeftValue.setText(protocolInfos.get(position - 1).getKey());
                listViewHolder.txtRightValue.setText(protocolInfos.get(position - 1).getValue());
                // The spacer appears only under the last entry. With three entries the count is 4,
                // and only position 3 equals the size.
                listViewHolder.viewBottomLayout.setVisibility(position == protocolInfos.size() ? View.VISIBLE : View.GONE);
                break;
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.txtItemHeader.setText(ResUtils.getString(R.string.text_protocol_details_info));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One more than the number of entries, to make room for the header, so an empty list still
        // shows the header on its own.
        return protocolInfos.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 1) {
            return TYPE_HEADER;
        } else {
            return 0;
        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_left_value)
        CustomFontTextView1 txtLeftValue;
        @BindView(R.id.txt_right_value)
        CustomFontTextView1 txtRightValue;
        @BindView(R.id.view_bottom_layout)
        View viewBottomLayout;

        ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_header)
        CustomFontTextView1 txtItemHeader;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setProtocolInfos(List<ThawExamineInitResponseBean.ProtocolInfoList> data) {
        // A null list leaves the current entries untouched. Otherwise the old entries are replaced
        // by a copy, so later changes to the caller's list do not show up. No redraw is triggered
        // here.
        if(data!=null){
            protocolInfos.clear();
            protocolInfos.addAll(data);
        }
    }
}
