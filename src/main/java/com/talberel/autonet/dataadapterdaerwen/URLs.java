/*
 * Holds the request paths for the server's REST endpoints as string constants, grouped by
 * subsystem: intercom call logs, recording, patrol, door intercom, alarms, legacy admin APIs,
 * auth, access control, linkage and video service. Each value is a path, or a path with a query,
 * with no scheme or host. Several values contain placeholder tokens in different syntaxes:
 * ${name}, {name}, <version>, and the bare words VERSION and USERNAME. Each token has to be
 * replaced in its own exact form before the path is usable. Within a group, some paths carry the
 * /evo-apigw prefix and others do not, so no single base can be assumed. Several distinct
 * constants hold identical strings.
 */
package com.talberel.autonet.dataadapterdaerwen;

/**
 * Every member is a public static final String initialised with a literal, which makes it a
 * compile-time constant that the Java compiler inlines into callers. Code that reads one of these
 * constants therefore has to be recompiled to pick up an edited value.
 */
public class URLs {
    //****************************VTalk****************************
    /**
     * 对讲-获取呼叫号码
     */
    public final static String EXPRESS_VTALKCALLLOG_GETCALLNUMBERS = "/admin/API/vtalk/callLog/callNumbers";
    /**
     * 对讲-获取呼叫记录列表
     */
    public final static String EXPRESS_VTALKCALLLOG_GETCALLLOGLIST = "/admin/API/vtalk/callLogList";
    /**
     * 设置推送类型
     */
    public final static String EXPRESS_VTALKPHONE_SETUSERSUBSCRIBESTATUS = "/admin/API/vtalk/phone/user/subscribe/status";
    /**
     * 获取推送类型
     */
    public final static String EXPRESS_VTALKPHONE_GETUSERSUBSCRIBESTATUS = "/admin/API/vtalk/phone/user/subscribe/status";
    /**
     * 对讲-设置用户推送Token
     */
    public final static String EXPRESS_VTALKPHONE_SETUSERDEVICETOKEN = "/admin/API/vtalk/phone/user/device/token";

    //****************************SS****************************
    /**
     * 查询录像
     */
    public final static String SS_RECORD_QUERYRECORDS = "用户令牌";
    /**
     * 查询告警录像
     */
    public final static String SS_RECORD_GETALARMRECORDS = "用户令牌";
    /**
     * 查询设备(通道)一个月的录像月份数据
     */
    public final static String SS_RECORD_GETCHANNELMONTHRECORDSTATUS = "用户令牌";

    //****************************PATROL****************************
    /**
     * 获取nfc配置信息
     */
    public final static String JIP_TASK_NFC = "/evo-apigw/evo-jpatrol/1.0.0/nfc";
    /**
     * nfc编辑
     */
    public final static String JIP_TASK_NFCCHANGE = "";
    /**
     * 巡检任务
     */
    public final static String JIP_TASK_PATROLTASK = "/evo-apigw/evo-jpatrol/1.0.0/record/tasks";
    /**
     * 巡检任务详情
     */
    public final static String JIP_TASK_PATROLTASKDETAIL = "/evo-apigw/evo-jpatrol/1.0.0/record/tasks/detail";
    /**
     * 获取巡检点流水表
     */
    public final static String JIP_TASK_NFCSWINGL = "/evo-apigw/evo-jpatrol/1.0.0/record/nfcswing";
    /**
     * 获取巡检点详情
     */
    public final static String JIP_TASK_NFCDETAIL = "/evo-apigw/evo-jpatrol/1.0.0/nfc";
    /**
     * 获取id
     */
    public final static String JIP_TASK_GETUSERID = "/evo-apigw/evo-brm/1.0.0/user";
    //****************************PATROL****************************


    //****************************VIMS****************************
    /**
     * VIMS设备列表
     */
    public static final String VIMS_DEVICELIST = "/evo-apigw/vims/device/list";
    /**
     * This value is /evo-apigw/vims followed by /api/evo/call/opendoor. EVO_VIMS_CONTROLDOOR holds
     * only the /api/evo/call/opendoor suffix, without that prefix, so the two constants cannot be
     * swapped for each other.
     */
    public static final String VIMS_OPENDOOR = "/evo-apigw/vims/api/evo/call/opendoor";
    //****************************VIMS****************************


