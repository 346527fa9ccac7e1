/*
 * Declares the video square calls: a paged list of shared videos filtered by category and label id
 * lists and ordered by a sort int, the categories, the play address of one video id, and reporting
 * or collecting a video. reportVideo and setCollectionVideo answer with a boolean.
 */
package com.android.business.adapter.videosquare;

import com.android.business.entity.VideoCategoryInfo;
import com.android.business.entity.VideoShareInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * The video square: shared videos by category, their play address, reports and collecting.
 */
public interface VSquareDataAdapterInterface {
    List<VideoShareInfo> getCollectionList(int pagingNo, int pageSize, List<Integer> categoryIdList, int sort, List<Integer> labelIdList) throws BusinessException;

    List<VideoCategoryInfo> getVideoCategory() throws BusinessException;

    String getPlayUrl(long videoId) throws BusinessException;

    boolean reportVideo(int i, String s, long l) throws BusinessException;

    boolean setCollectionVideo(long l, int i) throws BusinessException;
}
