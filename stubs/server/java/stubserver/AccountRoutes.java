// Part of the stand-in for the app's server, which can't be had: keys, captcha, logins, session, version, ads, push, location, messages.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import stubserver.StubServer.Call;
import stubserver.StubServer.Refusal;

import static stubserver.StubServer.objects;
import static stubserver.StubServer.refuse;

/** Part of the server stand-in: keys, captcha, logins, session, version, ads, push, location, messages. */
class AccountRoutes {

    private static final String A = "/broker-server";
    /** 5x7 dot glyphs of the digits 0-9 for the captcha picture. */
    private static final String[] DIGITS = {
            "01110100011001110101110011000101110", "00100011000010000100001000010001110",
            "01110100010000100010001000100011111", "11111000100010000010000011000101110",
            "00010001100101010010111110001000010", "11111100001111000001000011000101110",
            "00110010001000011110100011000101110", "11111000010001000100010000100001000",
            "01110100011000101110100011000101110", "01110100011000101111000010001001100"};

    /**
     * Shared server state: the seed data, the random source, and the ck and captcha maps that
     * these handlers read and change.
     */
    private final StubServer s;

    AccountRoutes(StubServer s) {
        this.s = s;
    }

    /**
     * Handlers registered with true read c.user without a null check; logout is registered with
     * false and checks for a null user itself. The getCk and logout paths do not carry the A
     * prefix.
     */
    void register() {
        s.on("/aouth/oauth/getCk", false, this::getCk);
        s.on(A + "/common/getImageCode", false, this::getImageCode);
        s.on(A + "/aouth/userLogin", false, this::userLogin);
        s.on(A + "/aouth/extraLogin", false, this::extraLogin);
        s.on(A + "/aouth/checkToken", false, this::checkToken);
        s.on(A + "/aouth/setExtraPassport", true, this::setExtraPassport);
        s.on("/aouth/login/logout", false, this::logout);
        s.on(A + "/common/checkAppVersion", false, c -> versionInfo(c.p("appVersion")));
        s.on(A + "/common/checksum", false, c -> checksumInfo(c.p("checksum")));
        s.on(A + "/common/indexAd", false, this::indexAd);
        s.on(A + "/common/checkIsLogin", true, c -> null);
        s.on(A + "/common/getAppUserAgreementStatus", true, c -> status(c.user.getString("agreementStatus")));
        s.on(A + "/common/saveAppUserAgreement", true, c -> {
            c.user.put("agreementStatus", "1");
            return null;
        });
        s.on(A + "/common/saveUserInfo", true, c -> {
            c.user.put("location", c.params);
            return null;
        });
        s.on(A + "/message/getTagsByalias", true, c -> c.user.get("pushInfo"));
        s.on(A + "/message/getMessageList", true, this::getMessageList);
        s.on(A + "/message/checkNewMessage", true, this::checkNewMessage);
        s.on(A + "/message/updateMessageStatus", true, this::updateMessageStatus);
        s.on(A + "/message/updateAllMessageStatus", true, this::updateAllMessageStatus);
    }

    private Object getCk(Call c) {
        // Sixteen base-36 digits, each from 0-9 or a-z, keyed by a fresh UUID so that userLogin
        // can find them through ckKey.
        StringBuilder ck = new StringBuilder();
        for (int i = 0; i < 16; i++) {
            ck.append(Character.forDigit(s.random.nextInt(36), 36));
        }
        String ckKey = UUID.randomUUID().toString();
        s.cks.put(ckKey, ck.toString());
        JSONObject data = new JSONObject();
        data.put("ckKey", ckKey);
        data.put("ck", ck.toString());
        return data;
    }

    /** A 4-digit code drawn as a PNG, Base64, under a new key. */
    private Object getImageCode(Call c) {
        String code = String.format("%04d", s.random.nextInt(10000));
        BufferedImage image = new BufferedImage(100, 36, BufferedImage.TYPE_INT_RGB);
        // Each pixel is grey with a 1-in-12 chance, giving background noise behind the digits.
        for (int i = 0; i < 100 * 36; i++) {
            image.setRGB(i % 100, i / 100, s.random.nextInt(12) == 0 ? 0xb0b0b0 : 0xffffff);
        }
        // Each set glyph dot becomes a 3x3 block. Digit d starts at x = 8 + 22d and its top is 4
        // to 11. The last digit's widest pixel is 8+66+12+2 = 88 and the lowest row is 11+18+2 =
        // 31, so every dot fits the 100x36 image.
        for (int d = 0; d < 4; d++) {
            String glyph = DIGITS[code.charAt(d) - '0'];
            int top = 4 + s.random.nextInt(8);
            for (int dot = 0; dot < 35; dot++) {
                if (glyph.charAt(dot) == '1') {
                    for (int k = 0; k < 9; k++) {
                        image.setRGB(8 + d * 22 + (dot % 5) * 3 + k % 3, top + (dot / 5) * 3 + k / 3, 0x1a237e);
                    }
                }
            }
        }
        String key = UUID.randomUUID().toString();
        // The code is kept under the returned key. userLogin removes it when it is checked, so
        // each picture answers one login attempt.
        s.captchas.put(key, code);
        JSONObject data = new JSONObject();
        data.put("verifyPic", Base64.getEncoder().encodeToString(StubServer.png(image)));
        data.put("verifyPicKey", key);
        return data;
    }

