/*
 * Reads the user's favourite organizations and channels from the server, and adds channels to a
 * favourite organization. Each call goes through an API object taken from the
 * DataAdapterDaErWenImpl singleton and executed by RetrofitHelperProxy.executeCall, and the
 * response beans are copied into FavOrgInfo and FavChannelInfo objects. Channels are fetched 20
 * per page by a recursive helper. The helper appends every page to the instance field
 * favChannelInfos, which the public method resets first and then returns. The class is shared
 * through a lazily created, double-checked singleton.
 */
package com.android.business.adapter.favoriteexp;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.ChannelInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.FavOrgInfo;
import com.android.business.entity.FavShareUserInfo;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsAddParam;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsAddResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionChannelsQueryResp;
import com.talberel.autonet.dataadapterdaerwen.bean.DevicesManagerCollectionOrganizationsQueryResp;

import java.util.ArrayList;
import java.util.List;

public class FavQueryAdapterImpl implements FavQueryAdapterInterface {
    private static volatile FavQueryAdapterInterface mInstance;

    /**
     * The public method replaces this list, and getChannelInfos only appends to it.
     * getChannelInfos must therefore run only after the reset, or it would add to an older result.
     */
    private List<FavChannelInfo> favChannelInfos;
    private static final String URL_GET_ALL_ORG_LIST = "/evo-apigw/admin/API/devicesManager/collection/organizations";
    private static final String URL_GET_ALL_CHANNEL_LIST = "/evo-apigw/admin/API/devicesManager/collection/channels";
    private static final String URL_ADD_SINGLE_ORG = "/evo-apigw/admin/API/devicesManager/collection/organizations";
    private static final String URL_ADD_CHANNELS = "/evo-apigw/admin/API/devicesManager/collection/channels";
    private static final String URL_BATCH_DELETE = "/evo-apigw/admin/API/devicesManager/collection/batchDelete";
    private static final String URL_COLLECTION_SHARE = "/evo-apigw/admin/API/devicesManager/collection/share";
    //get all users' info
    private static final String URL_GET_USERS = "/admin/API/BRM/User/GetUsers?token=";
    /**
     * This uses the timeout variant of the API, unlike the channel queries. It returns null, not
     * an empty list, when the response, its data or its results are null or empty. Otherwise it
     * returns one FavOrgInfo per result, in server order, with hasData copied into hasChild.
     */
    @Override
    public List<FavOrgInfo> getChildOrgList() throws BusinessException {
        DevicesManagerCollectionOrganizationsQueryResp devicesManagerCollectionOrganizationsQueryResp = RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApiTimeout().devicesManagerCollectionOrganizationsQuery(URL_GET_ALL_ORG_LIST));
        if(null != devicesManagerCollectionOrganizationsQueryResp && null != devicesManagerCollectionOrganizationsQueryResp.data
                && null != devicesManagerCollectionOrganizationsQueryResp.data.results && !devicesManagerCollectionOrganizationsQueryResp.data.results.isEmpty()){
            List<FavOrgInfo> favOrgInfos = new ArrayList<>();
            for(int i=0; i<devicesManagerCollectionOrganizationsQueryResp.data.results.size(); i++){
                FavOrgInfo favOrgInfo = new FavOrgInfo();
                favOrgInfo.setName(devicesManagerCollectionOrganizationsQueryResp.data.results.get(i).name);
                favOrgInfo.setOrgCode(devicesManagerCollectionOrganizationsQueryResp.data.results.get(i).orgCode);
                favOrgInfo.setParentCode(devicesManagerCollectionOrganizationsQueryResp.data.results.get(i).parentOrgCode);
                favOrgInfo.setHasChild(devicesManagerCollectionOrganizationsQueryResp.data.results.get(i).hasData);
                favOrgInfo.setSort(devicesManagerCollectionOrganizationsQueryResp.data.results.get(i).sort);
                favOrgInfos.add(favOrgInfo);
            }
            return favOrgInfos;
        }
        return null;
    }

    @Override
    public List<FavChannelInfo> getFavOrgChildChannelsDepth(String parentCollectionId) throws BusinessException {
        // A failed page request is passed on to the caller, so a partial list is never returned
        // as if it were complete.
        try{
            // A fresh list is set before the first page, so repeated calls do not pile up channels
            // from earlier calls.
            favChannelInfos = new ArrayList<>();
            getChannelInfos(parentCollectionId, 1);
        }catch (Exception e){
            e.printStackTrace();
            if(e instanceof BusinessException){
                throw (BusinessException) e;
            }
            if(e instanceof RuntimeException){
                throw (RuntimeException) e;
            }
        }

        return favChannelInfos;
    }
    /**
     * 递归获取当前组织节点下面所有的通道
     * 当前接口数据分页，每页20条，满20条时继续请求下一页，所以使用递归去查找。
     * @param parentCollectionId
     * @param page
     * @throws Exception
     */
    private void getChannelInfos(String parentCollectionId, final int page) throws Exception {
        // The page number is sent as a string, with a page size of "20". This size must match the
        // 20 in the continuation check below.
        DevicesManagerCollectionChannelsQueryResp devicesManagerCollectionChannelsResp = RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().devicesManagerCollectionChannelsQuery(URL_GET_ALL_CHANNEL_LIST, "",1,parentCollectionId,page+"","20"));
        if(null != devicesManagerCollectionChannelsResp && null != devicesManagerCollectionChannelsResp.data
                && null != devicesManagerCollectionChannelsResp.data.results && !devicesManagerCollectionChannelsResp.data.results.isEmpty()){

            for(int i=0; i<devicesManagerCollectionChannelsResp.data.results.size(); i++){
                FavChannelInfo favChannelInfo = new FavChannelInfo();
                favChannelInfo.setName(devicesManagerCollectionChannelsResp.data.results.get(i).channelName);
                favChannelInfo.setChannelCode(devicesManagerCollectionChannelsResp.data.results.get(i).channelCode);
                favChannelInfo.setState(devicesManagerCollectionChannelsResp.data.results.get(i).state);
                favChannelInfo.setParentCode(devicesManagerCollectionChannelsResp.data.results.get(i).orgCode);
                // The string concatenation converts unitType into its text form, as FavChannelInfo
                // stores it as a String.
                favChannelInfo.setUnitType(devicesManagerCollectionChannelsResp.data.results.get(i).unitType+"");
                favChannelInfos.add(favChannelInfo);
            }
            // A full page means more may follow. For example, 45 channels give pages of 20, 20 and
            // 5, and the short third page stops the recursion. With exactly 40, a third request
            // comes back empty and the emptiness check stops it. Each page adds one stack frame.
            if(20 == devicesManagerCollectionChannelsResp.data.results.size()){
                getChannelInfos(parentCollectionId, page+1);
            }
        }
    }


    @Override
    public boolean delSingleChannel(String orgCode, String chnCode) throws BusinessException {
        return false;
    }

    @Override
    public FavOrgInfo createFavOrg(String parentCode, String orgName, final int maxSort) throws BusinessException {
        return null;
    }

    @Override
    public boolean delFavOrgsChls(List<FavOrgInfo> deleGroups, List<FavChannelInfo> deleChannels) throws BusinessException {

        return false;
    }

    /**
     * Builds one DataBean per channel: the channel's serial code, its device UUID and its node
     * type, each filed under parentID. A null or empty list still sends a request, with an empty
     * data list.
     */
    @Override
    public boolean addChannelListToFav(String parentID, List<ChannelInfo> query1000ResultChnList) throws BusinessException {

        ArrayList<DevicesManagerCollectionChannelsAddParam.DataBean> dataElements = new ArrayList<>();
        if(null != query1000ResultChnList && !query1000ResultChnList.isEmpty()){
            for(int i=0; i<query1000ResultChnList.size(); i++){
                DevicesManagerCollectionChannelsAddParam.DataBean dataElement = new DevicesManagerCollectionChannelsAddParam.DataBean();
                dataElement.channelCode = query1000ResultChnList.get(i).getChnSncode();
                dataElement.deviceCode = query1000ResultChnList.get(i).getDeviceUuid();
                dataElement.unitType = query1000ResultChnList.get(i).getNodeType();
                dataElement.orgCode = parentID;
                dataElements.add(dataElement);
            }
        }
        DevicesManagerCollectionChannelsAddParam devicesManagerCollectionChannelsAddParam = new DevicesManagerCollectionChannelsAddParam(dataElements);
        DevicesManagerCollectionChannelsAddResp devicesManagerCollectionChannelsAddResp = RetrofitHelperProxy.executeCall(
                DataAdapterDaErWenImpl.getInstance().getiMobileApi().devicesManagerCollectionChannelsAdd(URL_ADD_CHANNELS, devicesManagerCollectionChannelsAddParam));

        // Success means only that some response came back. The response contents are not examined,
        // and a null response yields false.
        if(null != devicesManagerCollectionChannelsAddResp){
            return true;
        }
        return false;
    }

    @Override
    public boolean renameFavOrg(FavOrgInfo favOrgInfo, String rename) throws BusinessException {
        return false;
    }

    @Override
    public boolean shareFavs(List<String> deleGroups, List<String> deleChannels, List<FavChannelInfo> shareUsers) throws BusinessException {
        return false;
    }

    @Override
    public List<FavShareUserInfo> getFavShareUsers() throws BusinessException {

        return null;
    }


    /**
     * Same double-checked pattern as the other adapter, locking on the interface's class object.
     * The volatile field keeps the unlocked first read from seeing a partly built instance.
     */
    public static FavQueryAdapterInterface getInstance() {
        if (mInstance == null) {
            synchronized (FavQueryAdapterInterface.class) {
                if (mInstance == null) {
                    mInstance = new FavQueryAdapterImpl();
                }
            }
        }
        return mInstance;
    }
}
