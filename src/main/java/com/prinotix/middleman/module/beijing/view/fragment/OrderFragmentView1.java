/*
 * Drives an order screen with four tabs (all, ongoing, completed, cancelled) shown as radio
 * buttons above a four-page ViewPager. Tapping a button reports an event, jumps the pager without
 * animation, checks that button and notifies the OnTabSwitchListener. Swiping ends in the same
 * report, check and notify through the page listener: onPageSelected records the page and arms a
 * flag, and onPageScrollStateChanged acts on it once the pager settles. Both paths map page index
 * to button the same way: 0 all, 1 ongoing, 2 completed, 3 cancellation.
 */
package com.prinotix.middleman.module.beijing.view.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontRadioButton;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.util.StatsReporter;
import com.bradania.library.mvp.view.BaseView;

public class OrderFragmentView1 extends BaseView implements ViewPager.OnPageChangeListener{

    @BindView(R.id.txt_title_center)
    CustomFontTextView txtTitleCenter;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.radio_group_all_btn)
    CustomFontRadioButton radioGroupAllBtn;
    @BindView(R.id.radio_group_ongoing_btn)
    CustomFontRadioButton radioGroupOngoingBtn;
    @BindView(R.id.radio_group_completed_btn)
    CustomFontRadioButton radioGroupCompletedBtn;
    @BindView(R.id.radio_group_cancellation_btn)
    CustomFontRadioButton radioGroupCancellationBtn;

    /**
     * Dereferenced after every click and every settled swipe with no null check, so setCallback
     * must run before the user can switch tabs.
     */
    private OnTabSwitchListener listener;
    /**
     * Only read after onPageSelected has overwritten it, so the starting value of 1 never reaches
     * the report switch.
     */
    private int currentPage = 1;
    /**
     * Keeps the first onPageSelected call from counting as a tab switch; every later call counts.
     */
    private boolean awaitingFirstSelect = true;
    /**
     * Set by a counted page selection and cleared once the idle state has reported it, so one
     * settled swipe yields one report.
     */
    private boolean pendingTrackEvent = false;

    @Override
    public void initView() {
        // Routes taps on all four radio buttons to onViewClick through the base class; this object
        // also receives the pager's page events.
        setClickListeners(this, R.id.radio_group_all_btn, R.id.radio_group_ongoing_btn, R.id.radio_group_completed_btn, R.id.radio_group_cancellation_btn);
        viewPager.addOnPageChangeListener(this);
    }

    public void setCallback(OnTabSwitchListener listener) {
        this.listener = listener;
    }

    public interface OnTabSwitchListener {

        void onTabSwitched();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_1;
    }

    public CustomFontTextView getTxtTitleCenter() {
        return txtTitleCenter;
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onViewClick(int id, View view) {
        super.onViewClick(id, view);
        // Branches on view.getId() rather than the id argument. An id outside the four buttons
        // skips the switch but still reaches the check and notify below, and the check then
        // unchecks every button.
        switch (view.getId()) {
            case R.id.radio_group_all_btn:
                //广播埋点
                StatsReporter.reportEvent("Dingdan_All");
                // Passing false jumps straight to the page without a smooth-scroll animation.
                viewPager.setCurrentItem(0, false);
                break;
            case R.id.radio_group_completed_btn:
                //广播埋点
                StatsReporter.reportEvent("Dingdan_Done");
                viewPager.setCurrentItem(2, false);
                break;
            case R.id.radio_group_ongoing_btn:
                //广播埋点
                StatsReporter.reportEvent("Dingdan_Ongoing");
                viewPager.setCurrentItem(1, false);
                break;
            case R.id.radio_group_cancellation_btn:
                //广播埋点
                StatsReporter.reportEvent("Dingdan_Delete");
                viewPager.setCurrentItem(3, false);
                break;
        }
            checkRadioButton(view.getId());
            listener.onTabSwitched();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Example: a swipe from page 0 to page 2 stores 2 here and arms pendingTrackEvent; the
        // report waits until the pager goes idle.
        currentPage = position;
        //虽然滑动Viewpage切换代替了点击切换，但是广播埋点仍要算进切换tab内
        if (awaitingFirstSelect) {
            awaitingFirstSelect = false;
        } else {
            pendingTrackEvent = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Acting only at SCROLL_STATE_IDLE reports the page last selected when the pager comes to
        // rest. For example, page 2 reports Dingdan_Done and checks the completed button.
        if (state == ViewPager.SCROLL_STATE_IDLE && pendingTrackEvent) {
            switch (currentPage) {
                case 0:
                    StatsReporter.reportEvent("Dingdan_All");
                    checkRadioButton(R.id.radio_group_all_btn);
                    break;
                case 1:
                    StatsReporter.reportEvent("Dingdan_Ongoing");
                    checkRadioButton(R.id.radio_group_ongoing_btn);
                    break;
                case 2:
                    StatsReporter.reportEvent("Dingdan_Done");
                    checkRadioButton(R.id.radio_group_completed_btn);
                    break;
                case 3:
                    StatsReporter.reportEvent("Dingdan_Delete");
                    checkRadioButton(R.id.radio_group_cancellation_btn);
                    break;
            }
            // The notify and the flag reset run for any settled page, including an index outside
            // 0..3, which reports nothing and checks nothing.
            listener.onTabSwitched();
            pendingTrackEvent = false;
        }
    }

    /**
     * Makes the buttons act as a single-choice group by hand: each one is checked exactly when its
     * id equals id, so any other value unchecks all four.
     */
    public void checkRadioButton(int id) {
        radioGroupAllBtn.setChecked(radioGroupAllBtn.getId() == id);
        radioGroupOngoingBtn.setChecked(radioGroupOngoingBtn.getId() == id);
        radioGroupCompletedBtn.setChecked(radioGroupCompletedBtn.getId() == id);
        radioGroupCancellationBtn.setChecked(radioGroupCancellationBtn.getId() == id);
    }
}
