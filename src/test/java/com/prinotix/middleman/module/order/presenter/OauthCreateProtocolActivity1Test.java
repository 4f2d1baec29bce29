/*
 * Opens the wizard's partner entry through LoginFlow with a view intent whose query values are
 * each encrypted with AesOperator, then checks where the app ends up. A valid token signs in user
 * 10001 and lands on ChooseFundTypeActivity with the bscode readable on its intent. An outdated
 * versionName or a changed signature on the installed package instead stops on the entry screen's
 * dialog. Leaving that dialog closes the app with no user signed in. setUp and tearDown give every
 * test its own LoginFlow server.
 */
package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.Signature;
import android.net.Uri;

import com.belbetra.app.yl.R;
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
 * the server, the agent is signed in and the wizard starts with the partner's business code; the server's forced
 * update and checksum verdicts stop the entry as they stop a login.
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

    private static AppDriver openPartnerLink() {
        Uri link = new Uri.Builder().scheme("agentapp").authority("inside").path("/order/oauthCreateProtocol")
                .appendQueryParameter("accessToken", AesOperator.encrypt("at-partner01"))
                .appendQueryParameter("appId", AesOperator.encrypt("partner01"))
                .appendQueryParameter("userName", AesOperator.encrypt("agent5"))
                .appendQueryParameter("bscode", AesOperator.encrypt("BS5004"))
                .build();
        return LoginFlow.open(new Intent(Intent.ACTION_VIEW, link));
    }

    @Test
    public void partnerTokenSignsInAndOpensTheWizardWithItsCode() {
        AppDriver app = openPartnerLink();

        ChooseFundTypeActivity wizard = app.current(ChooseFundTypeActivity.class);
        // The wizard's intent carries BS5004 in plain text, so the entry decrypted the partner's
        // bscode before passing it on.
        assertEquals("BS5004", wizard.getIntent().getData().getQueryParameter("bscode"));
        assertEquals("10001", LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void outdatedInstallGetsTheForcedUpdateWhoseCancelLeavesTheApp() {
        // A versionName of 0.8.0 is below the V1.0.0 the dialog offers, which brings up the forced
        // update.
        LoginFlow.installedPackage().versionName = "0.8.0";
        AppDriver app = openPartnerLink();

        app.current(OauthCreateProtocolActivity1.class);
        assertTrue(app.dialogTexts().contains("V1.0.0"));
        // Cancelling with back leaves the app, so no activity is current and no login is kept.
        app.dialog().onBackPressed();
        app.settle();
        assertNull(app.current());
        assertNull(LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void installFailingTheChecksumIsStopped() throws Exception {
        // A signature made from other bytes makes the install fail the checksum, whose dialog ends
        // the entry the same way.
        LoginFlow.installedPackage().signatures = new Signature[]{new Signature("tampered".getBytes("UTF-8"))};
        AppDriver app = openPartnerLink();

        assertTrue(app.dialogTexts().contains("安装包校验失败，请从官方渠道下载"));
        app.clickDialog(R.id.bottom_button);
        assertNull(app.current());
        assertNull(LoginBean.getLoginBean().getUserId());
    }
}
