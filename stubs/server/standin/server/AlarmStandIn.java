// Stand-in for the platform's alarm, e-map, dictionary, push and MQ services, answering from the
// site file's keys alarms, faceAlarms, alarmTypes, alarmLinkPlans, ftp, emap, dictionaries and mq.
package standin.server;

import static standin.server.PlatformServer.text;
import static standin.server.PlatformServer.success;
import static standin.server.PlatformServer.failure;
import static standin.server.PlatformServer.brm;
import static standin.server.PlatformServer.CODE_NOT_FOUND;
import static standin.server.PlatformServer.CODE_TOKEN_EXPIRED;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * PlatformServer hands it every request; route answers those of these services and returns null
 * for the rest. Alarms handled and push and MQ subscriptions are kept for the server's life.
 */
public class AlarmStandIn {
    private static final Pattern EVENT = Pattern.compile("/evo-apigw/evo-event/[^/]+/(.+)");
    private static final Pattern LINKAGE = Pattern.compile("/evo-apigw/evo-linkage/[^/]+/app-push/(.+)");
    private static final String MAP = "/admin/API/BRM/Map/";
    private static final String BRM_ALARM = "/admin/API/BRM/Alarm/";
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject site;
    private final JsonArray alarms;
    private final MqBroker broker;
    /** Push status ("true"/"false") by the subsystem's domain code. */
    private final Map<String, String> pushStatus = new ConcurrentHashMap<>();
    /** MQ subscriptions by subsystem name: their monitors with the events asked for. */
    private final Map<String, JsonArray> subscriptions = new ConcurrentHashMap<>();

    public AlarmStandIn(JsonObject site) throws IOException {
        this.site = site;
        this.alarms = site.getAsJsonArray("alarms").deepCopy();
        this.broker = new MqBroker();
    }

    /** Publishes one of the site's alarms as the platform does when it occurs. */
    public int raiseAlarm(String alarmCode) {
        return publish("alarm", "alarm.msg", findAlarm(alarmCode));
    }

    /**
     * Publishes a notice (method and info) to every MQ monitor subscribed to all of its category
     * ("state", "business" or "alarm"). Returns how many clients got it.
     */
    public int publish(String category, String method, JsonElement info) {
        JsonObject message = new JsonObject();
        message.addProperty("method", method);
        message.add("info", info);
        int sent = 0;
        for (JsonArray monitors : subscriptions.values()) {
            for (JsonElement element : monitors) {
                JsonObject monitor = element.getAsJsonObject();
                for (JsonElement event : monitor.getAsJsonArray("events")) {
                    JsonObject wanted = event.getAsJsonObject();
                    if (category.equals(text(wanted, "category")) && wanted.get("subscribeAll").getAsInt() == 1) {
                        sent += broker.publish(text(monitor, "monitor"), message.toString());
                    }
                }
            }
        }
        return sent;
    }

    public void stop() {
        broker.stop();
    }

