/*
 * Drives the order tab's sign-status and real-name-status Weex screens and checks the rows each
 * screen would list for its parties. Each test taps the status action by its text, reads the
 * screen's Weex parameters, then calls the lftHttp module's fetch through the live WXSDKInstance,
 * which is pulled out of BaseWeexActivity by reflection. The answer reaches a JSCallback, so post
 * must settle the driver before reading it. rows then flattens the answer's JSON list into one
 * string per party. setUp signs in against the stub server, and tearDown hands the same server
 * back to SignedIn.stop.
 */
package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.other.BaseWeexActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Sign status and real-name status: Weex pages whose bundles ship in the assets. The renderer's stand-in
 * does not run a bundle's script, so the test makes the calls the script makes, through the modules the app
 * registers, with the page parameters the screen hands the renderer.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusPagesTest {

    private StubServer server;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
        new File(AppPaths.OPEN_ADS).delete();
        // Every test starts on the order tab, where the status actions are found by their visible
        // text.
        app = AppDriver.launch(600).click(R.id.radiogroup_order);
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    /**
     * Reads the private weexInstance of whatever activity is current, so it must be called while a
     * BaseWeexActivity subclass is in front; for any other activity, field.get throws.
     */
    private WXSDKInstance weex() throws Exception {
        Field field = BaseWeexActivity.class.getDeclaredField("weexInstance");
        field.setAccessible(true);
        return (WXSDKInstance) field.get(app.current());
    }

    /** The page's lftHttp.fetch of a status URL for its order; the answer the page's callback gets. */
    private Map<?, ?> post(String url, String serialNo) throws Exception {
        // The request is built the way the bundle builds it: content is itself a JSON string
        // nested in the JSON request, for example "content":"{\"serialNo\":\"SN5003\"}".
        Map<String, String> content = new HashMap<>();
        content.put("serialNo", serialNo);
        Map<String, String> request = new HashMap<>();
        request.put("url", url);
        request.put("method", "POST");
        request.put("content", JSON.toJSONString(content));
        // A one-slot array lets the anonymous callback pass its answer out; if the callback has
        // not run by the time settle returns, post returns null.
        final Map<?, ?>[] answer = new Map<?, ?>[1];
        weex().callModuleMethod("lftHttp", "fetch", JSON.toJSONString(request), new JSCallback() {
            @Override
            public void invoke(Object data) {
                answer[0] = (Map<?, ?>) data;
            }
        });
        // Settling runs the pending work, so the callback can fill answer[0] before it is
        // returned.
        app.settle();
        return answer[0];
    }

    /** The answer's list of parties (key: the list's name) as "role name state" lines, the page's rows. */
    private static List<String> rows(Map<?, ?> answer, String list, String state) {
        // Fails at once unless the answer's code is the string "200". The data field holds the
        // body as a JSON string, which is parsed again to reach the named list.
        assertEquals("200", answer.get("code"));
        List<String> rows = new ArrayList<>();
        for (Object party : JSON.parseObject((String) answer.get("data")).getJSONArray(list)) {
            JSONObject p = (JSONObject) party;
            // Each party becomes role, name and the given state field joined by single spaces. The
            // tests compare the whole list's toString, so both order and spacing must match
            // exactly.
            rows.add(p.getString("role") + " " + p.getString("name") + " " + p.getString(state));
        }
        return rows;
    }

    @Test
    public void signStatusListsEachPartyAsSignedOrNot() throws Exception {
        app.clickText("签署状态");
        ContractStatusActivity page = app.current(ContractStatusActivity.class);
        // The template check shows the rendered bundle refers to signStatusURL, which is the
        // parameter the test reads below.
        assertTrue(weex().getTemplate().contains("signStatusURL"));
        Map<String, Object> params = page.getWeexParams();
        assertEquals("SN5003", params.get("serialNo"));

        // The URL comes from the page's own parameters, so the test follows whatever address the
        // screen passes to the renderer.
        Map<?, ?> status = post((String) params.get("signStatusURL"), "SN5003");
        assertEquals("[卖方 王卖 已签署, 买方 赵买 未签署]", rows(status, "signList", "signStatus").toString());
    }

    @Test
    public void realNameStatusListsEachPartysCertification() throws Exception {
        app.clickText("实名认证");
        RealNameStateActivity page = app.current(RealNameStateActivity.class);
        assertTrue(weex().getTemplate().contains("certStatusURL"));
        Map<String, Object> params = page.getWeexParams();
        // Here serialNo is taken from the page parameters instead of being asserted first, so the
        // order number comes from the screen and not from the test.
        Map<?, ?> status = post((String) params.get("certStatusURL"), (String) params.get("serialNo"));
        assertEquals("[卖方 王卖 已实名, 买方 赵买 未实名]", rows(status, "certList", "certStatus").toString());
    }
}
