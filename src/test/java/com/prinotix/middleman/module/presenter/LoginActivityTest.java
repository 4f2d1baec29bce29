/*
 * Runs the login screen against LoginFlow's stub server for two cases: an outdated version and a
 * rooted device. setUp and tearDown start and stop that server around each test. toLogin brings
 * the app to the login screen, whose checks raise the dialogs the tests read through the driver.
 * RootedDevice is a Robolectric shadow that makes DeviceUtils.isRooted return true, and it applies
 * only to the test configured with it.
 */
package com.prinotix.middleman.module.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.belbetra.app.yl.R;
import com.bradania.library.core.utils.system.DeviceUtils;
import com.prinotix.base.util.ApkDownloader;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.LoginFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/**
 * The login page: it checks the app's version with the server and offers the update, which the update service
 * downloads; on a rooted device it warns once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** A device with su installed. */
    @Implements(DeviceUtils.class)
    public static class RootedDevice {
        /**
         * The test also lists the library's package in instrumentedPackages, which is what lets
         * this shadow replace the static call there.
         */
        @Implementation
        public static boolean isRooted() {
            return true;
        }
    }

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
    public void outdatedInstallIsOfferedTheUpdateWhichTheServiceDownloads() {
        // The installed version is set below the V1.0.0 that the dialog offers, and this happens
        // before reaching login, so the update dialog appears.
        LoginFlow.installedPackage().versionName = "0.8.0";
        AppDriver login = LoginFlow.toLogin();
        assertTrue(login.dialogTexts().contains("V1.0.0"));

        // btn_update and then right_button confirm the download. When it finishes, the install
        // prompt is shown and the APK file is non-empty.
        login.clickDialog(R.id.btn_update).clickDialog(R.id.right_button);
        assertTrue(login.dialogTexts().contains("立即安装"));
        assertTrue(ApkDownloader.getInstance().getApkFile().length() > 0);
    }

    @Test
    @Config(shadows = RootedDevice.class, instrumentedPackages = "com.bradania.library.core.utils.system")
    public void rootedDeviceIsWarnedUntilTheAgentTakesNote() {
        AppDriver login = LoginFlow.toLogin();
        assertTrue(login.dialogTexts().contains("您的设备可能存在安全隐患，请您在此设备上谨慎使用app。"));

        // After bottom_button, no dialog is showing, and a second trip to login does not raise the
        // warning again.
        login.clickDialog(R.id.bottom_button);
        assertEquals(0, warningsShowing());
        LoginFlow.toLogin();
        assertEquals(0, warningsShowing());
    }

    /**
     * Counts only dialogs still showing, because ShadowDialog's list keeps dismissed dialogs too.
     */
    private static int warningsShowing() {
        int showing = 0;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            showing += dialog.isShowing() ? 1 : 0;
        }
        return showing;
    }
}
