// Stand-in for the video platform's HTTPS gateway (login, keepalive, organization tree, devices,
// media keys, PTZ, records), serving the site data file stubs/server/site.json; for tests and demos.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Settings (system properties): standin.port (0 picks a free port), standin.site (the site file),
 * standin.dir (where the TLS key and the trust store for clients are made). The key is made on
 * first start with the JDK's keytool, for 127.0.0.1 and localhost; clients trust the server by
 * naming standin.dir/truststore.p12 (password "changeit") as their trust store.
 */
public class PlatformServer {
    /**
     * Loads the site JSON once and answers every HTTPS request through handle, which logs path and
     * body for getRequests and getBodies, then offers the request to AlarmStandIn.route, this
     * class's route and a new AccessPatrolHandler in turn; the first non-null reply is sent and
     * none gives a 404. Login needs a key fetched from the public-key call first, since login
     * removes that private key and decrypts the password with it. The session then gets access and
     * refresh tokens, kept in maps that refresh and logout update. expireTokens and closeSessions
     * let tests force the keepalive and refresh failure codes. start must run before getPort or
     * stop, as both read the server it creates.
     */
    public static final String VERSION = "1.0.0";
    public static final String STORE_PASSWORD = "changeit";
    /** Login refused: unknown user or wrong password. */
    public static final String CODE_WRONG_PASSWORD = "28110068";
    /** Keepalive with an access token that is no longer valid: the client should refresh. */
    public static final String CODE_TOKEN_EXPIRED = "27001007";
    /** Refresh refused: the session was closed on the server. */
    public static final String CODE_SESSION_CLOSED = "28110044";
    /** A request naming a channel or device the site does not hold. */
    public static final String CODE_NOT_FOUND = "1008";

    private static final int TOKEN_LIFE_SECONDS = 7200;
    private static final Pattern VERSIONED = Pattern.compile("/evo-apigw/(evo-[a-z-]+)/[^/]+/(.+)");

    final JsonObject site;
    private final File dir;
    private final int requestedPort;
    private HttpsServer server;
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    /** Private keys of the public keys handed out, by the Base64 text of the public key. */
    final Map<String, PrivateKey> issuedKeys = new ConcurrentHashMap<>();
    private final Map<String, Session> sessionsByAccess = new ConcurrentHashMap<>();
    private final Map<String, Session> sessionsByRefresh = new ConcurrentHashMap<>();
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final List<String[]> requests = new CopyOnWriteArrayList<>();
    private final AlarmStandIn alarmStandIn;

    /** One login: its user, its current tokens and whether the server still keeps it. */
    public static class Session {
        public final String userName;
        public final String userId;
        public final String magicId;
        public volatile String accessToken;
        public volatile String refreshToken;
        public volatile long expiresAt;
        public volatile boolean closed;
        public volatile int keepalives;

        Session(String userName, String userId, String magicId) {
            this.userName = userName;
            this.userId = userId;
            this.magicId = magicId;
        }
    }

