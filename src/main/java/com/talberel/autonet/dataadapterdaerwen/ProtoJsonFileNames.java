/*
 * Holds string constants, each a dotted key of two to four segments grouped by a leading prefix
 * such as JIP, BRM, DMS, SS, EVO or Express. Every constant name is its value upper-cased with the
 * dots turned into underscores, so callers can refer to a key without spelling the string out. The
 * class has no methods or state; it only gathers these values in one place.
 */
package com.talberel.autonet.dataadapterdaerwen;

public class ProtoJsonFileNames {

    /**
     * Example of the naming rule: "JIP.Task.nfc" upper-cased with dots as underscores gives
     * JIP_TASK_NFC. Java string comparison is case-sensitive, so the mixed case inside each value
     * is part of the key and cannot be inferred from the constant name.
     */
    public  static final String JIP_TASK_NFC = "JIP.Task.nfc";
    public  static final String JIP_TASK_NFCDETAIL = "JIP.Task.nfcDetail";
    public  static final String JIP_TASK_NFCSWINGL = "JIP.Task.nfcswingl";
    public  static final String JIP_TASK_NFCCHANGE = "JIP.Task.nfcChange";
    public static final String JIP_TASK_PATROLTASK = "JIP.Task.PatrolTask";
    public static final String JIP_TASK_PATROLTASKDETAIL = "JIP.Task.PatrolTaskDetail";
    public static final String JIP_TASK_GETUSERID = "JIP.Task.getUserId";

    /**
     * The BRM values have three segments; the middle one (Alarm, Config, Device, User,
     * VideoAnalyse) splits them into the sub-groups below.
     */
    public static final String BRM_ALARM_QUERYALARMS = "BRM.Alarm.QueryAlarms";
    public static final String BRM_ALARM_QUERYFACEALARMS = "BRM.Alarm.QueryFaceAlarms";
    public static final String BRM_ALARM_GETALARMPROCEDURES = "BRM.Alarm.GetAlarmProcedures";
    public static final String BRM_ALARM_HANDLEALARM = "BRM.Alarm.HandleAlarm";
    public static final String BRM_ALARM_GETALARMFACERECOGNITIONINFO = "BRM.Alarm.GetAlarmFaceRecognitionInfo";
    /**
     * EVO_ECM_GETALARMTYPES and EVO_ECM_GETALARMPROCEDURES further down share their last segment
     * with these two, but the different prefixes make the values distinct strings.
     */
    public static final String BRM_ALARM_GETALARMTYPES = "BRM.Alarm.GetAlarmTypes";

    public static final String BRM_CONFIG_ALARMLINKRECORD = "BRM.Config.AlarmLinkRecord";
    public static final String BRM_CONFIG_GETEMAPINFO = "BRM.Config.GetEmapInfo";
    public static final String BRM_CONFIG_GETFTPCONFIGS = "BRM.Config.GetFtpConfigs";

    public static final String BRM_DEVICE_GETCURRENTMEDIAVK = "BRM.Device.GetCurrentMediaVK";
    public static final String BRM_DEVICE_GETMEDIAVKS = "BRM.Device.GetMediaVKs";

    public static final String BRM_USER_GETMENURIGHTS = "BRM.User.GetMenuRights";
    public static final String BRM_USER_GETUSERDATA = "BRM.User.GetUserData";
    public static final String BRM_USER_GETRIGHTUSERS = "BRM.User.GetRightUsers";

    public static final String BRM_VIDEOANALYSE_GETHUMANS = "BRM.VideoAnalyse.GetHumans";
    public static final String BRM_VIDEOANALYSE_GETVEHICLES = "BRM.VideoAnalyse.GetVehicles";
    public static final String BRM_VIDEOANALYSE_GETNONVEHICLES = "BRM.VideoAnalyse.GetNonVehicles";

    /**
     * These four values begin with the full word DevicesManager, while the constant names keep it
     * as a single token, DEVICESMANAGER.
     */
    public static final String DEVICESMANAGER_COLLECTION_ORGANIZATIONSQUERY = "DevicesManager.Collection.OrganizationsQuery";
    public static final String DEVICESMANAGER_COLLECTION_ORGANIZATIONSADD = "DevicesManager.Collection.OrganizationsAdd";
    public static final String DEVICESMANAGER_COLLECTION_CHANNELSQUERY = "DevicesManager.Collection.ChannelsQuery";
    public static final String DEVICESMANAGER_COLLECTION_CHANNELSADD = "DevicesManager.Collection.ChannelsAdd";

