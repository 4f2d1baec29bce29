/*
 * Sets up the order screen as a ViewPager of four OrderListPresenter pages, each given its index
 * in a Bundle under TAG_KEY. When the view reports a tab switch, the page currently shown is
 * refreshed.
 */
package com.prinotix.middleman.module.beijing.presenter.fragment;

import android.os.Bundle;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftFragmentPresenter;
import com.prinotix.base.util.ViewUtils;
import com.prinotix.middleman.module.beijing.order.adapter.OrderDetailPagerAdapter;
import com.prinotix.middleman.module.beijing.order.presenter.pages.OrderListPresenter;
import com.prinotix.middleman.module.beijing.view.fragment.OrderFragmentView1;
import com.bradania.library.core.common.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderPresenter extends BaseLftFragmentPresenter<OrderFragmentView1> implements OrderFragmentView1.OnTabSwitchListener {

    public static String TAG_KEY = "tagKey";
    private OrderDetailPagerAdapter pagerAdapter;
    private List<OrderListPresenter> fragments = new ArrayList<>();
    /**
     * Also used as the offscreen limit, so all pages stay alive once created.
     */
    private static final int PAGE_COUNT = 4;

    @Override
    public void setupListeners() {
        view.setCallback(this);
        view.getTxtTitleCenter().setText(ResUtils.getString(R.string.order_name));
        for (int i = 0; i < PAGE_COUNT; i++) {
            OrderListPresenter orderListPresenter = new OrderListPresenter();
            Bundle bundle = new Bundle();
            bundle.putInt(TAG_KEY, i);
            orderListPresenter.setArguments(bundle);
            // Pages are stored by index, so getCurrentItem in onTabSwitched maps straight to the
            // page shown.
            fragments.add(i, orderListPresenter);
        }
        view.getViewPager().setOffscreenPageLimit(PAGE_COUNT);
        ViewUtils.setViewPagerScrollDuration(getActivity(), view.getViewPager(), 200);
        pagerAdapter = new OrderDetailPagerAdapter(getChildFragmentManager(), fragments);
        view.getViewPager().setAdapter(pagerAdapter);
        // Opens on the second page (index 1) without a scroll animation.
        view.getViewPager().setCurrentItem(1, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void onTabSwitched() {
        // Needs setupListeners to have filled fragments first; only the page currently shown is
        // refreshed.
        fragments.get(view.getViewPager().getCurrentItem()).autoRefresh();
    }

}
