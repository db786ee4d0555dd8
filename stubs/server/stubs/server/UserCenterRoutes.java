/* Backend stand-in (test/start-command only, not part of the app): the user centre's "My"
 * lists on the portal — bookings with ratings and cancelling, my wishes, claims and
 * recommended wishes, to-dos, comments, notices, credit ranking, the month's points and star
 * rankings (by area and by person) and online votes. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.ToIntFunction;
import java.util.stream.Collectors;

import java.text.SimpleDateFormat;

import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class UserCenterRoutes {

    private UserCenterRoutes() {
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- my bookings (我的微行动) ---------------------------------------------------------------
        srv.on("mobile/findMyAppointList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : st.where("appointments", a -> s(a, "appointToCode").equals(q.s("userId")))) {
                JsonObject row = Store.pub(a);
                JsonObject sv = st.one("servers", "serverId", s(a, "serverId"));
                if (sv != null) {
                    for (String f : new String[]{"serverName", "serverStatus", "serverCyc", "crName", "benefitPhone"}) {
                        row.addProperty(f, s(sv, f));
                    }
                }
                rows.add(row);
            }
            rows.sort(Store.newest("addTime"));
            return Store.page(rows, q.body);
        });
        srv.on("mobile/saveRated", q -> {
            JsonObject a = st.one("appointments", "appointId", q.s("appointId"));
            if (a == null || s(a, "appointFromCode").isEmpty() || Store.i(a, "appointStatus") == 5) return obj("ok", "fail");
            if (Store.i(q.body, "ratedNum") <= 0 || q.s("ratedContent").isEmpty()) return obj("ok", "fail");
            a.addProperty("appointStatus", 5);
            a.addProperty("ratedNum", Store.i(q.body, "ratedNum"));
            a.addProperty("ratedContent", q.s("ratedContent"));
            return obj("ok", "success");
        });
        srv.on("mobile/updateAppointStatus", q -> {
            JsonObject a = st.one("appointments", "appointId", q.s("appointId"));
            if (a == null || q.s("appointStatus").isEmpty()) return obj("ok", "fail");
            a.addProperty("appointStatus", Store.i(q.body, "appointStatus"));
            a.addProperty("userUpdateId", q.s("userUpdateId"));
            return obj("ok", "success");
        });

        // ---- my wishes, claims and recommended wishes ------------------------------------------
        srv.on("mobile/queryMyVowList", q -> Store.page(st.where("wishes", w -> s(w, "addPersonId").equals(q.s("addPersonId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("mobile/deleteVow", q -> {
            JsonObject w = st.one("wishes", "vowId", q.s("vowId"));
            if (w == null || Store.i(w, "status") >= 0) return obj("state", "error", "msg", "只能删除未审核或退回的心愿");
            st.all("wishes").remove(w);
            return obj("state", "success");
        });
        srv.on("mobile/PJvow", q -> {
            JsonObject w = st.one("wishes", "vowId", q.s("vowId"));
            if (w == null || Store.i(w, "status") != 1) return obj("state", "error");
            w.addProperty("status", 2);
            w.addProperty("satisfyValue", q.s("satisfyValue"));
            w.addProperty("evaTime", Store.nowMs());
            return obj("state", "success");
        });
        srv.on("mobile/findClaimList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.where("claims", c -> s(c, "claimPersonId").equals(q.s("userId")))) {
                JsonObject w = st.one("wishes", "vowId", s(c, "vowId"));
                if (w == null) continue;
                rows.add(obj("vowId", s(w, "vowId"), "content", s(w, "content"), "vowPersonName", s(w, "vowPersonName"),
                        "phone", s(w, "phone"), "claimTime", s(c, "claimTime"), "remark", s(c, "remark"),
                        "claimPersonName", s(c, "claimPersonName"), "photoUrl", s(w, "photoUrl"), "photourl", s(w, "photoUrl"),
                        "vowClaimCount", Store.i(w, "claimCount")));
            }
            rows.sort(Store.newest("claimTime"));
            return Store.page(rows, q.body);
        });
        srv.on("mobile/findZPList", q -> Store.page(st.where("wishes", w -> Store.i(w, "status") == 0
                && !s(w, "addPersonId").equals(q.s("userId"))).stream().sorted(Store.newest("addTime"))
                .collect(Collectors.toList()), q.body));

        // ---- to-dos, comments, notices ---------------------------------------------------------
        srv.on("mobile/mytodoWork", q -> obj("todo", Store.page(st.where("todos", t -> s(t, "todoworkUserid").equals(q.s("userId"))
                && Store.i(t, "todoworkClose") == 0).stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body)));
        srv.on("mobile/closeTodo", q -> {
            JsonObject t = st.one("todos", "todoworkUserinfo", q.s("todoworkUserinfo"));
            if (t == null || Store.i(t, "todoworkClose") == 1) return obj("state", "error");
            t.addProperty("todoworkClose", 1);
            return obj("state", "success");
        });
        srv.on("mobile/myComments/", q -> obj("comments", Store.page(st.where("comments", c -> s(c, "commentUserId").equals(q.tail))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), obj("pageSize", "1000"))));
        srv.on("mobile/myNotices", q -> obj("noticeslist", Store.page(st.where("notices", n -> s(n, "userId").equals(q.s("userId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body)));

        // ---- credit ranking (信用分榜) --------------------------------------------------------------
        srv.on("credit/findCreditScoreRankDTOListPage", q -> {
            List<JsonObject> users = st.where("users", u -> s(u, "companyCode").startsWith(q.s("siteId")));
            users.sort(Comparator.comparingInt(u -> -Store.i(u, "creditScore")));
            List<JsonObject> items = new ArrayList<>();
            JsonObject mine = null;
            for (JsonObject u : users) {
                JsonObject row = obj("userId", s(u, "userId"), "userName", s(u, "userName"), "rank", items.size() + 1,
                        "score", Store.i(u, "creditScore"), "creditLev", Store.i(u, "creditLev"));
                if (s(u, "userId").equals(q.s("userId"))) mine = row;
                items.add(row);
            }
            return obj("creditScoreRank", mine, "creditScoreRankList", Store.page(items, q.body));
        });

        // ---- the month's points and star rankings (积分/积星排行榜) ---------------------------------
        // By area: type "2" the communities of the asker's street (all when the asker is unknown),
        // summed over their members; type "1" the streets, averaged over their members.
        srv.on("mobile/rankdgwMonth", q -> areaRank(st, q, u -> monthScore(st, s(u, "userId")), "score"));
        srv.on("mobile/rankdgwMonthStar", q -> areaRank(st, q, u -> Store.i(u, "star"), "star"));
        // By person, within the asked site ("100", the district's code, takes everyone).
        srv.on("mobile/rankMonth", q -> {
            JsonArray list = new JsonArray();
            for (JsonObject u : personRank(st, q.s("siteId"), u -> monthScore(st, s(u, "userId")))) {
                list.add(obj("userId", s(u, "userId"), "userName", s(u, "userName"), "siteName", s(u, "siteName"),
                        "rank", String.valueOf(list.size() + 1), "score", monthScore(st, s(u, "userId"))));
            }
            return obj("list", list);
        });
        srv.on("mobile/rankMonthStar", q -> {
            JsonArray list = new JsonArray();
            JsonObject mine = null;
            for (JsonObject u : personRank(st, q.s("siteId"), u -> Store.i(u, "star"))) {
                JsonObject row = obj("userId", s(u, "userId"), "userName", s(u, "userName"), "userPhoto", s(u, "userPhoto"),
                        "siteId", s(u, "companyCode"), "siteName", s(u, "siteName"), "rank", String.valueOf(list.size() + 1),
                        "star", Store.i(u, "star"), "score", monthScore(st, s(u, "userId")), "scoreYear", Store.i(u, "score"));
                if (s(u, "userId").equals(q.s("userId"))) mine = row;
                list.add(row);
            }
            return obj("mine", mine, "list", list);
        });

        // ---- online votes (在线投票) ----------------------------------------------------------------
        srv.on("mobile/queryVoteList", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : st.where("votes", v -> q.s("siteId").startsWith(s(v, "siteId")) || s(v, "siteId").startsWith(q.s("siteId")))) {
                JsonObject row = Store.pub(v);
                boolean over = Store.time(s(v, "voteEndTime")) < Store.nowMs();
                row.addProperty("voteStatus", over ? "5" : "4");
                row.addProperty("voteStatusname", over ? "已结束" : "进行中");
                row.addProperty("voteNum", st.where("ballots", b -> s(b, "voteId").equals(s(v, "voteId"))
                        && s(b, "voteUserId").equals(q.s("userId"))).size());
                rows.add(row);
            }
            rows.sort(Store.newest("voteEndTime"));
            return Store.page(rows, q.body);
        });
        srv.on("mobile/queryOptionsList", q -> {
            List<JsonObject> options = st.where("voteOptions", o -> s(o, "voteId").equals(q.s("voteId")));
            options.sort(Comparator.comparingInt(o -> Store.i(o, "optionXh")));
            int total = options.stream().mapToInt(o -> Store.i(o, "optionNum")).sum();
            JsonObject vote = st.one("votes", "voteId", q.s("voteId"));
            JsonArray a = new JsonArray();
            for (JsonObject o : options) {
                JsonObject row = Store.pub(o);
                row.addProperty("optionPercent", total == 0 ? 0.0 : Math.round(Store.i(o, "optionNum") * 1000.0 / total) / 10.0);
                row.addProperty("voteContent", s(vote, "voteContent"));
                a.add(row);
            }
            return a;
        });
        srv.on("mobile/saveVoteMy", q -> {
            JsonObject v = st.one("votes", "voteId", q.s("voteId"));
            if (v == null || q.s("voteUserId").isEmpty()) return obj("state", "error", "msg", "投票失败");
            if (Store.time(s(v, "voteEndTime")) < Store.nowMs()) return obj("state", "error", "msg", "投票已结束");
            if (!st.where("ballots", b -> s(b, "voteId").equals(q.s("voteId")) && s(b, "voteUserId").equals(q.s("voteUserId"))).isEmpty()) {
                return obj("state", "error", "msg", "您已投过票");
            }
            List<String> ids = Arrays.stream(q.s("optionId").split(",")).map(String::trim).filter(x -> !x.isEmpty())
                    .distinct().collect(Collectors.toList());
            if (ids.isEmpty() || ("1".equals(s(v, "voteLx")) && ids.size() > 1)) return obj("state", "error", "msg", "选项不正确");
            List<JsonObject> chosen = new ArrayList<>();
            for (String id : ids) {
                JsonObject o = st.one("voteOptions", "optionId", id);
                if (o == null || !s(o, "voteId").equals(q.s("voteId"))) return obj("state", "error", "msg", "选项不正确");
                chosen.add(o);
            }
            for (JsonObject o : chosen) {
                Store.inc(o, "optionNum", 1);
                st.add("ballots", null, obj("voteId", q.s("voteId"), "voteUserId", q.s("voteUserId"),
                        "optionId", s(o, "optionId"), "addTime", Store.now()));
            }
            return obj("state", "success", "msg", "投票成功");
        });
    }

    /** Points a user earned this month: the growth records (the points ledger) dated in it. */
    static int monthScore(Store st, String userId) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        return st.where("plantRecords", r -> s(r, "userId").equals(userId)
                && new SimpleDateFormat("yyyy-MM").format(new Date(Store.time(s(r, "addTime")))).equals(month))
                .stream().mapToInt(r -> Store.i(r, "score")).sum();
    }

    /** Areas ranked by their members' values: type "2" communities (sum), "1" streets (average),
     *  as rows {userName (the area's name), siteId, siteName, rank, field}. */
    private static JsonArray areaRank(Store st, BackendServer.Req q, ToIntFunction<JsonObject> value, String field) {
        boolean streets = "1".equals(q.s("type"));
        if (!streets && !"2".equals(q.s("type"))) return new JsonArray();
        JsonObject asker = st.one("users", "userId", q.s("userId"));
        String street = asker == null ? "" : s(asker, "partyCode");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject org : st.where("orgs", o -> streets ? s(o, "companyParentCode").isEmpty()
                : !s(o, "companyParentCode").isEmpty() && (street.isEmpty() || s(o, "companyParentCode").equals(street)))) {
            List<JsonObject> members = st.where("users", u -> s(u, streets ? "partyCode" : "companyCode").equals(s(org, "code")));
            int sum = members.stream().mapToInt(value).sum();
            int v = streets ? (members.isEmpty() ? 0 : Math.round((float) sum / members.size())) : sum;
            rows.add(obj("userName", s(org, "name"), "siteId", s(org, "code"), "siteName", s(org, "name"), field, v));
        }
        rows.sort(Comparator.comparingInt((JsonObject r) -> -Store.i(r, field)));
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) {
            r.addProperty("rank", String.valueOf(a.size() + 1));
            a.add(r);
        }
        return a;
    }

    /** The users of a site (their community code starts with it; "" takes all), best first. */
    private static List<JsonObject> personRank(Store st, String siteId, ToIntFunction<JsonObject> value) {
        List<JsonObject> users = st.where("users", u -> s(u, "companyCode").startsWith(siteId));
        users.sort(Comparator.comparingInt((JsonObject u) -> -value.applyAsInt(u)));
        return users;
    }
}