    //****************************ALARM****************************
    /**
     * 查询告警类型
     */
    public final static String EVO_ECM_GETALARMTYPES = "/evo-event/1.0.0/alarm/types?language=${language}";
    /**
     * 查询告警列表
     */
    public final static String EVO_ECM_QUERYALARMS = "用户令牌";
    /**
     * 查询告警数量
     */
    public final static String EVO_ECM_QUERYALARMSCOUNT = "用户令牌";
    /**
     * 处理告警
     */
    public final static String EVO_ECM_HANDLEALARM = "用户令牌";
    /**
     * 查询告警联动图片
     */
    public final static String EVO_ECM_GETLINKPICTURE = "/evo-apigw/evo-event/1.0.0/alarm-record/picture?alarmCode=${alarmCode}";
    /**
     * 订阅告警事件
     */
    public final static String EVO_ECM_SUBSCRIBMQINFO = "/evo-event/1.0.0/subscribe/mqinfo";
    /**
     * 取消订阅告警事件
     */
    public final static String EVO_ECM_UNSUBSCRIBMQINFO = "/evo-event/1.0.0/subscribe/mqinfo";
    /**
     * 查询告警流程图
     */
    public final static String EVO_ECM_GETALARMPROCEDURES = "/alarm-record/detail?alarmCode=${alarmCode}&dbType=${dbType}";
    /**
     * 查询告警列表
     */
    public final static String EVO_ECM_APPQUERYALARMS = "evo-event/1.0.0/alarm-record/page/client";
    //查询服务状态
    public final static String EXPRESS_SERVER_GETSERVICE = "/admin/API/server/serviceStatus";
    //****************************ECM****************************


    /**
     * 查询告警类型
     */
    public final static String BRM_ALARM_GETALARMTYPES = "/admin/API/BRM/Alarm/GetAlarmTypes";
    /**
     * 查询告警列表
     */
    public final static String BRM_ALARM_QUERYALARMS = "/admin/API/BRM/Alarm/QueryAlarms";
    /**
     * 处理告警
     */
    public final static String BRM_ALARM_HANDLEALARM = "用户令牌";
    /**
     * This path sits under the legacy /admin/API/BRM/Device tree. It differs from
     * GETCURRENTMEDIAVK on the next line only in its final segment.
     */
    public final static String BRM_DEVICE_GETMEDIAVKS = "/admin/API/BRM/Device/GetMediaVKs";
    public final static String BRM_DEVICE_GETCURRENTMEDIAVK = "/admin/API/BRM/Device/GetCurrentMediaVK";
    /**
     * This is the legacy path for alarm procedures. Unlike EVO_ECM_GETALARMPROCEDURES, it carries
     * no ${alarmCode} query template, so the alarm code is not placed in the URL by this string.
     */
    public final static String BRM_ALARM_GETALARMPROCEDURES = "/admin/API/BRM/Alarm/GetAlarmProcedures";
    public final static String BRM_ALARM_GETALARMFACERECOGNITIONINFO = "用户令牌";
    public final static String BRM_VIDEOANALYSE_GETVEHICLES = "用户令牌";
    public final static String BRM_VIDEOANALYSE_GETHUMANS = "用户令牌";
    public final static String BRM_VIDEOANALYSE_GETNONVEHICLES = "用户令牌";

    /**
     * 查询人脸告警列表
     */
    public final static String BRM_ALARM_QUERYFACEALARMS = "/admin/API/BRM/Alarm/Face/QueryAlarms";

    /**
     * Of the two BRM Config paths here, this is the one with the /evo-apigw prefix.
     * BRM_CONFIG_GETEMAPINFO on the next line starts directly at /admin.
     */
    public final static String BRM_CONFIG_GETFTPCONFIGS = "/evo-apigw/admin/API/BRM/Config/GetFtpConfigs";
    public final static String BRM_CONFIG_GETEMAPINFO = "/admin/API/BRM/Config/GetEmapInfo";

    /**
     * This path is also gateway-prefixed, but it points into evo-event rather than the BRM admin
     * tree, even though its name groups it with the BRM config constants.
     */
    public final static String BRM_CONFIG_ALARMLINKRECORD = "/evo-apigw/admin/evo-event/getAllAlarmLinkRecord";
    public final static String BRM_USER_GETUSERDATA = "用户令牌";

    /**
     * GETMENURIGHTS and GETRIGHTUSERS both sit under /admin/API/BRM/User and differ only in their
     * last segment.
     */
    public final static String BRM_USER_GETMENURIGHTS = "/admin/API/BRM/User/GetMenuRights";
    public final static String BRM_USER_GETRIGHTUSERS = "/admin/API/BRM/User/GetRightUsers";


    public final static String DMS_PTZ_OPERATECAMERA = "用户令牌";
    public final static String DMS_PTZ_OPERATEDIRECT = "用户令牌";
    public final static String DMS_PTZ_OPERATEPRESETPOINT = "用户令牌";
    public final static String DMS_PTZ_SITPOSITION = "用户令牌";

