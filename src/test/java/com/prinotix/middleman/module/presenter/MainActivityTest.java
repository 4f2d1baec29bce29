/*
 * Checks MainActivity's tabs: which tab an agentapp URI selects, the double back press that signs
 * out, and the new-message dot. MainScreen opens the screen from a string argument and a URI and
 * is stopped after each test. count and shows inspect the current MainActivity's support fragments
 * by type, because tab fragments stay in the manager while hidden.
 */
package com.prinotix.middleman.module.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.beijing.presenter.fragment.HomePresenter;
import com.prinotix.middleman.module.presenter.fragment.MainFragmentPresenter;
import com.prinotix.middleman.module.presenter.fragment.MessageListPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main screen: its tabs, the tab a URI names, the double back and the new-message dot. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    /**
     * Counts fragments of the type whether hidden or not, so a tab fragment built twice would show
     * up as 2.
     */
    static int count(AppDriver app, Class<? extends Fragment> type) {
        int count = 0;
        for (Fragment fragment : app.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            count += type.isInstance(fragment) ? 1 : 0;
        }
        return count;
    }

    /**
     * Returns true as soon as a fragment of the type is present and not hidden; presence alone
     * would not tell which tab is on screen.
     */
    static boolean shows(AppDriver app, Class<? extends Fragment> type) {
        for (Fragment fragment : app.current(MainActivity.class).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && !fragment.isHidden()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void opensOnHomeAndAUriPathPicksItsTab() throws Exception {
        AppDriver app = MainScreen.fromStart();
        assertEquals(R.id.radiogroup_main_page, app.current(MainActivity.class).view.radiogroup.getCheckedRadioButtonId());
        assertTrue(shows(app, MainFragmentPresenter.class));
        // The first tab's fragment is built once.
        assertEquals(1, count(app, MainFragmentPresenter.class));

        // The URI's path, message, selects the message tab and hides the home fragment.
        app = MainScreen.open("gt-10001-seed", "agentapp://inside/message");
        assertEquals(R.id.radiogroup_message, app.current(MainActivity.class).view.radiogroup.getCheckedRadioButtonId());
        assertTrue(shows(app, MessageListPresenter.class));
        assertFalse(shows(app, MainFragmentPresenter.class));
    }

    @Test
    public void anotherCityGetsItsOwnHome() throws Exception {
        // Only the first argument differs from the other tests, and the screen shows HomePresenter
        // instead of MainFragmentPresenter.
        AppDriver app = MainScreen.open("gt-20001-seed", "agentapp://main");
        assertTrue(shows(app, HomePresenter.class));
        assertFalse(shows(app, MainFragmentPresenter.class));
    }

    @Test
    public void secondBackWithinTwoSecondsLogsOut() throws Exception {
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://main");
        MainActivity main = app.current(MainActivity.class);
        // The two presses come at once: settling in between can take longer than the two seconds.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The first press only shows the toast and leaves the activity running.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        app.settle();
        // The second press finishes the activity and clears the stored user id.
        assertTrue(main.isFinishing());
        assertNull(LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void newMessageDotShowsUntilTheListIsRead() throws Exception {
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://main");
        View dot = app.find(R.id.img_message_have_or_not);
        assertEquals(View.VISIBLE, dot.getVisibility());
        assertTrue(app.current(MainActivity.class).isEnabled());

        // Opening the message tab hides the dot.
        app.click(R.id.radiogroup_message);
        assertEquals(View.GONE, dot.getVisibility());

        // Back on the screen, the check sends the newest message kept and finds nothing newer.
        app.current(MainActivity.class).setEnabled(true);
        // MainActivity is opened again and backed out of, so the check runs on the screen that was
        // already there.
        app.open(new Intent(app.current(), MainActivity.class)).back();
        assertEquals(View.GONE, app.find(R.id.img_message_have_or_not).getVisibility());
    }
}
