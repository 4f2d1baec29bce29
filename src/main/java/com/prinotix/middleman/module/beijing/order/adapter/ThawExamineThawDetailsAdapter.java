/*
 * Shows a three-part list: a header row titled from a string resource, one row per key/value pair
 * copied in through setThawDetails, and a footer holding the submit button. Position 0 is the
 * header, positions 1 through n are the pairs and n+1 is the footer. getItemCount, getItemViewType
 * and onBindViewHolder all depend on that offset of one. The SubmitListener given to the
 * constructor is stored, and the footer's click handler is built from the adapter itself.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontButton;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;
import com.prinotix.middleman.module.beijing.order.bean.ThawExamineInitResponseBean;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class ThawExamineThawDetailsAdapter extends PlaceholderAdapter {

    private static final int TYPE_DETAIL = 0;
    private static final int TYPE_HEADER = 1;

    /**
     * Starts empty and is never null, so before any data arrives the list still shows the header
     * and the footer.
     */
    private List<ThawExamineInitResponseBean.ThawDetailsList> details = new ArrayList<>();
    
    SubmitListener listener;

    public ThawExamineThawDetailsAdapter(SubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder validHolder = null;
        switch (viewType) {
            case TYPE_DETAIL:   // 详情
                validHolder = new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thaw_examine_protocol_info, parent, false));
                break;
            case TYPE_HEADER:  // 列表头部
                validHolder = new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thaw_examine_protocol_info_header, parent, false));
                break;
            case ViewType.TYPE_FOOTER:    //列表底部
                validHolder = new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thaw_examine_thaw_details_footer, parent, false));
                break;
        }
        // Stays null for a view type that none of the cases names.
        return validHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case TYPE_DETAIL:  // 详情
                ((ListViewHolder) holder).txtLeftValue.setText(details.get(position - 1).getKey());
                ((ListViewHolder) holder).txtRightValue.setText(details.get(position - 1).getValue());
                ((ListViewHolder) holder).viewBottomLayout.setVisibility(position == details.size() ? View.VISIBLE : View.GONE);
                break;
            case TYPE_HEADER: // 列表头部
                ((HeaderViewHolder)holder).txtItemHeader.setText(ResUtils.getString(R.string.text_thaw_details));
                break;
            case ViewType.TYPE_FOOTER: // 列表底部
                ((FooterViewHolder)holder).btnSubmitThaw.setOnClickListener(new ThawDetailsClickListener(this));
                break;
        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_left_value)
        CustomFontTextView1 txtLeftValue;   // 左侧title
        @BindView(R.id.txt_right_value)
        CustomFontTextView1 txtRightValue;  // 右侧value
        @BindView(R.id.view_bottom_layout)
        View viewBottomLayout;  // 底部分隔

        ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.txt_item_header)
        CustomFontTextView1 txtItemHeader;
        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.btn_submit_thaw)
        CustomFontButton btnSubmitThaw;


        FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the header and one for the footer, so three pairs give five items and
        // an empty list gives two.
        return details.size() + 1 + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= 1) {   // 详情
            // Anything at or past details.size() + 1 is the footer; with three pairs, position 4
            // is the footer and positions 1 to 3 are details.
            return position >= details.size() + 1 ? ViewType.TYPE_FOOTER : TYPE_DETAIL;
        } else {   // 头部
            return TYPE_HEADER;
        }
    }

    public void setThawDetails(List<ThawExamineInitResponseBean.ThawDetailsList> mThawDetails) {
        // A null list leaves the current rows unchanged. Otherwise the contents are copied, so
        // later edits to the caller's list don't reach the adapter, and no change notification is
        // sent from here.
        if (mThawDetails != null) {
            details.clear();
            details.addAll(mThawDetails);
        }
    }

    public interface SubmitListener {

        void onSubmit();
    }
}
