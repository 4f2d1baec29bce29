/*
 * Drives the order list and the router-opened order screens under Robolectric. A draft's deletion
 * is checked in three places: on the list, in the saved order cache and on home.
 * OrderActions.handleAction is then given each action key, and the test checks the path of the
 * intent that key starts. Every test starts the app through MainScreen and tearDown stops it, so
 * one test's screens do not carry into the next. The tall h3000dp screen lets more of the list's
 * rows be laid out at once, so they can be found by their text.
 */
package com.prinotix.middleman.module.order.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belbetra.app.yl.R;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The order actions: each key's page, the draft's deletion and the listeners that follow it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderActionsTest {

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so the next MainScreen start begins from a
        // stopped app.
        MainScreen.stop();
    }

    @Test
    public void deletingADraftInTheOrderListTakesItOffTheListTheCacheAndHome() throws Exception {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_order);
        // The first 删除协议 on the list belongs to the draft BS5004, as the checks below show, and
        // the dialog's right button confirms the deletion.
        app.clickText("删除协议");
        app.clickDialog(R.id.right_button);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The list's texts are the failure message, so a leftover row shows what was still on
        // screen.
        assertFalse(app.texts().toString(), app.shows("BS5004"));
        assertTrue(app.shows("BS5003"));
        // The key joins user id 10001 with order_cache, and the default [] makes a missing key
        // read as an empty list, which also passes.
        assertFalse(PrefsManager.getInstance().getString("10001_order_cache", "[]").contains("SN5004"));

        app.click(R.id.radiogroup_main_page);
        // Home shows business codes masked, so BS5004 appears there as B****4 and BS5003 as
        // B****3.
        assertFalse(app.texts().toString(), app.shows("B****4"));
        assertTrue(app.shows("B****3"));
    }

    @Test
    public void eachKeyOpensItsPageForTheOrder() throws Exception {
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://main");
        Activity main = app.current();
        String[][] pages = {
                {"mergePay", "/order/unionReceivePayments"},
                {"openFileUploadPage", "/order/uploadAttachment"},
                {"editProtocol", "/order/createProtocol"},
                {"editAgreement", "/order/createProtocol"},
                {"signStatus", "/order/signStatus"},
                {"certStatus", "/order/realAuthStatus"}};
        // Every key is sent with the same serial SN5003 and the next started activity is taken at
        // once, so each round checks only the intent that key produced.
        for (String[] page : pages) {
            OrderActions.handleAction(main, page[0], "SN5003");
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The key is the assertion message, so a failure names the key whose path was wrong.
            assertEquals(page[0], page[1], started.getData().getPath());
            assertTrue(started.getDataString(), started.getDataString().contains("SN5003"));
        }

        // A signed agreement cannot be edited by an agent below level 10: a notice instead of a page.
        OrderActions.handleAction(main, "editAgreementGray", "SN5003");
        // getNextStartedActivity gives null when nothing was started, which proves the gray key
        // opened no page.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(app.dialogTexts().toString(), app.dialog().isShowing());
    }
}
