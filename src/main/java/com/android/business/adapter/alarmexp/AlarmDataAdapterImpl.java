/*
 * Translates alarm operations into HTTP calls on the shared IMobileApi and maps the response beans
 * into the app's alarm entities. Each call runs synchronously through
 * RetrofitHelperProxy.executeCall. Two families of endpoints are used. The evo-event ones put a
 * version segment from mEnvInfo into their path, so initEnvironmentInfo must run before them. The
 * BRM ones put the credentials from SessionInfo.ServerConfig.config into the request body. On
 * failure some methods throw BusinessException(1), while others return null, an empty list or -1,
 * so each caller has to follow the convention of the method it calls.
 */
package com.android.business.adapter.alarmexp;

import android.text.TextUtils;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.AlarmConfirmInfo;
import com.android.business.entity.AlarmDealwithType;
import com.android.business.entity.AlarmEventType;
import com.android.business.entity.AlarmMessageInfo;
import com.android.business.entity.AlarmSchemeLinkInfo;
import com.android.business.entity.AlarmSchemeLinkVideo;
import com.android.business.entity.AlarmTypeGroupInfo;
import com.android.business.entity.AlarmTypeInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.FtpServerInfo;
import com.android.business.entity.TreeParamInfo;
import com.android.business.exception.BusinessException;
import com.android.business.utils.StringHelper;
import com.android.business.utils.TimeDataHelper;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmGetAlarmFaceRecognitionInfoParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmGetAlarmFaceRecognitionInfoResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryFaceAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryFaceAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMConfigAlarmLinkRecordResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMAppQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMAppQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetAlarmProceduresResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetAlarmTypesResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMGetLinkPictureResp;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMHandleAlarmParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOECMHandleAlarmResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressconfiggetFtpConfigInfoResp;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Holds no per-request state apart from mEnvInfo, which every evo-event method reads and only
 * initEnvironmentInfo writes.
 */
public class AlarmDataAdapterImpl implements AlarmDataAdapterInterface {

    /**
     * Each %s in these evo-event templates is filled by String.format with
     * mEnvInfo.getSubVersion("evo-event") before the call is made.
     */
    public static final String URI_HANDLE_DOOR_ALARM = "/evo-apigw/evo-event/%s/alarm-record/stat";

    public static final String URI_QUERY_DOOR_ALARM = "/evo-apigw/evo-event/%s/alarm-record/page/client";

    public static final String URI_GET_ALARM_TYPES = "/evo-apigw/evo-event/%s/alarm/types";

    public static final String URI_GET_ALARM_PROCEDURES = "/evo-apigw/evo-event/%s/alarm-record/detail";

    public static final String URL_GET_ALARM_LINK_PICTURES = "/evo-apigw/evo-event/%s/alarm-record/picture";

    /**
     * Stays null until initEnvironmentInfo is called; the evo-event methods dereference it with no
     * null check, so that call is a precondition for them.
     */
    private EnvironmentInfo mEnvInfo = null;

    // 获取FTP地址相关信息
    public static final String URI_GET_FTP_CONFIG = "/evo-apigw/admin/API/BRM/Config/GetFtpConfigs";
    // 查询告警等级告警数据
    public static final String URI_QUERY_ALARMS = "/admin/API/BRM/Alarm/QueryAlarms";
    // 查询告警等级人脸告警数据
    public static final String URI_GET_FACE_ALARMS = "/admin/API/BRM/Alarm/Face/QueryAlarms";
    // 查询人脸告警详情
    public static final String URI_GET_FACE_ALARM_DETAIL = "/evo-apigw/admin/API/BRM/Alarm/GetAlarmFaceRecognitionInfo";
    // 查询已绑定联动关系的设备
    public static final String URI_GET_ALARM_LINK_VIDEO = "/evo-apigw/admin/evo-event/getAllAlarmLinkRecord";

    /**
     * Returns the object held in the nested holder's static field, which the JVM creates when
     * Instance is first initialized.
     */
    public static AlarmDataAdapterImpl getInstance() {
        return AlarmDataAdapterImpl.Instance.instance;
    }

    /**
     * The holder class delays construction until getInstance first touches it, relying on the
     * JVM's thread-safe class initialization.
     */
    public static class Instance {
        public static AlarmDataAdapterImpl instance = new AlarmDataAdapterImpl();
    }

