/*
 * Supplies e-map data: channel positions, channel counts and a tree of bitmap ("grating") maps,
 * fetched through the platform API with the client type, MAC, push id and token of
 * SessionInfo.ServerConfig.config. queryRegionsPoints fetches the channels in a bounding box and
 * merges nearby ones into cluster marks whose size depends on the zoom level. It stores each
 * cluster's members under its bbox text in mChannelPointsMap, so queryClusterChannels returns
 * something only after a clustering pass. Grating maps are cached in mGratingMaps under
 * lock_grating. They are loaded on the first query or on request, and modifyGratingMap edits them
 * in place. getUrl passes each URI through unchanged, so subclasses can route the calls elsewhere.
 */
package com.android.business.adapter.mapexp;

import android.location.Location;
import android.text.TextUtils;

import com.android.business.adapter.DataAdapterDaErWenImpl;
import com.android.business.client.RetrofitHelperProxy;
import com.android.business.entity.emap.EMapChannelPoint;
import com.android.business.entity.emap.EMapClusterPoint;
import com.android.business.entity.emap.EMapConfigInfo;
import com.android.business.entity.emap.EMapPoint;
import com.android.business.entity.emap.EMapQueryEntity;
import com.android.business.entity.emap.GratingMap;
import com.android.business.exception.BusinessException;
import com.talberel.autonet.dataadapterdaerwen.IMobileApi;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllChannelsCountParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllChannelsCountResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllGisChannelsParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetAllGisChannelsResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetBitMapInfosParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetBitMapInfosResp;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetGisChannelParam;
import com.talberel.autonet.dataadapterdaerwen.bean.BRMMapGetGisChannelResp;

import core.client.base.session.SessionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 地图数据适配器实现类
 */
public class MapDataAdapterImp implements MapDataAdapterInterface {
    private static final String URI_GET_ALL_GIS_CHANNELS = "/admin/API/BRM/Map/GetAllGisChannels";
    private static final String URI_GET_GRATING_MAPS = "/admin/API/BRM/Map/GetBitMapInfos";
    private static final String URI_GET_ALL_CHANNEL_COUNTS = "/admin/API/BRM/Map/GetAllChannelsCount";
    private static final String URI_GET_GIS_CHANNEL = "/admin/API/BRM/Map/GetGisChannel";

    private static final String Key_Map_Channel = "Key_Map_Channel";

    /**
     * volatile makes the double-checked creation in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile MapDataAdapterInterface mInstance = null;

    private String serverAddress;

    /**
     * Cluster members keyed by the cluster's "minX,minY,maxX,maxY" text built in calculatePoints.
     */
    private Map<String, List<EMapChannelPoint>> mChannelPointsMap = new ConcurrentHashMap<>();
    /**
     * The maps as returned by the server, each holding its children nested in getChilds.
     */
    private List<GratingMap> mGratingMaps = new ArrayList<>();
    /**
     * Guards every read and write of mGratingMaps.
     */
    private final byte[] lock_grating = new byte[0];

