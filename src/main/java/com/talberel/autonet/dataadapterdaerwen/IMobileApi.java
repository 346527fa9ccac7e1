/*
 * Declares the Retrofit service interface through which the app reaches the platform's REST
 * endpoints, with one method per endpoint. Each method returns an unexecuted Call, which the
 * caller runs with execute or enqueue. A Call runs only once, so a retry needs clone or a fresh
 * call. The request path comes in as the first argument through @Url instead of being fixed in the
 * annotation, so the caller picks the endpoint and Retrofit resolves it against the base URL of
 * the Retrofit instance that builds the implementation. Bodies are written by that instance's
 * converter, and @Query values are appended to the URL's query string.
 */
package com.talberel.autonet.dataadapterdaerwen;

import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigGetEmapInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigGetEmapInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetCurrentMediaVKParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetCurrentMediaVKResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetMediaVKsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMDeviceGetMediaVKsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMUserGetRightUsersParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMUserGetRightUsersResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzGetPresetPointsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzGetPresetPointsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateCameraParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateCameraResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateDirectParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperateDirectResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperatePresetPointParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzOperatePresetPointResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzSitPositionParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DMSPtzSitPositionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLoginResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthLogoutResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthModifyPWDParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthModifyPWDResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthPublicKeyResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOAuthUpdateSessionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDeviceOrgParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDeviceOrgResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDevicesParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDevicesResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetMQConfigParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetMQConfigResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetUserDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetUserMenusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMHeartbeatResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMInstallPackageResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMSubSystemVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMSubscribMQInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMSubscribMQInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVORUNSDbQuerySettingResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonegetUserSubscribeStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserDeviceTokenParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserDeviceTokenResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserSubscribeStatusParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkPhonesetUserSubscribeStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetAlarmRecordsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetAlarmRecordsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetChannelMonthRecordStatusParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordGetChannelMonthRecordStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordQueryRecordsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.SSRecordQueryRecordsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VSLVersionGetVersionResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmGetAlarmFaceRecognitionInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmGetAlarmFaceRecognitionInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryFaceAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryFaceAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigAlarmLinkRecordResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllChannelsCountParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllChannelsCountResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllGisChannelsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllGisChannelsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetBitMapInfosParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetBitMapInfosResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetGisChannelParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetGisChannelResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMAppQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMAppQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetAlarmProceduresResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetAlarmTypesResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetLinkPictureResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMHandleAlarmParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMHandleAlarmResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGEDeviceParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGESubscribeOrderResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOLINKAGESubscribeParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressconfiggetFtpConfigInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressdevicedictionaryResp;

import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmHandleAlarmParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmHandleAlarmResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsAddParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsAddResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsQueryResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorconfigGlobalControlDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorconfigGlobalControlDoorResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolDoorResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolElevatorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolElevatorResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorgetGlobalControlStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorglobalControlDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersonbatchDeletePersonResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetDepartmentTreeResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonPicListParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonPicListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressloggetAccessControlLogParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressloggetAccessControlLogResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressresourcegetVideoRealationResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressservergetServiceResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkCallLoggetCallLogListParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressvtalkCallLoggetCallLogListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskDetailParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskPatrolTaskResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTaskgetUserIdResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcChangeParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcChangeResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcDetailResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcResp;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcswinglParam;
import com.talberel.autonet.dataadapterdaerwen.bean.JIPTasknfcswinglResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsDeviceListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsOpenDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.VimsOpenDoorResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The platform's REST calls. Every call takes its path first, relative to the server's base URL.
 */
public interface IMobileApi {

    // ---- user and authentication ----

    @GET
    Call<EVOBRMVersionResp> eVOBRMVersion(@Url String url);

    /**
     * Adds mac as a query parameter. Retrofit skips null query values, so a null mac leaves the
     * parameter out of the URL instead of sending an empty one.
     */
    @GET
    Call<EVOBRMSubSystemVersionResp> eVOBRMSubSystemVersion(@Url String url, @Query("mac") String mac);

    /**
     * The user name travels in the query string, not in a body, so it is part of the request URL.
     * A null name drops the parameter.
     */
    @GET
    Call<EVOAuthPublicKeyResp> eVOAuthPublicKey(@Url String url, @Query("username") String userName);