    /** The reply to a request of these services, or null when the path is not one of them. */
    public JsonObject route(URI uri, JsonObject request, boolean authorized) {
        String path = uri.getPath();
        Matcher event = EVENT.matcher(path);
        Matcher linkage = LINKAGE.matcher(path);
        boolean mine = event.matches() || linkage.matches() || path.startsWith(MAP)
                || path.equals("/admin/API/dictionarys") || path.equals("/evo-apigw/admin/API/BRM/Config/GetFtpConfigs")
                || path.equals("/evo-apigw/admin/API/BRM/Config/GetEmapInfo")
                || path.equals("/evo-apigw/admin/evo-event/getAllAlarmLinkRecord") || path.startsWith(BRM_ALARM)
                || path.equals("/evo-apigw" + BRM_ALARM + "GetAlarmFaceRecognitionInfo");
        if (!mine) {
            return null;
        }
        if (!authorized) {
            return failure(CODE_TOKEN_EXPIRED, "token invalid");
        }
        Map<String, String> query = query(uri);
        JsonObject data = request.has("data") && request.get("data").isJsonObject() ? request.getAsJsonObject("data") : new JsonObject();
        if (event.matches()) {
            switch (event.group(1)) {
                case "alarm-record/page/client":
                    return queryAlarms(request);
                case "alarm-record/stat":
                    return handleAlarm(request);
                case "alarm/types":
                    return success(alarmTypes());
                case "alarm-record/detail":
                    return alarmDetail(query.get("alarmCode"));
                case "alarm-record/picture":
                    return alarmPictures(query.get("alarmCode"));
                case "subscribe/mq-config":
                    return mqConfig();
                case "subscribe/mqinfo":
                    return subscribeMq(request, query.get("name"));
                default:
                    return null;
            }
        }
        if (linkage.matches()) {
            return push(linkage.group(1), request);
        }
        if (path.startsWith(MAP)) {
            return map(path.substring(MAP.length()), data);
        }
        switch (path.substring(path.indexOf(BRM_ALARM) < 0 ? 0 : path.indexOf(BRM_ALARM))) {
            case BRM_ALARM + "QueryAlarms":
                return brmAlarms(data, brmForm(alarms));
            case BRM_ALARM + "Face/QueryAlarms":
                return brmAlarms(data, site.getAsJsonArray("faceAlarms"));
            case BRM_ALARM + "GetAlarmFaceRecognitionInfo":
                return faceAlarmDetail(text(data, "alarmCode"));
            default:
                break;
        }
        switch (path) {
            case "/admin/API/dictionarys":
                return dictionary(query.get("dictionaryId"));
            case "/evo-apigw/admin/API/BRM/Config/GetFtpConfigs":
                return success(site.getAsJsonObject("ftp"));
            case "/evo-apigw/admin/API/BRM/Config/GetEmapInfo": {
                JsonObject info = new JsonObject();
                info.add("addr", site.getAsJsonObject("emap").get("addr"));
                return brm(0, info);
            }
            case "/evo-apigw/admin/evo-event/getAllAlarmLinkRecord": {
                JsonObject plans = new JsonObject();
                plans.add("alarmPlanList", site.getAsJsonArray("alarmLinkPlans"));
                return brm(0, plans);
            }
            default:
                return null;
        }
    }

    // ---- alarms ----

    /** The alarms matching the lists and type asked, newest first, one page of them. */
    private JsonObject queryAlarms(JsonObject request) {
        JsonArray matching = new JsonArray();
        for (int i = alarms.size() - 1; i >= 0; i--) {
            JsonObject alarm = alarms.get(i).getAsJsonObject();
            if (in(request, "nodeCodeList", alarm.get("nodeCode")) && in(request, "alarmTypeList", alarm.get("alarmType"))
                    && in(request, "handleStatList", alarm.get("handleStat")) && in(request, "alarmGrade", alarm.get("alarmGrade"))
                    && (request.get("alarmType").getAsInt() <= 0 || request.get("alarmType").equals(alarm.get("alarmType")))) {
                matching.add(alarm);
            }
        }
        int pageSize = request.get("pageSize").getAsInt();
        int pageNum = request.get("pageNum").getAsInt();
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i >= 0 && i < matching.size() && i < pageNum * pageSize; i++) {
            page.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("totalRows", matching.size());
        data.addProperty("totalPage", pageSize <= 0 ? 0 : (matching.size() + pageSize - 1) / pageSize);
        data.addProperty("currentPage", pageNum);
        data.addProperty("pageSize", pageSize);
        data.add("pageData", page);
        return success(data);
    }

