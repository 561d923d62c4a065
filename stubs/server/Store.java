// Stand-in for the app's REST server: the in-memory store behind StandInServer, seeded from stubs/server/seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valmelia.library.common.utils.utils.encryption.CipherUtil;
import com.valmelia.library.im.utils.AudioDownloadUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import network.ErrorCodes;

/**
 * Accounts (personnel: doctors and duty doctors; patients), hospitals, dictionaries, records,
 * sessions, verification codes, password-reset secrets and uploaded files. Every answer is built
 * from this state and the request; rules that fail throw {@link ApiError} with the code the app
 * reads.
 */
public class Store {

    /** Business error codes of this server (answered with HTTP 200 and the BaseBean shape). */
    public static final int PARAM_INVALID = 10001;
    public static final int ACCOUNT_UNKNOWN = 10002;
    public static final int WRONG_PASSWORD = 10003;
    public static final int CODE_INVALID = 10004;
    public static final int SECRET_INVALID = 10005;
    public static final int ACCOUNT_TAKEN = 10006;
    public static final int NOT_FOUND = 10404;
    /** Account disabled: ResultSubscriber posts ProhibitEvent for it. */
    public static final int ACCOUNT_DISABLED = 70007;

    /** Verification code types the app sends (AccountBody.verificationCodeType). */
    public static final int CODE_TYPE_LOGIN = 2;
    public static final int CODE_TYPE_FIND_PASSWORD = 3;

    public long tokenLifetimeMillis = 2 * 60 * 60 * 1000L;
    public long refreshLifetimeMillis = 30L * 24 * 60 * 60 * 1000L;
    public long codeLifetimeMillis = 5 * 60 * 1000L;
    public long secretLifetimeMillis = 10 * 60 * 1000L;

    public static class ApiError extends RuntimeException {
        public final int code;
        /** HTTP status of the answer: 200 for business errors, 500 for token and account-state errors, 404 for a missing file. */
        public final int httpStatus;

        public ApiError(int code, String msg) {
            this(code, msg, 200);
        }

        public ApiError(int code, String msg, int httpStatus) {
            super(msg);
            this.code = code;
            this.httpStatus = httpStatus;
        }
    }

    public static class Account {
        public int id;
        public String account;
        public int areaCode;
        /** The password in the form the app sends it (see {@link #appForm}). */
        public String password;
        /** 1 doctor, 2 duty doctor; 0 for patients. */
        public int personnelType;
        public boolean patient;
        public boolean disabled;
        public JsonObject profile;
    }

    public static class Session {
        public String token;
        public String rToken;
        public Account account;
        public long tokenExpiresAt;
        public long rTokenExpiresAt;
        /** Set when a later login of the same account replaced this session. */
        public boolean replaced;
        /** The IM token of this login; the login answer carries it encrypted (see {@link #loginBean}). */
        public String chatToken;
    }

    public static class SentCode {
        public String code;
        public int type;
        public long expiresAt;
    }

    public static class Secret {
        public String value;
        public Account account;
        public long expiresAt;
    }

    public static class StoredFile {
        public String id;
        public String uploadType;
        public String fileName;
        public String contentType;
        public byte[] bytes;
        public int ownerId;
    }

    public JsonObject companyInfo;
    public final List<JsonObject> clientVersions = new ArrayList<>();
    public final List<JsonObject> dictionaryVersions = new ArrayList<>();
    public int hospitalDictionaryId;
    public int hospitalDictionaryVersion;
    public final Map<Integer, JsonObject> hospitals = new LinkedHashMap<>();
    public final List<Account> accounts = new ArrayList<>();
    public final List<JsonObject> records = new ArrayList<>();
    public final Map<String, Session> sessions = new HashMap<>();
    public final Map<String, Session> sessionsByRefresh = new HashMap<>();
    /** Key: areaCode + "-" + account. */
    public final Map<String, SentCode> sentCodes = new HashMap<>();
    public final Map<String, Secret> secrets = new HashMap<>();
    public final Map<String, StoredFile> files = new LinkedHashMap<>();
    public final SecureRandom random = new SecureRandom();
    /** Rows that more than one area reads or writes (child info, icterus data, replies ...), by table name. */
    public final Map<String, List<JsonObject>> tables = new HashMap<>();
    private int nextRowId = 100000;

