/*
 * Both tests log in agent2, the seed account that has not yet agreed, through LoginFlow's login
 * screen, then tap the right or the left button of the agreement screen. Each checks the outcome
 * both in the app and in the stub server's record of user 20001, where agreementStatus becomes "1"
 * after agreeing and stays "0" after declining. The server is started before each test and stopped
 * after it.
 */
package com.prinotix.middleman.module.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belbetra.app.yl.R;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * An agent who has not yet agreed to the user agreement meets it after login: agreeing saves it on the server
 * and opens the main page; declining logs out to the login page.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgreementActivityTest {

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
    public void agreeingSavesItAndOpensMain() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent2", "Pass5678");
        app.current(UserAgreementActivity.class);

        app.click(R.id.txt_btn_right).current(MainActivity.class);
        assertEquals("1", server.user("20001").getString("agreementStatus"));
    }

    @Test
    public void decliningLogsOut() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent2", "Pass5678");

        app.click(R.id.txt_btn_left).current(LoginActivity.class);
        // A null user id in LoginBean is how these tests tell that the session was cleared.
        assertNull(LoginBean.getLoginBean().getUserId());
        assertEquals("0", server.user("20001").getString("agreementStatus"));
    }
}
