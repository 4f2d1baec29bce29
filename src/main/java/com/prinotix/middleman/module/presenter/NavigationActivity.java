/*
 * Onboarding pager. Four index-aligned arrays hold each page's title, subtitle, background image
 * and gif name, and they feed NavigationAdapter. A row of dot indicators is built with one dot per
 * entry in iconResIds. initData fills the indicators, then attaches the adapter and
 * NavigationPageListener. It calls onPageSelected(0) by hand so the first page's selection
 * handling runs without waiting for a swipe.
 */
package com.prinotix.middleman.module.presenter;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.middleman.module.adapter.NavigationAdapter;
import com.prinotix.middleman.module.view.NavigationDelegate;

import java.util.ArrayList;

public class NavigationActivity extends BaseLftActivity<NavigationDelegate> {

    @Override
    public void setupViews() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // indicatorViews is filled here, before the page listener is attached and called for page
        // 0.
        initIndicators();
        adapter = new NavigationAdapter(this, titleResIds, subtitleResIds, iconResIds, gifNames);
        view.viewpagerNavigation.setAdapter(adapter);
        view.viewpagerNavigation.addOnPageChangeListener(pageChangeListener);
        pageChangeListener.onPageSelected(0);
    }

    NavigationAdapter adapter;
    ArrayList<ImageView> indicatorViews;
    /**
     * Each index is one page across all four arrays. The number of indicators comes from
     * iconResIds.length only.
     */
    private Integer[] titleResIds = {R.string.text_hukou_big_title, R.string.text_fangkuan_big_title, R.string.text_deposit_big_title,
            R.string.text_specail_big_title};
    private Integer[] subtitleResIds = {R.string.text_hukou_little_title, R.string.text_fangkuan_little_title, R.string.text_deposit_little_title,
            R.string.text_specail_little_title};
    private Integer[] iconResIds = {R.drawable.ic_nav_hukou_bg, R.drawable.ic_nav_transcation_bg, R.drawable.ic_nav_deposit_bg,
            R.drawable.ic_nav_specail_bg};
    private String[] gifNames = {"hukou.gif", "transcation.gif", "deposit.gif", "special.gif"};

    /**
     * 初始化进度指示
     */
    private void initIndicators() {
        int indicatorCount = iconResIds.length;
        indicatorViews = new ArrayList<>();
        for (int i = 0; i < indicatorCount; i++) {
            ImageView imageView = new ImageView(context);
            // setPadding takes raw pixels, so this spacing is 5 px on every screen density.
            imageView.setPadding(5, 0, 5, 0);
            // While the list is still empty, only the first dot gets indicatorIcons[1]. Every
            // later dot gets indicatorIcons[0].
            if (indicatorViews.isEmpty()) {
                imageView.setImageResource(indicatorIcons[1]);
            } else {
                imageView.setImageResource(indicatorIcons[0]);
            }
            indicatorViews.add(imageView);
            view.llIndator.addView(imageView);
        }
    }

    /**
     * Index 0 is the not-selected image and index 1 is the selected image.
     */
    Integer[] indicatorIcons = {R.drawable.ic_nav_not_select, R.drawable.ic_nav_select};

    float lastPosition = -1;


    private ViewPager.OnPageChangeListener pageChangeListener = new NavigationPageListener(this);

}
