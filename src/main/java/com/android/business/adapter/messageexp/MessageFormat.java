/*
 * Turns platform push messages in JSON into JSON strings keyed by a PushMessageCode command value.
 * The public format(String) parses the message and reads its method name. It hands each notice
 * under "info" to a private switch that picks a handler for that method, and most legacy "vms."
 * names share a handler with their _EVO counterpart. Handlers either build a new object with a
 * "cmd" code and renamed fields, or add "cmd" to the incoming notice and pass it on whole; several
 * return null, which drops the notice. One static flag, set through setSubscribeAlarm, gates alarm
 * messages for every caller, and a user.offline notice for client type 3 wakes the HeartBeatImp
 * heartbeat instead of producing output.
 */
package com.android.business.adapter.messageexp;

import android.text.TextUtils;

import com.android.business.adapter.userexp.HeartBeatImp;
import com.android.business.common.PushMessageCode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFormat {
    private static final int CMD_BASE = 100000;

    private static final int GROUP_BASE_LENGTH = 3;


    /**
     * Class-wide switch that the private format reads on each vms.alarm.msg or alarm.msg notice.
     * It starts true, so alarms pass through until setSubscribeAlarm(false) is called.
     * Alarm-picture and alarm-handle notices are not gated by it.
     */
    private static boolean isSubscribeAlarmNotify = true;

    /**
     * Key under which the handlers write their PushMessageCode value. notifyCallLog writes the
     * same text as a literal, so changing one without the other would give outputs two different
     * keys.
     */
    private static final String JSON_CMD = "cmd";

    /**
     * Most legacy vms. names below are paired with an _EVO name, and format routes both names of a
     * pair to the same handler; the user online status pair is the exception noted below.
     */
    public static final String NOTIFY_addOrg = "vms.addOrg";

    public static final String NOTIFY_addOrg_EVO = "org.add";

    public static final String NOTIFY_deleteOrg = "vms.deleteOrg";

    public static final String NOTIFY_deleteOrg_EVO = "org.delete";

    public static final String NOTIFY_modifyOrg = "vms.modifyOrg";

    public static final String NOTIFY_modifyOrg_EVO = "org.update";

    public static final String NOTIFY_moveOrg = "vms.moveOrg";

    public static final String NOTIFY_moveOrg_EVO = "org.move";

    public static final String NOTIFY_addDev = "vms.addDev";

    public static final String NOTIFY_addDev_EVO = "device.add";

    public static final String NOTIFY_deleteDev = "vms.deleteDev";

    public static final String NOTIFY_deleteDev_EVO = "device.delete";

    public static final String NOTIFY_modifyDev = "vms.modifyDev";

    public static final String NOTIFY_modifyDev_EVO = "device.update";

    public static final String NOTIFY_moveDev = "vms.moveDev";

    public static final String NOTIFY_moveDev_EVO = "device.move";

    public static final String NOTIFY_notifyDeviceStatus = "vms.notifyDeviceStatus";

    public static final String NOTIFY_notifyDeviceStatus_EVO = "node.status";

    public static final String NOTIFY_notifyDevChannelStatus = "vms.notifyDevChannelStatus";

    public static final String NOTIFY_addUser = "vms.addUser";

    public static final String NOTIFY_addUser_EVO = "user.add";

    public static final String NOTIFY_deleteUser = "vms.deleteUser";

    public static final String NOTIFY_deleteUser_EVO = "user.delete";

    public static final String NOTIFY_notifyUserOnlineStatus = "vms.notifyUserOnlineStatus";

    /**
     * Same text as NOTIFY_USER_OFFLINE, so a user.offline message reaches notifyUserOffline rather
     * than notifyUserOnlineStatus. The switch can name only one of the two constants, because
     * duplicate case labels do not compile.
     */
    public static final String NOTIFY_notifyUserOnlineStatus_EVO = "user.offline";

    public static final String NOTIFY_notifyUserState = "vms.notifyUserState";

    public static final String NOTIFY_notifyUserPassword = "vms.notifyUserPassword";

    public static final String NOTIFY_notifyUserRole = "vms.notifyUserRole";

    public static final String NOTIFY_notifyUserOverDate = "vms.notifyUserOverDate";

    public static final String NOTIFY_notifyLockUser = "vms.notifyLockUser";

    public static final String NOTIFY_notifyDevLocation = "vms.notifyDevLocation";

    public static final String NOTIFY_notifyChnLocationDetail = "vms.notifyChnLocationDetail";

    public static final String NOTIFY_addCallLog = "vms.addCallLog";

    public static final String NOTIFY_updateCustomAlarmType = "vms.updateCustomAlarmType";

    public static final String NOTIFY_notifyPTZLockStatus = "vms.notifyPTZLockStatus";

    public static final String NOTIFY_notifySyncTime = "vms.notifySyncTime";

    public static final String NOTIFY_notifyChannelVisibleArea = "vms.notifyChannelVisibleArea";

    public static final String NOTIFY_notifyBitmapInfo = "vms.notifyBitmapInfo";

    public static final String NOTIFY_LICENSE_EXPIRED = "vms.notifyLicenseExpired";

    /**
     * Both alarm names reach getAlarmString, and only while isSubscribeAlarmNotify is true.
     */
    public static final String NOTIFY_ALARM_MESSAGE = "vms.alarm.msg";
    public static final String NOTIFY_ALARM_MESSAGE_EVO = "alarm.msg";
    public static final String NOTIFY_ALARM_HANDLE = "vms.handleAlarm";

    public static final String NOTIFY_ALARM_PICTURE = "vms.notifyAlarmPicture";

    /**
     * These four names and NOTIFY_notifyUserRole all produce the same role-changed command, which
     * carries no field from the notice.
     */
    public static final String NOTIFY_updateRole_EVO = "role.update";
    public static final String NOTIFY_updateUSER_EVO = "user.update";
    public static final String NOTIFY_addRole_EVO = "role.add";
    public static final String NOTIFY_deleteRole_EVO = "role.delete";

    public static final String NOTIFY_JIP_TASK_MESSAGE = "patrolRecord";

    public static final String NOTIFY_updatePersonType = "vms.updatePersonType";

    public static final String NOTIFY_DOOR_ACCESSSTATUS = "vms.doorAccessStatus";

    public static final String NOTIFY_DOOR_ACCESSRECORD = "vms.doorAccessRecord";

    public static final String NOTIFY_FACE_INFO = "vms.notifyFaceInfo";

    public static final String NOTIFY_CHANGE_CLOUD_DB = "change.cloud.db";

    public static final String NOTIFY_FAV_DELETE = "vms.collection.delete";

    public static final String NOTIFY_FAV_SHARE = "vms.collection.share";

    public static final String NOTIFY_FAV_DATA_UPDATE = "vms.collection.update";

    /**
     * Shares its value with NOTIFY_notifyUserOnlineStatus_EVO; this is the constant the switch
     * names.
     */
    public static final String NOTIFY_USER_OFFLINE = "user.offline";

    /**
     * Goes between formatted notices when info is an array. It contains the regex metacharacters |
     * and *, so splitting a result with String.split needs the separator quoted, for example with
     * Pattern.quote.
     */
    public static final String SPLIT_ARRAY_SYMBOL = "|***|";

    public static final String NOTIFY_DOOR_GLOBAL_CONTROL_STATUS = "vms.doorGlobalControlStatus";

    public static final String NOTIFY_UPDATE_GLOBAL_CONTROL_CONFIG = "vms.updateGlobalControlConfig";

    public static final String NOTIFY_DEVICE_MEDIA_VK = "vms.notifyMediaVK";

    public static final String NOTIFY_ALARM_LINK_CHANGE_RECORD = "alarmLink.changeRecord";

    /**
     * The platform's message is {"method": one of the NOTIFY_ names, "info": the notice, or an
     * array of notices}. Each notice is formatted on its own; those of an array are joined with
     * SPLIT_ARRAY_SYMBOL. Alarms are dropped while the alarm switch is off.
     */
    public static String format(String inMessage) {
        try {
            // An unparsable message throws JSONException here and the method returns null. Only
            // JSONException is caught, so any other exception raised inside a handler reaches the
            // caller.
            JSONObject message = new JSONObject(inMessage);
            // A missing method reads as the empty string, which matches no case in the switch and
            // so formats to null.
            String method = message.optString("method");
            // optJSONArray gives null when info is an object or absent. In that case optJSONObject
            // also gives null if info is absent. Handlers with a null check then return null,
            // those that ignore the notice still produce output, and those that read fields from
            // it need info to be present.
            JSONArray infos = message.optJSONArray("info");
            if (infos == null) {
                return format(method, message.optJSONObject("info"));
            }
            // Array path: every element is formatted with the same method name, and an element
            // that is not an object reaches its handler as null.
            StringBuilder result = new StringBuilder();
            for (int i = 0; i < infos.length(); i++) {
                String one = format(method, infos.optJSONObject(i));
                if (!TextUtils.isEmpty(one)) {
                    // The separator is added only once something has been appended, and null or
                    // empty results are skipped. For three notices where the first formats to
                    // null, the result is "b|***|c", with no leading separator.
                    result.append(result.length() > 0 ? SPLIT_ARRAY_SYMBOL : "").append(one);
                }
            }
            // An array in which nothing formatted gives the empty string here, while the
            // single-notice path gives null for the same case.
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Maps the method name to its handler and returns null for any name without a case. The string
     * returned is whatever the handler built, in most cases a JSON object whose cmd field holds a
     * PushMessageCode value.
     */
    private static String format(String method, JSONObject obj) {
        switch (method) {
            case NOTIFY_addOrg:
            case NOTIFY_addOrg_EVO:
                return addOrg(obj);
            case NOTIFY_deleteOrg:
            case NOTIFY_deleteOrg_EVO:
                return deleteOrg(obj);
            case NOTIFY_modifyOrg:
            case NOTIFY_modifyOrg_EVO:
                return modifyOrg(obj);
            case NOTIFY_moveOrg:
            case NOTIFY_moveOrg_EVO:
                return moveOrg(obj);
            case NOTIFY_addDev:
            case NOTIFY_addDev_EVO:
                return addDev(obj);
            case NOTIFY_deleteDev:
            case NOTIFY_deleteDev_EVO:
                return deleteDev(obj);
            case NOTIFY_modifyDev:
            case NOTIFY_modifyDev_EVO:
                return modifyDev(obj);
            case NOTIFY_moveDev:
            case NOTIFY_moveDev_EVO:
                return moveDev(obj);
            case NOTIFY_notifyDeviceStatus:
            case NOTIFY_notifyDeviceStatus_EVO:
                return notifyDeviceStatus(obj);
            case NOTIFY_notifyDevChannelStatus:
                return notifyDevChannelStatus(obj);
            case NOTIFY_addUser:
            case NOTIFY_addUser_EVO:
                return addUser(obj);
            case NOTIFY_deleteUser:
            case NOTIFY_deleteUser_EVO:
                return deleteUser(obj);
            case NOTIFY_notifyUserOnlineStatus:
                return notifyUserOnlineStatus(obj);
            case NOTIFY_USER_OFFLINE:
                return notifyUserOffline(obj);
            case NOTIFY_notifyUserState:
                return notifyUserState(obj);
            case NOTIFY_notifyUserPassword:
                return notifyUserPassword(obj);
            case NOTIFY_notifyUserRole:
            case NOTIFY_updateRole_EVO:
            case NOTIFY_updateUSER_EVO:
            case NOTIFY_addRole_EVO:
            case NOTIFY_deleteRole_EVO:
                return notifyUserRole(obj);
            case NOTIFY_notifyUserOverDate:
                return notifyUserOverDate(obj);
            case NOTIFY_notifyLockUser:
                return notifyLockUser(obj);
            case NOTIFY_notifyDevLocation:
                return notifyDevLocation(obj);
            case NOTIFY_notifyChnLocationDetail:
                return notifyUpdateMapChannelInfo(obj);
            case NOTIFY_updateCustomAlarmType:
                return notifyUpdateAlarmTypeChange(obj);
            case NOTIFY_notifyPTZLockStatus:
                return notifyPTZLockStatus(obj);
            case NOTIFY_notifySyncTime:
                return notifySyncTime(obj);
            case NOTIFY_notifyChannelVisibleArea:
                return notifyChannelVisibleArea(obj);
            case NOTIFY_notifyBitmapInfo:
                return notifyUpdateBitmapInfo(obj);
            case NOTIFY_LICENSE_EXPIRED:
                return notifyLicenseExpired();
            case NOTIFY_ALARM_MESSAGE:
            case NOTIFY_ALARM_MESSAGE_EVO:
                // While the switch is off, alarm notices are dropped and not held back. Turning
                // the switch back on affects only messages formatted afterwards.
                return isSubscribeAlarmNotify ? getAlarmString(obj) : null;
            case NOTIFY_ALARM_HANDLE:
                return notifyAlarmHandle(obj);
            case NOTIFY_ALARM_PICTURE:
                return getAlarmPictureString(obj);
            case NOTIFY_JIP_TASK_MESSAGE:
                return notifyJipTaskMessage(obj);
            case NOTIFY_updatePersonType:
                return notifyUpdatePersonType(obj);
            case NOTIFY_DOOR_ACCESSSTATUS:
                return notifyDoorAccessStatus(obj);
            case NOTIFY_DOOR_ACCESSRECORD:
                return getDoorAlarmString(obj);
            case NOTIFY_FACE_INFO:
                return notifyFaceInfo(obj);
            case NOTIFY_CHANGE_CLOUD_DB:
                return notifyChangeCloudDb(obj);
            // These two global-control handlers take no notice at all, so the output holds only
            // the command code whatever the message carried.
            case NOTIFY_DOOR_GLOBAL_CONTROL_STATUS:
                return notifyDoorGlobalControlStatus();
            case NOTIFY_UPDATE_GLOBAL_CONTROL_CONFIG:
                return notifyUpdateGlobalControlConfig();
            case NOTIFY_DEVICE_MEDIA_VK:
                return getDeviceMediaVKString(obj);
            case NOTIFY_ALARM_LINK_CHANGE_RECORD:
                return getAlarmLinkRecord(obj);
            default:
                return null;
        }
    }

    /**
     * Returns null, so format drops vms.notifyPTZLockStatus notices. notifySyncTime and
     * notifyDevLocation below do the same for their methods.
     */
    private static String notifyPTZLockStatus(JSONObject obj) {
        return null;
    }

    private static String notifySyncTime(JSONObject obj) {
        return null;
    }

    /**
     * Returns the notice's JSON text as it came, without adding a cmd field, unlike the other
     * handlers that produce output.
     */
    public static String getAlarmLinkRecord(JSONObject obj) {
        return obj.toString();
    }

    private static String notifyDevLocation(JSONObject obj) {
        return null;
    }

    /**
     * Reports the switch that format checks before passing on alarm messages.
     */
    public static boolean isSubscribeAlarm() {
        return isSubscribeAlarmNotify;
    }

    /**
     * Writes the class-wide switch. The change applies to every later call of format from any
     * caller, because the flag is static and not held per instance.
     */
    @SuppressWarnings("static-access")
    public static void setSubscribeAlarm(boolean isSubscribe) {
        MessageFormat.isSubscribeAlarmNotify = isSubscribe;
    }


    /**
     * Adds cmd with the given code to the incoming notice itself and returns its text, so the
     * caller's JSONObject is changed as a side effect. Null comes back only if the put throws.
     */
    private static String notifyCollectionUpdate(JSONObject obj,
                                                 PushMessageCode code) {
        try {
            obj.put(MessageFormat.JSON_CMD, code.getValue());
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null, so change.cloud.db messages produce no output.
     */
    private static String notifyChangeCloudDb(JSONObject obj) {
        return null;
    }

    /**
     * Returns null, so both vms.addUser and user.add notices are dropped.
     */
    private static String addUser(JSONObject obj) {
        return null;
    }

    /**
     * Unlike most handlers, this writes cmd into the incoming notice and returns every field of
     * it, so all the platform sent about the deleted user is passed on.
     */
    private static String deleteUser(JSONObject obj) {
        try {
            obj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_DELETE_USER.getValue());
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a new device-status command. Some notices carry onlineStatus and others status.
     * Whichever is read, 1 maps to 1 and any other value maps to 2, including a missing one that
     * optInt reads as 0. For {"onlineStatus":0,"deviceCode":"d1"} the result has status 2,
     * notifytype 1 and deviceId d1.
     */
    private static String notifyDeviceStatus(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_DEVICE_STATUS_NOTIFY.getValue());
            // The key's presence, not its value, picks the branch, so onlineStatus wins when a
            // notice has both keys.
            if (obj.has("onlineStatus")) {
                result.put("status", obj.optInt("onlineStatus") == 1 ? 1 : 2);
                result.put("notifytype", 1);
                result.put("deviceId", obj.optString("deviceCode"));
                // The incoming key is spelled syncChannelStauts and is written out as
                // syncChannelStatus. It is copied only when present, and otherwise the output has
                // no such field.
                if (obj.has("syncChannelStauts")) {
                    result.put("syncChannelStatus",
                            obj.optInt("syncChannelStauts"));
                }
            } else {
                result.put("status", obj.optInt("status") == 1 ? 1 : 2);
                result.put("notifytype", 1);
                result.put("deviceId", obj.optString("deviceCode"));
                if (obj.has("syncChannelStauts")) {
                    result.put("syncChannelStatus",
                            obj.optInt("syncChannelStauts"));
                }
            }
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses the same mapping as device status (1 gives 1, anything else gives 2), with the id taken
     * from channelId; a missing channelId becomes an empty id.
     */
    private static String notifyDevChannelStatus(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_CHNL_STATUS_NOTIFY.getValue());
            result.put("id", obj.optString("channelId"));
            result.put("status", obj.optInt("onlineStatus") == 1 ? 1 : 2);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends only the role-changed code and ignores the notice, so all five role and user-update
     * names give identical output.
     */
    private static String notifyUserRole(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_USER_ROLE_CHANGED.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The over-date, lock and password handlers all emit DPSKD_CMD_USERPSW_CHANGE with no other
     * field, so the receiver cannot tell the three notices apart.
     */
    private static String notifyUserOverDate(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String notifyLockUser(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String notifyUserPassword(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSKD_CMD_USERPSW_CHANGE.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Acts only on notices with clientType 3; any other type, or a missing one read as 0, returns
     * at once. The method returns null in every case, so format never forwards an offline notice,
     * and its only effect is on the heartbeat.
     */
    public static String notifyUserOffline(JSONObject obj) {
        int cliType = obj.optInt("clientType");
        String userID = obj.optString("userId");
        String magicId = obj.optString("magicId");
        if (cliType != 3) {
            return null;
        }
        // Wake the heartbeat when the offline notice is for this client's own session
        if (magicId != null && magicId.equals(HeartBeatImp.getInstance().getMagicId())) {
            HeartBeatImp.getInstance().interruptSleep();
        }
        return null;
    }

    private static String notifyUserState(JSONObject obj) {
        return null;
    }

    private static String notifyUserOnlineStatus(JSONObject obj) {
        return null;
    }

    /**
     * Reuses the modify-device code, so a move arrives as a modification in which newCodeId and
     * oldCodeId differ. Fields are read only from the owner layout, and absent keys become empty
     * strings.
     */
    private static String moveDev(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_DEVICE.getValue());
            result.put("newCodeId", obj.optString("ownerCode"));
            result.put("oldCodeId", obj.optString("oldOwnerCode"));
            result.put("deviceId", obj.optString("deviceCode"));
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Accepts two notice layouts, chosen by whether an orgCode key exists. One layout uses
     * orgCode, oldOrgCode and code; the other uses ownerCode, oldOwnerCode and deviceCode.
     */
    private static String modifyDev(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_DEVICE.getValue());
            if (obj.has("orgCode")) {
                String newCode = obj.optString("orgCode");
                result.put("newCodeId", newCode);
                String oldOrgCode = obj.optString("oldOrgCode");
                // With no old code, the new one is used for both. For example, orgCode "g1" alone
                // gives newCodeId g1 and oldCodeId g1, so the output shows no change of group.
                if (TextUtils.isEmpty(oldOrgCode)) {
                    result.put("oldCodeId", newCode);
                } else {
                    result.put("oldCodeId", oldOrgCode);
                }
                result.put("deviceId", obj.optString("code"));
            } else {
                String newCode = obj.optString("ownerCode");
                result.put("newCodeId", newCode);
                String oldOrgCode = obj.optString("oldOwnerCode");
                if (TextUtils.isEmpty(oldOrgCode)) {
                    result.put("oldCodeId", newCode);
                } else {
                    result.put("oldCodeId", oldOrgCode);
                }
                result.put("deviceId", obj.optString("deviceCode"));
            }
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The group comes from orgCode if that key exists and from ownerCode otherwise. The device id
     * is read from deviceCode in both layouts, unlike addDev, which reads code when orgCode is
     * present.
     */
    private static String deleteDev(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_DEVICE.getValue());
            if (obj.has("orgCode")) {
                result.put("group", obj.optString("orgCode"));
            } else {
                result.put("group", obj.optString("ownerCode"));
            }
            result.put("device", obj.optString("deviceCode"));
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The layout is picked as in modifyDev: with orgCode present, the device id comes from code,
     * and without it from deviceCode.
     */
    private static String addDev(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_ADD_DEVICE.getValue());
            if (obj.has("orgCode")) {
                result.put("group", obj.optString("orgCode"));
                result.put("device", obj.optString("code"));
            } else {
                result.put("group", obj.optString("ownerCode"));
                result.put("device", obj.optString("deviceCode"));
            }
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Emits the group-change code with only the moved group's code; the notice's other fields are
     * not passed on.
     */
    private static String moveOrg(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_GROUP_CHANGE.getValue());
            result.put("group", obj.optString("orgCode"));
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String deleteOrg(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_DELETE_ORG.getValue());
            result.put("group", obj.optString("orgCode"));
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Carries only the group code under the modify-org command. Any other field of the notice is
     * left out.
     */
    private static String modifyOrg(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            String newCode = obj.optString("orgCode");
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_MODIFY_ORG.getValue());
            result.put("group", newCode);
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Adds parentGroup from parentCode next to the new group's code; a missing parentCode becomes
     * an empty string.
     */
    private static String addOrg(JSONObject obj) {
        try {
            JSONObject result = new JSONObject();
            String newCode = obj.optString("orgCode");
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_MESSAGE_ADD_ORG.getValue());
            result.put("group", newCode);
            result.put("parentGroup", obj.optString("parentCode"));
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the alarm-type change code alone; nothing from the notice is passed on.
     */
    private static String notifyUpdateAlarmTypeChange(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.CMD_ALARM_TYPE_CHANGE.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Sends the person-type change code alone, ignoring the notice in the same way.
     */
    private static String notifyUpdatePersonType(JSONObject obj) {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.CMD_PERSON_TYPE_CHANGE.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null, so patrolRecord notices produce no output, and notifyChannelVisibleArea below
     * does the same for visible-area notices.
     */
    private static String notifyJipTaskMessage(JSONObject obj) {
        return null;
    }

    private static String notifyChannelVisibleArea(JSONObject obj) {
        return null;
    }

    /**
     * Takes no notice, because format calls it without one; the receiver gets only the code.
     */
    private static String notifyUpdateGlobalControlConfig() {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_UPDATE_GLOBAL_CONTROL_CONFIG.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Bitmap and map-channel notices are passed on whole, with cmd added to the incoming object
     * itself.
     */
    private static String notifyUpdateBitmapInfo(JSONObject obj) {
        try {
            obj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_UPDATE_BITMAP_INFO.getValue());
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String notifyUpdateMapChannelInfo(JSONObject obj) {
        try {
            obj.put(JSON_CMD, PushMessageCode.DPSDK_CMD_UPDATE_MAP_CHANNEL_INFO.getValue());
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Built from the command code alone, because format calls it without the notice.
     */
    private static String notifyLicenseExpired() {
        try {
            JSONObject obj = new JSONObject();
            obj.put(JSON_CMD, PushMessageCode.CMD_LICENSE_EXPIRED.getValue());
            return obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Adds the report-alarm code to the notice in place. If the put throws, the notice is still
     * returned, only without cmd. A null notice gives null, which the array path in format skips.
     */
    public static String getAlarmString(JSONObject obj) {
        if (obj == null)
            return null;
        try {
            obj.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_REPORT_ALARM.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Follows the same pattern as getAlarmString with the media-VK code, forwarding the whole
     * notice and returning null for a null one.
     */
    public static String getDeviceMediaVKString(JSONObject obj) {
        if (obj == null)
            return null;
        try {
            obj.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_GET_DEVICE_MDEIA_VK.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Builds a smaller object: alarmCode becomes alarmID, alarmDate becomes a long time (0 when
     * missing), and picture becomes message.
     */
    private static String getAlarmPictureString(JSONObject obj) {
        if (obj == null)
            return null;
        try {
            JSONObject inputObj = new JSONObject();
            inputObj.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_REPORT_ALARM_PICTURE.getValue());
            inputObj.put("alarmID", obj.optString("alarmCode"));
            inputObj.put("time", obj.optLong("alarmDate"));
            inputObj.put("message", obj.optString("picture"));
            return inputObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies the access-record fields into a new object and renames alarmCode to alarmId. Integer
     * fields missing from the notice become 0, and string fields become empty.
     */
    public static String getDoorAlarmString(JSONObject obj) {
        if (obj == null)
            return null;
        try {
            JSONObject inputObj = new JSONObject();
            inputObj.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_PEC_DOOR_ACCESS_ALARM.getValue());
            inputObj.put("channelCode", obj.optString("channelCode"));
            inputObj.put("channelName", obj.optString("channelName"));
            inputObj.put("departmentCode", obj.optString("departmentCode"));
            inputObj.put("departmentName", obj.optString("departmentName"));
            inputObj.put("personName", obj.optString("personName"));
            inputObj.put("personId", obj.optString("personId"));
            inputObj.put("cardType", obj.optInt("cardType"));
            inputObj.put("inOut", obj.optInt("inOut"));
            inputObj.put("eventType", obj.optInt("eventType"));
            inputObj.put("deviceType", obj.optInt("deviceType"));
            inputObj.put("swipDate", obj.optString("swipDate"));
            inputObj.put("alarmId", obj.optString("alarmCode"));

            // pics always has four entries, picture1 to picture4 in order. A missing picture keeps
            // its place as an empty string, so {picture1:"a", picture3:"c"} gives ["a","","c",""].
            List<String> list = new ArrayList<String>();
            int count = 4;
            for (int i = 1; i <= count; i++) {
                list.add(obj.optString("picture" + i));
            }
            inputObj.put("pics", new JSONArray(list));
            return inputObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reduces a door-status notice to channelCode, doorStatus (0 when missing) and swipDate under
     * the door-status code.
     */
    private static String notifyDoorAccessStatus(JSONObject obj) {
        if (obj == null)
            return null;
        try {
            JSONObject inputObj = new JSONObject();
            inputObj.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_PEC_DOOR_ACCESS_STATUS.getValue());
            inputObj.put("channelCode", obj.optString("channelCode"));
            inputObj.put("doorStatus", obj.optInt("doorStatus"));
            inputObj.put("swipDate", obj.optString("swipDate"));
            return inputObj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String notifyDoorGlobalControlStatus() {
        JSONObject result = new JSONObject();
        try {
            result.put(JSON_CMD,
                    PushMessageCode.DPSDK_CMD_DOOR_GLOBAL_CONTROL_STATUS.getValue());
            return result.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Forwards the whole notice with the alarm-handle code added in place. It has no null check,
     * unlike the alarm handlers, so it needs info to be present.
     */
    private static String notifyAlarmHandle(JSONObject obj) {
        try {
            obj.put(JSON_CMD,
                    PushMessageCode.CMD_ALARM_HANDLE_MESSAGE.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Face-info notices are forwarded the same way, whole and with cmd added to the incoming
     * object.
     */
    private static String notifyFaceInfo(JSONObject obj) {
        try {
            obj.put(JSON_CMD, PushMessageCode.CMD_NOTIFY_FACE_INFO.getValue());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * Unlike the other handlers, this nests the notice under content instead of copying or
     * extending its fields, so a reader finds the notice's fields one level down.
     */
    private static String notifyCallLog(JSONObject obj, PushMessageCode code) {
        try {
            JSONObject messageObject = new JSONObject();
            messageObject.put("cmd", code.getValue());
            messageObject.put("content", obj);
            return messageObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

}