    /**
     * The account comes AES-encrypted with the app key, the password with the ck of ckKey. After a
     * wrong password the account needs the image code too, until a login succeeds.
     */
    private Object userLogin(Call c) {
        // A ckKey that was never issued fails before any password is decrypted.
        if (!s.cks.containsKey(c.p("ckKey"))) {
            throw refuse("登录密钥已失效，请重试");
        }
        String password = s.password(c.p("ckKey"), c.p("userPwd"));
        JSONObject u = null;
        // The last user whose account equals the decrypted userId wins.
        for (JSONObject each : objects(s.seed.getJSONArray("users"))) {
            if (each.getString("account").equals(s.appDecrypt(c.p("userId")))) {
                u = each;
            }
        }
        JSONObject verify = new JSONObject();
        verify.put("loginVerify", "1");
        // The captcha is checked before the password, so a flagged account gets the captcha error
        // even when its password is right. A wrong or reused code also fails, because remove gives
        // null the second time.
        if (u != null && u.getBooleanValue("needCaptcha")) {
            String code = s.captchas.remove(c.p("picVerifyKey"));
            if (code == null || !code.equals(c.p("picVerifyCode"))) {
                throw new Refusal(StubServer.REFUSED, "图形验证码错误", verify);
            }
        }
        if (u == null || !u.getString("password").equals(password)) {
            // An unknown account is never flagged, so it only ever gets the password error and is
            // never asked for a captcha.
            if (u != null) {
                u.put("needCaptcha", true);
            }
            throw new Refusal(StubServer.REFUSED, "账号或密码错误", verify);
        }
        // A successful login clears the flag, and the next login needs no image code.
        u.put("needCaptcha", false);
        return loginBean(c, u);
    }

    private Object extraLogin(Call c) {
        for (JSONObject u : objects(s.seed.getJSONArray("users"))) {
            // An empty token never matches, even for a user whose gestureToken is empty.
            if (!c.p("token").isEmpty() && c.p("token").equals(u.getString("gestureToken"))) {
                return loginBean(c, u);
            }
        }
        throw refuse("手势密码已失效，请使用账号密码登录");
    }

    private Object checkToken(Call c) {
        for (JSONObject partner : objects(s.seed.getJSONArray("partners"))) {
            // Both appId and accessToken must match one partner entry; the login is then made as
            // that partner's userId.
            if (partner.getString("appId").equals(c.p("appId")) && partner.getString("accessToken").equals(c.p("accessToken"))) {
                return loginBean(c, s.user(partner.getString("userId")));
            }
        }
        throw refuse("授权已失效");
    }

    private JSONObject loginBean(Call c, JSONObject u) {
        c.login(u);
        // The true argument makes fastjson keep the keys in insertion order, so the bean is
        // written with its fields in the order they are put.
        JSONObject bean = new JSONObject(true);
        bean.put("userId", u.getString("userId"));
        bean.put("loginTime", String.valueOf(System.currentTimeMillis()));
        bean.put("merchantName", u.getString("merchantName"));
        // "0" here and "1" in the userLogin refusals tell the app whether the login went through.
        bean.put("loginVerify", "0");
        bean.put("userInfo", u.get("userInfo"));
        bean.put("pushInfo", u.get("pushInfo"));
        // The forced-update and checksum checks use the appVersion and checksum sent with this
        // login call.
        bean.put("forceUpdateInfo", versionInfo(c.p("appVersion")));
        bean.put("checksumInfo", checksumInfo(c.p("checksum")));
        bean.put("agreementConsentInfo", status(u.getString("agreementStatus")));
        return bean;
    }

    /** The password of the session's user, encrypted with the ck of ckKey, gives a new gesture token. */
    private Object setExtraPassport(Call c) {
        JSONObject u = c.user;
        String password = s.password(c.p("ckKey"), c.p("userPwd"));
        JSONObject data = new JSONObject();
        // A userId other than the session's own counts as a wrong password too.
        if (!u.getString("userId").equals(c.p("userId")) || !u.getString("password").equals(password)) {
            int errors = u.getIntValue("pwdErrorCnt") + 1;
            // The count wraps after three failures. The first failure stores 1 and says 2 tries
            // are left, the second stores 2 and says 1, and the third reports 3 and 0 tries left
            // but stores 0, so counting starts again.
            u.put("pwdErrorCnt", errors < 3 ? errors : 0);
            data.put("userPwdErrorCnt", String.valueOf(errors));
            throw new Refusal(StubServer.REFUSED, "密码错误，还可尝试" + (3 - errors) + "次", data);
        }
        // Success resets the count and replaces any earlier gesture token, so an old token stops
        // working in extraLogin.
        u.put("pwdErrorCnt", 0);
        u.put("gestureToken", "gt-" + UUID.randomUUID());
        data.put("token", u.getString("gestureToken"));
        c.info = "手势登录已开启";
        return data;
    }

