/*
 * Declares the map calls: the map server address and configuration, channel counts and points of a
 * region, clustered channels inside a bbox string, a cache of channel points keyed by String, and
 * raster maps with their child maps and channels. The raster map calls and the address and cache
 * methods declare no BusinessException.
 */
package com.android.business.adapter.mapexp;

import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.exception.BusinessException;

import java.util.List;
import java.util.Map;

/**
 * 地图业务: channel points of a region (clustered by zoom level), raster maps and their points.
 */
public interface MapDataAdapterInterface {

    void setMapServerAddress(String address);

    String getMapServerAddress();

    EMapConfigInfo queryMapConfig() throws BusinessException;

    int queryChannelCounts(EMapQueryEntity queryEntity) throws BusinessException;

    EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException;

    List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity) throws BusinessException;

    List<EMapChannelPoint> queryClusterChannels(String bbox) throws BusinessException;

    /**
     * Pairs with getCacheChannelPointsMap, which returns a map of the same type.
     */
    void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPoints);

    Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap();

    List<EMapPoint> queryGratingChannels(String mapId);

    List<GratingMap> queryGratingChildMaps(String mapId);

    List<GratingMap> queryGratingMaps(boolean notifyChanged);

    void modifyGratingMap(int operate, GratingMap gratingMap);
}
