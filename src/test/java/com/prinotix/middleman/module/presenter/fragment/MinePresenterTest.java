/*
 * Mine-tab tests. One logs agent5 in from the start, reads the profile texts from the screen,
 * dials the hotline and opens AboutActivity. The other opens the tab by URI with the seeded
 * gesture token and logs out. Each test ends with MainScreen.stop.
 */
package com.prinotix.middleman.module.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.mine.presenter.AboutActivity;
import com.prinotix.middleman.module.presenter.LoginActivity;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Mine tab: the profile of the login, the hotline, about and logout. */
@RunWith(RobolectricTestRunner.class)
public class MinePresenterTest {

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    @Test
    public void mineShowsTheProfileDialsTheHotlineAndOpensAbout() throws Exception {
        AppDriver app = MainScreen.fromStart();
        app.click(R.id.radiogroup_mine);
        assertTrue(app.texts().toString(), app.shows("张经纪"));
        assertTrue(app.shows("agent5"));
        assertTrue(app.shows("置业顾问"));
        assertTrue(app.shows("13800000005"));
        assertTrue(app.shows("浦东一部"));

        app.clickText("在线客服");
        app.clickDialog(R.id.right_button);
        // The hotline tap asks for confirmation, and its right button sends an ACTION_DIAL intent,
        // which is the last one the app sent outside.
        Intent dial = app.outside().get(app.outside().size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());

        app.clickText("关于");
        app.current(AboutActivity.class);
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLogin() throws Exception {
        AppDriver app = MainScreen.open("gt-10001-seed", "agentapp://inside/mine");
        app.clickText("退出登录");
        assertTrue(app.dialogTexts().contains("确定退出当前账号吗？"));
        // Confirming clears LoginBean's user id, returns to LoginActivity and removes the session
        // from the server's record of user 10001.
        app.clickDialog(R.id.right_button);
        assertNull(LoginBean.getLoginBean().getUserId());
        app.current(LoginActivity.class);
        // The logout request carried the session it ends.
        assertNull(MainScreen.server.user("10001").getString("session"));
    }
}