    /**
     * The DMS values all share the middle segment Ptz.
     */
    public static final String DMS_PTZ_OPERATECAMERA = "DMS.Ptz.OperateCamera";
    public static final String DMS_PTZ_OPERATEPRESETPOINT = "DMS.Ptz.OperatePresetPoint";
    public static final String DMS_PTZ_OPERATEDIRECT = "DMS.Ptz.OperateDirect";
    public static final String DMS_PTZ_GETPRESETPOINTS = "DMS.Ptz.GetPresetPoints";
    public static final String DMS_PTZ_SITPOSITION = "DMS.Ptz.SitPosition";

    /**
     * The SS values all share the middle segment Record.
     */
    public static final String SS_RECORD_QUERYRECORDS = "SS.Record.QueryRecords";
    public static final String SS_RECORD_GETALARMRECORDS = "SS.Record.GetAlarmRecords";
    public static final String SS_RECORD_GETCHANNELMONTHRECORDSTATUS = "SS.Record.GetChannelMonthRecordStatus";

    /**
     * Resource.Tree.GetDevices and EVO.BRM.GetDevices further down end in the same segment but are
     * different keys.
     */
    public static final String RESOURCE_TREE_GETDEVICEORG = "Resource.Tree.GetDeviceOrg";
    public static final String RESOURCE_TREE_GETDEVICES = "Resource.Tree.GetDevices";

    /**
     * VSL has a single entry here; EVO_BRM_VERSION below is a separate key.
     */
    public static final String VSL_VERSION_GETVERSION = "VSL.Version.GetVersion";

    /**
     * The Vims values have only two segments. The spelling Vims differs from the VIMS used in the
     * EVO group, so the strings do not match each other.
     */
    public static final String VIMS_DEVICELIST = "Vims.DeviceList";
    public static final String VIMS_OPENDOOR = "Vims.OpenDoor";

    /**
     * EVO
     */
    public  static final String EVO_AUTH_PUBLICKEY = "EVO.Auth.PublicKey";
    /**
     * The EVO values have three segments, or four in one case. The second segment (Auth, BRM, ECM,
     * RUNS, VIMS, LINKAGE) is upper-case, unlike the mixed case used by the groups above.
     */
    public  static final String EVO_AUTH_LOGIN = "EVO.Auth.Login";
    public  static final String EVO_AUTH_UPDATESESSION = "EVO.Auth.UpdateSession";
    public  static final String EVO_AUTH_LOGOUT = "EVO.Auth.Logout";
    public  static final String EVO_AUTH_MODIFYPWD = "EVO.Auth.ModifyPWD";

    public  static final String EVO_BRM_GETMQCONFIG = "EVO.BRM.GetMQConfig";
    public  static final String EVO_BRM_GETMQCONFIGCERT = "EVO.BRM.GetMQConfigCert";
    public  static final String EVO_BRM_GETCONFIG = "EVO.BRM.GetConfig";
    public  static final String EVO_BRM_VERSION = "EVO.BRM.Version";
    public  static final String EVO_BRM_SUBSYSTEMVERSION = "EVO.BRM.SubSystemVersion";
    public  static final String EVO_BRM_INSTALLPACKAGE = "EVO.BRM.InstallPackage";
    public  static final String EVO_BRM_GETUSERDETAIL = "EVO.BRM.GetUserDetail";
    public  static final String EVO_BRM_GETMENURIGHT = "EVO.BRM.GetMenuRight";
    public  static final String EVO_BRM_HEARTBEAT = "EVO.BRM.Heartbeat";
    public  static final String EVO_BRM_GETDEVICEORG = "EVO.BRM.GetDeviceOrg";
    public  static final String EVO_BRM_GETDEVICES = "EVO.BRM.GetDevices";
    public  static final String EVO_BRM_GETCLIENTVERSION = "EVO.BRM.GetClientVersion";
    public  static final String EVO_BRM_GETUSERMENUS = "EVO.BRM.GetUserMenus";
    /**
     * This is the only value with four segments; its last segment, json, becomes the trailing
     * _JSON in the constant name.
     */
    public  static final String EVO_BRM_GETCODE_JSON = "EVO.BRM.GetCode.json";

    public  static final String EVO_ECM_APPQUERYALARMS = "EVO.ECM.AppQueryAlarms";
    public  static final String EVO_ECM_QUERYALARMSCOUNT = "EVO.ECM.QueryAlarmsCount";
    public  static final String EVO_ECM_QUERYALARMS = "EVO.ECM.QueryAlarms";
    public  static final String EVO_ECM_HANDLEALARM = "EVO.ECM.HandleAlarm";
    public  static final String EVO_ECM_GETALARMPROCEDURES = "EVO.ECM.GetAlarmProcedures";
    public  static final String EVO_ECM_GETALARMTYPES = "EVO.ECM.GetAlarmTypes";
    public  static final String EVO_ECM_GETLINKPICTURE = "EVO.ECM.GetLinkPicture";
    /**
     * The values keep the spelling Subscrib without a final e, and the constant names follow it,
     * so a lookup must use exactly this string.
     */
    public  static final String EVO_ECM_SUBSCRIBMQINFO = "EVO.ECM.SubscribMQInfo";
    public  static final String EVO_ECM_UNSUBSCRIBMQINFO = "EVO.ECM.UnSubscribMQInfo";

