/*
 * Tests ThawExamineActivity, reached from BJ2003's detail. choose() opens the audit picker by
 * tapping the text it currently shows, then clicks the list row at the given place. The first test
 * picks the adopted option and confirms the unfreeze. The second walks the refusals: nothing
 * chosen, the not-adopted option chosen, then the confirmation cancelled.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Unfreeze audit: the agreement and unfreeze details, the audit choice, the confirmed unfreeze. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ThawExamineActivityTest {

    @After
    public void tearDown() {
        OtherCityOrders.stop();
    }

    /** Chooses in the audit picker (the header's second row) the option shown at that place. */
    private static void choose(AppDriver app, String current, int option) throws InterruptedException {
        AppDriver.later();
        // The picker is opened by its current text, so the caller passes what it shows now: 请选择
        // before any choice, afterwards the chosen option.
        app.clickText(current);
        ((AlertDialog) app.dialog()).getListView().performItemClick(null, option, option);
        app.settle();
        AppDriver.later();
    }

    @Test
    public void adoptedAuditUnfreezesTheOrderAfterConfirming() throws Exception {
        AppDriver app = OtherCityOrders.fromStart("BJ2003");
        app.click(R.id.txt_btn_check_and_remove);
        app.current(ThawExamineActivity.class);
        assertTrue(app.texts().toString(), app.shows("协议编号"));
        assertTrue(app.shows("解冻金额"));
        assertTrue(app.shows("900000.00"));

        // From 请选择, row 0 is the adopted option, as the 通过 shown next confirms.
        choose(app, "请选择", 0);
        assertTrue(app.texts().toString(), app.shows("通过"));
        app.click(R.id.btn_submit_thaw);
        assertEquals("[请确认是否解冻, 取消, 确定]", app.dialogTexts().toString());
        // right_button is the 确定 side of the confirmation; the other test cancels with
        // left_button.
        app.clickDialog(R.id.right_button);

        // The toast comes before the return to the detail, which now shows the order done and
        // hides the action button.
        assertEquals("解冻审核已提交", ShadowToast.getTextOfLatestToast());
        app.current(OrderDetailActivity.class);
        assertTrue(app.texts().toString(), app.shows("已完成"));
        assertFalse(app.find(R.id.txt_btn_check_and_remove).isShown());
    }

    @Test
    public void unfreezeNeedsTheAttachmentsChosenAsMeetingTheStandard() throws Exception {
        AppDriver app = OtherCityOrders.openDetail("BJ2003");
        app.click(R.id.txt_btn_check_and_remove);

        app.click(R.id.btn_submit_thaw);
        // Submitting before any choice is stopped with a toast asking for the attachments to be
        // checked first.
        assertEquals("请先核对附件", ShadowToast.getTextOfLatestToast());

        // From 请选择, row 1 is the not-adopted option, so the submit is refused with the
        // below-standard toast.
        choose(app, "请选择", 1);
        app.click(R.id.btn_submit_thaw);
        assertEquals("附件不符合标准，不能解冻", ShadowToast.getTextOfLatestToast());

        // With "not adopted" chosen, the picker lists it first.
        choose(app, "不通过", 1);
        app.click(R.id.btn_submit_thaw);
        assertTrue(app.dialogTexts().contains("请确认是否解冻"));
        // Cancelling the confirmation leaves the audit page open.
        app.clickDialog(R.id.left_button);
        app.current(ThawExamineActivity.class);
    }
}
