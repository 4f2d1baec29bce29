/*
 * Pager adapter that serves a list of order list fragments, one page per list entry, in list
 * order.
 */
package com.prinotix.middleman.module.beijing.order.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.prinotix.middleman.module.beijing.order.presenter.pages.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailPagerAdapter extends FragmentPagerAdapter {

    private List<OrderListPresenter> fragments = new ArrayList<>();

    public OrderDetailPagerAdapter(FragmentManager fm, List<OrderListPresenter> fragments) {
        super(fm);
        // The caller's list is kept by reference and replaces the initial empty list, so the page
        // count follows that list's size.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
