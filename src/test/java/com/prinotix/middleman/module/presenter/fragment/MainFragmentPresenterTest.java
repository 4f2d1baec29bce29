/*
 * Home-tab tests of the main screen, run on a 2000dp-tall screen so that rows further down the
 * home layout lie within the screen and their texts can be found. Each test reaches the screen
 * through MainScreen, and tearDown calls MainScreen.stop to quit its drivers and the server.
 */
package com.prinotix.middleman.module.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;

/** The city-5 home: the index, its orders with their "more" actions, the bottom rows and the cache file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MainFragmentPresenterTest {

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    @Test
    public void homeShowsTheIndexWithItsOrdersAndBottomRows() throws Exception {
        AppDriver app = MainScreen.fromStart();
        assertTrue(app.texts().toString(), app.shows("春节期间资金划转安排"));
        assertTrue(app.shows("B****4"));
        // Loading the home writes a cache file named after user id 10001 in AppPaths.CACHE_DIR.
        assertTrue(new File(AppPaths.CACHE_DIR + "10001_main_fragment_cache.txt").exists());

        // The lock shows the first order's number in full.
        app.click(R.id.img_lock_action);
        // Before the tap the order number shows masked as B****4; after it, BS5004 shows in full.
        assertTrue(app.shows("BS5004"));

        app.click(R.id.img_more_action);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ArrayList<View> actions = new ArrayList<>();
        popup.getContentView().findViewsWithText(actions, "删除协议", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, actions.size());

        app.clickText("在线客服");
        app.clickDialog(R.id.right_button);
        // The dial intent is the last one the app sent outside itself.
        Intent dial = app.outside().get(app.outside().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void cachedHomeStaysWhenTheServerFails() throws Exception {
        // The first open fills the cache. The server then stops, and the second open reuses the
        // stopped server because MainScreen.server is not null. It must still show the cached
        // index and order, with no load-failure text.
        MainScreen.open("gt-10001-seed", "agentapp://main");
        MainScreen.server.stop();
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://main");
        assertTrue(app.texts().toString(), app.shows("春节期间资金划转安排"));
        assertTrue(app.shows("B****3"));
        assertFalse(app.shows("加载失败"));
    }
}
