/*
 * Single entry point for group and device queries, delegating to one GroupLoader and one
 * DeviceQueryManager. Group lookups go to the loader, and device lists and media keys go to the
 * manager. setBrmVersion pushes one version string to both, so their request URIs stay in step.
 * getDeviceListByChannelList reduces channel codes to device codes before asking for devices.
 */
package com.android.business.adapter.groupexp;

import com.android.business.adapter.DeviceWithChannelList;
import com.android.business.entity.GroupInfo;
import com.android.business.entity.VictoryKey;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GroupDataAdapterImp implements GroupDataAdapterInterface{
    /**
     * Holder class: the instance is created when Instance is first initialised, which happens on
     * the first getInstance call.
     */
    public static class Instance {
        public static GroupDataAdapterImp instance = new GroupDataAdapterImp();

        private Instance() {}
    }

    public static GroupDataAdapterImp getInstance() {
        return GroupDataAdapterImp.Instance.instance;
    }

    public GroupLoader mGroupLoader = new GroupLoader();
    public DeviceQueryManager mDevLoader = new DeviceQueryManager();

    /**
     * DeviceQueryManager and GroupLoader call this method to pick the compressed API client when
     * it returns true and the plain one otherwise.
     */
    public boolean isCompress(){
        return false;
    }
    private boolean isCompress = true;
    @Override
    public void setCompress(boolean isCompress){
        this.isCompress = isCompress;
    }

    @Override
    public void queryChannelStatus(String chnNetCode, int productId) throws BusinessException {}

    @Override
    public void setUserFunction(List<String> user) throws BusinessException {}


    @Override
    public DeviceWithChannelList getDeviceList(List<String> list) throws BusinessException {
        return mDevLoader.queryDevList(list);
    }

    @Override
    public DeviceWithChannelList getDeviceListByChannelList(List<String> list) throws BusinessException {
        // Null or empty input throws BusinessException with code 10, rather than returning null as
        // getDeviceList does.
        if (null == list || list.size() == 0) {
            throw new BusinessException(10);
        }
        Set<String> snCodeSet = new HashSet<>();
        for (String item : list) {
            // The part of each item before the first "$" is taken as a device code, e.g.
            // "dev01$1$0" gives "dev01". Items with no "$", or starting with one, are dropped, and
            // the set removes duplicates but loses order. If nothing is kept, the empty list makes
            // queryDevList return null.
            int index = item.indexOf("$");
            if (index > 0) {
                snCodeSet.add(item.substring(0, index));
            }
        }
        return getDeviceList(new ArrayList<>(snCodeSet));
    }

    @Override
    public DeviceWithChannelList getDeviceList(String group, List<String> list) throws BusinessException {
        return mDevLoader.queryOrgDevList(group,list);
    }

    @Override
    public GroupInfo queryGroupInfo(String groupCode) throws BusinessException {
        // The forms without a months argument pass -1 to the loader.
        return mGroupLoader.queryGroupInfo(groupCode,-1);
    }

    @Override
    public List<GroupInfo> queryGroupTree(String groupCode) throws BusinessException {
        return mGroupLoader.queryGroupTree(groupCode,-1);
    }

    @Override
    public List<GroupInfo> queryGroupTree(String groupCode,int months) throws BusinessException {
        return mGroupLoader.queryGroupTree(groupCode,months);
    }

    @Override
    public void setBrmVersion(String brmVersion){
        mGroupLoader.setBrmVersion(brmVersion);
        mDevLoader.setBrmVersion(brmVersion);
    }

    /***
     * 当前视频秘钥
     * 获取当前设备的媒体密钥
     * */
    @Override
    public VictoryKey getCurrentMediaVK(String deviceCode) throws BusinessException {
        return mDevLoader.getCurrentMediaVK(deviceCode);
    }

    /***
     * 获取指定时间段内的历史媒体密钥
     * */
    @Override
    public List<VictoryKey> getMediaVKs(String deviceCode, long stratTime, long endTime) throws BusinessException {
        return mDevLoader.getMediaVKs(deviceCode,stratTime,endTime);
    }

}
