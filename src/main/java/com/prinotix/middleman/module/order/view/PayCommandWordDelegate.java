/*
 * Names the layout resource for this view and declares six view fields that a generated binding
 * fills from it: a centered title, a right text button and four text views.
 */
package com.prinotix.middleman.module.order.view;

import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class PayCommandWordDelegate extends BaseView {

    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;

    /**
     * Every id bound in this class must exist in this layout, or binding throws.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_command_word;
    }


    @BindView(R.id.txt_pos_command_word_title)
    public CustomFontTextView txtPosCommandWordTitle;
    @BindView(R.id.txt_pos_command_word_content)
    public CustomFontTextView txtPosCommandWordContent;
    @BindView(R.id.txt_money_detail_number)
    public CustomFontTextView txtMoneyDetailNumber;
    @BindView(R.id.txt_current_pay_hint)
    public CustomFontTextView txtCurrentPayHint;

}
