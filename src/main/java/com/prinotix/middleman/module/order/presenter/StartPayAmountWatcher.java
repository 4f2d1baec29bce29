/*
 * Text watcher for the payment amount field of StartPayActivity. onTextChanged rewrites input that
 * breaks the number format, and each setText re-enters the watcher with the corrected text.
 * afterTextChanged compares the amount with activity.waitAmount to pick the hint text, show or
 * hide the amount views and set the receipt button.
 */
package com.prinotix.middleman.module.order.presenter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.util.TextConvertUtils;
import com.prinotix.base.util.TextStyles;
import com.prinotix.middleman.module.order.view.StartPayDelegate;
import com.bradania.library.core.common.util.StringUtils;

import java.math.BigDecimal;

/**
 * Keeps the amount field to a decimal with at most two fraction digits, and updates the hint and
 * the receipt button against activity.waitAmount.
 */
class StartPayAmountWatcher implements TextWatcher {

  final StartPayActivity activity;

  StartPayAmountWatcher(StartPayActivity activity) {this.activity = activity;}

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    if (s.toString().contains(".")) {
      // Example: "12.345" has its dot at index 2 and length 6, so 6 - 1 - 2 = 3 > 2. The text is
      // cut to index 5, giving "12.34", and the cursor moves to the end.
      if (s.length() - 1 - s.toString().indexOf(".") > 2) {
        s = s.toString().subSequence(0,
            s.toString().indexOf(".") + 2 + 1);
        activity.viewDelegate.editCurrentAmount.setText(s);
        activity.viewDelegate.editCurrentAmount.setSelection(s.length());
      }
    }
    // A lone "." becomes "0.", with the cursor placed after the dot at position 2.
    if (".".equals(s.toString().trim())) {
      s = "0" + s;
      activity.viewDelegate.editCurrentAmount.setText(s);
      activity.viewDelegate.editCurrentAmount.setSelection(2);
    }

    // A leading zero may only be followed by a dot. "05" is cut back to "0" with the cursor at 1,
    // while "0.5" is kept.
    if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
      if (!s.toString().substring(1, 2).equals(".")) {
        activity.viewDelegate.editCurrentAmount.setText(s.subSequence(0, 1));
        activity.viewDelegate.editCurrentAmount.setSelection(1);
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    String text = activity.viewDelegate.editCurrentAmount.getText().toString().trim();
    //不为空时
    if (!StringUtils.isEmpty(text) && !StringUtils.isEmpty(activity.waitAmount)) {
      BigDecimal zero = new BigDecimal(0);
      // Both sides go through parseDouble and new BigDecimal(double) the same way. Example: text
      // "100" against waitAmount "80.5" makes compareTo return 1, which selects the over-limit
      // branch.
      BigDecimal amount = new BigDecimal(Double.parseDouble(text));
      BigDecimal maxAmount = new BigDecimal(Double.parseDouble(activity.waitAmount));
      int result = amount.compareTo(maxAmount);
      //大于待支付金额
      if (result == 1) {
        activity.viewDelegate.txtWaitPay.setText(R.string.text_big_than_max_amount);
        activity.viewDelegate.txtCurrentCollectAmount.setVisibility(View.GONE);
        activity.viewDelegate.txtAllAmountToPay.setVisibility(View.GONE);
        TextStyles.applyEnabledStyle(activity.viewDelegate.txtCreateReceipt, false);
      } else {
        activity.viewDelegate.txtWaitPay.setText(R.string.text_wait_for_amount);
        activity.viewDelegate.txtCurrentCollectAmount.setVisibility(View.VISIBLE);
        activity.viewDelegate.txtCurrentCollectAmount.setText(
            TextConvertUtils.formatThousands(activity.waitAmount));
        activity.viewDelegate.txtAllAmountToPay.setVisibility(View.VISIBLE);
        // An amount equal to zero, such as "0", "0." or "0.00", passes the limit check but still
        // leaves the button disabled.
        if (amount.compareTo(zero) == 0) {
          TextStyles.applyEnabledStyle(activity.viewDelegate.txtCreateReceipt, false);
        } else {
          TextStyles.applyEnabledStyle(activity.viewDelegate.txtCreateReceipt, true);
        }
      }
    } else {
      // Empty input, or no waiting amount yet, only disables the receipt button. The hint and
      // amount views keep whatever
      // state they last had.
      TextStyles.applyEnabledStyle(activity.viewDelegate.txtCreateReceipt, false);
    }
  }
}
