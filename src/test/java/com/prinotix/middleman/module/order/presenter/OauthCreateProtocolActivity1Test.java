package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.util.AesOperator;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * A partner app opens the agreement wizard for its agent with an AES-encrypted query: the token is checked with
 * the server, the agent is signed in and the wizard starts with the partner's business code.
 */
@RunWith(RobolectricTestRunner.class)
public class OauthCreateProtocolActivity1Test {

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
    public void partnerTokenSignsInAndOpensTheWizardWithItsCode() {
        Uri link = new Uri.Builder().scheme("agentapp").authority("inside").path("/order/oauthCreateProtocol")
                .appendQueryParameter("accessToken", AesOperator.encrypt("at-partner01"))
                .appendQueryParameter("appId", AesOperator.encrypt("partner01"))
                .appendQueryParameter("userName", AesOperator.encrypt("agent5"))
                .appendQueryParameter("bscode", AesOperator.encrypt("BS5004"))
                .build();
        AppDriver app = LoginFlow.open(new Intent(Intent.ACTION_VIEW, link));

        ChooseFundTypeActivity wizard = app.current(ChooseFundTypeActivity.class);
        assertEquals("BS5004", wizard.getIntent().getData().getQueryParameter("bscode"));
        assertEquals("10001", LoginBean.getLoginBean().getUserId());
    }
}
