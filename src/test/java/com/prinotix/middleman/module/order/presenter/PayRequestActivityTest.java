package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.bean.CancelPayRequest;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * E5 the payment request of a special repayment with the payee's bank card, E6 the branch-bank search it opens;
 * then the refusals, the card number's round trip through the server's cipher, a search with no match.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class PayRequestActivityTest {

    private static final String CARD = "6222020200001234567";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    /** The main screen, then the payment request as the order list opens it once payApply allows it. */
    private static AppDriver openPayRequest(String fundId, String serialNo) {
        return openPayRequest(ReceivePaymentsTest.jump("agentapp://inside/mine"), fundId, serialNo);
    }

    private static AppDriver openPayRequest(AppDriver app, String fundId, String serialNo) {
        PayRequestActivity.start(app.current(MainActivity.class), fundId, "SPECIAL_BS_AMOUNT", serialNo);
        app.settle();
        app.current(PayRequestActivity.class);
        return app;
    }

    private static void pickBranch(AppDriver app, String key, int row) {
        app.click(R.id.rl_open_bank_item);
        app.current(QueryBankNameForPayRequestActivity.class);
        app.type(R.id.edit_country_search, key);
        app.click(R.id.ll_country, row);
    }

    private static String text(AppDriver app, int viewId) {
        return ((TextView) app.find(viewId)).getText().toString();
    }

    @Test
    public void paymentRequestSendsThePayeeCardAndBranch() {
        AppDriver app = openPayRequest("F5201", "SN5002");
        assertEquals("孙卖", text(app, R.id.txt_account_real_name));
        app.type(R.id.edit_pay_card_num, CARD);
        pickBranch(app, "浦东", 1);
        app.click(R.id.txt_btn_start_pay_request);
        assertTrue(app.dialogTexts().contains(CARD));

        app.clickDialog(R.id.right_button);
        app.current(MainActivity.class);
    }

    @Test
    public void branchSearchListsTheMatchesAndReturnsThePickedBranch() {
        AppDriver app = openPayRequest("F5201", "SN5002");
        pickBranch(app, "浦东", 1);
        app.current(PayRequestActivity.class);
        assertEquals("建设银行上海浦东支行", text(app, R.id.txt_open_bank_real_name));
    }

    @Test
    public void branchSearchDropsOtherCharactersAndShowsTheHintWithoutMatch() {
        AppDriver app = openPayRequest("F5201", "SN5002");
        app.click(R.id.rl_open_bank_item);
        app.type(R.id.edit_country_search, "浦东#");
        assertEquals("浦东", text(app, R.id.edit_country_search));
        assertTrue(app.shows("工商银行上海浦东支行"));

        app.type(R.id.edit_country_search, "招商");
        assertEquals(View.VISIBLE, app.find(R.id.txt_start_hint).getVisibility());
        assertFalse(app.shows("工商银行上海浦东支行"));
    }

    @Test
    public void cardComesBackAsTheServerKeptIt() {
        AppDriver app = openPayRequest("F5201", "SN5002");
        app.type(R.id.edit_pay_card_num, CARD);
        pickBranch(app, "陆家嘴", 0);
        app.click(R.id.txt_btn_start_pay_request);
        app.clickDialog(R.id.right_button);
        app.current(MainActivity.class);

        // The order list's revoke action puts the fund back to be applied for.
        CancelPayRequest revoke = new CancelPayRequest();
        revoke.setFundId("F5201");
        revoke.setSerialNo("SN5002");
        final boolean[] done = new boolean[1];
        new RequestModelImpl(new ResponseListener() {
            @Override
            public void onSuccess(Object data, ResponseInformation information, String url) {
                done[0] = true;
            }

            @Override
            public void onFailure(Object data, ResponseInformation information, Throwable throwable, String url) {
            }

            @Override
            public void onMessage(Object data, String url) {
            }
        }).createObservable(revoke);
        app.settle();
        assertTrue(done[0]);

        openPayRequest(app, "F5201", "SN5002");
        assertEquals(CARD, text(app, R.id.edit_pay_card_num));
        assertEquals("工商银行上海陆家嘴支行", text(app, R.id.txt_open_bank_real_name));
    }

    @Test
    public void requestIsRefusedWithoutCardOrBranchAndForAFundNotOpenToIt() {
        AppDriver app = openPayRequest("F5201", "SN5002");
        app.type(R.id.edit_pay_card_num, "622202020000123");
        app.click(R.id.txt_btn_start_pay_request);
        assertEquals("卡号输入有误", ShadowToast.getTextOfLatestToast());
        app.type(R.id.edit_pay_card_num, CARD);
        app.click(R.id.txt_btn_start_pay_request);
        assertEquals("请选择开户银行", ShadowToast.getTextOfLatestToast());

        app.back();
        openPayRequest(app, "F5301", "SN5003");
        assertEquals(View.VISIBLE, app.find(R.id.rl_load_fail).getVisibility());
        assertEquals(View.GONE, app.find(R.id.ll_content).getVisibility());
    }
}