    /**
     * This is the only DMS PTZ constant here whose value is a path under /admin/API/DMS/Ptz. The
     * value is used as-is, with no placeholder.
     */
    public final static String DMS_PTZ_GETPRESETPOINTS = "/admin/API/DMS/Ptz/GetPresetPoints";

    //****************************BRM****************************
    /**
     * 登录认证
     */
    public final static String EVO_AUTH_LOGIN = "/evo-oauth/VERSION/oauth/extend/token";
    /**
     * 登出
     */
    public final static String EVO_AUTH_LOGOUT = "/evo-oauth/VERSION/oauth/logout";

    /**
     * The token refresh path contains the literal segment VERSION, as do the login, logout,
     * publicKey and modify-password paths. The segment is plain text, so it reaches the server
     * unchanged unless it is replaced first.
     */
    public final static String EVO_AUTH_UPDATESESSION = "/evo-oauth/VERSION/oauth/extend/refresh_token";
    /**
     * 获取公钥
     */
    public final static String EVO_AUTH_PUBLICKEY = "/evo-oauth/VERSION/oauth/publicKey?username=USERNAME";
    /**
     * 修改密码
     */
    public final static String EVO_AUTH_MODIFYPWD = "/evo-oauth/VERSION/oauth/change/password";
    /**
     * 获取用户详情
     */
    public final static String EVO_BRM_GETUSERDETAIL = "/evo-apigw/evo-brm/1.0.0/user";
    /**
     * 获取指定配置
     */
    public final static String EVO_BRM_GETCONFIG = "/evo-brm/1.0.0/config?configType=${configType}&configSeq=${configSeq}";
    /**
     * 获取版本信息
     */
    public final static String EVO_BRM_VERSION = "/evo-brm/version";
    /**
     * 获取二维码编码
     */
    public final static String EVO_BRM_GETCODE_JSON = "evo-apigw/evo-brm/<version>/user/app/getCode";
    /**
     * 获取用户菜单权限
     */
    public final static String EVO_BRM_GETUSERMENUS = "/evo-brm/1.0.0/user/get-menus?terminal=3";
    /**
     * 获取资源树设备组织
     */
    public final static String EVO_BRM_GETDEVICEORG = "/evo-brm/1.0.0/tree/client/deviceOrg";
    /**
     * 查询设备列表
     */
    public final static String EVO_BRM_GETDEVICES = "/evo-brm/1.0.0/device/list";
    /**
     * 获取MQ认证配置信息
     */
    public final static String EVO_BRM_GETMQCONFIG = "/evo-event/1.0.0/subscribe/getMQConfig";
    /**
     * 获取MQ认证配置信息+证书
     */
    public final static String EVO_BRM_GETMQCONFIGCERT = "/evo-event/1.0.0/subscribe/getMQConfig/Cert";
    /**
     * 获取客户端版本信息
     */
    public final static String EVO_BRM_GETCLIENTVERSION = "/evo-brm/1.0.0/user/getClientVersion";
    /**
     * 心跳包
     */
    public final static String EVO_BRM_HEARTBEAT = "/evo-brm/1.0.0/user/keepalive";
    /**
     * 获取子系统版本
     */
    public final static String EVO_BRM_SUBSYSTEMVERSION = "/evo-brm/VERSION/config/getVersion?systemName=evo-brm";
    /**
     * 获取角色的菜单列表
     */
    public final static String EVO_BRM_GETMENURIGHT = "/evo-brm/1.0.0/user/menus/client";

    /**
     * 获取客户端安装包
     */
    public final static String EVO_BRM_INSTALLPACKAGE = "/evo-brm/VERSION/resources-info/get-resource?category=1&type=AndroidPackage";
    //****************************BRM****************************

    //****************************ACCESSCONTROL****************************
    public final static String EVO_VIMS_CONTROLDOOR = "/api/evo/call/opendoor";
    /**
     * This path uses the brace placeholder {serviceCode}, and the next line uses {id}. That style
     * differs from the ${...} templates in the alarm and BRM config paths, so code that fills one
     * style leaves the other untouched.
     */
    public final static String EVO_VIMS_GETSERVICEINFO = "/vims/service/serviceByCode/{serviceCode}";
    public final static String EVO_VIMS_GETUSERPHONENUM = "/vims/subController/getUserById/{id}";

