/*
 * Checks the other city's home after MainScreen.fromStart with agent2's password. It looks for the
 * store name, a notice, a listed order with its address, and the fund query link opening
 * fund-query.html. It then checks the order tab's pending and done lists with each order's fund
 * status badge. shown() keeps only views that are on screen, since the pager also lays out
 * neighbouring tabs.
 */
package com.prinotix.middleman.module.beijing.presenter.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.module.presenter.MainScreen;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The other city's home (the HomePresenter that MainActivity names BeijingMainPresenter) and its order tabs. */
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
        // The opened page's address travels as the current activity's intent data, so that is
        // where it is checked.
        String page = app.current().getIntent().getDataString();
        assertTrue(page, page.contains("fund-query.html"));
    }

    /** The texts of the views with this id on the screen, in the tab that shows (the pager keeps its neighbours). */
    private static List<String> shown(AppDriver app, int viewId) {
        List<String> texts = new ArrayList<>();
        for (View view : app.findAll(viewId)) {
            // getGlobalVisibleRect returns false for a view with no visible part, which drops the
            // rows in the pager's off-screen tabs.
            if (view.getGlobalVisibleRect(new Rect())) {
                texts.add(((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    @Test
    public void orderTabsListEachOrderUnderItsStateWithItsBadge() throws Exception {
        AppDriver app = MainScreen.fromStart("agent2", "Pass5678");
        app.click(R.id.radiogroup_order);
        // The badges follow row order: BJ2004 and BJ2003 under 房款监管, BJ2001 under 定金监管.
        assertEquals("[协议编号  BJ2004, 协议编号  BJ2003, 协议编号  BJ2001]", shown(app, R.id.txt_protocol_no).toString());
        assertEquals("[房款监管, 房款监管, 定金监管]", shown(app, R.id.txt_fund_status).toString());

        // BJ2002, already done, appears only under the 已完成 tab.
        app.clickText("已完成");
        assertEquals("[协议编号  BJ2002]", shown(app, R.id.txt_protocol_no).toString());
        assertEquals("[定金监管]", shown(app, R.id.txt_fund_status).toString());
    }
}
