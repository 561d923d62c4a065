// Part of the stand-in for the app's REST server: the endpoints of the main area (module/main: work lists, patients, notices, hospitals, duty records).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Served: GET /monitor/attribute/list, GET /monitor/record/not/reply/count,
 * GET /fetal-monitor-data/doctor/reply/list and /fetal-monitor-data/duty-doctor/reply/list (CTG records, Store.records, in the fields of EvtalioArea.monitorItem),
 * GET /monitor/record/doctor/reply/list and /monitor/record/duty-doctor/reply/list (multi-parameter readings: the
 * shared table an attribute names, e.g. "icterus", with the baby from the shared table "child"),
 * GET /user/list, GET /sys/user/list (the patients the personnel follows, with their children), GET /notify/list,
 * GET /duty/doctor/user/record/list, POST /duty/doctor/user/record/save and /duty/doctor/user/record/save/category.
 * A reply query of 0 lists the records not replied yet, any other value the replied ones.
 * Seed: seed-main.json; duty records live in the shared table "dutyRecords".
 */
public class MainArea implements StandInServer.Area {

    public static final String DUTY_RECORDS = "dutyRecords";

    public final StandInServer server;
    public final List<JsonObject> attributes = new ArrayList<>();
    /** Patient id to the monitor attribute ids the patient is followed for. */
    public final JsonObject patientAttributes;
    public final List<JsonObject> notifications = new ArrayList<>();

    public MainArea(StandInServer server) {
        this.server = server;
        JsonObject seed = StandInServer.areaSeed("main");
        for (String name : new String[]{"attributes", "notifications"}) {
            if (seed.has(name)) {
                for (JsonElement e : seed.getAsJsonArray(name)) {
                    ("attributes".equals(name) ? attributes : notifications).add(e.getAsJsonObject());
                }
            }
        }
        seedTable("child", seed, "children");
        seedTable("icterus", seed, "icterus");
        patientAttributes = seed.has("patientAttributes") ? seed.getAsJsonObject("patientAttributes") : new JsonObject();
    }