    /**
     * Fetches every alarm plan with its linked recording channels and flattens each into an
     * AlarmSchemeLinkInfo that carries a list of AlarmSchemeLinkVideo. A null response throws. A
     * response without data or plans yields an empty list rather than null.
     */
    @Override
    public List<AlarmSchemeLinkInfo> getAllAlarmLinkRecord() throws BusinessException {
        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<BRMConfigAlarmLinkRecordResp> call = mobileApi.bRMConfigAlarmLinkRecord(URI_GET_ALARM_LINK_VIDEO);
        BRMConfigAlarmLinkRecordResp result = RetrofitHelperProxy.executeCall(call);
        // A null result from executeCall counts as a failed request and surfaces as
        // BusinessException with code 1.
        if (result == null) {
            throw new BusinessException(1);
        }
        List<AlarmSchemeLinkInfo> videos = new ArrayList<>();
        if (result != null && result.data != null && result.data.alarmPlanList != null) {
            for (BRMConfigAlarmLinkRecordResp.DataBean.AlarmPlanListBean alarmPlanListBean : result.data.alarmPlanList) {
                AlarmSchemeLinkInfo alarmSchemeLinkInfo = new AlarmSchemeLinkInfo();
                alarmSchemeLinkInfo.linkId = alarmPlanListBean.linkId;
                alarmSchemeLinkInfo.prerecordTime = alarmPlanListBean.prerecordTime;
                ArrayList<AlarmSchemeLinkVideo> alarmLinkVideos = new ArrayList<>();
                // A plan whose record list is null still gets an empty, non-null alarmLinkVideos
                // list, so callers can iterate it without checking.
                if (alarmPlanListBean.alarmLinkRecordVos != null) {
                    for (BRMConfigAlarmLinkRecordResp.DataBean.AlarmPlanListBean.AlarmLinkRecordVosBean alarmLinkRecordVosBean : alarmPlanListBean.alarmLinkRecordVos) {
                        AlarmSchemeLinkVideo linkVideo = new AlarmSchemeLinkVideo();
                        // The bean's channelId, screenId, name and streamType are copied to fields
                        // named differently on the entity; the values themselves are not
                        // converted.
                        linkVideo.codeChannelId = alarmLinkRecordVosBean.channelId;
                        linkVideo.strScreenId = alarmLinkRecordVosBean.screenId;
                        linkVideo.strChannelName = alarmLinkRecordVosBean.name;
                        linkVideo.strStreamType = (alarmLinkRecordVosBean.streamType);
                        alarmLinkVideos.add(linkVideo);
                    }
                }
                alarmSchemeLinkInfo.alarmLinkVideos = (alarmLinkVideos);
                videos.add(alarmSchemeLinkInfo);
            }
        }

        return videos;
    }

    /**
     * Does the real work behind queryEVOAlarm. It packs the filters into one
     * EVOECMAppQueryAlarmsParam, posts it to the formatted page/client path and turns each
     * returned page row into an AlarmMessageInfo. A null response throws BusinessException(1).
     * Missing data or a missing page list gives an empty list.
     */
    private List<AlarmMessageInfo> queryAlarmsInnerByEVO(List<String> orgCodes, List<String> devCodes, List<Integer> alarmStates, String alarmName,
                                                         long startTime, long endTime, List<Integer> alarmLevels, int pageNo, List<Integer> dealWithTypes, int pageSize,
                                                         int pageNoType, int lastAlarm, long alarmId)
            throws BusinessException {
        // Both values come from mEnvInfo: the version segment goes into the path, and dbType goes
        // into the request body.
        String esrUri = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();

        ArrayList<AlarmMessageInfo> alarms = new ArrayList<>();

        // The argument order must match the EVOECMAppQueryAlarmsParam constructor exactly, because
        // all of its parameters are positional.
        EVOECMAppQueryAlarmsParam data = new EVOECMAppQueryAlarmsParam(devCodes,
                orgCodes,
                -1,
                pageNoType,
                alarmLevels,
                (startTime > 0 ? TimeDataHelper.getDateEN(startTime) : null),
                (endTime > 0 ? TimeDataHelper.getDateEN(endTime) : null),
                dealWithTypes,
                alarmName,
                null,
                null,
                alarmStates,
                pageSize,
                pageNo,
                null,
                null,
                alarmId,
                dbType
        );

        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();

        String url = String.format(URI_QUERY_DOOR_ALARM, esrUri);
        Call<EVOECMAppQueryAlarmsResp> call = mobileApi.eVOECMAppQueryAlarms(url, data);
        EVOECMAppQueryAlarmsResp result = RetrofitHelperProxy.executeCall(call);
        if (result == null) {
            throw new BusinessException(1);
        }

        if (result != null && result.data != null && result.data.pageData != null) {
            for (EVOECMAppQueryAlarmsResp.DataBean.PageDataBean presetPosition : result.data.pageData) {
                AlarmMessageInfo alarmMessageInfo = new AlarmMessageInfo();
                alarmMessageInfo.setAlarmId(presetPosition.alarmCode);
                alarmMessageInfo.setRealId(presetPosition.id);
                // alarmDate can arrive as formatted text or as plain digits. Text containing ':'
                // goes through getTimeStamp and is divided by 1000. For example, a parsed value of
                // 1500000 is stored as 1500. Any other value is parsed directly with
                // Long.parseLong, which throws NumberFormatException on non-numeric text.
                if (presetPosition.alarmDate != null && presetPosition.alarmDate.contains(":"))
                    alarmMessageInfo.setTime(TimeDataHelper.getTimeStamp(presetPosition.alarmDate) / 1000);
                else
                    alarmMessageInfo.setTime(Long.parseLong(presetPosition.alarmDate));

                alarmMessageInfo.setName(presetPosition.alarmPosition);
                alarmMessageInfo.setLevel(presetPosition.alarmGrade);
                alarmMessageInfo.setAlarmType(presetPosition.alarmType);
                // handleMessage is stored both as the message and as the handle message.
                alarmMessageInfo.setMessage(presetPosition.handleMessage);
                alarmMessageInfo.setHandleUser(presetPosition.handleUser);
                alarmMessageInfo.setHandleDate(presetPosition.handleDate);
                alarmMessageInfo.setHandleMessage(presetPosition.handleMessage);
                // A nodeCode containing '$' is stored as a channel id, and any other non-empty
                // nodeCode as a device id. The alarm source id is set to nodeCode in either case.
                if (!TextUtils.isEmpty(presetPosition.nodeCode)) {
                    alarmMessageInfo.setAlarmSourceId(presetPosition.nodeCode);
                    if (presetPosition.nodeCode.contains("$"))
                        alarmMessageInfo.setChannelId(presetPosition.nodeCode);
                    else
                        alarmMessageInfo.setDeviceId(presetPosition.nodeCode);
                }
                alarmMessageInfo.setAlarmSourceId(presetPosition.nodeCode);
                alarmMessageInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
                // The raw handleStat is kept as a string in the handle status and also mapped to
                // an AlarmDealwithType.
                alarmMessageInfo.setDealWith(AlarmDealwithType.getValue(presetPosition.handleStat));
                alarmMessageInfo.setHandleStatus("" + presetPosition.handleStat);

                //设备截图
                if (presetPosition.pictures != null && presetPosition.pictures.size() > 0) {
                    for (String url1 : presetPosition.pictures) {
                        alarmMessageInfo.getPicurlArray().add(url1);
                    }
                }
                //联动图片
                if (!TextUtils.isEmpty(presetPosition.alarmPicture)) {
                    for (String url1 : presetPosition.alarmPicture.split(",")) {
                        if (!alarmMessageInfo.getPicurlArray().contains(url1)) {
                            alarmMessageInfo.getPicurlArray().add(url1);
                        }
                    }
                }
                alarms.add(alarmMessageInfo);
            }
        }
        return alarms;
    }

