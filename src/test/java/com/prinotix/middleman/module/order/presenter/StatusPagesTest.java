package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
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
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/**
 * D7 sign status and D8 real-name status: Weex pages whose bundles ship in the assets. The renderer's stand-in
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
        app = AppDriver.launch(600).click(R.id.radiogroup_order);
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    private WXSDKInstance weex() throws Exception {
        Field field = BaseWeexActivity.class.getDeclaredField("weexInstance");
        field.setAccessible(true);
        return (WXSDKInstance) field.get(app.current());
    }

    /** The page's lftHttp.fetch of a status URL for its order; the answer the page's callback gets. */
    private Map<?, ?> post(String url, String serialNo) throws Exception {
        Map<String, String> content = new HashMap<>();
        content.put("serialNo", serialNo);
        Map<String, String> request = new HashMap<>();
        request.put("url", url);
        request.put("method", "POST");
        request.put("content", JSON.toJSONString(content));
        final Map<?, ?>[] answer = new Map<?, ?>[1];
        weex().callModuleMethod("lftHttp", "fetch", JSON.toJSONString(request), new JSCallback() {
            @Override
            public void invoke(Object data) {
                answer[0] = (Map<?, ?>) data;
            }
        });
        app.settle();
        return answer[0];
    }

    @Test
    public void signStatusListsThePartiesAndASignedOrderWithMoneyInCannotBeCancelled() throws Exception {
        app.clickText("签署状态");
        ContractStatusActivity page = app.current(ContractStatusActivity.class);
        assertTrue(weex().getTemplate().contains("signStatusURL"));
        Map<String, Object> params = page.getWeexParams();
        assertEquals("SN5003", params.get("serialNo"));

        Map<?, ?> status = post((String) params.get("signStatusURL"), "SN5003");
        assertEquals("200", status.get("code"));
        assertTrue(String.valueOf(status.get("data")), String.valueOf(status.get("data")).contains("王卖"));

        // Cancelling (the page asks first, through lft_alert) is refused once money is in.
        Map<?, ?> cancel = post((String) params.get("cancelContractURL"), "SN5003");
        assertEquals("400", cancel.get("code"));
        assertEquals("资金已到账，不能解约", cancel.get("info"));
    }

    @Test
    public void anAgreementWithoutMoneyGoesBackToDraftWhenCancelled() throws Exception {
        Intent intent = new Intent("com.prinotix.action.inner.jump", Uri.parse("agentapp://inside/order/signStatus?serialNo=SN5001"));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        app.open(intent);
        Map<String, Object> params = app.current(ContractStatusActivity.class).getWeexParams();
        assertEquals("200", post((String) params.get("cancelContractURL"), "SN5001").get("code"));
        String data = String.valueOf(post((String) params.get("signStatusURL"), "SN5001").get("data"));
        assertEquals("0", JSON.parseObject(data).getString("signStatus"));
    }

    @Test
    public void realNameStatusListsEachPartysCertification() throws Exception {
        app.clickText("实名认证");
        RealNameStateActivity page = app.current(RealNameStateActivity.class);
        assertTrue(weex().getTemplate().contains("certStatusURL"));
        Map<String, Object> params = page.getWeexParams();
        Map<?, ?> status = post((String) params.get("certStatusURL"), (String) params.get("serialNo"));
        assertEquals("200", status.get("code"));
        assertTrue(String.valueOf(status.get("data")), String.valueOf(status.get("data")).contains("已实名"));
    }
}
