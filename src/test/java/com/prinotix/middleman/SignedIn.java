/*
 * Signs a seeded agent in without touching any screen. It initialises ApplicationHolder, starts a
 * StubServer on a free port and points ApiClientProvider.SERVER_PROPERTY at it. It then sends a
 * gesture-token login through RequestModelImpl and waits for the answer by idling Robolectric's
 * main looper. The answer is parsed into LoginBean and the city id is stored. stop(server) is the
 * matching teardown.
 */
package com.prinotix.middleman;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belbetra.network.client.ApiClientProvider;
import com.bradania.library.ApplicationHolder;
import com.bradania.library.storage.PrefsManager;
import com.prinotix.base.mvp.model.server.RequestModelImpl;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.middleman.module.bean.ExtraLoginRequest;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import stubserver.StubServer;

/**
 * Starts the server stand-in, points the app's lft.server setting at it and signs the seed's city-5 agent in with
 * the stored gesture token, keeping the answer as the app's gesture login does (LoginBean, city id in the prefs).
 */
public final class SignedIn {

    private SignedIn() {
    }

    /**
     * Signs in with the default token, gt-10001-seed.
     */
    public static StubServer start() throws IOException {
        return start("gt-10001-seed");
    }

    /** The same with the seed user whose stored gesture token this is (gt-20001-seed: the other city's agent). */
    public static StubServer start(String gestureToken) throws IOException {
        // Runs before the request and the prefs calls below, so the application is set up when
        // they use it.
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
        ApplicationHolder.Initializer.start();
        StubServer server = StubServer.start(0);
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
        // A one-slot array, so the anonymous listener can hand its answer back to this method.
        // Null means no answer has arrived yet.
        final ResponseInformation[] answer = new ResponseInformation[1];
        ExtraLoginRequest request = new ExtraLoginRequest();
        request.setToken(gestureToken);
        request.setLoginType("1");
        new RequestModelImpl(new ResponseListener() {
            @Override
            public void onSuccess(Object data, ResponseInformation information, String url) {
                answer[0] = information;
            }

            @Override
            public void onFailure(Object data, ResponseInformation information, Throwable throwable, String url) {
                // A refused login fails the setup straight away instead of waiting for the
                // deadline.
                throw new AssertionError("login refused", throwable);
            }

            @Override
            public void onMessage(Object data, String url) {
            }
        }).createObservable(request);
        // Polls for at most ten seconds. Each turn runs the queued main-looper work so the
        // callback can fire, and Thread.yield gives other threads a turn.
        long deadline = System.currentTimeMillis() + 10000;
        while (answer[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // fastjson parses the response's data string into LoginBean. The value stored under
        // user_city_id is the city id from the signed-in user's info.
        LoginBean bean = JSON.parseObject(answer[0].getData(), LoginBean.class);
        LoginBean.setLoginBean(bean);
        PrefsManager.getInstance().commitString("user_city_id", bean.getUserInfo().getCityId());
        return server;
    }

    public static void stop(StubServer server) {
        // Clears in the reverse order of start: the property, then the stored login, then the
        // server.
        System.clearProperty(ApiClientProvider.SERVER_PROPERTY);
        LoginBean.clearLoginBean();
        server.stop();
    }
}