    /** Adds the seed's rows to a shared table, leaving out ids another area put there already. */
    public void seedTable(String table, JsonObject seed, String name) {
        if (!seed.has(name)) {
            return;
        }
        synchronized (server.store) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                if (findRow(table, e.getAsJsonObject().get("id").getAsInt()) == null) {
                    server.store.insert(table, e.getAsJsonObject().deepCopy());
                }
            }
        }
    }

    public JsonObject findRow(String table, int id) {
        for (JsonObject r : server.store.table(table)) {
            if (r.has("id") && r.get("id").getAsInt() == id) {
                return r;
            }
        }
        return null;
    }

    @Override
    public boolean handle(Http.Exchange ex, String method, String path) throws IOException {
        switch (path) {
            case "/monitor/attribute/list": {
                StandInServer.expect(method, "GET");
                server.authenticate(ex, "personnel");
                int state = StandInServer.intParam(StandInServer.query(ex), "state", 0);
                JsonArray list = new JsonArray();
                for (JsonObject a : attributes) {
                    if (state == 0 || a.get("state").getAsInt() == state) {
                        list.add(a.deepCopy());
                    }
                }
                server.ok(ex, list);
                return true;
            }
            case "/monitor/record/not/reply/count": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, "personnel").account;
                server.ok(ex, notRepliedCounts(me));
                return true;
            }
            case "/fetal-monitor-data/doctor/reply/list":
            case "/fetal-monitor-data/duty-doctor/reply/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, path.contains("duty") ? "duty/doctor" : "doctor").account;
                server.ok(ex, ctgRecords(me, StandInServer.query(ex)));
                return true;
            }
            case "/monitor/record/doctor/reply/list":
            case "/monitor/record/duty-doctor/reply/list": {
                StandInServer.expect(method, "GET");
                boolean duty = path.contains("duty");
                Store.Account me = server.authenticate(ex, duty ? "duty/doctor" : "doctor").account;
                server.ok(ex, multiRecords(me, duty, StandInServer.query(ex)));
                return true;
            }
            case "/user/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, "personnel").account;
                server.ok(ex, patients(me, StandInServer.query(ex)));
                return true;
            }
            case "/sys/user/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, "personnel").account;
                Map<String, String> q = StandInServer.query(ex);
                server.ok(ex, page(patients(me, q), q));
                return true;
            }
            case "/notify/list": {
                StandInServer.expect(method, "GET");
                Store.Account me = server.authenticate(ex, null).account;
                JsonArray list = new JsonArray();
                synchronized (server.store) {
                    for (JsonObject n : notifications) {
                        if (n.get("personnelId").getAsInt() == me.id) {
                            JsonObject item = n.deepCopy();
                            item.remove("personnelId");
                            list.add(item);
                        }
                    }
                }
                server.ok(ex, page(list, StandInServer.query(ex)));
                return true;
            }
            case "/duty/doctor/user/record/list": {
                StandInServer.expect(method, "GET");
                server.authenticate(ex, "duty/doctor");
                Map<String, String> q = StandInServer.query(ex);
                server.ok(ex, page(dutyRecords(q), q));
                return true;
            }
            case "/duty/doctor/user/record/save": {
                StandInServer.expect(method, "POST");
                Store.Account me = server.authenticate(ex, "duty/doctor").account;
                JsonObject body = StandInServer.jsonBody(ex);
                String content = StandInServer.string(body, "workContent");
                if (content == null || content.trim().isEmpty()) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "workContent is required");
                }
                synchronized (server.store) {
                    Store.Account patient = patient(StandInServer.integer(body, "userId"));
                    JsonObject row = new JsonObject();
                    row.addProperty("userId", patient.id);
                    row.addProperty("userType", StandInServer.integer(body, "userType"));
                    row.addProperty("content", content);
                    row.addProperty("createTime", System.currentTimeMillis());
                    row.addProperty("dutyDoctorName", me.profile.get("name").getAsString());
                    row.addProperty("userName", patient.profile.get("name").getAsString());
                    server.store.insert(DUTY_RECORDS, row);
                }
                server.ok(ex, StandInServer.result("success"));
                return true;
            }
            case "/duty/doctor/user/record/save/category": {
                StandInServer.expect(method, "POST");
                server.authenticate(ex, "duty/doctor");
                JsonObject body = StandInServer.jsonBody(ex);
                int category = StandInServer.integer(body, "category");
                if (category < 1 || category > 5) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "category must be 1 to 5");
                }
                synchronized (server.store) {
                    patient(StandInServer.integer(body, "userId")).profile.addProperty("dutyDoctorCategory", category);
                }
                server.ok(ex, StandInServer.result("success"));
                return true;
            }
            default:
                return false;
        }
    }

    // ---- answers ----

    public JsonObject notRepliedCounts(Store.Account me) {
        JsonArray infos = new JsonArray();
        synchronized (server.store) {
            for (JsonObject a : attributes) {
                int id = a.get("id").getAsInt();
                int type = a.get("type").getAsInt();
                int count = 0;
                if (type == 0) {
                    for (JsonObject r : server.store.records) {
                        Store.Account p = findPatient(r.get("userId").getAsInt());
                        if (p != null && follows(me, p) && r.get("replyState").getAsInt() == 0) {
                            count++;
                        }
                    }
                } else {
                    String replyField = me.personnelType == 1 ? "doctorReplyState" : "dutyDoctorReplyState";
                    for (JsonObject r : server.store.table(a.get("table").getAsString())) {
                        Store.Account p = findPatient(r.get("userId").getAsInt());
                        if (p != null && follows(me, p) && r.get(replyField).getAsInt() == 0) {
                            count++;
                        }
                    }
                }
                JsonObject info = new JsonObject();
                info.addProperty("monitorAttributeId", id);
                info.addProperty("monitorAttributeType", type);
                info.addProperty("name", a.get("name").getAsString());
                info.addProperty("count", count);
                infos.add(info);
            }
        }
        JsonObject out = new JsonObject();
        out.add("icterusReplyCountInfos", infos);
        return out;
    }

    public JsonObject ctgRecords(Store.Account me, Map<String, String> q) {
        int reply = StandInServer.intParam(q, "reply", 0);
        int userId = StandInServer.intParam(q, "userId", 0);
        int rank = StandInServer.intParam(q, "dataRank", 0);
        String name = q.get("name");
        long[] range = range(q);
        JsonArray list = new JsonArray();
        synchronized (server.store) {
            List<JsonObject> sorted = new ArrayList<>(server.store.records);
            sorted.sort(Comparator.comparingLong((JsonObject r) -> r.get("startTime").getAsLong()).reversed());
            for (JsonObject r : sorted) {
                Store.Account p = findPatient(r.get("userId").getAsInt());
                int replyState = r.get("replyState").getAsInt();
                long start = r.get("startTime").getAsLong();
                int dealWithRank = r.has("dealWithRank") ? r.get("dealWithRank").getAsInt() : 0;
                if (p == null || !follows(me, p) || (reply == 0) != (replyState == 0) || (userId > 0 && p.id != userId)
                        || (rank > 0 && dealWithRank != rank) || !nameMatches(p, name) || start < range[0] || start > range[1]) {
                    continue;
                }
                list.add(server.area(EvtalioArea.class).recordBean(r));
            }
        }
        return page(list, q);
    }

    public JsonObject multiRecords(Store.Account me, boolean duty, Map<String, String> q) {
        int reply = StandInServer.intParam(q, "reply", 0);
        int userId = StandInServer.intParam(q, "userId", 0);
        int attribute = StandInServer.intParam(q, "monitorAttributeId", 0);
        String name = q.get("name");
        long[] range = range(q);
        String replyField = duty ? "dutyDoctorReplyState" : "doctorReplyState";
        JsonArray list = new JsonArray();
        synchronized (server.store) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : attributes) {
                if (a.has("table") && (attribute == 0 || a.get("id").getAsInt() == attribute)) {
                    rows.addAll(server.store.table(a.get("table").getAsString()));
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("time").getAsLong()).reversed());
            for (JsonObject r : rows) {
                Store.Account p = findPatient(r.get("userId").getAsInt());
                long time = r.get("time").getAsLong();
                if (p == null || !follows(me, p) || (reply == 0) != (r.get(replyField).getAsInt() == 0)
                        || (userId > 0 && p.id != userId) || !nameMatches(p, name) || time < range[0] || time > range[1]) {
                    continue;
                }
                JsonObject item = r.deepCopy();
                item.addProperty("notReplyCount", r.get(replyField).getAsInt() == 0 ? 1 : 0);
                item.add("userInfo", patientInfo(p));
                JsonObject child = r.has("childId") ? findRow("child", r.get("childId").getAsInt()) : null;
                if (child != null) {
                    item.add("userChildInfo", child.deepCopy());
                }
                list.add(item);
            }
        }
        return page(list, q);
    }

    /** The patients the personnel follows: a doctor their own patients, a duty doctor those of the hospital. */
    public JsonArray patients(Store.Account me, Map<String, String> q) {
        int userId = StandInServer.intParam(q, "userId", 0);
        int doctorId = StandInServer.intParam(q, "doctorId", 0);
        int dutyCategory = StandInServer.intParam(q, "dutyDoctorCategory", 0);
        int attribute = StandInServer.intParam(q, "monitorAttributeId", 0);
        int hospitalId = StandInServer.intParam(q, "hospitalId", 0);
        String name = q.get("name");
        String phone = q.get("phone");
        JsonArray list = new JsonArray();
        synchronized (server.store) {
            for (Store.Account p : server.store.accounts) {
                JsonObject profile = p.profile;
                if (!p.patient || !follows(me, p) || (userId > 0 && p.id != userId)
                        || (doctorId > 0 && (!profile.has("doctorId") || profile.get("doctorId").getAsInt() != doctorId))
                        || (dutyCategory > 0 && (!profile.has("dutyDoctorCategory") || profile.get("dutyDoctorCategory").getAsInt() != dutyCategory))
                        || (attribute > 0 && !followedFor(p, attribute))
                        || (hospitalId > 0 && (!profile.has("hospitalId") || profile.get("hospitalId").getAsInt() != hospitalId))
                        || !nameMatches(p, name) || (phone != null && !phone.isEmpty() && !p.account.contains(phone))) {
                    continue;
                }
                list.add(patientInfo(p));
            }
        }
        return list;
    }

    public JsonArray dutyRecords(Map<String, String> q) {
        int userId = StandInServer.intParam(q, "userId", 0);
        String name = q.get("name");
        String phone = q.get("phone");
        long[] range = range(q);
        JsonArray list = new JsonArray();
        synchronized (server.store) {
            List<JsonObject> rows = new ArrayList<>(server.store.table(DUTY_RECORDS));
            rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed());
            for (JsonObject r : rows) {
                Store.Account p = findPatient(r.get("userId").getAsInt());
                long time = r.get("createTime").getAsLong();
                if (p == null || (userId > 0 && p.id != userId) || !nameMatches(p, name)
                        || (phone != null && !phone.isEmpty() && !p.account.contains(phone)) || time < range[0] || time > range[1]) {
                    continue;
                }
                list.add(r.deepCopy());
            }
        }
        return list;
    }

    // ---- helpers ----

    public Store.Account findPatient(int id) {
        for (Store.Account a : server.store.accounts) {
            if (a.patient && a.id == id) {
                return a;
            }
        }
        return null;
    }

    public Store.Account patient(int id) {
        Store.Account p = findPatient(id);
        if (p == null) {
            throw new Store.ApiError(Store.NOT_FOUND, "No patient with id " + id);
        }
        return p;
    }

    public static boolean follows(Store.Account me, Store.Account patient) {
        JsonObject profile = patient.profile;
        if (me.personnelType == 1) {
            return profile.has("doctorId") && profile.get("doctorId").getAsInt() == me.id;
        }
        return profile.has("hospitalId") && me.profile.has("hospitalId")
                && profile.get("hospitalId").getAsInt() == me.profile.get("hospitalId").getAsInt();
    }

    public boolean followedFor(Store.Account p, int attribute) {
        JsonElement ids = patientAttributes.get(String.valueOf(p.id));
        if (ids != null) {
            for (JsonElement id : ids.getAsJsonArray()) {
                if (id.getAsInt() == attribute) {
                    return true;
                }
            }
        }
        return false;
    }

    public JsonObject patientInfo(Store.Account p) {
        JsonObject user = server.store.userInfo(p);
        user.addProperty("userType", 1);
        user.add("childInfos", server.area(EvtalioArea.class).children(p.id));
        return user;
    }

    public static boolean nameMatches(Store.Account p, String name) {
        return name == null || name.isEmpty()
                || p.profile.get("name").getAsString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT));
    }

    /** The startTime/endTime query as a millisecond range (yyyy-MM-dd, optionally with a time after it). */
    public static long[] range(Map<String, String> q) {
        return new long[]{time(q.get("startTime"), 0, Long.MIN_VALUE), time(q.get("endTime"), 24L * 60 * 60 * 1000 - 1, Long.MAX_VALUE)};
    }

    public static long time(String text, long dayEnd, long none) {
        if (text == null || text.trim().isEmpty()) {
            return none;
        }
        String t = text.trim();
        try {
            if (t.length() > 10) {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(t).getTime();
            }
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(t).getTime() + dayEnd;
        } catch (ParseException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, "Times must read yyyy-MM-dd: " + t);
        }
    }

    /** One page of a list in the app's page bean shape; page and limit are required. */
    public static JsonObject page(JsonArray all, Map<String, String> q) {
        int page = StandInServer.intParam(q, "page", 0);
        int limit = StandInServer.intParam(q, "limit", 0);
        return StandInServer.page(all.asList(), page, limit);
    }
}