    /**
     * Delegates unchanged to queryAlarmsInnerByEVO, so it has the same exceptions, the same
     * empty-list result and the same need for initEnvironmentInfo.
     */
    @Override
    public List<AlarmMessageInfo> queryEVOAlarm(List<String> orgCodes, List<String> devCodes, List<Integer> alarmStates, String alarmName,
                                                long startTime, long endTime, List<Integer> alarmLevels, int pageNo, List<Integer> dealWithTypes, int pageSize,
                                                int pageNoType, int lastAlarm, long alarmId)
            throws BusinessException {
        return queryAlarmsInnerByEVO(orgCodes, devCodes, alarmStates, alarmName, startTime, endTime, alarmLevels, pageNo, dealWithTypes, pageSize,
                pageNoType, lastAlarm, alarmId);
    }

    /**
     * Posts one handling record for an alarm and reports the outcome as an int. It returns 0 when
     * the response has data and its success field is anything other than the string "false". It
     * returns -1 otherwise, including when the response is null; it does not throw in that case.
     */
    @Override
    public int dealAlarm(AlarmConfirmInfo confirmInfo) throws BusinessException {
        int alarmHandType = confirmInfo.dealWith;
        int dbType = mEnvInfo.getDbType();
        String esrUri = mEnvInfo.getSubVersion("evo-event");
        // The stored occurrence time is multiplied by 1000 before formatting. The long literal
        // keeps the product in long arithmetic, so 1500 seconds becomes 1500000.
        String alarmOccurTime = TimeDataHelper.getDateEN(confirmInfo.alarmOccurTime * 1000L);
        EVOECMHandleAlarmParam data = new EVOECMHandleAlarmParam(confirmInfo.alarmId,
                confirmInfo.handleUser,
                alarmHandType,
                confirmInfo.alarmMessage,
                TimeDataHelper.getDateEN(),
                dbType,
                alarmOccurTime);
        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<EVOECMHandleAlarmResp> call = mobileApi.eVOECMHandleAlarm(String.format(URI_HANDLE_DOOR_ALARM, esrUri), data);
        EVOECMHandleAlarmResp result = RetrofitHelperProxy.executeCall(call);
        if (result != null && result.data != null && !"false".equals(result.success))
            return 0;
        else {
            return -1;
        }
    }

