/*
 * Launches the app twice against the signed-in test server and taps the open-screen ad on the
 * second launch, which opens the promote page on the ad's page. The share board is then answered
 * both ways: picking its first item gives the failure toast, and cancelling the dialog gives the
 * cancelled toast.
 */
package com.prinotix.base.component.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.webkit.WebView;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The promote page: the open-screen ad's page, and its share board. */
@RunWith(RobolectricTestRunner.class)
public class BasePromoteActivityTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void openScreenAdOpensItsPromotePageWhoseShareReportsFailureOrCancel() throws Exception {
        // The first launch's driver is discarded; only the second one, launched with 1000, is
        // driven.
        AppDriver.launch();
        AppDriver app = AppDriver.launch(1000);
        app.click(R.id.img_open_ad);

        app.current(BasePromoteActivity.class);
        assertEquals(server.origin() + "/files/page/ad-5.html",
                shadowOf((WebView) app.find(R.id.common_webview)).getLastLoadedUrl());

        app.click(R.id.img_btn_share);
        AlertDialog board = (AlertDialog) app.dialog();
        // A null view at position 0 picks the board's first share target.
        board.getListView().performItemClick(null, 0, 0);
        app.settle();
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());

        AppDriver.later();
        app.click(R.id.img_btn_share);
        app.dialog().cancel();
        app.settle();
        assertEquals("分享已取消", ShadowToast.getTextOfLatestToast());
    }
}