    public static MapDataAdapterInterface getInstance() {
        if(mInstance == null) {
            synchronized(MapDataAdapterInterface.class) {
                if(mInstance == null) {
                    mInstance = new MapDataAdapterImp();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void setMapServerAddress(String address) {
        this.serverAddress = address;
    }

    @Override
    public EMapConfigInfo queryMapConfig() throws BusinessException {
        // The mode is fixed, so this always returns gisMode "google" with isOnline "0"; the other
        // branches map their names the same way but leave isOnline unset.
        String gisMode = "google_offline";
        EMapConfigInfo mapConfigInfo = new EMapConfigInfo();

        if(TextUtils.equals(gisMode, "google_online")) {
            gisMode = "google";
            mapConfigInfo.setIsOnline("1");
        } else if(TextUtils.equals(gisMode, "google_offline")) {
            gisMode = "google";
            mapConfigInfo.setIsOnline("0");
        } else if(TextUtils.equals(gisMode, "baiduMap")) {
            gisMode = "baidu";
        } else if(TextUtils.equals(gisMode, "Tianditu")) {
            gisMode = "tianditu";
        }
        mapConfigInfo.setGisMode(gisMode);
        return mapConfigInfo;
    }

    @Override
    public int queryChannelCounts(EMapQueryEntity queryEntity) throws BusinessException {
        int count = 0;
        SessionInfo session = SessionInfo.ServerConfig.config;
        // The request carries the session identity, the method name and a data bean holding the
        // URI and the query's bounding box.
        BRMMapGetAllChannelsCountParam param = new BRMMapGetAllChannelsCountParam(session.clientType, session.clientMac, session.clientPushId, session.token,
                "BRM.Map.GetAllChannelsCount", new BRMMapGetAllChannelsCountParam.DataBean(URI_GET_ALL_CHANNEL_COUNTS, queryEntity.getGeomBBOX()));
        BRMMapGetAllChannelsCountResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .bRMMapGetAllChannelsCount(getUrl(URI_GET_ALL_CHANNEL_COUNTS), param));
        // A null response or missing data gives a count of 0, not an exception.
        if (result != null && result.data != null) {
            count = result.data.count;
        }
        return count;
    }

    @Override
    public EMapChannelPoint queryEMapChannel(String channelId) throws BusinessException {
        SessionInfo session = SessionInfo.ServerConfig.config;
        BRMMapGetGisChannelParam param = new BRMMapGetGisChannelParam(session.clientType, session.clientMac, session.clientPushId, session.token,
                "BRM.Map.GetGisChannel", new BRMMapGetGisChannelParam.DataBean(URI_GET_GIS_CHANNEL, channelId));
        BRMMapGetGisChannelResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                .bRMMapGetGisChannel(getUrl(URI_GET_GIS_CHANNEL), param));
        // A null response throws, but a response without data means the channel has no map
        // position and yields null.
        if (result == null) {
            throw new BusinessException(1);
        }
        if (result.data == null) {
            return null;
        }
        return toChannelPoint(result.data);
    }

    @Override
    public List<EMapPoint> queryRegionsPoints(EMapQueryEntity queryEntity) throws BusinessException {
        // An empty map id selects the GIS map, so region points never come from a bitmap map.
        List<EMapChannelPoint> reportPoints = queryChannelPoints(queryEntity.getGeomBBOX(), "");
        return calculatePoints(reportPoints, queryEntity.getLevel(), queryEntity.isCalculateMid());
    }

    /**
     * Channels placed in the region bbox ("minX,minY,maxX,maxY", all when empty) of the map mapId
     * (the GIS map when empty). A null result throws BusinessException(1).
     */
    private List<EMapChannelPoint> queryChannelPoints(String bbox, String mapId) throws BusinessException {
        SessionInfo session = SessionInfo.ServerConfig.config;
        BRMMapGetAllGisChannelsParam param = new BRMMapGetAllGisChannelsParam(session.clientType, session.clientMac, session.clientPushId, session.token,
                "BRM.Map.GetAllGisChannels", new BRMMapGetAllGisChannelsParam.DataBean(URI_GET_ALL_GIS_CHANNELS, bbox, mapId));
        IMobileApi mobileApi = DataAdapterDaErWenImpl.getInstance().getiMobileApi();
        BRMMapGetAllGisChannelsResp result = RetrofitHelperProxy.executeCall(mobileApi.bRMMapGetAllGisChannels(getUrl(URI_GET_ALL_GIS_CHANNELS), param));
        if (result == null) {
            throw new BusinessException(1);
        }
        List<EMapChannelPoint> points = new ArrayList<>();
        // A response without data or channels gives an empty list.
        if (result.data != null && result.data.channels != null) {
            for (BRMMapGetAllGisChannelsResp.DataBean.ChannelsBean channel : result.data.channels) {
                points.add(toChannelPoint(channel));
            }
        }
        return points;
    }

    private EMapChannelPoint toChannelPoint(BRMMapGetAllGisChannelsResp.DataBean.ChannelsBean channel) {
        EMapChannelPoint point = new EMapChannelPoint();
        // GPSX is treated as longitude and GPSY as latitude, the order getCircleLength expects.
        point.setUuid(channel.channelId);
        point.setName(channel.channelName);
        point.setGPSX(channel.gpsX);
        point.setGPSY(channel.gpsY);
        return point;
    }

    /**
     * The URI as the call path: through the platform here; the web adapter sends it to the map
     * server instead.
     */
    protected String getUrl(String uri) {
        return uri;
    }

    @Override
    public List<EMapChannelPoint> queryClusterChannels(String bbox) throws BusinessException {
        synchronized (this) {
            return mChannelPointsMap.get(bbox);
        }
    }

    @Override
    public void setChannelPointsMapOutSide(Map<String, List<EMapChannelPoint>> channelPoints) {
        synchronized (this) {
            mChannelPointsMap.clear();
            mChannelPointsMap.putAll(channelPoints);
        }
    }

    @Override
    public Map<String, List<EMapChannelPoint>> getCacheChannelPointsMap() {
        synchronized (this) {
            return mChannelPointsMap;
        }
    }

    /**
     * Greedy single pass: each point joins the first existing cluster whose centre lies within the
     * merge distance, otherwise it starts a new cluster. When calculateMid is false no merging
     * happens, and every channel point is returned as it is.
     */
    private List<EMapPoint> calculatePoints(List<EMapChannelPoint> reportPoints, int level, boolean calculateMid) {
        /**
         * 聚合距离：30米乘以2的(19-level)次方
         最大19级*/
        final int standard = 30;
        List<EMapClusterPoint> tmpExistMarks = new ArrayList<>();
        List<EMapPoint> paintMarks = new ArrayList<>();
        for (EMapChannelPoint rp : reportPoints) {
            boolean isMeet = false;
            if (calculateMid) {
                for (EMapClusterPoint mark : tmpExistMarks) {
                    double eachDis = getCircleLength(mark.getGPSX(), mark.getGPSY(), rp.getGPSX(), rp.getGPSY());
                    // Merge distance in metres for the zoom level: level 19 gives 30, level 17
                    // gives 120, level 10 gives 30 × 512 = 15360.
                    double tagDis = standard * Math.pow(2, 19 - level);
                    if (eachDis <= tagDis) {

                        // The cluster's bounding box grows to take in the new point, and its
                        // centre moves to the box midpoint, so later points are measured against
                        // the moved centre.
                        double maxy = mark.getMaxGPSY();
                        double maxx = mark.getMaxGPSX();
                        double miny = mark.getMinGPSY();
                        double minx = mark.getMinGPSX();
                        if (rp.getGPSY() > maxy) {
                            maxy = rp.getGPSY();
                        }
                        if (rp.getGPSX() > maxx) {
                            maxx = rp.getGPSX();
                        }
                        if (rp.getGPSY() < miny) {
                            miny = rp.getGPSY();
                        }
                        if (rp.getGPSX() < minx) {
                            minx = rp.getGPSX();
                        }
                        mark.setMaxGPSX(maxx);
                        mark.setMaxGPSY(maxy);
                        mark.setMinGPSX(minx);
                        mark.setMinGPSY(miny);
                        mark.setGPSX((maxx + minx) / 2);
                        mark.setGPSY((maxy + miny) / 2);
                        mark.setCount(mark.getCount() + 1);

                        // The member list stored when the cluster was created collects every point
                        // that joins it.
                        List<EMapChannelPoint> points = (List<EMapChannelPoint>) mark.getExtandAttributeValue(Key_Map_Channel);
                        points.add(rp);
                        isMeet = true;
                        break;
                    }
                }
            }
            if (!isMeet) {
                EMapClusterPoint mark = new EMapClusterPoint();
                mark.setGPSX(rp.getGPSX());
                mark.setGPSY(rp.getGPSY());
                mark.setMinGPSX(rp.getGPSX());
                mark.setMinGPSY(rp.getGPSY());
                mark.setMaxGPSX(rp.getGPSX());
                mark.setMaxGPSY(rp.getGPSY());
                mark.setCount(1);

                List<EMapChannelPoint> points = new ArrayList<>();
                points.add(rp);
                mark.setExtandAttributeValue(Key_Map_Channel, points);
                tmpExistMarks.add(mark);
            }
        }

        // The cache is emptied only for a clustering pass, so it holds exactly the clusters of the
        // latest region; a non-clustering call leaves the earlier entries in place.
        if(calculateMid){
            synchronized (this) {
                mChannelPointsMap.clear();
            }

        }
        for (EMapClusterPoint m : tmpExistMarks) {

            // A cluster of two or more drops its member attribute, gets its bbox text as the cache
            // key and is painted as a cluster mark. A later cluster with the same bbox text
            // replaces the earlier cache entry.
            if (m.getCount() > 1) {
                List<EMapChannelPoint> points = new ArrayList<>();
                List<EMapChannelPoint> eMapChannelPoints = (List<EMapChannelPoint>) m.getExtandAttributeValue(Key_Map_Channel);
                for(EMapChannelPoint temp : eMapChannelPoints) {
                    points.add(temp);
                }
                m.removeExtandAttributeValue(Key_Map_Channel);
                m.setGeomBBOX(m.getMinGPSX() + "," + m.getMinGPSY() + "," + m.getMaxGPSX() + "," + m.getMaxGPSY());
                paintMarks.add(m);

                synchronized (this) {
                    mChannelPointsMap.put(m.getGeomBBOX(), points);
                }
            } else {
                // A single-point cluster is painted as the original channel point, not as a
                // cluster mark.
                List<EMapChannelPoint> points = (List<EMapChannelPoint>) m.getExtandAttributeValue(Key_Map_Channel);

                EMapPoint point = points.get(0);
                paintMarks.add(point);
            }
        }
        return paintMarks;
    }


    private double getCircleLength(double lon1, double lat1, double lon2, double lat2) {
        float[] results = new float[3];
        // distanceBetween takes latitude before longitude, hence the swapped order, and puts the
        // distance in metres into results[0].
        Location.distanceBetween(lat1, lon1, lat2, lon2, results);

        return results[0];
    }

    @Override
    public List<EMapPoint> queryGratingChannels(String mapId) {
        List<EMapPoint> points = new ArrayList<>();
        try {
            // An empty bbox means every channel placed on this bitmap map; on failure the stack
            // trace is printed and an empty list is returned.
            points.addAll(queryChannelPoints("", mapId));
        } catch (BusinessException e) {
            e.printStackTrace();
        }
        return points;
    }

    @Override
    public List<GratingMap> queryGratingChildMaps(String mapId) {
        List<GratingMap> gratingMaps = null;
        synchronized (lock_grating) {
            // Only top-level entries are searched, so children of nested maps are not found. It
            // returns null when no id matches, and otherwise the cached map's own child list.
            for (GratingMap tmp : mGratingMaps) {
                if (TextUtils.equals(tmp.getId(), mapId)) {
                    gratingMaps = tmp.getChilds();
                    break;
                }
            }
        }
        return gratingMaps;
    }

    @Override
    public List<GratingMap> queryGratingMaps(boolean notifyChanged) {
        // The maps are loaded once and again only when notifyChanged asks for a reload.
        if (notifyChanged || mGratingMaps.isEmpty()) {
            SessionInfo session = SessionInfo.ServerConfig.config;
            BRMMapGetBitMapInfosParam param = new BRMMapGetBitMapInfosParam(session.clientType, session.clientMac, session.clientPushId, session.token,
                    "BRM.Map.GetBitMapInfos", new BRMMapGetBitMapInfosParam.DataBean(URI_GET_GRATING_MAPS));
            try {
                BRMMapGetBitMapInfosResp result = RetrofitHelperProxy.executeCall(DataAdapterDaErWenImpl.getInstance().getiMobileApi()
                        .bRMMapGetBitMapInfos(getUrl(URI_GET_GRATING_MAPS), param));
                // The cache is replaced only when a full answer arrives, so a failed or empty
                // response keeps the previously loaded maps.
                if (result != null && result.data != null && result.data.bitMaps != null) {
                    synchronized (lock_grating) {
                        mGratingMaps.clear();
                        mGratingMaps.addAll(toGratingMaps(result.data.bitMaps));
                    }
                }
            } catch (BusinessException e) {
                e.printStackTrace();
            }
        }
        synchronized (lock_grating) {
            // Only base maps, those whose pid is empty or "0", are returned from the cached list.
            return filterBaseGratingMaps();
        }
    }

    private List<GratingMap> toGratingMaps(List<BRMMapGetBitMapInfosResp.DataBean.BitMapsBean> bitMaps) {
        List<GratingMap> gratingMaps = new ArrayList<>();
        for (BRMMapGetBitMapInfosResp.DataBean.BitMapsBean bitMap : bitMaps) {
            GratingMap gratingMap = new GratingMap();
            gratingMap.setId(bitMap.id);
            gratingMap.setPid(bitMap.pid);
            gratingMap.setName(bitMap.name);
            gratingMap.setPath(bitMap.path);
            gratingMap.setGPSX(bitMap.gpsX);
            gratingMap.setGPSY(bitMap.gpsY);
            // Children are converted recursively, and a null child list becomes an empty one, so
            // maps built here always have a non-null getChilds.
            gratingMap.setChilds(bitMap.childs == null ? new ArrayList<GratingMap>() : toGratingMaps(bitMap.childs));
            gratingMaps.add(gratingMap);
        }
        return gratingMaps;
    }

    private List<GratingMap> filterBaseGratingMaps() {
        List<GratingMap> gratingMaps = new ArrayList<>();
        for (GratingMap gm : mGratingMaps) {
            if (TextUtils.isEmpty(gm.getPid()) || TextUtils.equals(gm.getPid(), "0")) {
                gratingMaps.add(gm);
            }
        }
        return gratingMaps;
    }

    @Override
    public void modifyGratingMap(int operate, GratingMap gratingMap) {
        // 1：新增，2：修改，3：删除
        switch (operate) {
            // Adding reloads the whole list from the server; the passed map is not read.
            case 1:
                queryGratingMaps(true);
                break;
            case 3:
                synchronized (lock_grating) {
                    // List.remove matches by equals. A map with a parent is also removed from that
                    // parent's child list anywhere in the tree.
                    mGratingMaps.remove(gratingMap);
                    if (!TextUtils.isEmpty(gratingMap.getPid())) {
                        deleChildGratingMap(gratingMap, mGratingMaps);
                    }
                }
                break;
            case 2:
                synchronized (lock_grating) {
                    // Only the first top-level entry with a matching id is updated, and only its
                    // name, path and coordinates; copies nested as children elsewhere stay
                    // unchanged.
                    for (GratingMap tmp : mGratingMaps) {
                        if (TextUtils.equals(tmp.getId(), gratingMap.getId())) {
                            tmp.setName(gratingMap.getName());
                            tmp.setPath(gratingMap.getPath());
                            tmp.setGPSY(gratingMap.getGPSY());
                            tmp.setGPSX(gratingMap.getGPSX());
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Depth-first search for the parent whose id equals the map's pid. A match removes the map
     * from that parent's children and stops scanning this level, while non-matching maps are
     * searched through their own children.
     */
    private void deleChildGratingMap(GratingMap gratingMap, List<GratingMap> parents) {
        for (GratingMap gm : parents) {
            if (TextUtils.equals(gratingMap.getPid(), gm.getId())) {
                if (gm.getChilds() != null) {
                    gm.getChilds().remove(gratingMap);
                }
                break;
            } else if (gm.getChilds() != null) {
                deleChildGratingMap(gratingMap, gm.getChilds());
            }
        }
    }

    @Override
    public String getMapServerAddress() {
        return serverAddress;
    }
}
