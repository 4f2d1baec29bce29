/*
 * Robolectric tests of the launcher with a pulled ad, and of the guide pager. LoginFlow.server
 * supplies the stub server before each test and LoginFlow.stop removes it after. setUp also
 * deletes the stored open-screen ad file, so no ad is on disk at the start and only an ad fetched
 * during the test can show.
 */
package com.prinotix.middleman.module.presenter;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.base.api.AppPaths;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import stubserver.StubServer;

/**
 * The splash (launcher) and the first-run guide: the open-screen ad pulled on one start shows on the
 * next with its countdown, the guide's last page opens login.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginFlow.server();
        new File(AppPaths.OPEN_ADS).delete();
    }

    @After
    public void tearDown() {
        LoginFlow.stop(server);
    }

    @Test
    public void adPulledOnOneStartShowsOnTheNextThenCountsDownToLogin() {
        // The city of the agent who used this device last.
        PrefsManager.getInstance().commitString("user_city_id", "5");
        // The first launch must reach NavigationActivity before the second starts, so that the ad
        // it pulled is on disk when the second launch's SplashActivity looks for it.
        AppDriver.launch().current(NavigationActivity.class);

        AppDriver driver = AppDriver.launch(1000);
        driver.current(SplashActivity.class);
        assertEquals(View.VISIBLE, driver.find(R.id.img_open_ad).getVisibility());

        // settle lets the countdown run out, after which the splash has moved on to LoginActivity.
        driver.settle();
        driver.current(LoginActivity.class);
    }

    @Test
    public void guideLastPageOpensLogin() {
        AppDriver driver = AppDriver.launch();
        ViewPager pager = (ViewPager) driver.find(R.id.viewpager_navigation);
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        driver.settle();
        // Several pages can be laid out at once, so the loop keeps the last child whose start
        // button is visible; if none is, start stays null and performClick throws.
        View start = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            View button = pager.getChildAt(i).findViewById(R.id.txt_btn_start);
            if (button.getVisibility() == View.VISIBLE) {
                start = button;
            }
        }
        start.performClick();
        driver.settle();
        driver.current(LoginActivity.class);
    }
}