    /** Whether the request's list (absent or empty: any) holds the value. */
    private static boolean in(JsonObject request, String list, JsonElement value) {
        if (!request.has(list) || !request.get(list).isJsonArray() || request.getAsJsonArray(list).size() == 0) {
            return true;
        }
        for (JsonElement element : request.getAsJsonArray(list)) {
            if (value != null && element.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private JsonObject handleAlarm(JsonObject request) {
        JsonObject alarm = findAlarm(text(request, "alarmCode"));
        if (alarm == null) {
            return failure(CODE_NOT_FOUND, "alarm not found");
        }
        alarm.add("handleStat", request.get("handleStat"));
        alarm.addProperty("handleUser", text(request, "handleUser"));
        alarm.addProperty("handleMessage", text(request, "handleMessage"));
        alarm.addProperty("handleDate", LocalDateTime.now().format(DATE));
        return success(new JsonObject());
    }

    private JsonObject alarmDetail(String alarmCode) {
        JsonObject alarm = findAlarm(alarmCode);
        return alarm == null ? failure(CODE_NOT_FOUND, "alarm not found") : success(alarm);
    }

    private JsonObject alarmPictures(String alarmCode) {
        JsonObject alarm = findAlarm(alarmCode);
        if (alarm == null) {
            return failure(CODE_NOT_FOUND, "alarm not found");
        }
        JsonObject data = new JsonObject();
        data.add("pictures", alarm.get("pictures"));
        return success(data);
    }

    private JsonObject findAlarm(String alarmCode) {
        for (JsonElement element : alarms) {
            if (text(element.getAsJsonObject(), "alarmCode").equals(alarmCode)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject alarmTypes() {
        JsonObject data = new JsonObject();
        data.add("alarmTypeTreeList", site.getAsJsonArray("alarmTypes"));
        return data;
    }

    /**
     * The admin API's alarm search: the alarms of searchInfo's channel in the handle states
     * asked, newest first, one page of them.
     */
    private JsonObject brmAlarms(JsonObject data, JsonArray all) {
        JsonObject search = data.getAsJsonObject("searchInfo");
        JsonObject page = data.getAsJsonObject("pageInfo");
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : all) {
            JsonObject alarm = element.getAsJsonObject();
            if (text(alarm, "channelId").equals(text(search, "channelId")) && in(search, "handleStatus", alarm.get("handleStatus"))) {
                matching.add(alarm);
            }
        }
        matching.sort((a, b) -> Long.compare(Long.parseLong(text(b, "alarmDate")), Long.parseLong(text(a, "alarmDate"))));
        int pageSize = Integer.parseInt(text(page, "pageSize"));
        int from = (Integer.parseInt(text(page, "pageNo")) - 1) * pageSize;
        JsonArray found = new JsonArray();
        for (int i = from; i < matching.size() && i < from + pageSize; i++) {
            found.add(matching.get(i));
        }
        JsonObject result = new JsonObject();
        result.add("alarms", found);
        return brm(0, result);
    }

    /** The alarms as the admin API gives them: text fields, dates in seconds, its handle codes. */
    private static JsonArray brmForm(JsonArray alarms) {
        String[] handleStatus = {"0", "5", "2", "3", "3"};
        JsonArray converted = new JsonArray();
        for (JsonElement element : alarms) {
            JsonObject alarm = element.getAsJsonObject();
            String node = text(alarm, "nodeCode");
            JsonObject entry = new JsonObject();
            entry.addProperty("alarmCode", text(alarm, "alarmCode"));
            entry.addProperty("alarmDate", String.valueOf(LocalDateTime.parse(text(alarm, "alarmDate"), DATE).atZone(ZoneId.systemDefault()).toEpochSecond()));
            for (String key : new String[]{"alarmGrade", "alarmStatus", "alarmType", "handleUser", "handleDate", "handleMessage"}) {
                entry.addProperty(key, text(alarm, key));
            }
            entry.addProperty("handleStatus", handleStatus[alarm.get("handleStat").getAsInt()]);
            entry.addProperty("deviceCode", node.split("\\$")[0]);
            entry.addProperty("channelId", node.contains("$") ? node : "");
            entry.addProperty("channelName", text(alarm, "alarmPosition"));
            entry.addProperty("deviceName", text(alarm, "alarmPosition"));
            JsonArray pictures = alarm.getAsJsonArray("pictures");
            List<String> urls = new ArrayList<>();
            for (JsonElement picture : pictures) {
                urls.add(picture.getAsString());
            }
            entry.addProperty("picture", String.join(";", urls));
            converted.add(entry);
        }
        return converted;
    }

    private JsonObject faceAlarmDetail(String alarmCode) {
        for (JsonElement element : site.getAsJsonArray("faceAlarms")) {
            JsonObject alarm = element.getAsJsonObject();
            if (text(alarm, "alarmCode").equals(alarmCode)) {
                JsonObject data = alarm.getAsJsonObject("faceRecognition").deepCopy();
                data.addProperty("alarmCode", alarmCode);
                data.addProperty("alarmTime", text(alarm, "alarmDate"));
                return success(data);
            }
        }
        return failure(CODE_NOT_FOUND, "alarm not found");
    }

    // ---- MQ ----

    private JsonObject mqConfig() {
        JsonObject data = site.getAsJsonObject("mq").deepCopy();
        data.addProperty("serverURIs", broker.getServerURI());
        return success(data);
    }

    /** A body subscribes its subsystem's monitors; a request without one (DELETE ?name=) ends them. */
    private JsonObject subscribeMq(JsonObject request, String name) {
        if (request.has("param")) {
            JsonObject param = request.getAsJsonObject("param");
            subscriptions.put(text(param.getAsJsonObject("subsystem"), "name"), param.getAsJsonArray("monitors"));
        } else {
            subscriptions.remove(name);
        }
        return success(null);
    }

    // ---- push ----

    private JsonObject push(String call, JsonObject request) {
        if (call.equals("device/item")) {
            return success(null);
        }
        if (call.equals("subscribe")) {
            JsonObject param = request.getAsJsonObject("param");
            String magic = text(param.getAsJsonObject("subsystem"), "magic");
            pushStatus.put(magic.substring(0, magic.indexOf('.')), param.get("pushStatus").getAsString());
            return success(null);
        }
        if (call.startsWith("subscribe/order/")) {
            JsonObject data = new JsonObject();
            data.addProperty("pushStatus", pushStatus.getOrDefault(call.substring("subscribe/order/".length()), "false"));
            return success(data);
        }
        return null;
    }

    // ---- dictionary ----

    private JsonObject dictionary(String dictionaryId) {
        JsonObject dictionaries = site.getAsJsonObject("dictionaries");
        if (dictionaryId == null || !dictionaries.has(dictionaryId)) {
            return failure(CODE_NOT_FOUND, "dictionary not found");
        }
        JsonObject data = new JsonObject();
        data.add("dictionaries", dictionaries.get(dictionaryId));
        return success(data);
    }

    // ---- e-map ----

    private JsonObject map(String call, JsonObject data) {
        JsonObject emap = site.getAsJsonObject("emap");
        switch (call) {
            case "GetAllGisChannels": {
                JsonObject result = new JsonObject();
                result.add("channels", channelsIn(text(data, "geomBBOX"), text(data, "mapId")));
                return brm(0, result);
            }
            case "GetAllChannelsCount": {
                JsonObject result = new JsonObject();
                result.addProperty("count", channelsIn(text(data, "geomBBOX"), "").size());
                return brm(0, result);
            }
            case "GetGisChannel":
                for (JsonElement element : emap.getAsJsonArray("channels")) {
                    if (text(element.getAsJsonObject(), "channelId").equals(text(data, "channelId"))) {
                        return brm(0, element.getAsJsonObject());
                    }
                }
                return brm(Integer.parseInt(CODE_NOT_FOUND), null);
            case "GetBitMapInfos": {
                JsonObject result = new JsonObject();
                result.add("bitMaps", emap.getAsJsonArray("bitMaps"));
                return brm(0, result);
            }
            default:
                return null;
        }
    }

    /** Channels of the map (empty: the GIS map) inside bbox "minX,minY,maxX,maxY" (empty: all). */
    private JsonArray channelsIn(String bbox, String mapId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : site.getAsJsonObject("emap").getAsJsonArray("channels")) {
            JsonObject channel = element.getAsJsonObject();
            if (!text(channel, "mapId").equals(mapId == null ? "" : mapId)) {
                continue;
            }
            if (bbox != null && !bbox.isEmpty()) {
                String[] box = bbox.split(",");
                double x = channel.get("gpsX").getAsDouble();
                double y = channel.get("gpsY").getAsDouble();
                if (x < Double.parseDouble(box[0]) || y < Double.parseDouble(box[1])
                        || x > Double.parseDouble(box[2]) || y > Double.parseDouble(box[3])) {
                    continue;
                }
            }
            found.add(channel);
        }
        return found;
    }

    // ---- replies ----

    static Map<String, String> query(URI uri) {
        Map<String, String> values = new HashMap<>();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int at = pair.indexOf('=');
                try {
                    values.put(pair.substring(0, at), URLDecoder.decode(pair.substring(at + 1), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return values;
    }
}