    /**
     * The login bean is serialized as the request body by the converter, and the reply is parsed
     * into EVOAuthLoginResp, so a change to either bean changes what goes over the wire.
     */
    @POST
    Call<EVOAuthLoginResp> eVOAuthLogin(@Url String url, @Body EVOAuthLoginParam param);

    /**
     * Each call builds a new Call object. Executing the same Call a second time throws
     * IllegalStateException, so a repeated update needs a fresh call.
     */
    @POST
    Call<EVOAuthUpdateSessionResp> eVOAuthUpdateSession(@Url String url, @Body EVOAuthUpdateSessionParam param);

    @POST
    Call<EVOAuthLogoutResp> eVOAuthLogout(@Url String url);

    @POST
    Call<EVOAuthModifyPWDResp> eVOAuthModifyPWD(@Url String url, @Body EVOAuthModifyPWDParam param);

    @POST
    Call<EVOBRMHeartbeatResp> eVOBRMHeartbeat(@Url String url, @Body EVOBRMHeartbeatParam param);

    /**
     * terminal is a primitive int, so it is sent on every call, even as 0. Unlike a String query
     * value, it can never be left out.
     */
    @GET
    Call<EVOBRMGetUserMenusResp> eVOBRMGetUserMenus(@Url String url, @Query("terminal") int terminal);

    /**
     * There is no query value and no body, so anything that selects what to return must already be
     * part of url.
     */
    @GET
    Call<EVOBRMGetUserDetailResp> eVOBRMGetUserDetail(@Url String url);

    /**
     * category is always sent, and type is dropped when null. Example: category 2 with type "a"
     * appends ?category=2&type=a to the resolved path, while category 2 with a null type appends
     * only ?category=2.
     */
    @GET
    Call<EVOBRMInstallPackageResp> eVOBRMInstallPackage(@Url String url, @Query("category") int category, @Query("type") String type);

    @GET
    Call<EVORUNSDbQuerySettingResp> eVORUNSDbQuerySetting(@Url String url);

    @GET
    Call<VSLVersionGetVersionResp> vSLVersionGetVersion(@Url String url);

    /**
     * The e-map request bean goes as the POST body, and its reply is parsed into
     * BRMConfigGetEmapInfoResp.
     */
    @POST
    Call<BRMConfigGetEmapInfoResp> bRMConfigGetEmapInfo(@Url String url, @Body BRMConfigGetEmapInfoParam param);

    @POST
    Call<BRMUserGetRightUsersResp> bRMUserGetRightUsers(@Url String url, @Body BRMUserGetRightUsersParam param);

    @GET
    Call<ExpressvtalkPhonegetUserSubscribeStatusResp> expressvtalkPhonegetUserSubscribeStatus(@Url String url);

    /**
     * The token goes in a POST body, while the status setter below uses PUT with its own bean.
     */
    @POST
    Call<ExpressvtalkPhonesetUserDeviceTokenResp> expressvtalkPhonesetUserDeviceToken(@Url String url, @Body ExpressvtalkPhonesetUserDeviceTokenParam param);

    /**
     * The annotation fixes the HTTP verb per method, here PUT. An endpoint that expects a
     * different verb needs another method, not a different url.
     */
    @PUT
    Call<ExpressvtalkPhonesetUserSubscribeStatusResp> expressvtalkPhonesetUserSubscribeStatus(@Url String url, @Body ExpressvtalkPhonesetUserSubscribeStatusParam param);

    // ---- MQ ----

    @POST
    Call<EVOBRMGetMQConfigResp> eVOBRMGetMQConfig(@Url String url, @Body EVOBRMGetMQConfigParam param);

    /**
     * Subscribing posts a body. The matching unsubscribe below is a DELETE that names the
     * subscription only by the name query value.
     */
    @POST
    Call<EVOECMSubscribMQInfoResp> eVOECMSubscribMQInfo(@Url String url, @Body EVOECMSubscribMQInfoParam param);

    /**
     * Returns the same response type as the subscribe call, so both replies are parsed into
     * EVOECMSubscribMQInfoResp. This DELETE carries no body, and a null name leaves the query
     * string empty.
     */
    @DELETE
    Call<EVOECMSubscribMQInfoResp> eVOECMUnSubscribMQInfo(@Url String url, @Query("name") String name);

    // ---- tree ----

    @POST
    Call<EVOBRMGetDeviceOrgResp> eVOBRMGetDeviceOrg(@Url String url, @Body EVOBRMGetDeviceOrgParam param);

    /**
     * Device listing posts its filter bean. The organisation call above and this one each take
     * their own param type.
     */
    @POST
    Call<EVOBRMGetDevicesResp> eVOBRMGetDevices(@Url String url, @Body EVOBRMGetDevicesParam param);

