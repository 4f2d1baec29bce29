package com.prinotix.base.other.glide;

import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlideHelperTest {

    @Test
    public void glideBuildsTheAppsRequestManager() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageRequest<?> request = GlideHelper.with(view).load("file:///android_asset/none.png").applyDefaults();
        assertTrue(request.isTransformationSet());
    }
}
