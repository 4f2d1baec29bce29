// Small working replacement for ConvenientBanner, which no registry serves: a ViewPager whose
// pages come from the holders that the app's factory makes (one per page, filled with that page's
// data), an indicator row of dots drawn with the two given drawables (not selected, selected),
// a click on a page reported with its position, and automatic turning to the next page (back to
// the first after the last) while the banner is attached.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {

    public enum PageIndicatorAlign {
        ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL
    }

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private List<T> data = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnItemClickListener itemClickListener;
    private int[] indicatorIds;
    private long turningInterval;
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            if (turning && data.size() > 1) {
                // A swipe cannot go past the first or last page, whereas ConvenientBanner's
                // looping pager scrolls on endlessly in both directions.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % data.size());
                postDelayed(this, turningInterval);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelectedDot(position);
            }
        });
    }

    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.data = datas;
        viewPager.setAdapter(new BannerPagerAdapter());
        if (indicatorIds != null) {
            setPageIndicator(indicatorIds);
        }
        return this;
    }

    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        this.indicatorIds = pageIndicatorIds;
        indicator.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(5, 0, 5, 0);
            indicator.addView(dot);
        }
        showSelectedDot(viewPager.getCurrentItem());
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        params.addRule(ALIGN_PARENT_LEFT, align == PageIndicatorAlign.ALIGN_PARENT_LEFT ? TRUE : 0);
        params.addRule(ALIGN_PARENT_RIGHT, align == PageIndicatorAlign.ALIGN_PARENT_RIGHT ? TRUE : 0);
        params.addRule(CENTER_HORIZONTAL, align == PageIndicatorAlign.CENTER_HORIZONTAL ? TRUE : 0);
        indicator.setLayoutParams(params);
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /**
     * Turning goes on while a finger is on the banner, whereas ConvenientBanner stops it on touch
     * down and starts it again when the touch ends.
     */
    public ConvenientBanner startTurning(long autoTurningTime) {
        removeCallbacks(turnTask);
        turningInterval = autoTurningTime;
        turning = true;
        postDelayed(turnTask, autoTurningTime);
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(turnTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turning) {
            removeCallbacks(turnTask);
            postDelayed(turnTask, turningInterval);
        }
    }

    private void showSelectedDot(int position) {
        for (int i = 0; indicatorIds != null && i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            Holder<T> holder = (Holder<T>) creator.createHolder();
            View page = holder.createView(getContext());
            holder.UpdateUI(getContext(), position, data.get(position));
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position);
                    }
                }
            });
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