    @POST
    Call<BRMDeviceGetCurrentMediaVKResp> bRMDeviceGetCurrentMediaVK(@Url String url, @Body BRMDeviceGetCurrentMediaVKParam param);

    @POST
    Call<BRMDeviceGetMediaVKsResp> bRMDeviceGetMediaVKs(@Url String url, @Body BRMDeviceGetMediaVKsParam param);

    // ---- PTZ ----

    @POST
    Call<DMSPtzOperateDirectResp> dMSPtzOperateDirect(@Url String url, @Body DMSPtzOperateDirectParam param);

    @POST
    Call<DMSPtzOperateCameraResp> dMSPtzOperateCamera(@Url String url, @Body DMSPtzOperateCameraParam param);

    /**
     * Reading preset points is a POST with a body like the other camera calls, not a GET, so the
     * query goes in the bean.
     */
    @POST
    Call<DMSPtzGetPresetPointsResp> dMSPtzGetPresetPoints(@Url String url, @Body DMSPtzGetPresetPointsParam param);

    @POST
    Call<DMSPtzOperatePresetPointResp> dMSPtzOperatePresetPoint(@Url String url, @Body DMSPtzOperatePresetPointParam param);

    @POST
    Call<DMSPtzSitPositionResp> dMSPtzSitPosition(@Url String url, @Body DMSPtzSitPositionParam param);

    // ---- records ----

    @POST
    Call<SSRecordGetChannelMonthRecordStatusResp> sSRecordGetChannelMonthRecordStatus(@Url String url, @Body SSRecordGetChannelMonthRecordStatusParam param);

    /**
     * Record queries send their criteria in the body, so time ranges and channels are whatever the
     * bean's fields hold.
     */
    @POST
    Call<SSRecordQueryRecordsResp> sSRecordQueryRecords(@Url String url, @Body SSRecordQueryRecordsParam param);

    @POST
    Call<SSRecordGetAlarmRecordsResp> sSRecordGetAlarmRecords(@Url String url, @Body SSRecordGetAlarmRecordsParam param);

    // ---- alarms, e-map, dictionary, push ----

    @POST
    Call<EVOECMAppQueryAlarmsResp> eVOECMAppQueryAlarms(@Url String url, @Body EVOECMAppQueryAlarmsParam param);

    /**
     * Handling an alarm here is a PUT with a body, while the handling call under door access is a
     * POST to its own path with a different bean.
     */
    @PUT
    Call<EVOECMHandleAlarmResp> eVOECMHandleAlarm(@Url String url, @Body EVOECMHandleAlarmParam param);

    /**
     * alarmOrgCode is percent-encoded by Retrofit before it is put in the URL.
     */
    @GET
    Call<EVOECMGetAlarmTypesResp> eVOECMGetAlarmTypes(@Url String url, @Query("alarmOrgCode") String alarmOrgCode);

    /**
     * alarmCode is marked encoded = true, so Retrofit inserts it as given and the caller must pass
     * it already encoded. dbType and alarmDate are encoded normally. Example: "%2B" is sent
     * unchanged here, but it would become "%252B" without the flag.
     */
    @GET
    Call<EVOECMGetAlarmProceduresResp> eVOECMGetAlarmProcedures(@Url String url, @Query(value = "alarmCode", encoded = true) String alarmCode, @Query("dbType") int dbType, @Query("alarmDate") String alarmDate);

    /**
     * Takes the same three parameters as the procedures call, but here Retrofit encodes alarmCode
     * itself. The two methods therefore need alarmCode in different forms: raw here, pre-encoded
     * above.
     */
    @GET
    Call<EVOECMGetLinkPictureResp> eVOECMGetLinkPicture(@Url String url, @Query("alarmCode") String alarmCode, @Query("dbType") int dbType, @Query("alarmDate") String alarmDate);

    @GET
    Call<ExpressconfiggetFtpConfigInfoResp> expressconfiggetFtpConfigInfo(@Url String url);

    /**
     * Takes only the url, and the reply is parsed into BRMConfigAlarmLinkRecordResp.
     */
    @GET
    Call<BRMConfigAlarmLinkRecordResp> bRMConfigAlarmLinkRecord(@Url String url);

    @POST
    Call<BRMAlarmQueryAlarmsResp> bRMAlarmQueryAlarms(@Url String url, @Body BRMAlarmQueryAlarmsParam param);

