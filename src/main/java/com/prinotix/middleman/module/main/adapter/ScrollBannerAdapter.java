/*
 * Delegate section showing a full-width image carousel built from RotateBean entries. Each bind
 * copies the beans' picture URLs into a fresh list, sizes the banner from the screen width, and
 * hands it the refresh layout. It also installs an item-click listener and a page creator that
 * both refer back to this adapter. With more than one picture it adds a page indicator and starts
 * automatic turning; bannerClickListener is the callback the creator of the adapter supplies for
 * banner taps.
 */
package com.prinotix.middleman.module.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.belbetra.app.yl.R;
import com.prinotix.base.ui.view.CustomConvenientBanner;
import com.prinotix.base.ui.view.canrefresh.CanRefreshLayout;
import com.prinotix.middleman.module.bean.RotateBean;
import com.bradania.library.a.b.ui.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ScrollBannerAdapter extends BaseDelegateAdapter<ScrollBannerAdapter.ScrollBannerViewHolder>{

    /**
     * Starts as an empty list, so binding and updateBanners work before any list is set.
     */
    List<RotateBean> bannerList = new ArrayList<>();
    BannerClickListener bannerClickListener;
    private CanRefreshLayout refreshLayout;

    public ScrollBannerAdapter(Activity activity, BannerClickListener clickListener) {
        super(activity);
        bannerClickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent,viewType);
    }

    public void updateBanners(List<RotateBean> list){
        bannerList.clear();
        // The new entries are copied into the currently held list object. After setBannerList,
        // that object is the caller's list, which is also cleared and refilled. If list is that
        // same object, it is emptied before the copy, leaving no banners.
        bannerList.addAll(list);
        notifyDataSetChanged();
    }

    public void setBannerList(List<RotateBean> bannerList) {
        // The list is stored by reference without notifying. A null list makes both binding and
        // updateBanners throw.
        this.bannerList = bannerList;
    }

    public void setRefreshLayout(CanRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    public ScrollBannerViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.fragment_main_scroll_banner,parent,false);
        return new ScrollBannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final List<String> bannerUrlList = new ArrayList<>();
        // URLs keep the beans' order, so page i of the banner shows bannerList.get(i).
        int size = bannerList.size();
        for (int i = 0; i < size; i++) {
            bannerUrlList.add(bannerList.get(i).getPicUrl());
        }
        ScrollBannerViewHolder bannerViewHolder = (ScrollBannerViewHolder) holder;
        setBannerSize(bannerViewHolder.bannerHead);
        // The refresh layout is handed over on each bind, so setRefreshLayout has to run before
        // binding for the banner to receive it.
        bannerViewHolder.bannerHead.setmCanRefreshLayout(refreshLayout);
        bannerViewHolder.bannerHead.setOnItemClickListener(new BannerItemClickListener(this));
        bannerViewHolder.bannerHead.setPages(new BannerHolderCreator(this), bannerUrlList);
        // With two or more pictures, the indicator is right-aligned and pages turn every
        // AUTO_PLAY_INTERVAL; for example, 3 URLs give three dots and a turn every 5000 ms. With
        // zero or one picture, the points are hidden and nothing turns.
        if(bannerUrlList.size() > 1){
            bannerViewHolder.bannerHead.setPageIndicator(new int[]{R.drawable.ic_cicle_banner_no_select, R.drawable.ic_cicle_banner_selected})
                    .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
                    .startTurning(AUTO_PLAY_INTERVAL);
        } else {
            bannerViewHolder.bannerHead.setPointViewVisible(false);
        }
    }

    /**
     * Delay between automatic page turns, in milliseconds.
     */
    private static final int AUTO_PLAY_INTERVAL = 5000;

    private void setBannerSize(CustomConvenientBanner banner) {
        if(banner != null) {
            // The height is 48% of the real screen width, using integer division. For example, a
            // 1080 px wide screen gives 1080 * 48 / 100 = 518, so the banner is 1080 x 518. The
            // params are LinearLayout ones, matching a LinearLayout parent.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getRealScreenSize().x, ScreenUtils.getRealScreenSize().x * 48 / 100);
            banner.setLayoutParams(layoutParams);
        }
    }

    /**
     * Callback through which a host receives the bean of the tapped banner.
     */
    public interface BannerClickListener {
        void onBannerClick(RotateBean bannerBean);
    }

    /**
     * 自定义ImageHolder，显示图片
     */
    class BannerImageLoader implements Holder<String> {

        /**
         * Set by createView and reused by UpdateUI, so createView must run first, and each loader
         * instance serves the one view it created.
         */
        private ImageView imageView;

        @Override
        public void UpdateUI(Context context, int position, String imgUrl) {
            // Glide is bound to the adapter's activity rather than the context argument, so loads
            // follow that activity's lifecycle.
            Glide
                    .with(activity)
                    .load(imgUrl)
                    .into(imageView);
        }

        @Override
        public View createView(Context context) {
            imageView = new ImageView(activity);
            // CENTER_CROP fills the banner frame and trims whatever doesn't fit the 100:48 shape.
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return imageView;
        }
    }

    /**
     * Holder for the banner row; ButterKnife fills bannerHead from its annotated id during
     * construction.
     */
    static class ScrollBannerViewHolder extends RecyclerView.ViewHolder{

        public ScrollBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
        @BindView(R.id.banner_head)
        CustomConvenientBanner bannerHead;
    }
}
