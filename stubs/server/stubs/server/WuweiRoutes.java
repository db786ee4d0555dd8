/* Backend stand-in (test/start-command only, not part of the app): the 五微 part — sites,
 * columns and articles, comments, actions and projects (servers) with bookings and votes,
 * wishes with claims and likes, categories, and the portal's static pages. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class WuweiRoutes {

    /** Claims one person may make per day. */
    static final int CLAIMS_PER_DAY = 3;

    private WuweiRoutes() {
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- sites and columns --------------------------------------------------------------
        srv.on("mobile/findSiteListForQW", q -> {
            List<String> roots = st.where("sites", r -> s(r, "siteParentId").isEmpty()).stream()
                    .map(r -> s(r, "siteId")).collect(Collectors.toList());
            return Store.arr(st.where("sites", r -> roots.contains(s(r, "siteParentId"))));
        });
        srv.on("mobile/findSiteListForStreet", q ->
                Store.arr(st.where("sites", r -> s(r, "siteParentId").equals(q.s("siteId")))));
        BackendServer.Route columns = q -> {
            int count = q.s("count").isEmpty() ? Integer.MAX_VALUE : Integer.parseInt(q.s("count"));
            return Store.arr(st.where("columns", r -> s(r, "columnParentId").equals(q.s("columnParentId"))).stream()
                    .sorted(Comparator.comparingInt(r -> Store.i(r, "columnSort"))).limit(count)
                    .collect(Collectors.toList()));
        };
        srv.on("mobile/findColumn", columns);
        srv.on("mobile/findFL", columns);

        // ---- articles -------------------------------------------------------------------------
        BackendServer.Route articleList = q -> Store.page(st.where("articles", r -> inSite(r, q)
                && (q.s("columnId").isEmpty() || s(r, "columnId").equals(q.s("columnId")))).stream()
                .sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body);
        srv.on("mobile/queryArticleList", articleList);
        srv.on("mobile/queryBaikeList", articleList);
        BackendServer.Route article = q -> {
            JsonObject a = st.one("articles", "articleId", q.s("articleId"));
            if (a == null) return new JsonObject();
            Store.inc(a, "visit", 1);
            return Store.pub(a);
        };
        srv.on("mobile/findMArticleById", article);
        srv.on("mobile/findArticleById", article);
        srv.on("mobile/queryBaikeSmWallList", q -> {
            JsonArray wall = new JsonArray();
            for (JsonObject a : st.where("articles", r -> inSite(r, q) && columnUnder(st, r, "1022"))) {
                JsonObject u = st.one("users", "userId", s(a, "addUserId"));
                if (u == null || wall.size() >= 20) continue;
                wall.add(obj("articleId", s(a, "articleId"), "userId", s(u, "userId"), "userName", s(u, "userName"),
                        "userPhoto", s(u, "userPhoto"), "siteName", s(u, "siteName"), "star", Store.i(u, "star")));
            }
            return wall;
        });

        // ---- comments (on articles, actions, projects and wishes) ------------------------------
        srv.on("mobile/comments/", q -> {
            String id = q.tail.isEmpty() ? q.s("articleId") : q.tail;
            return obj("comments", Store.page(st.where("comments", r -> s(r, "articleId").equals(id)).stream()
                    .sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        });
        srv.on("mobile/submitComment", q -> {
            JsonObject u = st.one("users", "userId", q.s("commentUserId"));
            if (u == null) return obj("state", "error", "msg", "请先登录");
            if (q.s("commentContent").isEmpty()) return obj("state", "error", "msg", "评论内容不能为空");
            JsonObject c = Store.pick(q.body, "articleId", "commentContent", "commentUserId", "type");
            c.addProperty("commentUserName", s(u, "userName"));
            c.addProperty("articleTitle", titleOf(st, q.s("articleId")));
            c.addProperty("addTime", Store.now());
            c.addProperty("likes", 0);
            st.add("comments", "commentId", c);
            TreeVoiceRoutes.grow(st, q.s("commentUserId"), "发表评论", 2);
            return obj("state", "success", "msg", "评论成功");
        });
        srv.on("mobile/likeComment/", q -> {
            JsonObject c = st.one("comments", "commentId", q.tail);
            if (c == null || q.s("userid").isEmpty() || !like(st, "comment", q.tail, q.s("userid"))) return obj("state", false);
            Store.inc(c, "likes", 1);
            return obj("state", true);
        });

        // ---- actions (微行动) and projects (微实事) -----------------------------------------------
        srv.on("mobile/queryServerList", q -> {
            List<JsonObject> list = st.where("servers", r -> inSite(r, q)
                    && (q.s("serverType").isEmpty() || s(r, "serverType").equals(q.s("serverType")))
                    && (wild(q.s("benefitType")) || s(r, "benefitType").equals(q.s("benefitType")))
                    && (wild(q.s("serverStatus")) ? Store.i(r, "serverStatus") != 3 : s(r, "serverStatus").equals(q.s("serverStatus")))
                    && inPeriod(r, q.s("time")));
            list.sort(Store.newest("serverStartTime"));
            JsonObject page = Store.page(list, q.body);
            for (com.google.gson.JsonElement e : page.getAsJsonArray("items")) {
                JsonObject r = e.getAsJsonObject();
                r.addProperty("distance", distance(q.s("lat"), q.s("lng"), s(r, "lat"), s(r, "lng")));
            }
            return page;
        });
        srv.on("mobile/queryServerContent", q -> {
            JsonObject r = st.one("servers", "serverId", q.s("serverId"));
            if (r == null) return new JsonObject();
            JsonObject o = Store.pub(r);
            boolean joined = !q.s("userId").isEmpty() && !st.where("appointments", a -> s(a, "serverId").equals(q.s("serverId"))
                    && s(a, "appointToCode").equals(q.s("userId")) && Store.i(a, "appointStatus") != 0).isEmpty();
            o.addProperty("allreadlyJoin", joined ? "joined" : "nojoin");
            o.addProperty("yqr_count", booked(st, q.s("serverId")));
            o.addProperty("articleTitle", s(r, "articlePath").isEmpty() ? "" : titleOf(st, s(r, "articlePath")));
            return o;
        });
        srv.on("mobile/saveAppoint", q -> {
            JsonObject r = st.one("servers", "serverId", q.s("serverId"));
            if (r == null || q.s("appointToCode").isEmpty()) return obj("ok", "fail", "msg", "预约信息不完整");
            boolean again = !st.where("appointments", a -> s(a, "serverId").equals(q.s("serverId"))
                    && s(a, "appointToCode").equals(q.s("appointToCode")) && Store.i(a, "appointStatus") != 0).isEmpty();
            if (again) return obj("ok", "fail", "msg", "您已预约过该活动");
            int limit = Store.i(r, "serverLimitnum");
            if (limit > 0 && booked(st, q.s("serverId")) >= limit) return obj("ok", "fail", "msg", "预约人数已满");
            JsonObject a = Store.pick(q.body, "serverId", "appointToCode", "appointToName", "appointTime", "appointPhone",
                    "appointAddress", "appointContent", "appointFromCode", "appointFromName", "todoUserId", "serverName");
            a.addProperty("appointStatus", 1);
            a.addProperty("appointType", q.s("appointType"));
            a.addProperty("userAddId", q.s("appointToCode"));
            a.addProperty("addTime", Store.now());
            st.add("appointments", "appointId", a);
            TreeVoiceRoutes.grow(st, q.s("appointToCode"), "预约活动", 5);
            return obj("ok", "success");
        });
        BackendServer.Route vote = q -> {
            JsonObject r = st.one("servers", "serverId", q.s("serverId"));
            if (r == null || q.s("userId").isEmpty()) return obj("state", "1");
            String field = q.path.endsWith("addLikes") ? "likes" : "ups";
            if (!like(st, "server-" + field, q.s("serverId"), q.s("userId"))) return obj("state", "1");
            Store.inc(r, field, 1);
            return obj("state", "0", field, Store.i(r, field));
        };
        srv.on("mobile/addLikes", vote);
        srv.on("mobile/addUps", vote);

        // ---- wishes (微心愿) -------------------------------------------------------------------
        srv.on("mobile/queryVowList", q -> {
            List<JsonObject> list = st.where("wishes", r -> inSite(r, q)
                    && ("1".equals(q.s("isClaim")) ? Store.i(r, "status") > 0 : Store.i(r, "status") == 0)
                    && (q.s("vowType").isEmpty() || s(r, "vowType").equals(q.s("vowType")) || typeUnder(st, r, q.s("vowType"))));
            list.sort("2".equals(q.s("sortType")) ? Comparator.comparingInt((JsonObject r) -> -Store.i(r, "ups"))
                    : Store.newest("addTime"));
            JsonObject page = Store.page(list, q.body);
            for (com.google.gson.JsonElement e : page.getAsJsonArray("items")) {
                JsonObject c = st.one("categories", "code", s(e.getAsJsonObject(), "vowType"));
                if (c != null && s(e.getAsJsonObject(), "remark").isEmpty()) e.getAsJsonObject().addProperty("remark", s(c, "remark"));
            }
            return page;
        });
        srv.on("app/checkAvailableVow", q -> {
            long open = st.where("wishes", r -> s(r, "addPersonId").equals(q.s("userId")) && Store.i(r, "status") <= 0).size();
            return open > 0 ? obj("state", "100", "msg", "您还有" + open + "个心愿未被认领，确定继续许愿吗？")
                    : obj("state", "200", "msg", "");
        });
        srv.on("mobile/getVowDetailByParams", q -> {
            JsonObject r = st.one("wishes", "vowId", q.s("vowId"));
            return r == null ? obj("state", "error") : obj("vowBean", Store.pub(r), "state", "success");
        });
        BackendServer.Route claimCount = q -> obj("count", st.where("claims", c -> s(c, "vowId").equals(q.s("vowId"))
                && s(c, "claimPersonId").equals(q.s("claimPersonId"))).size(), "state", "success");
        srv.on("mobile/findAppVowClaimByParams", claimCount);
        srv.on("mobile/findVowClaimByParams", claimCount);
        srv.on("mobile/claimVowSave", q -> {
            JsonObject w = st.one("wishes", "vowId", q.s("vowId"));
            String who = q.s("claimPersonId");
            if (w == null || who.isEmpty()) return obj("state", "error");
            if (s(w, "addPersonId").equals(who)) return obj("state", "isSamePerson");
            if (!st.where("claims", c -> s(c, "vowId").equals(q.s("vowId")) && s(c, "claimPersonId").equals(who)).isEmpty()) {
                return obj("state", "failOther", "msg", "您已经领取过该项微心愿，无需重复领取!");
            }
            if (Store.i(w, "status") != 0) return obj("state", "failOther", "msg", "该心愿已被认领");
            String today = Store.now().substring(0, 10);
            if (st.where("claims", c -> s(c, "claimPersonId").equals(who) && s(c, "claimTime").startsWith(today)).size() >= CLAIMS_PER_DAY) {
                return obj("state", "fail");
            }
            JsonObject u = st.one("users", "userId", who);
            JsonObject c = obj("vowId", q.s("vowId"), "claimPersonId", who, "remark", q.s("remark"), "claimTime", Store.now(),
                    "claimPersonName", u != null ? s(u, "userName") : q.s("claimPersonName"),
                    "claimPersonPhone", u != null ? s(u, "phoneCode") : q.s("phone"));
            st.add("claims", "claimId", c);
            TreeVoiceRoutes.grow(st, who, "认领心愿", 10);
            w.addProperty("status", 1);
            Store.inc(w, "claimCount", 1);
            w.addProperty("claimPersonName", s(c, "claimPersonName"));
            w.addProperty("claimPersonPhone", s(c, "claimPersonPhone"));
            w.addProperty("claimPersonRemark", q.s("remark"));
            w.addProperty("claimTime", s(c, "claimTime"));
            return obj("state", "success", "msg", "心愿认领成功");
        });
        srv.on("mobile/addXYUps", q -> {
            JsonObject w = st.one("wishes", "vowId", q.s("serverId"));
            if (w == null || q.s("userId").isEmpty()) return obj("state", "1");
            String today = Store.now().substring(0, 10);
            if (st.where("likes", l -> s(l, "kind").equals("wish") && s(l, "userId").equals(q.s("userId"))
                    && s(l, "addTime").startsWith(today)).size() >= 10) return obj("state", "10");
            if (!like(st, "wish", q.s("serverId"), q.s("userId"))) return obj("state", "2");
            Store.inc(w, "ups", 1);
            return obj("state", "0");
        });
        srv.on("upload/image/make.vow", q -> srv.saveUploads(q, "vow"));
        srv.on("app/saveVow", q -> {
            if (q.s("addPersonId").isEmpty()) return obj("state", "error", "msg", "请先登录");
            if (q.s("content").isEmpty()) return obj("state", "error", "msg", "请填写发布内容");
            JsonObject w = Store.pick(q.body, "content", "vowPersonName", "phone", "addressName", "photoUrl",
                    "imgNewFileName", "imgOriFileName", "addPersonId", "vowType");
            w.addProperty("userResource", Store.i(q.body, "userResource"));
            w.addProperty("siteId", q.s("address"));
            w.addProperty("orgCode", q.s("address"));
            w.addProperty("status", 0);
            w.addProperty("ups", 0);
            w.addProperty("claimCount", 0);
            w.addProperty("days", 0);
            w.addProperty("type", 1);
            w.addProperty("addTime", Store.now());
            st.add("wishes", "vowId", w);
            return obj("state", "success", "msg", "发布成功");
        });

        // ---- categories (问答/心愿/需求分类) ------------------------------------------------------
        srv.on("mobile/findXylx", q -> obj("res", Store.arr(st.where("categories", r -> s(r, "parentCode").isEmpty()))));
        srv.on("mobile/findChildXylx", q -> obj("res", Store.arr(st.where("categories", r -> s(r, "parentCode").equals(q.s("code"))))));
        srv.on("mobile/findAllXylx", q -> {
            JsonArray res = new JsonArray();
            for (JsonObject top : st.where("categories", r -> s(r, "parentCode").isEmpty())) {
                JsonObject g = Store.pub(top);
                g.add("childList", Store.arr(st.where("categories", r -> s(r, "parentCode").equals(s(top, "code")))));
                res.add(g);
            }
            return obj("res", res);
        });

        // ---- the portal's pages (WebView) -----------------------------------------------------
        srv.on("modules/", q -> {
            JsonObject p = st.one("pages", "path", "modules/" + q.tail);
            return p == null ? null : s(p, "html");
        });
    }

    /** Site codes are hierarchical (100 → 100101 → 10010101): a record is in the asked site when
     *  its siteId starts with it; no siteId asks for all. */
    static boolean inSite(JsonObject r, BackendServer.Req q) {
        return q.s("siteId").isEmpty() || s(r, "siteId").startsWith(q.s("siteId"));
    }

    /** "" and "9" stand for "all" in the app's filters. */
    static boolean wild(String v) {
        return v.isEmpty() || "9".equals(v);
    }

    /** A wish's type is a leaf category; asking for its parent type also finds it. */
    static boolean typeUnder(Store st, JsonObject wish, String parent) {
        JsonObject c = st.one("categories", "code", s(wish, "vowType"));
        return c != null && s(c, "parentCode").equals(parent);
    }

    static boolean columnUnder(Store st, JsonObject article, String parent) {
        JsonObject c = st.one("columns", "columnId", s(article, "columnId"));
        return c != null && s(c, "columnParentId").equals(parent);
    }

    /** Records a like by a user; false when that user already liked the target. */
    static boolean like(Store st, String kind, String target, String user) {
        Predicate<JsonObject> same = l -> s(l, "kind").equals(kind) && s(l, "targetId").equals(target) && s(l, "userId").equals(user);
        if (!st.where("likes", same).isEmpty()) return false;
        st.add("likes", null, obj("kind", kind, "targetId", target, "userId", user, "addTime", Store.now()));
        return true;
    }

    static String titleOf(Store st, String id) {
        JsonObject a = st.one("articles", "articleId", id);
        if (a != null) return s(a, "articleTitle");
        JsonObject sv = st.one("servers", "serverId", id);
        if (sv != null) return s(sv, "serverName");
        JsonObject w = st.one("wishes", "vowId", id);
        return w != null ? s(w, "content") : "";
    }

    static int booked(Store st, String serverId) {
        return st.where("appointments", a -> s(a, "serverId").equals(serverId) && Store.i(a, "appointStatus") != 0).size();
    }

    /** time: 1 today, 2 this week, 3 this month, anything else all; a server counts when its
     *  start..end overlaps the period. */
    static boolean inPeriod(JsonObject r, String time) {
        Calendar from = Calendar.getInstance();
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        Calendar to = (Calendar) from.clone();
        if ("1".equals(time)) {
            to.add(Calendar.DAY_OF_MONTH, 1);
        } else if ("2".equals(time)) {
            from.set(Calendar.DAY_OF_WEEK, from.getFirstDayOfWeek());
            to = (Calendar) from.clone();
            to.add(Calendar.DAY_OF_MONTH, 7);
        } else if ("3".equals(time)) {
            from.set(Calendar.DAY_OF_MONTH, 1);
            to = (Calendar) from.clone();
            to.add(Calendar.MONTH, 1);
        } else {
            return true;
        }
        long start = Store.time(s(r, "serverStartTime")), end = Store.time(s(r, "serverEndTime"));
        return start < to.getTimeInMillis() && (end == 0 || end >= from.getTimeInMillis());
    }

    static String distance(String lat1, String lng1, String lat2, String lng2) {
        try {
            double a1 = Math.toRadians(Double.parseDouble(lat1)), a2 = Math.toRadians(Double.parseDouble(lat2));
            double dl = Math.toRadians(Double.parseDouble(lng2) - Double.parseDouble(lng1));
            double d = 6371 * Math.acos(Math.min(1, Math.sin(a1) * Math.sin(a2) + Math.cos(a1) * Math.cos(a2) * Math.cos(dl)));
            return String.format("%.1fkm", d);
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
