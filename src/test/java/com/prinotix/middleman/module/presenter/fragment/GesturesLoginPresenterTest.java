/*
 * Checks gesture login on the login screen. setUp stores what a previous session would have left:
 * the account in preferences, and a gesture token and gesture in GestureStore. Because of this,
 * LoginFlow.toLogin opens on the gesture page for agent5. LoginFlow.draw traces cells on the lock
 * view: the stored gesture 0,1,2,5 signs in, and any other pattern counts as a miss.
 */
package com.prinotix.middleman.module.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belbetra.app.yl.R;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;
import com.prinotix.middleman.module.presenter.LoginActivity;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.utils.GestureStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Gesture login of an agent who set a gesture earlier: the drawn pattern is checked against the stored one and
 * the stored token signs in (extraLogin); the third miss clears the gesture and leads to the password page.
 */
@RunWith(RobolectricTestRunner.class)
public class GesturesLoginPresenterTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginFlow.server();
        // What an earlier session stored for agent5: the account, the server's gesture token, the gesture.
        PrefsManager.getInstance().commitString("login_user_acount_sp_key", "agent5");
        GestureStore.saveToken("gt-10001-seed");
        GestureStore.saveGesture("0,1,2,5");
    }

    @After
    public void tearDown() {
        LoginFlow.stop(server);
    }

    @Test
    public void storedGestureSignsInWithItsToken() {
        AppDriver app = LoginFlow.toLogin();
        assertTrue(app.shows("agent5"));

        LoginFlow.draw(app, R.id.nlock_view, 0, 1, 2, 5).current(MainActivity.class);
        assertEquals("10001", LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void thirdMissLeadsToThePasswordPage() {
        AppDriver app = LoginFlow.toLogin();
        // After two misses, find must still locate the lock view; the third miss clears the stored
        // gesture to an empty string and shows the password page, recognised by its login button.
        LoginFlow.draw(app, R.id.nlock_view, 0, 3, 6, 7);
        LoginFlow.draw(app, R.id.nlock_view, 0, 3, 6, 7);
        app.find(R.id.nlock_view);

        LoginFlow.draw(app, R.id.nlock_view, 0, 3, 6, 7);
        app.current(LoginActivity.class);
        app.find(R.id.btn_login);
        assertEquals("", GestureStore.getGesture());
    }
}