    public static final String EVO_RUNS_DBQUERYSETTING  = "EVO.RUNS.DbQuerySetting";

    public static final String EVO_VIMS_CONTROLDOOR = "EVO.VIMS.ControlDoor";
    public static final String EVO_VIMS_GETSERVICEINFO = "EVO.VIMS.GetServiceInfo";
    public static final String EVO_VIMS_GETUSERPHONENUM = "EVO.VIMS.GetUserPhoneNum";

    public static final String EVO_LINKAGE_DEVICE = "EVO.LINKAGE.Device";
    public static final String EVO_LINKAGE_SUBSCRIBE = "EVO.LINKAGE.Subscribe";
    public static final String EVO_LINKAGE_SUBSCRIBEORDER = "EVO.LINKAGE.SubscribeOrder";

    /**
     * The Express values use a lower-camel-case middle segment (vtalkCallLog, vtalkPhone, log,
     * device, resource, accessdoor, server, accessperson, config) and a lower-camel-case last
     * segment.
     */
    public static final String EXPRESS_VTALKCALLLOG_GETCALLNUMBERS = "Express.vtalkCallLog.getCallNumbers";
    public static final String EXPRESS_VTALKCALLLOG_GETCALLLOGLIST = "Express.vtalkCallLog.getCallLogList";

    public static final String EXPRESS_VTALKPHONE_GETUSERSUBSCRIBESTATUS = "Express.vtalkPhone.getUserSubscribeStatus";
    public static final String EXPRESS_VTALKPHONE_SETUSERSUBSCRIBESTATUS = "Express.vtalkPhone.setUserSubscribeStatus";
    public static final String EXPRESS_VTALKPHONE_SETUSERDEVICETOKEN = "Express.vtalkPhone.setUserDeviceToken";

    public  static final String EXPRESS_LOG_GETACCESSCONTROLLOG = "Express.log.getAccessControlLog";

    public  static final String EXPRESS_DEVICE_DICTIONARY = "Express.device.dictionary";

    /**
     * The value and the constant share the spelling Realation; both must be used as written.
     */
    public static final String EXPRESS_RESOURCE_GETVIDEOREALATION = "Express.resource.getVideoRealation";


    /**
     * The six accessdoor values share the middle segment accessdoor and differ only in their last
     * segment.
     */
    public static final String EXPRESS_ACCESSDOOR_GETGLOBALCONTROLSTATUS = "Express.accessdoor.getGlobalControlStatus";
    public static final String EXPRESS_ACCESSDOOR_GETGLOBALCONTROLCONFIG =  "Express.accessdoor.getGlobalControlConfig";
    public static final String EXPRESS_ACCESSDOOR_CONFIGGLOBALCONTROLDOOR =  "Express.accessdoor.configGlobalControlDoor";
    public static final String EXPRESS_ACCESSDOOR_GLOBALCONTROLDOOR =  "Express.accessdoor.globalControlDoor";
    public static final String EXPRESS_ACCESSDOOR_CONTROLDOOR =  "Express.accessdoor.controlDoor";
    public static final String EXPRESS_ACCESSDOOR_CONTROLELEVATOR =  "Express.accessdoor.controlElevator";

    public static final String EXPRESS_SERVER_GETSERVICE =  "Express.server.getService";


    /***人员信息管理****/
    public static final String EXPRESS_ACCESSPERSON_GETDEPARTMENTTREE="Express.accessperson.getDepartmentTree";
    /**
     * Like the department-tree entry above, these use the accessperson middle segment.
     */
    public static final String EXPRESS_ACCESSPERSON_GETPERSONLIST="Express.accessperson.getPersonList";
    public static final String EXPRESS_ACCESSPERSON_GETPERSON="Express.accessperson.getPerson";
    public static final String EXPRESS_ACCESSPERSON_BATCHDELETEPERSON="Express.accessperson.batchDeletePerson";
    public static final String EXPRESS_ACCESSPERSON_GETPERSONPICLIST="Express.accessperson.getPersonPicList";

    /**
     * The Express.config value is separate from BRM.Config.GetFtpConfigs above; the prefix and
     * last segment differ.
     */
    public static final String EXPRESS_CONFIG_GETFTPCONFIGINFO = "Express.config.getFtpConfigInfo";

}