    @POST
    Call<BRMAlarmQueryFaceAlarmsResp> bRMAlarmQueryFaceAlarms(@Url String url, @Body BRMAlarmQueryFaceAlarmsParam param);

    /**
     * Takes a param bean in the body, like the two alarm queries before it.
     */
    @POST
    Call<BRMAlarmGetAlarmFaceRecognitionInfoResp> bRMAlarmGetAlarmFaceRecognitionInfo(@Url String url, @Body BRMAlarmGetAlarmFaceRecognitionInfoParam param);

    @POST
    Call<BRMMapGetAllGisChannelsResp> bRMMapGetAllGisChannels(@Url String url, @Body BRMMapGetAllGisChannelsParam param);

    @POST
    Call<BRMMapGetGisChannelResp> bRMMapGetGisChannel(@Url String url, @Body BRMMapGetGisChannelParam param);

    /**
     * The count query posts a bean like the other map calls, so an empty filter is expressed
     * through the bean's fields, not by leaving out a parameter.
     */
    @POST
    Call<BRMMapGetAllChannelsCountResp> bRMMapGetAllChannelsCount(@Url String url, @Body BRMMapGetAllChannelsCountParam param);

    @POST
    Call<BRMMapGetBitMapInfosResp> bRMMapGetBitMapInfos(@Url String url, @Body BRMMapGetBitMapInfosParam param);

    /**
     * Both query values are Strings, and each is dropped independently when null. A null
     * i18nPackage still sends dictionaryId.
     */
    @GET
    Call<ExpressdevicedictionaryResp> expressdevicedictionary(@Url String url, @Query("dictionaryId") String dictionaryId, @Query("i18nPackage") String i18nPackage);

    /**
     * A GET with only a url. Its response type is shared with the two linkage calls below.
     */
    @GET
    Call<EVOLINKAGESubscribeOrderResp> eVOLINKAGESubscribeOrder(@Url String url);

    /**
     * The reply is parsed into EVOLINKAGESubscribeOrderResp, the same type as the GET above, so
     * changing that bean affects all three linkage calls.
     */
    @POST
    Call<EVOLINKAGESubscribeOrderResp> eVOLINKAGEDevice(@Url String url, @Body EVOLINKAGEDeviceParam param);

    /**
     * The PUT member of the linkage calls, with the same shared response type and its own body
     * bean.
     */
    @PUT
    Call<EVOLINKAGESubscribeOrderResp> eVOLINKAGESubscribe(@Url String url, @Body EVOLINKAGESubscribeParam param);

    // ---- door access, video intercom, favourites, patrol ----

    @POST
    Call<BRMAlarmHandleAlarmResp> bRMAlarmHandleAlarm(@Url String url, @Body BRMAlarmHandleAlarmParam param);

    /**
     * The door command bean is posted to the given path. The elevator call below differs only in
     * its bean and response types.
     */
    @POST
    Call<ExpressaccessdoorcontrolDoorResp> expressaccessdoorcontrolDoor(@Url String url, @Body ExpressaccessdoorcontrolDoorParam param);

    @POST
    Call<ExpressaccessdoorcontrolElevatorResp> expressaccessdoorcontrolElevator(@Url String url, @Body ExpressaccessdoorcontrolElevatorParam param);

    /**
     * Takes only the url. The current global status comes back inside the response bean.
     */
    @GET
    Call<ExpressaccessdoorgetGlobalControlStatusResp> expressaccessdoorgetGlobalControlStatus(@Url String url);

    @POST
    Call<ExpressaccessdoorconfigGlobalControlDoorResp> expressaccessdoorconfigGlobalControlDoor(@Url String url, @Body ExpressaccessdoorconfigGlobalControlDoorParam param);

    /**
     * Reuses the response type of the config call above, so both replies are parsed into
     * ExpressaccessdoorconfigGlobalControlDoorResp even though their bodies differ.
     */
    @POST
    Call<ExpressaccessdoorconfigGlobalControlDoorResp> expressaccessdoorglobalControlDoor(@Url String url, @Body ExpressaccessdoorglobalControlDoorParam param);

    /**
     * Builds a paged person query from nine String values, and each null one is left out of the
     * URL, so callers pass null for unused filters. Example: page "1", pagesize "20" and the rest
     * null give ?page=1&pagesize=20.
     */
    @GET
    Call<ExpressaccesspersongetPersonListResp> expressaccesspersongetPersonList(@Url String url, @Query("page") String page, @Query("pagesize") String pagesize,
                                                                                 @Query("stageId") String stageId, @Query("buildingId") String buildingId,
                                                                                 @Query("unitId") String unitId, @Query("departmentId") String departmentId,
                                                                                 @Query("roomId") String roomId, @Query("keyWord") String keyWord,
                                                                                 @Query("cardNo") String cardNo);

