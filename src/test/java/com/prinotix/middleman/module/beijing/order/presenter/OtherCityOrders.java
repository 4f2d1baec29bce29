package com.prinotix.middleman.module.beijing.order.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubserver.StubServer;

/** The other city's agent signed in against the server stand-in, with what the order screens' tests share. */
final class OtherCityOrders {

    private OtherCityOrders() {
    }

    static StubServer signIn() throws IOException {
        return SignedIn.start("gt-20001-seed");
    }

    /** The order's detail, opened as the order list opens it (order number and the list's fund status). */
    static AppDriver openDetail(String bargNo) {
        return new AppDriver().open(new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("extra_bargo_num", bargNo).putExtra("extra_product_code", "1"));
    }

    /** Picks a picture file in the gallery that the app asked last. */
    static void pickPicture(AppDriver app) throws IOException {
        Intent request = app.outside().get(app.outside().size() - 1);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        app.answer(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Screens take one tap a second (isClickAllowed, on the wall clock): the next tap comes later. */
    static void later() throws InterruptedException {
        Thread.sleep(1100);
    }
}
