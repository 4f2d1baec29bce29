/*
 * Shows the rows of one fund type passed in from the fund details screen. start packs the title
 * and detail list into the intent. setupViews builds a DelegateAdapter holding one
 * FundDetailsListAdapter, and initData sets the title and hands that adapter the list. initData
 * uses detailAdapter, so setupViews must run before it.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.other.vlayout.CommonVlayoutDelegate1;
import com.prinotix.middleman.module.beijing.order.adapter.FundDetailsListAdapter;
import com.prinotix.middleman.module.beijing.order.bean.FundDetailsResponseBean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public class FundDetailsListActivity extends BaseLftActivity<CommonVlayoutDelegate1> {

    private static final String TITLE_NAME_KEY = "titleName";
    private static final String DETAIL_LIST_KEY = "mDetailList";

    private FundDetailsListAdapter detailAdapter;

    public static void start(Activity activity,
                             String titleName, List<FundDetailsResponseBean.FundTypeList.DetailList> detailList) {

        Intent intent = new Intent(activity, FundDetailsListActivity.class);
        intent.putExtra(TITLE_NAME_KEY, titleName);
        // The cast succeeds only if the caller's list implementation is Serializable; otherwise it
        // throws ClassCastException before the activity starts.
        intent.putExtra(DETAIL_LIST_KEY, (Serializable) detailList);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        viewDelegate.imgBtnLeft.setVisibility(View.VISIBLE);
        viewDelegate.imgBtnLeft.setOnClickListener(new FundDetailsListFinishListener(FundDetailsListActivity.this));

        // The adapter list is set up once here, since this screen has no loading or error states
        // to swap in.
        DelegateAdapter adapter = new DelegateAdapter(viewDelegate.layoutManager, false);
        viewDelegate.canContentView.setAdapter(adapter);

        List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
        detailAdapter = new FundDetailsListAdapter();
        adapters.add(detailAdapter);

        adapter.setAdapters(adapters);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String titleName = getIntent().getStringExtra(TITLE_NAME_KEY);
        viewDelegate.txtTitleCenter.setText(titleName);

        // The unchecked cast relies on start having stored exactly this list type under
        // DETAIL_LIST_KEY.
        List<FundDetailsResponseBean.FundTypeList.DetailList> detailList = (List<FundDetailsResponseBean.FundTypeList.DetailList>)
                getIntent().getSerializableExtra(DETAIL_LIST_KEY);

        detailAdapter.setDetails(detailList);
    }
}
