/*
 * Names the layout resource for this view and declares nine view fields that a generated binding
 * fills from it. Among them are a clearable card-number input, a load-failure panel, name and
 * certificate text views, a start button and the content container.
 */
package com.prinotix.middleman.module.order.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.mvp.view.BaseView;

public class PayRequestDelegate extends BaseView {

    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.edit_pay_card_num)
    public ClearEditText editPayCardNum;
    /**
     * Typed as CustomFontTextView1, unlike its neighbours; the binding casts to that class, so the
     * layout must use it for this id.
     */
    @BindView(R.id.txt_open_bank_real_name)
    public CustomFontTextView1 txtOpenBankRealName;
    @BindView(R.id.txt_btn_start_pay_request)
    public CustomFontTextView txtBtnStartPayRequest;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.txt_account_real_name)
    public CustomFontTextView txtAccountRealName;
    @BindView(R.id.txt_certificate_num)
    public CustomFontTextView txtCertificateNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_request;
    }

}
