/*
 * Loads the device organization tree and converts each organization into a GroupInfo. Both public
 * queries go through resourceTreeGetDeviceOrg, which posts an org id, a months value and the fixed
 * CHANNEL_TYPES list to a URI versioned by brmVersion. The queries then pass organizations to
 * readGroupElement. GroupDataAdapterImp.getInstance().isCompress() picks the API client.
 */
package com.android.business.adapter.groupexp;

import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.GroupInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDeviceOrgParam;
import com.talberel.autonet.dataadapterdaerwen.bean.EVOBRMGetDeviceOrgResp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GroupLoader {

    private static final String URI_QUERY_GROUP="/evo-apigw/evo-brm/%s/tree/client/device-org";

    //查询使用的通道类型
    private static final List<Integer> CHANNEL_TYPES = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 14, 15, 33);
    /**
     * Device ids use deviceCode and fall back to id when deviceCode is empty. The device and
     * channel lists stay unset when the response has none.
     */
    private GroupInfo readGroupElement(EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean org,boolean isSubLevel){
        GroupInfo groupInfo = new GroupInfo();
        groupInfo.setUuid(org.code);
        groupInfo.setGroupId(org.code);
        groupInfo.setGroupName(org.name);
        groupInfo.setGroupParentId(org.parentCode);
        groupInfo.setParentUuid(org.parentCode);
        if(org.device!=null){
            List<String> devList = new ArrayList<>();
            for(EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean.DeviceBean device : org.device){
                devList.add(TextUtils.isEmpty(device.deviceCode)?device.id:device.deviceCode);
            }
            groupInfo.setDevList(devList);
        }
        if(org.channel!=null){
            List<String> channelList = new ArrayList<>();
            for(EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean.ChannelBean channel : org.channel){
                // Uses id when the channel is at top level and has a parentNodeCode, or when
                // channelCode is empty; otherwise uses channelCode. For example, at top level with
                // parentNodeCode "p1" and channelCode "c1" it gives id, while the same channel at
                // sub level gives "c1".
                channelList.add(!isSubLevel&&!TextUtils.isEmpty(channel.parentNodeCode)||TextUtils.isEmpty(channel.channelCode)?channel.id:channel.channelCode);
            }
            groupInfo.setChannelList(channelList);
        }
        return groupInfo;
    }
    /**
     * Default version filled into URI_QUERY_GROUP; GroupDataAdapterImp.setBrmVersion sets it
     * together with DeviceQueryManager's.
     */
    private String brmVersion = "1.0.0";
    /***
     * @param channelTypes 通道类型
     *
     * */
    private EVOBRMGetDeviceOrgResp resourceTreeGetDeviceOrg(String orgId, List<Integer> channelTypes, int months) throws BusinessException {
        EVOBRMGetDeviceOrgParam param = new EVOBRMGetDeviceOrgParam(orgId, months,channelTypes);
        IMobileApi iMobileApi;
        String uri = String.format(URI_QUERY_GROUP,brmVersion);
        if(GroupDataAdapterImp.getInstance().isCompress()){
            iMobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApiCompress();
        } else {
            iMobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApi();
        }

        // Returns the raw response; the callers check data and organizations themselves.
        EVOBRMGetDeviceOrgResp resp = RetrofitHelperProxy.executeCall(iMobileApi.eVOBRMGetDeviceOrg(uri, param));
        return resp;
    }
    public GroupInfo queryGroupInfo(String orgId, int months) throws BusinessException {
        // Requests the whole tree with a null org id, then searches locally. The first
        // organization whose code equals orgId wins; if none match, including when orgId is null,
        // the first organization is returned.
        EVOBRMGetDeviceOrgResp resp = resourceTreeGetDeviceOrg(null, CHANNEL_TYPES,months);
        // An empty organization list gives null here, whereas queryGroupTree returns an empty
        // list.
        if(resp.data==null ||resp.data.organizations==null || resp.data.organizations.size()==0){
            return null;
        }
        for (EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean org : resp.data.organizations) {
            if(org.code.equals(orgId)){
                return readGroupElement(org,false);
            }
        }
        return readGroupElement(resp.data.organizations.get(0),false);
    }

    public List<GroupInfo> queryGroupTree(String orgId, int months) throws BusinessException {
        EVOBRMGetDeviceOrgResp resp = resourceTreeGetDeviceOrg(orgId, CHANNEL_TYPES,months);
        if(resp.data==null ||resp.data.organizations==null ){
            return null;
        }
        List<GroupInfo> groupInfo = new ArrayList<>();
        for (EVOBRMGetDeviceOrgResp.DataBean.OrganizationsBean org : resp.data.organizations) {
            // A non-null orgId marks every returned organization as sub-level, which changes
            // channel id selection in readGroupElement.
            groupInfo.add(readGroupElement(org, orgId!=null));
        }
        return groupInfo;
    }

    /**
     * Affects only tree requests made after this call.
     */
    public void setBrmVersion(String brmVersion){
        this.brmVersion = brmVersion;
    }
}
