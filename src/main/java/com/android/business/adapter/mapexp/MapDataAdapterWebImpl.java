package com.android.business.adapter.mapexp;

/**
 * The map adapter used when the platform's map server answers through its web service (error
 * 25 on a channel query); it keeps its own server address.
 */
public class MapDataAdapterWebImpl extends MapDataAdapterImp {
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
}
