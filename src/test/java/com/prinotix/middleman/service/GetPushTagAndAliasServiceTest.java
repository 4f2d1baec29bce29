/*
 * Tests the alias and tags that reach JPushInterface, read back by reflection from its static
 * alias and tags fields. The first test clears both, launches to MainActivity while signed in, and
 * expects the alias and tags the server holds for user 10001. The second calls PushTagManager
 * directly to check how a comma-separated tag string becomes a set.
 */
package com.prinotix.middleman.service;

import static org.junit.Assert.assertEquals;

import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.presenter.MainActivity;
import com.prinotix.middleman.utils.PushTagManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import cn.jpush.android.api.JPushInterface;
import stubserver.StubServer;

/** The push alias and tags of the signed-in agent, as the push service keeps them for this device. */
@RunWith(RobolectricTestRunner.class)
public class GetPushTagAndAliasServiceTest {

    private StubServer server;

    @Before
    public void start() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void stop() {
        SignedIn.stop(server);
    }

    @Test
    public void mainScreenFetchesTheAgentsAliasAndTagsFromTheServer() throws Exception {
        // Clearing both first means any values seen afterwards must come from this launch.
        JPushInterface.setAlias(RuntimeEnvironment.getApplication(), "", null);
        JPushInterface.setTags(RuntimeEnvironment.getApplication(), new HashSet<String>(), null);

        AppDriver.launch().current(MainActivity.class);

        assertEquals("u10001", pushed("alias"));
        assertEquals(new HashSet<>(Arrays.asList("city5", "agent")), pushed("tags"));
    }

    @Test
    public void tagsAreSplitOnCommasOnceEachAndNoTagsLeaveTheTagsAlone() throws Exception {
        PushTagManager.setAliasAndTags("u1", "a,b,a");
        assertEquals("u1", pushed("alias"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), pushed("tags"));

        // An empty tag string changes only the alias; the tags a and b from the previous call
        // stay.
        PushTagManager.setAliasAndTags("u2", "");
        assertEquals("u2", pushed("alias"));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), pushed("tags"));
    }

    /** What the push service holds for this device. */
    private static Object pushed(String name) throws ReflectiveOperationException {
        // The field is static, hence the null target in get; setAccessible lets the test read it
        // even when it is not public.
        Field field = JPushInterface.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
