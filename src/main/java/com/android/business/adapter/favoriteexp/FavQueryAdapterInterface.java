/*
 * Declares the favourites calls: reading folders and the channels under a folder, creating,
 * renaming and deleting folders, adding or removing channels, and sharing favourites with users.
 * Every call may throw BusinessException, and most changes answer with a boolean.
 */
package com.android.business.adapter.favoriteexp;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.FavChannelInfo;
import com.android.business.entity.FavOrgInfo;
import com.android.business.entity.FavShareUserInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Favourites: folders (collection organizations) and the channels kept in them.
 */
public interface FavQueryAdapterInterface {
    List<FavOrgInfo> getChildOrgList() throws BusinessException;

    List<FavChannelInfo> getFavOrgChildChannelsDepth(String parentCollectionId) throws BusinessException;

    boolean delSingleChannel(String orgCode, String chnCode) throws BusinessException;

    /**
     * The caller supplies maxSort along with the parent code and the name, and the new folder
     * comes back as a FavOrgInfo.
     */
    FavOrgInfo createFavOrg(String parentCode, String orgName, int maxSort) throws BusinessException;

    boolean delFavOrgsChls(List<FavOrgInfo> deleGroups, List<FavChannelInfo> deleChannels) throws BusinessException;

    boolean addChannelListToFav(String parentID, List<ChannelInfo> query1000ResultChnList) throws BusinessException;

    boolean renameFavOrg(FavOrgInfo favOrgInfo, String rename) throws BusinessException;

    boolean shareFavs(List<String> deleGroups, List<String> deleChannels, List<FavChannelInfo> shareUsers) throws BusinessException;

    List<FavShareUserInfo> getFavShareUsers() throws BusinessException;
}