    public static Store load(Path seedFile) throws IOException {
        Store store = new Store();
        store.seed(JsonParser.parseString(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8)).getAsJsonObject());
        return store;
    }

    public synchronized void seed(JsonObject seed) {
        companyInfo = seed.getAsJsonObject("companyInfo");
        for (JsonElement e : seed.getAsJsonArray("clientVersions")) {
            clientVersions.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("dictionaryVersions")) {
            dictionaryVersions.add(e.getAsJsonObject());
        }
        JsonObject hospitalDictionary = seed.getAsJsonObject("hospitalDictionary");
        hospitalDictionaryId = hospitalDictionary.get("id").getAsInt();
        hospitalDictionaryVersion = hospitalDictionary.get("version").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("hospitals")) {
            JsonObject hospital = e.getAsJsonObject();
            hospitals.put(hospital.get("id").getAsInt(), hospital);
        }
        for (JsonElement e : seed.getAsJsonArray("personnel")) {
            accounts.add(account(e.getAsJsonObject(), false));
        }
        for (JsonElement e : seed.getAsJsonArray("patients")) {
            accounts.add(account(e.getAsJsonObject(), true));
        }
        for (JsonElement e : seed.getAsJsonArray("records")) {
            records.add(e.getAsJsonObject());
        }
    }

    public Account account(JsonObject o, boolean patient) {
        Account a = new Account();
        a.id = o.get("id").getAsInt();
        a.account = o.get("account").getAsString();
        a.areaCode = o.get("areaCode").getAsInt();
        a.password = appForm(o.get("password").getAsString());
        a.patient = patient;
        a.personnelType = patient ? 0 : o.get("personnelType").getAsInt();
        a.disabled = o.has("disabled") && o.get("disabled").getAsBoolean();
        a.profile = o.getAsJsonObject("profile");
        return a;
    }

    /**
     * The form in which the app sends a password: the screens pass it through CipherUtil before it
     * is sent, so the seed's plain passwords are put through the same function.
     */
    public static String appForm(String plain) {
        return CipherUtil.getEncryption(plain);
    }

    // ---- accounts and service paths ----

    /** Whether an account may use a service path: doctor, duty/doctor, personnel or user. */
    public static boolean serves(String service, Account a) {
        switch (service) {
            case "doctor":
                return !a.patient && a.personnelType == 1;
            case "duty/doctor":
                return !a.patient && a.personnelType != 1;
            case "personnel":
                return !a.patient;
            case "user":
                return a.patient;
            default:
                return false;
        }
    }

    public static boolean isService(String service) {
        return "doctor".equals(service) || "duty/doctor".equals(service) || "personnel".equals(service) || "user".equals(service);
    }

    /** The app sends the area code as a number or as the "+86" text of the login screen. */
    public static int areaCode(String text) {
        if (text == null) {
            return 0;
        }
        String digits = text.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    public synchronized Account find(String service, String account, int areaCode) {
        for (Account a : accounts) {
            if (a.account.equals(account) && (areaCode == 0 || a.areaCode == areaCode) && serves(service, a)) {
                return a;
            }
        }
        return null;
    }

    public synchronized boolean taken(String account) {
        for (Account a : accounts) {
            if (a.account.equals(account)) {
                return true;
            }
        }
        return false;
    }

    public Account requireAccount(String service, String account, int areaCode) {
        if (account == null || account.trim().isEmpty()) {
            throw new ApiError(PARAM_INVALID, "Account is required");
        }
        Account a = find(service, account.trim(), areaCode);
        if (a == null) {
            throw new ApiError(ACCOUNT_UNKNOWN, "Account " + account.trim() + " is not registered");
        }
        return a;
    }

    public static void requireEnabled(Account a) {
        if (a.disabled) {
            throw new ApiError(ACCOUNT_DISABLED, "This account has been disabled", 500);
        }
    }

    // ---- login and sessions ----

    public synchronized Session loginWithPassword(String service, String account, int areaCode, String password) {
        if (password == null || password.isEmpty()) {
            throw new ApiError(PARAM_INVALID, "Password is required");
        }
        Account a = requireAccount(service, account, areaCode);
        if (!a.password.equals(password)) {
            throw new ApiError(WRONG_PASSWORD, "Wrong account or password");
        }
        requireEnabled(a);
        return openSession(a);
    }

    public synchronized Session loginWithCode(String service, String account, int areaCode, String code) {
        Account a = requireAccount(service, account, areaCode);
        useCode(a.account, a.areaCode, code, CODE_TYPE_LOGIN);
        requireEnabled(a);
        return openSession(a);
    }

    /** A new session; an earlier session of the same account is marked replaced (logged in elsewhere). */
    public synchronized Session openSession(Account a) {
        for (Session s : sessions.values()) {
            if (s.account == a) {
                s.replaced = true;
            }
        }
        Session s = new Session();
        s.account = a;
        s.chatToken = randomHex(16);
        issueTokens(s);
        return s;
    }

    public void issueTokens(Session s) {
        if (s.rToken != null) {
            sessionsByRefresh.remove(s.rToken);
        }
        long now = System.currentTimeMillis();
        s.token = randomHex(24);
        s.rToken = randomHex(24);
        s.tokenExpiresAt = now + tokenLifetimeMillis;
        s.rTokenExpiresAt = now + refreshLifetimeMillis;
        sessions.put(s.token, s);
        sessionsByRefresh.put(s.rToken, s);
    }

    /**
     * The session of a request's token. An expired token with a valid "r-token" header (the retry
     * of VerifyInvalidInterceptor) gets new tokens; the caller sends them back as new-token and
     * new-r-token headers. Missing, unknown, replaced or unrefreshable tokens answer the codes
     * ResultSubscriber treats as logged out (HTTP 500, so they reach its onError).
     */
    public synchronized Session authenticate(String token, String rToken) {
        if (token == null || token.isEmpty()) {
            throw new ApiError(ErrorCodes.TOKEN_MISSING, "Please log in", 500);
        }
        Session s = sessions.get(token);
        if (s == null) {
            throw new ApiError(ErrorCodes.TOKEN_INVALID, "Login is no longer valid, please log in again", 500);
        }
        if (s.replaced) {
            throw new ApiError(ErrorCodes.LOGGED_IN_ELSEWHERE, "This account has logged in on another device", 500);
        }
        requireEnabled(s.account);
        if (System.currentTimeMillis() >= s.tokenExpiresAt) {
            if (rToken == null || rToken.isEmpty()) {
                throw new ApiError(ErrorCodes.TOKEN_EXPIRED, "Token expired", 500);
            }
            if (!rToken.equals(s.rToken) || System.currentTimeMillis() >= s.rTokenExpiresAt) {
                throw new ApiError(ErrorCodes.NOT_LOGGED_IN, "Login has expired, please log in again", 500);
            }
            sessions.remove(token);
            issueTokens(s);
        }
        return s;
    }

    /** The session of a token where logging in is optional (client config); null when there is none. */
    public synchronized Session optionalSession(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        Session s = sessions.get(token);
        if (s == null || s.replaced || s.account.disabled || System.currentTimeMillis() >= s.tokenExpiresAt) {
            return null;
        }
        return s;
    }

    // ---- verification codes and password reset ----

    public static String codeKey(String account, int areaCode) {
        return areaCode + "-" + account;
    }

    /**
     * Sends (here: stores and prints) a six-digit code. Login and find-password codes need a
     * registered account of the service; other types (binding a new phone) need a free number.
     */
    public synchronized SentCode sendCode(String service, String account, int areaCode, int type) {
        if (account == null || account.trim().isEmpty()) {
            throw new ApiError(PARAM_INVALID, "Account is required");
        }
        account = account.trim();
        int area = areaCode;
        if (type == CODE_TYPE_LOGIN || type == CODE_TYPE_FIND_PASSWORD) {
            Account a = requireAccount(service, account, areaCode);
            requireEnabled(a);
            area = a.areaCode;
        } else if (taken(account)) {
            throw new ApiError(ACCOUNT_TAKEN, "This number is already bound to an account");
        }
        SentCode sent = new SentCode();
        sent.code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        sent.type = type;
        sent.expiresAt = System.currentTimeMillis() + codeLifetimeMillis;
        sentCodes.put(codeKey(account, area), sent);
        System.out.println("[stand-in server] verification code for +" + area + " " + account + " (type " + type + "): " + sent.code);
        return sent;
    }

    /** The last code sent to a number, as the SMS would show it; null when none is pending. */
    public synchronized String pendingCode(String account, int areaCode) {
        SentCode sent = sentCodes.get(codeKey(account, areaCode));
        return sent == null ? null : sent.code;
    }

    public synchronized void useCode(String account, int areaCode, String code, int type) {
        if (code == null || code.isEmpty()) {
            throw new ApiError(PARAM_INVALID, "Verification code is required");
        }
        String key = codeKey(account, areaCode);
        SentCode sent = sentCodes.get(key);
        if (sent == null || System.currentTimeMillis() >= sent.expiresAt || !sent.code.equals(code)
                || (type != 0 ? sent.type != type : (sent.type == CODE_TYPE_LOGIN || sent.type == CODE_TYPE_FIND_PASSWORD))) {
            throw new ApiError(CODE_INVALID, "The verification code is wrong or has expired");
        }
        sentCodes.remove(key);
    }

    /** Checks a find-password code and answers a one-time secret for the reset. */
    public synchronized String findPassword(String service, String account, int areaCode, String code) {
        Account a = requireAccount(service, account, areaCode);
        useCode(a.account, a.areaCode, code, CODE_TYPE_FIND_PASSWORD);
        Secret secret = new Secret();
        secret.value = randomHex(16);
        secret.account = a;
        secret.expiresAt = System.currentTimeMillis() + secretLifetimeMillis;
        secrets.put(secret.value, secret);
        return secret.value;
    }

    public synchronized void resetFoundPassword(String service, String account, String password, String secretValue) {
        if (password == null || password.isEmpty()) {
            throw new ApiError(PARAM_INVALID, "Password is required");
        }
        Secret secret = secretValue == null ? null : secrets.get(secretValue);
        if (secret == null || System.currentTimeMillis() >= secret.expiresAt
                || !secret.account.account.equals(account) || !serves(service, secret.account)) {
            throw new ApiError(SECRET_INVALID, "The password reset has expired, please ask for a new code");
        }
        secrets.remove(secretValue);
        secret.account.password = password;
    }

    public synchronized void changePassword(Session s, String oldPassword, String newPassword) {
        if (newPassword == null || newPassword.isEmpty()) {
            throw new ApiError(PARAM_INVALID, "New password is required");
        }
        if (oldPassword == null || !s.account.password.equals(oldPassword)) {
            throw new ApiError(WRONG_PASSWORD, "The old password is wrong");
        }
        s.account.password = newPassword;
    }

    public synchronized void setPassword(Session s, String password) {
        if (password == null || password.isEmpty()) {
            throw new ApiError(PARAM_INVALID, "Password is required");
        }
        s.account.password = password;
    }

    /** Moves the logged-in account to a new number, checked with the code sent to that number. */
    public synchronized void resetAccount(Session s, String newAccount, int areaCode, String code) {
        if (newAccount == null || newAccount.trim().isEmpty()) {
            throw new ApiError(PARAM_INVALID, "New phone number is required");
        }
        newAccount = newAccount.trim();
        if (taken(newAccount)) {
            throw new ApiError(ACCOUNT_TAKEN, "This number is already bound to an account");
        }
        useCode(newAccount, areaCode, code, 0);
        s.account.account = newAccount;
        s.account.areaCode = areaCode;
        s.account.profile.addProperty("phone", newAccount);
    }

    // ---- answers ----

    public synchronized JsonObject userInfo(Account a) {
        JsonObject user = a.profile.deepCopy();
        user.addProperty("id", a.id);
        user.addProperty("phone", a.account);
        if (a.patient) {
            user.addProperty("userId", a.id);
        } else {
            user.addProperty("personnelType", a.personnelType);
        }
        user.addProperty("chatId", chatId(a));
        if (user.has("hospitalId")) {
            JsonObject hospital = hospitals.get(user.get("hospitalId").getAsInt());
            if (hospital != null) {
                user.addProperty("hospitalName", hospital.get("name").getAsString());
                user.add("hospitalInfo", hospital.deepCopy());
            }
        }
        return user;
    }

    public static String chatId(Account a) {
        return (a.patient ? "user_" : "personnel_") + a.id;
    }

    public synchronized JsonObject loginBean(Session s) {
        JsonObject login = new JsonObject();
        JsonObject tokenInfo = new JsonObject();
        tokenInfo.addProperty("token", s.token);
        tokenInfo.addProperty("rToken", s.rToken);
        login.add("tokenInfo", tokenInfo);
        login.add("userInfo", userInfo(s.account));
        JsonObject chatSecret = new JsonObject();
        chatSecret.addProperty("chatId", chatId(s.account));
        chatSecret.addProperty("chatKey", encryptChatToken(s.chatToken));
        JsonObject chatInfo = new JsonObject();
        chatInfo.add("chatSecret", chatSecret);
        chatInfo.addProperty("imState", 1);
        login.add("chatInfo", chatInfo);
        JsonObject notifyInfo = new JsonObject();
        notifyInfo.addProperty("aliasType", s.account.patient ? "USER" : "PERSONNEL");
        notifyInfo.addProperty("notifySecret", chatId(s.account));
        login.add("notifyInfo", notifyInfo);
        return login;
    }

    /** The IM token as the app's EncryptionUtil.secretDecrypt reads it: AES/CBC/PKCS5 with the app's key and IV, Base64. */
    public static String encryptChatToken(String token) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AudioDownloadUtils.SECRET_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(AudioDownloadUtils.SECRET_IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(token.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Dictionary 7 lists the hospitals, in the fields HomeDataLoader reads from it. */
    public synchronized JsonObject hospitalDictionary() {
        JsonArray items = new JsonArray();
        for (JsonObject h : hospitals.values()) {
            JsonObject item = new JsonObject();
            item.addProperty("id", h.get("id").getAsInt());
            item.addProperty("hospitalId", h.get("id").getAsInt());
            item.addProperty("hospitalName", h.get("name").getAsString());
            item.addProperty("name", h.get("name").getAsString());
            item.addProperty("businessMode", h.get("businessMode").getAsInt());
            item.addProperty("deviceDeposit", h.get("deviceDeposit").getAsDouble());
            item.addProperty("mark", h.has("mark") ? h.get("mark").getAsString() : "");
            item.addProperty("qrCodeUrl", h.has("qrCodeUrl") ? h.get("qrCodeUrl").getAsString() : "");
            items.add(item);
        }
        JsonObject version = new JsonObject();
        version.addProperty("id", hospitalDictionaryId);
        version.addProperty("version", hospitalDictionaryVersion);
        version.add("dictionaries", items);
        return version;
    }

    /**
     * The client config: company info, the dictionaries whose version differs from the one the
     * client sent (all of them when it sent none), the newest client version above the one it
     * runs, and the hospital of a logged-in user.
     */
    public synchronized JsonObject clientConfig(String appCode, String code, Map<Integer, Integer> clientVersionsById, Session session) {
        if (appCode == null || appCode.isEmpty()) {
            throw new ApiError(PARAM_INVALID, "appCode is required");
        }
        JsonObject config = new JsonObject();
        config.add("companyInfo", companyInfo.deepCopy());
        JsonArray dictionaries = new JsonArray();
        List<JsonObject> all = new ArrayList<>(dictionaryVersions);
        all.add(hospitalDictionary());
        for (JsonObject d : all) {
            Integer known = clientVersionsById.get(d.get("id").getAsInt());
            if (known == null || known != d.get("version").getAsInt()) {
                dictionaries.add(d.deepCopy());
            }
        }
        config.add("dictionaryVersions", dictionaries);
        int running = 0;
        try {
            running = code == null ? 0 : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(PARAM_INVALID, "code must be the app's version code");
        }
        JsonObject newest = null;
        for (JsonObject v : clientVersions) {
            if (appCode.equals(v.get("appCode").getAsString()) && v.get("code").getAsInt() > running
                    && (newest == null || v.get("code").getAsInt() > newest.get("code").getAsInt())) {
                newest = v;
            }
        }
        if (newest != null) {
            JsonObject versionInfo = newest.deepCopy();
            versionInfo.remove("appCode");
            config.add("versionInfo", versionInfo);
        }
        if (session != null && session.account.profile.has("hospitalId")) {
            JsonObject hospital = hospitals.get(session.account.profile.get("hospitalId").getAsInt());
            if (hospital != null) {
                config.add("hospitalInfo", hospital.deepCopy());
            }
        }
        return config;
    }

    public synchronized JsonObject hospitalPage(String nameFilter) {
        JsonArray list = new JsonArray();
        for (JsonObject h : hospitals.values()) {
            if (nameFilter == null || nameFilter.isEmpty()
                    || h.get("name").getAsString().toLowerCase(Locale.ROOT).contains(nameFilter.toLowerCase(Locale.ROOT))) {
                list.add(h.deepCopy());
            }
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("currPage", 1);
        page.addProperty("pageSize", Math.max(list.size(), 1));
        page.addProperty("totalCount", list.size());
        page.addProperty("totalPage", 1);
        return page;
    }

    public synchronized JsonObject hospital(String id) {
        JsonObject h = null;
        try {
            h = hospitals.get(Integer.parseInt(id));
        } catch (NumberFormatException ignored) {
        }
        if (h == null) {
            throw new ApiError(NOT_FOUND, "No hospital with id " + id);
        }
        return h.deepCopy();
    }

    public synchronized StoredFile storeFile(Session s, String uploadType, String fileName, String contentType, byte[] bytes) {
        StoredFile f = new StoredFile();
        f.id = randomHex(12);
        f.uploadType = uploadType;
        f.fileName = fileName;
        f.contentType = contentType;
        f.bytes = bytes;
        f.ownerId = s.account.id;
        files.put(f.id, f);
        return f;
    }

    public synchronized StoredFile file(String id) {
        StoredFile f = files.get(id);
        if (f == null) {
            throw new ApiError(NOT_FOUND, "No file " + id, 404);
        }
        return f;
    }

    public synchronized List<JsonObject> records(int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            if (r.get("userId").getAsInt() == userId) {
                out.add(r.deepCopy());
            }
        }
        return out;
    }

    /** A shared table's rows (created empty on first use); lock the store while walking it. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row to a shared table with a fresh "id" unless it has one, and returns it. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            row.addProperty("id", nextRowId++);
        }
        table(table).add(row);
        return row;
    }

    public String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format(Locale.ROOT, "%02x", x));
        }
        return sb.toString();
    }
}
