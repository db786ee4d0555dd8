/* Backend stand-in (test/start-command only, not part of the app): accounts — captcha, SMS
 * codes, register, password login (checked with the app's own AesCipher), WeChat binding,
 * password reset, push registration, profile and star-level data. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;

import nj.haojing.jywuwei.usercenter.crypto.AesCipher;

import static stubs.server.Store.obj;
import static stubs.server.Store.s;

/**
 * Routes of the account screens, each taking the request fields from q and answering with the JSON
 * shape its screen reads. State lives only in the shared Store collections captchas, sms, users,
 * logins, pushRegistrations, wechatCodes, certifications and dicts.
 */
final class Accounts {

    /** SMS codes a phone may be sent per day. */
    static final int SMS_DAILY_LIMIT = 5;
    /**
     * Shared by captcha and SMS code generation; the codes are only recorded in the store, and a
     * test reads them back through BackendServer.lastSmsCode and lastCaptcha.
     */
    private static final Random RANDOM = new Random();

    private Accounts() {
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        srv.on("captcha.jpg", q -> {
            // Without a JSESSIONID cookie a new random session is opened and sent back as
            // Set-Cookie, so the later mobile/sms call can find this captcha by session.
            String session = q.session.isEmpty() ? UUID.randomUUID().toString().replace("-", "") : q.session;
            if (q.session.isEmpty()) q.setSession = session;
            // Zero-padded to four digits, e.g. 7 gives "0007"; captchaPng draws exactly these
            // characters.
            String code = String.format("%04d", RANDOM.nextInt(10000));
            st.add("captchas", null, obj("session", session, "code", code, "addTime", Store.now()));
            return new BackendServer.Binary("image/png", captchaPng(code));
        });

        // The phone arrives in the field named limitMessage; "error" means the phone has already
        // had SMS_DAILY_LIMIT codes today, and an empty string means more may be sent.
        srv.on("mobile/limitMessage", q ->
                obj("error", smsToday(st, q.s("limitMessage")) >= SMS_DAILY_LIMIT ? "error" : ""));

        // Checks run in this order, and the first failing one picks the state: empty phone -2,
        // captcha wrong -1, daily limit reached -3. The captcha is the latest one of this session,
        // compared ignoring case.
        srv.on("mobile/sms", q -> {
            String phone = q.s("phone");
            JsonObject captcha = sessionLatest(st.all("captchas"), q.session);
            if (phone.isEmpty()) return obj("state", "-2", "error", "手机号不能为空");
            if (captcha == null || !s(captcha, "code").equalsIgnoreCase(q.s("code"))) return obj("state", "-1");
            if (smsToday(st, phone) >= SMS_DAILY_LIMIT) return obj("state", "-3");
            // Six digits, zero-padded; stored with the session so mobile/isVerificationIOS can
            // match it by cookie.
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            st.add("sms", null, obj("phone", phone, "code", code, "session", q.session, "addTime", Store.now()));
            return obj("state", "0");
        });

        srv.on("mobile/addUserTozc", q -> {
            String phone = q.s("phoneCode");
            // Rejects any phone with a non-digit character, e.g. "138 00" differs from its
            // digits-only form "13800", and also rejects an empty phone.
            if (!phone.equals(phone.replaceAll("\\D", "")) || phone.isEmpty()) return obj("msg", "手机号格式不正确");
            // lastSms gives null when no code was ever sent, and equals(null) is false, so such a
            // phone always fails here.
            if (!q.s("sms").equals(lastSms(st, phone))) return obj("msg", "短信验证码错误");
            if (st.one("users", "phoneCode", phone) != null) return obj("msg", "该手机号已注册");
            if (q.s("password").isEmpty() || q.s("userName").isEmpty()) return obj("msg", "注册信息不完整");
            JsonObject u = obj("phoneCode", phone, "password", q.s("password"), "userName", q.s("userName"),
                    "sfdy", q.s("sfdy"), "memberLve", "0", "isEnterpriseUser", 0, "score", 0, "usedScore", 0,
                    "star", 0, "creditScore", 60, "creditLev", 2, "userJob", "1", "userPhoto", "", "openId", "",
                    "addTime", Store.now());
            // The id is the store's next number prefixed with "u".
            u.addProperty("userId", "u" + st.newId());
            // An unknown or empty companyCode leaves the company and party fields unset, without
            // an error.
            setCompany(st, u, q.s("companyCode"));
            st.add("users", "userId", u);
            return obj("msg", "注册成功");
        });

        srv.on("mobile/isVerificationIOS", q -> {
            JsonObject sms = sessionLatest(st.all("sms"), q.session);
            // Needs a session cookie and a non-empty capText; the latest SMS of that session is
            // compared, whatever phone it went to.
            boolean ok = sms != null && !q.s("capText").isEmpty() && s(sms, "code").equals(q.s("capText"));
            return obj("errcode", ok ? 0 : 1, "errmsg", ok ? "ok" : "短信验证码错误");
        });

        srv.on("app/forgetMyPassword", q -> {
            JsonObject u = st.one("users", "phoneCode", q.s("phoneCode"));
            if (u == null) return obj("state", "-2", "msg", "该手机号未注册");
            // Only the most recent code sent to the phone is accepted, whatever day it was sent.
            if (!q.s("capText").equals(lastSms(st, q.s("phoneCode")))) return obj("state", "-1", "msg", "短信验证码错误");
            if (q.s("password").isEmpty()) return obj("state", "-3", "msg", "密码不能为空");
            u.addProperty("password", q.s("password"));
            return obj("state", "200", "msg", "修改成功");
        });

        srv.on("app/loginforAPP", q -> {
            JsonObject u = null;
            // The app sends the phone number AES-encrypted, so every user is checked through
            // same(); if several match, the last one in the list wins.
            for (JsonObject c : st.all("users")) {
                if (same(q.s("username"), s(c, "phoneCode"))) u = c;
            }
            if (u == null) return obj("error_code", "1001", "error_msg", "用户不存在");
            if (!same(q.s("password"), s(u, "password"))) return obj("error_code", "1002", "error_msg", "密码错误");
            // Each successful login is appended to logins, which is never trimmed.
            st.add("logins", null, obj("userId", s(u, "userId"), "addTime", Store.now()));
            return obj("userId", s(u, "userId"), "userName", s(u, "userName"), "phoneCode", s(u, "phoneCode"),
                    "partyCode", s(u, "partyCode"), "partyName", s(u, "partyName"), "memberLve", s(u, "memberLve"),
                    "enterPriseUser", s(u, "isEnterpriseUser"));
        });

        srv.on("jpush/saveRegistrationId", q -> {
            // Removing first keeps at most one registration record per userId.
            st.remove("pushRegistrations", "userId", q.s("userId"));
            // Only the three named fields of the request body are stored.
            st.add("pushRegistrations", null, Store.pick(q.body, "userId", "registrationId", "deviceType"));
            return obj("code", "200", "msg", "success");
        });

        srv.on("app/getOpenIdForAPP", q -> {
            JsonObject c = st.one("wechatCodes", "code", q.s("code"));
            if (c == null) return obj("state", "0", "msg", "微信授权已失效，请重新授权");
            // The matched code is removed from the wechatCodes list, so the same code cannot be
            // looked up twice through this list.
            st.all("wechatCodes").remove(c);
            return obj("state", "1", "openId", s(c, "openId"));
        });

        srv.on("app/updateOpenIdByPhone", q -> {
            JsonObject u = st.one("users", "phoneCode", q.s("phoneCode"));
            if (u == null) return obj("state", "-1", "msg", "该手机号未注册，请先注册");
            if (q.s("openId").isEmpty()) return obj("state", "-2", "msg", "微信信息缺失");
            u.addProperty("openId", q.s("openId"));
            return obj("state", "00000", "msg", "绑定成功", "userId", s(u, "userId"));
        });

        srv.on("app/queryUserByMap", q -> {
            // userId takes precedence over openId; with neither, or no match, the route returns
            // null, which the server sends as an empty body.
            JsonObject u = !q.s("userId").isEmpty() ? st.one("users", "userId", q.s("userId"))
                    : !q.s("openId").isEmpty() ? st.one("users", "openId", q.s("openId")) : null;
            return u == null ? null : Store.pub(u);
        });

        srv.on("mobile/checkUserId", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            // An unknown user gives an empty object rather than an error.
            if (u == null) return new JsonObject();
            return Store.pick(u, "userId", "userName", "phoneCode", "partyCode", "partyName", "memberLve", "userPhoto");
        });

