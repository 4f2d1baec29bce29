// Part of the stand-in for the app's server, which can't be had: the home page and orders of the other cities.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Call;
import stubserver.StubServer.Refusal;

import static stubserver.StubServer.find;
import static stubserver.StubServer.objects;
import static stubserver.StubServer.refuse;

/**
 * Part of the server stand-in: the home page and orders of the other cities, with house check
 * (operate "0"), unfreeze audit (operate "1", then "2" done), fund details, workflow, attachments
 * and the upload of pictures through an upload code. An order's orderStatus is its tab ("1" in progress,
 * "2" completed, "3" cancelled), its fundStatus the kind of money held ("1" deposit, "2" house money) and
 * its stateText what the list and the detail show as its state.
 */
class CityRoutes {

    private static final String A = "/broker-server";
    private static final String C = A + "/commonBusiness/order";

    private final StubServer s;
    private final Set<String> uploadCodes = new HashSet<>();

    CityRoutes(StubServer s) {
        this.s = s;
    }

    void register() {
        s.on(A + "/commonBusiness/commonIndex", true, this::commonIndex);
        s.on(C + "/orderList", true, this::orderList);
        s.on(C + "/orderDetail", true, this::orderDetail);
        s.on(C + "/auditHouse", true, this::auditHouse);
        s.on(C + "/thawAuditInfo", true, c -> order(c).get("thaw"));
        s.on(C + "/thawAudit", true, this::thawAudit);
        s.on(C + "/fundDetail", true, c -> order(c).get("fundDetail"));
        s.on(C + "/attachmentListInfo", true, this::attachmentListInfo);
        s.on(C + "/uploadAttachment", true, this::uploadAttachment);
        s.on("/mockjsdata/113" + A + "/demo/workflow", true, this::workflow);
        s.on(A + "/common/getUploadCode", true, this::getUploadCode);
        s.on("/files/keywords/uploadImageSingle", true, this::uploadImageSingle);
    }

    private Object commonIndex(Call c) {
        JSONObject city = s.seed.getJSONObject("cities").getJSONObject(c.p("cityId"));
        if (city == null) {
            throw refuse("城市不存在");
        }
        JSONObject data = new JSONObject(true);
        for (String key : new String[]{"rotateList", "bulletinList", "functionList", "fundQueryUrl"}) {
            data.put(key, city.get(key));
        }
        JSONArray orders = new JSONArray();
        for (JSONObject order : orders(c)) {
            if (orders.size() < 3) {
                orders.add(listItem(order));
            }
        }
        data.put("orderList", orders);
        return data;
    }

    /** Tab orderStatus "0" is every order, else those of that status; pageNum counts from 1. */
    private Object orderList(Call c) {
        JSONArray matching = new JSONArray();
        for (JSONObject order : orders(c)) {
            if ("0".equals(c.p("orderStatus")) || order.getString("orderStatus").equals(c.p("orderStatus"))) {
                matching.add(listItem(order));
            }
        }
        int size = Integer.parseInt(c.p("pageSize"));
        int from = Math.min(matching.size(), (Integer.parseInt(c.p("pageNum")) - 1) * size);
        JSONObject data = new JSONObject();
        data.put("orderList", matching.subList(from, Math.min(matching.size(), from + size)));
        return data;
    }

    private static JSONObject listItem(JSONObject order) {
        JSONObject item = new JSONObject(true);
        for (String key : new String[]{"bargNo", "fundStatus", "houseAddress", "orderStartDate"}) {
            item.put(key, order.get(key));
        }
        item.put("orderStatus", order.getString("stateText"));
        return item;
    }

    private Object orderDetail(Call c) {
        JSONObject order = order(c);
        JSONObject detail = new JSONObject(true);
        for (String key : new String[]{"houseAddress", "moneyDetail", "isUnderline", "mortgageConfirm", "operate", "orderStartDate",
                "buyerAndSeller", "cashDistribute", "payerList"}) {
            detail.put(key, order.get(key));
        }
        detail.put("orderStatus", order.getString("stateText"));
        detail.put("operateTrackHtml", s.origin() + "/files/page/track-" + order.getString("bargNo") + ".html");
        boolean complete = true;
        for (JSONObject stage : objects(order.getJSONArray("attachStages"))) {
            complete &= "1".equals(stageStatus(stage));
        }
        detail.put("attachmentStatus", complete ? "1" : "0");
        return detail;
    }

