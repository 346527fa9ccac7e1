/*
 * A lazily created single instance of the map adapter whose request URLs are built on the map
 * server address.
 */
package com.android.business.adapter.mapexp;

/**
 * 地图数据适配器(Web): used when the platform does not answer the map calls (error 25); the same
 * calls then go to the map server at the address set here.
 */
public class MapDataAdapterWebImpl extends MapDataAdapterImp {

    /**
     * volatile lets the double-checked getInstance publish only a fully built object.
     */
    private static volatile MapDataAdapterWebImpl mWebInstance = null;

    public static MapDataAdapterWebImpl getInstance() {
        if (mWebInstance == null) {
            synchronized (MapDataAdapterWebImpl.class) {
                if (mWebInstance == null) {
                    mWebInstance = new MapDataAdapterWebImpl();
                }
            }
        }
        return mWebInstance;
    }

    @Override
    protected String getUrl(String uri) {
        // Plain concatenation with no separator added: address "A" and uri "/b" give "A/b", and a
        // null address gives "null/b".
        return getMapServerAddress() + uri;
    }
}
