/*
 * Declares the patrol calls: setting up the adapter and server, login and unregistering, reading
 * and handling patrol tasks and alarms, NFC tag reads, uploads and changes, menu rights, and a
 * kept user name and password. init takes an Android Context and declares no exception, while
 * every other call may throw BusinessException.
 */
package com.android.business.adapter.jipexp;

import android.content.Context;

import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.jip.JIPAlarmDealInfo;
import com.android.business.entity.jip.JIPAlarmDetailInfoCondition;
import com.android.business.entity.jip.JIPAlarmInfo;
import com.android.business.entity.jip.JIPAlarmInfoCondition;
import com.android.business.entity.jip.JIPClassDetailInfoCondition;
import com.android.business.entity.jip.JIPClassInfo;
import com.android.business.entity.jip.JIPClassInfoCondition;
import com.android.business.entity.jip.JIPClassMemoInfo;
import com.android.business.entity.jip.JIPNfcInfo;
import com.android.business.entity.jip.JIPUserInfo;
import com.android.business.entity.jip.LoginEntity;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Patrol calls: tasks (classes) and their routes, patrol alarms, NFC tags and the patrol user.
 */
public interface JIPDataAdapterInterface {
    void createDataAdapter(String address) throws BusinessException;

    /**
     * Takes the server address together with an int timeout, unlike createDataAdapter, which takes
     * only an address.
     */
    void initServer(String serverAddress, int mTimeOut) throws BusinessException;

    void unRegisterApp(LoginEntity loginEntity) throws BusinessException;

    JIPUserInfo Login(LoginEntity loginEntity) throws BusinessException;

    void dealAlarmInfo(JIPAlarmDealInfo alarmDealInfo) throws BusinessException;

    void dealClassInfo(JIPClassMemoInfo classMemoInfo) throws BusinessException;

    /**
     * Alarms and tasks are paged by a start index and a size, and getClassInfos also takes a
     * recordId.
     */
    List<JIPAlarmInfo> getAlarmInfos(JIPAlarmInfoCondition condition, int startidx, int size) throws BusinessException;

    List<JIPClassInfo> getClassInfos(JIPClassInfoCondition condition, int startidx, int size, String recordId) throws BusinessException;

    JIPClassInfo getClassDetailInfo(JIPClassDetailInfoCondition condition) throws BusinessException;

    JIPAlarmInfo getAlarmDetailInfo(JIPAlarmDetailInfoCondition condition) throws BusinessException;

    JIPNfcInfo getNFCDetail(String nfcId) throws BusinessException;

    MenuRightInfo getMenuRightInfo() throws BusinessException;

    /**
     * With getCacheUserName and clearPswd this covers the kept login: saving a name and password,
     * reading the name back, and clearing the password, which answers with a boolean.
     */
    void saveUserNameAndPassWord(String loginSuccessUserName, String loginSuccessPassWord) throws BusinessException;

    String getCacheUserName() throws BusinessException;

    void init(Context con);

    boolean clearPswd() throws BusinessException;

    void uploadNFCTag(String NFCtagId, String userId) throws BusinessException;

    void patrolNFCTag(String NFCtagId, String userId) throws BusinessException;

    void changeNFCTag(String nfcId, String userId, String recordId) throws BusinessException;

    String getUserId(String userCode) throws BusinessException;
}