    private Object logout(Call c) {
        if (c.user != null) {
            // Only the session is dropped; the user's other data, such as the gesture token, stays
            // in place.
            c.user.remove("session");
        }
        return null;
    }

    /** The newest version; status "1" (forced) when the app is older than the oldest one allowed. */
    private JSONObject versionInfo(String appVersion) {
        JSONObject version = s.seed.getJSONObject("version");
        JSONObject info = new JSONObject();
        info.put("version", version.getString("version"));
        info.put("context", version.getString("context"));
        // An app exactly at minVersion is not forced, because older returns false for equal
        // versions.
        info.put("status", older(appVersion, version.getString("minVersion")) ? "1" : "0");
        return info;
    }

    /**
     * Compares dotted versions part by part as numbers, counting a missing or non-numeric part as
     * 0. For example, "1.10" against "1.9" compares 10 with 9 and gives false, while "1.2" against
     * "1.2.1" compares 0 with 1 in the third part and gives true.
     */
    private static boolean older(String version, String than) {
        String[] a = version.split("\\."), b = than.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) {
                return x < y;
            }
        }
        return false;
    }

    private static int number(String text) {
        return text.matches("\\d+") ? Integer.parseInt(text) : 0;
    }

    private JSONObject checksumInfo(String checksum) {
        JSONObject rule = s.seed.getJSONObject("checksum");
        JSONObject info = new JSONObject();
        // The warning text is sent only when the checksum is on the blocked list; otherwise
        // context is empty and status is "0".
        boolean blocked = rule.getJSONArray("blocked").contains(checksum);
        info.put("status", blocked ? "1" : "0");
        info.put("context", blocked ? rule.getString("context") : "");
        return info;
    }

    private static JSONObject status(String status) {
        JSONObject info = new JSONObject();
        info.put("status", status);
        return info;
    }

    private Object indexAd(Call c) {
        JSONObject data = new JSONObject();
        JSONArray ads = s.seed.getJSONObject("ads").getJSONArray(c.p("cityId"));
        // A city with no ads gets an empty list instead of a missing key.
        data.put("adlist", ads == null ? new JSONArray() : ads);
        return data;
    }

    /** Newest first; msgTime "0" is the first page, else the page after that time. */
    private Object getMessageList(Call c) {
        JSONArray page = new JSONArray();
        // A non-numeric pageSize throws NumberFormatException from parseInt.
        int size = Integer.parseInt(c.p("pageSize"));
        for (JSONObject m : messages(c)) {
            // Messages are already sorted newest first, so this takes the first pageSize messages
            // strictly older than msgTime. The loop goes on to the end of the list but adds
            // nothing once the page is full.
            if (page.size() < size && ("0".equals(c.p("msgTime")) || m.getString("msgTime").compareTo(c.p("msgTime")) < 0)) {
                page.add(m);
            }
        }
        JSONObject data = new JSONObject();
        data.put("msgList", page);
        return data;
    }

    private Object checkNewMessage(Call c) {
        int count = 0;
        for (JSONObject m : messages(c)) {
            // Counts messages strictly newer than msgTime, or every message of the user when
            // msgTime is "0".
            if ("0".equals(c.p("msgTime")) || m.getString("msgTime").compareTo(c.p("msgTime")) > 0) {
                count++;
            }
        }
        JSONObject data = new JSONObject();
        data.put("msgNew", String.valueOf(count));
        return data;
    }

    /** updateType "1" marks the message read, "2" deletes it. */
    private Object updateMessageStatus(Call c) {
        JSONObject m = StubServer.find(s.seed.getJSONArray("messages"), "msgId", c.p("msgId"), "消息");
        // A message of another user is refused as if it did not exist.
        if (!m.getString("userId").equals(c.user.getString("userId"))) {
            throw refuse("消息不存在");
        }
        // Any updateType other than "2" marks the message read.
        if ("2".equals(c.p("updateType"))) {
            s.seed.getJSONArray("messages").remove(m);
        } else {
            m.put("msgStatus", "1");
        }
        return null;
    }

    /** updateType "1" marks every message of the user read, "2" deletes them all. */
    private Object updateAllMessageStatus(Call c) {
        // Deleting goes through the iterator's remove, so the list can shrink while it is walked.
        for (Iterator<Object> it = s.seed.getJSONArray("messages").iterator(); it.hasNext(); ) {
            JSONObject m = (JSONObject) it.next();
            if (m.getString("userId").equals(c.user.getString("userId"))) {
                if ("2".equals(c.p("updateType"))) {
                    it.remove();
                } else {
                    m.put("msgStatus", "1");
                }
            }
        }
        return null;
    }

    private List<JSONObject> messages(Call c) {
        List<JSONObject> mine = new ArrayList<>();
        for (JSONObject m : objects(s.seed.getJSONArray("messages"))) {
            if (m.getString("userId").equals(c.user.getString("userId"))) {
                mine.add(m);
            }
        }
        // msgTime values are compared as strings, descending, so the newest comes first.
        mine.sort((a, b) -> b.getString("msgTime").compareTo(a.getString("msgTime")));
        return mine;
    }
}
