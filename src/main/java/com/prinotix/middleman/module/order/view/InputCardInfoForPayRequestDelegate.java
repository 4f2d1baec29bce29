/*
 * Names the nine public views of a screen laid out by activity_input_cardinfo_for_pay_request,
 * among them the ClearEditText editCardNum, the txtBtnNext text and the rlLoadFail panel, so that
 * code outside the class can read and fill them after binding. The delegate adds no behaviour
 * beyond supplying that layout id.
 */
package com.prinotix.middleman.module.order.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class InputCardInfoForPayRequestDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.txt_account_name)
    public CustomFontTextView txtAccountName;
    @BindView(R.id.txt_Certificate_content)
    public CustomFontTextView txtCertificateContent;
    @BindView(R.id.edit_card_num)
    public ClearEditText editCardNum;
    @BindView(R.id.txt_btn_next)
    public CustomFontTextView txtBtnNext;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.rl_account)
    public RelativeLayout rlAccount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_cardinfo_for_pay_request;
    }
}
