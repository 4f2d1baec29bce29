package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The payment request of a special repayment with the payee's bank card, the branch-bank search it opens, each
 * from the app's start and the order list's 申请付款 action; then the refusals, the card number's round trip through
 * the server's cipher, a search with no match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class PayRequestActivityTest {

    private static final String CARD = "6222020200001234567";

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    /** SN5002's special repayment F5201 is the list's first fund open to a payment request. */
    private static AppDriver payRequest(AppDriver app) {
        app.clickText("申请付款");
        app.current(PayRequestActivity.class);
        return app;
    }

    /** From the app's start and the agent's login, the order tab, then the payment request. */
    private static AppDriver payRequest() throws IOException {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_order);
        return payRequest(app);
    }

    private static void pickBranch(AppDriver app, String key, int row) {
        app.click(R.id.rl_open_bank_item);
        app.current(QueryBankNameForPayRequestActivity.class);
        app.type(R.id.edit_country_search, key);
        app.click(R.id.ll_country, row);
    }

    private static void submit(AppDriver app) throws InterruptedException {
        AppDriver.later();
        app.click(R.id.txt_btn_start_pay_request);
        app.clickDialog(R.id.right_button);
    }

    /** The order list's action buttons with this label. */
    private static List<View> buttons(AppDriver app, String label) {
        List<View> found = new ArrayList<>();
        for (View button : app.findAll(R.id.txt_order_list_button)) {
            if (label.contentEquals(((TextView) button).getText())) {
                found.add(button);
            }
        }
        return found;
    }

    private static String text(AppDriver app, int viewId) {
        return ((TextView) app.find(viewId)).getText().toString();
    }

    @Test
    public void paymentRequestSendsThePayeeCardAndBranch() throws Exception {
        AppDriver app = payRequest();
        // The payee set for the fund (the order's second seller), not the first seller.
        assertEquals("周卖", text(app, R.id.txt_account_real_name));
        app.type(R.id.edit_pay_card_num, CARD);
        pickBranch(app, "浦东", 1);
        AppDriver.later();
        app.click(R.id.txt_btn_start_pay_request);
        assertTrue(app.dialogTexts().contains(CARD));
        // Back to the form, another card: the dialog asks for that one.
        app.clickDialog(R.id.left_button);
        app.type(R.id.edit_pay_card_num, "6222020200007654321");
        AppDriver.later();
        app.click(R.id.txt_btn_start_pay_request);
        assertTrue(app.dialogTexts().contains("6222020200007654321"));

        app.clickDialog(R.id.right_button);
        app.current(MainActivity.class);
        assertEquals(1, buttons(app, "申请付款").size());
    }

    @Test
    public void branchSearchListsTheMatchesAndReturnsThePickedBranch() throws Exception {
        AppDriver app = payRequest();
        pickBranch(app, "浦东", 1);
        app.current(PayRequestActivity.class);
        assertEquals("建设银行上海浦东支行", text(app, R.id.txt_open_bank_real_name));
    }

    @Test
    public void branchSearchDropsOtherCharactersAndShowsTheHintWithoutMatch() throws Exception {
        AppDriver app = payRequest();
        app.click(R.id.rl_open_bank_item);
        app.type(R.id.edit_country_search, "浦东#");
        assertEquals("浦东", text(app, R.id.edit_country_search));
        assertTrue(app.shows("工商银行上海浦东支行"));

        app.type(R.id.edit_country_search, "招商");
        assertEquals(View.VISIBLE, app.find(R.id.txt_start_hint).getVisibility());
        assertFalse(app.shows("工商银行上海浦东支行"));
    }

    @Test
    public void cardComesBackAsTheServerKeptIt() throws Exception {
        AppDriver app = payRequest();
        app.type(R.id.edit_pay_card_num, CARD);
        pickBranch(app, "陆家嘴", 0);
        submit(app);
        app.current(MainActivity.class);

        // Revoking the application (the last 撤销申请 of the list is SN5002's) opens the fund to a request again.
        List<View> revokes = buttons(app, "撤销申请");
        revokes.get(revokes.size() - 1).performClick();
        app.settle();
        app.clickDialog(R.id.right_button);

        payRequest(app);
        assertEquals(CARD, text(app, R.id.edit_pay_card_num));
        assertEquals("工商银行上海陆家嘴支行", text(app, R.id.txt_open_bank_real_name));
    }

    @Test
    public void requestIsRefusedWithoutCardOrBranchAndForAFundNotOpenToIt() throws Exception {
        AppDriver app = payRequest();
        app.type(R.id.edit_pay_card_num, "622202020000123");
        app.click(R.id.txt_btn_start_pay_request);
        assertEquals("卡号输入有误", ShadowToast.getTextOfLatestToast());
        app.type(R.id.edit_pay_card_num, CARD);
        AppDriver.later();
        app.click(R.id.txt_btn_start_pay_request);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        // SN5003's purchase money is applied for already: the server refuses its payment details.
        app.back();
        PayRequestActivity.start(app.current(MainActivity.class), "F5301", "SPECIAL_BS_AMOUNT", "SN5003");
        app.settle();
        assertEquals(View.VISIBLE, app.find(R.id.rl_load_fail).getVisibility());
        assertEquals(View.GONE, app.find(R.id.ll_content).getVisibility());
    }
}
