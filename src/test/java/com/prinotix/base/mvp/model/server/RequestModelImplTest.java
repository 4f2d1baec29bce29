/*
 * Sends requests through RequestModelImpl to a local test server and records each listener
 * callback in order. The listener's method string stays the URL on the request's annotation, not
 * the server actually used, so assertions name the annotated URL. The await helper pumps the main
 * looper until two callbacks, the message and then the outcome, have arrived.
 */
package com.prinotix.base.mvp.model.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.belbetra.network.client.ApiClientProvider;
import com.bradania.library.ApplicationHolder;
import com.prinotix.base.component.receiver.LoginOutReceiver;
import com.prinotix.base.mvp.model.server.annotation.ApiUrl;
import com.prinotix.base.mvp.model.server.bean.CheckLoginInfo;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.middleman.module.bean.GetCkRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/**
 * Requests go through RequestModelImpl to the server stand-in (lft.server set to it); its envelope
 * decides between onSuccess and onFailure.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestModelImplTest {

    /**
     * A path the server does not know, used to get an HTTP 404 instead of an error envelope.
     */
    @ApiUrl("https://server.example/broker-server/no/such/path")
    static class UnknownPathRequest {
    }

    /**
     * Callbacks are recorded as text in arrival order; await stops once there are two entries.
     */
    private final List<String> calls = new ArrayList<>();
    private ResponseInformation information;
    private Throwable error;
    private StubServer server;

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void onSuccess(Object data, ResponseInformation baseReturn, String method) {
            calls.add("success " + method);
            information = baseReturn;
        }

        @Override
        public void onFailure(Object data, ResponseInformation baseReturn, Throwable throwable, String method) {
            calls.add("failure " + method);
            information = baseReturn;
            error = throwable;
        }

        @Override
        public void onMessage(Object data, String msg) {
            calls.add("message " + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        // Initializes the application holder and clears the login, so each test starts signed out.
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
        ApplicationHolder.Initializer.start();
        LoginBean.clearLoginBean();
        // Port 0 lets the system pick a free port, which origin() then reports.
        server = StubServer.start(0);
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
    }

    @After
    public void tearDown() {
        // Cleared so that later tests in the same process fall back to the default server.
        System.clearProperty(ApiClientProvider.SERVER_PROPERTY);
        server.stop();
    }

    @Test
    public void successEnvelopeGoesToOnSuccessUnderTheRequestsUrl() {
        new RequestModelImpl(listener).createObservable(new GetCkRequest());
        await();

        String url = "https://server.example/aouth/oauth/getCk";
        // onMessage comes before onSuccess, and both carry the annotated URL.
        assertEquals("[message " + url + ", success " + url + "]", calls.toString());
        assertEquals("200", information.getCode());
        assertNotNull(JSON.parseObject(information.getData()).getString("ckKey"));
    }

    @Test
    public void expiredSessionGoesToOnFailureAndSendsTheLogoutBroadcast() {
        new RequestModelImpl(listener).createObservable(new CheckLoginInfo());
        await();

        // Index 1 because index 0 is the message call. A 401 envelope is a failure with no
        // throwable, and the first broadcast carries the session-expired type.
        assertEquals("failure https://app.broker.example/broker-server/common/checkIsLogin", calls.get(1));
        assertEquals("401", information.getCode());
        assertNull(error);
        Intent logout = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(LoginOutReceiver.TYPE_SESSION_EXPIRED, logout.getStringExtra(LoginOutReceiver.TYPE_KEY));
    }

    @Test
    public void httpErrorGoesToOnFailureWithTheThrowable() {
        new RequestModelImpl(listener).createObservable(new UnknownPathRequest());
        await();

        // With no envelope, baseReturn is null and the HTTP status appears only in the throwable's
        // message.
        assertEquals("failure https://server.example/broker-server/no/such/path", calls.get(1));
        assertNull(information);
        assertTrue(error.getMessage().contains("404"));
    }

    /** Runs the main looper until the request has answered. */
    private void await() {
        // Ten seconds; on timeout the loop simply ends and the test's assertions fail. Each turn
        // idles the main looper to run callbacks waiting on it, and yield lets other threads
        // progress.
        long deadline = System.currentTimeMillis() + 10000;
        while (calls.size() < 2 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
