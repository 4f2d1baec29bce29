/*
 * Static helpers that bring a test to the main screen with a signed-in agent, either by typing
 * credentials into the launched app or by sending the inner-jump intent after SignedIn.start seeds
 * a session. Both paths set the shared server field and record every AppDriver they create in the
 * shared drivers list. Every test that uses them must therefore call stop in its teardown, which
 * quits all drivers, stops the server and nulls the field so the next test starts a new one.
 */
package com.prinotix.middleman.module.presenter;

import android.content.Intent;
import android.net.Uri;

import com.belbetra.app.yl.R;
import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The main screen's tabs against the server stand-in: reached from the app's start, or opened by the router. */
public final class MainScreen {

    private MainScreen() {
    }

    /** The server stand-in of the running test. */
    public static StubServer server;

    /** The drivers of the running test, closed at its end (the app keeps its screens in static lists). */
    private static final List<AppDriver> drivers = new ArrayList<>();

    /**
     * From the app's start on a device that has shown its guide: the city-5 agent logs in with the password and
     * lands on the main screen's home tab.
     */
    public static AppDriver fromStart() throws IOException {
        return fromStart("agent5", "Pass1234");
    }

    /** The same for the seed agent with this account (agent2: the city-2 agent, who agrees to the terms first). */
    public static AppDriver fromStart(String account, String password) throws IOException {
        server = StubServer.start(0);
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
        // The first launch is not driven further and is only recorded so that stop can quit it;
        // the credentials go into the second launch's screen.
        drivers.add(AppDriver.launch());
        AppDriver app = AppDriver.launch();
        drivers.add(app);
        app.type(R.id.edit_acount, account);
        app.type(R.id.edit_password, password);
        app.click(R.id.btn_login);
        // Any screen other than MainActivity after login is taken to be the agreement page (as for
        // agent2), so its agree text is tapped before MainActivity is required.
        if (!(app.current() instanceof MainActivity)) {
            app.clickText("同意");
        }
        app.current(MainActivity.class);
        return app;
    }

    /** The seed user of this gesture token signed in, the main screen opened by the router's inner-jump intent. */
    public static AppDriver open(String gestureToken, String uri) throws IOException {
        // A server left by an earlier open in the same test is reused, so a test can stop it and
        // open again to see what the screens kept without it.
        if (server == null) {
            server = SignedIn.start(gestureToken);
        }
        Intent intent = new Intent("com.prinotix.action.inner.jump", Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        AppDriver app = new AppDriver();
        drivers.add(app);
        return app.open(intent);
    }

    public static void stop() {
        for (AppDriver app : drivers) {
            app.quit();
        }
        drivers.clear();
        SignedIn.stop(server);
        server = null;
    }
}