    public PlatformServer(File siteFile, File dir, int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(new FileInputStream(siteFile), StandardCharsets.UTF_8)) {
            this.site = JsonParser.parseReader(reader).getAsJsonObject();
        }
        this.dir = dir;
        this.requestedPort = port;
        this.alarmStandIn = new AlarmStandIn(site);
    }

    /** Builds a server from the standin.* settings. */
    public static PlatformServer fromSettings() throws IOException {
        return new PlatformServer(new File(System.getProperty("standin.site", "stubs/server/site.json")),
                new File(System.getProperty("standin.dir", "target/standin")),
                Integer.parseInt(System.getProperty("standin.port", "8443")));
    }

    public static void main(String[] args) throws Exception {
        PlatformServer server = fromSettings();
        server.start();
        System.out.println("Platform stand-in on https://127.0.0.1:" + server.getPort()
                + " (trust store " + server.getTrustStore().getAbsolutePath() + ", password " + STORE_PASSWORD + ")");
    }

    public void start() throws Exception {
        File keyStore = new File(dir, "server.p12");
        if (!keyStore.exists() || !getTrustStore().exists()) {
            makeKeys(keyStore);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
        alarmStandIn.stop();
    }

    /** The alarm, e-map, dictionary, push and MQ services. */
    public AlarmStandIn getAlarmStandIn() {
        return alarmStandIn;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The trust store naming this server's certificate, for clients. */
    public File getTrustStore() {
        return new File(dir, "truststore.p12");
    }

    /** Every request received, as {path, body}, oldest first. */
    public List<String[]> getRequests() {
        return new ArrayList<>(requests);
    }

    /** The bodies received on one path, oldest first. */
    public List<JsonObject> getBodies(String path) {
        List<JsonObject> bodies = new ArrayList<>();
        for (String[] request : requests) {
            if (request[0].equals(path) && !request[1].isEmpty()) {
                bodies.add(JsonParser.parseString(request[1]).getAsJsonObject());
            }
        }
        return bodies;
    }

    /** Every session opened, oldest first. */
    public List<Session> getSessions() {
        return new ArrayList<>(sessions);
    }

    /** Ends every access token now; keepalives then ask the clients to refresh. */
    public void expireTokens() {
        for (Session session : sessionsByRefresh.values()) {
            session.expiresAt = 0;
        }
    }

    /** Closes every session: its tokens stop working and refreshing it is refused. */
    public void closeSessions() {
        for (Session session : sessionsByRefresh.values()) {
            session.closed = true;
        }
    }

    private void makeKeys(File keyStore) throws Exception {
        dir.mkdirs();
        File cert = new File(dir, "server.cer");
        keyStore.delete();
        cert.delete();
        getTrustStore().delete();
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        run(keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1,dns:localhost",
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD);
        run(keytool, "-exportcert", "-rfc", "-alias", "standin", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD,
                "-file", cert.getPath());
        run(keytool, "-importcert", "-noprompt", "-alias", "standin", "-file", cert.getPath(),
                "-storetype", "PKCS12", "-keystore", getTrustStore().getPath(), "-storepass", STORE_PASSWORD);
    }

    private static void run(String... command) throws Exception {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }

    // ---- dispatch ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(new String[]{path, body});
        JsonObject request = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        JsonObject reply;
        try {
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            reply = alarmStandIn.route(exchange.getRequestURI(), request, authorized(authorization) != null);
            reply = reply != null ? reply : route(path, request, authorization);
            reply = reply != null ? reply : new AccessPatrolHandler(this).route(exchange, path, request, authorization);
        } catch (Exception e) {
            reply = failure("500", String.valueOf(e));
        }
        if (reply == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(String path, JsonObject request, String authorization) throws Exception {
        if (path.equals("/evo-apigw/evo-brm/version")) {
            JsonObject data = new JsonObject();
            data.addProperty("version", VERSION);
            return success(data);
        }
        Matcher versioned = VERSIONED.matcher(path);
        if (versioned.matches()) {
            String call = versioned.group(1) + "/" + versioned.group(2);
            switch (call) {
                case "evo-brm/config/get-version":
                    return subVersions();
                case "evo-oauth/oauth/public-key":
                    return publicKey();
                case "evo-oauth/oauth/extend/token":
                    return login(request);
                case "evo-oauth/oauth/extend/refresh/token":
                    return refresh(request);
                case "evo-brm/user/keepalive":
                    return keepalive(authorization);
                case "evo-oauth/oauth/logout":
                    return logout(authorization);
                case "evo-runs-adapt/cloud/db/query-setting":
                    return dbSetting();
                default:
                    break;
            }
            Session session = authorized(authorization);
            if (session == null) {
                return failure(CODE_TOKEN_EXPIRED, "token invalid");
            }
            switch (call) {
                case "evo-brm/tree/client/device-org":
                    return deviceOrg(request);
                case "evo-brm/device/list":
                    return deviceList(request);
                default:
                    return null;
            }
        }
        if (path.startsWith("/evo-apigw/admin/API/")) {
            if (authorized(authorization) == null) {
                return failure(CODE_TOKEN_EXPIRED, "token invalid");
            }
            JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
            switch (path.substring("/evo-apigw/admin/API/".length())) {
                case "BRM/Device/GetCurrentMediaVK":
                    return mediaVK(data);
                case "DMS/Ptz/OperateDirect":
                case "DMS/Ptz/OperateCamera":
                    return ptzOperation(data);
                case "DMS/Ptz/OperatePresetPoint":
                    return locatePreset(data);
                case "DMS/Ptz/GetPresetPoints":
                    return presetPoints(data);
                case "SS/Record/GetChannelMonthRecordStatus":
                    return monthRecordStatus(data);
                case "SS/Record/QueryRecords":
                    return queryRecords(data);
                default:
                    return null;
            }
        }
        return null;
    }

    // ---- login and session ----

    private JsonObject subVersions() {
        JsonArray versions = new JsonArray();
        for (String system : new String[]{"evo-brm", "evo-oauth", "evo-event", "evo-runs-adapt"}) {
            JsonObject version = new JsonObject();
            version.addProperty("systemName", system);
            version.addProperty("version", VERSION);
            versions.add(version);
        }
        JsonObject data = new JsonObject();
        data.add("versionInfo", versions);
        return success(data);
    }

    private JsonObject publicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = Base64.getEncoder().encodeToString(pair.getPublic().getEncoded());
        issuedKeys.put(publicKey, pair.getPrivate());
        JsonObject data = new JsonObject();
        data.addProperty("publicKey", publicKey);
        return success(data);
    }

    private JsonObject login(JsonObject request) throws Exception {
        PrivateKey key = issuedKeys.remove(text(request, "public_key"));
        JsonObject user = findUser(text(request, "username"));
        if (key == null || user == null || !"password".equals(text(request, "grant_type"))) {
            return failure(CODE_WRONG_PASSWORD, "wrong user name or password");
        }
        String password;
        try {
            password = decrypt(key, text(request, "password"));
        } catch (Exception e) {
            return failure(CODE_WRONG_PASSWORD, "wrong user name or password");
        }
        if (!password.equals(text(user, "password"))) {
            return failure(CODE_WRONG_PASSWORD, "wrong user name or password");
        }
        Session session = new Session(text(user, "username"), text(user, "userId"), token());
        sessions.add(session);
        return success(issueTokens(session));
    }

    /** A text the client RSA-encrypted with the public key it was handed. */
    static String decrypt(PrivateKey key, String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    private JsonObject refresh(JsonObject request) {
        Session session = sessionsByRefresh.get(text(request, "refresh_token"));
        if (session == null || session.closed) {
            return failure(CODE_SESSION_CLOSED, "session closed");
        }
        sessionsByRefresh.remove(session.refreshToken);
        sessionsByAccess.remove(session.accessToken);
        return success(issueTokens(session));
    }

    private JsonObject issueTokens(Session session) {
        session.accessToken = token();
        session.refreshToken = token();
        session.expiresAt = System.currentTimeMillis() + TOKEN_LIFE_SECONDS * 1000L;
        sessionsByAccess.put(session.accessToken, session);
        sessionsByRefresh.put(session.refreshToken, session);
        JsonObject data = new JsonObject();
        data.addProperty("access_token", session.accessToken);
        data.addProperty("token_type", "bearer");
        data.addProperty("refresh_token", session.refreshToken);
        data.addProperty("expires_in", TOKEN_LIFE_SECONDS);
        data.addProperty("userId", session.userId);
        data.addProperty("magicId", session.magicId);
        return data;
    }

    private JsonObject keepalive(String authorization) {
        Session session = sessionOf(authorization);
        if (session == null || session.closed || session.expiresAt < System.currentTimeMillis()) {
            return failure(CODE_TOKEN_EXPIRED, "token expired");
        }
        session.keepalives++;
        return success(null);
    }

    private JsonObject logout(String authorization) {
        Session session = sessionOf(authorization);
        if (session != null) {
            session.closed = true;
            sessionsByAccess.remove(session.accessToken);
            sessionsByRefresh.remove(session.refreshToken);
        }
        return success(null);
    }

    private Session sessionOf(String authorization) {
        if (authorization == null || !authorization.startsWith("bearer ")) {
            return null;
        }
        return sessionsByAccess.get(authorization.substring("bearer ".length()));
    }

    Session authorized(String authorization) {
        Session session = sessionOf(authorization);
        return session == null || session.closed || session.expiresAt < System.currentTimeMillis() ? null : session;
    }

    private JsonObject dbSetting() {
        JsonObject module = new JsonObject();
        module.addProperty("moduleCode", "evo-event");
        module.addProperty("status", 3);
        JsonArray modules = new JsonArray();
        modules.add(module);
        JsonObject data = new JsonObject();
        data.add("moduleList", modules);
        return success(data);
    }

    // ---- tree ----

    /** All organizations, or the one asked for and those under it. */
    private JsonObject deviceOrg(JsonObject request) {
        String orgCode = text(request, "orgCode");
        JsonArray organizations = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("organizations")) {
            JsonObject org = element.getAsJsonObject();
            if (isUnder("organizations", "code", "parentCode", text(org, "code"), orgCode)) {
                organizations.add(organization(org));
            }
        }
        JsonObject data = new JsonObject();
        data.add("organizations", organizations);
        return success(data);
    }

    /**
     * Whether the list's entry of that code (under key) is the ancestor or lies under it, going up
     * through parentKey; every entry lies under an ancestor left empty.
     */
    boolean isUnder(String list, String key, String parentKey, String code, String ancestor) {
        if (ancestor == null || ancestor.isEmpty()) {
            return true;
        }
        while (code != null && !code.isEmpty()) {
            if (code.equals(ancestor)) {
                return true;
            }
            JsonObject entry = findBy(list, key, code);
            code = entry == null ? null : text(entry, parentKey);
        }
        return false;
    }

    private JsonObject organization(JsonObject org) {
        JsonArray devices = new JsonArray();
        JsonArray channels = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            if (!text(device, "ownerCode").equals(text(org, "code"))) {
                continue;
            }
            JsonObject deviceNode = new JsonObject();
            deviceNode.addProperty("id", text(device, "deviceCode"));
            deviceNode.addProperty("deviceCode", text(device, "deviceCode"));
            devices.add(deviceNode);
            for (JsonElement channelElement : device.getAsJsonArray("channels")) {
                JsonObject channel = channelElement.getAsJsonObject();
                JsonObject channelNode = new JsonObject();
                channelNode.addProperty("id", text(channel, "channelCode"));
                channelNode.addProperty("channelCode", text(channel, "channelCode"));
                channelNode.addProperty("deviceCode", text(device, "deviceCode"));
                channelNode.addProperty("ownerCode", text(org, "code"));
                channelNode.addProperty("parentNodeCode", "");
                channels.add(channelNode);
            }
        }
        JsonObject node = new JsonObject();
        node.addProperty("code", text(org, "code"));
        node.addProperty("parentCode", text(org, "parentCode"));
        node.addProperty("name", text(org, "name"));
        node.add("device", devices);
        node.add("channel", channels);
        return node;
    }

    /** The devices named, or else those of the organization named, each with its video channels. */
    private JsonObject deviceList(JsonObject request) {
        List<String> codes = new ArrayList<>();
        if (request.has("deviceCodes") && request.get("deviceCodes").isJsonArray()) {
            for (JsonElement code : request.getAsJsonArray("deviceCodes")) {
                codes.add(code.getAsString());
            }
        }
        String orgCode = text(request, "orgCode");
        JsonArray devices = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("devices")) {
            JsonObject device = element.getAsJsonObject();
            boolean named = codes.contains(text(device, "deviceCode"));
            if (named || (codes.isEmpty() && text(device, "ownerCode").equals(orgCode))) {
                devices.add(deviceEntry(device));
            }
        }
        JsonObject data = new JsonObject();
        data.add("devices", devices);
        return success(data);
    }

    private JsonObject deviceEntry(JsonObject device) {
        JsonArray channels = new JsonArray();
        for (JsonElement element : device.getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            JsonObject entry = new JsonObject();
            entry.addProperty("channelCode", text(channel, "channelCode"));
            entry.addProperty("channelSeq", channel.get("channelSeq").getAsInt());
            entry.addProperty("channelName", text(channel, "channelName"));
            entry.addProperty("channelType", "1");
            entry.addProperty("cameraType", text(channel, "cameraType"));
            entry.addProperty("capability", "0");
            entry.addProperty("isOnline", channel.get("isOnline").getAsInt());
            channels.add(entry);
        }
        JsonObject unitExt = new JsonObject();
        unitExt.addProperty("assistStream", 1);
        JsonObject unit = new JsonObject();
        unit.addProperty("unitType", 1);
        unit.addProperty("unitSeq", 0);
        unit.add("unitExt", unitExt);
        unit.add("channels", channels);
        JsonArray units = new JsonArray();
        units.add(unit);
        JsonObject entry = new JsonObject();
        for (String key : new String[]{"deviceCode", "deviceName", "ownerCode"}) {
            entry.addProperty(key, text(device, key));
        }
        for (String key : new String[]{"deviceCategory", "deviceType", "isOnline"}) {
            entry.addProperty(key, device.get(key).getAsInt());
        }
        entry.add("units", units);
        return entry;
    }

    /** The device's current media key, or no data when the device has none. */
    private JsonObject mediaVK(JsonObject data) {
        JsonObject device = findBy("devices", "deviceCode", text(data, "deviceCode"));
        if (device == null) {
            return brm(Integer.parseInt(CODE_NOT_FOUND), null);
        }
        return brm(0, device.has("vk") ? device.getAsJsonObject("vk") : null);
    }

    // ---- PTZ ----

    private JsonObject ptzOperation(JsonObject data) {
        if (findChannel(text(data, "channelId")) == null) {
            return failure(CODE_NOT_FOUND, "channel not found");
        }
        JsonObject result = new JsonObject();
        result.addProperty("result", "0");
        return success(result);
    }

    /** Moves to one of the channel's presets; a code the channel has no preset of is refused. */
    private JsonObject locatePreset(JsonObject data) {
        JsonObject channel = findChannel(text(data, "channelId"));
        if (channel != null) {
            for (JsonElement preset : channel.getAsJsonArray("presets")) {
                if (text(preset.getAsJsonObject(), "code").equals(text(data, "presetPointCode"))) {
                    return ptzOperation(data);
                }
            }
        }
        return failure(CODE_NOT_FOUND, "preset not found");
    }

    private JsonObject presetPoints(JsonObject data) {
        JsonObject channel = findChannel(text(data, "channelId"));
        if (channel == null) {
            return failure(CODE_NOT_FOUND, "channel not found");
        }
        JsonArray points = new JsonArray();
        for (JsonElement element : channel.getAsJsonArray("presets")) {
            JsonObject preset = element.getAsJsonObject();
            JsonObject point = new JsonObject();
            point.addProperty("presetPointCode", text(preset, "code"));
            point.addProperty("presetPointName", text(preset, "name"));
            points.add(point);
        }
        JsonObject result = new JsonObject();
        result.add("presetPoints", points);
        return success(result);
    }

    // ---- records ----

    /** One entry per day of the month ("yyyyMM"): "1" when a record of the channel starts that day. */
    private JsonObject monthRecordStatus(JsonObject data) {
        String month = text(data, "month");
        YearMonth yearMonth = YearMonth.of(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(4, 6)));
        List<String> days = new ArrayList<>(Collections.nCopies(yearMonth.lengthOfMonth(), "0"));
        for (JsonObject record : records(text(data, "channelId"))) {
            LocalDate day = LocalDateTime.parse(text(record, "startTime")).toLocalDate();
            if (YearMonth.from(day).equals(yearMonth)) {
                days.set(day.getDayOfMonth() - 1, "1");
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("days", String.join(",", days));
        return success(result);
    }

    /** The channel's records that overlap startTime..endTime (seconds), of the type asked ("0" any). */
    private JsonObject queryRecords(JsonObject data) {
        long start = Long.parseLong(text(data, "startTime"));
        long end = Long.parseLong(text(data, "endTime"));
        String type = text(data, "recordType");
        JsonArray found = new JsonArray();
        for (JsonObject record : records(text(data, "channelId"))) {
            long recordStart = seconds(text(record, "startTime"));
            long recordEnd = seconds(text(record, "endTime"));
            boolean typeMatches = type == null || type.isEmpty() || type.equals("0") || type.equals(text(record, "recordType"));
            if (recordStart < end && recordEnd > start && typeMatches) {
                JsonObject entry = new JsonObject();
                entry.addProperty("channelId", text(record, "channelId"));
                entry.addProperty("recordSource", "2".equals(text(data, "recordSource")) ? "2" : "3");
                entry.addProperty("recordType", text(record, "recordType"));
                entry.addProperty("startTime", String.valueOf(recordStart));
                entry.addProperty("endTime", String.valueOf(recordEnd));
                entry.addProperty("recordName", text(record, "recordName"));
                entry.addProperty("fileLength", text(record, "fileLength"));
                entry.addProperty("ssId", "1");
                entry.addProperty("diskId", "1");
                entry.addProperty("streamId", "1");
                found.add(entry);
            }
        }
        JsonObject result = new JsonObject();
        result.add("records", found);
        return success(result);
    }

    private List<JsonObject> records(String channelId) {
        List<JsonObject> found = new ArrayList<>();
        if (site.has("records")) {
            for (JsonElement element : site.getAsJsonArray("records")) {
                if (text(element.getAsJsonObject(), "channelId").equals(channelId)) {
                    found.add(element.getAsJsonObject());
                }
            }
        }
        return found;
    }

    /** Record times in the site file are local times of this machine. */
    public static long seconds(String localDateTime) {
        return LocalDateTime.parse(localDateTime).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    // ---- site and replies ----

    private JsonObject findUser(String userName) {
        return userName == null ? null : findBy("users", "username", userName);
    }

    JsonObject findBy(String list, String key, String value) {
        for (JsonElement element : site.getAsJsonArray(list)) {
            if (element.getAsJsonObject().has(key) && text(element.getAsJsonObject(), key).equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject findChannel(String channelCode) {
        for (JsonElement device : site.getAsJsonArray("devices")) {
            for (JsonElement channel : device.getAsJsonObject().getAsJsonArray("channels")) {
                if (text(channel.getAsJsonObject(), "channelCode").equals(channelCode)) {
                    return channel.getAsJsonObject();
                }
            }
        }
        return null;
    }

    static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private String token() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    static JsonObject success(JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", true);
        reply.addProperty("code", "0");
        reply.addProperty("errMsg", "");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }

    static JsonObject failure(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("success", false);
        reply.addProperty("code", code);
        reply.addProperty("errMsg", message);
        return reply;
    }

    /** The admin API's form: a numeric code and a description. */
    static JsonObject brm(int code, JsonObject data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("desc", code == 0 ? "success" : "not found");
        reply.add("data", data == null ? JsonNull.INSTANCE : data);
        return reply;
    }
}
