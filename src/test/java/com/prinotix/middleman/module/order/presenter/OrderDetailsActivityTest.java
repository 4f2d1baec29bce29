/*
 * Opens an order's fund detail from the order tab of a signed-in app and checks what it shows and
 * what it loads on tap. The checks cover the amounts, the audit, payment, unfreeze and refund
 * records, the hotline's dial intent and the business track. openDetail clears the saved
 * open-screen ad, launches, and picks the fund by the text of its first matching row. The last
 * test starts the detail directly, with ids that match no order.
 */
package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import stubserver.StubServer;

/** Order detail with its records and the hotline; the business track it opens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class OrderDetailsActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own signed-in server, stopped again in tearDown.
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    /** From the app's start to the order tab, then the fund of the first row that names it. */
    private AppDriver openDetail(String fundName) {
        // No open-screen ad kept from an earlier start; the order tab opens before home's bulletin carousel
        // starts (the splash waits 500 ms).
        new File(AppPaths.OPEN_ADS).delete();
        // launch(600) waits past the splash's 500 ms before the order tab is clicked, and the row
        // is then picked by its fund name.
        return AppDriver.launch(600).click(R.id.radiogroup_order).clickText(fundName);
    }

    @Test
    public void detailShowsAmountsRecordsAndAgreementAndLoadsTheAuditRecordsOnTap() {
        AppDriver app = openDetail("购房款");
        app.current(OrderDetailsActivity.class);
        assertTrue(app.texts().toString(), app.shows("提交付款申请"));
        assertTrue(app.texts().toString(), app.shows("￥1,200,000.00"));
        assertTrue(app.texts().toString(), app.shows("审核记录"));
        assertTrue(app.shows("付款记录"));
        assertTrue(app.shows("沪房权3003"));
        // Audit records load only when their head is tapped, so the auditor's name is absent at
        // first.
        assertFalse(app.shows("审核员甲"));

        app.click(R.id.rlayout_audit_record_head);
        assertTrue(app.texts().toString(), app.shows("审核员甲"));

        // Index 1 is the second record head, whose records show 申请金额.
        app.click(R.id.rlayout_audit_record_head, 1);
        assertTrue(app.texts().toString(), app.shows("申请金额"));

        // The audit phone asks before calling, so the number first shows in a dialog.
        app.click(R.id.txt_audit_phone);
        assertTrue(app.dialogTexts().contains("021-00000001"));
    }

    @Test
    public void hotlineDialsTheServiceNumber() {
        AppDriver app = openDetail("购房款");
        app.click(R.id.img_btn_right);
        app.clickDialog(R.id.right_button);
        Intent dial = app.outside().get(0);
        // Confirming with the right button sends ACTION_DIAL, which only fills the dialer, for the
        // service number 400-000-0000.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void unfreezeAndRefundRecordsLoadOnTap() {
        AppDriver app = openDetail("物业服务保证金");
        // For this fund the two heads hold the unfreeze and refund records, and both must be
        // tapped for both amounts to show.
        app.click(R.id.rlayout_audit_record_head, 0).click(R.id.rlayout_audit_record_head, 1);
        assertTrue(app.texts().toString(), app.shows("解冻金额") && app.shows("退款金额"));
    }

    @Test
    public void topRowOpensTheBusinessTrackWithTheFundsSteps() {
        AppDriver app = openDetail("物业服务保证金");
        app.click(R.id.txt_operation_remind);
        app.current(BusinessTrackActivity.class);
        assertTrue(app.texts().toString(), app.shows("资金到账"));
        assertTrue(app.shows("2024-03-22 11:00"));
        // The current step, the last of three, bears the running mark.
        ImageView mark = (ImageView) app.findAll(R.id.img_business_state).get(2);
        // getCreatedFromResId tells which drawable the image was built from, which marks the third
        // step as the running one.
        assertEquals(R.drawable.ic_business_runing, shadowOf(mark.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownOrderShowsTheLoadFailure() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class);
        // F0 and SN0 match no order, so the detail request fails and the load-failure view shows.
        intent.putExtra("fundId", "F0");
        intent.putExtra("serialNo", "SN0");
        // The detail is opened straight from an intent, without going through the app's start.
        AppDriver app = new AppDriver().open(intent);
        assertTrue(app.find(R.id.rl_load_fail).isShown());
    }
}
