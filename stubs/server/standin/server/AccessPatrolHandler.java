// Stand-in for the platform's door access, video intercom, favourites, patrol and account calls,
// answering from (and changing) the site data of the PlatformServer it serves for.
package standin.server;

import static standin.server.PlatformServer.text;
import static standin.server.PlatformServer.success;
import static standin.server.PlatformServer.failure;
import static standin.server.PlatformServer.decrypt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Times on the wire are epoch seconds; in the site file they are local times, as for records.
 * A call naming a door, person, channel, device, task or tag the site does not hold fails with
 * {@link PlatformServer#CODE_NOT_FOUND}.
 */
public class AccessPatrolHandler {
    /** Password change refused: the old password does not match. */
    public static final String CODE_OLD_PASSWORD_WRONG = "28110070";

    private final PlatformServer server;
    private final JsonObject site;

    public AccessPatrolHandler(PlatformServer server) {
        this.server = server;
        this.site = server.site;
    }

    /** The door's status as last set: "1" open, "0" closed; null for a door the site lacks. */
    public static String doorStatus(PlatformServer server, String channelId) {
        JsonObject door = server.findBy("doors", "channelId", channelId);
        return door == null ? null : text(door, "status");
    }

    /** How often the intercom device's door was opened. */
    public static int doorOpenings(PlatformServer server, String deviceCode) {
        return server.findBy("intercoms", "deviceCode", deviceCode).get("doorOpened").getAsInt();
    }

    /** The reply to a call of this part, or null when the call is not one of them. */
    public JsonObject route(HttpExchange exchange, String path, JsonObject request, String authorization) throws Exception {
        String method = exchange.getRequestMethod();
        Map<String, String> query = AlarmStandIn.query(exchange.getRequestURI());
        String call = path.replaceFirst("^/evo-apigw", "").replaceFirst("/evo-(brm|oauth|jpatrol)/[^/]+/", "/$1/");
        if (!call.startsWith("/OBMS/") && !call.startsWith("/admin/API/") && !call.startsWith("/vims/")
                && !call.startsWith("/jpatrol/") && !call.startsWith("/brm/") && !call.startsWith("/oauth/")) {
            return null;
        }
        PlatformServer.Session session = server.authorized(authorization);
        if (session == null) {
            return failure(PlatformServer.CODE_TOKEN_EXPIRED, "token invalid");
        }
        switch (method + " " + call) {
            case "POST /OBMS/accessControl/door/control":
                return controlDoor(request);
            case "GET /OBMS/accessControl/door/globalControl/control":
                return success(object("status", site.getAsJsonObject("globalControl").get("status")));
            case "POST /OBMS/accessControl/door/globalControl/control":
                site.getAsJsonObject("globalControl").add("status", request.get("status"));
                return success(null);
            case "POST /OBMS/accessControl/door/globalControl/config":
                site.getAsJsonObject("globalControl").add("channelIds", request.get("channelId"));
                return success(null);
            case "GET /OBMS/accessControl/personList":
                return personList(query);
            case "GET /OBMS/accessControl/department/tree":
                return departmentTree(query.get("departmentId"));
            case "POST /OBMS/accessControl/personList/pic":
                return personPictures(request);
            case "DELETE /OBMS/accessControl/person":
                return deletePersons(query.get("personIds"));
            case "POST /admin/API/log/accessControl":
                return accessLog(request);
            case "POST /OBMS/vtalk/callLogList":
                return callLog(request);
            case "GET /vims/device/list":
                return intercoms(query);
            case "POST /vims/api/evo/call/opendoor":
                return openIntercomDoor(request);
            case "GET /admin/API/devicesManager/collection/organizations":
                return favoriteFolders();
            case "GET /admin/API/devicesManager/collection/channels":
                return favoriteChannels(query);
            case "POST /admin/API/devicesManager/collection/channels":
                return addFavoriteChannels(request);
            case "POST /jpatrol/record/tasks":
                return patrolTasks(request);
            case "POST /jpatrol/record/tasks/detail":
                return patrolTask(request);
            case "POST /jpatrol/nfc":
                return addNfcTag(request);
            case "PUT /jpatrol/nfc":
                return changeNfcTag(request);
            case "POST /jpatrol/record/nfcswing":
                return swingNfcTag(request);
            case "GET /brm/user/get-menus":
                return menus(session);
            case "GET /brm/resources-info/get-resource":
                return success(site.getAsJsonObject("appPackage"));
            case "POST /oauth/oauth/change/password":
                return changePassword(request);
            case "GET /admin/API/vtalk/phone/user/subscribe/status":
                return success(object("subscribeStatus", phoneUser(session).get("subscribeStatus")));
            case "PUT /admin/API/vtalk/phone/user/subscribe/status":
                phoneUser(session).add("subscribeStatus", request.get("subscribeStatus"));
                return success(null);
            case "POST /admin/API/vtalk/phone/user/device/token":
                phoneUser(session).add("deviceToken", request.get("deviceToken"));
                return success(null);
            default:
                break;
        }
        String[] parts = call.split("/");
        String last = parts[parts.length - 1];
        if (method.equals("GET") && call.startsWith("/OBMS/accessControl/person/")) {
            return person(last);
        }
        if (method.equals("GET") && call.startsWith("/admin/API/resource/videoRealation/")) {
            return videoRelations(last);
        }
        if (method.equals("GET") && call.startsWith("/admin/API/server/serviceStatus/")) {
            JsonObject service = server.findBy("services", "serviceName", URLDecoder.decode(last, "UTF-8"));
            return service == null ? failure(PlatformServer.CODE_NOT_FOUND, "no such service") : success(service);
        }
        if (method.equals("GET") && call.startsWith("/jpatrol/nfc/")) {
            JsonObject tag = server.findBy("nfcTags", "id", last);
            return tag == null ? failure(PlatformServer.CODE_NOT_FOUND, "no such tag") : success(tag);
        }
        if (method.equals("GET") && call.startsWith("/brm/user/")) {
            JsonObject person = server.findBy("patrolPersons", "userCode", last);
            return person == null ? failure(PlatformServer.CODE_NOT_FOUND, "no such user") : success(object("personId", person.get("personId")));
        }
        return null;
    }

    // ---- door access ----

    private JsonObject controlDoor(JsonObject request) {
        JsonObject door = server.findBy("doors", "channelId", text(request, "channelId"));
        if (door == null) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such door");
        }
        door.addProperty("status", text(request, "status"));
        return success(null);
    }

    /** A page of the persons of the department asked for and those under it. */
    private JsonObject personList(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("persons")) {
            JsonObject person = element.getAsJsonObject();
            if (server.isUnder("departments", "id", "parentId", text(person, "departmentId"), query.get("departmentId"))) {
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"personId", "roomId", "firstName", "lastName", "departmentId", "gender", "cardType"}) {
                    entry.add(key, person.get(key));
                }
                entry.add("cardNo", person.get("cardNo"));
                entry.addProperty("hasFinger", person.get("fingerPrints").getAsInt() > 0 ? "1" : "0");
                found.add(entry);
            }
        }
        return page(found, query.get("page"), query.get("pagesize"));
    }

    private JsonObject person(String personId) {
        JsonObject person = server.findBy("persons", "personId", personId);
        if (person == null) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such person");
        }
        JsonObject baseInfo = new JsonObject();
        for (String key : new String[]{"personId", "firstName", "lastName", "departmentId", "gender", "cardType", "roomId"}) {
            baseInfo.add(key, person.get(key));
        }
        JsonObject details = new JsonObject();
        details.add("tel", person.get("tel"));
        details.add("email", person.get("email"));
        details.add("initialTime", person.get("initialTime"));
        details.add("expireTime", person.get("expireTime"));
        JsonArray cards = new JsonArray();
        for (JsonElement cardNo : person.getAsJsonArray("cardNo")) {
            cards.add(object("cardNo", cardNo));
        }
        JsonArray fingerPrints = new JsonArray();
        for (int i = 0; i < person.get("fingerPrints").getAsInt(); i++) {
            fingerPrints.add(object("name", new JsonPrimitive("finger " + (i + 1))));
        }
        JsonObject authentication = new JsonObject();
        authentication.add("cards", cards);
        authentication.add("fingerPrints", fingerPrints);
        JsonObject data = new JsonObject();
        data.add("baseInfo", baseInfo);
        data.add("details", details);
        data.add("authentication", authentication);
        data.add("accessRight", object("channelId", person.get("doorChannelIds")));
        return success(data);
    }

    /** The departments directly under the one asked for, with the count of theirs. */
    private JsonObject departmentTree(String departmentId) {
        JsonObject parent = server.findBy("departments", "id", departmentId);
        if (parent == null) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such department");
        }
        JsonArray nodes = new JsonArray();
        for (JsonObject department : children(departmentId)) {
            JsonObject node = new JsonObject();
            node.add("id", department.get("id"));
            node.add("name", department.get("name"));
            node.add("parentId", department.get("parentId"));
            node.add("parentName", parent.get("name"));
            node.addProperty("childNum", String.valueOf(children(text(department, "id")).size()));
            nodes.add(node);
        }
        return success(object("departmentNodes", nodes));
    }

    private List<JsonObject> children(String departmentId) {
        List<JsonObject> children = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("departments")) {
            if (departmentId.equals(text(element.getAsJsonObject(), "parentId"))) {
                children.add(element.getAsJsonObject());
            }
        }
        return children;
    }

    private JsonObject personPictures(JsonObject request) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement personId : request.getAsJsonArray("personId")) {
            JsonObject person = server.findBy("persons", "personId", personId.getAsString());
            if (person != null) {
                JsonObject entry = object("personId", person.get("personId"));
                entry.add("pic", person.get("pic"));
                found.add(entry);
            }
        }
        return page(found, text(request, "page"), text(request, "pagesize"));
    }

    private JsonObject deletePersons(String personIds) {
        JsonArray persons = site.getAsJsonArray("persons");
        for (String personId : personIds.split(",")) {
            JsonObject person = server.findBy("persons", "personId", personId);
            if (person == null) {
                return failure(PlatformServer.CODE_NOT_FOUND, "no such person");
            }
            persons.remove(person);
        }
        return success(null);
    }

    /** Records from beginTime to endTime (seconds), of the doors, event and person asked for. */
    private JsonObject accessLog(JsonObject request) {
        long begin = Long.parseLong(text(request, "beginTime"));
        long end = Long.parseLong(text(request, "endTime"));
        List<String> channelIds = strings(request.get("channelIds"));
        JsonArray records = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("accessLogs")) {
            JsonObject log = element.getAsJsonObject();
            long time = PlatformServer.seconds(text(log, "time"));
            if (time < begin || time > end || (!channelIds.isEmpty() && !channelIds.contains(text(log, "channelId")))
                    || !matches(request, "eventType", log, "eventType") || !matches(request, "subeventType", log, "subeventType")
                    || !matches(request, "personNum", log, "personId")) {
                continue;
            }
            JsonObject door = server.findBy("doors", "channelId", text(log, "channelId"));
            JsonObject person = server.findBy("persons", "personId", text(log, "personId"));
            JsonObject record = new JsonObject();
            record.addProperty("time", String.valueOf(time));
            for (String key : new String[]{"channelId", "eventType", "subeventType", "personId", "inOut", "carNum"}) {
                record.add(key, log.get(key));
            }
            record.add("channelName", door.get("name"));
            record.add("deviceName", door.get("deviceName"));
            if (person != null) {
                record.add("firstName", person.get("firstName"));
                record.add("lastName", person.get("lastName"));
            }
            records.add(record);
        }
        return success(object("records", records));
    }

    private JsonObject videoRelations(String doorId) {
        JsonObject door = server.findBy("doors", "channelId", doorId);
        if (door == null) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such door");
        }
        JsonArray relations = new JsonArray();
        for (JsonElement deviceId : door.getAsJsonArray("videoIds")) {
            relations.add(object("deviceId", deviceId));
        }
        JsonObject data = object("soureceId", door.get("channelId"));
        data.add("realations", relations);
        return success(data);
    }

    // ---- video intercom ----

    /** Calls of the devices asked for (all when none) from callStartTime to callEndTime. */
    private JsonObject callLog(JsonObject request) {
        List<String> deviceCodes = strings(request.get("deviceCodes"));
        String from = text(request, "callStartTime");
        String to = text(request, "callEndTime");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("callLogs")) {
            JsonObject call = element.getAsJsonObject();
            long time = PlatformServer.seconds(text(call, "callTime"));
            if ((!deviceCodes.isEmpty() && !deviceCodes.contains(text(call, "deviceCode")))
                    || (from != null && time < Long.parseLong(from)) || (to != null && time > Long.parseLong(to))) {
                continue;
            }
            int talkTime = call.get("talkTime").getAsInt();
            JsonObject entry = new JsonObject();
            for (String key : new String[]{"id", "callNumber", "callType", "endState"}) {
                entry.add(key, call.get(key));
            }
            entry.add("deviceName", server.findBy("intercoms", "deviceCode", text(call, "deviceCode")).get("deviceName"));
            entry.addProperty("callTime", String.valueOf(time));
            entry.addProperty("talkTime", String.valueOf(talkTime));
            entry.addProperty("formatTalkTime", String.format("%02d:%02d:%02d", talkTime / 3600, talkTime / 60 % 60, talkTime % 60));
            found.add(entry);
        }
        return page(found, text(request, "page"), text(request, "pagesize"));
    }

    private JsonObject intercoms(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("intercoms")) {
            JsonObject device = element.getAsJsonObject().deepCopy();
            device.remove("doorOpened");
            found.add(device);
        }
        return page(found, query.get("pageNum"), query.get("pageSize"));
    }

    private JsonObject openIntercomDoor(JsonObject request) {
        JsonObject device = server.findBy("intercoms", "deviceCode", text(request, "deviceCode"));
        if (device == null) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such device");
        }
        device.addProperty("doorOpened", device.get("doorOpened").getAsInt() + 1);
        return success(null);
    }

    // ---- favourites ----

    private JsonObject favoriteFolders() {
        JsonArray results = new JsonArray();
        for (JsonElement element : site.getAsJsonArray("favoriteFolders")) {
            JsonObject folder = element.getAsJsonObject().deepCopy();
            int channels = inFolder(text(folder, "orgCode")).size();
            folder.addProperty("hasData", channels > 0);
            folder.addProperty("childNum", channels);
            results.add(folder);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", results.size());
        data.add("results", results);
        return success(data);
    }

    private List<JsonObject> inFolder(String orgCode) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("favoriteChannels")) {
            if (text(element.getAsJsonObject(), "orgCode").equals(orgCode)) {
                found.add(element.getAsJsonObject());
            }
        }
        return found;
    }

    /** A page of the folder's channels, named and stated as the site's devices have them. */
    private JsonObject favoriteChannels(Map<String, String> query) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject favorite : inFolder(query.get("orgCode"))) {
            JsonObject channel = server.findChannel(text(favorite, "channelCode"));
            JsonObject entry = favorite.deepCopy();
            entry.add("channelName", channel.get("channelName"));
            entry.add("cameraType", channel.get("cameraType"));
            entry.add("state", channel.get("isOnline"));
            found.add(entry);
        }
        JsonObject page = page(found, query.get("page"), query.get("pageSize"));
        JsonObject data = page.getAsJsonObject("data");
        data.add("results", data.remove("pageData"));
        return page;
    }

    private JsonObject addFavoriteChannels(JsonObject request) {
        JsonArray favorites = site.getAsJsonArray("favoriteChannels");
        for (JsonElement element : request.getAsJsonArray("data")) {
            JsonObject entry = element.getAsJsonObject();
            String channelCode = text(entry, "channelCode");
            if (server.findChannel(channelCode) == null || server.findBy("favoriteFolders", "orgCode", text(entry, "orgCode")) == null) {
                return failure(PlatformServer.CODE_NOT_FOUND, "no such channel or folder");
            }
            if (!inFolder(text(entry, "orgCode")).stream().anyMatch(f -> text(f, "channelCode").equals(channelCode))) {
                JsonObject favorite = object("orgCode", entry.get("orgCode"));
                favorite.addProperty("channelCode", channelCode);
                favorite.add("deviceCode", entry.get("deviceCode"));
                favorite.add("unitType", entry.get("unitType"));
                favorites.add(favorite);
            }
        }
        return success(null);
    }

    // ---- patrol ----

    /** A page of the user's tasks, of the status asked for when it is one. */
    private JsonObject patrolTasks(JsonObject request) {
        String stat = text(request, "stat");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : site.getAsJsonArray("patrolTasks")) {
            JsonObject task = element.getAsJsonObject();
            if (strings(task.get("userIds")).contains(text(request, "userId"))
                    && (stat == null || !stat.matches("\\d+") || stat.equals(text(task, "stat")))) {
                JsonObject entry = task.deepCopy();
                entry.remove("routes");
                entry.remove("userIds");
                found.add(entry);
            }
        }
        JsonObject reply = page(found, text(request, "pageNum"), text(request, "pageSize"));
        JsonObject data = reply.getAsJsonObject("data");
        int pageSize = Integer.parseInt(text(request, "pageSize"));
        data.addProperty("totalRows", found.size());
        data.addProperty("pageSize", pageSize);
        data.addProperty("currentPage", Integer.parseInt(text(request, "pageNum")));
        data.addProperty("totalPage", (found.size() + pageSize - 1) / pageSize);
        return reply;
    }

    private JsonObject patrolTask(JsonObject request) {
        JsonObject task = server.findBy("patrolTasks", "id", text(request, "recordId"));
        if (task == null || !strings(task.get("userIds")).contains(text(request, "userId"))) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such task");
        }
        JsonObject data = task.deepCopy();
        data.remove("userIds");
        return success(data);
    }

    private JsonObject addNfcTag(JsonObject request) {
        JsonArray tags = site.getAsJsonArray("nfcTags");
        JsonObject tag = object("id", new JsonPrimitive(String.valueOf(tags.size() + 1)));
        tag.add("code", request.get("code"));
        tag.add("name", request.get("name"));
        tags.add(tag);
        return success(null);
    }

    private JsonObject changeNfcTag(JsonObject request) {
        JsonObject tag = server.findBy("nfcTags", "id", text(request, "id"));
        if (tag == null) {
            return failure(PlatformServer.CODE_NOT_FOUND, "no such tag");
        }
        tag.add("code", request.get("code"));
        tag.add("name", request.get("name"));
        return success(null);
    }

    private JsonObject swingNfcTag(JsonObject request) {
        return server.findBy("nfcTags", "code", text(request, "code")) == null
                ? failure(PlatformServer.CODE_NOT_FOUND, "no such tag") : success(null);
    }

    // ---- account ----

    private JsonObject menus(PlatformServer.Session session) {
        JsonObject rights = server.findBy("menuRights", "userId", session.userId);
        return success(object("value", rights == null ? new JsonArray() : rights.get("menus")));
    }

    private JsonObject phoneUser(PlatformServer.Session session) {
        return server.findBy("phoneUsers", "userId", session.userId);
    }

    /** Both passwords come RSA-encrypted with the public key the client was handed for it. */
    private JsonObject changePassword(JsonObject request) throws Exception {
        PrivateKey key = server.issuedKeys.remove(text(request, "public_key"));
        JsonObject user = server.findBy("users", "username", text(request, "loginName"));
        if (key == null || user == null) {
            return failure(PlatformServer.CODE_WRONG_PASSWORD, "wrong user name or password");
        }
        if (!decrypt(key, text(request, "oldLoginPass")).equals(text(user, "password"))) {
            return failure(CODE_OLD_PASSWORD_WRONG, "old password wrong");
        }
        user.addProperty("password", decrypt(key, text(request, "loginPass")));
        return success(null);
    }

    // ---- site and replies ----

    /** True when the request leaves the filter empty or names the log's value. */
    private static boolean matches(JsonObject request, String filter, JsonObject log, String key) {
        String wanted = text(request, filter);
        return wanted == null || wanted.isEmpty() || wanted.equals(text(log, key));
    }

    private static List<String> strings(JsonElement array) {
        List<String> strings = new ArrayList<>();
        if (array != null && array.isJsonArray()) {
            for (JsonElement element : array.getAsJsonArray()) {
                strings.add(element.getAsString());
            }
        }
        return strings;
    }

    /** The page (from 1; default 1 of 20) as data {totalCount, nextPage, pageData}. */
    private static JsonObject page(List<JsonObject> all, String page, String size) {
        int pageNo = page == null ? 1 : Integer.parseInt(page);
        int pageSize = size == null ? 20 : Integer.parseInt(size);
        JsonArray pageData = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(all.size(), pageNo * pageSize); i++) {
            pageData.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalCount", String.valueOf(all.size()));
        data.addProperty("nextPage", String.valueOf(pageNo * pageSize < all.size() ? pageNo + 1 : 0));
        data.add("pageData", pageData);
        return success(data);
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }
}
