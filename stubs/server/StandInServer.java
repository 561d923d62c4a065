// Stand-in for the app's REST server: serves the start and account endpoints of app/remote/ApiService on a loopback port.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An HTTP server on 127.0.0.1 answering in the BaseBean shape that app/rx/ResultSubscriber reads:
 * {"code":1,"msg":...,"data":...} on success, the same shape with a business error code (HTTP 200)
 * on a refused request, and {"code":7000x,"msg":...} with HTTP 500 for token and account-state
 * errors (VerifyInvalidInterceptor retries 70004 with the r-token header; ExceptionHandle reads the
 * others into ResultSubscriber.onError).
 *
 * <p>Served: GET {service}/client-info, POST {service}/login, POST {service}/vcode,
 * POST {service}/vcode/login, POST {service}/find-password, POST {service}/find-password/reset,
 * POST {service}/reset-password, POST {service}/setting/password, POST {service}/reset-account,
 * GET {service}/info (and /user/info), GET /hospital/list, GET /hospital/info/{id},
 * GET /client/technical/support, POST /file/upload/{uploadType}, GET /file/view|download/{id};
 * service is doctor, duty/doctor, personnel or user.
 */
public class StandInServer {

    /** The system property that app/config2/UrlConstants reads for its base URL. */
    public static final String BASE_URL_PROPERTY = "app.baseUrl";
    /** Overrides the seed file's place (default stubs/server/seed.json under the working directory). */
    public static final String SEED_PROPERTY = "server.seed";

    /**
     * The server that startForApp last started, for tests that read or change its store. A Robolectric
     * sandbox loads this class anew, apart from the server StandInServerListener started (which set the
     * base URL property): there the first use starts the sandbox's own server.
     */
    public static volatile StandInServer current = startInSandbox();

