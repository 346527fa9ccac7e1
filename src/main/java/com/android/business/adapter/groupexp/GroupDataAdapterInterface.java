/*
 * Declares the organization tree calls: one group or its subtree, devices with their channels
 * chosen by code lists, channel status, and a device's media keys. setCompress and setBrmVersion
 * only set options and declare no exception, while the queries may throw BusinessException.
 */
package com.android.business.adapter.groupexp;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 组织树适配器接口: organizations, their devices and channels, and the devices' media keys.
 */
public interface GroupDataAdapterInterface {
    void setCompress(boolean isCompress);

    void queryChannelStatus(String chnNetCode, int productId) throws BusinessException;

    void setUserFunction(List<String> user) throws BusinessException;

    DeviceWithChannelList getDeviceList(List<String> list) throws BusinessException;

    DeviceWithChannelList getDeviceListByChannelList(List<String> list) throws BusinessException;

    DeviceWithChannelList getDeviceList(String group, List<String> list) throws BusinessException;

    GroupInfo queryGroupInfo(String groupCode) throws BusinessException;

    List<GroupInfo> queryGroupTree(String groupCode) throws BusinessException;

    List<GroupInfo> queryGroupTree(String groupCode,int months) throws BusinessException;

    void setBrmVersion(String brmVersion);

    VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException;

    /**
     * The time range is given as two longs, and the single current key comes from
     * getCurrentMediaVK instead.
     */
    List<VictoryKey> getMediaVKs(String deviceCode, long stratTime, long endTime) throws BusinessException;

}
