/*
 * Walks the agreement wizard screen by screen against a signed-in StubServer. At each step it
 * checks the gate on the next button, the toasts that refuse bad input, and which activity is
 * current after a tap. setUp signs in, clears the saved open-screen ad and launches the app onto
 * the order tab. The helpers build the steps in order: chooseFundTypes, fillHouse, the amounts,
 * then fillParty. toPayees chains them up to the payee screen. Each step's views exist only once
 * the previous screen has moved on, and tv_content serves as the next button on several screens.
 */
package com.prinotix.middleman.module.order.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.belbetra.app.yl.R;
import com.prinotix.base.api.AppPaths;
import com.prinotix.middleman.AppDriver;
import com.prinotix.middleman.SignedIn;
import com.prinotix.middleman.module.presenter.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import stubserver.StubServer;

/**
 * The agreement wizard, from the order tab's "new agreement" to the commit: fund types, house and amounts,
 * parties (their names, certificates and phones go out encrypted with the login key, which the server stand-in
 * decrypts), payees, loan, confirmation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class AgreementWizardTest {

    private StubServer server;
    private AppDriver app;

    @Before
    public void setUp() throws Exception {
        // SignedIn.start returns the running server, kept so tearDown stops the same instance.
        server = SignedIn.start();
        // No open-screen ad kept from an earlier start, so the splash goes straight on.
        new File(AppPaths.OPEN_ADS).delete();
        // Home's bulletin carousel runs for ever; the order tab is opened before it starts
        // (the splash waits 500 ms).
        app = AppDriver.launch(600).click(R.id.radiogroup_order);
    }

    @After
    public void tearDown() {
        // Stops the server from setUp after every test, so each test signs in afresh.
        SignedIn.stop(server);
    }

    /** The order tab's new agreement: the bscode and the fund types of the given rows, then next. */
    private void chooseFundTypes(int... rows) {
        app.clickText("新建协议").current(ChooseFundTypeActivity.class);
        // BS9001 is the business code later checked in the commit dialog and on the order tab.
        app.type(R.id.edittv_content, "BS9001");
        // A row tap toggles its fund type and rows count from zero, so chooseFundTypes(0, 1) picks
        // the first two listed types.
        for (int row : rows) {
            app.click(R.id.tv_status, row);
        }
        // tv_content is the next button on this screen; tests that need the amount screen confirm
        // it with current afterwards.
        app.click(R.id.tv_content);
    }

    private void fillHouse(String buildArea) {
        // The region and address rows each open an editor whose right button saves the text back,
        // hence click, type and click for each.
        app.click(R.id.ll_house_region_parent).type(R.id.edit_content, "锦绣新苑").click(R.id.txt_btn_right);
        app.click(R.id.ll_address_parent).type(R.id.edit_content, "浦东新区锦绣路9号").click(R.id.txt_btn_right);
        app.type(R.id.edittv_house_num, "沪房权9001").type(R.id.edittv_house_area, buildArea);
    }

    /** Whether the screen's next button takes taps (it is made unclickable until its step is complete). */
    private boolean nextTakesTaps() {
        // The button is found by its label 下一步, so this works on whichever wizard screen is
        // current.
        return app.findText("下一步").isClickable();
    }

    /** Fills the party form open on top and saves it. */
    private void fillParty(String name, String certNo, String phone) {
        app.type(R.id.edittv_name, name).type(R.id.edittv_certificate_num, certNo).type(R.id.edittv_phone, phone);
        // The save button is the last tv_content (the delegate boxes' names come before it).
        app.click(R.id.tv_content, app.findAll(R.id.tv_content).size() - 1);
    }

    /** Through the parties' step with one buyer and one seller. */
    private void toPayees(int... fundTypeRows) {
        chooseFundTypes(fundTypeRows);
        fillHouse("90.5");
        // There is one amount field per chosen fund type, in order. The first gets 100000 and
        // every later one 2000000, so toPayees(0, 1) totals 2,100,000, the sum shown on the
        // confirmation screen.
        for (int i = 0; i < fundTypeRows.length; i++) {
            app.type(R.id.edittv_fund_num, i, i == 0 ? "100000" : "2000000");
        }
        app.click(R.id.tv_content).current(InputSellerAndBuyerActivity.class);
        // Edit row 0 is the buyer and row 1 the seller, the [买方] and [卖方] entries the parties
        // screen opens with.
        app.click(R.id.tv_edit, 0);
        fillParty("陈买", "310101199909091234", "13900009999");
        app.click(R.id.tv_edit, 1);
        fillParty("林卖", "310101198808081234", "13900008888");
        app.click(R.id.tv_content);
    }

    @Test
    public void chosenFundTypesOpenTheirAmountForms() {
        chooseFundTypes(0, 1);
        app.current(InputFundInfoActivity.class);
        // Rows 0 and 1 are 定金 and 购房款, and 特殊还款 gets no form because its row was not chosen.
        assertTrue(app.texts().toString(), app.shows("定金") && app.shows("购房款"));
        assertFalse(app.shows("特殊还款"));
    }

    @Test
    public void nextWaitsForABscodeAndAFundType() {
        app.clickText("新建协议");
        // A fund type picked before any bscode leaves next disabled.
        app.click(R.id.tv_status, 0);
        assertFalse(nextTakesTaps());
        // Tapping row 0 a second time unselects it. With a bscode but no fund type, next stays
        // disabled until row 1 is picked.
        app.type(R.id.edittv_content, "BS9001").click(R.id.tv_status, 0);
        assertFalse(nextTakesTaps());
        app.click(R.id.tv_status, 1);
        assertTrue(nextTakesTaps());
        app.click(R.id.tv_content).current(InputFundInfoActivity.class);
    }

    @Test
    public void houseAndAmountsOpenThePartiesWithTheMainBuyerAndSeller() {
        chooseFundTypes(0);
        fillHouse("90.5");
        // The transfer condition, from the picker.
        app.click(R.id.ll_huazhuangtiaojian_parent).pick(1);
        assertTrue(app.texts().toString(), app.shows("交房后解冻"));
        app.type(R.id.edittv_fund_num, "100000").click(R.id.tv_content);
        app.current(InputSellerAndBuyerActivity.class);
        assertTrue(app.texts().toString(), app.shows("[买方]") && app.shows("[卖方]"));
    }

    @Test
    public void zeroAreaOrAmountIsRefusedAndAnEmptyHouseFieldHoldsNext() {
        chooseFundTypes(0);
        app.type(R.id.edittv_fund_num, "100000");
        // An amount alone is not enough while the house fields are empty, so next stays disabled.
        assertFalse(nextTakesTaps());

        // An area of 0 still fills every field, so next takes the tap and the refusal comes as a
        // toast from the check made on the tap.
        fillHouse("0");
        app.click(R.id.tv_content);
        assertEquals("房屋面积不能为0", ShadowToast.getTextOfLatestToast());
        // With the area corrected, a zero amount is refused next. The toast names the fund and the
        // entry number, and the wizard stays on the amount screen.
        app.type(R.id.edittv_house_area, "90.5").type(R.id.edittv_fund_num, "0").click(R.id.tv_content);
        assertEquals("定金的1笔金额不能为0", ShadowToast.getTextOfLatestToast());
        app.current(InputFundInfoActivity.class);
    }

    @Test
    public void partiesWithADelegateReachTheServerAndComeBackAsPayees() {
        chooseFundTypes(0);
        fillHouse("90.5");
        app.type(R.id.edittv_fund_num, "100000").click(R.id.tv_content);
        app.click(R.id.tv_edit, 0);
        fillParty("陈买", "310101199909091234", "13900009999");
        // The buyer's delegate, who signs for the buyer (DelegateSignNameView's box).
        app.click(R.id.tv_right_button, 0).current(EditOrAddClientInfoActivity.class);
        app.click(R.id.checkbox, 0);
        fillParty("周代", "310101197707071234", "13900007777");
        // The delegate's entry names the buyer it signs for.
        assertTrue(app.texts().toString(), app.shows("代陈买签字"));
        // The delegate adds an entry before the seller, so the seller's edit button moves from
        // index 1 to 2.
        app.click(R.id.tv_edit, 2);
        fillParty("林卖", "310101198808081234", "13900008888");
        app.click(R.id.tv_content);

        // The server decrypted the seller with the login key and names it as the payee.
        app.current(SettingUpPayeeActivity.class);
        assertTrue(app.texts().toString(), app.shows("林卖"));
    }

    @Test
    public void aSellerLeftBlankIsRefusedByTheServer() {
        chooseFundTypes(0);
        fillHouse("90.5");
        app.type(R.id.edittv_fund_num, "100000").click(R.id.tv_content);
        app.click(R.id.tv_edit, 0);
        fillParty("陈买", "310101199909091234", "13900009999");
        // The server refuses the parties (请填写买卖双方信息): the wizard stays on them.
        app.click(R.id.tv_content);
        // Only the buyer was filled, and remaining on the parties screen shows the server's
        // refusal stopped the step.
        app.current(InputSellerAndBuyerActivity.class);
    }

    @Test
    public void payeeAmountsMustAddUpAndASpecialRepaymentNeedsItsPayee() {
        chooseFundTypes(1, 2);
        fillHouse("90.5");
        // Fund 0 is 购房款 at 2,000,000 and fund 1 the special repayment at 300,000.
        app.type(R.id.edittv_fund_num, 0, "2000000").type(R.id.edittv_fund_num, 1, "300000").click(R.id.tv_content);
        app.click(R.id.tv_edit, 0);
        fillParty("陈买", "310101199909091234", "13900009999");
        app.click(R.id.tv_edit, 1);
        fillParty("林卖", "310101198808081234", "13900008888");
        // A co-seller gives the payee screen a second payee row over which the purchase money is
        // split.
        app.clickText("添加共同卖方");
        fillParty("林共", "310101198606061234", "13900006666");
        app.click(R.id.tv_content).current(SettingUpPayeeActivity.class);

        // Giving the first payee 1,500,000 of 2,000,000 leaves 500,000 unassigned, so next is
        // refused with a toast that begins with what remains.
        app.type(R.id.edittv_num, 0, "1500000").clickText("下一步");
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("购房款还有"));
        // A payee's amount stops at what is left of the fund.
        app.type(R.id.edittv_num, 1, "900000");
        // 900000 typed into the second payee is cut to the 500,000 still left, which is 2,000,000
        // minus the first payee's 1,500,000.
        assertEquals("500000", ((TextView) app.findAll(R.id.edittv_num).get(1)).getText().toString());
        app.clickText("下一步");
        // With the amounts adding up, the refusal moves to the special repayment, which has no
        // payee yet.
        assertEquals("请选择特殊业务还款的收款人", ShadowToast.getTextOfLatestToast());
        // Checkbox 1 gives the special repayment its payee, after which next leads to the loan
        // screen.
        app.click(R.id.checkbox, 1).clickText("下一步");
        app.current(LoanInfoActivity.class);
    }

    @Test
    public void loanBankAndPersonArePickedAndConfirmed() {
        toPayees(0);
        app.click(R.id.tv_content).current(LoanInfoActivity.class);
        // A loan without its bank and person holds next.
        app.click(R.id.switch_button);
        assertFalse(nextTakesTaps());
        // Bank entry 1 is the one shown as 建设银行 and person entry 0 is the seller 林卖; both are
        // checked on the confirmation screen.
        app.click(R.id.tv_loan_bank).pick(1).click(R.id.tv_loan_person).pick(0).click(R.id.tv_content);
        app.current(ConfirmProtocolActivity.class);
        assertTrue(app.texts().toString(), app.shows("建设银行") && app.shows("林卖"));
    }

    @Test
    public void confirmedAgreementIsCommittedAndListedOnTheOrderTab() {
        toPayees(0, 1);
        // The two taps pass the payee and loan screens unchanged.
        app.click(R.id.tv_content).click(R.id.tv_content).current(ConfirmProtocolActivity.class);
        // toPayees(0, 1) typed 100000 and 2000000, so the confirmation shows their sum, 2,100,000.
        assertTrue(app.texts().toString(), app.shows("￥2,100,000.00"));
        app.click(R.id.tv_content);
        // The dialog names the committed code BS9001, and its bottom button returns to the main
        // screen.
        assertTrue(app.dialogTexts().contains("协议BS9001已提交，请通知买卖双方完成签署"));
        app.clickDialog(R.id.bottom_button);
        app.current(MainActivity.class);
        assertTrue(app.texts().toString(), app.shows("BS9001") && app.shows("签署状态"));
    }
}
