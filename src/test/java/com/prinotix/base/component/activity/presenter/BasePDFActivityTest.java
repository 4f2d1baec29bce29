/*
 * These Robolectric tests open the contract PDF screen against a stub server. Setup signs in,
 * opens order SN5003's sign-status screen through the order actions, and reads that screen's Weex
 * instance by reflection so the tests can call its modules the way page script would. The first
 * test fetches the sign status, takes contractUrl from the reply and pushes the viewer with it. It
 * then checks the saved file and the view state, reloads after a recreate, and checks that closing
 * deletes the file. The second test checks the cases where the viewer ends up empty.
 */
package com.prinotix.base.component.activity.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belbetra.app.yl.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.prinotix.base.api.AppPaths;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.order.actions.OrderActions;
import com.prinotix.middleman.module.order.presenter.ContractStatusActivity;
import com.prinotix.middleman.module.other.BaseWeexActivity;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.taobao.weex.WXSDKInstance;
import com.taobao.weex.bridge.JSCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import stubserver.StubServer;

/** The PDF page: the order's contract, as the sign status page opens it, downloaded and shown. */
@RunWith(RobolectricTestRunner.class)
public class BasePDFActivityTest {

    private StubServer server;
    private AppDriver app;
    private WXSDKInstance signStatusPage;

    @Before
    public void openSignStatus() throws Exception {
        server = SignedIn.start();
        app = AppDriver.launch();
        OrderActions.handleAction(app.current(MainActivity.class), "signStatus", "SN5003");
        app.settle();
        // weexInstance is a private field declared on BaseWeexActivity, so it is read by
        // reflection from the ContractStatusActivity the action opened; that activity must already
        // be current after settle.
        Field weex = BaseWeexActivity.class.getDeclaredField("weexInstance");
        weex.setAccessible(true);
        signStatusPage = (WXSDKInstance) weex.get(app.current(ContractStatusActivity.class));
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void theContractOfTheSignStatusPageIsDownloadedAndShown() throws Exception {
        // A one-element array lets the anonymous callback pass contractUrl back out; it stays null
        // until settle has run the fetch.
        final String[] contract = new String[1];
        JSONObject request = new JSONObject();
        request.put("url", "https://app.middleman.example/broker-server/orderSign/signStatus");
        request.put("method", "POST");
        request.put("content", "{\"serialNo\":\"SN5003\"}");
        signStatusPage.callModuleMethod("lftHttp", "fetch", request.toJSONString(), new JSCallback() {
            @Override
            public void invoke(Object data) {
                // The callback data is a map whose "data" entry holds the response body as a JSON
                // string, from which contractUrl is read.
                contract[0] = JSON.parseObject((String) ((Map<?, ?>) data).get("data")).getString("contractUrl");
            }
        });
        app.settle();
        // The URL goes to lft_push as the bare argument, opening the PDF viewer just as the
        // sign-status page does.
        signStatusPage.callModuleMethod("lft_push", "pushContractViewController", contract[0]);
        app.settle();

        app.current(BasePDFActivity.class);
        assertTrue(app.shows("协议"));
        // Exactly one file must sit in the pdf folder: the downloaded contract.
        File[] saved = new File(AppPaths.PDF_DIR).listFiles();
        assertEquals(1, saved.length);
        // ISO-8859-1 maps each byte to one char, so the raw PDF bytes can be searched for the text
        // operator that carries the file name.
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "ISO-8859-1").contains("(contract-SN5003.pdf) Tj"));
        assertEquals(View.GONE, app.find(R.id.progress_bar).getVisibility());
        assertFalse(((PDFView) app.find(R.id.pdf_view)).isRecycled());
        // Rebuilt, as after a rotation, the page loads the contract again.
        app.current().recreate();
        app.settle();
        assertFalse(((PDFView) app.find(R.id.pdf_view)).isRecycled());

        app.click(R.id.txt_btn_close);
        app.current(ContractStatusActivity.class);
        // Closing the viewer removes its downloaded file.
        assertFalse(saved[0].exists());
    }

    @Test
    public void aFileThatIsNoPdfOrThatCannotBeFetchedOrSavedShowsNothing() throws Exception {
        // Each URL opens a fresh viewer and back returns, so both cases start from the same
        // screen.
        for (String url : new String[]{server.origin() + "/files/page/contract.pdf", server.origin() + "/files/gone/contract.pdf"}) {
            BasePDFActivity.start(app.current(), url);
            app.settle();
            app.current(BasePDFActivity.class);
            assertEquals(View.GONE, app.find(R.id.progress_bar).getVisibility());
            assertTrue(((PDFView) app.find(R.id.pdf_view)).isRecycled());
            app.back();
        }
        // A file where the pdf folder should be: the download can't be saved, and the progress bar goes as well.
        File dir = new File(AppPaths.PDF_DIR);
        // File.delete fails on a non-empty folder, so its files go first.
        for (File left : dir.listFiles()) {
            left.delete();
        }
        // A plain file now stands at the folder's path, so the viewer cannot save its download
        // there.
        assertTrue(dir.delete() && dir.createNewFile());
        BasePDFActivity.start(app.current(), server.origin() + "/files/page/contract.pdf");
        app.settle();
        // The app's files folder outlives this test: the pdf folder is freed for the next one.
        assertTrue(dir.delete());
        assertEquals(View.GONE, app.find(R.id.progress_bar).getVisibility());
    }
}
