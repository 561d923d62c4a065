// Part of the stand-in for the app's REST server: the endpoints of the shared screens (module/widget and library: doctor replies, realtime messages, duty remarks, APK download).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * GET /fetal-monitor-data/reply/{dataId} (the doctor replies of a CTG record), GET
 * /fetal-monitor-data/realtime/message/{dataId} (its realtime chat log), POST
 * /fetal-monitor-data/doctor/reply and /fetal-monitor-data/duty-doctor/reply (a reply: it sets the
 * record's replyState, doctorReplyState or dutyDoctorReplyState and dealWithRank in Store.records),
 * GET /file/download/{name}.apk (the client versions' APK files of seed-widget.json, generated
 * bytes, with Range support).
 */
public class WidgetArea implements StandInServer.Area {

    /** Shared table of saved replies: {dataId, doctorReply, replyTime, doctorType, replyId, personnelId, category}. */
    public static final String REPLIES = "fetalMonitorReplies";
    /** The error code the app reads as "this record has already been replied to". */
    public static final int ALREADY_REPLIED = 50005;

    public final StandInServer server;
    public final JsonObject seed = StandInServer.areaSeed("widget");

    public WidgetArea(StandInServer server) {
        this.server = server;
        synchronized (server.store) {
            for (JsonElement e : array("replies")) {
                JsonObject reply = server.store.insert(REPLIES, e.getAsJsonObject().deepCopy());
                for (JsonObject r : server.store.records) {
                    if (r.get("id").getAsInt() == reply.get("dataId").getAsInt()) {
                        r.addProperty(reply.get("doctorType").getAsInt() == 0 ? "doctorReplyState" : "dutyDoctorReplyState", 1);
                    }
                }
            }
        }
    }

    private JsonArray array(String name) {
        return seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
    }

    @Override
    public boolean handle(Http.Exchange exchange, String method, String path) throws IOException {
        if (path.startsWith("/fetal-monitor-data/reply/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(exchange, "personnel");
            server.ok(exchange, replies(record(path.substring("/fetal-monitor-data/reply/".length()))));
            return true;
        }
        if (path.startsWith("/fetal-monitor-data/realtime/message/")) {
            StandInServer.expect(method, "GET");
            server.authenticate(exchange, "personnel");
            server.ok(exchange, realtimeMessages(record(path.substring("/fetal-monitor-data/realtime/message/".length()))));
            return true;
        }
        if (path.equals("/fetal-monitor-data/doctor/reply") || path.equals("/fetal-monitor-data/duty-doctor/reply")) {
            StandInServer.expect(method, "POST");
            boolean doctor = path.equals("/fetal-monitor-data/doctor/reply");
            Store.Session s = server.authenticate(exchange, doctor ? "doctor" : "duty/doctor");
            server.ok(exchange, reply(s, doctor, StandInServer.jsonBody(exchange)));
            return true;
        }
        if (path.startsWith("/file/download/") && path.endsWith(".apk")) {
            StandInServer.expect(method, "GET");
            apk(exchange, path.substring(path.lastIndexOf('/') + 1));
            return true;
        }
        return false;
    }

    /** The record of Store.records with this id (the live row: lock the store to change it). */
    public JsonObject record(String dataId) {
        int id;
        try {
            id = Integer.parseInt(dataId.trim());
        } catch (NumberFormatException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, "dataId must be a number");
        }
        synchronized (server.store) {
            for (JsonObject r : server.store.records) {
                if (r.get("id").getAsInt() == id) {
                    return r;
                }
            }
        }
        throw new Store.ApiError(Store.NOT_FOUND, "No monitor record " + dataId);
    }

    public JsonObject replies(JsonObject record) {
        int id = record.get("id").getAsInt();
        JsonArray list = new JsonArray();
        synchronized (server.store) {
            for (JsonObject r : server.store.table(REPLIES)) {
                if (r.get("dataId").getAsInt() == id) {
                    JsonObject item = new JsonObject();
                    item.add("replyId", r.get("id"));
                    item.add("doctorReply", r.get("doctorReply"));
                    item.add("replyTime", r.get("replyTime"));
                    item.add("doctorType", r.get("doctorType"));
                    item.addProperty("hasRepair", false);
                    item.add("repairReplys", new JsonArray());
                    list.add(item);
                }
            }
        }
        JsonObject bean = new JsonObject();
        if (record.has("symptom")) {
            bean.add("symptom", record.get("symptom"));
        }
        bean.add("doctorReplyList", list);
        return bean;
    }

    public JsonObject realtimeMessages(JsonObject record) {
        String id = record.get("id").getAsString();
        JsonObject messages = seed.has("realtimeMessages") ? seed.getAsJsonObject("realtimeMessages") : new JsonObject();
        JsonObject bean = new JsonObject();
        bean.addProperty("hasHistory", false);
        bean.addProperty("hasIM", false);
        bean.add("imMessages", new JsonArray());
        bean.add("fetalMonitorDataRealtimeMessage", messages.has(id) ? messages.getAsJsonArray(id).deepCopy() : new JsonArray());
        return bean;
    }

    /** Saves a reply (ReplyBody: category 1-4, content, dataId, templateId) and answers ReplyResultBean. */
    public JsonObject reply(Store.Session s, boolean doctor, JsonObject body) {
        String content = StandInServer.string(body, "content");
        int category = StandInServer.integer(body, "category");
        if (content == null || content.trim().isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "content is required");
        }
        if (content.length() > 500) {
            throw new Store.ApiError(Store.PARAM_INVALID, "content is longer than 500 characters");
        }
        if (category < 1 || category > 4) {
            throw new Store.ApiError(Store.PARAM_INVALID, "category must be 1 to 4");
        }
        JsonObject record = record(String.valueOf(StandInServer.integer(body, "dataId")));
        synchronized (server.store) {
            boolean doctorReplied = state(record, "doctorReplyState") == 1;
            boolean dutyReplied = state(record, "dutyDoctorReplyState") == 1;
            if (doctorReplied || (!doctor && dutyReplied)) {
                throw new Store.ApiError(ALREADY_REPLIED, "This record has already been replied to");
            }
            JsonObject row = new JsonObject();
            row.addProperty("dataId", record.get("id").getAsInt());
            row.addProperty("doctorReply", content);
            row.addProperty("replyTime", System.currentTimeMillis());
            row.addProperty("doctorType", doctor ? 0 : 1);
            row.addProperty("personnelId", s.account.id);
            row.addProperty("category", category);
            row.addProperty("templateId", StandInServer.integer(body, "templateId"));
            server.store.insert(REPLIES, row);
            record.addProperty(doctor ? "doctorReplyState" : "dutyDoctorReplyState", 1);
            record.addProperty("replyState", 1);
            record.addProperty("dealWithRank", category);
            JsonObject result = new JsonObject();
            result.addProperty("dataId", record.get("id").getAsInt());
            result.addProperty("dealWithRank", category);
            // a doctor's reply after the duty doctor's one repeats the handling already given
            result.addProperty("hasRepeatReply", doctor && dutyReplied);
            return result;
        }
    }

    private static int state(JsonObject record, String name) {
        return record.has(name) && !record.get(name).isJsonNull() ? record.get(name).getAsInt() : 0;
    }

    /** An APK of seed-widget.json's "apkFiles" ({fileName, size}): generated bytes, honouring "Range: bytes=a-b". */
    public void apk(Http.Exchange exchange, String fileName) throws IOException {
        int size = -1;
        for (JsonElement e : array("apkFiles")) {
            JsonObject f = e.getAsJsonObject();
            if (fileName.equals(f.get("fileName").getAsString())) {
                size = f.get("size").getAsInt();
            }
        }
        if (size < 0) {
            throw new Store.ApiError(Store.NOT_FOUND, "No file " + fileName, 404);
        }
        int from = 0;
        int to = size - 1;
        String range = StandInServer.header(exchange, "Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] ends = range.substring("bytes=".length()).split("-", -1);
            from = ends[0].isEmpty() ? 0 : Integer.parseInt(ends[0].trim());
            if (ends.length > 1 && !ends[1].trim().isEmpty()) {
                to = Math.min(to, Integer.parseInt(ends[1].trim()));
            }
            if (from > to) {
                exchange.responseHeaders.put("Content-Range", "bytes */" + size);
                exchange.send(416, new byte[0]);
                return;
            }
        }
        byte[] bytes = new byte[to - from + 1];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = apkByte(fileName, from + i);
        }
        exchange.responseHeaders.put("Content-Type", "application/vnd.android.package-archive");
        exchange.responseHeaders.put("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        if (range != null) {
            exchange.responseHeaders.put("Content-Range", "bytes " + from + "-" + to + "/" + size);
            exchange.send(206, bytes);
        } else {
            exchange.send(200, bytes);
        }
    }

    /** Byte {@code index} of a generated APK: the same for every download of that file. */
    public static byte apkByte(String fileName, int index) {
        return (byte) (fileName.hashCode() * 31 + index * 7);
    }
}