    /**
     * There is no parameter beyond url, so the person to fetch must be identified inside url
     * itself.
     */
    @GET
    Call<ExpressaccesspersongetPersonResp> expressaccesspersongetPerson(@Url String url);

    @POST
    Call<ExpressaccesspersongetPersonPicListResp> expressaccesspersongetPersonPicList(@Url String url, @Body ExpressaccesspersongetPersonPicListParam param);

    /**
     * personIds is one String, so several ids must already be joined into a single value by the
     * caller. The DELETE carries no body.
     */
    @DELETE
    Call<ExpressaccesspersonbatchDeletePersonResp> expressaccesspersonbatchDeletePerson(@Url String url, @Query("personIds") String personIds);

    /**
     * departmentId is dropped from the URL when null.
     */
    @GET
    Call<ExpressaccesspersongetDepartmentTreeResp> expressaccesspersongetDepartmentTree(@Url String url, @Query("departmentId") String departmentId);

    /**
     * The access log filter travels in the body, so paging and time bounds are fields of the bean,
     * not query values.
     */
    @POST
    Call<ExpressloggetAccessControlLogResp> expressloggetAccessControlLog(@Url String url, @Body ExpressloggetAccessControlLogParam param);

    @GET
    Call<ExpressresourcegetVideoRealationResp> expressresourcegetVideoRealation(@Url String url);

    /**
     * The call-log filter is posted as a body bean, unlike the GET-based person list.
     */
    @POST
    Call<ExpressvtalkCallLoggetCallLogListResp> expressvtalkCallLoggetCallLogList(@Url String url, @Body ExpressvtalkCallLoggetCallLogListParam param);

    @GET
    Call<ExpressservergetServiceResp> expressservergetService(@Url String url);

    /**
     * All three paging values are primitive ints and are always sent. pageNum 1, pageSize 20 and
     * containBrm 0 give ?pageNum=1&pageSize=20&containBrm=0.
     */
    @GET
    Call<VimsDeviceListResp> vimsDeviceList(@Url String url, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("containBrm") int containBrm);

    @POST
    Call<VimsOpenDoorResp> vimsOpenDoor(@Url String url, @Body VimsOpenDoorParam param);

    @GET
    Call<DevicesManagerCollectionOrganizationsQueryResp> devicesManagerCollectionOrganizationsQuery(@Url String url);

    /**
     * Mixes an int depth, which is always sent, with String values that drop out when null. page
     * and pageSize are Strings here, unlike the int paging of the device list above.
     */
    @GET
    Call<DevicesManagerCollectionChannelsQueryResp> devicesManagerCollectionChannelsQuery(@Url String url, @Query("searchKey") String searchKey, @Query("depth") int depth,
                                                                                         @Query("orgCode") String orgCode, @Query("page") String page,
                                                                                         @Query("pageSize") String pageSize);

    /**
     * The channels to add travel in the body, not as query values like the channel query above.
     */
    @POST
    Call<DevicesManagerCollectionChannelsAddResp> devicesManagerCollectionChannelsAdd(@Url String url, @Body DevicesManagerCollectionChannelsAddParam param);

    @POST
    Call<JIPTaskPatrolTaskResp> jIPTaskPatrolTask(@Url String url, @Body JIPTaskPatrolTaskParam param);

    @POST
    Call<JIPTaskPatrolTaskDetailResp> jIPTaskPatrolTaskDetail(@Url String url, @Body JIPTaskPatrolTaskDetailParam param);

    /**
     * A GET with only a url, so any identifier for the detail must be part of url.
     */
    @GET
    Call<JIPTasknfcDetailResp> jIPTasknfcDetail(@Url String url);

    @POST
    Call<JIPTasknfcResp> jIPTasknfc(@Url String url, @Body JIPTasknfcParam param);

    /**
     * A PUT with a body, while the calls on either side are POSTs.
     */
    @PUT
    Call<JIPTasknfcChangeResp> jIPTasknfcChange(@Url String url, @Body JIPTasknfcChangeParam param);

    @POST
    Call<JIPTasknfcswinglResp> jIPTasknfcswingl(@Url String url, @Body JIPTasknfcswinglParam param);

    /**
     * Has neither query values nor a body, so url is the only thing the caller varies.
     */
    @GET
    Call<JIPTaskgetUserIdResp> jIPTaskgetUserId(@Url String url);
}
