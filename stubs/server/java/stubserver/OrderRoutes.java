// Part of the stand-in for the app's server, which can't be had: the orders, wizard and payments of city "5".
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import stubserver.StubServer.Call;

import static stubserver.StubServer.find;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.refuse;

/**
 * Part of the server stand-in: the home page, orders, agreement wizard, payments and attachments of
 * city "5". A fund's status: "0" waiting for money, "1" money in, "2" payment applied for, "3"
 * payment approved, "4" paid out.
 */
class OrderRoutes {

    private static final String A = "/broker-server";
    /** A receipt made out and not yet paid: the status the receipt records let delete. */
    private static final String UNPAID = "4";
    private static final String[] FUND_ACTIONS = {"singlePay", "收款", "payApply", "申请付款", "payRevoke", "撤销申请", "submitPay", "确认支付"};

    private final StubServer s;

    OrderRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.on(A + "/common/index", true, this::index);
        s.on(A + "/common/uploadImage", true, this::uploadImage);
        s.on(A + "/orderIndex/orderList", true, this::orderList);
        s.on(A + "/orderIndex/updateOrder", true, c -> listItem(order(c)));
        s.on(A + "/orderIndex/deleteOrder", true, this::deleteOrder);
        s.on(A + "/orderIndex/orderDetail", true, this::orderDetail);
        s.on(A + "/orderIndex/auditRecord", true, c -> records(c, "auditApp"));
        s.on(A + "/orderIndex/detailRecord", true, c -> records(c, c.p("type")));
        s.on(A + "/orderIndex/tranProcess", true, this::tranProcess);
        s.on(A + "/orderAgreement/initFundType", true, this::initFundType);
        s.on(A + "/orderAgreement/initWriteFund", true, this::initWriteFund);
        s.on(A + "/orderAgreement/initWriteSellerBuyerInfo", true, this::initWriteSellerBuyerInfo);
        s.on(A + "/orderAgreement/commitSellerBuyerInfo", true, this::commitSellerBuyerInfo);
        s.on(A + "/orderAgreement/setPayeeInfo", true, this::setPayeeInfo);
        s.on(A + "/orderAgreement/loanInfo", true, this::loanInfo);
        s.on(A + "/orderAgreement/commitAgreement", true, this::commitAgreement);
        s.on(A + "/orderSign/signStatus", true, this::signStatus);
        s.on(A + "/orderSign/cancelAgreement", true, this::cancelAgreement);
        s.on(A + "/orderRealauth/realauthStatus", true, this::realauthStatus);
        s.on(A + "/orderFund/unionFund", true, this::unionFund);
        s.on(A + "/orderFund/payFund", true, this::payFund);
        s.on(A + "/orderFund/createFundOrder", true, this::createFundOrder);
        s.on(A + "/orderFund/deleteFundOrder", true, this::deleteFundOrder);
        s.on(A + "/orderPay/payApply", true, this::payApply);
        s.on(A + "/orderPay/commitPayApply", true, this::commitPayApply);
        s.on(A + "/orderPay/cancelPay", true, c -> move(c, "2", "1", "撤销付款申请"));
        s.on(A + "/orderPay/confirmPay", true, c -> move(c, "3", "4", "确认支付"));
        s.on(A + "/orderPay/queryBrancheBankList", true, this::branchBanks);
        s.on(A + "/orderAttachment/getAttachment", true, this::getAttachment);
        s.on(A + "/orderAttachment/uploadAttachment", true, this::uploadAttachment);
    }

    // ---- home and order lists ----

    private Object index(Call c) {
        JSONObject city = city(c.p("cityId"));
        JSONObject data = new JSONObject();
        for (String key : new String[]{"rotateList", "bulletinList", "newsList"}) {
            data.put(key, city.get(key));
        }
        JSONArray pageList = new JSONArray();
        for (JSONObject order : orders(c)) {
            if (pageList.size() < 3) {
                pageList.add(listItem(order));
            }
        }
        data.put("pageList", pageList);
        return data;
    }

    /** firstSerialNo "0" is the first page, else the page after that order. */
    private Object orderList(Call c) {
        List<JSONObject> mine = orders(c);
        int from = 0;
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).getString("serialNo").equals(c.p("firstSerialNo"))) {
                from = i + 1;
            }
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(mine.size(), from + Integer.parseInt(c.p("pageSize"))); i++) {
            page.add(listItem(mine.get(i)));
        }
        JSONObject data = new JSONObject();
        data.put("pageList", page);
        return data;
    }

    private JSONObject listItem(JSONObject order) {
        JSONObject item = new JSONObject(true);
        item.put("serialNo", order.getString("serialNo"));
        item.put("houseAddress", order.getJSONObject("house").getString("houseAddress"));
        item.put("bscode", order.getString("bscode"));
        item.put("bscodeLabel", "业务编号");
        JSONArray operators = new JSONArray();
        int waiting = 0;
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            waiting += "0".equals(fund.getString("status")) ? 1 : 0;
        }
        if ("0".equals(order.getString("signStatus"))) {
            add(operators, "editAgreement", "编辑协议");
            add(operators, "deleteAgreement", "删除协议");
        } else {
            if (waiting > 1) {
                add(operators, "mergePay", "合并收款");
            }
            add(operators, "openFileUploadPage", "上传附件");
            add(operators, "signStatus", "签署状态");
            add(operators, "certStatus", "实名认证");
            add(operators, "editAgreementGray", "编辑协议");
        }
        item.put("operatorList", operators);
        JSONArray funds = new JSONArray();
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            JSONObject f = new JSONObject(true);
            for (String key : new String[]{"fundId", "fundType", "name", "amount"}) {
                f.put(key, fund.get(key));
            }
            f.put("buyerNameLabel", "买方");
            f.put("buyerName", names(order.getJSONArray("buyers")));
            f.put("sellerNameLabel", "卖方");
            f.put("sellerName", names(order.getJSONArray("sellers")));
            f.put("nextWorkFlow", lastStep(fund));
            JSONArray actions = new JSONArray();
            int status = Integer.parseInt(fund.getString("status"));
            if (status < 4) {
                add(actions, FUND_ACTIONS[status * 2], FUND_ACTIONS[status * 2 + 1]);
            }
            f.put("operatorList", actions);
            funds.add(f);
        }
        item.put("fundList", funds);
        return item;
    }

    private Object deleteOrder(Call c) {
        JSONObject order = order(c);
        if (!"0".equals(order.getString("signStatus"))) {
            throw refuse("已签约的协议不能删除");
        }
        s.seed.getJSONArray("orders").remove(order);
        return null;
    }

    // ---- detail, records, track ----

    private Object orderDetail(Call c) {
        JSONObject order = order(c);
        JSONObject fund = fund(order, c.p("fundId"));
        JSONObject detail = new JSONObject(true);
        detail.put("serialNo", order.getString("serialNo"));
        detail.put("fundId", fund.getString("fundId"));
        detail.put("fundName", fund.getString("name"));
        detail.put("amount", fund.getString("amount"));
        detail.put("dealingAmount", fund.getString("received"));
        detail.put("onlineDealingAmount", fund.getString("received"));
        detail.put("transferAmount", fund.getString("paidOut"));
        detail.put("revokeAmount", "0.00");
        detail.put("nextWorkFlow", lastStep(fund));
        JSONArray recordList = new JSONArray();
        JSONObject records = fund.getJSONObject("records");
        String[] kinds = {"auditApp", "审核记录", "unfreezeApp", "解冻记录", "payApp", "付款记录", "drawbackApp", "退款记录"};
        for (int i = 0; i < kinds.length; i += 2) {
            if (records != null && records.containsKey(kinds[i])) {
                add(recordList, kinds[i], kinds[i + 1]);
            }
        }
        detail.put("recordList", recordList);
        JSONObject house = order.getJSONObject("house");
        JSONArray agreement = new JSONArray();
        add(agreement, "业务编号", order.getString("bscode"));
        add(agreement, "房屋地址", house.getString("houseAddress"));
        add(agreement, "产权证号", house.getString("equityNo"));
        add(agreement, "建筑面积", house.getString("buildArea") + "㎡");
        detail.put("agreementDetailList", agreement);
        return detail;
    }

    private Object records(Call c, String kind) {
        JSONObject records = fund(order(c), c.p("fundId")).getJSONObject("records");
        JSONObject data = new JSONObject();
        data.put("itmList", records == null || records.get(kind) == null ? new JSONArray() : records.get(kind));
        return data;
    }

    private Object tranProcess(Call c) {
        JSONArray steps = fund(order(c), c.p("fundId")).getJSONArray("workflow");
        JSONObject data = new JSONObject();
        data.put("workFlowList", steps);
        data.put("index", String.valueOf(steps.size()));
        return data;
    }

    // ---- agreement wizard ----

    /** The city's fund types; those of the order checked, "2" (fixed) once money came in. */
    private Object initFundType(Call c) {
        JSONObject order = c.p("serialNo").isEmpty() ? null : order(c);
        JSONArray types = new JSONArray();
        for (JSONObject type : objects(city(c.user.getJSONObject("userInfo").getString("cityId")).getJSONArray("fundTypes"))) {
            String checked = "0";
            for (JSONObject fund : order == null ? objects(null) : objects(order.getJSONArray("funds"))) {
                if (fund.getString("fundType").equals(type.getString("fundType"))) {
                    checked = "0".equals(fund.getString("status")) && !"2".equals(checked) ? "1" : "2";
                }
            }
            JSONObject t = new JSONObject(true);
            t.put("fundType", type.getString("fundType"));
            t.put("fundTypeName", type.getString("fundTypeName"));
            t.put("fundTypeStatus", "");
            t.put("checked", checked);
            t.put("fundId", "");
            types.add(t);
        }
        JSONObject data = new JSONObject(true);
        data.put("serialNo", c.p("serialNo"));
        data.put("bscode", order == null ? "" : order.getString("bscode"));
        data.put("instructionsUrl", s.seed.getJSONObject("config").getString("instructionsUrl"));
        data.put("fundTypeList", types);
        return data;
    }

    /** Keeps the chosen bscode (a new draft order when there is no serialNo) and lists the funds to fill in. */
    private Object initWriteFund(Call c) {
        JSONObject order;
        if (c.p("serialNo").isEmpty()) {
            order = new JSONObject(true);
            order.put("serialNo", s.nextId("SN"));
            order.put("userId", c.user.getString("userId"));
            order.put("signStatus", "0");
            order.put("house", new JSONObject());
            for (String key : new String[]{"sellers", "buyers", "funds", "attachments"}) {
                order.put(key, new JSONArray());
            }
            s.seed.getJSONArray("orders").add(0, order);
        } else {
            order = order(c);
        }
        order.put("bscode", c.p("bscode"));
        JSONObject city = city(c.user.getJSONObject("userInfo").getString("cityId"));
        JSONArray typeList = new JSONArray();
        for (JSONObject chosen : objects(c.list("fundTypeList"))) {
            JSONObject type = find(city.getJSONArray("fundTypes"), "fundType", chosen.getString("fundType"), "资金类型");
            JSONArray fundList = new JSONArray();
            for (JSONObject fund : objects(order.getJSONArray("funds"))) {
                if (fund.getString("fundType").equals(type.getString("fundType"))) {
                    fundList.add(fundInput(city, fund));
                }
            }
            if (fundList.isEmpty()) {
                JSONObject blank = new JSONObject();
                blank.put("fundType", type.getString("fundType"));
                blank.put("fundIndex", "1");
                blank.put("received", "0");
                blank.put("conditionId", city.getJSONArray("conditions").getJSONObject(0).getString("conditionId"));
                fundList.add(fundInput(city, blank));
            }
            JSONObject t = new JSONObject(true);
            t.put("fundType", type.getString("fundType"));
            t.put("fundTypeName", type.getString("fundTypeName"));
            t.put("availableNumber", type.getString("maxNumber"));
            t.put("fundList", fundList);
            typeList.add(t);
        }
        JSONObject data = new JSONObject(true);
        data.put("serialNo", order.getString("serialNo"));
        data.put("signStatus", order.getString("signStatus"));
        data.putAll(order.getJSONObject("house"));
        data.put("fundTypeList", typeList);
        return data;
    }

    private static JSONObject fundInput(JSONObject city, JSONObject fund) {
        boolean open = new BigDecimal(fund.getString("received")).signum() == 0;
        JSONObject f = new JSONObject(true);
        f.put("fundId", fund.getString("fundId") == null ? "" : fund.getString("fundId"));
        f.put("fundIndex", fund.getString("fundIndex"));
        f.put("fundType", fund.getString("fundType"));
        f.put("amount", fund.getString("amount") == null ? "" : fund.getString("amount"));
        f.put("isEdit", open ? "1" : "0");
        f.put("isDelete", open ? "1" : "0");
        JSONArray conditions = new JSONArray();
        for (JSONObject condition : objects(city.getJSONArray("conditions"))) {
            JSONObject k = (JSONObject) condition.clone();
            k.put("checked", condition.getString("conditionId").equals(fund.getString("conditionId")) ? "1" : "0");
            conditions.add(k);
        }
        f.put("conditionList", conditions);
        return f;
    }

    /** Keeps the house and the funds as sent (funds left out are dropped while no money came in). */
    private Object initWriteSellerBuyerInfo(Call c) {
        JSONObject order = order(c);
        JSONObject house = order.getJSONObject("house");
        for (String key : new String[]{"houseName", "houseAddress", "equityNo", "buildArea"}) {
            house.put(key, c.p(key));
        }
        JSONArray funds = new JSONArray();
        for (JSONObject type : objects(c.list("fundTypeList"))) {
            for (JSONObject sent : objects(type.getJSONArray("fundList"))) {
                JSONObject fund = null;
                for (JSONObject old : objects(order.getJSONArray("funds"))) {
                    fund = old.getString("fundId").equals(sent.getString("fundId")) ? old : fund;
                }
                if (fund == null) {
                    fund = new JSONObject(true);
                    fund.put("fundId", s.nextId("F"));
                    fund.put("fundType", type.getString("fundType"));
                    fund.put("name", type.getString("fundTypeName"));
                    fund.put("received", "0");
                    fund.put("paidOut", "0");
                    fund.put("status", "0");
                    fund.put("workflow", new JSONArray());
                }
                fund.put("fundIndex", sent.getString("fundIndex"));
                fund.put("amount", new BigDecimal(money(sent.getString("amount"))).setScale(2).toPlainString());
                fund.put("conditionId", sent.getString("conditionId"));
                funds.add(fund);
            }
        }
        for (JSONObject old : objects(order.getJSONArray("funds"))) {
            if (!funds.contains(old) && new BigDecimal(old.getString("received")).signum() != 0) {
                funds.add(old);
            }
        }
        order.put("funds", funds);
        JSONObject data = new JSONObject(true);
        data.put("serialNo", order.getString("serialNo"));
        data.put("signStatus", order.getString("signStatus"));
        data.put("certTypeList", city(c.user.getJSONObject("userInfo").getString("cityId")).get("certTypes"));
        data.put("gatList", people(c, order.getJSONArray("sellers"), Cipher.ENCRYPT_MODE));
        data.put("payList", people(c, order.getJSONArray("buyers"), Cipher.ENCRYPT_MODE));
        return data;
    }

    /**
     * Copies of the people with name, certificate number and phone run through the login cipher. A
     * person's idNo is a number within the order ("0" the main seller or buyer, a blank one while
     * there is none); a sign4Id lists such numbers.
     */
    private JSONArray people(Call c, JSONArray list, int mode) {
        JSONArray out = new JSONArray();
        List<JSONObject> people = objects(list);
        if (people.isEmpty() && mode == Cipher.ENCRYPT_MODE) {
            JSONObject main = new JSONObject(true);
            main.put("idNo", "0");
            main.put("client", "1");
            people.add(main);
        }
        for (int i = 0; i < people.size(); i++) {
            JSONObject person = people.get(i);
            JSONObject p = (JSONObject) person.clone();
            for (String key : new String[]{"name", "certNo", "phone"}) {
                p.put(key, s.loginCrypt(mode, c.user.getString("userId"), person.getString(key)));
            }
            if (p.getString("idNo") == null || !p.getString("idNo").matches("\\d+")) {
                p.put("idNo", String.valueOf(i));
            }
            out.add(p);
        }
        return out;
    }

    private Object commitSellerBuyerInfo(Call c) {
        JSONObject order = order(c);
        JSONArray sellers = people(c, c.list("gatList"), Cipher.DECRYPT_MODE);
        JSONArray buyers = people(c, c.list("payList"), Cipher.DECRYPT_MODE);
        boolean complete = !sellers.isEmpty() && !buyers.isEmpty();
        for (JSONObject person : objects(sellers)) {
            complete &= !person.getString("name").isEmpty() && !person.getString("certNo").isEmpty();
        }
        for (JSONObject person : objects(buyers)) {
            complete &= !person.getString("name").isEmpty() && !person.getString("certNo").isEmpty();
        }
        if (!complete) {
            throw refuse("请填写买卖双方信息");
        }
        keepStates(order, sellers);
        keepStates(order, buyers);
        order.put("sellers", sellers);
        order.put("buyers", buyers);
        JSONArray types = new JSONArray();
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            JSONObject t = new JSONObject(true);
            t.put("fundType", fund.getString("fundType"));
            t.put("fundTypeName", fund.getString("name"));
            t.put("fundIndex", fund.getString("fundIndex"));
            t.put("amount", fund.getString("amount"));
            JSONArray customers = new JSONArray();
            for (JSONObject seller : objects(sellers)) {
                JSONObject customer = new JSONObject(true);
                customer.put("customerId", seller.getString("idNo"));
                customer.put("customerName", seller.getString("name"));
                customer.put("amount", sellers.size() == 1 ? fund.getString("amount") : "");
                customers.add(customer);
            }
            t.put("customerList", customers);
            types.add(t);
        }
        JSONObject data = new JSONObject(true);
        data.put("serialNo", order.getString("serialNo"));
        data.put("fundTypeList", types);
        return data;
    }

    /**
     * A person already on the order (the same certificate number) keeps its sign and real-name state ("1" done);
     * a new one has neither.
     */
    private static void keepStates(JSONObject order, JSONArray people) {
        for (JSONObject person : objects(people)) {
            JSONObject held = new JSONObject();
            for (String side : new String[]{"sellers", "buyers"}) {
                for (JSONObject old : objects(order.getJSONArray(side))) {
                    held = person.getString("certNo").equals(old.getString("certNo")) ? old : held;
                }
            }
            person.put("signStatus", "1".equals(held.getString("signStatus")) ? "1" : "0");
            person.put("certStatus", "1".equals(held.getString("certStatus")) ? "1" : "0");
        }
    }

    /** Each fund's payee amounts must add up to the fund's amount. */
    private Object setPayeeInfo(Call c) {
        JSONObject order = order(c);
        for (JSONObject type : objects(c.list("fundTypeList"))) {
            JSONObject fund = null;
            for (JSONObject f : objects(order.getJSONArray("funds"))) {
                boolean same = f.getString("fundType").equals(type.getString("fundType"))
                        && f.getString("fundIndex").equals(type.getString("fundIndex"));
                fund = same ? f : fund;
            }
            if (fund == null) {
                throw refuse("资金不存在");
            }
            BigDecimal sum = BigDecimal.ZERO;
            JSONArray payees = new JSONArray();
            for (JSONObject customer : objects(type.getJSONArray("customerList"))) {
                BigDecimal amount = new BigDecimal(money(customer.getString("amount")));
                sum = sum.add(amount);
                if (amount.signum() > 0) {
                    JSONObject payee = new JSONObject(true);
                    payee.put("customerId", customer.getString("customerId"));
                    payee.put("name", customer.getString("customerName"));
                    payee.put("amount", amount.toPlainString());
                    payees.add(payee);
                }
            }
            if (sum.compareTo(new BigDecimal(fund.getString("amount"))) != 0) {
                throw refuse(fund.getString("name") + "的收款金额之和须等于" + fund.getString("amount"));
            }
            fund.put("payees", payees);
        }
        JSONObject loan = order.getJSONObject("loan") == null ? new JSONObject() : order.getJSONObject("loan");
        JSONObject data = new JSONObject(true);
        data.put("serialNo", order.getString("serialNo"));
        data.put("loanInfoId", "L" + order.getString("serialNo"));
        data.put("loanStatus", loan.getString("loanStatus") == null ? "0" : loan.getString("loanStatus"));
        data.put("isEdit", "0".equals(order.getString("signStatus")) ? "1" : "0");
        JSONArray banks = new JSONArray();
        for (JSONObject bank : objects(city("5").getJSONArray("banks"))) {
            JSONObject b = (JSONObject) bank.clone();
            b.put("isCheck", bank.getString("bankCode").equals(loan.getString("bankCode")) ? "1" : "0");
            banks.add(b);
        }
        data.put("bankList", banks);
        JSONArray customers = new JSONArray();
        for (JSONObject seller : objects(order.getJSONArray("sellers"))) {
            JSONObject customer = new JSONObject(true);
            customer.put("customerId", seller.getString("idNo"));
            customer.put("customerName", seller.getString("name"));
            customer.put("isCheck", seller.getString("name").equals(loan.getString("customerName")) ? "1" : "0");
            customers.add(customer);
        }
        data.put("customerList", customers);
        return data;
    }

    /** Keeps the loan choice and answers the summary to confirm. */
    private Object loanInfo(Call c) {
        JSONObject order = order(c);
        JSONObject loan = new JSONObject();
        loan.put("loanStatus", c.p("loanStatus"));
        for (JSONObject bank : objects(c.list("bankList"))) {
            if ("1".equals(bank.getString("isCheck"))) {
                loan.put("bankCode", find(city("5").getJSONArray("banks"), "bankName", bank.getString("bankName"), "银行").getString("bankCode"));
                loan.put("bankName", bank.getString("bankName"));
            }
        }
        for (JSONObject customer : objects(c.list("customerList"))) {
            if ("1".equals(customer.getString("isCheck"))) {
                loan.put("customerName", customer.getString("customerName"));
            }
        }
        if ("1".equals(c.p("loanStatus")) && (loan.getString("bankName") == null || loan.getString("customerName") == null)) {
            throw refuse("请选择还贷银行和还贷人");
        }
        order.put("loan", loan);
        JSONObject data = new JSONObject(true);
        data.put("serialNo", order.getString("serialNo"));
        data.put("bscode", order.getString("bscode"));
        data.put("houseAddress", order.getJSONObject("house").getString("houseAddress"));
        data.put("payName", names(order.getJSONArray("buyers")));
        data.put("loanStatus", c.p("loanStatus"));
        data.put("loanBankName", loan.getString("bankName"));
        data.put("loanCustomerName", loan.getString("customerName"));
        data.put("btnSubmitInfo", "确认提交");
        JSONArray types = new JSONArray();
        Map<String, BigDecimal> payees = new LinkedHashMap<>();
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            JSONObject t = new JSONObject(true);
            t.put("fundType", fund.getString("fundType"));
            t.put("fundTypeName", fund.getString("name"));
            t.put("fundIndex", fund.getString("fundIndex"));
            t.put("amount", fund.getString("amount"));
            types.add(t);
            for (JSONObject payee : objects(fund.getJSONArray("payees"))) {
                BigDecimal sum = payees.containsKey(payee.getString("name")) ? payees.get(payee.getString("name")) : BigDecimal.ZERO;
                payees.put(payee.getString("name"), sum.add(new BigDecimal(payee.getString("amount"))));
            }
        }
        data.put("fundTypeList", types);
        JSONArray gatList = new JSONArray();
        for (Map.Entry<String, BigDecimal> payee : payees.entrySet()) {
            JSONObject g = new JSONObject(true);
            g.put("name", payee.getKey());
            g.put("amount", payee.getValue().setScale(2).toPlainString());
            gatList.add(g);
        }
        data.put("gatList", gatList);
        return data;
    }

    /** Submits the agreement once funds, both parties and every fund's payees are there; the parties then sign it. */
    private Object commitAgreement(Call c) {
        JSONObject order = order(c);
        if (order.getJSONArray("funds").isEmpty() || order.getJSONArray("sellers").isEmpty() || order.getJSONArray("buyers").isEmpty()) {
            throw refuse("协议信息不完整");
        }
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            if (fund.getJSONArray("payees") == null || fund.getJSONArray("payees").isEmpty()) {
                throw refuse("请设置" + fund.getString("name") + "的收款人");
            }
            step(fund, "签约");
        }
        order.put("signStatus", "1");
        JSONObject data = new JSONObject();
        data.put("noticeInfo", "协议" + order.getString("bscode") + "已提交，请通知买卖双方完成签署");
        return data;
    }

    private Object signStatus(Call c) {
        JSONObject order = order(c);
        JSONObject data = new JSONObject(true);
        data.put("serialNo", order.getString("serialNo"));
        data.put("signStatus", order.getString("signStatus"));
        data.put("signList", partyList(order, "signStatus", "已签署", "未签署"));
        data.put("contractUrl", s.origin() + "/files/pdf/contract-" + order.getString("serialNo") + ".pdf");
        return data;
    }

    /** Takes a signed agreement back to draft while no money came in; the parties' signatures go with it. */
    private Object cancelAgreement(Call c) {
        JSONObject order = order(c);
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            if (new BigDecimal(fund.getString("received")).signum() != 0) {
                throw refuse("资金已到账，不能解约");
            }
        }
        order.put("signStatus", "0");
        for (String side : new String[]{"sellers", "buyers"}) {
            for (JSONObject person : objects(order.getJSONArray(side))) {
                person.put("signStatus", "0");
            }
        }
        return null;
    }

    private Object realauthStatus(Call c) {
        JSONObject data = new JSONObject();
        data.put("certList", partyList(order(c), "certStatus", "已实名", "未实名"));
        return data;
    }

    /** Each party with its own state of this key: done ("1") or not. */
    private static JSONArray partyList(JSONObject order, String key, String done, String notDone) {
        JSONArray list = new JSONArray();
        for (String side : new String[]{"sellers", "buyers"}) {
            for (JSONObject person : objects(order.getJSONArray(side))) {
                JSONObject p = new JSONObject(true);
                p.put("name", person.getString("name"));
                p.put("role", "sellers".equals(side) ? "卖方" : "买方");
                p.put(key, "1".equals(person.getString(key)) ? done : notDone);
                list.add(p);
            }
        }
        return list;
    }

    // ---- payments ----

    private Object unionFund(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject fund : objects(order(c).getJSONArray("funds"))) {
            if ("0".equals(fund.getString("status"))) {
                JSONObject f = new JSONObject(true);
                f.put("fundId", fund.getString("fundId"));
                f.put("fundType", fund.getString("fundType"));
                f.put("name", fund.getString("name"));
                f.put("waitAmount", waiting(order(c), fund.getString("fundId")).toPlainString());
                list.add(f);
            }
        }
        JSONObject data = new JSONObject();
        data.put("fundPayList", list);
        return data;
    }

    /** What the funds still wait for together. */
    private static BigDecimal waiting(JSONObject order, String fundIds) {
        Map<String, BigDecimal> left = waiting(order);
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : fundIds.split(",")) {
            sum = sum.add(left.get(fund(order, id).getString("fundId")));
        }
        return sum.setScale(2);
    }

    /**
     * What each fund still waits for: its amount less what came in and less its share of the receipts made out and
     * not yet paid. A receipt for several funds covers them in the order it names them, each up to what it still
     * waits for.
     */
    private static Map<String, BigDecimal> waiting(JSONObject order) {
        Map<String, BigDecimal> left = new HashMap<>();
        for (JSONObject fund : objects(order.getJSONArray("funds"))) {
            left.put(fund.getString("fundId"), new BigDecimal(fund.getString("amount")).subtract(new BigDecimal(fund.getString("received"))));
        }
        for (JSONObject cashier : objects(order.getJSONArray("cashiers"))) {
            BigDecimal rest = UNPAID.equals(cashier.getString("status")) ? new BigDecimal(cashier.getString("payAmount")) : BigDecimal.ZERO;
            for (String id : cashier.getString("fundIds").split(",")) {
                if (left.containsKey(id)) {
                    BigDecimal share = rest.min(left.get(id));
                    left.put(id, left.get(id).subtract(share));
                    rest = rest.subtract(share);
                }
            }
        }
        return left;
    }

    private Object payFund(Call c) {
        JSONObject order = order(c);
        JSONArray cashiers = new JSONArray();
        for (JSONObject cashier : objects(order.getJSONArray("cashiers"))) {
            if (cashier.getString("fundIds").equals(c.p("fundIds"))) {
                cashiers.add(cashier);
            }
        }
        JSONObject loan = order.getJSONObject("loan") == null ? new JSONObject() : order.getJSONObject("loan");
        JSONObject data = new JSONObject(true);
        data.put("waitAmount", waiting(order, c.p("fundIds")).toPlainString());
        data.put("loansBankcode", loan.getString("bankCode") == null ? "" : loan.getString("bankCode"));
        data.put("loansBankName", loan.getString("bankName") == null ? "" : loan.getString("bankName"));
        data.put("cashierList", cashiers);
        return data;
    }

    /** Makes out a receipt with a cashier code, for at most what the funds still wait for. */
    private Object createFundOrder(Call c) {
        JSONObject order = order(c);
        BigDecimal amount = new BigDecimal(money(c.p("payAmount")));
        if (amount.signum() <= 0 || amount.compareTo(waiting(order, c.p("fundIds"))) > 0) {
            throw refuse("收款金额须大于0且不超过待收金额");
        }
        if (order.getJSONArray("cashiers") == null) {
            order.put("cashiers", new JSONArray());
        }
        JSONObject cashier = new JSONObject(true);
        cashier.put("cashierSerialNo", s.nextId("CS"));
        cashier.put("cashierNo", String.format("%06d", s.random.nextInt(1000000)));
        cashier.put("fundIds", c.p("fundIds"));
        cashier.put("payAmount", amount.setScale(2).toPlainString());
        cashier.put("payTypeStr", "收银台支付");
        cashier.put("status", UNPAID);
        cashier.put("statusStr", "待支付");
        cashier.put("createTime", StubServer.now());
        order.getJSONArray("cashiers").add(cashier);
        JSONObject data = new JSONObject();
        data.put("cashierNo", cashier.getString("cashierNo"));
        data.put("payAmount", cashier.getString("payAmount"));
        return data;
    }

    /** Deletes an unpaid receipt and answers the receipts left, as payFund does. */
    private Object deleteFundOrder(Call c) {
        JSONObject cashier = find(order(c).getJSONArray("cashiers"), "cashierSerialNo", c.p("cashierSerialNo"), "收款单");
        if (!UNPAID.equals(cashier.getString("status"))) {
            throw refuse("已支付的收款单不能删除");
        }
        order(c).getJSONArray("cashiers").remove(cashier);
        return payFund(c);
    }

    /**
     * Needs the money in and every attachment stage complete (else attachStatus "0" with the
     * reason). A special repayment answers its payee details and its payees set in the wizard
     * for the payment request; any other fund is applied for at once.
     */
    private Object payApply(Call c) {
        JSONObject order = order(c);
        JSONObject fund = fund(order, c.p("fundId"));
        if (!"1".equals(fund.getString("status"))) {
            throw refuse("当前状态不能申请付款");
        }
        JSONObject data = new JSONObject(true);
        boolean complete = !order.getJSONArray("attachments").isEmpty();
        for (JSONObject stage : objects(order.getJSONArray("attachments"))) {
            complete &= "3".equals(stageStatus(stage));
        }
        if (!complete) {
            data.put("attachStatus", "0");
            c.info = "请先上传完整的附件再申请付款";
            return data;
        }
        data.put("attachStatus", "1");
        if (!"SPECIAL_BS_AMOUNT".equals(fund.getString("fundType"))) {
            fund.put("status", "2");
            payRecord(fund, "提交付款申请");
            return data;
        }
        JSONObject payee = fund.getJSONObject("payee") == null ? new JSONObject() : fund.getJSONObject("payee");
        for (String key : new String[]{"bankCardNo", "bankCnaps", "branchBankName"}) {
            data.put(key, payee.getString(key) == null ? "" : payee.getString(key));
        }
        if (payee.getString("bankCardNo") != null) {
            data.put("bankCardNo", s.loginCrypt(Cipher.ENCRYPT_MODE, c.user.getString("userId"), payee.getString("bankCardNo")));
        }
        JSONArray customers = new JSONArray();
        for (JSONObject chosen : objects(fund.getJSONArray("payees"))) {
            JSONObject seller = find(order.getJSONArray("sellers"), "idNo", chosen.getString("customerId"), "收款人");
            JSONObject customer = new JSONObject(true);
            String certNo = seller.getString("certNo");
            customer.put("custId", seller.getString("idNo"));
            customer.put("custName", seller.getString("name"));
            customer.put("certNoMark", certNo.length() < 8 ? certNo : certNo.substring(0, 4) + "**********" + certNo.substring(certNo.length() - 4));
            customer.put("customerName", seller.getString("name"));
            customer.put("customerPhone", seller.getString("phone"));
            customer.put("customerIdNo", customer.getString("certNoMark"));
            customers.add(customer);
        }
        data.put("customerList", customers);
        return data;
    }

    /** The payment request of a special repayment: the payee's bank card, then applied for. */
    private Object commitPayApply(Call c) {
        JSONObject order = order(c);
        JSONObject fund = fund(order, c.p("fundId"));
        if (!"1".equals(fund.getString("status"))) {
            throw refuse("当前状态不能申请付款");
        }
        find(order.getJSONArray("sellers"), "idNo", c.p("custId"), "收款人");
        String cardNo = s.loginCrypt(Cipher.DECRYPT_MODE, c.user.getString("userId"), c.p("bankCardNo"));
        if (!cardNo.matches("\\d{12,19}") || c.p("bankCnaps").isEmpty()) {
            throw refuse("请填写正确的银行卡号和开户支行");
        }
        JSONObject payee = new JSONObject(true);
        payee.put("custId", c.p("custId"));
        payee.put("bankCardNo", cardNo);
        payee.put("bankCnaps", c.p("bankCnaps"));
        payee.put("branchBankName", c.p("branchBankName"));
        fund.put("payee", payee);
        fund.put("status", "2");
        payRecord(fund, "提交付款申请");
        JSONObject data = new JSONObject();
        data.put("attachStatus", "1");
        return data;
    }

    private Object move(Call c, String from, String to, String stepName) {
        JSONObject fund = fund(order(c), c.p("fundId"));
        if (!from.equals(fund.getString("status"))) {
            throw refuse("当前状态不能" + stepName);
        }
        fund.put("status", to);
        if ("4".equals(to)) {
            fund.put("paidOut", fund.getString("received"));
        }
        payRecord(fund, stepName);
        return null;
    }

    private static void payRecord(JSONObject fund, String what) {
        step(fund, what);
        if (fund.getJSONObject("records") == null) {
            fund.put("records", new JSONObject());
        }
        JSONObject records = fund.getJSONObject("records");
        if (records.getJSONArray("payApp") == null) {
            records.put("payApp", new JSONArray());
        }
        JSONArray recordList = new JSONArray();
        add(recordList, "操作", what);
        add(recordList, "时间", StubServer.now());
        add(recordList, "金额", fund.getString("received"));
        JSONObject item = new JSONObject();
        item.put("recordList", recordList);
        records.getJSONArray("payApp").add(item);
    }

    /** Branch banks whose name holds branchKey, at most pageSize. */
    private Object branchBanks(Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject bank : objects(s.seed.getJSONArray("branchBanks"))) {
            if (bank.getString("branchBankName").contains(c.p("branchKey")) && list.size() < Integer.parseInt(c.p("pageSize"))) {
                list.add(bank);
            }
        }
        JSONObject data = new JSONObject();
        data.put("branchBankList", list);
        return data;
    }

    // ---- attachments ----

    private Object uploadImage(Call c) {
        byte[] picture = Base64.getMimeDecoder().decode(c.p("picData"));
        if (picture.length == 0) {
            throw refuse("图片为空");
        }
        JSONObject data = new JSONObject();
        data.put("picUrl", s.keepImage(picture));
        return data;
    }

    private Object getAttachment(Call c) {
        JSONArray stages = new JSONArray();
        for (JSONObject stage : objects(order(c).getJSONArray("attachments"))) {
            JSONObject st = new JSONObject(true);
            st.put("stageId", stage.getString("stageId"));
            st.put("name", stage.getString("name"));
            putStatus(st, stage);
            JSONArray types = new JSONArray();
            for (JSONObject type : objects(stage.getJSONArray("types"))) {
                JSONObject t = new JSONObject(true);
                t.put("type", type.getString("type"));
                t.put("description", type.getString("description"));
                JSONArray infos = new JSONArray();
                JSONArray files = type.getJSONArray("files");
                // A type takes up to "slots" pictures: the stored ones first, then empty places to fill.
                for (int i = 0; i < Math.max(files.size(), type.getIntValue("slots")); i++) {
                    JSONObject info = new JSONObject(true);
                    info.put("cid", stage.getString("stageId") + "-" + type.getString("type") + "-" + i);
                    info.put("fileUrl", i < files.size() ? files.getString(i) : "");
                    info.put("isModify", "1");
                    infos.add(info);
                }
                t.put("attachInfoList", infos);
                types.add(t);
            }
            st.put("attachTypeList", types);
            stages.add(st);
        }
        JSONObject data = new JSONObject();
        data.put("attachStageList", stages);
        return data;
    }

    /** The stage's pictures become those sent, type by type. */
    private Object uploadAttachment(Call c) {
        JSONObject stage = find(order(c).getJSONArray("attachments"), "stageId", c.p("stageId"), "附件阶段");
        for (JSONObject sent : objects(c.list("attachTypeList"))) {
            JSONObject type = find(stage.getJSONArray("types"), "type", sent.getString("type"), "附件类型");
            JSONArray files = new JSONArray();
            for (JSONObject info : objects(sent.getJSONArray("attachInfoList"))) {
                if (info.getString("fileUrl") != null && !info.getString("fileUrl").isEmpty()) {
                    files.add(info.getString("fileUrl"));
                }
            }
            type.put("files", files);
        }
        JSONObject data = new JSONObject();
        putStatus(data, stage);
        return data;
    }

    /** "1" nothing uploaded, "2" some types, "3" every type has a picture. */
    private static String stageStatus(JSONObject stage) {
        int filled = 0;
        List<JSONObject> types = objects(stage.getJSONArray("types"));
        for (JSONObject type : types) {
            filled += type.getJSONArray("files").isEmpty() ? 0 : 1;
        }
        return filled == 0 ? "1" : filled < types.size() ? "2" : "3";
    }

    private static void putStatus(JSONObject into, JSONObject stage) {
        String status = stageStatus(stage);
        into.put("statusId", status);
        into.put("statusDes", "1".equals(status) ? "未上传" : "2".equals(status) ? "部分上传" : "已完成");
    }

    // ---- helpers ----

    private JSONObject city(String cityId) {
        JSONObject city = s.seed.getJSONObject("cities").getJSONObject(cityId);
        if (city == null) {
            throw refuse("城市不存在");
        }
        return city;
    }

    private List<JSONObject> orders(Call c) {
        List<JSONObject> mine = objects(null);
        for (JSONObject order : objects(s.seed.getJSONArray("orders"))) {
            if (order.getString("userId").equals(c.user.getString("userId"))) {
                mine.add(order);
            }
        }
        return mine;
    }

    /** The session user's order named by the request's serialNo. */
    private JSONObject order(Call c) {
        for (JSONObject order : orders(c)) {
            if (order.getString("serialNo").equals(c.p("serialNo"))) {
                return order;
            }
        }
        throw refuse("订单不存在");
    }

    private static JSONObject fund(JSONObject order, String fundId) {
        return find(order.getJSONArray("funds"), "fundId", fundId, "资金");
    }

    private static JSONObject lastStep(JSONObject fund) {
        JSONArray steps = fund.getJSONArray("workflow");
        return steps.isEmpty() ? new JSONObject() : steps.getJSONObject(steps.size() - 1);
    }

    private static void step(JSONObject fund, String name) {
        JSONObject step = new JSONObject(true);
        step.put("name", name);
        step.put("createTimeStr", StubServer.now().substring(0, 16));
        fund.getJSONArray("workflow").add(step);
    }

    private static String names(JSONArray people) {
        StringBuilder names = new StringBuilder();
        for (JSONObject person : objects(people)) {
            names.append(names.length() == 0 ? "" : "、").append(person.getString("name"));
        }
        return names.toString();
    }

    private static String money(String text) {
        return text == null || !text.trim().matches("\\d+(\\.\\d{1,2})?") ? "0" : text.trim();
    }

    private static void add(JSONArray list, String key, String value) {
        JSONObject pair = new JSONObject(true);
        pair.put("key", key);
        pair.put("value", value);
        list.add(pair);
    }
}
