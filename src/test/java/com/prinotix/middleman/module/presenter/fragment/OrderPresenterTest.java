/*
 * Order-tab tests of agent5's list in city 5, on a 3000dp-tall screen. buttons counts action
 * buttons by label across all rows, so the fund test can check how each action changes the set of
 * buttons shown. The paging test drives the list's refresh layout with raw touch events, and the
 * cache tests read a preferences entry or reopen without a server. MainScreen.stop in tearDown
 * quits the drivers and the server.
 */
package com.prinotix.middleman.module.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The city-5 order list, paged and kept; the payment actions of each fund in it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class OrderPresenterTest {

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    /** How many action buttons of the list show this label. */
    static int buttons(AppDriver app, String label) {
        int n = 0;
        for (View view : app.findAll(R.id.txt_order_list_button)) {
            // The count runs over every row laid out by findAll, not only the first match.
            n += label.contentEquals(((TextView) view).getText()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void orderTabListsTheAgentsOrdersAndKeepsThem() throws Exception {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_order);
        assertTrue(app.texts().toString(), app.shows("BS5004"));
        assertTrue(app.shows("浦东新区张杨路3号"));
        assertTrue(app.shows("BS5001"));
        // The list is also kept in preferences under 10001_order_cache; the empty JSON array
        // default makes the check fail if nothing was stored.
        assertTrue(PrefsManager.getInstance().getString("10001_order_cache", "[]").contains("SN5001"));
    }

    @Test
    public void pullingUpAtTheListsEndLoadsTheOrdersAfterIt() throws Exception {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_order);
        RecyclerView list = (RecyclerView) app.findAll(R.id.can_content_view).get(0);
        // At the end of the first page BS4002 is shown and BS4001 is not, because BS4001 belongs
        // to the next page.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertTrue(app.texts().toString(), app.shows("BS4002"));
        assertFalse(app.shows("BS4001"));

        // The pull-up gesture on the list's end.
        View refresh = app.findAll(R.id.refresh).get(0);
        long time = SystemClock.uptimeMillis();
        // The gesture presses at y 700, moves up in steps of 50 from 650 to 100 (twelve moves,
        // event times 50 ms apart), then lifts at 100. This upward drag at the list's end is the
        // pull-up that loads the next page.
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 700, 0));
        for (int y = 650; y >= 100; y -= 50) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 700 - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(time, time + 700, MotionEvent.ACTION_UP, 100, 100, 0));
        app.settle();
        // The new rows are appended below, so the list is scrolled to its end again before looking
        // for BS4001.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.settle();
        assertTrue(app.texts().toString(), app.shows("BS4001"));
    }

    @Test
    public void fundActionsRevokeConfirmApplyAndCollect() throws Exception {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_order);
        // The count of apply buttons before any action is the baseline for the later counts.
        int apply = buttons(app, "申请付款");

        // Revoking the application of SN5003's purchase money: it can be applied for again.
        app.clickText("撤销申请");
        app.clickDialog(R.id.right_button);
        assertEquals(0, buttons(app, "撤销申请"));
        assertEquals(apply + 1, buttons(app, "申请付款"));

        // Confirming the approved deposit payment pays it out: the fund has no action left.
        app.clickText("确认支付");
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(0, buttons(app, "确认支付"));

        // Applying again for the purchase money, whose attachments are complete.
        app.clickText("申请付款");
        assertTrue(app.dialogTexts().contains("支付申请已提交，请等待审核结果"));
        app.clickDialog(R.id.bottom_button);
        assertEquals(1, buttons(app, "撤销申请"));

        // Collecting money opens the receipt page of that fund.
        app.clickText("收款");
        // The receipt page can open as an activity of the app or be sent outside it; either way
        // the intent's path and fund SN5001 are checked.
        Intent collect = app.outside().isEmpty() ? app.current().getIntent() : app.outside().get(app.outside().size() - 1);
        assertEquals("/order/singleReceivePayments", collect.getData().getPath());
        assertTrue(collect.getDataString(), collect.getDataString().contains("SN5001"));
    }

    @Test
    public void keptOrdersStayWhenTheServerFails() throws Exception {
        MainScreen.open("gt-10001-seed", "agentapp://inside/order");
        MainScreen.server.stop();
        // The second open reuses the stopped server, so the orders shown come from what the first
        // open kept.
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://inside/order");
        assertTrue(app.texts().toString(), app.shows("BS5004"));
        assertTrue(app.shows("BS5003"));
    }
}