    /**
     * Loads the alarm type tree for an organisation and flattens it to one AlarmTypeGroupInfo per
     * affiliation. A null response throws. An absent or empty tree returns null rather than an
     * empty list, so callers must check for null.
     */
    @Override
    public List<AlarmTypeGroupInfo> queryAlarmTypes(String alarmOrgCode) throws BusinessException {
        String esrUri = mEnvInfo.getSubVersion("evo-event");
        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<EVOECMGetAlarmTypesResp> call = mobileApi.eVOECMGetAlarmTypes(String.format(URI_GET_ALARM_TYPES, esrUri), alarmOrgCode);
        EVOECMGetAlarmTypesResp result = RetrofitHelperProxy.executeCall(call);
        if (result == null) {
            throw new BusinessException(1);
        }
        if (result.data == null || result.data == null || result.data.alarmTypeTreeList == null
                || result.data.alarmTypeTreeList.isEmpty())
            return null;
        ArrayList<AlarmTypeGroupInfo> alarmTypes = new ArrayList<>();
        // Affiliations are read across all top-level tree entries in order. Any entry or
        // affiliation with a null or empty list is skipped, so a group never ends up without a
        // type list from the server.
        for (EVOECMGetAlarmTypesResp.DataBean.AlarmTypeTreeListBean alarmTypeTree : result.data.alarmTypeTreeList) {
            if (alarmTypeTree.affiliationList == null || alarmTypeTree.affiliationList.isEmpty())
                continue;
            for (EVOECMGetAlarmTypesResp.DataBean.AlarmTypeTreeListBean.AffiliationListBean affiliation : alarmTypeTree.affiliationList) {
                if (affiliation.alarmTypeList == null || affiliation.alarmTypeList.isEmpty())
                    continue;
                AlarmTypeGroupInfo group = new AlarmTypeGroupInfo();
                group.setGroupName(affiliation.affiliationName);
                // The affiliation value is turned into a string id by concatenating it with an
                // empty string.
                group.setGroupId(affiliation.affiliation + "");
                TreeParamInfo param = new TreeParamInfo();
                // A TreeParamInfo is always attached. It keeps its defaults when the affiliation
                // has no treeParam.
                if (affiliation.treeParam != null) {
                    param.setType(affiliation.treeParam.type);
                    param.setChCapability(affiliation.treeParam.chCapability);
                }

                group.setTreeParam(param);
                ArrayList<AlarmTypeInfo> alarmTypeInfos = new ArrayList<>();
                for (EVOECMGetAlarmTypesResp.DataBean.AlarmTypeTreeListBean.AffiliationListBean.AlarmTypeListBean alarmType : affiliation.alarmTypeList) {
                    // A type that throws NumberFormatException while being converted is printed
                    // and left out. The rest of the group is still built.
                    try {
                        AlarmTypeInfo info = new AlarmTypeInfo();
                        info.setAlarmTypeId(alarmType.alarmType);
                        info.setAlarmName(alarmType.alarmTypeName);
                        alarmTypeInfos.add(info);
                    } catch (NumberFormatException ex) {
                        ex.printStackTrace();
                    }
                }
                group.setAlarmTypeInfoList(alarmTypeInfos);
                alarmTypes.add(group);
            }
        }
        return alarmTypes;
    }

