/* Backend stand-in (test/start-command only, not part of the app): the paths of the app's
 * TreeApi (tree planting: a plant's stage follows the growth records since it was planted, a harvest at
 * stage 5 pays the tree type's points; enterprise certification) and SmartVoiceApi (the voice assistant's
 * chat, answered from the store by the module the question names, with a session). */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static stubs.server.Store.obj;
import static stubs.server.Store.s;

final class TreeVoiceRoutes {

    /** Answers listed per voice reply. */
    static final int VOICE_PAGE = 3;

    private TreeVoiceRoutes() {
    }

    static void register(BackendServer srv) {
        Store st = srv.store;

        // ---- tree planting (植树活动) -------------------------------------------------------------
        srv.on("plant/findCurrentPlantDtoByUserId", q -> {
            JsonObject p = growing(st, q.s("userId"));
            if (p == null) return new JsonObject();
            JsonObject type = st.one("treeTypes", "treeId", s(p, "treeId"));
            int score = plantScore(st, p), stage = stage(type, score);
            return obj("currentPlant", obj("treeId", s(p, "treeId"), "score", score, "stage", stage,
                    "stagePhoto", stagePhoto(type, stage)));
        });
        srv.on("plant/findGrowthProgressDtoByUserId", q -> {
            JsonObject p = growing(st, q.s("userId"));
            if (p == null) return new JsonObject();
            JsonObject type = st.one("treeTypes", "treeId", s(p, "treeId"));
            int score = plantScore(st, p);
            return obj("treeName", s(type, "treeName"), "stage", stage(type, score), "score", score);
        });
        srv.on("plant/saveServerPlant", q -> {
            if (st.one("users", "userId", q.s("userId")) == null) return obj("state", "-1", "msg", "请先登录");
            if (st.one("treeTypes", "treeId", q.s("treeId")) == null) return obj("state", "-2", "msg", "树种不存在");
            if (growing(st, q.s("userId")) != null) return obj("state", "-3", "msg", "您已有正在种植的树木");
            st.add("plants", "plantId", obj("userId", q.s("userId"), "treeId", q.s("treeId"), "startTime", Store.nowMs(),
                    "state", "growing"));
            return obj("state", "00000", "msg", "种树成功");
        });
        srv.on("plant/rewardServerPlant", q -> {
            JsonObject p = growing(st, q.s("userId"));
            if (p == null) return obj("state", "-1", "msg", "没有正在种植的树木");
            JsonObject type = st.one("treeTypes", "treeId", s(p, "treeId"));
            if (stage(type, plantScore(st, p)) < 5) return obj("state", "-2", "msg", "树木尚未成熟");
            p.addProperty("state", "harvested");
            p.addProperty("harvestTime", Store.nowMs());
            // The harvest pays the tree type's full growth score into the user's points.
            p.addProperty("harvestScore", Store.i(type, "minScore"));
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u != null) Store.inc(u, "score", Store.i(type, "minScore"));
            return obj("state", "00000", "msg", "收获成功，获得" + Store.i(type, "minScore") + "积分");
        });
        srv.on("plant/findServerPlantHistoryDtoList", q -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : st.where("plants", p -> s(p, "userId").equals(q.s("userId")) && "harvested".equals(s(p, "state")))) {
                counts.merge(s(p, "treeId"), 1, Integer::sum);
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject type = st.one("treeTypes", "treeId", e.getKey());
                list.add(obj("num", e.getValue(), "treeName", s(type, "treeName"), "treePhoto", s(type, "treePhoto")));
            }
            return obj("historyList", list);
        });
        srv.on("plant/findServerPlantRecordListPage", q -> Store.page(st.where("plantRecords", r -> s(r, "userId").equals(q.s("userId")))
                .stream().sorted(Store.newest("addTime")).collect(Collectors.toList()), q.body));
        srv.on("plant/findServerPlantTypeList", q -> obj("typeList", Store.arr(st.all("treeTypes"))));
        srv.on("plant/findStrategyDtoList", q -> obj("strategyList", Store.arr(st.all("strategies"))));

        // ---- enterprise certification -------------------------------------------------------------
        srv.on("appuser/queryUserEnterprise", q -> {
            JsonObject e = st.one("enterprises", "userId", q.s("userId"));
            return e == null ? obj("state", "0") : obj("state", "100", "info", Store.pub(e));
        });
        srv.on("appuser/enterpriseOperate", q -> {
            JsonObject u = st.one("users", "userId", q.s("userId"));
            if (u == null) return obj("state", "0", "msg", "请先登录");
            if (q.s("enterpriseName").isEmpty() || q.s("legal").isEmpty()) return obj("state", "0", "msg", "请完善企业信息");
            st.remove("enterprises", "userId", q.s("userId"));
            JsonObject e = Store.pick(q.body, "userId", "enterpriseName", "legal", "registerFee", "enterpriseAddr", "enterpriseInfo",
                    "registerDate", "registerAddr", "enterpriseCode");
            e.addProperty("isEnterpriseUser", 1);
            st.add("enterprises", null, e);
            u.addProperty("isEnterpriseUser", 1);
            return obj("state", "1", "msg", "提交成功");
        });

        // ---- voice assistant (小微) -----------------------------------------------------------------
        srv.on("baiduRobot/chat", q -> {
            JsonObject session = q.s("sessionId").isEmpty() ? null : st.one("voiceSessions", "sessionId", q.s("sessionId"));
            if (session == null) {
                session = st.add("voiceSessions", "sessionId", obj("lastType", "", "page", 0, "turns", 0));
            }
            Store.inc(session, "turns", 1);
            String text = q.s("msg");
            JsonObject module = null;
            for (JsonObject m : st.all("voiceModules")) {
                for (JsonElement w : m.getAsJsonArray("words")) {
                    if (module == null && text.contains(w.getAsString())) module = m;
                }
            }
            int page = 0;
            if (module == null && text.matches(".*(更多|还有|下一|继续).*") && !s(session, "lastType").isEmpty()) {
                module = st.one("voiceModules", "type", s(session, "lastType"));
                page = Store.i(session, "page") + 1;
            }
            String sid = s(session, "sessionId");
            if (module == null) {
                return obj("msg", "您好，我是小微。您可以问我微心愿、微平台、微行动、微星光、微实事、主题教育、公益团购、共享吧、党建地图、植树、积分、积星和信用分。",
                        "type", "", "sessionId", sid);
            }
            session.addProperty("lastType", s(module, "type"));
            session.addProperty("page", page);
            return obj("msg", answer(st, module, page), "type", s(module, "type"), "sessionId", sid);
        });
    }

    /** A module's reply: its fixed text, or the records of its collection that pass its "match"
     *  filter (field → allowed values), a page of VOICE_PAGE titles at a time. */
    private static String answer(Store st, JsonObject m, int page) {
        if (s(m, "collection").isEmpty()) return s(m, "reply");
        JsonObject match = m.has("match") ? m.getAsJsonObject("match") : new JsonObject();
        List<JsonObject> found = st.where(s(m, "collection"), r -> {
            for (Map.Entry<String, JsonElement> e : match.entrySet()) {
                boolean ok = false;
                for (JsonElement v : e.getValue().getAsJsonArray()) ok |= v.getAsString().equals(s(r, e.getKey()));
                if (!ok) return false;
            }
            return true;
        });
        String name = s(m, "name");
        if (found.isEmpty()) return "暂时没有" + name + "的内容。";
        int from = page * VOICE_PAGE;
        if (from >= found.size()) return name + "共" + found.size() + "条，已经全部为您介绍了。";
        List<String> titles = new ArrayList<>();
        for (JsonObject r : found.subList(from, Math.min(found.size(), from + VOICE_PAGE))) {
            titles.add((titles.size() + from + 1) + "." + s(r, s(m, "field")));
        }
        return "为您找到" + name + "共" + found.size() + "条：" + String.join("；", titles) + "。" + s(m, "reply");
    }

    private static JsonObject growing(Store st, String userId) {
        List<JsonObject> list = st.where("plants", p -> s(p, "userId").equals(userId) && "growing".equals(s(p, "state")));
        return list.isEmpty() ? null : list.get(0);
    }

    /** Growth score: the user's growth records since the tree was planted. */
    private static int plantScore(Store st, JsonObject plant) {
        long since = Store.l(plant, "startTime");
        return st.where("plantRecords", r -> s(r, "userId").equals(s(plant, "userId")) && Store.l(r, "addTime") >= since)
                .stream().mapToInt(r -> Store.i(r, "score")).sum();
    }

    /** Stages 1..4 grow with the score; 5 (fruit) at the tree type's minScore. */
    private static int stage(JsonObject type, int score) {
        int full = Math.max(1, Store.i(type, "minScore"));
        return score >= full ? 5 : 1 + score * 4 / full;
    }

    private static String stagePhoto(JsonObject type, int stage) {
        if (type != null && type.has("stagePhotos")) {
            JsonArray photos = type.getAsJsonArray("stagePhotos");
            if (photos.size() >= stage) return photos.get(stage - 1).getAsString();
        }
        return s(type, "treePhoto");
    }

    /** A growth record (and as many points) for something the user did. */
    static void grow(Store st, String userId, String resource, int score) {
        JsonObject u = st.one("users", "userId", userId);
        if (u == null) return;
        st.add("plantRecords", null, obj("userId", userId, "resource", resource, "score", score, "addTime", Store.nowMs()));
        Store.inc(u, "score", score);
    }
}
