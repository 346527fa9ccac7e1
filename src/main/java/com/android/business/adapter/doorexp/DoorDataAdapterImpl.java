/*
 * Carries door-access operations to the server: alarm queries and handling, access logs, people,
 * departments, pictures, door and elevator commands, global door control and linked video devices.
 * Every method calls a request on DataAdapterDaErWenImpl's API and runs it through
 * RetrofitHelperProxy.executeCall. Reading methods turn a null response into BusinessException(1)
 * and copy each response bean into an entity list. The two alarm methods also pack host, port,
 * user name and token from the static SessionInfo.ServerConfig.config into the body, so that
 * config must be filled before they run.
 */
package com.android.business.adapter.doorexp;

import android.text.TextUtils;

import core.client.base.session.SessionInfo;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.AccessControlLogInfo;
import com.android.business.entity.DoorDepartmentInfo;
import com.android.business.entity.DoorPersonDetailInfo;
import com.android.business.entity.DoorPersonInfo;
import com.android.business.entity.DoorPersonPiclInfo;
import com.android.business.entity.DoorQueryAlarmInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmHandleAlarmParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMAlarmQueryAlarmsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorconfigGlobalControlDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorcontrolElevatorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorgetGlobalControlStatusResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccessdoorglobalControlDoorParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetDepartmentTreeResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonPicListParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonPicListResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressaccesspersongetPersonResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressloggetAccessControlLogParam;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressloggetAccessControlLogResp;
import com.talberel.autonet.dataadapterdaerwen.bean.ExpressresourcegetVideoRealationResp;

import java.util.ArrayList;
import java.util.List;

public class DoorDataAdapterImpl implements DoorAdapterInterface {

    /**
     * Endpoint paths, passed as the first argument of each API call. Paths that hold %s are
     * completed with String.format, so person id "42" gives /OBMS/accessControl/person/42.
     */
    public static final String URI_GET_PERSON_LIST = "/evo-apigw/OBMS/accessControl/personList";
    public static final String URI_GET_PERSON_DETAIL = "/OBMS/accessControl/person/%s";
    public static final String URI_GET_DOOR_DEPARTMENT = "/OBMS/accessControl/department/tree";
    public static final String URI_GET_DOOR_PERSON_PIC_LIST = "/OBMS/accessControl/personList/pic";
    public static final String URI_DELETE_PERSON = "/OBMS/accessControl/person";
    public static final String URI_CTRL_DOOR = "/OBMS/accessControl/door/control";
    public static final String URI_CALL_ELEVATOR = "/OBMS/accessControl/elevator/call";
    public static final String URI_QUERY_DOOR_ALARM = "/admin/API/BRM/Alarm/QueryAlarms";
    public static final String URI_HANDLE_DOOR_ALARM = "/admin/API/BRM/Alarm/HandleAlarm";
    public static final String URI_QUERY_ACCESS_CONTROL_LOG = "/admin/API/log/accessControl";
    public static final String URI_GET_VIDEO_CHANNELS = "/admin/API/resource/videoRealation/%s";
    public static final String URI_GLOBAL_CONTROL = "/OBMS/accessControl/door/globalControl/control";
    public static final String URI_GLOBAL_CONFIG = "/OBMS/accessControl/door/globalControl/config";

    /**
     * Holder class, initialized on the first getInstance call. Every caller that goes through
     * getInstance shares that one object.
     */
    public static class Instance {
        public static DoorDataAdapterImpl instance = new DoorDataAdapterImpl();
    }

