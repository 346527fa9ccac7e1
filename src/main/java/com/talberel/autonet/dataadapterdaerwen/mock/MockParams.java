/*
 * Holds sample request bodies as JSON string constants, plus one Gson helper that parses any of
 * them into a class the caller chooses. A caller passes a constant and a target class to
 * getMockData, which returns a new object, or null when parsing fails. The constants come in two
 * shapes: an envelope of clientType, method, data, clientMac, project and clientPushId around a
 * per-call data object, and flat objects whose keys are the call's fields.
 */
package com.talberel.autonet.dataadapterdaerwen.mock;

import com.google.gson.Gson;

/**
 *项目定义的参数的模板，用来做mock的
 */
public class MockParams {
    /**
     * Every constant from here through DMSPtzSitPositionParam uses the envelope, and each data
     * object starts with an optional key. Envelope numbers are quoted, so the target field may be
     * a String or an int: Gson reads "66" into an int as 66.
     */
    public static final String BRMAlarmGetAlarmFaceRecognitionInfoParam="{\"clientType\":\"66\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C101\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"156\"}";
    public static final String BRMAlarmGetAlarmProceduresParam="{\"clientType\":\"17\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C21\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"226\"}";
    public static final String BRMAlarmGetAlarmTypesParam="{\"clientType\":\"178\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"216\"}";
    /**
     * mailReceivers is a JSON array, so the target field must be a List or an array; a plain
     * String field makes fromJson throw, and getMockData returns null.
     */
    public static final String BRMAlarmHandleAlarmParam="{\"clientType\":\"61\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C159\",\"handleUser\":\"X_X\",\"handleStatus\":\"X_X\",\"handleMessage\":\"此情可待成追忆，只是当时已惘然\",\"mailReceivers\":[\"X_X\"],\"comment\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"206\"}";
    /**
     * data holds three objects, searchInfo, pageInfo and orderInfo, and searchInfo mixes single
     * strings with arrays such as alarmStatus and alarmType. Gson skips keys that have no matching
     * field, so a target class that models only part of this still parses.
     */
    public static final String BRMAlarmQueryAlarmsParam="{\"clientType\":\"156\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"searchInfo\":{\"alarmId\":\"87\",\"alarmCode\":\"C1\",\"orgCode\":\"C208\",\"deviceCode\":\"C74\",\"channelId\":\"72\",\"alarmStatus\":[\"X_X\"],\"alarmType\":[\"215\"],\"startAlarmDate\":\"2023-10-22 12:23:30\",\"endAlarmDate\":\"2023-10-27 05:17:30\",\"alarmGrade\":[\"X_X\"],\"handleUser\":\"X_X\",\"startHandleDate\":\"2023-10-23 12:45:30\",\"endHandleDate\":\"2023-10-24 14:39:30\",\"handleStatus\":[\"X_X\"]},\"pageInfo\":{\"pageSize\":\"164\",\"pageNo\":\"120\"},\"orderInfo\":{\"orderType\":\"252\",\"direction\":\"X_X\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"3\"}";
    /**
     * Same layout as BRMAlarmQueryAlarmsParam, so one class can parse both; pageSize "1" and
     * pageNo "220" become the ints 1 and 220.
     */
    public static final String BRMAlarmQueryFaceAlarmsParam="{\"clientType\":\"149\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"searchInfo\":{\"alarmId\":\"51\",\"alarmCode\":\"C97\",\"orgCode\":\"C54\",\"deviceCode\":\"C226\",\"channelId\":\"181\",\"alarmStatus\":[\"X_X\"],\"alarmType\":[\"37\"],\"startAlarmDate\":\"2023-10-23 01:23:30\",\"endAlarmDate\":\"2023-10-25 03:00:30\",\"alarmGrade\":[\"X_X\"],\"handleUser\":\"X_X\",\"startHandleDate\":\"2023-10-23 09:23:30\",\"endHandleDate\":\"2023-10-25 00:35:30\",\"handleStatus\":[\"X_X\"]},\"pageInfo\":{\"pageSize\":\"1\",\"pageNo\":\"220\"},\"orderInfo\":{\"orderType\":\"137\",\"direction\":\"X_X\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"176\"}";
    public static final String BRMConfigGetEmapInfoParam="{\"clientType\":\"249\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"52\"}";
    public static final String BRMConfigGetFtpConfigsParam="{\"clientType\":\"130\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"dataType\":\"234\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"160\"}";
    public static final String BRMDeviceGetCurrentMediaVKParam="{\"clientType\":\"3\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"deviceCode\":\"C225\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"8\"}";
    public static final String BRMDeviceGetMediaVKsParam="{\"clientType\":\"244\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"deviceCode\":\"C31\",\"startDate\":\"2023-10-22 00:50:30\",\"endDate\":\"2023-10-27 08:54:30\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"196\"}";
    public static final String BRMUserGetMenuRightsParam="{\"clientType\":\"21\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"menuType\":\"65\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"53\"}";
    public static final String BRMUserGetRightUsersParam="{\"clientType\":\"75\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"resourceId\":\"188\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"172\"}";
    public static final String BRMUserGetUserDataParam="{\"clientType\":\"138\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"fileName\":\"Lucy\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"124\"}";
    /**
     * The three video-analysis bodies share searchInfo with channelIds, startTime and endTime,
     * plus pageInfo. The other searchInfo keys differ: gender and coatColor here, carType and
     * riderNum next, plate and carBrand after that.
     */
    public static final String BRMVideoAnalyseGetHumansParam="{\"clientType\":\"94\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\",\"searchInfo\":{\"channelIds\":[\"95\"],\"startTime\":\"2023-10-23 20:19:30\",\"endTime\":\"2023-10-26 20:20:30\",\"gender\":\"X_X\",\"coat\":\"X_X\",\"coatColor\":[\"X_X\"],\"trousers\":\"X_X\",\"trousersColor\":[\"X_X\"],\"hat\":\"X_X\",\"bag\":\"X_X\"},\"pageInfo\":{\"pageSize\":\"75\",\"pageNo\":\"247\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"127\"}";
    public static final String BRMVideoAnalyseGetNonVehiclesParam="{\"clientType\":\"127\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\",\"searchInfo\":{\"channelIds\":[\"204\"],\"startTime\":\"2023-10-23 10:38:30\",\"endTime\":\"2023-10-25 05:45:30\",\"carType\":[\"251\"],\"carColor\":[\"X_X\"],\"riderNum\":\"199\"},\"pageInfo\":{\"pageSize\":\"21\",\"pageNo\":\"167\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"194\"}";
    public static final String BRMVideoAnalyseGetVehiclesParam="{\"clientType\":\"159\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"locale\":\"X_X\",\"searchInfo\":{\"channelIds\":[\"210\"],\"startTime\":\"2023-10-22 09:29:30\",\"endTime\":\"2023-10-26 00:09:30\",\"plate\":[\"X_X\"],\"carType\":[\"190\"],\"carBrand\":[\"X_X\"],\"carColor\":[\"X_X\"],\"plateColor\":[\"X_X\"]},\"pageInfo\":{\"pageSize\":\"229\",\"pageNo\":\"22\"}},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"177\"}";
    public static final String DMSPtzGetPresetPointsParam="{\"clientType\":\"218\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"133\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"251\"}";
    /**
     * operateType is a quoted fraction. A String or double field takes it, but an int field makes
     * Gson throw JsonSyntaxException, so getMockData returns null. The same holds for
     * DMSPtzOperatePresetPointParam.
     */
    public static final String DMSPtzOperateCameraParam="{\"clientType\":\"152\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"254\",\"operateType\":\"0.685935135949078\",\"command\":\"X_X\",\"direct\":\"X_X\",\"step\":\"X_X\",\"extend\":\"X_X\",\"magicId\":\"103\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"229\"}";
    /**
     * Unlike DMSPtzOperateCameraParam, this body has stepX and stepY where that one has step and
     * operateType.
     */
    public static final String DMSPtzOperateDirectParam="{\"clientType\":\"169\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"143\",\"command\":\"X_X\",\"direct\":\"X_X\",\"stepX\":\"X_X\",\"stepY\":\"X_X\",\"extend\":\"X_X\",\"magicId\":\"7\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"21\"}";
    public static final String DMSPtzOperatePresetPointParam="{\"clientType\":\"145\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"163\",\"operateType\":\"0.9419546294983812\",\"presetPointCode\":\"C48\",\"presetPointName\":\"诗经\",\"startTime\":\"2023-10-23 01:02:30\",\"endTime\":\"2023-10-26 16:45:30\",\"magicId\":\"116\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"249\"}";
    public static final String DMSPtzSitPositionParam="{\"clientType\":\"214\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"130\",\"pointX\":\"X_X\",\"pointY\":\"X_X\",\"pointZ\":\"X_X\",\"extend\":\"X_X\",\"magicId\":\"114\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"225\"}";
    /**
     * Except for the three SSRecord constants, the constants from here on have no envelope, and
     * numbers are often unquoted. Here data is an array of channel objects whose unitType is the
     * number 232, so the target needs a List of item objects.
     */
    public static final String DevicesManagerCollectionChannelsAddParam="{\"data\":[{\"channelCode\":\"C116\",\"orgCode\":\"C121\",\"oldOrgCode\":\"C182\",\"deviceCode\":\"C89\",\"unitType\":232}]}";
    /**
     * Shaped as a count plus a list: totalCount is the number 227, and each results item has the
     * boolean hasData and the numbers sort and childNum.
     */
    public static final String DevicesManagerCollectionOrganizationsAddParam="{\"totalCount\":227,\"results\":[{\"orgCode\":\"C181\",\"sort\":16,\"name\":\"示例\",\"hasData\":false,\"parentOrgCode\":\"C115\",\"childNum\":7}]}";
    public static final String EVOAuthLoginParam="{\"public_key\":\"X_X\",\"password\":\"X_X\",\"grant_type\":\"218\",\"client_secret\":\"X_X\",\"client_id\":\"115\",\"username\":\"九阴白骨爪\"}";
    public static final String EVOAuthModifyPWDParam="{\"public_key\":\"X_X\",\"loginName\":\"含笑半步癫\",\"loginPass\":\"X_X\",\"id\":\"202\",\"oldLoginPass\":\"X_X\"}";
    public static final String EVOAuthUpdateSessionParam="{\"refresh_token\":\"X_X\",\"grant_type\":\"227\",\"client_secret\":\"X_X\",\"client_id\":\"181\"}";
    public static final String EVOBRMGetCodeParam="{\"userName\":\"诗经\"}";
    public static final String EVOBRMGetDeviceOrgParam="{\"orgCode\":\"C224\",\"channelTypes\":[83],\"isPrivate\":165}";
    public static final String EVOBRMGetDevicesParam="{\"orgCode\":\"C86\",\"categories\":[115],\"deviceCodes\":[\"C227\"]}";
    /**
     * EVOBRMGetMQConfigCertParam and EVOBRMGetMQConfigParam hold identical JSON with a single
     * publicKey key.
     */
    public static final String EVOBRMGetMQConfigCertParam="{\"publicKey\":\"X_X\"}";
    public static final String EVOBRMGetMQConfigParam="{\"publicKey\":\"X_X\"}";
    /**
     * clientType is the unquoted number 213 here, unlike in the envelope. Gson still reads it into
     * a String field as "213" or into an int as 213.
     */
    public static final String EVOBRMHeartbeatParam="{\"magicId\":\"39\",\"clientType\":213}";
    /**
     * searchMaxId is an unquoted fraction, so only a float or double field parses it. alarmType is
     * a single number while alarmTypeList is an array, so the two need different field types.
     */
    public static final String EVOECMAppQueryAlarmsParam="{\"searchMaxId\":0.8166818046503184,\"nodeCodeList\":[\"C11\"],\"handleUser\":\"X_X\",\"pageSize\":43,\"dbType\":41,\"sort\":\"X_X\",\"pageNum\":69,\"orgCodeList\":[\"C230\"],\"alarmGrade\":[121],\"alarmType\":99,\"handleStartDateString\":\"2023-10-24 10:32:30\",\"alarmTypeList\":[183],\"alarmEndDateString\":\"2023-10-24 10:32:30\",\"sortType\":\"114\",\"alarmStartDateString\":\"2023-10-24 10:32:30\",\"handleEndDateString\":\"2023-10-24 10:32:30\",\"alarmStat\":116,\"handleStatList\":[56]}";
    public static final String EVOECMHandleAlarmParam="{\"handleUser\":\"X_X\",\"handleMessage\":\"当蜘蛛网无情的查封了我的炉台，当灰烬的余烟叹息着贫困的悲哀。认命吧\",\"handleDate\":\"2023-10-24 10:32:30\",\"dbType\":210,\"handleStat\":141,\"alarmCode\":\"C53\",\"alarmDate\":\"2023-10-24 10:32:30\"}";
    /**
     * Has the same keys as EVOECMQueryAlarmsParam below, less pageSize and pageNum.
     */
    public static final String EVOECMQueryAlarmsCountParam="{\"nodeCodeList\":[\"C146\"],\"handleUser\":\"X_X\",\"dbType\":188,\"sort\":\"X_X\",\"alarmCode\":\"C237\",\"orgCodeList\":[\"C246\"],\"alarmType\":151,\"handleStartDateString\":\"2023-10-24 10:32:30\",\"alarmEndDateString\":\"2023-10-24 10:32:30\",\"alarmGradeList\":[133],\"sortType\":\"115\",\"alarmStartDateString\":\"2023-10-24 10:32:30\",\"alarmId\":\"136\",\"handleEndDateString\":\"2023-10-24 10:32:30\",\"alarmStat\":117,\"handleStatList\":[11]}";
    public static final String EVOECMQueryAlarmsParam="{\"nodeCodeList\":[\"C166\"],\"handleUser\":\"X_X\",\"pageSize\":224,\"dbType\":154,\"sort\":\"X_X\",\"alarmCode\":\"C69\",\"pageNum\":211,\"orgCodeList\":[\"C73\"],\"alarmType\":221,\"handleStartDateString\":\"2023-10-24 10:32:30\",\"alarmEndDateString\":\"2023-10-24 10:32:30\",\"alarmGradeList\":[58],\"sortType\":\"21\",\"alarmStartDateString\":\"2023-10-24 10:32:30\",\"alarmId\":\"3\",\"handleEndDateString\":\"2023-10-24 10:32:30\",\"alarmStat\":80,\"handleStatList\":[184]}";
    /**
     * Nested four levels deep: param.monitors is a list, each monitor has an events list, and each
     * event has an authorities list, so the target needs a nested type or List at each level.
     * subsystem is a separate object beside monitors.
     */
    public static final String EVOECMSubscribMQInfoParam="{\"param\":{\"monitors\":[{\"monitor\":\"X_X\",\"monitorType\":\"81\",\"events\":[{\"category\":\"X_X\",\"subscribeAll\":38,\"domainSubscribe\":81,\"eventType\":4,\"authorities\":[{\"types\":[67],\"orgs\":[\"X_X\"],\"nodeCodes\":[\"C50\"]}],\"grades\":[198]}]}],\"subsystem\":{\"subsystemType\":127,\"name\":\"乔峰\",\"magic\":\"X_X\"}}}";
    public static final String EVOLINKAGEDeviceParam="{\"deviceType\":\"206\",\"locale\":\"X_X\",\"userId\":\"233\",\"mac\":\"X_X\",\"deviceToken\":\"X_X\"}";
    /**
     * Uses the same param, monitors, events and subsystem nesting as EVOECMSubscribMQInfoParam,
     * with less in it: pushStatus is a boolean, and each event carries only category.
     */
    public static final String EVOLINKAGESubscribeParam="{\"param\":{\"pushStatus\":false,\"monitors\":[{\"monitorType\":\"150\",\"events\":[{\"category\":\"X_X\"}]}],\"subsystem\":{\"subsystemType\":223,\"name\":\"Lily\",\"magic\":\"X_X\"}}}";
    public static final String EVOVIMSControlDoorParam="{\"deviceCode\":\"C36\"}";
    /**
     * channelId is an array here but a single string in ExpressaccessdoorcontrolDoorParam, so one
     * class cannot read both. A String field given an array, or a List given a string, makes Gson
     * throw, and getMockData returns null.
     */
    public static final String ExpressaccessdoorconfigGlobalControlDoorParam="{\"channelId\":[\"134\"]}";
    public static final String ExpressaccessdoorcontrolDoorParam="{\"channelId\":\"204\",\"status\":\"X_X\"}";
    public static final String ExpressaccessdoorcontrolElevatorParam="{\"floorNum\":\"126\"}";
    public static final String ExpressaccessdoorglobalControlDoorParam="{\"status\":\"X_X\"}";
    /**
     * Paging keys are the lower-case pagesize and page, as in the next two constants. Gson matches
     * names case-sensitively, so a class with a pageSize field leaves it at its default for these
     * bodies.
     */
    public static final String ExpressaccesspersongetPersonPicListParam="{\"pagesize\":\"236\",\"personId\":[\"13\"],\"page\":\"215\"}";
    /**
     * Every value is a quoted string except the channelIds array. The numeric-looking ones still
     * fit int fields: page "112" becomes 112.
     */
    public static final String ExpressloggetAccessControlLogParam="{\"departmentId\":\"71\",\"eventType\":\"146\",\"personNum\":\"146\",\"keyWord\":\"西兴\",\"queryType\":\"184\",\"personName\":\"西兴\",\"cardNum\":\"100\",\"pagesize\":\"130\",\"page\":\"112\",\"subeventType\":\"179\",\"beginTime\":\"2023-10-24 10:32:30\",\"endTime\":\"2023-10-26 21:29:30\",\"channelIds\":[\"101\"]}";
    public static final String ExpressvtalkCallLoggetCallLogListParam="{\"callEndTime\":\"2023-10-24 10:32:30\",\"callStartTime\":\"2023-10-24 10:32:30\",\"pagesize\":\"135\",\"page\":\"147\",\"deviceCodes\":[\"C117\"]}";
    public static final String ExpressvtalkCallLoggetCallNumbersParam="{\"userIds\":[\"255\"],\"deviceCodes\":[\"C215\"]}";
    public static final String ExpressvtalkPhonesetUserDeviceTokenParam="{\"deviceType\":\"190\",\"macAddress\":\"X_X\",\"locale\":\"X_X\",\"deviceToken\":\"X_X\"}";
    public static final String ExpressvtalkPhonesetUserSubscribeStatusParam="{\"subscribeStatus\":\"X_X\"}";
    public static final String JIPTaskPatrolTaskDetailParam="{\"recordId\":\"249\",\"userId\":\"165\"}";
    public static final String JIPTaskPatrolTaskParam="{\"stat\":\"X_X\",\"pageSize\":200,\"pageNum\":219,\"userId\":\"6\"}";
    /**
     * Has the code and name keys of JIPTasknfcParam, plus an id.
     */
    public static final String JIPTasknfcChangeParam="{\"code\":\"C25\",\"name\":\"含笑半步癫\",\"id\":\"211\"}";
    public static final String JIPTasknfcParam="{\"code\":\"C193\",\"name\":\"杭州\"}";
    public static final String JIPTasknfcswinglParam="{\"code\":\"C5\",\"userId\":\"214\"}";
    /**
     * categories holds strings here but numbers in EVOBRMGetDevicesParam. A List<Integer> target
     * parses that one, but on this one Gson throws and getMockData returns null.
     */
    public static final String ResourceTreeGetDevicesParam="{\"orgCode\":\"C213\",\"categories\":[\"X_X\"],\"deviceCodes\":[\"C198\"]}";
    /**
     * The last three constants return to the envelope, each with its own data keys. In
     * SSRecordQueryRecordsParam, numbers such as recordType "8" and streamType "204" are quoted
     * like the rest of the envelope.
     */
    public static final String SSRecordGetAlarmRecordsParam="{\"clientType\":\"229\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"alarmCode\":\"C81\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"100\"}";
    public static final String SSRecordGetChannelMonthRecordStatusParam="{\"clientType\":\"1\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"recordSource\":\"X_X\",\"channelId\":\"170\",\"month\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"231\"}";
    public static final String SSRecordQueryRecordsParam="{\"clientType\":\"254\",\"method\":\"X_X\",\"data\":{\"optional\":\"X_X\",\"channelId\":\"89\",\"startTime\":\"2023-10-22 00:57:30\",\"endTime\":\"2023-10-26 19:57:30\",\"recordSource\":\"X_X\",\"recordType\":\"8\",\"cardNo\":\"11\",\"diskPath\":\"X_X\",\"streamType\":\"204\",\"startIndex\":\"X_X\",\"endIndex\":\"X_X\"},\"clientMac\":\"X_X\",\"project\":\"X_X\",\"clientPushId\":\"49\"}";
    public static final String VimsOpenDoorParam="{\"deviceCode\":\"C38\"}";

    /**
     * Builds a new Gson on each call, so nothing carries over between calls. clsBody may be a
     * subclass of T, so a caller can ask for a concrete class and hold the result as its parent
     * type. For a null mockParam, Gson returns null without throwing.
     */
    public static <T> T getMockData(Class<? extends T> clsBody,String mockParam){
        try {
            Gson gson=new Gson();
            return gson.fromJson(mockParam,clsBody);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }


}
