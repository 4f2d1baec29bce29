/*
 * Covers the gesture and about pages reached from the Mine tab; each test starts with
 * LoginFlow.server() and ends with LoginFlow.stop. Turning gesture login on takes the password in
 * a dialog, then the same pattern drawn twice. GestureStore must then hold the pattern as
 * comma-joined cell indexes, plus the token the server holds for user 10001. Changing the gesture
 * first signs in by drawing the stored pattern, with the account, token and pattern seeded before
 * the app starts.
 */
package com.prinotix.middleman.module.mine.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.utils.GestureStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The gesture and about pages reached from the Mine tab: switching gesture login on (login password checked by
 * the server, a new gesture token, the gesture drawn twice), changing the gesture after drawing the old one, the
 * app's version.
 */
@RunWith(RobolectricTestRunner.class)
public class GesturePagesTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginFlow.server();
    }

    @After
    public void tearDown() {
        LoginFlow.stop(server);
    }

    @Test
    public void gestureLoginSwitchedOnFromMine() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Pass1234");
        app.click(R.id.radiogroup_mine).click(R.id.switch_button);
        ((TextView) app.dialog().findViewById(R.id.passguard)).setText("Pass1234");
        app.clickDialog(R.id.right_button).current(SetGesturesPwdActivity.class);

        // The same cells are drawn twice: the first drawing sets the pattern and the second
        // confirms it, returning to MainActivity.
        LoginFlow.draw(app, R.id.nlock_view, 0, 4, 8, 5);
        LoginFlow.draw(app, R.id.nlock_view, 0, 4, 8, 5).current(MainActivity.class);
        // The stored pattern is the drawn cell indexes joined by commas.
        assertEquals("0,4,8,5", GestureStore.getGesture());
        assertEquals(server.user("10001").getString("gestureToken"), GestureStore.getToken());
    }

    @Test
    public void gestureChangedAfterDrawingTheOldOne() {
        // Seeded before toLogin, so the login page already holds a gesture view that accepts
        // pattern 0,1,2,5 for agent5.
        PrefsManager.getInstance().commitString("login_user_acount_sp_key", "agent5");
        GestureStore.saveToken("gt-10001-seed");
        GestureStore.saveGesture("0,1,2,5");
        AppDriver app = LoginFlow.draw(LoginFlow.toLogin(), R.id.nlock_view, 0, 1, 2, 5);
        app.click(R.id.radiogroup_mine).click(R.id.rlayout_change_gestures_pwd).current(ChangeGesturesPwdActivity.class);

        // Drawing the old pattern on the change page leads to the set page, where the new pattern
        // is drawn twice.
        LoginFlow.draw(app, R.id.nlock_view, 0, 1, 2, 5).current(SetGesturesPwdActivity.class);
        LoginFlow.draw(app, R.id.nlock_view, 2, 4, 6, 7);
        LoginFlow.draw(app, R.id.nlock_view, 2, 4, 6, 7).current(MainActivity.class);
        assertEquals("2,4,6,7", GestureStore.getGesture());
    }

    @Test
    public void aboutShowsTheVersion() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Pass1234");
        app.click(R.id.radiogroup_mine).click(R.id.rlayout_about).current(AboutActivity.class);
        assertTrue(app.shows("1.0.0"));
    }
}
