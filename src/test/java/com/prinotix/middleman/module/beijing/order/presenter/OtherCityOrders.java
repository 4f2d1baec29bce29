/*
 * Shared setup for the other city's order-screen tests. All of it uses the static server field, so
 * stop() can tear down whichever start ran. fromStart logs in through the screens and walks to the
 * order's detail. openDetail signs in by gesture token once per test and opens the detail
 * directly. pickPicture answers the app's latest outside request with a file it writes. Each
 * test's @After calls stop().
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.belbetra.app.yl.R;
import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/** The other city's agent against the server stand-in, and what the order screens' tests share. */
final class OtherCityOrders {

    private OtherCityOrders() {
    }

    /** The server stand-in of the running test. */
    static StubServer server;

    /**
     * SignedIn.stop serves both kinds of start, since it clears the property, the stored login and
     * the server whichever of them set these.
     */
    static void stop() {
        SignedIn.stop(server);
        server = null;
    }

    /**
     * From the app's start on a device that has shown its guide: the other city's agent logs in with the password,
     * agrees to the user agreement, opens the order tab's list of all orders and taps the order.
     */
    static AppDriver fromStart(String bargNo) throws IOException {
        // The field and the property are set here directly rather than through SignedIn.start,
        // because the login goes through the page.
        server = StubServer.start(0);
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
        AppDriver.launch();
        AppDriver app = AppDriver.launch();
        app.type(R.id.edit_acount, "agent2");
        app.type(R.id.edit_password, "Pass5678");
        app.click(R.id.btn_login);
        app.clickText("同意");
        app.click(R.id.radiogroup_order);
        app.clickText("全部");
        // The list shows each order as 协议编号, two spaces, then the number, so this text must match
        // exactly.
        app.clickText("协议编号  " + bargNo);
        app.current(OrderDetailActivity.class);
        return app;
    }

    /**
     * The order's detail, opened as the order list opens it (order number and the list's fund status), the agent
     * signed in with the stored gesture token.
     */
    static AppDriver openDetail(String bargNo) throws IOException {
        // A test that already ran fromStart or openDetail keeps its server and its login.
        if (server == null) {
            server = SignedIn.start("gt-20001-seed");
        }
        return new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("extra_bargo_num", bargNo).putExtra("extra_product_code", "1"));
    }

    /** Picks a picture file in the gallery that the app asked last. */
    static void pickPicture(AppDriver app) throws IOException {
        // The last outside intent is taken as the request to answer.
        Intent request = app.outside().get(app.outside().size() - 1);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Only four bytes are written. The file just has to exist and be readable when the app
            // receives its Uri.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // RESULT_OK with the file's Uri as the data answers the request the way a gallery would.
        app.answer(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }
}
