/*
 * Shows a cashier number and a pay amount passed in through start. The finish button opens the
 * order tab in MainActivity and closes this page, while the back key opens the same tab.
 */
package com.prinotix.middleman.module.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.presenter.BaseLftActivity;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.middleman.module.order.view.PayCommandWordDelegate;
import com.prinotix.middleman.module.presenter.MainActivity;

/**
 * Description 收银口令
 * <br/>
 * <br/>
 */

public class PayCommandWordActivity extends BaseLftActivity<PayCommandWordDelegate> {
    // ------------------变量常量------------------
    // region

    private static final String EXTRA_CASHIER_NO_KEY = "extra_cashierNo_key";
    /**
     * Extra keys used only between start and initData in this class.
     */
    private static final String EXTRA_PAY_AMOUNT_KEY = "extra_payAmount_key";

    // endregion
    // ------------------生命周期------------------
    // region
    public static void start(Activity activity, String cashierNo, String payAmount) {
        Intent intent = new Intent(activity, PayCommandWordActivity.class);
        intent.putExtra(EXTRA_CASHIER_NO_KEY, cashierNo);
        intent.putExtra(EXTRA_PAY_AMOUNT_KEY, payAmount);
        activity.startActivity(intent);
    }

    @Override
    public void setupViews() {
        view.txtBtnRight.setVisibility(View.VISIBLE);
        view.txtBtnRight.setText(getString(R.string.text_finish));
        view.txtTitleCenter.setText(getString(R.string.text_receipt_word));
        view.setClickListeners(this, R.id.txt_btn_right);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // 获取回执口令参数
        Intent intent = getIntent();
        if (intent != null) {
            // Either extra may be absent; getStringExtra then returns null, and that null is what
            // gets shown and formatted.
            String cashierNo = intent.getStringExtra(EXTRA_CASHIER_NO_KEY);
            String payAmount = intent.getStringExtra(EXTRA_PAY_AMOUNT_KEY);
            view.txtPosCommandWordContent.setText(cashierNo);
            // The raw amount string goes through TextConvertUtils.formatThousands before display.
            view.txtMoneyDetailNumber.setText(TextConvertUtils.formatThousands(payAmount));
        }
    }

    @Override
    protected void handleClick(int id, View v) {
        switch (id) {
            case R.id.txt_btn_right:
                // Same tab as the back key below, so both ways out of this page lead to orders.
                MainActivity.openTab(R.string.custome_uri_path_order);
                finish();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed by returning true and opens the order tab. Unlike the finish
            // button, it does not call finish, so this page stays in the stack.
            MainActivity.openTab(R.string.custome_uri_path_order);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
    // endregion
}
