// Part of the stand-in for the app's REST server: the endpoints of the patient area (module/evtalio: monitor data, icterus, child info, medical history, referrals, reply templates).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * GET /fetal-monitor-data/list (a patient's CTG records; userType 101 = a partner's patient),
 * GET /partners/fetal-monitor-data/list, GET /fetal-monitor-data/around/{dataId} (the records of the
 * same patient), GET /user/monitor/icterus/list, GET /user/info/{userId}, GET /partners/user/info/{userId},
 * GET /user/child/info/{userId}, GET /medical-history/{userId}, GET /partners/user/medical-history/{userId},
 * POST /fetal-monitor-data/duty-doctor/reply/transfer, GET /fetal-monitor-data/referral/list,
 * POST /fetal-monitor-data/referral/cancel, GET /fetal-monitor-data/reply/template/v2/list.
 * Icterus rows live in the shared table "icterus", children in "child", medical history in
 * "medicalHistory" and referrals in "referral".
 */
public class EvtalioArea implements StandInServer.Area {

    /** The userType of a patient who came from a partner organisation. */
    public static final int PARTNER_USER_TYPE = 101;
    /** The userType of the hospital's own patients (as the main area's lists give it). */
    public static final int OWN_USER_TYPE = 1;
    /** Referral states (ReplyRecordBean.state): 0 waiting, 1 approved, 2 refused, 3 cancelled. */
    public static final int REFERRAL_WAITING = 0;
    public static final int REFERRAL_CANCELLED = 3;

    public final StandInServer server;
    public final Map<Integer, JsonObject> recordDetails = new HashMap<>();
    public final Map<Integer, JsonObject> patientDetails = new HashMap<>();
    public final Map<Integer, JsonObject> partnerPatients = new HashMap<>();
    public final List<JsonObject> replyTemplates = new ArrayList<>();

