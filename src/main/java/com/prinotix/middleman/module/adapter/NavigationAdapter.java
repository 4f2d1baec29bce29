/*
 * Builds the guide pages for a RecyclingPagerAdapter from four parallel arrays: title and
 * description string resources, an image resource and a GIF asset name per page. getView reuses a
 * recycled page through the ViewHolder stored as its tag, fills the text, and loads both images
 * with Glide. It shows the start button on the last page and wires the button to a listener that
 * receives the position. The page count comes from imageResIds alone.
 */
package com.prinotix.middleman.module.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView1;
import com.prinotix.base.ui.pager.RecyclingPagerAdapter;

/**
 * 类描述：启动页导航适配器
 */

public class NavigationAdapter extends RecyclingPagerAdapter {
    private LayoutInflater inflater;

    /**
     * Indexed by page position; each array must be at least as long as imageResIds, or getView
     * throws ArrayIndexOutOfBoundsException.
     */
    private Integer[] titleResIds;
    private Integer[] descriptionResIds;
    Integer[] imageResIds;
    private String[] gifAssets;


    public NavigationAdapter(Context context, Integer[] titleResIds, Integer[] descriptionResIds, Integer[] imageResIds, String[] gifAssets) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.titleResIds = titleResIds;
        this.descriptionResIds = descriptionResIds;
        this.imageResIds = imageResIds;
        this.gifAssets = gifAssets;
    }

    Context context;

    /**
     * Maps a position onto a page index by remainder, for example position 7 with 3 images gives
     * 1. A null or empty image array gives 0 instead of dividing by zero.
     */
    public int getRealPosition(int position) {
        int pageCount = imageResIds == null ? 0 : imageResIds.length;
        return pageCount == 0 ? 0 : position % pageCount;
    }

    static class ViewHolder {

        @BindView(R.id.txt_one)
        CustomFontTextView1 txtOne;
        @BindView(R.id.txt_two) CustomFontTextView1 txtTwo;

        @BindView(R.id.img_ad) ImageView imgAd;
        @BindView(R.id.img_gif) ImageView imgGif;
        @BindView(R.id.txt_btn_start) CustomFontTextView1 txtBtnStart;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled page already carries its ViewHolder as the tag, so no lookup or inflation
            // is repeated.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.item_navigation_page, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        holder.txtOne.setText(titleResIds[position]);
        holder.txtTwo.setText(descriptionResIds[position]);

        // 加载导航广告图
        Glide.with(context).load(imageResIds[position])
                .apply(new RequestOptions().fitCenter().dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(holder.imgAd);
        // 加载导航动图
        Glide.with(context).load("file:///android_asset/"+gifAssets[position])
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                .into(holder.imgGif);

        // Only the last page index shows the start button.
        if (position == imageResIds.length - 1) {
            holder.txtBtnStart.setVisibility(View.VISIBLE);
        }

        holder.txtBtnStart.setOnClickListener(new NavigationItemClickListener(this, position));

        return convertView;
    }

    @Override
    public int getCount() {
        return imageResIds == null ? 0 : imageResIds.length;
    }
}
