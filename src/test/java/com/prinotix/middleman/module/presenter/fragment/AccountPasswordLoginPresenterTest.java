/*
 * Drives the password tab of the login screen through LoginFlow against a new stub server per
 * test. Each test then checks what the login left behind: the current activity, LoginBean's user
 * id, preferences, dialog texts and the server's user record. The update and checksum tests change
 * the installed package (its version name or signing certificate) before reaching the login screen
 * and expect the login to stop. A null user id marks every case where no session was kept.
 */
package com.prinotix.middleman.module.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.Signature;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.belbetra.app.yl.R;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;
import com.prinotix.middleman.module.presenter.LoginActivity;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import stubserver.StubServer;

/**
 * Password login against the server stand-in: the password goes out encrypted with the key from getCk; a refused
 * password brings the image code, which is then required; the server's forced update and checksum verdicts stop
 * the login; a login uploads the device's location.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPasswordLoginPresenterTest {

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
    public void passwordLoginOpensMainAndKeepsTheAccount() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Pass1234");

        app.current(MainActivity.class);
        // 10001 is the seed user id behind account agent5; the account name and its city 5 are
        // also kept in preferences for the next start.
        assertEquals("10001", LoginBean.getLoginBean().getUserId());
        assertEquals("agent5", PrefsManager.getInstance().getString("login_user_acount_sp_key", ""));
        assertEquals("5", PrefsManager.getInstance().getString("user_city_id", ""));
    }

    @Test
    public void refusedPasswordBringsTheImageCodeWhichIsThenRequired() {
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Wrong999");
        app.current(LoginActivity.class);
        assertEquals(View.VISIBLE, app.find(R.id.rl_verify).getVisibility());
        assertEquals(View.VISIBLE, app.find(R.id.img_verify_code_source).getVisibility());

        // The second attempt uses the right password with the code abcd and still stays on
        // LoginActivity with no user, which the test takes as proof that the image code is now
        // required.
        app.type(R.id.edit_verify_code, "abcd");
        LoginFlow.passwordLogin(app, "agent5", "Pass1234").current(LoginActivity.class);
        assertNull(LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void outdatedInstallMustUpdate() throws Exception {
        // With versionName lowered, the login screen shows a dialog on its way in, which the test
        // closes before logging in; the login then brings the update dialog back.
        LoginFlow.installedPackage().versionName = "0.8.0";
        AppDriver app = LoginFlow.toLogin();
        app.clickDialog(R.id.img_close);
        LoginFlow.passwordLogin(app, "agent5", "Pass1234");

        app.current(LoginActivity.class);
        // The close icon being GONE is what marks the update as forced, because the dialog can no
        // longer be dismissed.
        assertEquals(View.GONE, app.dialog().findViewById(R.id.img_close).getVisibility());
        assertNull(LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void installFailingTheChecksumIsLoggedOut() throws Exception {
        // A signing certificate that the server's checksum rule refuses.
        LoginFlow.installedPackage().signatures = new Signature[]{new Signature("tampered".getBytes("UTF-8"))};
        AppDriver app = LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Pass1234");

        assertTrue(app.dialogTexts().contains("安装包校验失败，请从官方渠道下载"));
        // Tapping the dialog's bottom button ends the app, so no activity is current and no user
        // is kept.
        app.clickDialog(R.id.bottom_button);
        assertNull(app.current());
        assertNull(LoginBean.getLoginBean().getUserId());
    }

    @Test
    public void loginUploadsTheDeviceLocation() {
        // Robolectric's LocationManager shadow gets an enabled GPS provider with a last known fix,
        // which the login reports to the server; the server record keeps the coordinates as
        // strings.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        LoginFlow.passwordLogin(LoginFlow.toLogin(), "agent5", "Pass1234").current(MainActivity.class);

        Map<?, ?> location = (Map<?, ?>) server.user("10001").get("location");
        assertEquals("31.2304", location.get("latitude"));
        assertEquals("121.4737", location.get("longitude"));
    }
}
