/*
 * Answers the video square adapter calls with fixed results and makes no network request. Both
 * list queries return a new empty list, getPlayUrl returns null, and reportVideo and
 * setCollectionVideo return false. One shared instance is reached through getInstance.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.ArrayList;
import java.util.List;

public class VSquareDataAdapterImpl implements VSquareDataAdapterInterface {
    /**
     * Private, so getInstance is the only way to get an object.
     */
    private VSquareDataAdapterImpl() {
    }

    /**
     * Holder class. The JVM builds the instance once, when Instance is first initialised, so every
     * getInstance call returns the same object.
     */
    public static class Instance {
        public static VSquareDataAdapterImpl instance = new VSquareDataAdapterImpl();
    }

    public static VSquareDataAdapterImpl getInstance() {
        return Instance.instance;
    }

    @Override
    public List<VideoShareInfo> getCollectionList(int pagingNo, int pageSize, List<Integer> categoryIdList, int sort, List<Integer> labelIdList) throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public List<VideoCategoryInfo> getVideoCategory() throws BusinessException {
        return new ArrayList<>();
    }

    @Override
    public String getPlayUrl(long videoId) throws BusinessException {
        return null;
    }

    @Override
    public boolean reportVideo(int i, String s, long l) throws BusinessException {
        return false;
    }

    @Override
    public boolean setCollectionVideo(long l, int i) throws BusinessException {
        return false;
    }

}
