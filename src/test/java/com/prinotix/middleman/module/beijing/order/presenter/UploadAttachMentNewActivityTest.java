/*
 * Tests UploadAttachMentNewActivity for BJ2004, reusing loaded, pick and picture from
 * UploadAttachMentActivityTest. openUpload signs in by gesture token when no server is running and
 * opens the page with the bargNo and productCode extras; the first test instead reaches the page
 * through the detail's right button. The tests cover a saved picture shown again after reopening,
 * a refused upload code, a missing file, and leaving with unsaved changes, counting img_plus and
 * img_delete views to see which slots hold pictures.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import static com.prinotix.middleman.module.order.presenter.UploadAttachMentActivityTest.loaded;
import static com.prinotix.middleman.module.order.presenter.UploadAttachMentActivityTest.pick;
import static com.prinotix.middleman.module.order.presenter.UploadAttachMentActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import stubserver.Faults;

/** Material of another city: an identity picture through an upload code, another as text, saved by stage. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class UploadAttachMentNewActivityTest {

    @After
    public void tearDown() {
        OtherCityOrders.stop();
    }

    /** The upload page of BJ2004 as its detail opens it, the agent signed in with the stored gesture token. */
    private static AppDriver openUpload() throws Exception {
        // Shares OtherCityOrders.server, so the @After stop() covers this server too, and a test
        // that already signed in keeps its login.
        if (OtherCityOrders.server == null) {
            OtherCityOrders.server = SignedIn.start("gt-20001-seed");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UploadAttachMentNewActivity.class);
        intent.putExtra("bargNo", "BJ2004");
        intent.putExtra("productCode", "P01");
        return loaded(new AppDriver().open(intent));
    }

    @Test
    public void identityPictureIsUploadedWithACodeSavedAndShownAfterReload() throws Exception {
        AppDriver app = OtherCityOrders.fromStart("BJ2004");
        app.click(R.id.txt_btn_right);
        loaded(app).current(UploadAttachMentNewActivity.class);
        assertTrue(app.texts().toString(), app.shows("点击上传"));
        // There are two add buttons before any pick; picking into slot 0 leaves one.
        assertEquals(2, app.findAll(R.id.img_plus).size());

        pick(app, 0, picture());
        assertEquals(1, app.findAll(R.id.img_plus).size());
        // tv_content is tapped to save; afterwards the page shows 已完成.
        app.click(R.id.tv_content);
        assertTrue(app.texts().toString(), app.shows("已完成"));

        // Leaving and reopening reads the saved state back: one slot still open, one picture with
        // its delete button, and no offer to download again.
        app.back();
        app = openUpload();
        assertEquals(1, app.findAll(R.id.img_plus).size());
        assertEquals(1, app.findAll(R.id.img_delete).size());
        assertFalse(app.texts().toString(), app.shows("重新下载"));
    }

    @Test
    public void refusedUploadCodeSendsThePictureTheOtherWay() throws Exception {
        AppDriver app = openUpload();
        // Faults.expireUploadCodes makes the server refuse upload codes. The picture still ends up
        // in place, shown by its delete button and the absence of retry text.
        Faults.expireUploadCodes(OtherCityOrders.server);
        pick(app, 0, picture());
        assertEquals(1, app.findAll(R.id.img_delete).size());
        assertFalse(app.texts().toString(), app.shows("重新上传"));
    }

    @Test
    public void failedUploadIsMarkedAndBlocksSaving() throws Exception {
        AppDriver app = openUpload();
        // A file that does not exist makes the upload to slot 1 fail, which the page marks with
        // 重新上传.
        pick(app, 1, Uri.fromFile(new File("/nonexistent/picked.png")));
        assertTrue(app.texts().toString(), app.shows("重新上传"));
        // Saving while a picture has failed is stopped by a dialog asking for the photo to be
        // corrected first.
        app.click(R.id.tv_content);
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("有图片上传失败，请先更正照片"));
    }

    @Test
    public void leavingWithChangesAsksFirstAndSavesOnConfirm() throws Exception {
        AppDriver app = openUpload();
        pick(app, 0, picture());
        app.back();
        // Back with a pending change asks before leaving. Confirming closes the page, so current()
        // is null, and the change is kept, as the reopened page's single delete button shows.
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("确定放弃本次附件操作吗？"));
        app.clickDialog(R.id.right_button);
        assertEquals(null, app.current());

        app = openUpload();
        assertEquals(1, app.findAll(R.id.img_delete).size());
    }
}