    public static DoorDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public List<DoorQueryAlarmInfo> queryDoorAlarm(String channelId, List<String> alarmType, List<String> handleStatus,
                                                   long startDate,
                                                   long endDate, int pageNo, int pageSize) throws BusinessException {
        // The sort fields are the same for every alarm query. Only the search filters and the page
        // come from the caller.
        BRMAlarmQueryAlarmsParam.OrderInfoBean orderInfoBean = new BRMAlarmQueryAlarmsParam.OrderInfoBean();
        orderInfoBean.orderType = "1";
        orderInfoBean.direction = "0";

        BRMAlarmQueryAlarmsParam.PageInfoBean pageInfoBean = new BRMAlarmQueryAlarmsParam.PageInfoBean();
        // Numbers travel as decimal strings. For example, pageNo 2 and pageSize 20 become "2" and
        // "20", and the start and end longs are converted the same way.
        pageInfoBean.pageNo = String.valueOf(pageNo);
        pageInfoBean.pageSize = String.valueOf(pageSize);

        BRMAlarmQueryAlarmsParam.SearchInfoBean searchInfoBean = new BRMAlarmQueryAlarmsParam.SearchInfoBean();
        searchInfoBean.endAlarmDate = String.valueOf(endDate);
        searchInfoBean.startAlarmDate = String.valueOf(startDate);
        searchInfoBean.channelId = channelId;
        searchInfoBean.handleStatus = handleStatus;
        searchInfoBean.alarmType = alarmType;

        // Read at call time, so whatever session is current then is used. The endpoint path also
        // goes into the body next to the method name.
        SessionInfo serverConfig = SessionInfo.ServerConfig.config;
        BRMAlarmQueryAlarmsParam brmAlarmQueryAlarmsParam = new BRMAlarmQueryAlarmsParam(serverConfig.host,
            serverConfig.port,
            serverConfig.userName, serverConfig.token, "BRM.Alarm.QueryAlarms",
            new BRMAlarmQueryAlarmsParam.DataBean(URI_QUERY_DOOR_ALARM, searchInfoBean, pageInfoBean, orderInfoBean));
        BRMAlarmQueryAlarmsResp brmAlarmQueryAlarmsResp = RetrofitHelperProxy
            .executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmQueryAlarms(URI_QUERY_DOOR_ALARM,
                brmAlarmQueryAlarmsParam));
        // Only a null response is caught here. A null data or a null alarms list would fail when
        // the loop dereferences it.
        if (null == brmAlarmQueryAlarmsResp) {
            throw new BusinessException(1);
        }
        List<DoorQueryAlarmInfo> doorQueryAlarmInfoList = new ArrayList<>();
        List<BRMAlarmQueryAlarmsResp.DataBean.AlarmsBean> alarmsBeanList = brmAlarmQueryAlarmsResp.data.alarms;
        DoorQueryAlarmInfo doorQueryAlarmInfo = null;
        for (BRMAlarmQueryAlarmsResp.DataBean.AlarmsBean alarmsBean : alarmsBeanList) {
            doorQueryAlarmInfo = new DoorQueryAlarmInfo();
            doorQueryAlarmInfo.setDeviceName(alarmsBean.deviceName);
            doorQueryAlarmInfo.setAlarmCode(alarmsBean.alarmCode);
            // Date, grade, status and type are parsed from text. An empty or non-numeric value in
            // any of them throws NumberFormatException and aborts the whole page. Only handleDate
            // guards the empty case, which maps to 0.
            doorQueryAlarmInfo.setAlarmDate(Long.parseLong(alarmsBean.alarmDate));
            doorQueryAlarmInfo.setAlarmGrade(Integer.parseInt(alarmsBean.alarmGrade));
            doorQueryAlarmInfo.setAlarmId(alarmsBean.alarmId);
            doorQueryAlarmInfo.setAlarmStatus(Integer.parseInt(alarmsBean.alarmStatus));
            doorQueryAlarmInfo.setAlarmType(Integer.parseInt(alarmsBean.alarmType));
            doorQueryAlarmInfo.setChannelName(alarmsBean.channelName);
            doorQueryAlarmInfo.setChannelId(alarmsBean.channelId);
            doorQueryAlarmInfo.setDeviceCode(alarmsBean.deviceCode);
            doorQueryAlarmInfo.setHandleDate(TextUtils.isEmpty(alarmsBean.handleDate) ? 0L : Long.parseLong(alarmsBean.handleDate));
            doorQueryAlarmInfo.setHandleMessage(alarmsBean.handleMessage);
            // The texts "1" to "5" map in turn to Handling, Handled, Misinformation, Ignore and
            // UnHandled, so "2" gives Handled. Any other value, null included, leaves the entity's
            // handle status untouched.
            if (TextUtils.equals("1", alarmsBean.handleStatus)) {
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Handling);
            } else if (TextUtils.equals("2", alarmsBean.handleStatus)) {
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Handled);
            } else if (TextUtils.equals("3", alarmsBean.handleStatus)) {
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Misinformation);
            } else if (TextUtils.equals("4", alarmsBean.handleStatus)) {
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.Ignore);
            } else if (TextUtils.equals("5", alarmsBean.handleStatus)) {
                doorQueryAlarmInfo.setHandleStatus(DoorQueryAlarmInfo.HandleStatus.UnHandled);
            }
            doorQueryAlarmInfo.setHandleUser(alarmsBean.handleUser);
            doorQueryAlarmInfo.setPicture(alarmsBean.picture);
            doorQueryAlarmInfo.setPictureSize(alarmsBean.pictureSize);
            doorQueryAlarmInfo.setMailReceivers(alarmsBean.mailReceivers);
            doorQueryAlarmInfoList.add(doorQueryAlarmInfo);

        }
        return doorQueryAlarmInfoList;
    }

    /**
     * Rejects a null or empty alarmId. handleStatus is sent as its decimal string, so 2 becomes
     * "2", and the comment is always an empty string. The method returns true
     * whenever executeCall returns without throwing, and the response is never read.
     */
    @Override
    public boolean handleDoorAlarm(String alarmId, String handleUser, int handleStatus,
                                   String handleMessag, List<String> mailReceivers) throws BusinessException {
        if (TextUtils.isEmpty(alarmId)) {
            throw new BusinessException(10);
        }
        SessionInfo serverConfig = SessionInfo.ServerConfig.config;
        // Built like the query body, from the same session fields plus a method name and the
        // endpoint path. Here the path also goes into the data bean.
        BRMAlarmHandleAlarmParam brmAlarmHandleAlarmParam = new BRMAlarmHandleAlarmParam(serverConfig.host,
            serverConfig.port,
            serverConfig.userName, serverConfig.token, "BRM.Alarm.HandleAlarm",
            new BRMAlarmHandleAlarmParam.DataBean(URI_HANDLE_DOOR_ALARM, alarmId, handleUser,
                handleStatus + "", handleMessag, mailReceivers,
                ""));
        RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().bRMAlarmHandleAlarm(URI_HANDLE_DOOR_ALARM,
                brmAlarmHandleAlarmParam));
        return true;
    }

    @Override
    public boolean callElevator(String sessionId) throws BusinessException {
        // A null or empty id is rejected before any request is sent. Otherwise the id alone forms
        // the body, and true follows once executeCall returns.
        if (TextUtils.isEmpty(sessionId)) {
            throw new BusinessException(10);
        }
        RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorcontrolElevator(URI_CALL_ELEVATOR,
                new ExpressaccessdoorcontrolElevatorParam(sessionId)));
        return true;
    }

    /**
     * 通过personIds删除门禁人员列表
     *
     * @param personIds 人员id
     * @return 始终返回true
     * @throws BusinessException e
     */
    @Override
    public boolean deleteDoorPeople(List<String> personIds) throws BusinessException {
        // Only null is rejected. An empty list passes and sends an empty string.
        if (null == personIds) {
            throw new BusinessException(10);
        }
        StringBuilder sessionBuilder = new StringBuilder();
        // Joins the ids with commas and adds none after the last, so ["7","8","9"] gives "7,8,9"
        // and ["7"] gives "7".
        for (int i = 0; i < personIds.size(); ++i) {
            if (i == personIds.size() - 1) {
                sessionBuilder.append(personIds.get(personIds.size() - 1));
            } else {
                sessionBuilder.append(personIds.get(i));
                sessionBuilder.append(",");
            }
        }
        RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccesspersonbatchDeletePerson(URI_DELETE_PERSON,
                sessionBuilder.toString()));
        return true;
    }

    /**
     * 日志查询接口
     *
     * @param pageNo         页号
     * @param pageSize       页大小
     * @param eventType      事件类型
     * @param subEventType   子事件类型
     * @param startTime      开始时间
     * @param endTime        结束时间
     * @param channelIds     通道Ids
     * @param firstName      姓名
     * @param lastName       名
     * @param inOut          出入方向
     * @param carNum         车牌号
     * @param personId       人员Id
     * @param accessDeviceId 设备Id
     * @return 日志列表
     * @throws BusinessException e
     */
    @Override
    public List<AccessControlLogInfo> expressloggetAccessControlLog(int pageNo,
                                                                    int pageSize,
                                                                    String eventType,
                                                                    List<String> channelIds,
                                                                    String startTime,
                                                                    String endTime,
                                                                    String subEventType,
                                                                    String firstName,
                                                                    String lastName,
                                                                    String inOut,
                                                                    String carNum,
                                                                    String personId,
                                                                    String accessDeviceId) throws BusinessException {
        // The page number and page size become strings. Each filter goes into the request field
        // of its name, the person id as the person number; the name, direction, plate and device
        // filters have no request field.
        ExpressloggetAccessControlLogParam param = new ExpressloggetAccessControlLogParam(
            String.valueOf(pageNo), String.valueOf(pageSize), null, channelIds,
            eventType, subEventType, null, personId, null, null, null, startTime, endTime);
        // The log query goes to the access-control log endpoint with the body built above.
        ExpressloggetAccessControlLogResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressloggetAccessControlLog(
                URI_QUERY_ACCESS_CONTROL_LOG, param));
        // Like the other readers, a null response becomes BusinessException(1), while a null data
        // or a null records list is not checked.
        if (null == resp) {
            throw new BusinessException(1);
        }
        List<AccessControlLogInfo> accessControlLogInfoList = new ArrayList<>();
        // One AccessControlLogInfo is made per record, in server order, with fields copied
        // straight across and left unparsed.
        for (ExpressloggetAccessControlLogResp.DataBean.RecordsBean recordsBean : resp.data.records) {
            AccessControlLogInfo accessControlLogInfo = new AccessControlLogInfo();
            accessControlLogInfo.setAlarmCode(recordsBean.alarmCode);
            accessControlLogInfo.setChannelId(recordsBean.channelId);
            accessControlLogInfo.setChannelName(recordsBean.channelName);
            accessControlLogInfo.setDeviceName(recordsBean.deviceName);
            accessControlLogInfo.setTime(recordsBean.time);
            accessControlLogInfo.setEventType(recordsBean.eventType);
            accessControlLogInfo.setSubeventType(recordsBean.subeventType);
            accessControlLogInfo.setFirstName(recordsBean.firstName);
            accessControlLogInfo.setInOut(recordsBean.inOut);
            accessControlLogInfo.setLastName(recordsBean.lastName);
            accessControlLogInfo.setCarNum(recordsBean.carNum);
            accessControlLogInfo.setPersonId(recordsBean.personId);
            accessControlLogInfo.setStageId(recordsBean.stageId);
            accessControlLogInfo.setBuildingId(recordsBean.buildingId);
            accessControlLogInfo.setUnitId(recordsBean.unitId);
            accessControlLogInfo.setRoomId(recordsBean.roomId);
            accessControlLogInfoList.add(accessControlLogInfo);
        }
        return accessControlLogInfoList;
    }

    /**
     * 获取门禁指定部门结构
     *
     * @param departmentId 部门id
     * @return 构成列表
     * @throws BusinessException e
     */
    @Override
    public List<DoorDepartmentInfo> getDoorDepartment(String departmentId) throws BusinessException {
        // The department id is passed to the API unchanged, and nothing checks it first.
        ExpressaccesspersongetDepartmentTreeResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressaccesspersongetDepartmentTree(URI_GET_DOOR_DEPARTMENT, departmentId));
        if (null == resp) {
            throw new BusinessException(1);
        }
        List<DoorDepartmentInfo> doorDepartmentInfoList = new ArrayList<>();
        DoorDepartmentInfo doorDepartmentInfo = null;
        // Each node becomes one DoorDepartmentInfo. childNum is parsed from text, so an empty or
        // non-numeric count throws NumberFormatException for the whole tree.
        for (ExpressaccesspersongetDepartmentTreeResp.DataBean.DepartmentNodesBean departmentNodesBean : resp.data.departmentNodes) {
            doorDepartmentInfo = new DoorDepartmentInfo(departmentNodesBean.id,
                departmentNodesBean.name, departmentNodesBean.parentId,
                departmentNodesBean.parentName, Integer.parseInt(departmentNodesBean.childNum));
            doorDepartmentInfoList.add(doorDepartmentInfo);
        }
        return doorDepartmentInfoList;
    }

    /**
     * 获取门禁人员详情
     *
     * @param personId 人员id
     * @return 人员详情
     * @throws BusinessException e
     */
    @Override
    public DoorPersonDetailInfo getDoorPeopleDetail(String personId) throws BusinessException {
        // An empty id is rejected before it is formatted into the detail path.
        if (TextUtils.isEmpty(personId)) {
            throw new BusinessException(10);
        }
        ExpressaccesspersongetPersonResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressaccesspersongetPerson(String.format(URI_GET_PERSON_DETAIL, personId)));
        if (null == resp) {
            throw new BusinessException(1);
        }
        // The response is split into four optional sections. A missing section leaves its fields
        // at the DoorPersonDetailInfo defaults.
        ExpressaccesspersongetPersonResp.DataBean data = resp.data;
        ExpressaccesspersongetPersonResp.BaseInfoBean baseInfoBean = data.baseInfo;
        ExpressaccesspersongetPersonResp.DetailsBean detailsBean = data.details;
        ExpressaccesspersongetPersonResp.AuthenticationBean authenticationBean = data.authentication;
        ExpressaccesspersongetPersonResp.AccessRightBean accessRightBean = data.accessRight;
        // 将网络model转为entity统一处理
        DoorPersonDetailInfo doorPersonDetailInfo = new DoorPersonDetailInfo();
        if (null != baseInfoBean) {
            doorPersonDetailInfo.setPersonId(baseInfoBean.personId);
            doorPersonDetailInfo.setFirstName(baseInfoBean.firstName);
            doorPersonDetailInfo.setLastName(baseInfoBean.lastName);
            // An empty gender or card type becomes 0; otherwise the text is parsed, so "1" gives
            // 1.
            doorPersonDetailInfo.setGender(null == baseInfoBean.gender || TextUtils.isEmpty(baseInfoBean.gender) ? 0
                : Integer.parseInt(baseInfoBean.gender));
            doorPersonDetailInfo.setCardType(TextUtils.isEmpty(baseInfoBean.cardType) ? 0
                : Integer.parseInt(baseInfoBean.cardType));
            doorPersonDetailInfo.setDepartmentId(baseInfoBean.departmentId);
        }

        if (null != detailsBean) {
            doorPersonDetailInfo.setEmail(detailsBean.email);
            doorPersonDetailInfo.setTelNumber(detailsBean.tel);
            // An empty initial or expiry time becomes 0L; otherwise the text is parsed as a long.
            doorPersonDetailInfo.setInitialTime(TextUtils.isEmpty(detailsBean.initialTime) ? 0L
                : Long.parseLong(detailsBean.initialTime));
            doorPersonDetailInfo.setExpiredTime(TextUtils.isEmpty(detailsBean.expireTime) ? 0L
                : Long.parseLong(detailsBean.expireTime));
        }

        if (null != authenticationBean) {
            // Any non-null cards list sets the card count to 1, whatever its length. The
            // fingerprint count is the list size instead, so three prints give 3.
            if (null != authenticationBean.cards) {
                doorPersonDetailInfo.setCardNum(1);
            }
            List<ExpressaccesspersongetPersonResp.AuthenticationBean.FingerPrintsBean> fingerPrintsBeanList = authenticationBean.fingerPrints;
            if (null != fingerPrintsBeanList) {
                doorPersonDetailInfo.setFingerPrints(fingerPrintsBeanList.size());
            }
        }
        if (null != accessRightBean) {
            List<String> channelIds = accessRightBean.channelId;
            if (null != channelIds) {
                doorPersonDetailInfo.setDoorChannelIds(channelIds);
            }
        }
        return doorPersonDetailInfo;
    }

    /**
     * 获取门禁人员列表
     *
     * @param pageNo   页号
     * @param pageSize 页大小
     * @return 人员列表
     * @throws BusinessException e
     */
    @Override
    public List<DoorPersonInfo> getDoorPeopleList(int pageNo, int pageSize) throws BusinessException {
        // Only the page values come from the caller, sent as strings. The other query arguments
        // are fixed for every call.
        ExpressaccesspersongetPersonListResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressaccesspersongetPersonList(URI_GET_PERSON_LIST, pageNo + "", pageSize + "", "0", "0",
                    "0", "001", "", "", ""));
        if (null == resp) {
            throw new BusinessException(1);
        }
        List<DoorPersonInfo> doorPersonInfoList = new ArrayList<>();
        for (ExpressaccesspersongetPersonListResp.DataBean.PageDataBean pageDataBean : resp.data.pageData) {
            // The card type is parsed twice, for two constructor arguments, and a null or empty
            // value gives 0 for both. Gender follows the same rule.
            DoorPersonInfo doorPersonInfo = new DoorPersonInfo(pageDataBean.personId,
                pageDataBean.roomId, null == pageDataBean.cardType || TextUtils.isEmpty(pageDataBean.cardType) ? 0
                : Integer.parseInt
                    (pageDataBean.cardType),
                pageDataBean.firstName,
                pageDataBean.lastName, pageDataBean.departmentId,
                null == pageDataBean.gender || TextUtils.isEmpty(pageDataBean.gender) ? 0 : Integer.parseInt
                    (pageDataBean.gender),
                null == pageDataBean.cardType || TextUtils.isEmpty(pageDataBean.cardType) ? 0 : Integer.parseInt
                    (pageDataBean.cardType),
                pageDataBean.cardNo, pageDataBean.hasFinger);
            doorPersonInfoList.add(doorPersonInfo);
        }
        return doorPersonInfoList;
    }

    @Override
    public String getGloblalOpen() throws BusinessException {
        // The status is read from the global-control path and returned as the raw string, with no
        // conversion.
        ExpressaccessdoorgetGlobalControlStatusResp response = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorgetGlobalControlStatus(URI_GLOBAL_CONTROL));
        if (null == response) {
            throw new BusinessException(1);
        }
        return response.data.status;
    }

    @Override
    public void setGlobalOpen(List<String> ids, String status) throws BusinessException {
        // A null ids list sends nothing and raises no error. Otherwise the door set is configured
        // first and the status is sent second; if the first call throws, the second never runs.
        if (null != ids) {
            ExpressaccessdoorconfigGlobalControlDoorParam param = new ExpressaccessdoorconfigGlobalControlDoorParam(ids);
            RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorconfigGlobalControlDoor(URI_GLOBAL_CONFIG, param));
            RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorglobalControlDoor(URI_GLOBAL_CONTROL, new ExpressaccessdoorglobalControlDoorParam(status)));
        }
    }

    @Override
    public List<DoorPersonPiclInfo> getDoorPersonPicList(int pageNo, int pageSize, List<String> personIds) throws BusinessException {
        if (null == personIds) {
            throw new BusinessException(10);
        }
        // The page values become strings, and the ids list goes into the body as given.
        ExpressaccesspersongetPersonPicListParam param = new ExpressaccesspersongetPersonPicListParam(
            String.valueOf(pageNo),
            String.valueOf(pageSize),
            personIds
        );
        ExpressaccesspersongetPersonPicListResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressaccesspersongetPersonPicList(URI_GET_DOOR_PERSON_PIC_LIST, param));
        if (null == resp) {
            throw new BusinessException(1);
        }
        List<DoorPersonPiclInfo> doorPersonPicList = new ArrayList<>();
        for (ExpressaccesspersongetPersonPicListResp.DataBean.PageDataBean pageDataBean : resp.data.pageData) {
            DoorPersonPiclInfo doorPersonPiclInfo = new DoorPersonPiclInfo();
            doorPersonPiclInfo.setPersonId(pageDataBean.personId);
            // A null picture becomes "", so every returned entry has a non-null pic.
            doorPersonPiclInfo.setPic(pageDataBean.pic == null ? "" : pageDataBean.pic);
            doorPersonPicList.add(doorPersonPiclInfo);
        }
        return doorPersonPicList;
    }

    /**
     * @param doorID 门禁通道ID
     * @param status 控制状态 5:门开 6:门关
     * @param start  开始时间
     * @param end    结束时间
     * @return 请求是否成功
     * @throws BusinessException e
     */
    @Override
    public boolean setDoorCmd(String doorID, int status, long start, long end) throws BusinessException {
        String controlStatus;
        // Only 5 and 6 are accepted: 5 sends "1" and 6 sends "0". Any other value, such as 7,
        // throws BusinessException(2) before any request is made.
        if (status == 5) {
            controlStatus = "1";
        } else if (status == 6) {
            controlStatus = "0";
        } else {
            throw new BusinessException(2);
        }
        ExpressaccessdoorcontrolDoorParam param = new ExpressaccessdoorcontrolDoorParam(doorID, controlStatus);
        RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi().expressaccessdoorcontrolDoor(URI_CTRL_DOOR, param));
        return true;
    }

    @Override
    public List<String> getGloblalChannels() throws BusinessException {
        return null;
    }

    @Override
    public List<String> getVideoIds(String doorId) throws BusinessException {
        // The door id is formatted into the video-relation path.
        ExpressresourcegetVideoRealationResp resp = RetrofitHelperProxy.executeCall(
            DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .expressresourcegetVideoRealation(String.format(URI_GET_VIDEO_CHANNELS, doorId)));
        if (null == resp) {
            throw new BusinessException(1);
        }
        List<String> videoIds = new ArrayList<>();
        // Collects one deviceId per relation, in server order, and keeps any duplicates.
        for (ExpressresourcegetVideoRealationResp.DataBean.RealationsBean realationsBean : resp.data.realations) {
            videoIds.add(realationsBean.deviceId);
        }
        return videoIds;
    }
}