    public EvtalioArea(StandInServer server) {
        this.server = server;
        JsonObject seed = StandInServer.areaSeed("evtalio");
        if (seed.has("recordDetails")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("recordDetails").entrySet()) {
                recordDetails.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
            }
        }
        if (seed.has("patientDetails")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("patientDetails").entrySet()) {
                patientDetails.put(Integer.parseInt(e.getKey()), e.getValue().getAsJsonObject());
            }
        }
        for (JsonObject o : list(seed, "partnerPatients")) {
            partnerPatients.put(o.get("id").getAsInt(), o);
        }
        replyTemplates.addAll(list(seed, "replyTemplates"));
        synchronized (server.store) {
            storePictures(list(seed, "medicalHistory"));
            seedTable("child", list(seed, "children"));
            seedTable("icterus", list(seed, "icterus"));
            seedTable("medicalHistory", list(seed, "medicalHistory"));
            storeRecordFiles();
        }
    }

    /**
     * Keeps each seeded record's files under the last part of its dataName and audioName, where GET
     * /file/download serves them: the data in the JSON layout FhrJsonConverter reads (four samples a second
     * over the record's length: FHR at the record's average rate with a slow swing, FHR2 for twins, TOCO with a
     * contraction every five minutes, a manual movement mark every three minutes and an automatic one every two)
     * and the audio stubs/server/record.mp3 (two short beeps).
     */
    private void storeRecordFiles() {
        byte[] audio;
        try {
            audio = Files.readAllBytes(StandInServer.defaultSeed().resolveSibling("record.mp3"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (Map.Entry<Integer, JsonObject> e : recordDetails.entrySet()) {
            JsonObject r = record(e.getKey());
            if (r == null) {
                continue;
            }
            Store.Account patient = patientAccount(r.get("userId").getAsInt());
            boolean twins = patient != null && patient.profile.has("fetalQuantity") && patient.profile.get("fetalQuantity").getAsInt() > 1;
            int rate = r.get("averageHeartRate").getAsInt();
            StringBuilder data = new StringBuilder();
            for (int i = 0; i < r.get("duration").getAsInt() * 4; i++) {
                int swing = (int) Math.round(6 * Math.sin(i * Math.PI / 120));
                int toco = 10 + (int) Math.round(50 * Math.pow(Math.max(0, Math.sin(i * Math.PI / 600)), 8));
                data.append(i == 0 ? "" : ",").append(rate + swing).append(',').append(twins ? rate - 8 - swing : 0)
                        .append(",0,").append(toco).append(",1,").append(i % 480 == 240 ? 1 : 0).append(',')
                        .append(i % 720 == 240 ? 1 : 0).append(",3,0,1");
            }
            String json = "{\"type\":\"10p\",\"bluenum\":\"" + e.getValue().get("deviceSn").getAsString() + "\",\"key\":{\"fhr1\":0,"
                    + "\"fhr2\":1,\"afm\":2,\"toco\":3,\"fhrsign\":4,\"afmcount\":5,\"fmcount\":6,\"battery\":7,\"charge\":8,"
                    + "\"tocoreset\":9},\"data\":[" + data + "]}";
            keepFile(e.getValue(), "dataName", "application/json", json.getBytes(StandardCharsets.UTF_8), r);
            keepFile(e.getValue(), "audioName", "audio/mpeg", audio, r);
        }
    }

    private void keepFile(JsonObject details, String field, String contentType, byte[] bytes, JsonObject record) {
        String name = details.get(field).getAsString();
        Store.StoredFile f = new Store.StoredFile();
        f.id = name.substring(name.lastIndexOf('/') + 1);
        f.uploadType = name.substring(0, Math.max(0, name.lastIndexOf('/')));
        f.fileName = f.id;
        f.contentType = contentType;
        f.bytes = bytes;
        f.ownerId = record.get("userId").getAsInt();
        server.store.files.put(f.id, f);
    }

    private static List<JsonObject> list(JsonObject seed, String name) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(name)) {
            for (JsonElement e : seed.getAsJsonArray(name)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Adds the seed rows whose id the shared table doesn't have yet (another area may seed it too). */
    private void seedTable(String table, List<JsonObject> rows) {
        for (JsonObject row : rows) {
            if (findById(server.store.table(table), row.get("id").getAsInt()) == null) {
                server.store.insert(table, row.deepCopy());
            }
        }
    }

    /** A 1x1 grey PNG: the seeded medical-history pictures (plain stand-in art). */
    private static final String PICTURE_PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGM4AAAAwgDBUl5XUQAAAABJRU5ErkJggg==";

    /** Keeps a picture under each seeded "/file/view/{id}" showUrl, so that GET /file/view serves it. */
    private void storePictures(List<JsonObject> history) {
        for (JsonObject h : history) {
            for (JsonElement image : h.getAsJsonArray("imageInfos")) {
                String url = image.getAsJsonObject().get("showUrl").getAsString();
                String id = url.substring(url.lastIndexOf('/') + 1);
                if (!server.store.files.containsKey(id)) {
                    Store.StoredFile f = new Store.StoredFile();
                    f.id = id;
                    f.uploadType = "medicalHistory";
                    f.fileName = id + ".png";
                    f.contentType = "image/png";
                    f.bytes = java.util.Base64.getDecoder().decode(PICTURE_PNG);
                    f.ownerId = h.get("userId").getAsInt();
                    server.store.files.put(id, f);
                }
            }
        }
    }

    private static JsonObject findById(List<JsonObject> rows, int id) {
        for (JsonObject r : rows) {
            if (r.has("id") && r.get("id").getAsInt() == id) {
                return r;
            }
        }
        return null;
    }

    @Override
    public boolean handle(Http.Exchange ex, String method, String path) throws IOException {
        if (path.equals("/fetal-monitor-data/list")) {
            StandInServer.expect(method, "GET");
            monitorDataList(ex);
            return true;
        }
        if (path.equals("/partners/fetal-monitor-data/list")) {
            StandInServer.expect(method, "GET");
            partnerMonitorDataList(ex);
            return true;
        }
        if (path.startsWith("/fetal-monitor-data/around/")) {
            StandInServer.expect(method, "GET");
            aroundMonitorData(ex, StandInServer.number(path.substring("/fetal-monitor-data/around/".length()), "dataId"));
            return true;
        }
        if (path.equals("/user/monitor/icterus/list")) {
            StandInServer.expect(method, "GET");
            icterusList(ex);
            return true;
        }
        if (path.startsWith("/user/info/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "personnel");
            server.ok(ex, ownPatientInfo(StandInServer.number(path.substring("/user/info/".length()), "userId")));
            return true;
        }
        if (path.startsWith("/partners/user/info/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "personnel");
            server.ok(ex, partnerPatientInfo(StandInServer.number(path.substring("/partners/user/info/".length()), "userId")));
            return true;
        }
        if (path.startsWith("/user/child/info/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "personnel");
            server.ok(ex, children(StandInServer.number(path.substring("/user/child/info/".length()), "userId")));
            return true;
        }
        if (path.startsWith("/medical-history/") && !path.startsWith("/medical-history/file/") && !path.equals("/medical-history/save")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "personnel");
            int userId = StandInServer.number(path.substring("/medical-history/".length()), "userId");
            requireOwnPatient(userId);
            server.ok(ex, medicalHistory(userId, StandInServer.requestBase(ex)));
            return true;
        }
        if (path.startsWith("/partners/user/medical-history/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(ex, "personnel");
            int userId = StandInServer.number(path.substring("/partners/user/medical-history/".length()), "userId");
            requirePartnerPatient(userId);
            server.ok(ex, medicalHistory(userId, StandInServer.requestBase(ex)));
            return true;
        }
        if (path.equals("/fetal-monitor-data/duty-doctor/reply/transfer")) {
            StandInServer.expect(method, "POST");
            transfer(ex);
            return true;
        }
        if (path.equals("/fetal-monitor-data/referral/list")) {
            StandInServer.expect(method, "GET");
            referralList(ex);
            return true;
        }
        if (path.equals("/fetal-monitor-data/referral/cancel")) {
            StandInServer.expect(method, "POST");
            cancelReferral(ex);
            return true;
        }
        if (path.equals("/fetal-monitor-data/reply/template/v2/list")) {
            StandInServer.expect(method, "GET");
            replyTemplates(ex);
            return true;
        }
        return false;
    }

    // ---- monitor data ----

    private void monitorDataList(Http.Exchange ex) throws IOException {
        server.authenticate(ex, "personnel");
        Map<String, String> q = StandInServer.query(ex);
        int userId = optionalNumber(q.get("userId"), "userId");
        if (userId <= 0) {
            throw new Store.ApiError(Store.PARAM_INVALID, "userId is required");
        }
        int userType = optionalNumber(q.get("userType"), "userType");
        int dataId = optionalNumber(q.get("dataId"), "dataId");
        String rankText = q.get("dealWithRank");
        int rank = rankText == null || rankText.isEmpty() ? -1 : StandInServer.number(rankText, "dealWithRank");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store) {
            if (userType == PARTNER_USER_TYPE) {
                requirePartnerPatient(userId);
            } else {
                requireOwnPatient(userId);
                for (JsonObject r : sortedRecords(userId)) {
                    JsonObject bean = recordBean(r);
                    JsonObject data = bean.getAsJsonObject("fetalMonitorData");
                    if ((dataId <= 0 || data.get("id").getAsInt() == dataId)
                            && (rank < 0 || data.get("dealWithRank").getAsInt() == rank)) {
                        rows.add(bean);
                    }
                }
            }
        }
        server.ok(ex, page(rows, q));
    }

    private void partnerMonitorDataList(Http.Exchange ex) throws IOException {
        server.authenticate(ex, "personnel");
        Map<String, String> q = StandInServer.query(ex);
        int userId = optionalNumber(q.get("userId"), "userId");
        JsonObject patient = requirePartnerPatient(userId);
        if (optionalNumber(q.get("partnersId"), "partnersId") != patient.get("partnersId").getAsInt()) {
            throw new Store.ApiError(Store.NOT_FOUND, "Patient " + userId + " is not a patient of partner " + q.get("partnersId"));
        }
        // the partners' records are not kept here: their patients have none in this store
        server.ok(ex, page(new ArrayList<>(), q));
    }

    private void aroundMonitorData(Http.Exchange ex, int dataId) throws IOException {
        server.authenticate(ex, "personnel");
        Map<String, String> q = StandInServer.query(ex);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store) {
            JsonObject record = null;
            for (JsonObject r : server.store.records) {
                if (r.get("id").getAsInt() == dataId) {
                    record = r;
                }
            }
            if (record == null) {
                throw new Store.ApiError(Store.NOT_FOUND, "No monitor data " + dataId);
            }
            for (JsonObject r : sortedRecords(record.get("userId").getAsInt())) {
                rows.add(recordBean(r));
            }
        }
        server.ok(ex, page(rows, q));
    }

    /** The patient's records, newest first. */
    private List<JsonObject> sortedRecords(int userId) {
        List<JsonObject> out = server.store.records(userId);
        out.sort(Comparator.comparingLong((JsonObject r) -> r.get("startTime").getAsLong()).reversed());
        return out;
    }

    private JsonObject record(int id) {
        for (JsonObject r : server.store.records) {
            if (r.get("id").getAsInt() == id) {
                return r;
            }
        }
        return null;
    }

    /** MonitorUpLoadItemBean of a stored record. */
    public JsonObject monitorItem(JsonObject r) {
        int id = r.get("id").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("userId", r.get("userId").getAsInt());
        item.addProperty("createTime", r.get("startTime").getAsLong());
        item.addProperty("startDate", r.get("startTime").getAsLong());
        item.addProperty("timeLong", r.get("duration").getAsInt());
        item.addProperty("userType", OWN_USER_TYPE);
        item.addProperty("doctorReplyState", r.get("replyState").getAsInt());
        item.addProperty("dutyDoctorReplyState", r.get("replyState").getAsInt());
        item.addProperty("isUpLoad", 0);
        item.addProperty("deviceType", r.has("type") ? r.get("type").getAsInt() : 1);
        item.addProperty("dealWithRank", r.has("dealWithRank") ? r.get("dealWithRank").getAsInt() : 0);
        JsonObject details = recordDetails.get(id);
        if (details != null) {
            for (Map.Entry<String, JsonElement> e : details.entrySet()) {
                item.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return item;
    }

    /** MonitorRecordBean: the record, its patient, whether the patient has a doctor and whether a referral waits. */
    public JsonObject recordBean(JsonObject r) {
        JsonObject bean = new JsonObject();
        JsonObject item = monitorItem(r);
        bean.add("fetalMonitorData", item);
        Store.Account patient = patientAccount(item.get("userId").getAsInt());
        if (patient != null) {
            bean.add("userInfo", patientUser(patient));
            // a patient with a doctor in charge: the doctor a duty doctor refers the record to
            bean.addProperty("hasOwner", patient.profile.has("doctorId") && patient.profile.get("doctorId").getAsInt() > 0);
        } else {
            bean.addProperty("hasOwner", false);
        }
        boolean pending = false;
        for (JsonObject ref : server.store.table("referral")) {
            if (ref.get("monitorDataId").getAsInt() == item.get("id").getAsInt() && ref.get("state").getAsInt() == REFERRAL_WAITING) {
                pending = true;
            }
        }
        bean.addProperty("hasTransferRecord", pending);
        return bean;
    }

    // ---- patients ----

    private Store.Account patientAccount(int userId) {
        for (Store.Account a : server.store.accounts) {
            if (a.patient && a.id == userId) {
                return a;
            }
        }
        return null;
    }

    private Store.Account requireOwnPatient(int userId) {
        Store.Account a = patientAccount(userId);
        if (a == null) {
            throw new Store.ApiError(Store.NOT_FOUND, "No patient " + userId);
        }
        return a;
    }

    private JsonObject requirePartnerPatient(int userId) {
        JsonObject p = partnerPatients.get(userId);
        if (p == null) {
            throw new Store.ApiError(Store.NOT_FOUND, "No partner patient " + userId);
        }
        return p;
    }

    /** UserInfoBean of an own patient, with the children the app shows. */
    private JsonObject patientUser(Store.Account a) {
        JsonObject user = server.store.userInfo(a);
        user.addProperty("userType", OWN_USER_TYPE);
        JsonObject details = patientDetails.get(a.id);
        if (details != null && details.has("userState")) {
            user.addProperty("watchRank", details.getAsJsonObject("userState").get("watchRank").getAsInt());
        }
        user.add("childInfos", children(a.id));
        return user;
    }

    private JsonObject ownPatientInfo(int userId) {
        synchronized (server.store) {
            Store.Account a = requireOwnPatient(userId);
            JsonObject info = new JsonObject();
            info.add("userInfo", patientUser(a));
            JsonObject details = patientDetails.get(userId);
            if (details != null) {
                for (String name : new String[]{"userState", "userDeviceInfo", "contactInfos"}) {
                    if (details.has(name)) {
                        info.add(name, details.get(name).deepCopy());
                    }
                }
            }
            return info;
        }
    }

    private JsonObject partnerPatientInfo(int userId) {
        synchronized (server.store) {
            JsonObject p = requirePartnerPatient(userId);
            JsonObject user = p.getAsJsonObject("profile").deepCopy();
            user.addProperty("id", userId);
            user.addProperty("userId", userId);
            user.addProperty("userType", PARTNER_USER_TYPE);
            user.addProperty("partnersId", p.get("partnersId").getAsInt());
            user.add("childInfos", children(userId));
            JsonObject info = new JsonObject();
            info.add("userInfo", user);
            if (p.has("userState")) {
                info.add("userState", p.get("userState").deepCopy());
            }
            if (p.has("contactInfos")) {
                info.add("contactInfos", p.get("contactInfos").deepCopy());
            }
            return info;
        }
    }

    /** BabyInfoBean list of a patient (shared table "child"). */
    public JsonArray children(int userId) {
        JsonArray out = new JsonArray();
        synchronized (server.store) {
            for (JsonObject c : server.store.table("child")) {
                if (c.has("userId") && c.get("userId").getAsInt() == userId) {
                    out.add(c.deepCopy());
                }
            }
        }
        return out;
    }

    /** The patient's history, newest first; pictures kept here ("/file/...") get this server's address. */
    private JsonArray medicalHistory(int userId, String base) {
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject h : server.store.table("medicalHistory")) {
                if (h.get("userId").getAsInt() == userId) {
                    JsonObject copy = h.deepCopy();
                    if (copy.has("imageInfos")) {
                        for (JsonElement image : copy.getAsJsonArray("imageInfos")) {
                            JsonObject o = image.getAsJsonObject();
                            if (o.has("showUrl") && o.get("showUrl").getAsString().startsWith("/")) {
                                o.addProperty("showUrl", base + o.get("showUrl").getAsString());
                            }
                        }
                    }
                    rows.add(copy);
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject h) -> h.get("createTime").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return out;
    }

    // ---- icterus ----

    private void icterusList(Http.Exchange ex) throws IOException {
        server.authenticate(ex, null);
        Map<String, String> q = StandInServer.query(ex);
        int userId = optionalNumber(q.get("userId"), "userId");
        if (userId <= 0) {
            throw new Store.ApiError(Store.PARAM_INVALID, "userId is required");
        }
        int childId = optionalNumber(q.get("childId"), "childId");
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject r : server.store.table("icterus")) {
                if (r.has("userId") && r.get("userId").getAsInt() == userId
                        && (childId <= 0 || (r.has("childId") && r.get("childId").getAsInt() == childId))) {
                    rows.add(r.deepCopy());
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.has("time") ? r.get("time").getAsLong() : 0L).reversed());
        if (q.containsKey("page")) {
            server.ok(ex, page(rows, q));
        } else {
            JsonObject all = new JsonObject();
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            all.add("list", list);
            all.addProperty("currPage", 1);
            all.addProperty("pageSize", rows.size());
            all.addProperty("totalCount", rows.size());
            all.addProperty("totalPage", 1);
            server.ok(ex, all);
        }
    }

    // ---- referrals ----

    private void transfer(Http.Exchange ex) throws IOException {
        Store.Session s = server.authenticate(ex, "duty/doctor");
        Map<String, String> form = StandInServer.form(ex);
        int dataId = optionalNumber(form.get("dataId"), "dataId");
        String reason = form.get("reason");
        if (dataId <= 0) {
            throw new Store.ApiError(Store.PARAM_INVALID, "dataId is required");
        }
        if (reason == null || reason.trim().isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "A reason for the referral is required");
        }
        synchronized (server.store) {
            JsonObject record = record(dataId);
            if (record == null) {
                throw new Store.ApiError(Store.NOT_FOUND, "No monitor data " + dataId);
            }
            for (JsonObject ref : server.store.table("referral")) {
                if (ref.get("monitorDataId").getAsInt() == dataId && ref.get("state").getAsInt() == REFERRAL_WAITING) {
                    throw new Store.ApiError(Store.PARAM_INVALID, "This record already has a referral waiting for approval");
                }
            }
            Store.Account patient = requireOwnPatient(record.get("userId").getAsInt());
            Store.Account doctor = null;
            for (Store.Account a : server.store.accounts) {
                if (!a.patient && patient.profile.has("doctorId") && a.id == patient.profile.get("doctorId").getAsInt()) {
                    doctor = a;
                }
            }
            if (doctor == null) {
                throw new Store.ApiError(Store.NOT_FOUND, "The patient has no doctor to refer to");
            }
            long now = System.currentTimeMillis();
            JsonObject ref = new JsonObject();
            ref.addProperty("monitorDataId", dataId);
            ref.addProperty("monitorDataType", 1);
            ref.addProperty("monitorUserId", patient.id);
            ref.addProperty("fromUserId", s.account.id);
            ref.addProperty("fromUserName", name(s.account));
            ref.addProperty("fromUserType", s.account.personnelType);
            ref.addProperty("toUserId", doctor.id);
            ref.addProperty("toUserName", name(doctor));
            ref.addProperty("toUserType", String.valueOf(doctor.personnelType));
            ref.addProperty("reason", reason.trim());
            ref.addProperty("state", REFERRAL_WAITING);
            ref.addProperty("createTime", now);
            ref.addProperty("updateTime", now);
            server.store.insert("referral", ref);
        }
        server.ok(ex, StandInServer.result("success"));
    }

    private static String name(Store.Account a) {
        JsonElement n = a.profile.get("realName");
        return n != null ? n.getAsString() : a.account;
    }

    private void referralList(Http.Exchange ex) throws IOException {
        Store.Session s = server.authenticate(ex, "personnel");
        Map<String, String> q = StandInServer.query(ex);
        int dataId = optionalNumber(q.get("dataId"), "dataId");
        // referralState: "0" the referrals this doctor made, "1" those made to this doctor, none for both
        String direction = q.get("referralState");
        if (direction != null && !direction.isEmpty() && !direction.equals("0") && !direction.equals("1")) {
            throw new Store.ApiError(Store.PARAM_INVALID, "referralState must be 0 (made) or 1 (received)");
        }
        boolean made = direction == null || direction.isEmpty() || direction.equals("0");
        boolean received = direction == null || direction.isEmpty() || direction.equals("1");
        long start = day(q.get("startTime"), false);
        long end = day(q.get("endTime"), true);
        List<JsonObject> rows = new ArrayList<>();
        synchronized (server.store) {
            for (JsonObject ref : server.store.table("referral")) {
                long created = ref.get("createTime").getAsLong();
                if (((made && ref.get("fromUserId").getAsInt() == s.account.id) || (received && ref.get("toUserId").getAsInt() == s.account.id))
                        && (dataId <= 0 || ref.get("monitorDataId").getAsInt() == dataId)
                        && (start < 0 || created >= start) && (end < 0 || created <= end)) {
                    JsonObject bean = ref.deepCopy();
                    JsonObject record = record(ref.get("monitorDataId").getAsInt());
                    if (record != null) {
                        bean.add("fetalMonitorData", monitorItem(record));
                    }
                    Store.Account patient = patientAccount(ref.get("monitorUserId").getAsInt());
                    if (patient != null) {
                        bean.add("userInfo", patientUser(patient));
                    }
                    rows.add(bean);
                }
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> r.get("createTime").getAsLong()).reversed()
                .thenComparing(Comparator.comparingInt((JsonObject r) -> r.get("id").getAsInt()).reversed()));
        server.ok(ex, page(rows, q));
    }

    private void cancelReferral(Http.Exchange ex) throws IOException {
        Store.Session s = server.authenticate(ex, "personnel");
        Map<String, String> form = StandInServer.form(ex);
        int id = optionalNumber(form.get("id"), "id");
        synchronized (server.store) {
            JsonObject ref = findById(server.store.table("referral"), id);
            if (ref == null) {
                throw new Store.ApiError(Store.NOT_FOUND, "No referral " + id);
            }
            if (ref.get("fromUserId").getAsInt() != s.account.id) {
                throw new Store.ApiError(Store.PARAM_INVALID, "Only the doctor who made the referral can cancel it");
            }
            if (ref.get("state").getAsInt() != REFERRAL_WAITING) {
                throw new Store.ApiError(Store.PARAM_INVALID, ref.get("state").getAsInt() == REFERRAL_CANCELLED
                        ? "This referral has already been cancelled" : "This referral has already been approved or refused");
            }
            ref.addProperty("state", REFERRAL_CANCELLED);
            ref.addProperty("approveReason", form.get("reason") == null ? "" : form.get("reason"));
            ref.addProperty("updateTime", System.currentTimeMillis());
        }
        server.ok(ex, StandInServer.result("success"));
    }

    // ---- reply templates ----

    private void replyTemplates(Http.Exchange ex) throws IOException {
        server.authenticate(ex, "personnel");
        Map<String, String> q = StandInServer.query(ex);
        int dataId = optionalNumber(q.get("dataId"), "dataId");
        int type = optionalNumber(q.get("type"), "type");
        if (type < 1 || type > 4) {
            throw new Store.ApiError(Store.PARAM_INVALID, "type must be a reply category from 1 to 4");
        }
        synchronized (server.store) {
            if (record(dataId) == null) {
                throw new Store.ApiError(Store.NOT_FOUND, "No monitor data " + dataId);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject t : replyTemplates) {
            if (t.get("category").getAsInt() == type) {
                out.add(t.deepCopy());
            }
        }
        server.ok(ex, out);
    }

    // ---- helpers ----

    /** A page in the shape BasePageBean reads: list, currPage, pageSize, totalCount, totalPage. */
    private static JsonObject page(List<JsonObject> rows, Map<String, String> q) {
        int page = Math.max(1, optionalNumber(q.get("page"), "page"));
        int limit = optionalNumber(q.get("limit"), "limit");
        if (limit <= 0) {
            limit = 10;
        }
        return StandInServer.page(rows, page, limit);
    }

    private static int optionalNumber(String text, String name) {
        return text == null || text.isEmpty() ? 0 : StandInServer.number(text, name);
    }

    /** A yyyy-MM-dd day (the filter drawer's format): its first or last millisecond; -1 for none. */
    private static long day(String text, boolean endOfDay) {
        if (text == null || text.trim().isEmpty()) {
            return -1;
        }
        try {
            long start = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text.trim()).getTime();
            return endOfDay ? start + 24L * 60 * 60 * 1000 - 1 : start;
        } catch (ParseException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, "Dates must be given as yyyy-MM-dd");
        }
    }
}
