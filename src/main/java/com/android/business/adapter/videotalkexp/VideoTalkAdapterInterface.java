/*
 * Declares the video-talk operations: call-log search, service port lookup, paged device listing
 * and door opening. Each one reports failure with BusinessException.
 */
package com.android.business.adapter.videotalkexp;

import com.android.business.entity.VTODevice;
import com.android.business.entity.VideoTalkInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

public interface VideoTalkAdapterInterface {
    /**
     * 获取可视对讲信息
     */
    List<VideoTalkInfo> getCallLogList(String callNumber, String startHouse, String beginTime, String endTime, List<String> deviceCode)
            throws BusinessException;

    /**
     * 获取服务端口
     */
    String getServiceStatus() throws BusinessException;

    /**
     * Returns one page of VTODevice entries for the given page number and size.
     */
    List<VTODevice> getVTODeviceList(int pageNo, int pageSize) throws BusinessException;

    /**
     * vims开门
     */
    boolean openDoor(String callCode) throws BusinessException;
}
