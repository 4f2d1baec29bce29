/*
 * Drives the house check from an order detail opened through OtherCityOrders. For BJ2004,
 * CheckHouseActivity's submit button takes taps only after a picture is picked: the gallery
 * request is answered by pickPicture, and the detail then shows the unfreeze audit. The other
 * tests cover sending with no picture, BJ2003 (already past the check, opened directly with the
 * extras the detail passes), and BJ2001, whose check is sent straight from the detail with no
 * page.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** House check: the check page with its confirmation picture, the check sent straight from the detail, refusals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class CheckHouseActivityTest {

    @After
    public void tearDown() {
        OtherCityOrders.stop();
    }

    @Test
    public void checkPageSendsTheConfirmationPictureAndTheOrderWaitsForTheUnfreezeAudit() throws Exception {
        AppDriver app = OtherCityOrders.fromStart("BJ2004");
        app.click(R.id.txt_btn_check_and_remove);
        app.current(CheckHouseActivity.class);
        assertFalse(app.find(R.id.txt_btn_submit).isClickable());

        app.click(R.id.img_plus);
        // outside() holds the intents the app sent away. The gallery request is the first and, so
        // far, the only one.
        Intent gallery = app.outside().get(0);
        assertTrue(Intent.ACTION_GET_CONTENT.equals(gallery.getAction()) && "image/*".equals(gallery.getType()));
        // pickPicture answers the latest outside intent, which is the gallery request just
        // checked.
        OtherCityOrders.pickPicture(app);
        assertTrue(app.find(R.id.txt_btn_submit).isClickable());

        app.click(R.id.txt_btn_submit);
        app.current(OrderDetailActivity.class);
        // The screen's texts are passed as the failure message, so a failing run shows the whole
        // screen.
        assertTrue(app.texts().toString(), app.shows("待解冻"));
        assertTrue(app.shows("解冻审核"));
    }

    @Test
    public void withoutThePictureTheCheckIsRefused() throws Exception {
        AppDriver app = OtherCityOrders.openDetail("BJ2004");
        app.click(R.id.txt_btn_check_and_remove);
        // The button takes no tap; sent anyway, the check is refused and the page stays.
        assertFalse(app.find(R.id.txt_btn_submit).isClickable());
        app.click(R.id.txt_btn_submit);
        app.current(CheckHouseActivity.class);

        // Going back from the refused check returns to the detail, which still waits for the
        // check.
        app.back();
        assertTrue(app.texts().toString(), app.shows("待核房"));
        assertTrue(app.shows("发起核房"));
    }

    @Test
    public void anOrderPastTheHouseCheckRefusesIt() throws Exception {
        // Called only to sign in and hold the server; its driver is dropped. The check page is
        // then opened directly, with the extras the detail would pass.
        OtherCityOrders.openDetail("BJ2003");
        AppDriver app = new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), CheckHouseActivity.class)
                .putExtra("extra_bargo_num", "BJ2003").putExtra("extra_product_code", "1"));
        app.click(R.id.img_plus);
        OtherCityOrders.pickPicture(app);
        app.click(R.id.txt_btn_submit);
        // Staying on CheckHouseActivity after submitting is how the refusal shows.
        app.current(CheckHouseActivity.class);
    }

    @Test
    public void anOnlineCheckGoesStraightFromTheDetail() throws Exception {
        AppDriver app = OtherCityOrders.openDetail("BJ2001");
        // For BJ2001 the same button leads straight back to a refreshed detail, with no check page
        // in between.
        app.click(R.id.txt_btn_check_and_remove);
        app.current(OrderDetailActivity.class);
        assertTrue(app.texts().toString(), app.shows("待解冻"));
        assertTrue(app.shows("解冻审核"));
    }
}