    static StandInServer startInSandbox() {
        if (System.getProperty(BASE_URL_PROPERTY) == null) {
            return null;
        }
        try {
            return startForApp();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public final Store store;
    public final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    public Http http;
    /** The endpoints of the app's areas, asked in turn before the account endpoints below. */
    public final List<Area> areas = new ArrayList<>();

    public StandInServer(Store store) {
        this.store = store;
        areas.add(new MainArea(this));
        areas.add(new MineArea(this));
        areas.add(new EvtalioArea(this));
        areas.add(new WidgetArea(this));
        areas.add(new DeviceArea(this));
        areas.add(new ImArea(this));
        areas.add(new MapArea());
    }

    /** One area's endpoints. */
    public interface Area {
        /** Answers the request and returns true, or returns false when the path is not this area's. */
        boolean handle(Http.Exchange exchange, String method, String path) throws IOException;
    }

    /** The area of this type. */
    public <T extends Area> T area(Class<T> type) {
        for (Area a : areas) {
            if (type.isInstance(a)) {
                return type.cast(a);
            }
        }
        throw new IllegalStateException("No area " + type.getSimpleName());
    }

    /** An area's own seed data: seed-{area}.json beside the seed file, or an empty object. */
    public static JsonObject areaSeed(String area) {
        Path file = defaultSeed().resolveSibling("seed-" + area + ".json");
        try {
            return Files.exists(file) ? JsonParser.parseString(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Path defaultSeed() {
        return Paths.get(System.getProperty(SEED_PROPERTY, "stubs/server/seed.json"));
    }

    /**
     * Starts a server with a fresh store from the seed file on a free loopback port and points the
     * app's base URL property at it (read when UrlConstants loads).
     */
    public static StandInServer startForApp() throws IOException {
        StandInServer server = new StandInServer(Store.load(defaultSeed()));
        server.start(0);
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty(MapArea.STATIC_MAP_PROPERTY, server.baseUrl() + "/v3/staticmap");
        current = server;
        return server;
    }

    public void start(int port) throws IOException {
        http = new Http(this::handle);
        http.start(port);
    }

    public int port() {
        return http.port();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        if (http != null) {
            http.stop();
            http = null;
        }
    }

    // ---- dispatch ----

    public void handle(Http.Exchange exchange) throws IOException {
        try {
            route(exchange);
        } catch (Store.ApiError e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", e.code);
            body.addProperty("msg", e.getMessage());
            body.add("data", null);
            if (e.httpStatus != 200) {
                body.addProperty("status", String.valueOf(e.httpStatus));
                body.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
            }
            send(exchange, e.httpStatus, body);
        } catch (JsonParseException | IllegalStateException e) {
            JsonObject body = new JsonObject();
            body.addProperty("code", Store.PARAM_INVALID);
            body.addProperty("msg", "Malformed request body");
            send(exchange, 200, body);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject body = new JsonObject();
            body.addProperty("code", 500);
            body.addProperty("msg", "Server error: " + e);
            send(exchange, 500, body);
        }
    }

    public void route(Http.Exchange exchange) throws IOException {
        String method = exchange.method;
        // getPath() decodes, so {service} sent unencoded ("duty%2Fdoctor") reads as duty/doctor.
        String path = exchange.uri.getPath();
        while (path.contains("//")) {
            path = path.replace("//", "/");
        }
        for (Area area : areas) {
            if (area.handle(exchange, method, path)) {
                return;
            }
        }
        if (path.startsWith("/hospital/list")) {
            expect(method, "GET");
            ok(exchange, store.hospitalPage(query(exchange).get("hospitalName")));
            return;
        }
        if (path.startsWith("/hospital/info/")) {
            expect(method, "GET");
            ok(exchange, store.hospital(path.substring("/hospital/info/".length())));
            return;
        }
        if (path.equals("/client/technical/support")) {
            expect(method, "GET");
            ok(exchange, store.companyInfo.deepCopy());
            return;
        }
        if (path.startsWith("/file/upload/")) {
            expect(method, "POST");
            upload(exchange, path.substring("/file/upload/".length()));
            return;
        }
        if (path.startsWith("/file/view/") || path.startsWith("/file/download/")) {
            expect(method, "GET");
            Store.StoredFile f = store.file(path.substring(path.lastIndexOf('/') + 1));
            exchange.responseHeaders.put("Content-Type", f.contentType == null ? "application/octet-stream" : f.contentType);
            if (path.startsWith("/file/download/")) {
                exchange.responseHeaders.put("Content-Disposition", "attachment; filename=\"" + f.fileName + "\"");
            }
            exchange.send(200, f.bytes);
            return;
        }
        String service;
        String action;
        if (path.startsWith("/duty/doctor/")) {
            service = "duty/doctor";
            action = path.substring("/duty/doctor/".length());
        } else {
            int slash = path.indexOf('/', 1);
            service = slash < 0 ? "" : path.substring(1, slash);
            action = slash < 0 ? "" : path.substring(slash + 1);
        }
        if (!Store.isService(service)) {
            throw new Store.ApiError(Store.NOT_FOUND, "No such endpoint: " + method + " " + path, 404);
        }
        serviceAction(exchange, method, service, action);
    }

    public void serviceAction(Http.Exchange exchange, String method, String service, String action) throws IOException {
        switch (action) {
            case "client-info": {
                expect(method, "GET");
                Map<String, String> q = query(exchange);
                Store.Session session = store.optionalSession(header(exchange, "token"));
                ok(exchange, store.clientConfig(q.get("appCode"), q.get("code"), versions(q.get("versionDtos")), session));
                return;
            }
            case "login": {
                expect(method, "POST");
                JsonObject body = jsonBody(exchange);
                Store.Session s = store.loginWithPassword(service, string(body, "account"), Store.areaCode(string(body, "areaCode")), string(body, "password"));
                ok(exchange, store.loginBean(s));
                return;
            }
            case "vcode": {
                expect(method, "POST");
                JsonObject body = jsonBody(exchange);
                store.sendCode(service, string(body, "account"), Store.areaCode(string(body, "areaCode")), integer(body, "verificationCodeType"));
                ok(exchange, new JsonObject());
                return;
            }
            case "vcode/login": {
                expect(method, "POST");
                JsonObject body = jsonBody(exchange);
                Store.Session s = store.loginWithCode(service, string(body, "account"), Store.areaCode(string(body, "areaCode")), string(body, "code"));
                ok(exchange, store.loginBean(s));
                return;
            }
            case "find-password": {
                expect(method, "POST");
                JsonObject body = jsonBody(exchange);
                String secret = store.findPassword(service, string(body, "account"), Store.areaCode(string(body, "areaCode")), string(body, "code"));
                ok(exchange, result(secret));
                return;
            }
            case "find-password/reset": {
                expect(method, "POST");
                JsonObject body = jsonBody(exchange);
                store.resetFoundPassword(service, string(body, "account"), string(body, "password"), string(body, "secret"));
                ok(exchange, result("success"));
                return;
            }
            case "reset-password": {
                expect(method, "POST");
                Store.Session s = authenticate(exchange, service);
                JsonObject body = jsonBody(exchange);
                store.changePassword(s, string(body, "oldPassword"), string(body, "newPassword"));
                ok(exchange, result("success"));
                return;
            }
            case "setting/password": {
                expect(method, "POST");
                Store.Session s = authenticate(exchange, service);
                store.setPassword(s, form(exchange).get("password"));
                ok(exchange, result("success"));
                return;
            }
            case "reset-account": {
                expect(method, "POST");
                Store.Session s = authenticate(exchange, service);
                JsonObject body = jsonBody(exchange);
                store.resetAccount(s, string(body, "account"), Store.areaCode(string(body, "areaCode")), string(body, "code"));
                ok(exchange, result("success"));
                return;
            }
            case "info": {
                expect(method, "GET");
                // /user/info is the current user whatever the role; the other paths need their role.
                Store.Session s = "user".equals(service) ? authenticate(exchange, null) : authenticate(exchange, service);
                ok(exchange, store.userInfo(s.account));
                return;
            }
            default:
                throw new Store.ApiError(Store.NOT_FOUND, "No such endpoint: " + method + " /" + service + "/" + action, 404);
        }
    }

    /**
     * The session of the request's token headers; refreshed tokens go back in new-token and
     * new-r-token, which TokenRefreshInterceptor stores.
     */
    public Store.Session authenticate(Http.Exchange exchange, String service) {
        String token = header(exchange, "token");
        Store.Session s = store.authenticate(token, header(exchange, "r-token"));
        if (!s.token.equals(token)) {
            exchange.responseHeaders.put("new-token", s.token);
            exchange.responseHeaders.put("new-r-token", s.rToken);
        }
        if (service != null && !Store.serves(service, s.account)) {
            throw new Store.ApiError(Store.ACCOUNT_UNKNOWN, "This account can't use the " + service + " service");
        }
        return s;
    }

    public void upload(Http.Exchange exchange, String uploadType) throws IOException {
        Store.Session s = authenticate(exchange, null);
        String contentType = header(exchange, "Content-Type");
        if (contentType == null || !contentType.toLowerCase(Locale.ROOT).startsWith("multipart/") || !contentType.contains("boundary=")) {
            throw new Store.ApiError(Store.PARAM_INVALID, "The upload must be a multipart body with a file part");
        }
        String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length()).split(";")[0].trim();
        if (boundary.startsWith("\"") && boundary.endsWith("\"") && boundary.length() > 1) {
            boundary = boundary.substring(1, boundary.length() - 1);
        }
        Multipart.Part part = Multipart.find(exchange.requestBody, boundary, "file");
        if (part == null) {
            throw new Store.ApiError(Store.PARAM_INVALID, "The upload has no file part");
        }
        Store.StoredFile f = store.storeFile(s, uploadType, part.fileName, part.contentType, part.bytes);
        JsonObject upload = new JsonObject();
        upload.addProperty("url", requestBase(exchange) + "/file/view/" + f.id);
        ok(exchange, upload);
    }

    // ---- request helpers ----

    public static void expect(String method, String wanted) {
        if (!wanted.equals(method)) {
            throw new Store.ApiError(405, "Method " + method + " is not allowed here, use " + wanted, 405);
        }
    }

    public static String header(Http.Exchange exchange, String name) {
        return exchange.header(name);
    }

    public static String requestBase(Http.Exchange exchange) {
        String host = header(exchange, "Host");
        return "http://" + (host != null ? host : "127.0.0.1:" + exchange.localPort);
    }

    public static JsonObject jsonBody(Http.Exchange exchange) {
        String text = new String(exchange.requestBody, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "A JSON body is required");
        }
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "The body must be a JSON object");
        }
        return e.getAsJsonObject();
    }

    /** One page of rows in the shape the app's page bean reads: list, currPage, pageSize, totalCount, totalPage. */
    public static JsonObject page(List<? extends JsonElement> rows, int page, int limit) {
        if (page < 1 || limit < 1) {
            throw new Store.ApiError(Store.PARAM_INVALID, "page and limit must be positive");
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            list.add(rows.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("currPage", page);
        out.addProperty("pageSize", limit);
        out.addProperty("totalCount", rows.size());
        out.addProperty("totalPage", (rows.size() + limit - 1) / limit);
        return out;
    }

    public static Map<String, String> query(Http.Exchange exchange) {
        return decodePairs(exchange.uri.getRawQuery());
    }

    public static Map<String, String> form(Http.Exchange exchange) {
        return decodePairs(new String(exchange.requestBody, StandardCharsets.UTF_8));
    }

    public static Map<String, String> decodePairs(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return out;
    }

    public static int intParam(Map<String, String> q, String name, int none) {
        String v = q.get(name);
        return v == null || v.isEmpty() ? none : number(v, name);
    }

    public static int number(String text, String name) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            throw new Store.ApiError(Store.PARAM_INVALID, name + " must be a number");
        }
    }

    public static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    public static int integer(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    /** The versionDtos query: a JSON list of {id, version} (ConfigDataUtils.getVersionDtos), empty for none. */
    public static Map<Integer, Integer> versions(String dtos) {
        Map<Integer, Integer> out = new HashMap<>();
        if (dtos == null || dtos.trim().isEmpty()) {
            return out;
        }
        JsonElement e = JsonParser.parseString(dtos);
        if (!e.isJsonArray()) {
            throw new Store.ApiError(Store.PARAM_INVALID, "versionDtos must be a JSON list");
        }
        for (JsonElement item : (JsonArray) e) {
            JsonObject o = item.getAsJsonObject();
            out.put(o.get("id").getAsInt(), o.get("version").getAsInt());
        }
        return out;
    }

    // ---- answers ----

    public static JsonObject result(String value) {
        JsonObject result = new JsonObject();
        result.addProperty("result", value);
        return result;
    }

    public void ok(Http.Exchange exchange, JsonElement data) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("code", 1);
        body.addProperty("msg", "success");
        body.add("data", data);
        send(exchange, 200, body);
    }

    public void send(Http.Exchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.responseHeaders.put("Content-Type", "application/json; charset=UTF-8");
        exchange.send(status, bytes);
    }

    /** Runs the stand-in on its own: {@code java ... server.StandInServer [port]}. */
    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer(Store.load(defaultSeed()));
        server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
