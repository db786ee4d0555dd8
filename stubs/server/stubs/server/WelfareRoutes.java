/* Backend stand-in (test/start-command only, not part of the app): the paths of the app's
 * WelfarGroupApi (Retrofit) — public-welfare group buying with comments, the share bar with
 * likes, reservations and messages — and the user centre's share/group-buy lists, with deleting
 * a share and cancelling a join. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class WelfareRoutes {

    private WelfareRoutes() {
    }

    static void register(BackendServer srv) {
        Store st = srv.store;
        srv.on("upload/image/server.productComment", q -> srv.saveUploads(q, "productComment"));
        srv.on("upload/image/server.share", q -> srv.saveUploads(q, "share"));

        // ---- group buying (公益团购) ---------------------------------------------------------------
        srv.on("product/queryServerProductListPage", q -> Store.page(st.where("products", p ->
                (q.s("productType").isEmpty() || s(p, "productType").equals(q.s("productType")))
                        && s(p, "productMark").contains(q.s("productMark"))).stream()
                .sorted(Store.newest("pubTime")).collect(Collectors.toList()), q.body));
        srv.on("product/findServerProductDetailDTOByProductIdv2", q -> {
            JsonObject p = st.one("products", "productId", q.s("productId"));
            if (p == null) return null;
            JsonObject o = Store.pub(p);
            // The detail screen shows the deadline as it comes, so it gets a date rather than milliseconds.
            o.addProperty("groupDate", new SimpleDateFormat("yyyy-MM-dd").format(new Date(Store.l(p, "groupDate"))));
            JsonArray groups = new JsonArray();
            for (JsonObject g : st.where("productGroups", g -> s(g, "productId").equals(q.s("productId")))) {
                JsonObject v = Store.pub(g);
                v.addProperty("remainingNum", String.valueOf(remaining(st, p, g)));
                v.addProperty("businessName", s(p, "businessName"));
                groups.add(v);
            }
            o.add("serverGroupBuyList", groups);
            return o;
        });
        srv.on("product/findServerProductCommentDTOListPageByProductId", q -> Store.page(st.where("productComments",
                c -> s(c, "productId").equals(q.s("productId"))).stream().sorted(Store.newest("addTime"))
                .collect(Collectors.toList()), q.body));
        srv.on("product/saveServerProductComment", q -> {
            JsonObject u = st.one("users", "userId", q.s("commentUserId"));
            if (u == null) return obj("msg", "请先登录");
            if (st.one("products", "productId", q.s("productId")) == null) return obj("msg", "商品不存在");
            if (q.s("commentContent").isEmpty()) return obj("msg", "评论不能为空");
            List<String> pics = new ArrayList<>();
            if (q.body.has("annexList") && q.body.get("annexList").isJsonArray()) {
                for (JsonElement a : q.body.getAsJsonArray("annexList")) pics.add(s(a.getAsJsonObject(), "filePath"));
            }
            JsonObject c = Store.pick(q.body, "productId", "commentContent", "commentUserId");
            c.addProperty("commentUserName", s(u, "userName"));
            c.addProperty("userPicUrl", s(u, "userPhoto"));
            c.add("commentPicUrl", Store.el(pics));
            c.addProperty("addTime", String.valueOf(Store.nowMs()));
            c.addProperty("auditState", "1");
            c.addProperty("likes", "0");
            st.add("productComments", "commentId", c);
            return obj("msg", "评论成功");
        });
        srv.on("product/saveServerGroupBuyv2", q -> {
            JsonObject p = st.one("products", "productId", q.s("productId"));
            JsonObject u = st.one("users", "userId", q.s("userId"));
            String bad = check(p, u, q.s("buyNum"));
            if (bad != null) return obj("state", "-1", "msg", bad);
            int num = Integer.parseInt(q.s("buyNum"));
            JsonObject g = obj("productId", q.s("productId"), "productType", s(p, "productType"), "startMan", q.s("userId"),
                    "startManName", s(u, "userName"), "groupStatus", "1", "currentStatus", "1", "startTime", Store.now(),
                    "endTime", s(p, "groupDate"), "groupDate", s(p, "groupDate"));
            st.add("productGroups", "groupId", g);
            join(st, p, g, u, num);
            return obj("state", "00000", "msg", "发起成功");
        });
        srv.on("product/saveServerGroupJoinv2", q -> {
            JsonObject p = st.one("products", "productId", q.s("productId"));
            JsonObject u = st.one("users", "userId", q.s("userId"));
            JsonObject g = st.one("productGroups", "groupId", q.s("groupId"));
            String bad = check(p, u, q.s("buyNum"));
            if (bad == null && g == null) bad = "该团不存在";
            if (bad != null) return obj("state", "-1", "msg", bad);
            if (!"1".equals(s(g, "groupStatus")) && !"2".equals(s(g, "groupStatus"))) return obj("state", "-2", "msg", "该团已结束");
            if (!st.where("productJoins", j -> s(j, "groupId").equals(s(g, "groupId")) && s(j, "joinMan").equals(q.s("userId"))).isEmpty()) {
                return obj("state", "-3", "msg", "您已参加该团");
            }
            int num = Integer.parseInt(q.s("buyNum"));
            if (num > remaining(st, p, g)) return obj("state", "-4", "msg", "超出该团剩余份数");
            join(st, p, g, u, num);
            return obj("state", "00000", "msg", "参团成功");
        });

        // ---- share bar (共享吧) --------------------------------------------------------------------
        srv.on("share/queryServerShareListPage", q -> {
            JsonObject page = Store.page(st.where("shareItems", i -> WuweiRoutes.inSite(i, q) && Store.i(i, "shareStatue") == 1
                    && (s(i, "itemName").contains(q.s("condition")) || s(i, "itemContent").contains(q.s("condition"))))
                    .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body);
            for (JsonElement e : page.getAsJsonArray("items")) {
                JsonObject i = e.getAsJsonObject();
                i.addProperty("isLike", liked(st, s(i, "itemId"), q.s("userId")) ? "1" : "0");
            }
            return page;
        });
        srv.on("share/queryServerShareDetail", q -> {
            JsonObject i = st.one("shareItems", "itemId", q.s("itemId"));
            if (i == null) return null;
            JsonObject o = Store.pub(i);
            o.addProperty("isLike", liked(st, q.s("itemId"), q.s("userId")) ? "1" : "0");
            JsonObject mine = myReceive(st, q.s("itemId"), q.s("userId"));
            o.addProperty("receiveStatue", mine == null ? "" : s(mine, "receiveStatue"));
            o.addProperty("receiveNum", String.valueOf(st.where("shareReceives", r -> s(r, "itemId").equals(q.s("itemId"))
                    && Store.i(r, "receiveStatue") != 3).size()));
            return o;
        });
        srv.on("share/thumbsUp", q -> {
            JsonObject i = st.one("shareItems", "itemId", q.s("itemId"));
            if (i == null || q.s("userId").isEmpty()) return obj("resultCode", "100", "message", "点赞失败", "itemId", q.s("itemId"));
            if (!WuweiRoutes.like(st, "share", q.s("itemId"), q.s("userId"))) {
                return obj("resultCode", "100", "message", "您已经点过赞了", "itemId", q.s("itemId"));
            }
            Store.inc(i, "ups", 1);
            return obj("resultCode", "200", "message", "点赞成功", "itemId", q.s("itemId"));
        });
        srv.on("share/appointmentGood", q -> {
            JsonObject i = st.one("shareItems", "itemId", q.s("itemId"));
            if (i == null || st.one("users", "userId", q.s("userId")) == null) return obj("resultCode", "100", "message", "预约失败");
            if (s(i, "userId").equals(q.s("userId"))) return obj("resultCode", "100", "message", "不能预约自己共享的物品");
            if (myReceive(st, q.s("itemId"), q.s("userId")) != null) return obj("resultCode", "100", "message", "您已预约过该物品");
            if (Store.i(i, "surplusNum") <= 0) return obj("resultCode", "100", "message", "物品已被领完");
            Store.inc(i, "surplusNum", -1);
            st.add("shareReceives", "receiveId", obj("itemId", q.s("itemId"), "userId", q.s("userId"), "receiveNum", 1,
                    "receiveStatue", 1, "addTime", Store.now()));
            return obj("resultCode", "200", "message", "预约成功");
        });
        srv.on("share/leaveMsg", q -> {
            if (st.one("users", "userId", q.s("askUserId")) == null) return obj("code", "-1", "msg", "请登录后提问");
            if (q.s("askContent").isEmpty()) return obj("code", "-2", "msg", "请输入询问内容");
            JsonObject a = Store.pick(q.body, "itemId", "askUserId", "askUserName", "answerUserId", "answerUserName", "askContent");
            a.addProperty("addTime", String.valueOf(Store.nowMs()));
            a.addProperty("state", "0");
            a.addProperty("answerContent", "");
            st.add("shareAsks", "askId", a);
            return obj("code", "00000", "msg", "留言成功");
        });
        srv.on("share/myQuestions", q -> Store.page(st.where("shareAsks", a -> s(a, "askUserId").equals(q.s("userId"))
                && (q.s("itemId").isEmpty() || s(a, "itemId").equals(q.s("itemId")))).stream()
                .sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("share/myAsk", q -> Store.page(st.where("shareAsks", a -> s(a, "answerUserId").equals(q.s("userId"))
                && (q.s("itemId").isEmpty() || s(a, "itemId").equals(q.s("itemId")))).stream()
                .sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("share/myReply", q -> {
            JsonObject a = st.one("shareAsks", "askId", q.s("askId"));
            if (a == null) return obj("code", "-1", "msg", "留言不存在");
            if (q.s("answerContent").isEmpty()) return obj("code", "-2", "msg", "请输入回复");
            a.addProperty("answerContent", q.s("answerContent"));
            a.addProperty("answerTime", String.valueOf(Store.nowMs()));
            a.addProperty("state", "1");
            return obj("code", "00000", "msg", "回复成功");
        });
        srv.on("share/getItemClass", q -> obj("item", Store.arr(st.where("dicts", d -> s(d, "dictType").equals("itemClass")))));
        srv.on("share/shareMyGood", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "error", "msg", "请先登录");
            if (q.s("itemName").isEmpty() || q.s("itemClass").isEmpty()) return obj("state", "error", "msg", "请完善物品信息");
            JsonObject i = Store.pick(q.body, "itemName", "itemContent", "itemClass", "score", "userId");
            List<String> photos = new ArrayList<>();
            for (String p : q.s("urlPath").split(",")) if (!p.trim().isEmpty()) photos.add(p.trim());
            String className = Accounts.dictName(st, "itemClass", q.s("itemClass"));
            i.addProperty("itemClass", className.isEmpty() ? q.s("itemClass") : className);
            i.addProperty("receiveAddr", q.s("reciverAddr"));
            i.addProperty("userName", s(u, "userName"));
            i.addProperty("companyName", s(u, "companyName"));
            i.addProperty("companyCod", s(u, "companyCode"));
            i.addProperty("siteId", s(u, "companyCode"));
            i.addProperty("totalNum", Store.i(q.body, "totalNum"));
            i.addProperty("surplusNum", Store.i(q.body, "surplusNum"));
            i.addProperty("shareStatue", 1);
            i.addProperty("shareType", "1");
            i.addProperty("ups", 0);
            i.addProperty("photoUrl", photos.isEmpty() ? "" : photos.get(0));
            i.add("photoUrls", Store.el(photos));
            i.addProperty("addTime", Store.now());
            st.add("shareItems", "itemId", i);
            return obj("state", "success", "msg", "发布成功");
        });

        // ---- the user centre's lists of shares and group buys ----------------------------------------
        srv.on("share/queryMyShareList", q -> Store.page(st.where("shareItems", i -> s(i, "userId").equals(q.s("userId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("server/serverShare/deleteServerShare", q -> {
            JsonObject i = st.one("shareItems", "itemId", q.s("itemId"));
            if (i == null) return obj("state", "error", "msg", "物品不存在");
            if (!s(i, "userId").equals(q.s("userId"))) return obj("state", "error", "msg", "只能删除自己共享的物品");
            st.all("shareItems").remove(i);
            for (JsonObject r : st.where("shareReceives", r -> s(r, "itemId").equals(q.s("itemId")) && Store.i(r, "receiveStatue") == 1)) {
                r.addProperty("receiveStatue", 3);
            }
            return obj("state", "success", "msg", "删除成功");
        });
        srv.on("share/queryMyBrrow", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : st.where("shareReceives", r -> s(r, "userId").equals(q.s("userId")))) {
                JsonObject i = st.one("shareItems", "itemId", s(r, "itemId"));
                if (i == null) continue;
                JsonObject row = Store.pub(i);
                row.addProperty("receiveId", s(r, "receiveId"));
                row.addProperty("receiveNum", Store.i(r, "receiveNum"));
                row.addProperty("receiveStatue", Store.i(r, "receiveStatue"));
                row.addProperty("addTime", s(r, "addTime"));
                rows.add(row);
            }
            rows.sort(Store.newest("addTime"));
            return Store.page(rows, q.body);
        });
        srv.on("share/tCancellation", q -> {
            JsonObject r = myReceive(st, q.s("itemId"), q.s("userId"));
            if (r == null || Store.i(r, "receiveStatue") != 1) return obj("code", "100", "msg", "没有可取消的预约");
            r.addProperty("receiveStatue", 3);
            JsonObject i = st.one("shareItems", "itemId", q.s("itemId"));
            if (i != null) Store.inc(i, "surplusNum", Store.i(r, "receiveNum"));
            return obj("code", "200", "msg", "取消成功");
        });
        srv.on("server/serverReceive/modifyServerReceiveStatus", q -> {
            JsonObject r = st.one("shareReceives", "receiveId", q.s("receiveId"));
            if (r == null || !s(r, "userId").equals(q.s("userId")) || Store.i(r, "receiveStatue") != 1) {
                return obj("state", "error", "msg", "该预约不能领取");
            }
            r.addProperty("receiveStatue", "2".equals(q.s("modifyType")) ? 2 : 3);
            return obj("state", "success", "msg", "领取成功");
        });
        srv.on("product/findBuyerGroupByUserId", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject j : st.where("productJoins", j -> s(j, "joinMan").equals(q.s("userId")))) {
                JsonObject g = st.one("productGroups", "groupId", s(j, "groupId"));
                JsonObject p = st.one("products", "productId", s(j, "productId"));
                if (g == null || p == null) continue;
                rows.add(obj("groupId", s(g, "groupId"), "productMark", s(p, "productMark"), "businessName", s(p, "businessName"),
                        "startManName", s(g, "startManName"), "priceUnit", s(p, "priceUnit"), "verificationCode", s(j, "verificationCode"),
                        "productUrl", s(p, "productUrl"), "totalPrice", s(j, "totalPrice"), "exchangeScore", s(p, "exchangeScore"),
                        "price", number(s(p, "price")), "buySaleNum", Store.i(j, "buySaleNum"), "buyRemainSum", remaining(st, p, g),
                        "baseStepSale", 0, "baseSale", 0, "productStatus", Store.i(p, "productStatus"),
                        "groupStatus", Store.i(g, "groupStatus"), "addTime", s(j, "addTime")));
            }
            rows.sort(Store.newest("addTime"));
            return Store.page(rows, q.body);
        });
        srv.on("product/cancelGroupJoin", q -> {
            List<JsonObject> mine = st.where("productJoins", j -> s(j, "groupId").equals(q.s("groupId")) && s(j, "joinMan").equals(q.s("userId")));
            JsonObject g = st.one("productGroups", "groupId", q.s("groupId"));
            if (mine.isEmpty() || g == null) return obj("state", "-1", "msg", "您未参加该团");
            if (!"1".equals(s(g, "groupStatus"))) return obj("state", "-2", "msg", "该团已不在拼团中，不能取消");
            if (mine.stream().anyMatch(j -> Store.i(j, "payStatus") == 1)) return obj("state", "-3", "msg", "已确认付款，不能取消");
            JsonObject p = st.one("products", "productId", s(g, "productId"));
            for (JsonObject j : mine) {
                st.all("productJoins").remove(j);
                if (p != null) Store.inc(p, "stocks", Store.i(j, "buySaleNum"));
            }
            if (p != null) p.addProperty("remainingNum", String.valueOf(Store.i(p, "stocks")));
            if (st.where("productJoins", j -> s(j, "groupId").equals(q.s("groupId"))).isEmpty()) g.addProperty("groupStatus", "5");
            return obj("state", "00000", "msg", "取消成功");
        });
        srv.on("product/findSellerProductByUserId", q -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : st.where("products", p -> s(p, "sellerId").equals(q.s("userId")))) {
                rows.add(obj("productId", s(p, "productId"), "productMark", s(p, "productMark"), "priceUnit", s(p, "priceUnit"),
                        "productUrl", s(p, "productUrl"), "exchangeScore", s(p, "exchangeScore"), "price", number(s(p, "price")),
                        "personNum", String.valueOf(st.where("productJoins", j -> s(j, "productId").equals(s(p, "productId"))).size()),
                        "groupDate", Store.l(p, "groupDate"), "productStatus", Store.i(p, "productStatus"), "groupStatus", 1));
            }
            return Store.page(rows, q.body);
        });
        srv.on("product/findSellerGroupByProductId", q -> Store.page(st.where("productJoins", j -> s(j, "productId").equals(q.s("productId"))),
                q.body));
        srv.on("product/updatePayStatusByMap", q -> {
            JsonObject j = st.one("productJoins", "joinId", q.s("joinId"));
            if (j == null || !s(j, "groupId").equals(q.s("groupId"))) return obj("state", "-1", "msg", "参团记录不存在");
            if (Store.i(j, "payStatus") == 1) return obj("state", "-2", "msg", "已确认付款");
            j.addProperty("payStatus", 1);
            return obj("state", "00000", "msg", "确认付款成功");
        });
    }

    /** Why a buy of buyNum cannot be made, or null. */
    private static String check(JsonObject p, JsonObject u, String buyNum) {
        if (u == null) return "请先登录";
        if (p == null) return "商品不存在";
        if (!"1".equals(s(p, "productStatus"))) return "商品未在发布中";
        int num;
        try {
            num = Integer.parseInt(buyNum);
        } catch (NumberFormatException e) {
            return "数量必须大于0";
        }
        if (num <= 0) return "数量必须大于0";
        if (num > Store.i(p, "stocks")) return "购买数量超出库存了";
        return null;
    }

    /** Portions still open in a group: the product's group size less what was bought in it. */
    private static int remaining(Store st, JsonObject p, JsonObject g) {
        int bought = st.where("productJoins", j -> s(j, "groupId").equals(s(g, "groupId"))).stream()
                .mapToInt(j -> Store.i(j, "buySaleNum")).sum();
        return Math.max(0, Store.i(p, "groupNum") - bought);
    }

    private static void join(Store st, JsonObject p, JsonObject g, JsonObject u, int num) {
        Store.inc(p, "stocks", -num);
        p.addProperty("remainingNum", String.valueOf(Store.i(p, "stocks")));
        double price = number(s(p, "price"));
        st.add("productJoins", "joinId", obj("groupId", s(g, "groupId"), "productId", s(p, "productId"), "joinMan", s(u, "userId"),
                "joinManName", s(u, "userName"), "phone", s(u, "phoneCode"), "buySaleNum", num, "buyRemainSum", 0,
                "totalPrice", String.format("%.2f", price * num), "payStatus", 0, "baseStepSale", 0, "baseSale", 0,
                "verificationCode", String.format("%06d", new Random().nextInt(1000000)), "addTime", Store.now()));
        if (remaining(st, p, g) == 0) g.addProperty("groupStatus", "3");
    }

    private static boolean liked(Store st, String itemId, String userId) {
        return !st.where("likes", l -> s(l, "kind").equals("share") && s(l, "targetId").equals(itemId)
                && s(l, "userId").equals(userId)).isEmpty();
    }

    private static JsonObject myReceive(Store st, String itemId, String userId) {
        List<JsonObject> list = st.where("shareReceives", r -> s(r, "itemId").equals(itemId) && s(r, "userId").equals(userId)
                && Store.i(r, "receiveStatue") != 3);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    private static double number(String v) {
        try {
            return Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