    /**
     * Fetches the detail of one alarm record and maps it the same way as a page row in
     * queryAlarmsInnerByEVO, except that no real id is set. A null response, or one without data,
     * throws BusinessException(1).
     */
    @Override
    public AlarmMessageInfo getAlarmProcedures(String id, Long alarmId) throws BusinessException {
        String esrUri = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();
        String alarmOccurTime = null;
        try {
            // The id is URL-encoded as UTF-8 before it is sent. If encoding threw, the unencoded
            // id would be used.
            id = URLEncoder.encode(id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // alarmId is multiplied by 1000 and formatted as the occurrence time sent to the server.
        // When it is null, the time is sent as null.
        if (alarmId != null) {
            alarmOccurTime = TimeDataHelper.getDateEN(alarmId * 1000);
        }
        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<EVOECMGetAlarmProceduresResp> call = mobileApi.eVOECMGetAlarmProcedures(String.format(URI_GET_ALARM_PROCEDURES, esrUri), id, dbType,
                alarmOccurTime);
        EVOECMGetAlarmProceduresResp result = RetrofitHelperProxy.executeCall(call);
        if (result != null && result.data != null) {
            if (result.data != null) {
                AlarmMessageInfo alarmMessageInfo = new AlarmMessageInfo();

                alarmMessageInfo.setAlarmId(result.data.alarmCode);
                // This is the same two-way time parse as in the page query: text containing ':'
                // goes through getTimeStamp divided by 1000, and anything else through
                // Long.parseLong.
                if (result.data.alarmDate != null && result.data.alarmDate.contains(":"))
                    alarmMessageInfo.setTime(TimeDataHelper.getTimeStamp(result.data.alarmDate) / 1000);
                else
                    alarmMessageInfo.setTime(Long.parseLong(result.data.alarmDate));

                alarmMessageInfo.setName(result.data.alarmPosition);
                alarmMessageInfo.setLevel(result.data.alarmGrade);
                alarmMessageInfo.setAlarmType(result.data.alarmType);
                alarmMessageInfo.setMessage(result.data.handleMessage);
                alarmMessageInfo.setHandleUser(result.data.handleUser);
                alarmMessageInfo.setHandleDate(result.data.handleDate);
                if (!TextUtils.isEmpty(result.data.nodeCode)) {
                    alarmMessageInfo.setAlarmSourceId(result.data.nodeCode);
                    if (result.data.nodeCode.contains("$"))
                        alarmMessageInfo.setChannelId(result.data.nodeCode);
                    else
                        alarmMessageInfo.setDeviceId(result.data.nodeCode);
                }
                alarmMessageInfo.setHandleMessage(result.data.handleMessage);
                alarmMessageInfo.setAlarmSourceId(result.data.nodeCode);
                alarmMessageInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
                alarmMessageInfo.setDealWith(AlarmDealwithType.getValue(result.data.handleStat));
                alarmMessageInfo.setHandleStatus("" + result.data.handleStat);

                //设备截图
                if (result.data.pictures != null && result.data.pictures.size() > 0) {
                    // Snapshot URLs are appended as they arrive. The comma-separated linked
                    // pictures that follow are added only when they are not already present.
                    for (String url : result.data.pictures) {
                        alarmMessageInfo.getPicurlArray().add(url);
                    }
                }
                //联动图片
                if (!TextUtils.isEmpty(result.data.alarmPicture)) {
                    for (String url : result.data.alarmPicture.split(",")) {
                        if (!alarmMessageInfo.getPicurlArray().contains(url)) {
                            alarmMessageInfo.getPicurlArray().add(url);
                        }
                    }
                }
                return alarmMessageInfo;
            } else {
                return null;
            }
        } else
            throw new BusinessException(1);
    }

    /**
     * Returns the linked picture URLs for an alarm. It never returns null: a null response,
     * missing data or a missing picture list all give a new empty list, and the method body itself
     * throws nothing.
     */
    @Override
    public List<String> getAlarmLinkPictures(String alarmId, Long alarmOccurTime) throws BusinessException {
        String esrUri = mEnvInfo.getSubVersion("evo-event");
        int dbType = mEnvInfo.getDbType();
        String occurTime = null;
        // Unlike dealAlarm and getAlarmProcedures, the time given here is formatted as it is, with
        // no scaling by 1000. When it is null, the occurrence time is sent as null.
        if (alarmOccurTime != null) {
            occurTime = TimeDataHelper.getDateEN(alarmOccurTime);
        }

        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<EVOECMGetLinkPictureResp> call = mobileApi.eVOECMGetLinkPicture(String.format(URL_GET_ALARM_LINK_PICTURES, esrUri), alarmId, dbType,
                occurTime);
        EVOECMGetLinkPictureResp result = RetrofitHelperProxy.executeCall(call);

        if (result != null && result.data != null) {
            if (result.data != null && result.data.pictures != null) {
                // The response's own list object is returned; no copy is made here.
                return result.data.pictures;
            } else {
                return new ArrayList<>();
            }
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Stores the environment that supplies the evo-event version segment and dbType. Call this
     * before any evo-event query or handling method.
     */
    @Override
    public void initEnvironmentInfo(EnvironmentInfo info) throws BusinessException {
        mEnvInfo = info;
    }

    /**
     * Reads the FTP configuration and returns its credentials plus one chosen URL. A null
     * response, or one without data, returns null instead of throwing.
     */
    @Override
    public FtpServerInfo getFtpServerInfo() throws BusinessException {
        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<ExpressconfiggetFtpConfigInfoResp> call = mobileApi.expressconfiggetFtpConfigInfo(URI_GET_FTP_CONFIG);
        ExpressconfiggetFtpConfigInfoResp result = RetrofitHelperProxy.executeCall(call);

        FtpServerInfo ftpServerInfo = new FtpServerInfo();
        if (result != null && result.data != null) {
            ftpServerInfo.password = result.data.password;
            ftpServerInfo.userName = result.data.userName;
            SessionInfo session = SessionInfo.ServerConfig.config;
            // pick the FTP path that looks more like the server address in use
            if (StringHelper.getStringSimilarity(result.data.lanPath, session.address) > StringHelper.getStringSimilarity(result.data.wanPath,
                    session.address)) {
                // lanPath wins only when its similarity score is strictly higher. An equal score
                // falls through to wanPath.
                ftpServerInfo.url = result.data.lanPath;
            } else {
                ftpServerInfo.url = result.data.wanPath;
            }
        } else {
            return null;
        }
        return ftpServerInfo;
    }

    /**
     * Finds the newest unhandled or in-progress alarm for one source. It queries ordinary alarms
     * and face alarms separately, keeps at most the first row of each, and returns the later one.
     * It returns null when neither query yields a row. Numeric fields are read with
     * Integer.parseInt or Long.parseLong, so non-numeric text in a row throws
     * NumberFormatException out of this method.
     */
    @Override
    public AlarmMessageInfo getLastAlarmBySourceId(String sourceId) throws BusinessException {
        AlarmMessageInfo alarmMessageInfo = null;
        AlarmMessageInfo alarmMessageInfo1 = null;
        // The two queries use separate but identically filled order, page and search beans:
        // orderType "1", direction "1", page 1 and page size 1.
        BRMAlarmQueryAlarmsParam.OrderInfoBean orderInfoBean = new BRMAlarmQueryAlarmsParam.OrderInfoBean();
        BRMAlarmQueryFaceAlarmsParam.OrderInfoBean orderInfoBeanFace = new BRMAlarmQueryFaceAlarmsParam.OrderInfoBean();
        orderInfoBean.orderType = ("1");
        orderInfoBeanFace.orderType = ("1");
        orderInfoBean.direction = ("1");
        orderInfoBeanFace.direction = ("1");
        BRMAlarmQueryAlarmsParam.PageInfoBean pageInfoBean = new BRMAlarmQueryAlarmsParam.PageInfoBean();
        BRMAlarmQueryFaceAlarmsParam.PageInfoBean pageInfoBeanFace = new BRMAlarmQueryFaceAlarmsParam.PageInfoBean();
        pageInfoBean.pageNo = (String.valueOf(1));
        pageInfoBeanFace.pageNo = (String.valueOf(1));
        pageInfoBean.pageSize = (String.valueOf(1));
        pageInfoBeanFace.pageSize = (String.valueOf(1));
        BRMAlarmQueryAlarmsParam.SearchInfoBean searchInfoBean = new BRMAlarmQueryAlarmsParam.SearchInfoBean();
        BRMAlarmQueryFaceAlarmsParam.SearchInfoBean searchInfoBeanFace = new BRMAlarmQueryFaceAlarmsParam.SearchInfoBean();
        searchInfoBean.channelId = (sourceId);
        searchInfoBeanFace.channelId = (sourceId);
        // One status list holding "0" and "1" is shared by both search beans.
        ArrayList<String> status = new ArrayList<>();
        status.add("0");
        status.add("1");
        searchInfoBean.handleStatus = (status);
        searchInfoBeanFace.handleStatus = (status);
        // BRM requests carry the session's appId, appKey, appSecret and token together with a
        // method name, and the URI is repeated inside the data bean.
        BRMAlarmQueryAlarmsParam brmAlarmQueryAlarmsParam = new BRMAlarmQueryAlarmsParam(
                SessionInfo.ServerConfig.config.appId,
                SessionInfo.ServerConfig.config.appKey,
                SessionInfo.ServerConfig.config.appSecret,
                SessionInfo.ServerConfig.config.token,
                "BRM.Alarm.QueryAlarms",
                new BRMAlarmQueryAlarmsParam.DataBean(URI_QUERY_ALARMS,
                        searchInfoBean,
                        pageInfoBean,
                        orderInfoBean));
        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<BRMAlarmQueryAlarmsResp> call1 = mobileApi.bRMAlarmQueryAlarms(URI_QUERY_ALARMS, brmAlarmQueryAlarmsParam);
        BRMAlarmQueryAlarmsResp result1 = RetrofitHelperProxy.executeCall(call1);
        // With page size 1, at most one row is expected. The break also ensures only the first row
        // is used if more are returned.
        if (null != result1 && result1.data != null && result1.data.alarms != null) {
            for (BRMAlarmQueryAlarmsResp.DataBean.AlarmsBean alarmsBean : result1.data.alarms) {
                alarmMessageInfo = new AlarmMessageInfo();
                alarmMessageInfo.setAlarmId(alarmsBean.alarmCode);
                alarmMessageInfo.setTime(Long.parseLong(alarmsBean.alarmDate));
                alarmMessageInfo.setLevel(Integer.parseInt(alarmsBean.alarmGrade));
                alarmMessageInfo.setEventType(AlarmEventType.getValue(Integer.parseInt(alarmsBean.alarmStatus)));
                alarmMessageInfo.setAlarmType(Integer.parseInt(alarmsBean.alarmType));
                alarmMessageInfo.setChannelId(alarmsBean.channelId);
                alarmMessageInfo.setMessage(alarmsBean.handleMessage);
                alarmMessageInfo.setHandleUser(alarmsBean.handleUser);
                alarmMessageInfo.setHandleDate(alarmsBean.handleDate);
                // When channelId is empty, the source id and display name fall back to the device
                // code and device name; otherwise they come from the channel.
                alarmMessageInfo.setAlarmSourceId(TextUtils.isEmpty(alarmsBean.channelId) ? alarmsBean.deviceCode : alarmsBean.channelId);
                alarmMessageInfo.setReadType(AlarmMessageInfo.ReadType.Readed);
                alarmMessageInfo.setName(TextUtils.isEmpty(alarmsBean.channelId) ? alarmsBean.deviceName : alarmsBean.channelName);
                // 处警状态统一
                int handleStatus = Integer.parseInt(alarmsBean.handleStatus);
                if (handleStatus == 5) {
                    handleStatus = 1;
                } else if (handleStatus == 0) {
                    handleStatus = 5;
                }
                alarmMessageInfo.setDealWith(AlarmDealwithType.getValue((int) Math.pow(2, handleStatus - 1)));
                if (!TextUtils.isEmpty(alarmsBean.picture)) {
                    // BRM picture lists are separated by ';', not by ',' as in the evo-event
                    // responses, and duplicates are not filtered here.
                    for (String picture : alarmsBean.picture.split(";")) {
                        alarmMessageInfo.getPicurlArray().add(picture);
                    }
                }
                break;
            }
        }

        // The face-alarm query reuses the same session credentials and mobileApi, and it runs even
        // when the first query found a row.
        BRMAlarmQueryFaceAlarmsParam brmAlarmQueryFaceAlarmsParam = new BRMAlarmQueryFaceAlarmsParam(
                SessionInfo.ServerConfig.config.appId,
                SessionInfo.ServerConfig.config.appKey,
                SessionInfo.ServerConfig.config.appSecret,
                SessionInfo.ServerConfig.config.token,
                "BRM.Alarm.QueryFaceAlarms",
                new BRMAlarmQueryFaceAlarmsParam.DataBean(URI_GET_FACE_ALARMS,
                        searchInfoBeanFace,
                        pageInfoBeanFace,
                        orderInfoBeanFace));
        Call<BRMAlarmQueryFaceAlarmsResp> call2 = mobileApi.bRMAlarmQueryFaceAlarms(URI_GET_FACE_ALARMS, brmAlarmQueryFaceAlarmsParam);
        BRMAlarmQueryFaceAlarmsResp result2 = RetrofitHelperProxy.executeCall(call2);
        if (null != result2 && result2.data != null && result2.data.alarms != null) {
            // Each face row is mapped with the same field rules as an ordinary alarm row, and a
            // FaceInfo is attached as well.
            for (BRMAlarmQueryFaceAlarmsResp.DataBean.AlarmsBean alarmsBean : result2.data.alarms) {
                alarmMessageInfo1 = new AlarmMessageInfo();
                alarmMessageInfo1.setAlarmId(alarmsBean.alarmCode);
                alarmMessageInfo1.setTime(Long.parseLong(alarmsBean.alarmDate));
                alarmMessageInfo1.setLevel(Integer.parseInt(alarmsBean.alarmGrade));
                alarmMessageInfo1.setEventType(AlarmEventType.getValue(Integer.parseInt(alarmsBean.alarmStatus)));
                alarmMessageInfo1.setAlarmType(Integer.parseInt(alarmsBean.alarmType));
                alarmMessageInfo1.setChannelId(alarmsBean.channelId);
                alarmMessageInfo1.setMessage(alarmsBean.handleMessage);
                alarmMessageInfo1.setHandleUser(alarmsBean.handleUser);
                alarmMessageInfo1.setHandleDate(alarmsBean.handleDate);
                alarmMessageInfo1.setAlarmSourceId(TextUtils.isEmpty(alarmsBean.channelId) ? alarmsBean.deviceCode : alarmsBean.channelId);
                alarmMessageInfo1.setReadType(AlarmMessageInfo.ReadType.Readed);
                alarmMessageInfo1.setName(TextUtils.isEmpty(alarmsBean.channelId) ? alarmsBean.deviceName : alarmsBean.channelName);
                // 处警状态统一
                int handleStatus = Integer.parseInt(alarmsBean.handleStatus);
                if (handleStatus == 5) {
                    handleStatus = 1;
                } else if (handleStatus == 0) {
                    handleStatus = 5;
                }
                alarmMessageInfo1.setDealWith(AlarmDealwithType.getValue((int) Math.pow(2, handleStatus - 1)));
                if (!TextUtils.isEmpty(alarmsBean.picture)) {
                    for (String picture : alarmsBean.picture.split(";")) {
                        alarmMessageInfo1.getPicurlArray().add(picture);
                    }
                }
                AlarmMessageInfo.FaceInfo faceInfo = new AlarmMessageInfo.FaceInfo();
                // faceRecognition is dereferenced without a null check, so each face row is
                // expected to carry it.
                faceInfo.setRepositoryName(alarmsBean.faceRecognition.repositoryName);
                // An empty similarity is stored as "0", so the value is never empty.
                faceInfo.setSimilarity(TextUtils.isEmpty(alarmsBean.faceRecognition.similarity) ? "0" : alarmsBean.faceRecognition.similarity);
                faceInfo.setGender(alarmsBean.faceRecognition.gender);
                // The alarm's time is in seconds and stored in milliseconds, as
                // queryFaceAlarmDetailInfo does with its alarmTime.
                faceInfo.setTime(alarmMessageInfo1.getTime() * 1000 + "");
                faceInfo.setPersonId(alarmsBean.faceRecognition.personId);
                faceInfo.setPersonTypeName(alarmsBean.faceRecognition.personTypeName);
                faceInfo.setBirthday(alarmsBean.faceRecognition.birthday);
                faceInfo.setHousePhotoUrl(alarmsBean.faceRecognition.repositoryImageUrl);
                faceInfo.setFaceImageUrl(alarmsBean.faceRecognition.detectionImageUrl);
                faceInfo.setName(alarmsBean.faceRecognition.name);
                faceInfo.setNationality(alarmsBean.faceRecognition.nationality);
                alarmMessageInfo1.setFaceInfo(faceInfo);
                break;
            }
        }

        // If only one query produced a row, that row is returned; if neither did, the result is
        // null.
        if (alarmMessageInfo == null) {
            return alarmMessageInfo1;
        }
        if (alarmMessageInfo1 == null) {
            return alarmMessageInfo;
        }
        // The comparison is strict, so when both alarms have the same time, the face alarm is
        // returned.
        if (alarmMessageInfo.getTime() > alarmMessageInfo1.getTime()) {
            return alarmMessageInfo;
        } else {
            return alarmMessageInfo1;
        }
    }

    /**
     * Fetches the face-recognition detail for one event through the BRM endpoint and maps it into
     * a FaceInfo. A null response throws BusinessException(1). A response without data returns
     * null.
     */
    @Override
    public AlarmMessageInfo.FaceInfo queryFaceAlarmDetailInfo(String eventId) throws BusinessException {
        // The event id is the only search input; the rest of the request is the session
        // credentials and the method name.
        BRMAlarmGetAlarmFaceRecognitionInfoParam brmAlarmGetAlarmFaceRecognitionInfoParam = new BRMAlarmGetAlarmFaceRecognitionInfoParam(
                SessionInfo.ServerConfig.config.appId,
                SessionInfo.ServerConfig.config.appKey,
                SessionInfo.ServerConfig.config.appSecret,
                SessionInfo.ServerConfig.config.token,
                "BRM.Alarm.GetAlarmFaceRecognitionInfo",
                new BRMAlarmGetAlarmFaceRecognitionInfoParam.DataBean(URI_GET_FACE_ALARM_DETAIL, eventId));

        DataAdapterDaErWenImpl adapter = DataAdapterDaErWenImpl.getInstance();
        IMobileApi mobileApi = adapter.getiMobileApi();
        Call<BRMAlarmGetAlarmFaceRecognitionInfoResp> call = mobileApi.bRMAlarmGetAlarmFaceRecognitionInfo(URI_GET_FACE_ALARM_DETAIL, brmAlarmGetAlarmFaceRecognitionInfoParam);
        BRMAlarmGetAlarmFaceRecognitionInfoResp result = RetrofitHelperProxy.executeCall(call);

        if (null == result) {
            throw new BusinessException(1);
        }

        if (result.data != null) {
            AlarmMessageInfo.FaceInfo faceInfo = new AlarmMessageInfo.FaceInfo();
            faceInfo.setRepositoryName(result.data.repositoryName);
            // Like the face rows in getLastAlarmBySourceId, an empty similarity becomes "0".
            faceInfo.setSimilarity(TextUtils.isEmpty(result.data.similarity) ? "0" : result.data.similarity);
            faceInfo.setGender(result.data.gender);
            // alarmTime is treated as seconds and stored as a millisecond string, so "1500"
            // becomes "1500000". An empty alarmTime leaves the time unset, and non-numeric text
            // throws NumberFormatException.
            if (!TextUtils.isEmpty(result.data.alarmTime)) {
                faceInfo.setTime("" + Long.parseLong(result.data.alarmTime) * 1000);
            }
            faceInfo.setPersonId(result.data.personId);
            faceInfo.setPersonTypeName(result.data.personTypeName);
            faceInfo.setBirthday(result.data.birthday);
            faceInfo.setHousePhotoUrl(result.data.repositoryImageUrl);
            faceInfo.setFaceImageUrl(result.data.detectionImageUrl);
            faceInfo.setName(result.data.name);
            faceInfo.setNationality(result.data.nationality);
            return faceInfo;
        }
        return null;
    }
}
