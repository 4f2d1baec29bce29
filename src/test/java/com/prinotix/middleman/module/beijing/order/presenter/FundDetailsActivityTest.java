/*
 * Opens FundDetailsActivity from BJ2004's detail and checks the total and one row per fund type.
 * It then opens the deposit's list and the purchase money's list, checking amounts, dates and the
 * colours that tell received entries from pending ones.
 */
package com.prinotix.middleman.module.beijing.order.presenter;

import static org.junit.Assert.assertEquals;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Fund details: the total and one row per fund type, each opening that type's own entries. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class FundDetailsActivityTest {

    @After
    public void tearDown() {
        OtherCityOrders.stop();
    }

    @Test
    public void eachFundTypeListsItsOwnEntriesWithPendingOnesMarked() throws Exception {
        AppDriver app = OtherCityOrders.fromStart("BJ2004");
        app.click(R.id.rl_assets_detail);
        app.current(FundDetailsActivity.class);
        // The total 1550000.00 matches the two type rows: 1500000.00 + 50000.00.
        assertEquals("[资金详情, 资金总额, ¥1550000.00, 购房款, ¥1500000.00, 定金, ¥50000.00]", app.texts().toString());

        app.clickText("定金");
        app.current(FundDetailsListActivity.class);
        // The deposit's two entries, 20000.00 received and 30000.00 due, add up to its 50000.00
        // row.
        assertEquals("[定金明细, 入账金额, 20000.00, 已入账, 入账日期, 2024-04-01, 应入金额, 30000.00, 待入账, 约定日期, 2024-04-10]",
                app.texts().toString());
        // Received entries are drawn in 0xFF999999 and pending ones in 0xFFFF6F00.
        assertEquals(0xFF999999, app.findText("已入账").getCurrentTextColor());
        assertEquals(0xFFFF6F00, app.findText("待入账").getCurrentTextColor());

        // Back returns to the type list before the second row is tapped.
        app.back();
        AppDriver.later();
        app.clickText("购房款");
        assertEquals("[购房款明细, 入账金额, 1500000.00, 已入账, 入账日期, 2024-04-02]", app.texts().toString());
    }
}
