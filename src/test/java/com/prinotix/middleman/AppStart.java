/*
 * Starts the stub server on its own, points the app at it through the lft.server system property
 * and launches the app with AppDriver. It then prints the top activity's class and texts and
 * writes a 480 by 800 screenshot. Native graphics mode makes drawing produce real pixels, and the
 * server is stopped in a finally block even when launching or drawing fails.
 */
package com.prinotix.middleman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The app's start in its host (the README's start command, not part of the test run): Robolectric creates the
 * Application from the manifest, the launcher activity starts against the stubs/ server, the main looper runs
 * until the app rests, and the screen it reaches is printed and drawn to target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(0);
        // Set before the launch, so the property is in place when the Application and the first
        // activity are created.
        System.setProperty("lft.server", server.origin());
        try {
            AppDriver app = AppDriver.launch();
            File png = new File("target/start.png");
            app.screenshot(png, 480, 800);
            System.out.println("Screen: " + app.current().getClass().getName());
            for (String text : app.texts()) {
                System.out.println("  " + text);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
