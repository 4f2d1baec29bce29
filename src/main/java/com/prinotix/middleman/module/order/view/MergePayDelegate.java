/*
 * Exposes the views of a screen built from activity_merge_pay: imgBtnLeft, txtBtnRight and
 * imgBtnRight, the llAllSelect row with imgAllSelect, the listMoney RecyclerView, txtMergePay and
 * txtPayAllAmount, plus rlContent and the rlLoadFail panel. Every field is public so outside code
 * can fill the list and toggle the panels; the class itself only supplies the layout id.
 */
package com.prinotix.middleman.module.order.view;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.CustomFontTextView;
import com.bradania.library.mvp.view.BaseView;

public class MergePayDelegate extends BaseView {
    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;
    @BindView(R.id.img_btn_right)
    public ImageView imgBtnRight;
    @BindView(R.id.ll_all_select)
    public LinearLayout llAllSelect;
    @BindView(R.id.txt_merge_pay)
    public CustomFontTextView txtMergePay;
    @BindView(R.id.txt_pay_all_amount)
    public CustomFontTextView txtPayAllAmount;
    @BindView(R.id.list_money)
    public RecyclerView listMoney;
    @BindView(R.id.img_all_select)
    public ImageView imgAllSelect;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_merge_pay;
    }
}
