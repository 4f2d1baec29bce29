package com.prinotix.middleman.module.beijing.presenter.fragment;

import static org.junit.Assert.assertTrue;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** B2 the other city's home (the HomePresenter that MainActivity names BeijingMainPresenter) and G1 its order tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class HomePresenterTest {

    @After
    public void tearDown() {
        MainScreen.stop();
    }

    @Test
    public void homeShowsTheCityIndexWithItsOrdersAndOpensTheFundQuery() throws Exception {
        AppDriver app = MainScreen.fromStart("agent2", "Pass5678");
        assertTrue(app.texts().toString(), app.shows("朝阳经纪门店"));
        assertTrue(app.shows("核房流程调整"));
        assertTrue(app.shows("协议编号  BJ2004"));
        assertTrue(app.shows("朝阳区建国路4号"));

        app.clickText("资金查询");
        String page = app.current().getIntent().getDataString();
        assertTrue(page, page.contains("fund-query.html"));
    }

    @Test
    public void orderTabsListTheOngoingOrdersThenAll() throws Exception {
        AppDriver app = MainScreen.fromStart("agent2", "Pass5678");
        app.click(R.id.radiogroup_order);
        assertTrue(app.texts().toString(), app.shows("协议编号  BJ2004"));
        assertTrue(app.shows("协议编号  BJ2001"));
        assertTrue(!app.shows("协议编号  BJ2002"));

        app.clickText("全部");
        assertTrue(app.texts().toString(), app.shows("协议编号  BJ2002"));
        assertTrue(app.shows("协议编号  BJ2003"));
    }
}
