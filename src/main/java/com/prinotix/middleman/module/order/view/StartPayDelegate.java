/*
 * Holds the sixteen bound views of the start-pay layout and adds two behaviours. initView attaches
 * a StartPayAmountWatcher to the amount input, and setInputMoneyBank shows or hides the row around
 * tvInputMoneyBank. Both read fields that the generated binding assigns, so they must run only
 * after binding.
 */
package com.prinotix.middleman.module.order.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.belbetra.app.yl.R;
import com.prinotix.base.ui.ClearEditText;
import com.prinotix.base.ui.CustomFontTextView;
import com.prinotix.base.ui.CustomFontTextView1;
import com.bradania.library.mvp.view.BaseView;

public class StartPayDelegate extends BaseView {

    @BindView(R.id.img_btn_left)
    public ImageView imgBtnLeft;
    @BindView(R.id.txt_title_center)
    public CustomFontTextView txtTitleCenter;
    @BindView(R.id.edit_current_amount)
    public ClearEditText editCurrentAmount;
    @BindView(R.id.txt_current_collect_amount)
    public CustomFontTextView txtCurrentCollectAmount;
    @BindView(R.id.txt_all_amount_to_pay)
    public CustomFontTextView txtAllAmountToPay;
    @BindView(R.id.txt_create_receipt)
    public CustomFontTextView txtCreateReceipt;
    @BindView(R.id.txt_merge_amount)
    public CustomFontTextView txtMergeAmount;
    @BindView(R.id.txt_btn_right)
    public TextView txtBtnRight;
    @BindView(R.id.txt_wait_pay)
    public CustomFontTextView txtWaitPay;
    @BindView(R.id.rl_load_fail)
    public RelativeLayout rlLoadFail;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
    @BindView(R.id.ll_single_pay)
    public LinearLayout llSinglePay;
    @BindView(R.id.txt_merge_pay)
    public CustomFontTextView txtMergePay;
    /**
     * Package-private, not public; binding still works because the binding class sits in the same
     * package.
     */
    @BindView(R.id.tv_rmb_symbol)
    CustomFontTextView tvRmbSymbol;
    @BindView(R.id.tv_input_money_bank)
    public CustomFontTextView1 tvInputMoneyBank;
    @BindView(R.id.llayout_input_money_bank_parent)
    public LinearLayout llayoutInputMoneyBankParent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_pay;
    }

    @Override
    public void initView() {
        // The watcher gets this delegate, so it can reach the other bound views; a second initView
        // call would register a second watcher.
        editCurrentAmount.addTextChangedListener(new StartPayAmountWatcher(this));
    }

    public void setInputMoneyBank(String bankInputMoney) {
        // TextUtils.isEmpty treats null and "" alike, and INVISIBLE keeps the row's space so
        // neighbours do not shift. For example, "" hides the row and "200.00" shows it.
        if(TextUtils.isEmpty(bankInputMoney)){
            llayoutInputMoneyBankParent.setVisibility(View.INVISIBLE);
        }else{
            llayoutInputMoneyBankParent.setVisibility(View.VISIBLE);
        }
        // Runs on both branches, so an empty value also clears the old text.
        tvInputMoneyBank.setText(bankInputMoney);
    }
}
