/*
 * Shared helpers for the login tests, built on AppDriver and StubServer. server() must run first:
 * it closes every activity, clears the session, starts a StubServer on a free port and points
 * ApiClientProvider.SERVER_PROPERTY at it. stop(server) undoes all of that in the test's @After.
 * toLogin() and open(intent) record each AppDriver they create in apps so that stop can quit them.
 * passwordLogin and draw work on a driver that already shows the right page.
 */
package com.prinotix.middleman;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.belbetra.app.yl.R;
import com.belbetra.network.client.ApiClientProvider;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.util.ActivityStack;
import com.prinotix.middleman.module.presenter.LoginActivity;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * The steps the login tests share: the server stand-in with the app's lft.server setting pointed at it, the app
 * started by an agent who has seen the guide, the password page filled in, a pattern drawn on a gesture view.
 */
public final class LoginFlow {

    /**
     * Every driver made by toLogin or open during the running test. stop quits them and clears the
     * list, so no driver carries over into the next test.
     */
    private static final List<AppDriver> apps = new ArrayList<>();

    private LoginFlow() {
    }

    /** Starts the server stand-in, with the app closed and logged out. */
    public static StubServer server() throws IOException {
        // The activities are closed and the session cleared before the server starts, so the test
        // begins with a closed, logged-out app whatever an earlier test left behind.
        ActivityStack.finishAll();
        LoginOutReceiver.clearSession();
        // Port 0 lets the server take any free port. origin() then gives the address the app is
        // pointed at.
        StubServer server = StubServer.start(0);
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
        return server;
    }

    /** Closes what the test started (the app, the session, the server). */
    public static void stop(StubServer server) {
        // The drivers are quit first. Then the stack, session and property that server() set are
        // cleared, and the server is stopped last.
        for (AppDriver app : apps) {
            app.quit();
        }
        apps.clear();
        ActivityStack.finishAll();
        LoginOutReceiver.clearSession();
        System.clearProperty(ApiClientProvider.SERVER_PROPERTY);
        server.stop();
    }

    /** Starts the app as an agent who has seen the guide: the splash leads to the login page. */
    public static AppDriver toLogin() {
        // With is_first_open false the splash skips the guide, so launch() lands on LoginActivity,
        // which current checks.
        PrefsManager.getInstance().commitBoolean("is_first_open", false);
        AppDriver app = AppDriver.launch();
        apps.add(app);
        app.current(LoginActivity.class);
        return app;
    }

    /** Opens the app with an intent, as another app or a link would. */
    public static AppDriver open(Intent intent) {
        AppDriver app = new AppDriver();
        apps.add(app);
        return app.open(intent);
    }

    /**
     * Types the account and password into the login page's two fields and taps the login button.
     * The app must already show LoginActivity, as toLogin leaves it. Returns the same driver so
     * calls can be chained.
     */
    public static AppDriver passwordLogin(AppDriver app, String account, String password) {
        return app.type(R.id.edit_acount, account).type(R.id.edit_password, password).click(R.id.btn_login);
    }

    /** The installed package as the package manager reports it, for a test to set its version or signature. */
    public static PackageInfo installedPackage() {
        Context app = RuntimeEnvironment.getApplication();
        // Goes through Robolectric's shadow package manager, keyed by the app's own package name.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
    }

    /** Draws a pattern through the given cells (0 to 8, row by row) on the gesture view with this id. */
    public static AppDriver draw(AppDriver app, int viewId, int... cells) {
        View view = app.find(viewId);
        // Gesture views lay their cells out when first drawn: the screen is drawn once, as a device would.
        View screen = view.getRootView();
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        // The pattern grid is taken as a square on the shorter padded side and split into tenths,
        // so cell column c is centred at 2 + 3c tenths (2, 5 or 8). Example: with a 300 px side,
        // cell is 30 and index 5 gives x = left padding + 30 * (2 + 3 * 2) = +240 and y = top
        // padding + 30 * (2 + 3 * 1) = +150.
        int side = Math.min(view.getWidth() - view.getPaddingLeft() - view.getPaddingRight(),
                view.getHeight() - view.getPaddingTop() - view.getPaddingBottom());
        float cell = side / 10f;
        long time = SystemClock.uptimeMillis();
        // Sends cells.length + 1 events: DOWN on the first cell, MOVE on each later cell, and a
        // final UP that repeats the last cell. For 0,4,8,5 that is DOWN(0), MOVE(4), MOVE(8),
        // MOVE(5), UP(5). At least one cell is needed, because with none the loop reads cells[-1].
        for (int i = 0; i <= cells.length; i++) {
            int index = cells[Math.min(i, cells.length - 1)];
            float x = view.getPaddingLeft() + cell * (2 + 3 * (index % 3));
            float y = view.getPaddingTop() + cell * (2 + 3 * (index / 3));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == cells.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time and step 50 ms apart, so the view sees a single
            // continuous stroke.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 50, action, x, y, 0));
        }
        // The result of settle() is returned so the caller can chain current(...) on the page the
        // pattern led to.
        return app.settle();
    }
}
