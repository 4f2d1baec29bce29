/*
 * Names the bank query layout and declares seven views that a generated binding fills from it: a
 * title, a back image, a load-failure panel, a clearable input, a cancel text view, a RecyclerView
 * and a start hint.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class QueryBankNameForPayRequestDelegate extends BaseView {

    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    /**
     * The binding class assigns these fields by name, so renaming one means changing the matching
     * lines in QueryBankNameForPayRequestDelegate_ViewBinding.
     */
    @BindView(R.id.edit_country_search)
    public ClearEditText editCountrySearch;
    @BindView(R.id.tv_sendcard_city_cancel_search)
    public CustomFontTextView tvSendcardCityCancelSearch;
    @BindView(R.id.list_country_searched)
    public RecyclerView listCountrySearched;
    @BindView(R.id.txt_start_hint)
    public CustomFontTextView txtStartHint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_request_query_bank;
    }
}
