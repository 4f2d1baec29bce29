/*
 * Calls each Weex module and component the app registers, by its registered name, the way a
 * bundle's script would, mostly on the sign-status screen opened through OrderActions. Each test
 * then checks what reaches the network, the dialogs, the outgoing intents and the order listeners.
 * Every value a module passes back goes through the one shared JSCallback into answers, in call
 * order, so tests index answers by the order of their calls. openHome signs in against the stub
 * server and waits for MainActivity, and stop releases the server after each test. weexOf reaches
 * the private weexInstance of a page by reflection, and every helper depends on it.
 */
package com.prinotix.middleman.module.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belbetra.app.yl.R;
import com.prinotix.base.component.activity.presenter.BaseWebViewActivity;
import com.prinotix.base.ui.view.DynamicWave;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.presenter.ContractStatusActivity;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * The Weex modules and the waveView component that GApplication registers, each called by name as the sign
 * status page calls it, and the test page TestWeexActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class WeexModulesTest {

    /**
     * Used both as a POST target with a JSON body and, with a serialNo query added, as a GET
     * target.
     */
    private static final String SIGN_STATUS = "https://app.middleman.example/broker-server/orderSign/signStatus";

    private StubServer server;
    private AppDriver app;
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private final List<Object> answers = new ArrayList<>();
    private final JSCallback callback = new JSCallback() {
        @Override
        public void invoke(Object data) {
            answers.add(data);
        }
    };

    @Before
    public void openHome() throws Exception {
        server = SignedIn.start();
        app = AppDriver.launch();
        app.current(MainActivity.class);
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void testPageRendersItsBundleUnderItsTitleAndCloses() {
        app.open(new Intent(app.current(), TestWeexActivity.class));
        TestWeexActivity page = app.current(TestWeexActivity.class);
        assertTrue(app.shows("审查结果"));
        assertTrue(weexOf(page).getTemplate().contains("check_result"));
        // Exactly one child in index_container means the rendered root view was attached once.
        assertEquals(1, ((FrameLayout) app.find(R.id.index_container)).getChildCount());

        // The left title button closes the test page and returns to MainActivity.
        app.click(R.id.img_btn_left);
        app.current(MainActivity.class);
    }

    @Test
    public void signStatusPageFetchesWithASignedPostAndAPlainGet() throws Exception {
        WXSDKInstance weex = openSignStatus("SN5003");

        // The POST body carries serialNo as JSON, and the answer's data names SN5003 back.
        fetch(weex, SIGN_STATUS, "POST", "{\"serialNo\":\"SN5003\"}");
        Map<?, ?> signed = (Map<?, ?>) answers.get(0);
        assertEquals("200", signed.get("code"));
        assertEquals("SN5003", JSON.parseObject((String) signed.get("data")).getString("serialNo"));

        // The GET passes null content and carries serialNo in the query string instead; the answer
        // naming SN5002 shows that the query is what was sent.
        fetch(weex, SIGN_STATUS + "?serialNo=SN5002", "GET", null);
        Map<?, ?> plain = (Map<?, ?>) answers.get(1);
        assertEquals("SN5002", JSON.parseObject((String) plain.get("data")).getString("serialNo"));
    }

    @Test
    public void aFetchThatCannotBeMadeOrFailsAnswersMinusOne() throws Exception {
        WXSDKInstance weex = openSignStatus("SN5003");

        // There are three failures in one run: an unknown path, an unsupported method, and a
        // request that gives only a url with no method or content.
        fetch(weex, "https://app.middleman.example/broker-server/orderSign/noSuchPath", "POST", "{}");
        fetch(weex, SIGN_STATUS, "PUT", "{}");
        weex.callModuleMethod("lftHttp", "fetch", "{\"url\":\"" + SIGN_STATUS + "\"}", callback);
        app.settle();

        // Every failure still calls back, each with code "-1", so all three land in answers in
        // call order.
        assertEquals(3, answers.size());
        for (Object answer : answers) {
            assertEquals("-1", JSON.parseObject(JSON.toJSONString(answer)).getString("code"));
        }
        // The unknown path's answer carries 404 somewhere in its text, while the other two carry
        // fixed info messages.
        assertTrue(JSON.toJSONString(answers.get(0)).contains("404"));
        assertEquals("未知的method", JSON.parseObject(JSON.toJSONString(answers.get(1))).getString("info"));
        assertEquals("请求参数异常", JSON.parseObject(JSON.toJSONString(answers.get(2))).getString("info"));
    }

    @Test
    public void aContractLinkThatIsNoPdfOpensAsAWebPage() throws Exception {
        WXSDKInstance weex = openSignStatus("SN5003");

        // The link ends in .html rather than .pdf, so the push module opens it in
        // BaseWebViewActivity.
        weex.callModuleMethod("lft_push", "pushContractViewController", server.origin() + "/files/page/contract.html");
        app.settle();
        app.current(BaseWebViewActivity.class);
    }

    @Test
    public void callAlertAndLoadingDialogsAnswerTheirButtons() throws Exception {
        WXSDKInstance weex = openSignStatus("SN5003");

        // The phone module first shows a dialog with the number. right_button confirms, and the
        // dial intent is then read as the last outgoing intent.
        weex.callModuleMethod("lft_callphone", "callPhoneWithNumber", "13900000031");
        app.settle();
        assertTrue(app.dialogTexts().contains("13900000031"));
        app.clickDialog(R.id.right_button);
        assertEquals("tel:13900000031", last(app.outside()).getData().toString());

        // With an empty third argument the alert shows its title and message plus a contact
        // button, and its right_button dials 4000000000.
        weex.callModuleMethod("lft_alert", "alertWithTitle", "签署提醒", "买方尚未签署", "");
        app.settle();
        assertTrue(app.dialogTexts().containsAll(java.util.Arrays.asList("签署提醒", "买方尚未签署", "联系客服")));
        app.clickDialog(R.id.right_button);
        assertEquals("tel:4000000000", last(app.outside()).getData().toString());

        // left_button dismisses without calling back. The second call's right_button answers with
        // an empty string, so answers ends up with exactly that one entry.
        weex.callModuleMethod("lft_alert", "cancelContractAlertWithMessage", "确定解约吗？", callback);
        app.settle();
        app.clickDialog(R.id.left_button);
        assertTrue(answers.isEmpty());
        weex.callModuleMethod("lft_alert", "cancelContractAlertWithMessage", "确定解约吗？", callback);
        app.settle();
        app.clickDialog(R.id.right_button);
        assertEquals(Collections.singletonList(""), answers);

        // The dialog that showLoading shows must be showing, and after hideLoading the latest
        // dialog must no longer be showing.
        weex.callModuleMethod("lft_loading", "showLoading");
        app.settle();
        assertTrue(app.dialog().isShowing());
        weex.callModuleMethod("lft_loading", "hideLoading");
        app.settle();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());

        // Nothing is asserted here, so this step only shows that the call completes without
        // throwing.
        weex.callModuleMethod("utilsModule", "printLog", "page shown");
    }

    @Test
    public void waveViewIsMadeByNameIntoTheRenderedPage() throws Exception {
        app.open(new Intent(app.current(), TestWeexActivity.class));
        WXSDKInstance weex = weexOf(app.current());
        // createComponent builds waveView by its registered name with a wave_color attribute. Its
        // host view must be a DynamicWave, or the cast fails.
        DynamicWave wave = (DynamicWave) weex.createComponent("waveView",
                Collections.<String, Object>singletonMap("wave_color", "#ff50afff")).getHostView();
        // The rendered page's root is the first child of index_container, and the new wave must be
        // that root's first child.
        FrameLayout root = (FrameLayout) ((FrameLayout) app.find(R.id.index_container)).getChildAt(0);
        assertEquals(wave, root.getChildAt(0));
    }

    @Test
    public void signStatusNoticeReachesTheOrderListeners() throws Exception {
        final List<String> heard = new ArrayList<>();
        OrderActions.OrderActionListener listener = new OrderActions.OrderActionListener() {
            @Override
            public void onAction(String action, String param) {
                heard.add(action + ":" + param);
            }
        };
        // The listener is registered statically on OrderActions, so finally removes it even when
        // an assertion fails; otherwise it would keep hearing later tests.
        OrderActions.addListener(listener);
        try {
            WXSDKInstance weex = openSignStatus("SN5003");
            // Two notices are posted but only the one with param "0" is heard, so a notice with an
            // empty param does not reach the listeners.
            weex.callModuleMethod("lft_notify", "postNotificationName", "signStatus", "");
            weex.callModuleMethod("lft_notify", "postNotificationName", "signStatus", "0");
            assertEquals(Collections.singletonList("signStatus:0"), heard);
        } finally {
            OrderActions.removeListener(listener);
        }
    }

    /** The sign status page of an order, as the home page's order action opens it, and its Weex instance. */
    private WXSDKInstance openSignStatus(String serialNo) {
        // "signStatus" is the action the home page's order action uses. Settling lets
        // ContractStatusActivity start before it is required as the current page.
        OrderActions.handleAction(app.current(), "signStatus", serialNo);
        app.settle();
        return weexOf(app.current(ContractStatusActivity.class));
    }

    /**
     * content may be null, as the GET call passes it. The request is serialized to JSON and the
     * driver settled, so callback has run before this returns.
     */
    private void fetch(WXSDKInstance weex, String url, String method, String content) throws Exception {
        JSONObject request = new JSONObject();
        request.put("url", url);
        request.put("method", method);
        request.put("content", content);
        weex.callModuleMethod("lftHttp", "fetch", request.toJSONString(), callback);
        app.settle();
    }

    /**
     * Takes the page explicitly and wraps reflection failures in an AssertionError, so callers
     * need no throws clause.
     */
    private static WXSDKInstance weexOf(Activity page) {
        try {
            Field field = BaseWeexActivity.class.getDeclaredField("weexInstance");
            field.setAccessible(true);
            return (WXSDKInstance) field.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }
}
