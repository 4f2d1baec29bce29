/*
 * Drives two routing paths through LoginFlow and AppDriver against a stub server that LoginFlow
 * starts before and stops after each test. One opens a deep link from an outside intent and
 * follows it through password login to the main screen's message tab. The other logs in and
 * reaches the main screen. It then calls UriJumper.jump directly with a link to a protocol page
 * and reads the message in the dialog that appears over the main screen.
 */
package com.prinotix.base.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.RadioGroup;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;
import com.prinotix.middleman.module.presenter.LoginActivity;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The router: a link opened while logged out goes to login first and on to its page after login; a page that
 * the agent's city and level may not open shows the privilege table's message instead.
 */
@RunWith(RobolectricTestRunner.class)
public class UriJumperTest {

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
    public void linkOpenedLoggedOutGoesOnAfterLogin() {
        // The deep link is opened while logged out, so the login screen is what shows first.
        AppDriver app = LoginFlow.open(new Intent(Intent.ACTION_VIEW, Uri.parse("agentapp://main/message")));
        app.current(LoginActivity.class);

        // After password login the app continues to the linked page: the main screen with the
        // message tab checked.
        LoginFlow.passwordLogin(app, "agent5", "Pass1234").current(MainActivity.class);
        assertEquals(R.id.radiogroup_message, ((RadioGroup) app.find(R.id.radiogroup)).getCheckedRadioButtonId());
    }

    @Test
    public void pageOutsideTheAgentsPrivilegesShowsWhy() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent2", "Pass5678");
        // A tap on txt_btn_right brings up the main screen before the jump is tried.
        app.click(R.id.txt_btn_right).current(MainActivity.class);

        // Called from the test rather than through an intent; its outcome shows only after the
        // following settle.
        UriJumper.jump("agentapp://inside/order/createProtocol");
        app.settle().current(MainActivity.class);
        // The main screen stays on top and a dialog carries the privilege message instead of the
        // page opening.
        assertTrue(app.dialogTexts().contains("您所在的城市暂未开通创建协议功能"));
    }
}
