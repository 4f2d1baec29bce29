package com.prinotix.base.mvp.model.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belbetra.network.client.ApiClientProvider;
import com.bradania.library.ApplicationHolder;
import com.prinotix.base.mvp.model.server.bean.LoginBean;
import com.prinotix.base.mvp.model.server.bean.LogoutInfo;
import com.prinotix.base.mvp.model.server.bean.ResponseInformation;
import com.prinotix.base.mvp.model.server.interfaces.ResponseListener;
import com.prinotix.base.mvp.model.server.util.RequestUtils;
import com.prinotix.base.ui.view.PassGuardClearEdit;
import com.prinotix.base.util.JsonUtils;
import com.prinotix.middleman.module.bean.CheckNewMessageRequest;
import com.prinotix.middleman.module.bean.GetCkRequest;
import com.prinotix.middleman.module.bean.OrderListRequest;
import com.prinotix.middleman.module.bean.PayApplyRequest;
import com.prinotix.middleman.module.bean.UpdateOrderRequest;
import com.prinotix.middleman.module.bean.UserLoginRequest;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The server's rules that the jobs rest on, with the app's request beans sent through
 * RequestModelImpl to the server stand-in (lft.server set to it).
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRulesTest {

    private StubServer server;
    private ResponseInformation reply;

    private final ResponseListener listener = new ResponseListener() {
        @Override
        public void onSuccess(Object data, ResponseInformation baseReturn, String method) {
            reply = baseReturn;
        }

        @Override
        public void onFailure(Object data, ResponseInformation baseReturn, Throwable throwable, String method) {
            reply = baseReturn;
        }

        @Override
        public void onMessage(Object data, String msg) {
        }
    };

    @Before
    public void setUp() throws Exception {
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
        LoginBean.clearLoginBean();
        server = StubServer.start(0);
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
    }

    @After
    public void tearDown() {
        System.clearProperty(ApiClientProvider.SERVER_PROPERTY);
        server.stop();
    }

    /** Sends the request as the screens do and waits for the envelope. */
    private ResponseInformation send(Object request) {
        reply = null;
        new RequestModelImpl(listener).createObservable(request);
        long deadline = System.currentTimeMillis() + 10000;
        while (reply == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertNotNull("no answer", reply);
        return reply;
    }

    private static JSONObject data(ResponseInformation information) {
        return JSON.parseObject(information.getData());
    }

    /** The password login as the login page makes it: a ck, the password field's cipher, the account. */
    private ResponseInformation login(String account, String password) {
        JSONObject ck = data(send(new GetCkRequest()));
        PassGuardClearEdit field = new PassGuardClearEdit(RuntimeEnvironment.getApplication());
        field.setText(password);
        field.setCipherKey(ck.getString("ck"));
        UserLoginRequest request = new UserLoginRequest();
        request.setCkKey(ck.getString("ckKey"));
        request.setUserId(account);
        request.setUserPwd(field.getAESCiphertext());
        request.setPicVerifyKey("");
        request.setPicVerifyCode("");
        ResponseInformation answer = send(request);
        if ("200".equals(answer.getCode())) {
            LoginBean.setLoginBean(JsonUtils.fromJson(answer.getData(), LoginBean.class));
        }
        return answer;
    }

    @Test
    public void loginChecksThePasswordAndThenTheImageCode() {
        assertEquals("10001", data(login("agent5", "Pass1234")).getString("userId"));

        ResponseInformation wrong = login("agent5", "Pass0000");
        assertEquals("400", wrong.getCode());
        assertEquals("1", data(wrong).getString("loginVerify"));
        // After a wrong password the right one alone is refused until the image code comes with it.
        assertEquals("400", login("agent5", "Pass1234").getCode());
    }

    @Test
    public void orderListPagesAfterTheLastSerialNo() {
        login("agent5", "Pass1234");
        OrderListRequest request = new OrderListRequest();
        request.setFirstSerialNo("0");
        request.setPageSize("3");
        JSONArray first = data(send(request)).getJSONArray("pageList");
        assertEquals(3, first.size());

        request.setFirstSerialNo(first.getJSONObject(2).getString("serialNo"));
        JSONArray next = data(send(request)).getJSONArray("pageList");
        assertEquals(1, next.size());
        assertEquals("SN5001", next.getJSONObject(0).getString("serialNo"));
    }

    @Test
    public void payApplyTurnsTheFundActionIntoRevoke() {
        login("agent5", "Pass1234");
        PayApplyRequest apply = new PayApplyRequest();
        apply.setSerialNo("SN5002");
        apply.setFundId("F5202");
        apply.setFundType("PURCHASE_AMOUNT");
        assertEquals("1", data(send(apply)).getString("attachStatus"));

        UpdateOrderRequest update = new UpdateOrderRequest();
        update.setSerialNo("SN5002");
        JSONObject fund = data(send(update)).getJSONArray("fundList").getJSONObject(1);
        assertEquals("payRevoke", fund.getJSONArray("operatorList").getJSONObject(0).getString("key"));
        // The same fund cannot be applied for twice.
        assertEquals("400", send(apply).getCode());
    }

    @Test
    public void aSignOfOtherValuesOrAnotherUserIsRefused() throws Exception {
        login("agent5", "Pass1234");
        CheckNewMessageRequest request = new CheckNewMessageRequest();
        request.setMsgTime("0");
        assertEquals("200", send(request).getCode());

        Map<String, String> params = RequestUtils.signParams(RequestUtils.objectToMap(request), "10001");
        params.put("msgTime", "1");
        assertEquals("签名错误", post("/broker-server/message/checkNewMessage", params));
        params = RequestUtils.signParams(RequestUtils.objectToMap(request), "20001");
        assertEquals("签名错误", post("/broker-server/message/checkNewMessage", params));
    }

    private String post(String path, Map<String, String> params) throws Exception {
        okhttp3.ResponseBody body = ApiClientProvider.getInstance(RuntimeEnvironment.getApplication()).getService()
                .post(server.origin() + path, params).blockingFirst();
        return JSON.parseObject(body.string()).getString("info");
    }

    @Test
    public void logoutEndsTheSession() {
        login("agent5", "Pass1234");
        CheckNewMessageRequest request = new CheckNewMessageRequest();
        request.setMsgTime("0");
        assertEquals("200", send(request).getCode());
        send(new LogoutInfo());
        assertEquals("401", send(request).getCode());
    }
}
