// Part of the stand-in for the app's REST server: the endpoints of the device area (module/multi: fetal heart, fetal movement, blood pressure, oxygen, sugar, weight, icterus upload, child info, multi replies).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Served (every call needs a session; rows belong to the session's account):
 * GET /fetal-heart-data/example?type (the sample sounds of seed-device.json of that type) and
 * GET /fetal-heart-data/audio/{name} (a short generated WAV sound: a 1 kHz beep per beat at the
 * sample's rate; 404 for a withdrawn sample);
 * POST /fetal-movement/record/save, GET /fetal-movement/record/list?startTime&endTime&page&limit
 * (records grouped per day, newest day first);
 * POST /monitor/record/blood/pressure/save, /blood/oxygen/save, /blood/sugar/save, /weight/save and
 * GET their /list?startTime&endTime(&timePeriod)&limit (newest first, dates yyyy-MM-dd inclusive);
 * GET /monitor/record/user/info and POST /monitor/record/set/user/calc/weight/info (height and age);
 * GET /monitor/record/icterus/list?childId and POST /monitor/record/icterus/upload (rows in the
 * shared table "icterus"; a remark opens a consultation);
 * POST /user/child/save and /user/child/update (shared table "child");
 * POST /monitor/record/{doctor|duty/doctor}/reply, GET /user/monitor/consult/list?userId&childId&type&page&limit
 * and GET /user/monitor/consult/not/read/count?childId&type (the session patient's unread replies)
 * (table "consult": a patient's remark has userType 0, a doctor's reply 1, a duty doctor's 2).
 * Seed: seed-device.json (examples, weightInfo per account id, consult rows).
 */
public class DeviceArea implements StandInServer.Area {

    public static final String ICTERUS = "icterus";
    public static final String CHILD = "child";
    public static final String CONSULT = "consult";
    public static final String FETAL_MOVES = "fetalMoves";
    public static final String BLOOD_PRESSURE = "bloodPressure";
    public static final String BLOOD_OXYGEN = "bloodOxygen";
    public static final String BLOOD_SUGAR = "bloodSugar";
    public static final String WEIGHTS = "weights";
    /** The icterus consult/reply category (the State the reply screen is opened with). */
    public static final int ICTERUS_TYPE = 5;

    public final StandInServer server;
    public final List<JsonObject> examples = new ArrayList<>();
    /** Account id to {weight, height, age, createTime}. */
    public final Map<Integer, JsonObject> weightInfo = new LinkedHashMap<>();

    public DeviceArea(StandInServer server) {
        this.server = server;
        JsonObject seed = StandInServer.areaSeed("device");
        if (seed.has("examples")) {
            for (JsonElement e : seed.getAsJsonArray("examples")) {
                examples.add(e.getAsJsonObject());
            }
        }
        if (seed.has("weightInfo")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("weightInfo").entrySet()) {
                weightInfo.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
            }
        }
        if (seed.has("consult")) {
            for (JsonElement e : seed.getAsJsonArray("consult")) {
                server.store.insert(CONSULT, e.getAsJsonObject());
            }
        }
    }

    @Override
    public boolean handle(Http.Exchange ex, String method, String path) throws IOException {
        if (path.startsWith("/fetal-heart-data/audio/")) {
            StandInServer.expect(method, "GET");
            String name = path.substring("/fetal-heart-data/audio/".length());
            JsonObject example = null;
            for (JsonObject e : examples) {
                if (e.get("audio").getAsString().endsWith("/" + name)) {
                    example = e;
                }
            }
            if (example == null || example.has("withdrawn")) {
                throw new Store.ApiError(Store.NOT_FOUND, "No sound " + name, 404);
            }
            ex.responseHeaders.put("Content-Type", "audio/wav");
            ex.send(200, beats(example.get("fhr").getAsInt(), (int) example.get("timeLong").getAsLong()));
            return true;
        }
        if (path.startsWith("/monitor/record/") && path.endsWith("/reply") && !path.contains("/reply/")) {
            String role = path.substring("/monitor/record/".length(), path.length() - "/reply".length());
            if (!role.equals("doctor") && !role.equals("duty/doctor")) {
                return false;
            }
            StandInServer.expect(method, "POST");
            server.ok(ex, reply(server.authenticate(ex, role).account, role.equals("doctor") ? 1 : 2, StandInServer.jsonBody(ex)));
            return true;
        }
        switch (path) {
            case "/fetal-heart-data/example": {
                StandInServer.expect(method, "GET");
                server.authenticate(ex, null);
                int type = StandInServer.intParam(StandInServer.query(ex), "type", 0);
                JsonArray list = new JsonArray();
                for (JsonObject e : examples) {
                    if (e.get("type").getAsInt() == type) {
                        JsonObject copy = e.deepCopy();
                        copy.addProperty("audio", StandInServer.requestBase(ex) + e.get("audio").getAsString());
                        list.add(copy);
                    }
                }
                server.ok(ex, list);
                return true;
            }
            case "/fetal-movement/record/save": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject body = StandInServer.jsonBody(ex);
                long start = longOf(body, "startDate");
                long end = longOf(body, "endDate");
                if (start <= 0 || end < start) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "startDate and endDate are required, endDate not before startDate");
                }
                if (longOf(body, "validQuantity") < 0 || longOf(body, "clickQuantity") < longOf(body, "validQuantity")) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "clickQuantity must not be below validQuantity");
                }
                JsonObject row = new JsonObject();
                for (String f : new String[]{"clickQuantity", "validQuantity", "startDate", "endDate"}) {
                    row.addProperty(f, longOf(body, f));
                }
                save(FETAL_MOVES, me, row, System.currentTimeMillis());
                server.ok(ex, StandInServer.result("success"));
                return true;
            }
            case "/fetal-movement/record/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, null).account;
                Map<String, String> q = StandInServer.query(ex);
                Map<Long, JsonArray> days = new LinkedHashMap<>();
                for (JsonObject r : rows(FETAL_MOVES, me, q, "startDate")) {
                    days.computeIfAbsent(dayStart(r.get("startDate").getAsLong()), k -> new JsonArray()).add(r);
                }
                List<JsonObject> groups = new ArrayList<>();
                for (Map.Entry<Long, JsonArray> d : days.entrySet()) {
                    JsonObject g = new JsonObject();
                    g.addProperty("date", d.getKey());
                    g.add("selriZoRecords", d.getValue());
                    groups.add(g);
                }
                server.ok(ex, StandInServer.page(groups, StandInServer.intParam(q, "page", 1), StandInServer.intParam(q, "limit", 10)));
                return true;
            }
            case "/monitor/record/blood/pressure/save": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject body = StandInServer.jsonBody(ex);
                int sys = positive(body, "sys");
                int dia = positive(body, "dia");
                int pr = positive(body, "pr");
                if (dia >= sys) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "sys must be above dia");
                }
                JsonObject row = new JsonObject();
                row.addProperty("sys", String.valueOf(sys));
                row.addProperty("dia", String.valueOf(dia));
                row.addProperty("pr", String.valueOf(pr));
                server.ok(ex, save(BLOOD_PRESSURE, me, row, System.currentTimeMillis()));
                return true;
            }
            case "/monitor/record/blood/oxygen/save": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject body = StandInServer.jsonBody(ex);
                double spo2 = doubleOf(body, "spo2");
                double pr = doubleOf(body, "pr");
                if (spo2 <= 0 || spo2 > 100 || pr <= 0) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "spo2 must be in 1..100 and pr positive");
                }
                JsonObject row = new JsonObject();
                row.addProperty("spo2", spo2);
                row.addProperty("pr", pr);
                row.addProperty("pi", doubleOf(body, "pi"));
                server.ok(ex, save(BLOOD_OXYGEN, me, row, System.currentTimeMillis()));
                return true;
            }
            case "/monitor/record/blood/sugar/save": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject body = StandInServer.jsonBody(ex);
                double sugar = doubleOf(body, "bloodSugar");
                int period = (int) longOf(body, "timePeriod");
                if (sugar <= 0 || period < 1 || period > 8) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "bloodSugar must be positive and timePeriod in 1..8");
                }
                JsonObject row = new JsonObject();
                row.addProperty("bloodSugar", sugar);
                row.addProperty("timePeriod", period);
                server.ok(ex, save(BLOOD_SUGAR, me, row, System.currentTimeMillis()));
                return true;
            }
            case "/monitor/record/weight/save": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject body = StandInServer.jsonBody(ex);
                int weight = positive(body, "weight");
                JsonObject info = weightInfo(me);
                JsonObject row = new JsonObject();
                row.addProperty("weight", weight);
                row.addProperty("height", info.get("height").getAsInt());
                row.addProperty("age", info.get("age").getAsInt());
                save(WEIGHTS, me, row, System.currentTimeMillis());
                synchronized (server.store) {
                    info.addProperty("weight", weight);
                }
                server.ok(ex, StandInServer.result("success"));
                return true;
            }
            case "/monitor/record/user/info": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject data = new JsonObject();
                synchronized (server.store) {
                    data.add("weightInfo", weightInfo(me).deepCopy());
                }
                server.ok(ex, data);
                return true;
            }
            case "/monitor/record/set/user/calc/weight/info": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, null).account;
                JsonObject body = StandInServer.jsonBody(ex);
                int height = (int) longOf(body, "height");
                int age = (int) longOf(body, "age");
                if (height < 0 || age < 0 || height == 0 && age == 0) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "height or age is required");
                }
                synchronized (server.store) {
                    JsonObject info = weightInfo(me);
                    info.addProperty("height", height);
                    info.addProperty("age", age);
                    info.addProperty("createTime", System.currentTimeMillis());
                }
                server.ok(ex, StandInServer.result("success"));
                return true;
            }
            case "/monitor/record/blood/pressure/list":
            case "/monitor/record/blood/oxygen/list":
            case "/monitor/record/blood/sugar/list":
            case "/monitor/record/weight/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, null).account;
                Map<String, String> q = StandInServer.query(ex);
                String table = path.contains("pressure") ? BLOOD_PRESSURE : path.contains("oxygen") ? BLOOD_OXYGEN
                        : path.contains("sugar") ? BLOOD_SUGAR : WEIGHTS;
                List<JsonObject> rows = rows(table, me, q, "createTime");
                if (table.equals(BLOOD_SUGAR) && StandInServer.intParam(q, "timePeriod", 0) != 0) {
                    rows.removeIf(r -> r.get("timePeriod").getAsInt() != StandInServer.intParam(q, "timePeriod", 0));
                }
                server.ok(ex, StandInServer.page(rows, 1, StandInServer.intParam(q, "limit", 10)));
                return true;
            }
            case "/monitor/record/icterus/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, null).account;
                int childId = StandInServer.intParam(StandInServer.query(ex), "childId", 0);
                JsonArray list = new JsonArray();
                synchronized (server.store) {
                    for (JsonObject r : server.store.table(ICTERUS)) {
                        if (intOf(r, "userId") == me.id && intOf(r, "childId") == childId) {
                            list.add(r.deepCopy());
                        }
                    }
                }
                server.ok(ex, list);
                return true;
            }
            case "/monitor/record/icterus/upload": {
                StandInServer.expect(method, "POST");
                server.ok(ex, uploadIcterus(server.authenticate(ex, null).account, StandInServer.jsonBody(ex)));
                return true;
            }
            case "/user/child/save":
            case "/user/child/update": {
                StandInServer.expect(method, "POST");
                server.ok(ex, saveChild(server.authenticate(ex, null).account, StandInServer.jsonBody(ex), path.endsWith("update")));
                return true;
            }
            case "/user/monitor/consult/not/read/count": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, null).account;
                Map<String, String> q = StandInServer.query(ex);
                int unread = 0;
                synchronized (server.store) {
                    for (JsonObject r : server.store.table(CONSULT)) {
                        if (intOf(r, "userId") == me.id && intOf(r, "childId") == StandInServer.intParam(q, "childId", 0)
                                && intOf(r, "monitorType") == StandInServer.intParam(q, "type", 0) && intOf(r, "userType") != 0 && intOf(r, "readState") == 0) {
                            unread++;
                        }
                    }
                }
                server.ok(ex, new com.google.gson.JsonPrimitive(unread));
                return true;
            }
            case "/user/monitor/consult/list": {
                StandInServer.expect(method, "GET");
                server.authenticate(ex, null);
                Map<String, String> q = StandInServer.query(ex);
                int userId = StandInServer.intParam(q, "userId", 0);
                int childId = StandInServer.intParam(q, "childId", 0);
                int type = StandInServer.intParam(q, "type", 0);
                List<JsonObject> rows = new ArrayList<>();
                synchronized (server.store) {
                    for (JsonObject r : server.store.table(CONSULT)) {
                        if (intOf(r, "userId") == userId && intOf(r, "childId") == childId && intOf(r, "monitorType") == type) {
                            rows.add(r.deepCopy());
                        }
                    }
                }
                rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
                JsonObject page = StandInServer.page(rows, StandInServer.intParam(q, "page", 1), StandInServer.intParam(q, "limit", 10));
                // each page oldest first, as the chat list reads it
                JsonArray list = page.getAsJsonArray("list");
                JsonArray ascending = new JsonArray();
                for (int i = list.size() - 1; i >= 0; i--) {
                    ascending.add(list.get(i));
                }
                page.add("list", ascending);
                server.ok(ex, page);
                return true;
            }
            default:
                return false;
        }
    }

    // ---- icterus, children, consultations ----

    public JsonArray uploadIcterus(Store.Account me, JsonObject body) {
        JsonElement items = body.get("icterus");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new Store.ApiError(Store.PARAM_INVALID, "icterus readings are required");
        }
        JsonArray saved = new JsonArray();
        synchronized (server.store) {
            JsonObject last = null;
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject item = e.getAsJsonObject();
                int childId = intOf(item, "childId");
                JsonObject child = find(CHILD, childId);
                if (child == null || intOf(child, "userId") != me.id) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "No child " + childId + " of this user");
                }
                if (intOf(item, "value") <= 0 || longOf(item, "time") <= 0) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "Each reading needs a value and a time");
                }
                JsonObject row = new JsonObject();
                row.addProperty("userId", me.id);
                for (String f : new String[]{"childId", "value", "mode", "position"}) {
                    row.addProperty(f, intOf(item, f));
                }
                row.addProperty("time", longOf(item, "time"));
                row.addProperty("doctorReplyState", 0);
                row.addProperty("dutyDoctorReplyState", 0);
                last = server.store.insert(ICTERUS, row);
                JsonObject bean = new JsonObject();
                bean.addProperty("recordId", intOf(row, "id"));
                bean.addProperty("childId", childId);
                bean.addProperty("value", intOf(row, "value"));
                bean.addProperty("time", longOf(row, "time"));
                bean.addProperty("mode", intOf(row, "mode"));
                bean.addProperty("position", intOf(row, "position"));
                bean.addProperty("userId", me.id);
                bean.addProperty("upload", true);
                saved.add(bean);
            }
            String content = StandInServer.string(body, "content");
            if (content != null && !content.trim().isEmpty()) {
                consult(me.id, 0, me.id, content, last);
            }
        }
        return saved;
    }

    public JsonObject saveChild(Store.Account me, JsonObject body, boolean update) {
        String name = StandInServer.string(body, "name");
        if (name == null || name.trim().isEmpty() || longOf(body, "birthday") <= 0) {
            throw new Store.ApiError(Store.PARAM_INVALID, "name and birthday are required");
        }
        synchronized (server.store) {
            JsonObject row;
            if (update) {
                row = find(CHILD, intOf(body, "id"));
                if (row == null || intOf(row, "userId") != me.id) {
                    throw new Store.ApiError(Store.NOT_FOUND, "No child " + intOf(body, "id") + " of this user");
                }
            } else {
                row = new JsonObject();
                row.addProperty("userId", me.id);
            }
            row.addProperty("name", name.trim());
            row.addProperty("birthday", longOf(body, "birthday"));
            row.addProperty("gender", intOf(body, "gender"));
            row.addProperty("birthWeeks", StandInServer.string(body, "birthWeeks"));
            row.addProperty("weight", intOf(body, "weight"));
            if (!update) {
                server.store.insert(CHILD, row);
            }
            return row.deepCopy();
        }
    }

    public JsonObject reply(Store.Account me, int userType, JsonObject body) {
        String content = StandInServer.string(body, "content");
        if (content == null || content.trim().isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "content is required");
        }
        int dataId = intOf(body, "dataId");
        synchronized (server.store) {
            JsonObject data = find(ICTERUS, dataId);
            if (data == null) {
                for (JsonObject c : server.store.table(CONSULT)) {
                    if (c.has("data") && intOf(c.getAsJsonObject("data"), "id") == dataId) {
                        data = c.getAsJsonObject("data");
                    }
                }
            }
            if (data == null) {
                throw new Store.ApiError(Store.NOT_FOUND, "No monitor data " + dataId);
            }
            data.addProperty(userType == 1 ? "doctorReplyState" : "dutyDoctorReplyState", 1);
            return consult(intOf(data, "userId"), userType, me.id, content, data).deepCopy();
        }
    }

    /** A consultation row: the patient's remark (userType 0) or a reply, about one reading. */
    public JsonObject consult(int userId, int userType, int authorId, String content, JsonObject data) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("childId", data == null ? 0 : intOf(data, "childId"));
        row.addProperty("userType", userType);
        row.addProperty("proxyUserId", authorId);
        row.addProperty("proxyUserType", userType);
        row.addProperty("monitorType", ICTERUS_TYPE);
        row.addProperty("monitorRecordId", data == null ? 0 : intOf(data, "id"));
        row.addProperty("content", content);
        row.addProperty("readState", 0);
        row.addProperty("createTime", System.currentTimeMillis());
        row.addProperty("updateTime", System.currentTimeMillis());
        if (data != null) {
            row.add("data", data.deepCopy());
        }
        return server.store.insert(CONSULT, row);
    }

    public JsonObject find(String table, int id) {
        for (JsonObject r : server.store.table(table)) {
            if (intOf(r, "id") == id) {
                return r;
            }
        }
        return null;
    }

    // ---- readings ----

    public JsonObject weightInfo(Store.Account me) {
        synchronized (server.store) {
            return weightInfo.computeIfAbsent(me.id, k -> {
                JsonObject info = new JsonObject();
                info.addProperty("weight", 0);
                info.addProperty("height", 0);
                info.addProperty("age", 0);
                info.addProperty("createTime", 0);
                return info;
            });
        }
    }

    public JsonObject save(String table, Store.Account me, JsonObject row, long now) {
        row.addProperty("userId", me.id);
        row.addProperty("createTime", now);
        return server.store.insert(table, row).deepCopy();
    }

    /** The account's rows of a table between the query's startTime and endTime days, newest first. */
    public List<JsonObject> rows(String table, Store.Account me, Map<String, String> q, String timeField) {
        long from = q.containsKey("startTime") ? day(q.get("startTime")) : Long.MIN_VALUE;
        long to = q.containsKey("endTime") ? day(q.get("endTime")) + 24L * 3600 * 1000 : Long.MAX_VALUE;
        List<JsonObject> out = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject r : server.store.table(table)) {
                long t = r.get(timeField).getAsLong();
                if (intOf(r, "userId") == me.id && t >= from && t < to) {
                    out.add(r.deepCopy());
                }
            }
        }
        out.sort(Comparator.comparingLong((JsonObject r) -> r.get(timeField).getAsLong()).reversed());
        return out;
    }

    /** The start of a day given as yyyy-MM-dd (a time after it is allowed) or as epoch ms. */
    public static long day(String text) {
        try {
            if (text.matches("\\d{11,}")) {
                return dayStart(Long.parseLong(text));
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text.trim().substring(0, Math.min(10, text.trim().length()))).getTime();
        } catch (ParseException | RuntimeException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, "Bad date: " + text);
        }
    }

    public static long dayStart(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** A mono 8 kHz 8-bit WAV of the given seconds with a 60 ms 1 kHz beep at each beat of the rate. */
    public static byte[] beats(int bpm, int seconds) {
        int rate = 8000;
        byte[] pcm = new byte[rate * Math.max(1, seconds)];
        int period = rate * 60 / Math.max(1, bpm);
        for (int i = 0; i < pcm.length; i++) {
            boolean beep = i % period < rate * 60 / 1000;
            pcm[i] = (byte) (beep ? (((i / 4) % 2 == 0) ? 200 : 56) : 128);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeAscii(out, "RIFF");
        writeInt(out, 36 + pcm.length, 4);
        writeAscii(out, "WAVEfmt ");
        writeInt(out, 16, 4);
        writeInt(out, 1, 2);
        writeInt(out, 1, 2);
        writeInt(out, rate, 4);
        writeInt(out, rate, 4);
        writeInt(out, 1, 2);
        writeInt(out, 8, 2);
        writeAscii(out, "data");
        writeInt(out, pcm.length, 4);
        out.write(pcm, 0, pcm.length);
        return out.toByteArray();
    }

    static void writeAscii(ByteArrayOutputStream out, String s) {
        for (char c : s.toCharArray()) {
            out.write(c);
        }
    }

    static void writeInt(ByteArrayOutputStream out, int value, int bytes) {
        for (int i = 0; i < bytes; i++) {
            out.write((value >>> (8 * i)) & 0xFF);
        }
    }

    // ---- request values ----

    static int intOf(JsonObject o, String name) {
        return (int) longOf(o, name);
    }

    static long longOf(JsonObject o, String name) {
        return (long) doubleOf(o, name);
    }

    static double doubleOf(JsonObject o, String name) {
        JsonElement e = o.get(name);
        if (e == null || e.isJsonNull()) {
            return 0;
        }
        try {
            return e.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException x) {
            throw new Store.ApiError(Store.PARAM_INVALID, name + " must be a number");
        }
    }

    /** A required positive whole number, sent as a number or a numeric string. */
    static int positive(JsonObject o, String name) {
        JsonElement e = o.get(name);
        int v;
        try {
            v = e == null || e.isJsonNull() ? 0 : Integer.parseInt(e.getAsString().trim());
        } catch (NumberFormatException x) {
            v = 0;
        }
        if (v <= 0) {
            throw new Store.ApiError(Store.PARAM_INVALID, name + " must be a positive whole number");
        }
        return v;
    }
}
