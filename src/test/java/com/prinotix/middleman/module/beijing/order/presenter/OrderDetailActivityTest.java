/*
 * Checks the order detail that OtherCityOrders opens. For BJ2004, reached through the screens, it
 * checks the full text list of head, parties, payer and receiver, and the dial intent sent when
 * the buyer's phone icon is tapped. For BJ2002 (done) it checks that no action button shows, and
 * for the unknown BJ0000 it checks the load failure view; both are opened directly.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The other city's order detail: its head, parties, payers and receivers; dialing a party. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderDetailActivityTest {

    @After
    public void tearDown() {
        OtherCityOrders.stop();
    }

    @Test
    public void detailShowsTheOrderItsPartiesByRoleAndDialsOne() throws Exception {
        AppDriver app = OtherCityOrders.fromStart("BJ2004");
        // The list follows screen order, so moving or adding any text on the page changes it.
        assertEquals("[订单详情, 上传附件, 朝阳区建国路4号, 协议编号, BJ2004, 当前状态, 待核房, 创建时间, 2024-04-01, 业务跟踪, 资金详情, "
                + "买方, 林买, 电话, 周代, 代理人, 电话, 卖方, 陈卖, 电话, 付款方, 林买, 收款分配, 购房款, 陈卖, ¥1500000.00, 发起核房]",
                app.texts().toString());

        app.click(R.id.img_buyer_phone);
        // A dial intent leaves the app, so it is read from outside(). The number is not among the
        // screen's texts; it appears only in the intent's tel: data.
        Intent dial = app.outside().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000042", dial.getDataString());
    }

    @Test
    public void doneOrderOffersNoActionAndUnknownOrderShowsTheLoadFailure() throws Exception {
        AppDriver app = OtherCityOrders.openDetail("BJ2002");
        assertTrue(app.texts().toString(), app.shows("已完成"));
        assertFalse(app.find(R.id.txt_btn_check_and_remove).isShown());

        // The second openDetail reuses the server the first one started, since server is no longer
        // null.
        app = OtherCityOrders.openDetail("BJ0000");
        assertTrue(app.find(R.id.rl_load_fail).isShown());
    }
}
