/*
 * Declares the user session calls: login and logout, platform and version details, menu rights and
 * function lists, the password, push subscription and device token, the map server details, and
 * the message callback. Methods with a throws clause may fail with BusinessException, while
 * getEncryptPswd, getUserName, hasMenuRight, setCallback, setWebPort and undate declare none.
 */
package com.android.business.adapter.userexp;

import com.android.business.callback.IMessageCallback;
import com.android.business.entity.AppUpdateInfo;
import com.android.business.entity.EnvironmentInfo;
import com.android.business.entity.MapServerInfo;
import com.android.business.entity.MenuRightInfo;
import com.android.business.entity.UserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 用户适配器接口: login, session and the user's settings on the platform.
 */
public interface UserAdapterInterface {
    MapServerInfo getMapServerInfo(boolean mapDataAdapterInterface) throws BusinessException;

    List<String> getUsersByResourceId(String eventId) throws BusinessException;

    UserInfo login(String userName, String userpsw, String type, String device, int login) throws BusinessException;

    String getCallNumber() throws BusinessException;

    String getEncryptPswd();

    void getPlatform(UserInfo userInfo) throws BusinessException;

    int getSqliteConfig() throws BusinessException;

    void getSubSystemVersion(String mac) throws BusinessException;

    List<String> getUserFunction() throws BusinessException;

    MenuRightInfo getUserGetMenuRights() throws BusinessException;

    String getUserName();

    String getUserSubscribeStatus() throws BusinessException;

    AppUpdateInfo getVersion() throws BusinessException;

    boolean hasMenuRight(String moduleKey);

    void initEnvironmentInfo(EnvironmentInfo envInfo) throws BusinessException;

    boolean isInitialPassword(String userId) throws BusinessException;

    boolean logout() throws BusinessException;

    /**
     * Takes the user id and both old and new password strings under the names shown, and answers
     * with a boolean.
     */
    boolean modifyPWD(String userId, String oldPWD, String userPswNew, String userPwsOld) throws BusinessException;

    void setCallback(IMessageCallback comMessageCallback);

    void setUserDeviceToken(String token, String guid, String appId) throws BusinessException;

    void setUserSubscribeStatus(String subscribeStatus) throws BusinessException;

    void setWebPort(int port);

    void undate();

}
