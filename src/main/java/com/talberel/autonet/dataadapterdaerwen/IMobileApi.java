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

    @GET
    Call<EVOBRMSubSystemVersionResp> eVOBRMSubSystemVersion(@Url String url, @Query("mac") String mac);

    @GET
    Call<EVOAuthPublicKeyResp> eVOAuthPublicKey(@Url String url, @Query("username") String userName);

    @POST
    Call<EVOAuthLoginResp> eVOAuthLogin(@Url String url, @Body EVOAuthLoginParam param);

    @POST
    Call<EVOAuthUpdateSessionResp> eVOAuthUpdateSession(@Url String url, @Body EVOAuthUpdateSessionParam param);

    @POST
    Call<EVOAuthLogoutResp> eVOAuthLogout(@Url String url);

    @POST
    Call<EVOAuthModifyPWDResp> eVOAuthModifyPWD(@Url String url, @Body EVOAuthModifyPWDParam param);

    @POST
    Call<EVOBRMHeartbeatResp> eVOBRMHeartbeat(@Url String url, @Body EVOBRMHeartbeatParam param);

    @GET
    Call<EVOBRMGetUserMenusResp> eVOBRMGetUserMenus(@Url String url, @Query("terminal") int terminal);

    @GET
    Call<EVOBRMGetUserDetailResp> eVOBRMGetUserDetail(@Url String url);

    @GET
    Call<EVOBRMInstallPackageResp> eVOBRMInstallPackage(@Url String url, @Query("category") int category, @Query("type") String type);

    @GET
    Call<EVORUNSDbQuerySettingResp> eVORUNSDbQuerySetting(@Url String url);

    @GET
    Call<VSLVersionGetVersionResp> vSLVersionGetVersion(@Url String url);

    @POST
    Call<BRMConfigGetEmapInfoResp> bRMConfigGetEmapInfo(@Url String url, @Body BRMConfigGetEmapInfoParam param);

    @POST
    Call<BRMUserGetRightUsersResp> bRMUserGetRightUsers(@Url String url, @Body BRMUserGetRightUsersParam param);

    @GET
    Call<ExpressvtalkPhonegetUserSubscribeStatusResp> expressvtalkPhonegetUserSubscribeStatus(@Url String url);

    @POST
    Call<ExpressvtalkPhonesetUserDeviceTokenResp> expressvtalkPhonesetUserDeviceToken(@Url String url, @Body ExpressvtalkPhonesetUserDeviceTokenParam param);

    @PUT
    Call<ExpressvtalkPhonesetUserSubscribeStatusResp> expressvtalkPhonesetUserSubscribeStatus(@Url String url, @Body ExpressvtalkPhonesetUserSubscribeStatusParam param);

    // ---- MQ ----

    @POST
    Call<EVOBRMGetMQConfigResp> eVOBRMGetMQConfig(@Url String url, @Body EVOBRMGetMQConfigParam param);

    @POST
    Call<EVOECMSubscribMQInfoResp> eVOECMSubscribMQInfo(@Url String url, @Body EVOECMSubscribMQInfoParam param);

    @DELETE
    Call<EVOECMSubscribMQInfoResp> eVOECMUnSubscribMQInfo(@Url String url, @Query("name") String name);

    // ---- tree ----

    @POST
    Call<EVOBRMGetDeviceOrgResp> eVOBRMGetDeviceOrg(@Url String url, @Body EVOBRMGetDeviceOrgParam param);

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

    @POST
    Call<DMSPtzGetPresetPointsResp> dMSPtzGetPresetPoints(@Url String url, @Body DMSPtzGetPresetPointsParam param);

    @POST
    Call<DMSPtzOperatePresetPointResp> dMSPtzOperatePresetPoint(@Url String url, @Body DMSPtzOperatePresetPointParam param);

    @POST
    Call<DMSPtzSitPositionResp> dMSPtzSitPosition(@Url String url, @Body DMSPtzSitPositionParam param);

    // ---- records ----

    @POST
    Call<SSRecordGetChannelMonthRecordStatusResp> sSRecordGetChannelMonthRecordStatus(@Url String url, @Body SSRecordGetChannelMonthRecordStatusParam param);

    @POST
    Call<SSRecordQueryRecordsResp> sSRecordQueryRecords(@Url String url, @Body SSRecordQueryRecordsParam param);

    @POST
    Call<SSRecordGetAlarmRecordsResp> sSRecordGetAlarmRecords(@Url String url, @Body SSRecordGetAlarmRecordsParam param);
}
