package com.bradania.library.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bradania.library.ApplicationHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsManagerTest {

    @Before
    public void setUp() {
        ApplicationHolder.Initializer.init((Application) RuntimeEnvironment.getApplication());
    }

    @Test
    public void valuesAreReadBack() {
        PrefsManager prefs = PrefsManager.getInstance();
        prefs.putString("login_user_acount_sp_key", "agent01");
        prefs.putInt("login_fail_count", 3);
        assertTrue(prefs.putString2("access_privilege_version", "1.2.3"));
        assertTrue(prefs.putBoolean2("show_root_waring", false));

        assertEquals("agent01", prefs.getString("login_user_acount_sp_key", null));
        assertEquals(3, prefs.getInt("login_fail_count", 0));
        assertEquals("1.2.3", prefs.getString("access_privilege_version", "0"));
        assertFalse(prefs.getBoolean("show_root_waring", true));
    }

    @Test
    public void missingKeysGiveTheDefaults() {
        assertEquals("0", PrefsManager.getInstance().getString("access_privilege_version", "0"));
        assertTrue(PrefsManager.getInstance().getBoolean("show_root_waring", true));
    }
}
