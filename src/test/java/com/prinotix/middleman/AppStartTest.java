package com.prinotix.middleman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.prinotix.base.other.greendao.utils.PrivilegeDao;
import com.prinotix.middleman.module.presenter.NavigationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/**
 * The app's start: the host creates the Application from the manifest, which opens the privilege
 * database; the splash loads the privilege rows from the bundled asset and sends a first run to the
 * guide.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginFlow.server();
    }

    @After
    public void tearDown() {
        LoginFlow.stop(server);
    }

    @Test
    public void firstRunGoesFromSplashToGuideWithPrivilegesLoaded() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof GApplication);

        AppDriver driver = AppDriver.launch();

        PrivilegeDao privileges = GApplication.getInstance().getSession().getPrivilegeDao();
        assertEquals(3, privileges.count());
        assertEquals(1, privileges.queryBuilder()
                .where(PrivilegeDao.Properties.funcUri.eq("agentapp://page/order/createProtocol"),
                        PrivilegeDao.Properties.cityId.eq("2"), PrivilegeDao.Properties.levelId.eq("10"))
                .count());
        driver.current(NavigationActivity.class);
    }
}
