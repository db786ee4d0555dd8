/* Backend stand-in (test/start-command only, not part of the app): the paths of the app's
 * HomeApi (Retrofit) and the portal's points rank — home banner and videos, needs, theme
 * education questions, the committee studio, points goods and exchanges, credit, rankings,
 * the public-welfare archive and the party-building map. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Function;
import java.util.stream.Collectors;

import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class HomeRoutes {

    private HomeRoutes() {
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- home -----------------------------------------------------------------------------
        srv.on("app/queryArticleIndex", q -> obj("item", Store.arr(st.where("articles", r -> WuweiRoutes.inSite(r, q)
                && "1".equals(s(r, "isSlide"))).stream().sorted(Store.newest("addTime")).limit(5).collect(Collectors.toList()))));
        srv.on("miniAPI/findArticleMainList", q -> Store.page(st.where("articles", r -> WuweiRoutes.inSite(r, q)
                && s(r, "columnId").equals(q.s("columnId"))).stream().sorted(Store.newest("addTime"))
                .collect(Collectors.toList()), q.body));

        // ---- needs (身边缺个啥) ------------------------------------------------------------------
        srv.on("need/queryServerNeedListPage", q -> Store.page(st.where("needs", r -> q.s("needType").isEmpty()
                || q.s("needType").equals(s(r, "needType1")) || q.s("needType").equals(s(r, "needType2"))).stream()
                .sorted(Store.newest("pubTime")).collect(Collectors.toList()), q.body));
        srv.on("need/findAllServerNeedByUserId", q -> Store.page(st.where("needs", r -> s(r, "userId").equals(q.s("userId")))
                .stream().sorted(Store.newest("pubTime")).collect(Collectors.toList()), q.body));
        srv.on("need/findServerNeedDetailDTOByNeedId", q -> {
            JsonObject n = st.one("needs", "needId", q.s("needId"));
            return n == null ? new JsonObject() : Store.pub(n);
        });
        srv.on("upload/image/server.need", q -> srv.saveUploads(q, "need"));
        srv.on("need/saveServerNeed", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "-1", "msg", "请先登录");
            if (q.s("pubContent").isEmpty()) return obj("state", "-2", "msg", "发布内容不能为空");
            JsonObject type = st.one("categories", "code", q.s("needType2"));
            if (type == null) return obj("state", "-3", "msg", "请选择发布类别");
            JsonObject n = Store.pick(q.body, "needType2", "photoUrl", "pubContent", "userId");
            n.addProperty("needType1", s(type, "parentCode"));
            n.addProperty("typeName", s(type, "remark"));
            n.addProperty("remark", s(type, "remark"));
            n.addProperty("userName", s(u, "userName"));
            n.addProperty("userPhoto", s(u, "userPhoto"));
            n.addProperty("phoneCode", s(u, "phoneCode"));
            n.addProperty("siteName", s(u, "siteName"));
            n.addProperty("pubTime", String.valueOf(Store.nowMs()));
            n.addProperty("support", "0");
            n.addProperty("isDelete", "0");
            n.add("commentPicUrl", Store.el(q.s("photoUrl").isEmpty() ? new ArrayList<>() : java.util.Collections.singletonList(q.s("photoUrl"))));
            st.add("needs", "needId", n);
            return obj("state", "00000", "msg", "发布成功");
        });
        srv.on("need/updateSupport", q -> {
            JsonObject n = st.one("needs", "needId", q.s("needId"));
            if (n == null || q.s("userId").isEmpty()) return obj("state", "-1", "msg", "点赞失败");
            if (!WuweiRoutes.like(st, "need", q.s("needId"), q.s("userId"))) return obj("state", "-2", "msg", "您已点过赞了");
            n.addProperty("support", String.valueOf(Store.i(n, "support") + 1));
            return obj("state", "00000", "msg", "点赞成功");
        });

        // ---- theme education: questions to the organisation -------------------------------------
        srv.on("edu/findAskAnswerOrgListPage", q -> Store.page(st.where("asks", r -> "1".equals(s(r, "state"))).stream()
                .sorted(Comparator.comparingInt((JsonObject r) -> -Store.i(r, "ups"))).collect(Collectors.toList()), q.body));
        srv.on("edu/findAskAnswerOrgByAskId", q -> {
            JsonObject a = st.one("asks", "askId", q.s("askId"));
            return a == null ? new JsonObject() : Store.pub(a);
        });
        srv.on("edu/updateAskAnswerOrgUpsByAskId", q -> {
            JsonObject a = st.one("asks", "askId", q.s("askId"));
            if (a == null || q.s("userId").isEmpty()) return obj("state", "-1", "msg", "点赞失败");
            if (!WuweiRoutes.like(st, "ask", q.s("askId"), q.s("userId"))) return obj("state", "-2", "msg", "您已点过赞了");
            a.addProperty("ups", String.valueOf(Store.i(a, "ups") + 1));
            return obj("state", "00000", "msg", "点赞成功");
        });
        srv.on("edu/saveAskAnswerOrg", q -> {
            if (st.one("users", "userId", q.s("askUserId")) == null) return obj("state", "-1", "msg", "请先登录");
            if (st.one("users", "userId", q.s("answerUserId")) == null) return obj("state", "-2", "msg", "被提问人不存在");
            if (q.s("askContent").isEmpty() || q.s("askTitle").isEmpty()) return obj("state", "-3", "msg", "请输入主题和问题");
            JsonObject a = Store.pick(q.body, "askUserId", "askUserName", "answerUserId", "answerUserName", "askContent",
                    "askSiteId", "askTitle");
            a.addProperty("addTime", String.valueOf(Store.nowMs()));
            a.addProperty("state", "0");
            a.addProperty("ups", "0");
            a.addProperty("answerContent", "");
            st.add("asks", "askId", a);
            return obj("state", "00000", "msg", "提问成功");
        });
        srv.on("edu/findUserDTOByUserName", q -> {
            List<JsonObject> found = st.where("users", u -> !q.s("userName").isEmpty() && s(u, "userName").contains(q.s("userName")));
            if (found.isEmpty()) return new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject u : found) list.add(Store.pick(u, "userId", "userName", "siteId", "siteName"));
            return obj("dtoList", list);
        });
        srv.on("edu/findAskAnswerOrgByAskUserId", q -> Store.page(st.where("asks", r -> s(r, "askUserId").equals(q.s("askUserId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("edu/findAskAnswerOrgByAskAnswerUserId", q -> Store.page(st.where("asks", r -> s(r, "answerUserId").equals(q.s("answerUserId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("edu/updateAskAnswerOrgByAskId", q -> {
            JsonObject a = st.one("asks", "askId", q.s("askId"));
            if (a == null) return obj("state", "-1", "msg", "问题不存在");
            if ("1".equals(s(a, "state"))) return obj("state", "-2", "msg", "该问题已回复");
            if (q.s("answerContent").isEmpty()) return obj("state", "-3", "msg", "请输入回复");
            a.addProperty("answerContent", q.s("answerContent"));
            a.addProperty("answerTime", String.valueOf(Store.nowMs()));
            a.addProperty("state", "1");
            return obj("state", "00000", "msg", "回复成功");
        });

        // ---- committee studio (委员工作室) -------------------------------------------------------
        srv.on("mobile/saveAsk", q -> {
            JsonObject to = st.one("users", "userId", q.s("toUserId"));
            if (st.one("users", "userId", q.s("askUserId")) == null) return obj("state", "error", "msg", "请先登录");
            if (to == null || !"2".equals(s(to, "userJob"))) return obj("state", "error", "msg", "请选择委员");
            JsonObject a = Store.pick(q.body, "askUserId", "askUserName", "toUserId", "askContent", "askTitle");
            a.addProperty("toUserName", s(to, "userName"));
            a.addProperty("addTime", Store.now());
            a.addProperty("state", "0");
            a.addProperty("auditState", "1");
            st.add("committeeAsks", "askId", a);
            return obj("state", "success", "msg", "提问成功");
        });
        srv.on("miniAPI/qryAskManList", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : st.where("users", u -> "2".equals(s(u, "userJob")))) {
                list.add(obj("id", s(u, "userId"), "userId", s(u, "userId"), "userName", s(u, "userName"),
                        "remark", s(u, "relJobName"), "sort", String.valueOf(list.size() + 1), "createTime", Store.time(s(u, "addTime"))));
            }
            return obj("state", "success", "userList", list);
        });
        srv.on("miniAPI/findUserSiteDetail", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "error");
            JsonObject user = Store.pick(u, "userId", "userName", "phoneCode", "siteId", "siteName", "userJob");
            user.addProperty("userResource", "1");
            return obj("state", "success", "user", user);
        });
        srv.on("miniAPI/answerAsk", q -> {
            JsonObject a = st.one("committeeAsks", "askId", q.s("askId"));
            if (a == null) return obj("state", "0", "msg", "问题不存在");
            if (!s(a, "toUserId").equals(q.s("answerUserId"))) return obj("state", "0", "msg", "只能回复向您提出的问题");
            if (q.s("answerContent").isEmpty()) return obj("state", "0", "msg", "请输入回复");
            a.addProperty("answerContent", q.s("answerContent"));
            a.addProperty("answerUserId", q.s("answerUserId"));
            a.addProperty("answerUserName", q.s("answerUserName"));
            a.addProperty("answerTime", Store.now());
            a.addProperty("state", "1");
            return obj("state", "1", "msg", "回复成功");
        });
        srv.on("miniAPI/qryToMyAskList", q -> obj("state", "success", "list", Store.page(st.where("committeeAsks",
                r -> s(r, "toUserId").equals(q.s("userId")) && "1".equals(s(r, "auditState"))).stream()
                .sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body)));
        srv.on("miniAPI/queryAskMyZXWY", q -> Store.page(st.where("committeeAsks", r -> s(r, "askUserId").equals(q.s("userId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));

        // ---- points goods and exchanges (积分兑换) -----------------------------------------------
        srv.on("bank/findGoodListAndScoreGroupByOrg", q -> {
            Map<String, Map<String, List<JsonObject>>> groups = new LinkedHashMap<>();
            for (JsonObject g : st.where("goods", g -> !"3".equals(goodsStatus(g)))) {
                groups.computeIfAbsent(s(g, "groupName"), k -> new LinkedHashMap<>())
                        .computeIfAbsent(s(g, "orgId"), k -> new ArrayList<>()).add(g);
            }
            JsonArray goodList = new JsonArray();
            for (Map.Entry<String, Map<String, List<JsonObject>>> grp : groups.entrySet()) {
                JsonArray orgs = new JsonArray();
                for (List<JsonObject> goods : grp.getValue().values()) {
                    orgs.add(obj("orgId", s(goods.get(0), "orgId"), "orgName", s(goods.get(0), "orgName"), "goodsList", goodsView(goods)));
                }
                goodList.add(obj("orgName", grp.getKey(), "orgsList", orgs));
            }
            return obj("user", pointsUser(st, q.s("userId")), "goodList", goodList);
        });
        srv.on("bank/findGoodListAndScore", q -> obj("user", pointsUser(st, q.s("userId")),
                "goodList", goodsView(st.where("goods", g -> "3".equals(goodsStatus(g))))));
        srv.on("bank/findExchangeDetail", q -> {
            JsonObject g = st.one("goods", "goodsId", q.s("goodsId"));
            if (g == null) return obj("state", "fail", "msg", "兑换活动不存在");
            return obj("goods", Store.pub(g), "detailStatus", goodsStatus(g), "state", "success");
        });
        srv.on("bank/findGoodsPJList", q -> Store.page(st.where("exchanges", e -> s(e, "goodsId").equals(q.s("goodsId"))
                && "1".equals(s(e, "satisfactionState"))).stream().sorted(Store.newest("satisfactionTime"))
                .collect(Collectors.toList()), q.body));
        srv.on("bank/exchangeGoods", q -> {
            JsonObject g = st.one("goods", "goodsId", q.s("goodsId"));
            JsonObject u = st.one("users", "userId", q.s("personId"));
            if (g == null || u == null) return obj("state", "fail", "msg", g == null ? "兑换活动不存在" : "请先登录");
            String status = goodsStatus(g);
            if ("1".equals(status)) return obj("state", "3");
            if ("3".equals(status)) return obj("state", "4");
            int num;
            try {
                num = Integer.parseInt(q.s("exchangeNum"));
            } catch (NumberFormatException e) {
                num = 0;
            }
            if (num <= 0) return obj("state", "5");
            // surplusNum counts what has been exchanged; the app shows num - surplusNum as left.
            if (Store.i(g, "num") - Store.i(g, "surplusNum") < num) return obj("state", "1");
            int limit = Store.i(g, "personLimitNum");
            int mine = st.where("exchanges", e -> s(e, "goodsId").equals(q.s("goodsId")) && s(e, "personId").equals(q.s("personId")))
                    .stream().mapToInt(e -> Store.i(e, "exchangeNum")).sum();
            if (limit > 0 && mine + num > limit) return obj("state", "fail", "msg", "每人最多兑换" + limit + "份");
            int cost = Store.i(g, "score") * num + ("1".equals(q.s("receivetype")) ? Store.i(g, "expressScore") : 0);
            if (Store.i(u, "score") - Store.i(u, "usedScore") < cost) return obj("state", "2");
            Store.inc(g, "surplusNum", num);
            Store.inc(u, "usedScore", cost);
            JsonObject e = Store.pick(q.body, "goodsId", "personId", "personName", "phone", "addr", "receivetype");
            e.addProperty("exchangeNum", num);
            e.addProperty("usedScore", cost);
            e.addProperty("goodsName", s(g, "goodsname"));
            e.addProperty("img", s(g, "img"));
            e.addProperty("orgName", s(g, "orgName"));
            e.addProperty("serverTime", s(g, "serverTime"));
            e.addProperty("exchangeTime", Store.now());
            e.addProperty("exchangeTimeStr", Store.now());
            e.addProperty("identifyingCode", String.format("%06d", new Random().nextInt(1000000)));
            e.addProperty("state", "1");
            e.addProperty("satisfactionState", "0");
            String id = st.newId();
            e.addProperty("recordId", id);
            e.addProperty("exchangeId", id);
            st.add("exchanges", null, e);
            return obj("state", "success", "msg", "兑换成功");
        });
        srv.on("bank/findRecordList", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject e : st.where("exchanges", e -> s(e, "personId").equals(q.s("userId")))
                    .stream().sorted(Store.newest("exchangeTime")).collect(Collectors.toList())) {
                // canSatisfy as the app reads it: 1 not yet (service time ahead), 2 can rate, 3 rated.
                JsonObject o = Store.pub(e);
                o.addProperty("canSatisfy", "1".equals(s(e, "satisfactionState")) ? "3"
                        : Store.time(s(e, "serverTime")) > Store.nowMs() ? "1" : "2");
                list.add(o);
            }
            return obj("recordList", list);
        });
        srv.on("bank/evaluateGoods", q -> {
            JsonObject e = st.one("exchanges", "recordId", q.s("recordId"));
            if (e == null) return obj("state", "fail");
            if ("1".equals(s(e, "satisfactionState"))) return obj("state", "2");
            long serve = Store.time(s(e, "serverTime"));
            if (serve > Store.nowMs()) return obj("state", "1");
            e.addProperty("satisfactionState", "1");
            e.addProperty("satisfaction", q.s("satisfaction"));
            e.addProperty("satisfactionCon", q.s("satisfactionCon"));
            e.addProperty("satisfactionTime", Store.now());
            e.addProperty("satisfactionTimeStr", Store.now());
            return obj("state", "success");
        });
        srv.on("mobile/myRank", q -> {
            List<JsonObject> users = new ArrayList<>(st.all("users"));
            users.sort(Comparator.comparingInt(u -> -Store.i(u, "score")));
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("rank", 0, "totalScore", 0, "remainingScore", 0);
            return obj("rank", users.indexOf(u) + 1, "totalScore", Store.i(u, "score"),
                    "remainingScore", Store.i(u, "score") - Store.i(u, "usedScore"));
        });

        // ---- credit (诚信档案) -------------------------------------------------------------------
        srv.on("credit/myCreditScoreAndDetailList", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            JsonObject sore = u == null ? null : obj("creditId", s(u, "userId"), "userId", s(u, "userId"),
                    "score", s(u, "creditScore"), "creditLev", s(u, "creditLev"), "creditStatus", "1");
            return obj("creditSore", sore, "detailList", Store.page(st.where("creditDetails", d -> s(d, "userId").equals(q.s("userId"))
                    && s(d, "addTime").startsWith(q.s("date"))).stream().sorted(Store.newest("addTime"))
                    .collect(Collectors.toList()), q.body));
        });

        // ---- rankings by organisation (排名榜) ----------------------------------------------------
        srv.on("ranks/queryDPNum", q -> "PL".equals(q.s("searchType"))
                ? rank(st, q, "comments", "commentUserId", "addTime") : rank(st, q, "logins", "userId", "addTime"));
        srv.on("ranks/queryCommunityUpNum", q -> rank(st, q, "likes", "userId", "addTime"));
        srv.on("ranks/queryDoorServerNum", q -> rank(st, q, "appointments", "appointToCode", "addTime"));
        srv.on("ranks/queryClaimNum", q -> rank(st, q, "claims", "claimPersonId", "claimTime"));

        // ---- public-welfare archive (公益档案) -----------------------------------------------------
        srv.on("commonwealRecord/findCommonwealRecordCountByMap", q -> {
            int vow = 0, door = 0, central = 0;
            for (JsonObject r : archive(st, q.s("userId"), q.s("date"))) {
                if ("3".equals(s(r, "typeCode"))) vow++;
                else if ("2".equals(s(r, "typeCode"))) door++;
                else central++;
            }
            return obj("vowCount", String.valueOf(vow), "doorCount", String.valueOf(door), "centralizedCount", String.valueOf(central));
        });
        srv.on("commonwealRecord/queryCommonwealRecordListPage", q -> {
            JsonObject page = Store.page(archive(st, q.s("userId"), q.s("date")), q.body);
            return obj("page", page.get("page"), "totalPages", page.get("totalPages"), "items", page.get("items"));
        });

        // ---- party-building map (党建资源) --------------------------------------------------------
        srv.on("share/getDjMap", q -> {
            JsonArray info = new JsonArray();
            for (JsonObject m : st.where("mapSites", m -> s(m, "siteName").contains(q.s("keyword")))) {
                info.add(Store.pick(m, "mapId", "siteName", "lat", "lon"));
            }
            // No match comes back without a list, as the app reads it ("没有查到").
            return info.size() == 0 ? obj("msg", "没有查到") : obj("info", info);
        });
        srv.on("share/getDjMapById", q -> {
            JsonObject m = st.one("mapSites", "mapId", q.s("mapId"));
            return m == null ? obj("msg", "没有找到该地点") : obj("info", Store.pub(m), "msg", "success");
        });
    }

    /** 1 not started, 2 running, 3 ended — from startTime/endTime and now. */
    static String goodsStatus(JsonObject g) {
        long now = Store.nowMs();
        if (Store.time(s(g, "startTime")) > now) return "1";
        long end = Store.time(s(g, "endTime"));
        return end != 0 && end < now ? "3" : "2";
    }

    private static JsonArray goodsView(List<JsonObject> goods) {
        JsonArray a = new JsonArray();
        for (JsonObject g : goods) {
            JsonObject o = Store.pub(g);
            o.addProperty("state", goodsStatus(g));
            o.addProperty("exchangeState", goodsStatus(g));
            a.add(o);
        }
        return a;
    }

    private static JsonObject pointsUser(Store st, String userId) {
        JsonObject u = st.one("users", "userId", userId);
        if (u == null) return obj("userId", userId, "score", 0, "usedScore", 0, "star", 0);
        return obj("userId", userId, "userName", s(u, "userName"), "score", Store.i(u, "score"),
                "usedScore", Store.i(u, "usedScore"), "star", Store.i(u, "star"), "scoreYear", Store.i(u, "score"));
    }

    /** Counts, per party organisation of the acting users, the records of a collection made in
     *  the asked month (year = "yyyy-MM"), with the all-time total beside it. */
    private static JsonObject rank(Store st, BackendServer.Req q, String coll, String userField, String timeField) {
        String month = q.s("year").isEmpty() ? new SimpleDateFormat("yyyy-MM").format(new Date()) : q.s("year");
        Map<String, int[]> counts = new LinkedHashMap<>();
        for (JsonObject org : st.where("orgs", o -> s(o, "companyParentCode").isEmpty())) counts.put(s(org, "name"), new int[2]);
        for (JsonObject r : st.all(coll)) {
            JsonObject u = st.one("users", "userId", s(r, userField));
            if (u == null || s(u, "partyName").isEmpty()) continue;
            int[] c = counts.computeIfAbsent(s(u, "partyName"), k -> new int[2]);
            c[1]++;
            if (s(r, timeField).startsWith(month)) c[0]++;
        }
        List<Map.Entry<String, int[]>> sorted = new ArrayList<>(counts.entrySet());
        sorted.sort(Comparator.comparingInt((Map.Entry<String, int[]> e) -> -e.getValue()[0]));
        List<JsonObject> items = new ArrayList<>();
        for (Map.Entry<String, int[]> e : sorted) {
            items.add(obj("rankId", String.valueOf(items.size() + 1), "orgName", e.getKey(),
                    "count", String.valueOf(e.getValue()[0]), "totalCount", String.valueOf(e.getValue()[1])));
        }
        return Store.page(items, q.body);
    }

    /** A user's public-welfare record: wishes claimed (typeCode 3), door services (2) and
     *  gathered services (1) booked, in the month when one is given. */
    private static List<JsonObject> archive(Store st, String userId, String month) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("claims", c -> s(c, "claimPersonId").equals(userId))) {
            out.add(obj("id", s(c, "vowId"), "typeCode", "3", "typeName", "微心愿",
                    "content", WuweiRoutes.titleOf(st, s(c, "vowId")), "date", s(c, "claimTime"), "num", "1"));
        }
        Function<JsonObject, JsonObject> server = a -> st.one("servers", "serverId", s(a, "serverId"));
        for (JsonObject a : st.where("appointments", a -> s(a, "appointToCode").equals(userId) && Store.i(a, "appointStatus") != 0)) {
            JsonObject sv = server.apply(a);
            if (sv == null) continue;
            boolean door = s(sv, "serverModelName").contains("上门");
            out.add(obj("id", s(sv, "serverId"), "typeCode", door ? "2" : "1", "typeName", door ? "上门服务" : "集中服务",
                    "content", s(sv, "serverName"), "date", s(a, "addTime"), "num", "1"));
        }
        out.removeIf(r -> !s(r, "date").startsWith(month));
        out.sort(Store.newest("date"));
        return out;
    }
}
