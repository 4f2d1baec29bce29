/*
 * These Robolectric tests cover collecting an order's funds. Some start from the app's start and
 * use the order list's 收款 and 合并收款 actions; others open the collect and merge screens directly
 * through router URIs. Receipts made out in one step stay on the server, so later steps in the
 * same test see smaller waiting amounts. SN5001's deposit F5101 waits 50,000.00 and fund F5102
 * waits 600,000.00, which is where the sums asserted below come from.
 */
package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

/**
 * Merge pay, collect and create a receipt, its cashier code, the receipt records with delete, each from the
 * app's start and the order list's fund actions; then the amount field's limits and the merge selection's sums, on
 * the screens opened through the router's URIs as those actions open them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class ReceivePaymentsTest {

    /**
     * Merge-collect screen for all of SN5001's funds.
     */
    private static final String MERGE = "agentapp://inside/order/unionReceivePayments?extra_serialno_key=SN5001";
    /**
     * Single collect of F5101 alone; extra_isMergePay_key=0 marks it as not a merge.
     */
    private static final String SINGLE = "agentapp://inside/order/singleReceivePayments"
            + "?extra_fundIds_key=F5101&extra_serialNo_key=SN5001&extra_isMergePay_key=0";

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    /** The order tab, from the app's start and the agent's login. */
    private static AppDriver orderTab() throws IOException {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_order);
        return app;
    }

    static AppDriver jump(String uri) throws IOException {
        return MainScreen.open("gt-10001-seed", uri);
    }

    private static String text(AppDriver app, int viewId) {
        return ((TextView) app.find(viewId)).getText().toString();
    }

    /** Collects this amount of SN5001's deposit (the list's first 收款 action): the cashier-code screen shows. */
    private static AppDriver receipt(AppDriver app, String amount) {
        app.clickText("收款");
        app.current(StartPayActivity.class);
        app.type(R.id.edit_current_amount, amount);
        app.click(R.id.txt_create_receipt);
        app.current(PayCommandWordActivity.class);
        return app;
    }

    @Test
    public void mergePayCollectsTheSelectedFundsOnOneReceipt() throws Exception {
        AppDriver app = orderTab();
        app.clickText("合并收款");
        app.current(MergePayActivity.class);
        app.click(R.id.ll_all_select);
        // Selecting all adds both waiting funds: 50,000 + 600,000 = 650,000.00.
        assertTrue(app.texts().toString(), app.shows("合计金额：650,000.00元"));
        AppDriver.later();
        app.click(R.id.txt_merge_pay);

        app.current(StartPayActivity.class);
        assertEquals("650,000.00", text(app, R.id.txt_merge_amount));
        app.click(R.id.txt_create_receipt);
        app.current(PayCommandWordActivity.class);
        assertEquals("650,000.00", text(app, R.id.txt_money_detail_number));

        // The deposit's share of the merged receipt is no longer waited for.
        app.click(R.id.txt_btn_right);
        app.clickText("收款");
        assertEquals("0.00", text(app, R.id.txt_current_collect_amount));
    }

    @Test
    public void collectMakesOutAReceiptForTheAmountTyped() throws Exception {
        AppDriver app = orderTab();
        app.clickText("收款");
        app.current(StartPayActivity.class);
        assertEquals("50,000.00", text(app, R.id.txt_current_collect_amount));
        app.type(R.id.edit_current_amount, "1000");
        app.click(R.id.txt_create_receipt);

        app.current(PayCommandWordActivity.class);
        assertEquals("1,000.00", text(app, R.id.txt_money_detail_number));
    }

    @Test
    public void cashierCodeShowsUntilFinishedThenTheOrderList() throws Exception {
        AppDriver app = receipt(orderTab(), "1000");
        String code = text(app, R.id.txt_pos_command_word_content);
        // The cashier code is asserted to be six digits.
        assertTrue(code, code.matches("\\d{6}"));

        app.click(R.id.txt_btn_right);
        app.current(MainActivity.class);
        assertTrue(app.texts().toString(), app.shows("BS5001"));
    }

    @Test
    public void recordsShowAReceiptMadeOutAndDeleteTakesItOut() throws Exception {
        AppDriver app = receipt(orderTab(), "1000");
        String code = text(app, R.id.txt_pos_command_word_content);
        app.click(R.id.txt_btn_right);
        app.clickText("收款");
        // 50,000.00 waiting less the 1,000.00 receipt gives 49,000.00.
        assertEquals("49,000.00", text(app, R.id.txt_current_collect_amount));
        app.click(R.id.txt_btn_right);
        app.current(ReceiptRecordActivity.class);
        assertEquals(code, text(app, R.id.txt_cashierNo_content));
        assertTrue(app.texts().toString(), app.shows("￥1,000.00"));

        app.click(R.id.ll_record_delete);
        app.clickDialog(R.id.right_button);
        assertFalse(app.texts().toString(), app.shows("￥1,000.00"));

        AppDriver.later();
        app.click(R.id.img_btn_left);
        app.current(StartPayActivity.class);
        // Deleting the receipt gives its 1,000.00 back, so the full 50,000.00 waits again.
        assertEquals("50,000.00", text(app, R.id.txt_current_collect_amount));
    }

    @Test
    public void aDeleteCancelledWithBackLeavesThatRowAndTheNextDeleteTakesItsOwn() throws Exception {
        AppDriver app = receipt(orderTab(), "1000");
        app.click(R.id.txt_btn_right);
        receipt(app, "2000").click(R.id.txt_btn_right);
        app.clickText("收款");
        app.click(R.id.txt_btn_right);
        app.current(ReceiptRecordActivity.class);
        List<View> amounts = app.findAll(R.id.txt_payAmount_content);
        // The two rows' amounts are kept so that the delete below can be matched to its row.
        String first = ((TextView) amounts.get(0)).getText().toString();
        String second = ((TextView) amounts.get(1)).getText().toString();

        app.click(R.id.ll_record_delete, 0);
        // Cancelling the dialog, as back does, must not delete row 0 or leave it marked as the one
        // to delete.
        app.dialog().cancel();
        app.settle();
        app.click(R.id.ll_record_delete, 1);
        app.clickDialog(R.id.right_button);
        // Only the second row's receipt is gone: a delete acts on the row it was opened from.
        assertTrue(app.texts().toString(), app.shows(first));
        assertFalse(app.texts().toString(), app.shows(second));
    }

    @Test
    public void amountFieldKeepsToTheWaitingAmountAndTwoDecimals() throws Exception {
        AppDriver app = jump(SINGLE);
        TextView symbol = (TextView) app.find(R.id.tv_rmb_symbol);
        View create = app.find(R.id.txt_create_receipt);
        assertEquals(Color.parseColor("#CCCCCC"), symbol.getCurrentTextColor());
        assertFalse(create.isClickable());

        app.type(R.id.edit_current_amount, "50000.01");
        // 50000.01 is one cent over the 50,000.00 waiting, so a warning replaces the waiting text,
        // the take-all button hides and create stays disabled.
        assertEquals("金额超过待收金额", text(app, R.id.txt_wait_pay));
        assertEquals(View.GONE, app.find(R.id.txt_all_amount_to_pay).getVisibility());
        assertFalse(create.isClickable());

        app.type(R.id.edit_current_amount, "12.345");
        // The third decimal is dropped, not rounded: 12.345 becomes 12.34.
        assertEquals("12.34", text(app, R.id.edit_current_amount));
        assertEquals(Color.parseColor("#333333"), symbol.getCurrentTextColor());
        assertTrue(create.isClickable());

        app.type(R.id.edit_current_amount, "05");
        // A leading zero before a digit is cut back to "0"; a zero amount leaves create disabled.
        assertEquals("0", text(app, R.id.edit_current_amount));
        assertFalse(create.isClickable());

        app.type(R.id.edit_current_amount, ".");
        // A lone dot gets a leading zero.
        assertEquals("0.", text(app, R.id.edit_current_amount));

        app.click(R.id.txt_all_amount_to_pay);
        // The take-all button fills the full waiting amount, with no thousands separators.
        assertEquals("50000.00", text(app, R.id.edit_current_amount));
        assertTrue(create.isClickable());
    }

    @Test
    public void mergeSelectionCountsOnlyFundsStillWaitingAndOneFundIsCollectedAlone() throws Exception {
        AppDriver app = jump(SINGLE);
        app.type(R.id.edit_current_amount, "50000");
        app.click(R.id.txt_create_receipt);
        // After 50,000 is collected, nothing waits on F5101, so a new screen for it cannot create
        // a receipt.
        app = jump(SINGLE);
        assertFalse(app.find(R.id.txt_create_receipt).isClickable());

        app = jump(MERGE);
        app.click(R.id.ll_all_select);
        // With F5101 fully collected, only F5102 counts: 600,000.00 from one fund.
        assertTrue(app.texts().toString(), app.shows("合计金额：600,000.00元"));
        assertEquals("合并收款(1)", text(app, R.id.txt_merge_pay));

        AppDriver.later();
        app.click(R.id.ll_all_select);
        assertEquals("合并收款（0）", text(app, R.id.txt_merge_pay));
        assertFalse(app.find(R.id.txt_merge_pay).isClickable());

        // Choosing the first row alone selects F5102; a merge of one fund opens the collect screen
        // with an editable amount, as a single collect does.
        app.click(R.id.img_found_select, 0);
        assertTrue(app.texts().toString(), app.shows("合计金额：600,000.00元"));
        AppDriver.later();
        app.click(R.id.txt_merge_pay);
        app.current(StartPayActivity.class);
        assertEquals(View.VISIBLE, app.find(R.id.edit_current_amount).getVisibility());
        assertEquals("600,000.00", text(app, R.id.txt_current_collect_amount));
    }

    @Test
    public void waitingAmountsBelowOneAreStillSelectedAndCollected() throws Exception {
        AppDriver app = jump(SINGLE);
        // Each fund is left with 0.25 waiting: 50,000 − 49,999.75 and 600,000 − 599,999.75.
        app.type(R.id.edit_current_amount, "49999.75");
        app.click(R.id.txt_create_receipt);
        app = jump(SINGLE.replace("F5101", "F5102"));
        app.type(R.id.edit_current_amount, "599999.75");
        app.click(R.id.txt_create_receipt);

        app = jump(MERGE);
        app.click(R.id.ll_all_select);
        assertEquals("合并收款(2)", text(app, R.id.txt_merge_pay));
        AppDriver.later();
        app.click(R.id.txt_merge_pay);
        app.current(StartPayActivity.class);
        // The two 0.25 remainders are still selected and merged: 0.25 + 0.25 = 0.50, and create
        // stays enabled.
        assertEquals("0.50", text(app, R.id.txt_merge_amount));
        assertTrue(app.find(R.id.txt_create_receipt).isClickable());
    }
}
