/*
 * Shows one title line as a list item. The title string lives in this adapter and is copied into
 * the holder's text view on every bind, so a value passed to setTitle appears only after the item
 * is bound again.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.middleman.module.main.adapter.BaseDelegateAdapter;

public class CheckHouseHeadAdapter extends BaseDelegateAdapter<CheckHouseHeadAdapter.CheckHouseHeadViewHolder> {
    /**
     * Default prompt, shown when setTitle is never called.
     */
    private String title = "请上传核房确认信息表原件照片：";

    public CheckHouseHeadAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CheckHouseHeadViewHolder(inflater.inflate(R.layout.item_check_head, parent, false));
    }

    /**
     * Makes no notify call; a notify method must follow to redraw a title that is already bound.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CheckHouseHeadViewHolder viewHolder = (CheckHouseHeadViewHolder) holder;
        viewHolder.txtShowTitle.setText(title);
    }

    static class CheckHouseHeadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_show_title)
        CustomFontTextView txtShowTitle;

        /**
         * ButterKnife.bind fills txtShowTitle from itemView, so the field is set before any
         * onBindViewHolder call.
         */
        public CheckHouseHeadViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