    /**
     * The house check of an order that waits for it; the order then waits for the unfreeze audit. Sent from the
     * check page, the confirmation form's entry must carry its picture.
     */
    private Object auditHouse(Call c) {
        JSONObject order = order(c);
        if (!"0".equals(order.getString("operate"))) {
            throw refuse("当前状态不能发起核房");
        }
        for (JSONObject sent : objects(c.list("attachInfoList"))) {
            String url = sent.getString("uploadUrl");
            if (sent.getString("stageFileId").endsWith("AUDIT_HOUSE_CONFIRM") && (url == null || url.isEmpty())) {
                throw refuse("请上传核房信息确认表");
            }
        }
        order.put("operate", "1");
        order.put("stateText", "待解冻");
        order.put("mortgageConfirm", c.p("isMortgage"));
        order.put("houseCheck", c.list("attachInfoList"));
        step(order, "核房", "已发起核房");
        c.info = "核房已提交";
        return null;
    }

    private Object thawAudit(Call c) {
        JSONObject order = order(c);
        if (!"1".equals(order.getString("operate")) || !order.getJSONObject("thaw").getString("fundId").equals(c.p("fundId"))) {
            throw refuse("当前状态不能解冻");
        }
        order.put("operate", "2");
        order.put("orderStatus", "2");
        order.put("stateText", "已完成");
        step(order, "解冻", "解冻审核已提交");
        c.info = "解冻审核已提交";
        return null;
    }

    /**
     * Marks the named step done ("1", or adds it) with the time and what happened; the step after it, not yet
     * begun ("0"), is then under way ("4").
     */
    private static void step(JSONObject order, String name, String content) {
        JSONObject step = null;
        for (JSONObject each : objects(order.getJSONArray("workflow"))) {
            step = name.equals(each.getString("name")) ? each : step;
        }
        if (step == null) {
            step = new JSONObject(true);
            step.put("name", name);
            order.getJSONArray("workflow").add(step);
        }
        String now = StubServer.now();
        step.put("status", "1");
        step.put("year", now.substring(0, 4));
        step.put("content", content);
        step.put("createTimeStr", now);
        JSONArray steps = order.getJSONArray("workflow");
        int next = steps.indexOf(step) + 1;
        if (next < steps.size() && "0".equals(steps.getJSONObject(next).getString("status"))) {
            steps.getJSONObject(next).put("status", "4");
        }
    }

    /** The steps with their status, and what happened in the done ones by year, the latest first. */
    private Object workflow(Call c) {
        JSONArray steps = new JSONArray();
        JSONArray years = new JSONArray();
        for (JSONObject step : objects(order(c).getJSONArray("workflow"))) {
            JSONObject flow = new JSONObject(true);
            flow.put("name", step.getString("name"));
            flow.put("status", step.getString("status"));
            steps.add(flow);
            if (step.getString("year") == null) {
                continue;
            }
            JSONObject year = years.isEmpty() ? null : years.getJSONObject(0);
            if (year == null || !year.getString("year").equals(step.getString("year"))) {
                year = new JSONObject(true);
                year.put("year", step.getString("year"));
                year.put("eventList", new JSONArray());
                years.add(0, year);
            }
            JSONObject event = new JSONObject(true);
            event.put("content", step.getString("content"));
            event.put("createTimeStr", step.getString("createTimeStr"));
            year.getJSONArray("eventList").add(0, event);
        }
        JSONObject data = new JSONObject(true);
        data.put("workflow", steps);
        data.put("eventProcess", years);
        return data;
    }

