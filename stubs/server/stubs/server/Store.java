/* Backend stand-in (test/start-command only, not part of the app): the in-memory store of the
 * stand-in server. It is seeded from seed.json beside this file and changed by the requests. */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Collections of JSON records, named as in seed.json, with the lookups the routes share. */
final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    /** Bytes of uploaded files, by stored name. */
    final Map<String, byte[]> files = new HashMap<>();
    /** Ids handed out start above any id in the seed. */
    private long nextId = 100000;

    /** Reads seed.json from the classpath (beside this class), else from the file named by
     *  -Djywuwei.seed, else from stubs/server/stubs/server/seed.json under the working directory.
     *  ${month}, ${today} and ${nowMs} in the text become the current month, day and time. */
    static Store seeded() throws IOException {
        String text;
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            String path = System.getProperty("jywuwei.seed", "stubs/server/stubs/server/seed.json");
            in = new FileInputStream(new File(path));
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = stream.read(buf)) > 0; ) out.write(buf, 0, n);
            text = new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
        Date now = new Date();
        text = text.replace("${month}", new SimpleDateFormat("yyyy-MM").format(now))
                .replace("${today}", new SimpleDateFormat("yyyy-MM-dd").format(now))
                .replace("${nowMs}", String.valueOf(now.getTime()));
        Store store = new Store();
        JsonObject root = JsonParser.parseString(text).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) list.add(r.getAsJsonObject());
            store.collections.put(e.getKey(), list);
        }
        return store;
    }

    List<JsonObject> all(String name) {
        return collections.computeIfAbsent(name, k -> new ArrayList<>());
    }

    List<JsonObject> where(String name, Predicate<JsonObject> p) {
        return all(name).stream().filter(p).collect(Collectors.toList());
    }

    JsonObject one(String name, String field, String value) {
        for (JsonObject r : all(name)) if (value != null && value.equals(s(r, field))) return r;
        return null;
    }

    /** Adds a record, giving it a fresh id in idField when it has none. */
    JsonObject add(String name, String idField, JsonObject rec) {
        if (idField != null && s(rec, idField).isEmpty()) rec.addProperty(idField, newId());
        all(name).add(rec);
        return rec;
    }

    boolean remove(String name, String field, String value) {
        return all(name).removeIf(r -> value.equals(s(r, field)));
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    // ---- field access -------------------------------------------------------------------

    static String s(JsonObject r, String field) {
        if (r == null) return "";
        JsonElement e = r.get(field);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject r, String field) {
        try {
            return (int) Double.parseDouble(s(r, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject r, String field) {
        try {
            return (long) Double.parseDouble(s(r, field));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static void inc(JsonObject r, String field, int by) {
        r.addProperty(field, i(r, field) + by);
    }

    /** A copy fit to send: internal fields (password, names starting with _) are left out. */
    static JsonObject pub(JsonObject r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.entrySet()) {
            if (e.getKey().equals("password") || e.getKey().startsWith("_")) continue;
            o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o;
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject r : list) a.add(pub(r));
        return a;
    }

    /** Builds an object from key/value pairs (String, Number, Boolean, JsonElement or null). */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < kv.length; k += 2) o.add((String) kv[k], el(kv[k + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(el(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** Copies the named fields of the request body into a record (missing ones become ""). */
    static JsonObject pick(JsonObject from, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) o.addProperty(f, s(from, f));
        return o;
    }

    // ---- paging and time ----------------------------------------------------------------

    /** One page of the list in the usual reply shape {items, page, limit, totalCount, totalPages};
     *  page and size come from pageNo/pageIndex and pageSize/pageLen (1 and 10 by default). */
    static JsonObject page(List<JsonObject> list, JsonObject q) {
        int no = Math.max(1, num(q, 1, "pageNo", "pageIndex"));
        int size = Math.max(1, num(q, 10, "pageSize", "pageLen"));
        int total = list.size();
        int pages = (total + size - 1) / size;
        List<JsonObject> slice = list.subList(Math.min(total, (no - 1) * size), Math.min(total, no * size));
        return obj("items", arr(slice), "page", no, "limit", size, "totalCount", total,
                "totalPages", Math.max(pages, 1));
    }

    private static int num(JsonObject q, int def, String... keys) {
        for (String k : keys) {
            String v = s(q, k);
            if (!v.isEmpty()) {
                try {
                    return Integer.parseInt(v.trim());
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return def;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static long nowMs() {
        return System.currentTimeMillis();
    }

    /** Milliseconds of a "yyyy-MM-dd[ HH:mm:ss]" text or of a number; 0 when neither. */
    static long time(String v) {
        if (v == null || v.isEmpty()) return 0;
        if (v.matches("\\d{9,}")) return Long.parseLong(v);
        try {
            String fmt = v.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd";
            return new SimpleDateFormat(fmt).parse(v.length() > 19 ? v.substring(0, 19) : v).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Newest first by the given time field. */
    static Comparator<JsonObject> newest(String field) {
        return (a, b) -> Long.compare(time(s(b, field)), time(s(a, field)));
    }
}
