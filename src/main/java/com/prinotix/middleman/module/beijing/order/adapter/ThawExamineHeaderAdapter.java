/*
 * Shows two fixed rows, each with a left label and a right value. Each row's container reports
 * clicks through a ThawHeaderClickListener built from this adapter and the row's position. The
 * constructor fills items with the two starting rows, and replaceRightItem swaps out the second
 * row and redraws. A row is bound only when the inherited getItemViewType reports type 0 for its
 * position.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.middleman.module.beijing.home.adapter.PlaceholderAdapter;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ThawExamineHeaderAdapter extends PlaceholderAdapter {
    /**
     * These are the keys used in each row's map. A map passed to replaceRightItem needs the same
     * keys; if one is missing, that side's setText receives null.
     */
    public static final String LEFT_TEXT_KEY = "leftTxt";
    public static final String RIGHT_TEXT_KEY = "rightTxt";

    /**
     * Starts with two rows and stays at two, because replaceRightItem removes one row before
     * adding one.
     */
    private List<HashMap<String, String>> items = new ArrayList<>();
    OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ThawExamineHeaderAdapter(OnItemClickListener listener) {
        this.listener = listener;
        HashMap<String, String> map = new HashMap<>();
        map.put(LEFT_TEXT_KEY, ResUtils.getString(R.string.text_annex_info));
        map.put(RIGHT_TEXT_KEY, ResUtils.getString(R.string.text_review_and_review));
        HashMap<String, String> map1 = new HashMap<>();
        map1.put(LEFT_TEXT_KEY, ResUtils.getString(R.string.text_whether_the_appendix_meets_the_standard));
        map1.put(RIGHT_TEXT_KEY, ResUtils.getString(R.string.text_please_select));
        items.add(map);
        items.add(map1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_thaw_examine_header, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            ListViewHolder viewHolder = (ListViewHolder) holder;
            viewHolder.txtItemLeft.setText(items.get(position).get(LEFT_TEXT_KEY));
            viewHolder.txtItemRight.setText(items.get(position).get(RIGHT_TEXT_KEY));
            // The divider is hidden only under the last row. With two rows, position 1 hides it
            // and position 0 shows it.
            viewHolder.viewBottomLine.setVisibility(position == items.size() - 1 ? View.GONE : View.VISIBLE);
            viewHolder.relayoutItemBtn.setOnClickListener(new ThawHeaderClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_item_left)
        CustomFontTextView1 txtItemLeft;
        @BindView(R.id.txt_item_right)
        CustomFontTextView1 txtItemRight;
        @BindView(R.id.relayout_item_btn)
        RelativeLayout relayoutItemBtn;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;

        ListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 移除第二项并追加新的一项
     *
     * @param map 新的一项
     */
    public void replaceRightItem(HashMap<String, String> map) {
        // Removing index 1 and then appending keeps the first row in place, so [first, second]
        // becomes [first, map]. notifyDataSetChanged then rebinds both rows.
        items.remove(1);
        items.add(map);
        notifyDataSetChanged();
    }
}