        srv.on("mobile/queryUserById", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            return u == null ? new JsonObject() : Store.pick(u, "userId", "userName", "phoneCode", "companyCode", "companyName");
        });

        srv.on("mobile/qryCompanyListByJD", q -> {
            JsonArray a = new JsonArray();
            // Lists the orgs whose companyParentCode equals the id field, copying code and name
            // into the companyCode and companyName the screen reads.
            for (JsonObject o : st.where("orgs", o -> s(o, "companyParentCode").equals(q.s("id")))) {
                JsonObject r = Store.pub(o);
                r.addProperty("companyCode", s(o, "code"));
                r.addProperty("companyName", s(o, "name"));
                a.add(r);
            }
            return a;
        });

        srv.on("mobile/updateProfile", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "error", "msg", "用户不存在");
            // Empty fields are skipped, so a field is only changed when a new value is sent.
            if (!q.s("userName").isEmpty()) u.addProperty("userName", q.s("userName"));
            if (!q.s("companyCode").isEmpty()) setCompany(st, u, q.s("companyCode"));
            return obj("state", "success", "msg", "更新成功");
        });

        srv.on("mobile/addCertific", q -> {
            // State 1 means a record for this user already exists and nothing is added; state 2
            // means one was just created with state 0.
            if (st.one("certifications", "certificUserId", q.s("certificUserId")) != null) return obj("state", "1");
            st.add("certifications", "certificId", obj("certificUserId", q.s("certificUserId"), "state", "0", "addTime", Store.now()));
            return obj("state", "2");
        });

        srv.on("upload/image/userPhoto", q -> srv.saveUploads(q, "userPhoto"));

        srv.on("appuser/uploadMyHeadPic", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null || q.s("url").isEmpty()) return obj("state", "error", "msg", "保存失败");
            u.addProperty("userPhoto", q.s("url"));
            return obj("state", "success", "msg", "保存成功");
        });

        srv.on("appuser/getMasterialsv2", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            // An unknown user gives item as JSON null.
            if (u == null) return obj("item", null);
            JsonObject item = Store.pick(u, "userId", "userName", "userSex", "userBirthday", "userEdu", "workCategory",
                    "incomeRange", "userCardcode", "cardPos", "cardNev");
            // The three names are looked up in dicts by type and code; a missing entry gives "".
            item.addProperty("userEduName", dictName(st, "edu", s(u, "userEdu")));
            item.addProperty("workCategoryName", dictName(st, "occupation", s(u, "workCategory")));
            item.addProperty("incomeRangeName", dictName(st, "income", s(u, "incomeRange")));
            return obj("item", item);
        });
        srv.on("appuser/getUserEdu", q -> obj("item", Store.arr(st.where("dicts", d -> s(d, "dictType").equals("edu")))));
        srv.on("appuser/getOccupation", q -> obj("item", Store.arr(st.where("dicts", d -> s(d, "dictType").equals("occupation")))));
        srv.on("appuser/getUserIncome", q -> obj("item", Store.arr(st.where("dicts", d -> s(d, "dictType").equals("income")))));

        srv.on("appuser/updateExtraInfov2", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "error", "msg", "用户不存在");
            // Pairs of request field and stored field; the request spells the birthday field
            // brithDay while the user record keeps userBirthday.
            String[][] map = {{"userCardcode", "userCardcode"}, {"userSex", "userSex"}, {"brithDay", "userBirthday"},
                    {"userEdu", "userEdu"}, {"workCategory", "workCategory"}, {"incomeRange", "incomeRange"}};
            // Uses has(), not emptiness, so a field sent as an empty string clears the stored
            // value.
            for (String[] m : map) if (q.body.has(m[0])) u.addProperty(m[1], q.s(m[0]));
            return obj("state", "success", "msg", "保存成功");
        });

        srv.on("appuser/operateMyCard", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "error", "msg", "用户不存在");
            if (!q.s("cardPos").isEmpty()) u.addProperty("cardPos", q.s("cardPos"));
            if (!q.s("cardNev").isEmpty()) u.addProperty("cardNev", q.s("cardNev"));
            return obj("state", "success", "msg", "上传成功");
        });
    }

    /** True when the text the app sent is the stored value encrypted with the app's AesCipher
     *  (its Base64 may carry line breaks). */
    private static boolean same(String sent, String stored) {
        // A user with no stored value never matches, even if the sent text is empty.
        if (stored.isEmpty()) return false;
        // Whitespace is stripped on both sides because the Base64 text may be wrapped with line
        // breaks.
        String clean = sent.replaceAll("\\s", "");
        try {
            // Any exception from encryption is swallowed, so the comparison then counts as a
            // mismatch.
            if (AesCipher.encrypt(stored).replaceAll("\\s", "").equals(clean)) return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    static String lastSms(Store st, String phone) {
        // Takes the last sms record for the phone, that is the newest, regardless of day or
        // session.
        List<JsonObject> list = st.where("sms", r -> s(r, "phone").equals(phone));
        return list.isEmpty() ? null : s(list.get(list.size() - 1), "code");
    }

    private static int smsToday(Store st, String phone) {
        // The first ten characters of Store.now() serve as today's prefix; records whose addTime
        // starts with it count toward the daily limit.
        String today = Store.now().substring(0, 10);
        return st.where("sms", r -> s(r, "phone").equals(phone) && s(r, "addTime").startsWith(today)).size();
    }

    private static JsonObject sessionLatest(List<JsonObject> list, String session) {
        // An empty session never matches, so requests without a cookie get null.
        if (session.isEmpty()) return null;
        // Scans from the end so the newest record of the session wins.
        for (int k = list.size() - 1; k >= 0; k--) if (s(list.get(k), "session").equals(session)) return list.get(k);
        return null;
    }

    /** Puts the user in the org with this code: company = the org, party = its parent. */
    private static void setCompany(Store st, JsonObject u, String code) {
        JsonObject org = st.one("orgs", "code", code);
        // An unknown code changes nothing.
        if (org == null) return;
        JsonObject parent = st.one("orgs", "code", s(org, "companyParentCode"));
        u.addProperty("companyCode", code);
        u.addProperty("companyName", s(org, "name"));
        u.addProperty("siteId", code);
        u.addProperty("siteName", s(org, "name"));
        // When the parent org is missing, the user keeps its old party fields.
        if (parent != null) {
            u.addProperty("partyCode", s(parent, "code"));
            u.addProperty("partyName", s(parent, "name"));
            u.addProperty("companyParentName", s(parent, "name"));
        }
    }

    static String dictName(Store st, String type, String code) {
        for (JsonObject d : st.all("dicts")) {
            if (s(d, "dictType").equals(type) && s(d, "code").equals(code)) return s(d, "remark");
        }
        return "";
    }

    /** A small PNG showing the digits, drawn pixel by pixel (no fonts needed). */
    private static byte[] captchaPng(String code) throws java.io.IOException {
        // Each entry is a 15-cell glyph for the digit at that index, read as five rows of three
        // cells, where 1 means filled.
        String[] font = {"111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
                "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
        // Every digit takes 4 cells across, 3 drawn plus a gap, with one cell of margin; four
        // digits give 4*4*6+6 = 102 by 42 pixels.
        int scale = 6, w = code.length() * 4 * scale + scale, h = 7 * scale;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        // Fills the background before the digit cells are drawn over it.
        for (int x = 0; x < w; x++) for (int y = 0; y < h; y++) img.setRGB(x, y, 0xF2F2F2);
        for (int c = 0; c < code.length(); c++) {
            // The code may contain only the digits 0 to 9, since each character indexes font by
            // its offset from '0'.
            String glyph = font[code.charAt(c) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) != '1') continue;
                // Cell p lies at column p%3 and row p/3; e.g. digit 1, cell 4 starts at x = 6+24+6
                // = 36, y = 6+6 = 12.
                int gx = scale + c * 4 * scale + (p % 3) * scale, gy = scale + (p / 3) * scale;
                for (int dx = 0; dx < scale; dx++) for (int dy = 0; dy < scale; dy++) img.setRGB(gx + dx, gy + dy, 0x1E50A0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
