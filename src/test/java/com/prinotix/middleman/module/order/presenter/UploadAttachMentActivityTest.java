/*
 * Exercises the order attachment screen against a stub server: picking pictures in the gallery,
 * uploading them, saving a stage, moving between stages, and the picture preview. openUpload
 * starts the signed-in server only if none is running yet, then opens the screen through the app's
 * inner-jump intent. pick taps an empty place, finds the gallery request the app sent out and
 * answers it. loaded then settles until no progress bar is left. These three helpers are static
 * and take the driver as an argument, so they keep no state of this class. tearDown stops
 * whichever server a test started, whether openUpload started it or the test did.
 */
package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.belbetra.network.client.ApiClientProvider;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubServer;

/** Order material of city 5 (picked in the gallery, uploaded, saved) and its picture preview. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class UploadAttachMentActivityTest {

    /**
     * Stays null until a test starts a server. openUpload reuses a server that is already set, so
     * a test may start its own server first.
     */
    private StubServer server;

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    /** The upload page through the router, as the app's actions open it; the agent signed in with the stored gesture token. */
    private AppDriver openUpload(String serialNo) throws Exception {
        if (server == null) {
            server = SignedIn.start();
        }
        // The intent is implicit: it names an action and a URI, not a class. The activity the
        // router maps uploadAttachment to is what opens, with serialNo passed as a query
        // parameter.
        Intent intent = new Intent("com.prinotix.action.inner.jump",
                Uri.parse("agentapp://inside/order/uploadAttachment?serialNo=" + serialNo));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // loaded waits for every place's progress bar to clear, so callers assert on a finished
        // page.
        return loaded(new AppDriver().open(intent));
    }

    /** A small real picture in a file, as the gallery hands it over. */
    public static Uri picture() throws Exception {
        File file = File.createTempFile("picked", ".png");
        // An 8x8 RGB image written as PNG by ImageIO gives a real file that can be decoded, as a
        // gallery pick would.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file);
    }

    /** Taps the n-th empty place and answers the gallery with these pictures. */
    public static AppDriver pick(AppDriver app, int place, Uri... pictures) {
        // place indexes the views with id img_plus, which are only the empty places, so 0 is the
        // first place still empty.
        app.click(R.id.img_plus, place);
        // The first picture is always the result's data. With more than one picture, the same
        // first picture also starts the ClipData and the rest are appended, so four pictures give
        // the data plus a four-item ClipData.
        Intent result = new Intent().setData(pictures[0]);
        if (pictures.length > 1) {
            result.setClipData(ClipData.newRawUri("", pictures[0]));
            for (int i = 1; i < pictures.length; i++) {
                result.getClipData().addItem(new ClipData.Item(pictures[i]));
            }
        }
        // The newest outgoing intent must be the gallery request the tap sent; the assertion fails
        // if the tap opened anything else.
        Intent gallery = app.outside().get(app.outside().size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        // answer returns RESULT_OK with the built intent to that request, and loaded then waits
        // out each place's upload.
        return loaded(app.answer(gallery, Activity.RESULT_OK, result));
    }

    /** Settles until no place shows its progress any more: each picture is uploaded, or loaded, or marked failed. */
    public static AppDriver loaded(AppDriver app) {
        // The condition is checked again after each settle. An empty findAll for
        // progressbar_loading means every place has finished, whether it succeeded or failed.
        return app.settleUntil(() -> app.findAll(R.id.progressbar_loading).isEmpty());
    }

    @Test
    public void pickedPictureIsUploadedSavedAndShownAfterReload() throws Exception {
        server = StubServer.start(0);
        // This test points the API client at its own server through the system property, then
        // signs in by typing credentials instead of using SignedIn.
        System.setProperty(ApiClientProvider.SERVER_PROPERTY, server.origin());
        AppDriver.launch();
        AppDriver app = AppDriver.launch();
        app.type(R.id.edit_acount, "agent5");
        app.type(R.id.edit_password, "Pass1234");
        app.click(R.id.btn_login);
        app.click(R.id.radiogroup_order);
        // Buttons are filtered by their text because every action button on the order list shares
        // the id txt_order_list_button.
        List<View> uploads = new ArrayList<>();
        for (View button : app.findAll(R.id.txt_order_list_button)) {
            if ("上传附件".equals(((TextView) button).getText().toString())) {
                uploads.add(button);
            }
        }
        uploads.get(1).performClick(); // the order list's upload action of SN5002, the second order that offers it
        loaded(app.settle()).current(UploadAttachMentActivity.class);
        assertTrue(app.texts().toString(), app.shows("买卖合同"));
        assertEquals(2, app.findAll(R.id.img_plus).size());

        pick(app, 0, picture());
        // The count of img_plus dropping from 2 to 1 shows that the picked picture took exactly
        // one place.
        assertEquals(1, app.findAll(R.id.img_plus).size());
        assertEquals(2, app.findAll(R.id.img_delete).size());
        // Tapping tv_content saves the stage, after which the stage's completed status text must
        // be shown.
        app.click(R.id.tv_content);
        assertTrue(app.texts().toString(), app.shows("已完成"));

        app.back();
        app.current(MainActivity.class);
        // Reopening through the router loads the order again, so matching counts prove the picture
        // was saved and not only kept on screen.
        app = openUpload("SN5002");
        assertEquals(1, app.findAll(R.id.img_plus).size());
        assertEquals(2, app.findAll(R.id.img_delete).size());
        assertFalse(app.texts().toString(), app.shows("重新下载"));
    }

    @Test
    public void orderWithoutStagesOpensWithoutTheLoadError() throws Exception {
        AppDriver app = openUpload("SN5004");
        assertFalse(app.texts().toString(), app.shows("加载失败，点击重试"));
    }

    @Test
    public void savedStageMovesOnToTheNextThatIsNotComplete() throws Exception {
        AppDriver app = openUpload("SN5001");
        pick(app, 0, picture());
        app.click(R.id.tv_content);
        assertTrue(app.texts().toString(), app.shows("部分上传"));
        assertTrue(app.shows("定金收据"));
    }

    @Test
    public void tappedPictureOpensThePreviewWhichATapCloses() throws Exception {
        AppDriver app = openUpload("SN5001");
        pick(app, 0, picture());
        app.click(R.id.img_content, 0);
        app.current(PicturePreviewActivity.class);
        assertTrue(app.texts().toString(), app.shows("图片预览"));
        assertTrue(app.shows("1/1"));

        ImageView photo = (ImageView) app.find(R.id.photo_view);
        app.settleUntil(() -> photo.getDrawable() != null); // a photo without its picture takes no tap
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart make a tap, which closes the preview and
        // returns to the upload page.
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        photo.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        app.settle();
        app.current(UploadAttachMentActivity.class);
    }

    @Test
    public void morePicturesThanEmptyPlacesFillOnlyThePlaces() throws Exception {
        AppDriver app = openUpload("SN5001");
        pick(app, 0, picture(), picture(), picture(), picture());
        assertEquals("the contract's three places filled, the id cards' two left", 2,
                app.findAll(R.id.img_plus).size());
        // Three delete buttons afterwards confirm that only three of the four pictures were kept.
        assertEquals(3, app.findAll(R.id.img_delete).size());
    }

    @Test
    public void failedUploadIsMarkedAndBlocksSavingAndLeavingTheStage() throws Exception {
        // A file URI to a path that does not exist makes the upload fail, so the place shows its
        // retry text.
        Uri gone = Uri.fromFile(new File("/nonexistent/picked.png"));
        AppDriver app = openUpload("SN5001");
        pick(app, 0, gone);
        assertTrue(app.texts().toString(), app.shows("重新上传"));

        // Saving while a picture has failed is refused with a dialog, and bottom_button dismisses
        // it before the stage switch is tried.
        app.click(R.id.tv_content);
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("有图片上传失败，请先更正照片"));
        app.clickDialog(R.id.bottom_button);

        // Index 1 of img_status is the second stage. Switching to it is refused as well, so the
        // first stage stays shown.
        app.click(R.id.img_status, 1);
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("有图片上传失败，请处理后再继续"));
        assertTrue(app.shows("买卖合同"));
    }

    @Test
    public void leavingAStageWithChangesAsksToSaveFirst() throws Exception {
        AppDriver app = openUpload("SN5001");
        pick(app, 0, picture());
        // Switching stages after an unsaved pick asks whether to save before leaving.
        app.click(R.id.img_status, 1);
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("附件有改动，是否保存？"));

        // right_button accepts saving: the stage's status becomes partly uploaded and the same
        // stage stays current.
        app.clickDialog(R.id.right_button);
        assertTrue(app.texts().toString(), app.shows("部分上传"));
        assertTrue("stays on the stage saved", app.shows("买卖合同"));
    }
}
