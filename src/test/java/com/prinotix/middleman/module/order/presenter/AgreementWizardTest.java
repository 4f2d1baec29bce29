package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.belbetra.app.yl.R;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** D1–D6: the agreement wizard from the fund types to the commit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AgreementWizardTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedIn.start();
    }

    @After
    public void tearDown() {
        SignedIn.stop(server);
    }

    static AppDriver openWizard(String query) {
        Intent intent = new Intent("com.prinotix.action.inner.jump",
                Uri.parse("agentapp://inside/order/createProtocol" + query));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        return new AppDriver().open(intent);
    }

    @Test
    public void chooseFundTypes() {
        AppDriver app = openWizard("");
        app.current(ChooseFundTypeActivity.class);
        System.out.println(app.texts());
        app.type(R.id.edittv_content, "BS9001");
        app.click(R.id.tv_status, 0);
        app.click(R.id.tv_status, 1);
        app.click(R.id.tv_content);
        System.out.println(app.texts());
        app.current(InputFundInfoActivity.class);
        app.click(R.id.ll_house_region_parent);
        app.current(InputInfoActivity.class);
        app.type(R.id.edit_content, "锦绣新苑");
        app.click(R.id.txt_btn_right);
        app.click(R.id.ll_address_parent);
        app.type(R.id.edit_content, "浦东新区锦绣路9号");
        app.click(R.id.txt_btn_right);
        app.current(InputFundInfoActivity.class);
        app.type(R.id.edittv_house_num, "沪房权9001");
        app.type(R.id.edittv_house_area, "90.5");
        app.type(R.id.edittv_fund_num, 0, "100000");
        app.type(R.id.edittv_fund_num, 1, "2000000");
        System.out.println(app.texts());
        app.click(R.id.tv_content);
        System.out.println(app.texts());
        app.current(InputSellerAndBuyerActivity.class);
        app.click(R.id.tv_edit, 0);
        app.current(EditOrAddClientInfoActivity.class);
        System.out.println(app.texts());
        app.type(R.id.edittv_name, "陈买");
        app.type(R.id.edittv_certificate_num, "310101199909091234");
        app.type(R.id.edittv_phone, "13900009999");
        app.click(R.id.tv_content);
        System.out.println(app.texts());
        app.click(R.id.tv_edit, 1);
        app.current(EditOrAddOwnerInfoActivity.class);
        app.type(R.id.edittv_name, "林卖");
        app.type(R.id.edittv_certificate_num, "310101198808081234");
        app.type(R.id.edittv_phone, "13900008888");
        app.click(R.id.tv_content);
        System.out.println(app.texts());
        app.click(R.id.tv_content);
        System.out.println(app.texts());
        app.current(SettingUpPayeeActivity.class);
        app.click(R.id.tv_content);
        app.current(LoanInfoActivity.class);
        System.out.println(app.texts());
        app.click(R.id.tv_content);
        app.current(ConfirmProtocolActivity.class);
        System.out.println(app.texts());
        app.click(R.id.tv_content);
        System.out.println(app.dialogTexts());
    }
}
