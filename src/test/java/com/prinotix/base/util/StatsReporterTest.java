/*
 * Replaces MobclickAgent with the ReportedToUmeng shadow, which records each session and event
 * call as a string in one static list. The test reads that list to see what the app reported and
 * in what order. The list is cleared before SignedIn starts the stub server, and the server is
 * stopped after each test. The test launches the app through AppDriver, scrolls the home list to
 * its end and taps the guide entry. It then expects the event with its cityId attribute, followed
 * by exactly the home screen's pause and the opened web page's resume.
 */
package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** Analytics: the screens' sessions and the events the app reports to Umeng, with the agent's city. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StatsReporterTest.ReportedToUmeng.class, instrumentedPackages = "com.umeng.analytics")
public class StatsReporterTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        // calls is static and outlives each test, so it is emptied before each one.
        ReportedToUmeng.calls.clear();
        server = SignedIn.start();
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void homeSessionIsTrackedAndTheGuideTapReportedWithTheCity() {
        AppDriver app = AppDriver.launch();
        assertTrue(ReportedToUmeng.calls.contains("resume MainActivity"));

        RecyclerView home = (RecyclerView) app.find(R.id.can_content_view);
        // Scrolled to the last item so the guide entry is laid out and can be found.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        app.settle();
        app.click(R.id.rl_sys_action);

        List<String> calls = ReportedToUmeng.calls;
        // onEvent records the event name, a space and the attribute map's toString, so the city
        // arrives as {cityId=5}.
        int event = calls.indexOf("shouye_caozuozhinan {cityId=5}");
        assertTrue(calls.toString(), event >= 0);
        // Nothing else may follow the event: only the home screen's pause and the web page's
        // resume.
        assertEquals(Arrays.asList("pause MainActivity", "resume BaseWebViewActivity"), calls.subList(event + 1, calls.size()));
    }

    /** What the app hands to Umeng's agent (its sessions and events), in order. */
    @Implements(MobclickAgent.class)
    public static class ReportedToUmeng {
        /**
         * Static because the shadowed methods are static; it collects every MobclickAgent call
         * made during the test.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        public static void onResume(Context context) {
            // Only the simple class name is recorded, so activities are matched by name without
            // package.
            calls.add("resume " + context.getClass().getSimpleName());
        }

        @Implementation
        public static void onPause(Context context) {
            calls.add("pause " + context.getClass().getSimpleName());
        }

        @Implementation
        public static void onEvent(Context context, String event, Map<String, String> attributes) {
            calls.add(event + " " + attributes);
        }
    }
}