    private Object attachmentListInfo(Call c) {
        JSONObject fileTypes = new JSONObject(true);
        JSONArray stages = new JSONArray();
        for (JSONObject stage : objects(order(c).getJSONArray("attachStages"))) {
            JSONObject st = new JSONObject(true);
            st.put("stageCode", stage.getString("stageCode"));
            st.put("stageName", stage.getString("stageName"));
            st.put("stageStatus", stageProgress(stage));
            JSONArray types = new JSONArray();
            for (JSONObject type : objects(stage.getJSONArray("types"))) {
                JSONObject t = (JSONObject) type.clone();
                t.remove("files");
                t.put("isModify", "1");
                JSONArray infos = new JSONArray();
                for (JSONObject file : objects(type.getJSONArray("files"))) {
                    JSONObject info = (JSONObject) file.clone();
                    info.put("isModify", "1");
                    info.put("status", 0);
                    infos.add(info);
                    fileTypes.put(file.getString("fileType"), file.getString("fileType"));
                }
                t.put("attachInfoList", infos);
                types.add(t);
            }
            st.put("stageTypeList", types);
            stages.add(st);
        }
        JSONObject data = new JSONObject(true);
        data.put("fileTypes", fileTypes);
        data.put("attachStageList", stages);
        return data;
    }

    /** The stage's files take the addresses sent (by stageFileId); the answer is the new list. */
    private Object uploadAttachment(Call c) {
        JSONObject stage = find(order(c).getJSONArray("attachStages"), "stageCode", c.p("stageCode"), "附件阶段");
        for (JSONObject sent : objects(c.list("attachInfoList"))) {
            boolean found = false;
            for (JSONObject type : objects(stage.getJSONArray("types"))) {
                for (JSONObject file : objects(type.getJSONArray("files"))) {
                    if (file.getString("stageFileId").equals(sent.getString("stageFileId"))) {
                        file.put("fileUrl", sent.getString("fileUrl"));
                        found = true;
                    }
                }
            }
            if (!found) {
                throw refuse("附件不存在");
            }
        }
        // The answer is the list of the stage sent alone.
        JSONObject data = (JSONObject) attachmentListInfo(c);
        for (JSONObject st : objects(data.getJSONArray("attachStageList"))) {
            if (st.getString("stageCode").equals(stage.getString("stageCode"))) {
                data.put("attachStageList", Collections.singletonList(st));
            }
        }
        return data;
    }

    /** "1" when every file that must be uploaded has an address, else "0". */
    private static String stageStatus(JSONObject stage) {
        return "3".equals(stageProgress(stage)) ? "1" : "0";
    }

    /** As the upload page shows a stage: "3" every file that must be uploaded has an address, else "1" none has, "2" some. */
    private static String stageProgress(JSONObject stage) {
        boolean complete = true;
        boolean any = false;
        for (JSONObject type : objects(stage.getJSONArray("types"))) {
            for (JSONObject file : objects(type.getJSONArray("files"))) {
                boolean uploaded = file.getString("fileUrl") != null && !file.getString("fileUrl").isEmpty();
                complete &= uploaded || !"1".equals(file.getString("isMustUpload"));
                any |= uploaded;
            }
        }
        return complete ? "3" : any ? "2" : "1";
    }

    private Object getUploadCode(Call c) {
        String token = UUID.randomUUID().toString();
        uploadCodes.add(token);
        JSONObject data = new JSONObject();
        data.put("token", token);
        return data;
    }

    /** Multipart picture; the query's uploadCode must be one handed out and not used yet. */
    private Object uploadImageSingle(Call c) {
        if (!uploadCodes.remove(c.p("uploadCode"))) {
            throw new Refusal("400401", "上传凭证无效", null);
        }
        byte[] picture = c.files.get("picture");
        if (picture == null || picture.length == 0) {
            throw new Refusal("400404", "未收到图片", null);
        }
        String url = s.keepImage(picture);
        JSONObject data = new JSONObject();
        data.put("uri", url);
        data.put("picUrl", url);
        return data;
    }

    private List<JSONObject> orders(Call c) {
        List<JSONObject> mine = objects(null);
        for (JSONObject order : objects(s.seed.getJSONArray("cityOrders"))) {
            if (order.getString("userId").equals(c.user.getString("userId"))) {
                mine.add(order);
            }
        }
        return mine;
    }

    private JSONObject order(Call c) {
        for (JSONObject order : orders(c)) {
            if (order.getString("bargNo").equals(c.p("bargNo"))) {
                return order;
            }
        }
        throw refuse("订单不存在");
    }
}
