// Part of the stand-in for the app's REST server: the endpoints of the mine area (module/mine: profile settings, security, versions, schedules, notify switches).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * POST {service}/setting/avatar|gender|birthday|real-name|title|intro (form fields avatar, gender,
 * birthday "yyyy-MM-dd", realName, title, intro: stored in the account's profile, which {service}/info
 * returns), GET {service}/security-info, POST /doctor/remove and /duty-doctor/remove (the paths the app
 * calls), GET /client/version, POST /doctor/set/push/notify/state (flips the profile's pushNotifyState),
 * GET /sys/work/shift/schedule/my/list and my/v2/list (the caller's shifts of seed-mine.json, grouped by
 * day, newest day first); service is doctor or duty/doctor.
 */
public class MineArea implements StandInServer.Area {

    /** The error code the app reads as "the account can't be deleted". */
    public static final int REMOVE_REFUSED = 12222;
    public static final int TITLE_MAX = 30;
    public static final int INTRO_MAX = 255;

    public final StandInServer server;
    public final JsonObject seed = StandInServer.areaSeed("mine");
    /** Work shifts: {personnelId, date "yyyy-MM-dd", startTime, endTime, hasChange}. */
    public final List<JsonObject> shifts = new ArrayList<>();

    public MineArea(StandInServer server) {
        this.server = server;
        JsonObject profiles = seed.has("profiles") ? seed.getAsJsonObject("profiles") : new JsonObject();
        synchronized (server.store) {
            for (Store.Account a : server.store.accounts) {
                JsonObject extra = profiles.getAsJsonObject(String.valueOf(a.id));
                if (extra != null) {
                    for (Map.Entry<String, JsonElement> e : extra.entrySet()) {
                        a.profile.add(e.getKey(), e.getValue().deepCopy());
                    }
                }
            }
        }
        if (seed.has("workShifts")) {
            for (JsonElement e : seed.getAsJsonArray("workShifts")) {
                shifts.add(e.getAsJsonObject());
            }
        }
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        if (path.equals("/client/version")) {
            StandInServer.expect(method, "GET");
            server.ok(exchange, clientVersion(StandInServer.query(exchange)));
            return true;
        }
        if (path.equals("/doctor/set/push/notify/state")) {
            StandInServer.expect(method, "POST");
            Store.Session s = server.authenticate(exchange, "doctor");
            synchronized (server.store) {
                JsonObject p = s.account.profile;
                int state = p.has("pushNotifyState") ? p.get("pushNotifyState").getAsInt() : 0;
                p.addProperty("pushNotifyState", state == 0 ? 1 : 0);
            }
            server.ok(exchange, StandInServer.result("true"));
            return true;
        }
        if (path.equals("/sys/work/shift/schedule/my/list") || path.equals("/sys/work/shift/schedule/my/v2/list")) {
            StandInServer.expect(method, "GET");
            Store.Session s = server.authenticate(exchange, "personnel");
            JsonObject page = shiftList(s.account, StandInServer.query(exchange));
            // The first list answers the schedule as a JSON text (the app reads BaseBean<String>), v2 as an object.
            server.ok(exchange, path.contains("/v2/") ? page : new com.google.gson.JsonPrimitive(server.gson.toJson(page)));
            return true;
        }
        if (path.equals("/doctor/remove") || path.equals("/duty-doctor/remove")) {
            StandInServer.expect(method, "POST");
            remove(server.authenticate(exchange, path.startsWith("/doctor/") ? "doctor" : "duty/doctor"));
            server.ok(exchange, StandInServer.result("true"));
            return true;
        }
        String service;
        String action;
        if (path.startsWith("/duty/doctor/")) {
            service = "duty/doctor";
            action = path.substring("/duty/doctor/".length());
        } else if (path.startsWith("/doctor/")) {
            service = "doctor";
            action = path.substring("/doctor/".length());
        } else {
            return false;
        }
        if (action.equals("security-info")) {
            StandInServer.expect(method, "GET");
            server.ok(exchange, securityInfo(server.authenticate(exchange, service).account));
            return true;
        }
        if (action.startsWith("setting/")) {
            String field = settingField(action.substring("setting/".length()));
            if (field == null) {
                return false;
            }
            StandInServer.expect(method, "POST");
            Store.Session s = server.authenticate(exchange, service);
            setProfile(s.account, field, StandInServer.form(exchange).get(field));
            server.ok(exchange, StandInServer.result("true"));
            return true;
        }
        return false;
    }

    /** The form field (and profile field) of a setting path; null for settings of other areas. */
    public static String settingField(String setting) {
        switch (setting) {
            case "avatar":
            case "gender":
            case "birthday":
            case "title":
            case "intro":
                return setting;
            case "real-name":
                return "realName";
            default:
                return null;
        }
    }

    public void setProfile(Store.Account a, String field, String value) {
        String v = value == null ? "" : value.trim();
        if (v.isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, field + " is required");
        }
        synchronized (server.store) {
            switch (field) {
                case "gender": {
                    int gender;
                    try {
                        gender = Integer.parseInt(v);
                    } catch (NumberFormatException e) {
                        throw new Store.ApiError(Store.PARAM_INVALID, "gender must be a number");
                    }
                    if (gender < 0 || gender > 2) {
                        throw new Store.ApiError(Store.PARAM_INVALID, "Unknown gender " + gender);
                    }
                    a.profile.addProperty("gender", gender);
                    return;
                }
                case "birthday": {
                    Date day = day(v, "birthday");
                    if (day.getTime() > System.currentTimeMillis()) {
                        throw new Store.ApiError(Store.PARAM_INVALID, "The birthday can't be in the future");
                    }
                    a.profile.addProperty("birthday", day.getTime());
                    return;
                }
                case "title":
                    if (v.length() > TITLE_MAX) {
                        throw new Store.ApiError(Store.PARAM_INVALID, "The title is longer than " + TITLE_MAX + " characters");
                    }
                    break;
                case "intro":
                    if (v.length() > INTRO_MAX) {
                        throw new Store.ApiError(Store.PARAM_INVALID, "The introduction is longer than " + INTRO_MAX + " characters");
                    }
                    break;
                default:
                    break;
            }
            a.profile.addProperty(field, v);
        }
    }

    public static Date day(String text, String name) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        f.setLenient(false);
        try {
            return f.parse(text.trim());
        } catch (ParseException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, name + " must be a date like 2020-01-31");
        }
    }

    public JsonObject securityInfo(Store.Account a) {
        synchronized (server.store) {
            JsonObject info = new JsonObject();
            info.addProperty("phone", a.account);
            if (a.profile.has("email")) {
                info.add("email", a.profile.get("email").deepCopy());
            }
            info.addProperty("hasPassword", a.password != null && !a.password.isEmpty());
            info.add("thirdPartyInfos", new JsonArray());
            return info;
        }
    }

    /** Deletes the account and ends its sessions; a doctor who still follows patients is refused. */
    public void remove(Store.Session s) {
        synchronized (server.store) {
            Store.Account a = s.account;
            if (a.personnelType == 1) {
                for (Store.Account p : server.store.accounts) {
                    if (p.patient && p.profile.has("doctorId") && p.profile.get("doctorId").getAsInt() == a.id) {
                        throw new Store.ApiError(REMOVE_REFUSED, "This doctor still follows patients and can't be deleted");
                    }
                }
            }
            server.store.accounts.remove(a);
            for (Iterator<Store.Session> it = server.store.sessions.values().iterator(); it.hasNext(); ) {
                Store.Session other = it.next();
                if (other.account == a) {
                    server.store.sessionsByRefresh.remove(other.rToken);
                    it.remove();
                }
            }
        }
    }

    /** The newest version of the app above the code it runs, or null when it is up to date. */
    public JsonObject clientVersion(Map<String, String> q) {
        String appCode = q.get("appCode");
        if (appCode == null || appCode.isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "appCode is required");
        }
        int running;
        try {
            running = Integer.parseInt(q.getOrDefault("code", "").trim());
        } catch (NumberFormatException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, "code must be the app's version code");
        }
        synchronized (server.store) {
            JsonObject newest = null;
            for (JsonObject v : server.store.clientVersions) {
                if (appCode.equals(v.get("appCode").getAsString()) && v.get("code").getAsInt() > running
                        && (newest == null || v.get("code").getAsInt() > newest.get("code").getAsInt())) {
                    newest = v;
                }
            }
            if (newest == null) {
                return null;
            }
            JsonObject info = newest.deepCopy();
            info.remove("appCode");
            return info;
        }
    }

    /** The caller's shifts between startDate and endDate (both optional, inclusive), one entry per day, newest first. */
    public JsonObject shiftList(Store.Account a, Map<String, String> q) {
        String start = q.get("startDate");
        String end = q.get("endDate");
        Date from = start == null || start.isEmpty() ? null : day(start, "startDate");
        Date to = end == null || end.isEmpty() ? null : day(end, "endDate");
        if (from != null && to != null && from.after(to)) {
            throw new Store.ApiError(Store.PARAM_INVALID, "startDate is after endDate");
        }
        TreeMap<Long, JsonArray> days = new TreeMap<>();
        synchronized (server.store) {
            String realName = a.profile.has("realName") ? a.profile.get("realName").getAsString() : "";
            for (JsonObject shift : shifts) {
                if (shift.get("personnelId").getAsInt() != a.id) {
                    continue;
                }
                Date d = day(shift.get("date").getAsString(), "date");
                if ((from != null && d.before(from)) || (to != null && d.after(to))) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("realName", realName);
                item.addProperty("startTime", shift.get("startTime").getAsString());
                item.addProperty("endTime", shift.get("endTime").getAsString());
                item.addProperty("hasChange", shift.has("hasChange") && shift.get("hasChange").getAsBoolean());
                days.computeIfAbsent(d.getTime(), k -> new JsonArray()).add(item);
            }
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : days.descendingMap().entrySet()) {
            JsonObject day = new JsonObject();
            day.addProperty("date", e.getKey());
            day.add("list", e.getValue());
            list.add(day);
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }
}
