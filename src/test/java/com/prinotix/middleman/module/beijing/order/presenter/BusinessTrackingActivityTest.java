package com.prinotix.middleman.module.beijing.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.belbetra.app.yl.R;
import com.belbetra.commonwidget.view.LftJsBridgeProgressWebView;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.middleman.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The workflow, reached through the other city's order detail's tracking page: the order's steps, done, under way or not begun, and what happened by year, the latest first. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class BusinessTrackingActivityTest {

    @After
    public void tearDown() {
        OtherCityOrders.stop();
    }

    /**
     * From the order's detail, opens its tracking page (业务跟踪) and taps the page's workflow link, as the web view
     * hands a tapped link to its client.
     */
    private static AppDriver openWorkflow(AppDriver app, String bargNo) throws Exception {
        // bargNo must match the detail the driver shows, because the expected URL is built from
        // it. For BJ2004 that is origin + /files/page/track-BJ2004.html.
        app.click(R.id.txt_btn_order_detail);
        app.current(BaseWebViewActivity.class);
        LftJsBridgeProgressWebView web = (LftJsBridgeProgressWebView) app.find(R.id.webview_content);
        String url = shadowOf(web.getmWebView()).getLastLoadedUrl();
        assertEquals(OtherCityOrders.server.origin() + "/files/page/track-" + bargNo + ".html", url);
        String page;
        // The page is read over HTTP from the StubServer. The \A delimiter makes next() return the
        // whole stream as one string.
        try (InputStream in = new URL(url).openStream()) {
            page = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
        }
        int start = page.indexOf("agentapp://");
        // A true result means the client handled the link itself instead of loading it. settle
        // then lets the started activity come up.
        assertTrue(web.getWqzBridgeWebViewClient().shouldOverrideUrlLoading(web.getmWebView(),
                page.substring(start, page.indexOf('"', start))));
        app.settle();
        app.current(BusinessTrackingActivity.class);
        return app;
    }

    /**
     * Returns the resource id a step's icon was created from. The step's text and its
     * img_information_view share a parent view, and the Robolectric drawable shadow keeps the
     * source id.
     */
    private static int icon(AppDriver app, String step) {
        ImageView icon = ((View) app.findText(step).getParent()).findViewById(R.id.img_information_view);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void stepsShowDoneUnderWayAndNotBegun() throws Exception {
        // fromStart logs in through the screens. The expected list shows the steps first, then the
        // year 2024 with its events, newest first.
        AppDriver app = openWorkflow(OtherCityOrders.fromStart("BJ2004"), "BJ2004");
        assertEquals("[业务跟踪, 履约流程, 签约, 付款, 核房, 解冻, 2024, 04.02 15:00, 监管资金入账, 04.01 10:00, 买卖双方签约]",
                app.texts().toString());
        assertEquals(R.drawable.eapp_ic_lvyue_success, icon(app, "签约"));
        assertEquals(R.drawable.eapp_ic_lvyue_he_fang_under_way, icon(app, "核房"));
        assertEquals(R.drawable.eapp_ic_lvyue_jie_dong, icon(app, "解冻"));
        // A step under way and a step not begun differ in text colour as well as icon: 0xFF333333
        // against 0xFF999999.
        assertEquals(0xFF333333, app.findText("核房").getCurrentTextColor());
        assertEquals(0xFF999999, app.findText("解冻").getCurrentTextColor());
    }

    @Test
    public void eventsComeByYearTheLatestFirstAndMarked() throws Exception {
        // openDetail signs in with the stored token instead of the screens. BJ2002's events span
        // 2024 and 2023, so two year headers appear.
        AppDriver app = openWorkflow(OtherCityOrders.openDetail("BJ2002"), "BJ2002");
        assertEquals("[业务跟踪, 履约流程, 签约, 核房, 解冻, 2024, 02.01 16:00, 资金已解冻, 01.20 11:00, 核房通过, 2023, 12.28 10:00, 买卖双方签约]",
                app.texts().toString());
        // Only the newest event carries the "now" mark; earlier events get the _ed variant.
        ImageView latest = ((View) app.findText("资金已解冻").getParent()).findViewById(R.id.img_mark);
        assertEquals(R.drawable.eapp_ic_lvyue_work_flow_now, shadowOf(latest.getDrawable()).getCreatedFromResId());
        ImageView earlier = ((View) app.findText("核房通过").getParent()).findViewById(R.id.img_mark);
        assertEquals(R.drawable.eapp_ic_lvyue_work_flow_now_ed, shadowOf(earlier.getDrawable()).getCreatedFromResId());
    }
}
