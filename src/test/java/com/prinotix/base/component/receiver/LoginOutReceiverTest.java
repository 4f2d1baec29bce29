/*
 * Signs agent5 in through the password flow, then ends the session on the server side and taps the
 * message tab so that the app's next request hears it. A login elsewhere lands on LoginActivity,
 * and an expired session leaves no current activity. Both cases clear the stored user id.
 */
package com.prinotix.base.component.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;
import com.prinotix.middleman.module.presenter.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;

import stubserver.StubServer;

/**
 * The server ends a session and the app's next request hears it: a login of the same account elsewhere kicks the
 * agent out to the login page; an expired session closes every page.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginOutReceiverTest {

    private StubServer server;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        server = LoginFlow.server();
        app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Pass1234");
    }

    @After
    public void tearDown() {
        LoginFlow.stop(server);
    }

    @Test
    public void loginElsewhereKicksTheAgentOut() throws Exception {
        // Another device signs agent5 in with the gesture token.
        HttpURLConnection other = (HttpURLConnection) new URL(server.origin()
                + "/broker-server/aouth/extraLogin?loginType=1&token=gt-10001-seed").openConnection();
        // The server must accept this second login, which replaces the session the app holds.
        assertEquals(200, other.getResponseCode());

        app.click(R.id.radiogroup_message).current(LoginActivity.class);
        assertNull(LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void expiredSessionClosesEveryPage() {
        // Removing the session on the server alone is enough to make the next request see it as
        // expired.
        server.user("10001").remove("session");

        app.click(R.id.radiogroup_message);
        assertNull(app.current());
        assertNull(LoginBean.getLoginBean().getUserId());
    }
}
