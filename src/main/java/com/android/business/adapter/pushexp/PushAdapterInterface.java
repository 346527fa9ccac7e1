/*
 * Declares alarm push setup: the environment, device registration under a token, account and
 * domain, and the subscription status per domain. The token getter and setter declare no
 * exception, while the other calls may throw BusinessException.
 */
package com.android.business.adapter.pushexp;

import com.android.business.entity.EnvironmentInfo;
import com.android.business.exception.BusinessException;

/**
 * 推送业务: registers this device for alarm pushes and reads or sets the alarm subscription.
 */
public interface PushAdapterInterface {

    boolean getAlarmSubscribeStatus(String domainCode) throws BusinessException;

    String getDeviceToken();

    void initEnvironmentInfo(EnvironmentInfo environmentInfo) throws BusinessException;

    void registerDevice(String token, String account, String domainCode) throws BusinessException;

    void setAlarmSubscribeStatus(String account, String pushStatus, String eventCode, String domainCode, String domainName) throws BusinessException;

    void setDeviceToken(String token);
}