    /**
     * GETPERSON and BATCHDELETEPERSON hold the same path, so the string alone does not tell a
     * fetch from a batch delete.
     */
    public final static String EXPRESS_ACCESSPERSON_GETPERSON = "/admin/API/accessControl/person";
    public final static String EXPRESS_ACCESSPERSON_GETDEPARTMENTTREE = "/admin/API/accessControl/department/tree";
    public final static String EXPRESS_ACCESSPERSON_BATCHDELETEPERSON = "/admin/API/accessControl/person";
    /**
     * This is the plain person list path. The next constant is the same path with /pic appended.
     */
    public final static String EXPRESS_ACCESSPERSON_GETPERSONLIST = "/admin/API/accessControl/personList";
    public final static String EXPRESS_ACCESSPERSON_GETPERSONPICLIST = "/admin/API/accessControl/personList/pic";
    /**
     * This FTP config path lives in the /admin/API/config tree. It is separate from the
     * gateway-prefixed BRM_CONFIG_GETFTPCONFIGS.
     */
    public final static String EXPRESS_CONFIG_GETFTPCONFIGINFO = "/admin/API/config/FTP";


    /**
     * This door control path has no placeholder, so any door identifier has to travel outside the
     * URL string.
     */
    public final static String EXPRESS_ACCESSDOOR_CONTROLDOOR = "/admin/API/accessControl/door/control";
    /**
     * GLOBALCONTROLDOOR and GETGLOBALCONTROLSTATUS hold the same path, so only what accompanies
     * the path can tell them apart.
     */
    public final static String EXPRESS_ACCESSDOOR_GLOBALCONTROLDOOR = "/admin/API/accessControl/door/globalControl/control";
    public final static String EXPRESS_ACCESSDOOR_GETGLOBALCONTROLSTATUS = "/admin/API/accessControl/door/globalControl/control";
    /**
     * GETGLOBALCONTROLCONFIG and CONFIGGLOBALCONTROLDOOR likewise share one path. Changing one
     * without the other makes the pair diverge.
     */
    public final static String EXPRESS_ACCESSDOOR_GETGLOBALCONTROLCONFIG = "/admin/API/accessControl/door/globalControl/config";
    public final static String EXPRESS_ACCESSDOOR_CONFIGGLOBALCONTROLDOOR = "/admin/API/accessControl/door/globalControl/config";
    /**
     * This is the only access-control path here that starts at /OBMS rather than /admin/API.
     */
    public final static String EXPRESS_ACCESSDOOR_CONTROLELEVATOR = "/OBMS/accessControl/elevator/call";
    /**
     * This log path sits under /admin/API/log, not under /admin/API/accessControl like its
     * neighbours.
     */
    public final static String EXPRESS_LOG_GETACCESSCONTROLLOG = "/admin/API/log/accessControl";
    //****************************ACCESSCONTROL****************************

    //****************************EVO_JIP****************************
    //获取订购信息URL
    public final static String EVO_LINKAGE_SUBSCRIBE = "/evo-apigw/evo-linkage/1.0.0/app-push/subscribe";
    //获取设备列表
    public final static String EVO_LINKAGE_DEVICE = "/evo-apigw/evo-linkage/1.0.0/app-push/device/item";
    //订购
    public final static String EVO_LINKAGE_SUBSCRIBEORDER = "/evo-apigw/evo-linkage/{version}/app-push/subscribe/order/{userId}";
    //查询数据库配置
    public final static String EVO_RUNS_DBQUERYSETTING = "/evo-runs-adapt/1.0.0/cloud/db/query-setting";

    /**
     * 查询设备组织资源树
     */
    public final static String RESOURCE_TREE_GETDEVICEORG = "/videoService/tree/deviceOrg";
    /**
     * 获取视频服务版本
     */
    public final static String VSL_VERSION_GETVERSION = "/videoService/version";
    /**
     * 查询设备列表
     */
    public final static String RESOURCE_TREE_GETDEVICES = "/videoService/devicesManager/devicesInfo/{orgCode}";

    /**
     * 保存到收藏夹
     */
    public final static String DEVICESMANAGER_COLLECTION_ORGANIZATIONSADD = "/videoService/devicesManager/collection/organizations";
    /**
     * 查询收藏夹组织列表
     */
    public final static String DEVICESMANAGER_COLLECTION_ORGANIZATIONSQUERY = "/videoService/devicesManager/collection/organizations";
    /**
     * 保存收藏夹设备列表
     */
    public final static String DEVICESMANAGER_COLLECTION_CHANNELSADD = "/videoService/devicesManager/collection/channels";
    /**
     * 查询收藏夹设备列表
     */
    public final static String DEVICESMANAGER_COLLECTION_CHANNELSQUERY = "/videoService/devicesManager/collection/channels";

    //点位-查询字段字典列表
    public final static String EXPRESS_DEVICE_DICTIONARY = "/admin/API/dictionarys";
    /**
     * The value must match the server path character for character. Renaming the constant is
     * harmless, but editing the string changes which endpoint is called.
     */
    public final static String EXPRESS_RESOURCE_GETVIDEOREALATION = "/admin/API/resource/videoRealation";

}
