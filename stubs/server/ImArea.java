// Part of the stand-in for the app's REST server: the endpoints of the IM area's REST endpoints (library/im: chat contacts, chat services, service messages, IM monitor records).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.stub.NimCore;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Served: GET /hospital/chat/contacts and /user/chat/contacts (header hospital-id: the hospital's doctors, its
 * patients by name), GET /center/chat/contacts/{centerType} (the hospital's monitoring-centre duty doctors),
 * GET /user/chat/service/{type} (the service team of a patient, made on first request with its IM team in the NIM
 * stand-in; userId names the patient, a patient asks for her own), GET /user/chat/service/sync/{type} (tid: the team must exist),
 * GET /user/chat/service/msg (a service team's stored messages, paged), GET /fetal-monitor-data/realtime/msg/query
 * (a duty doctor's realtime replies in a time range), GET /fetal-monitor-data/user/list (the CTG records of the
 * patients the personnel follows, as the chat's monitor items).
 * Seed: seed-im.json ("serviceMessages", "realtimeMessages"); service teams live in the shared table "chatServices".
 */
public class ImArea implements StandInServer.Area {

    public static final String CHAT_SERVICES = "chatServices";
    /** The code the app reads as "the service session could not be made". */
    public static final int SESSION_FAILED = 12220;

    public final StandInServer server;
    public final List<JsonObject> serviceMessages = new ArrayList<>();
    public final List<JsonObject> realtimeMessages = new ArrayList<>();

    public ImArea(StandInServer server) {
        this.server = server;
        JsonObject seed = StandInServer.areaSeed("im");
        for (String name : new String[]{"serviceMessages", "realtimeMessages"}) {
            if (seed.has(name)) {
                for (JsonElement e : seed.getAsJsonArray(name)) {
                    ("serviceMessages".equals(name) ? serviceMessages : realtimeMessages).add(e.getAsJsonObject());
                }
            }
        }
    }

    @Override
    public boolean handle(Http.Exchange ex, String method, String path) throws IOException {
        if (path.equals("/hospital/chat/contacts") || path.startsWith("/center/chat/contacts/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "personnel");
            int hospitalId = hospitalHeader(ex);
            // the hospital's doctors, or the duty doctors of its monitoring centre
            int personnelType = path.startsWith("/center/") ? 2 : 1;
            if (personnelType == 2) {
                StandInServer.number(path.substring("/center/chat/contacts/".length()), "centerType");
            }
            JsonArray list = new JsonArray();
            synchronized (server.store) {
                for (Store.Account a : server.store.accounts) {
                    if (!a.patient && !a.disabled && a.personnelType == personnelType && hospitalOf(a) == hospitalId) {
                        list.add(server.store.userInfo(a));
                    }
                }
            }
            server.ok(ex, list);
            return true;
        }
        if (path.equals("/user/chat/contacts")) {
            StandInServer.expect(method, "GET");
            Store.Account me = server.authenticate(ex, "personnel").account;
            int hospitalId = hospitalHeader(ex);
            String name = StandInServer.query(ex).get("name");
            JsonArray list = new JsonArray();
            synchronized (server.store) {
                for (Store.Account p : server.store.accounts) {
                    if (p.patient && hospitalOf(p) == hospitalId && MainArea.follows(me, p) && MainArea.nameMatches(p, name)) {
                        list.add(server.store.userInfo(p));
                    }
                }
            }
            server.ok(ex, list);
            return true;
        }
        if (path.startsWith("/user/chat/service/sync/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, null);
            int type = StandInServer.number(path.substring("/user/chat/service/sync/".length()), "type");
            String tid = StandInServer.query(ex).get("tid");
            if (tid == null || tid.isEmpty()) {
                throw new Store.ApiError(Store.PARAM_INVALID, "tid is required");
            }
            synchronized (server.store) {
                JsonObject team = serviceTeam(tid);
                if (team == null || team.get("type").getAsInt() != type) {
                    throw new Store.ApiError(Store.NOT_FOUND, "No service session " + tid + " of type " + type);
                }
                team.addProperty("syncTime", System.currentTimeMillis());
            }
            server.ok(ex, StandInServer.result("success"));
            return true;
        }
        if (path.equals("/user/chat/service/msg")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, null);
            Map<String, String> q = StandInServer.query(ex);
            int type = StandInServer.intParam(q, "type", -1);
            int userId = StandInServer.intParam(q, "userId", 0);
            if (type < 0 || userId <= 0) {
                throw new Store.ApiError(Store.PARAM_INVALID, "type and userId are required");
            }
            JsonArray list = new JsonArray();
            synchronized (server.store) {
                List<JsonObject> rows = new ArrayList<>(serviceMessages);
                rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("sendTime").getAsLong()));
                for (JsonObject r : rows) {
                    if (r.get("type").getAsInt() == type && r.get("userId").getAsInt() == userId) {
                        list.add(messageBean(r));
                    }
                }
            }
            server.ok(ex, MainArea.page(list, q));
            return true;
        }
        if (path.startsWith("/user/chat/service/")) {
            StandInServer.expect(method, "GET");
            Store.Account me = server.authenticate(ex, null).account;
            int type = StandInServer.number(path.substring("/user/chat/service/".length()), "type");
            int userId = StandInServer.intParam(StandInServer.query(ex), "userId", me.patient ? me.id : 0);
            JsonObject team;
            synchronized (server.store) {
                Store.Account patient = findPatient(userId);
                if (patient == null) {
                    throw new Store.ApiError(SESSION_FAILED, "No patient to make the service session with");
                }
                String tid = "service_" + type + "_" + userId;
                team = serviceTeam(tid);
                if (team == null) {
                    team = new JsonObject();
                    team.addProperty("tid", tid);
                    team.addProperty("type", type);
                    team.addProperty("userId", String.valueOf(userId));
                    team.addProperty("pageState", 0);
                    server.store.insert(CHAT_SERVICES, team);
                }
                team = team.deepCopy();
                team.remove("id");
                team.remove("syncTime");
                JsonArray members = new JsonArray();
                members.add(Store.chatId(patient));
                if (!me.patient) {
                    members.add(Store.chatId(me));
                }
                team.add("teamMembers", members);
                openImTeam(tid, patient, members, type, userId);
            }
            server.ok(ex, team);
            return true;
        }
        if (path.equals("/fetal-monitor-data/realtime/msg/query")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "duty/doctor");
            Map<String, String> q = StandInServer.query(ex);
            String dutyDoctorId = q.get("dutyDoctorId");
            if (dutyDoctorId == null || dutyDoctorId.isEmpty()) {
                throw new Store.ApiError(Store.PARAM_INVALID, "dutyDoctorId is required");
            }
            long start = time(q.get("startDate"), "startDate", false);
            long end = time(q.get("endDate"), "endDate", true);
            if (end < start) {
                throw new Store.ApiError(Store.PARAM_INVALID, "endDate is before startDate");
            }
            JsonArray list = new JsonArray();
            synchronized (server.store) {
                for (JsonObject r : realtimeMessages) {
                    long t = r.get("sendTime").getAsLong();
                    if (dutyDoctorId.equals(r.get("dutyDoctorId").getAsString()) && t >= start && t <= end) {
                        list.add(messageBean(r));
                    }
                }
            }
            server.ok(ex, list);
            return true;
        }
        if (path.equals("/fetal-monitor-data/user/list")) {
            StandInServer.expect(method, "GET");
            Store.Account me = server.authenticate(ex, "personnel").account;
            JsonArray list = new JsonArray();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            synchronized (server.store) {
                List<JsonObject> rows = new ArrayList<>(server.store.records);
                rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("startTime").getAsLong()).reversed());
                for (JsonObject r : rows) {
                    Store.Account p = findPatient(r.get("userId").getAsInt());
                    if (p == null || !MainArea.follows(me, p)) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("id", r.get("id").getAsInt());
                    item.addProperty("dataId", r.get("id").getAsInt());
                    item.addProperty("userId", p.id);
                    JsonObject record = server.area(EvtalioArea.class).monitorItem(r);
                    item.add("dataName", record.get("dataName"));
                    item.add("audioName", record.get("audioName"));
                    item.addProperty("createTime", format.format(new java.util.Date(r.get("startTime").getAsLong())));
                    item.addProperty("timeLong", r.get("duration").getAsInt());
                    item.addProperty("gravidaName", p.profile.get("realName").getAsString());
                    list.add(item);
                }
            }
            server.ok(ex, MainArea.page(list, StandInServer.query(ex)));
            return true;
        }
        return false;
    }

    private static int hospitalHeader(Http.Exchange ex) {
        String id = StandInServer.header(ex, "hospital-id");
        if (id == null || id.isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "hospital-id is required");
        }
        return StandInServer.number(id, "hospital-id");
    }

    private static int hospitalOf(Store.Account a) {
        return a.profile.has("hospitalId") ? a.profile.get("hospitalId").getAsInt() : 0;
    }

    private Store.Account findPatient(int id) {
        for (Store.Account a : server.store.accounts) {
            if (a.patient && a.id == id) {
                return a;
            }
        }
        return null;
    }

    private JsonObject serviceTeam(String tid) {
        for (JsonObject t : server.store.table(CHAT_SERVICES)) {
            if (tid.equals(t.get("tid").getAsString())) {
                return t;
            }
        }
        return null;
    }

    /**
     * The IM team of a service session, as the server opens it with the session: named after the patient, owned by
     * her, with the server's extension (the session type and the patient); a session asked for again gains the asking
     * doctor as a member.
     */
    private static void openImTeam(String tid, Store.Account patient, JsonArray members, int type, int userId) {
        List<String> accounts = new ArrayList<>();
        for (JsonElement m : members) {
            accounts.add(m.getAsString());
        }
        TeamService teams = NimCore.get().service(TeamService.class);
        if (teams.queryTeamBlock(tid) == null) {
            JsonObject ext = new JsonObject();
            ext.addProperty("type", type);
            ext.addProperty("userId", userId);
            NimCore.get().createTeam(tid, patient.profile.get("realName").getAsString() + " service group",
                    Store.chatId(patient), ext.toString(), accounts);
        } else {
            teams.addMembers(tid, accounts);
        }
    }

    /** A stored message in the fields of IMServiceMessageBean. */
    private static JsonObject messageBean(JsonObject r) {
        JsonObject m = new JsonObject();
        for (String name : new String[]{"msgId", "fromAccount", "toAccount", "sessionType", "msgType", "body", "attach", "ext", "sendTime"}) {
            if (r.has(name)) {
                m.add(name, r.get(name));
            }
        }
        return m;
    }

    /** Millis, or a date "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd" (a bare date ends at the day's end). */
    private static long time(String text, String name, boolean end) {
        if (text == null || text.isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, name + " is required");
        }
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException ignored) {
            // a date follows
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setLenient(false);
            try {
                long t = format.parse(text.trim()).getTime();
                return pattern.length() == 10 && end ? t + 86_399_999L : t;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw new Store.ApiError(Store.PARAM_INVALID, name + " is not a date");
    }
}
