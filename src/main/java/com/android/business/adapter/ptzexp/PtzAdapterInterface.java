/*
 * Declares the pan-tilt-zoom calls: preset points, sit positioning, and directional or lens moves.
 * operatePTZ takes a start-or-stop flag with each move, and queryChannelStatus is the only call
 * that declares no BusinessException.
 */
package com.android.business.adapter.ptzexp;

import com.android.business.entity.ChannelInfo;
import com.android.business.entity.PtzPrePointInfo;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * 云台适配器接口
 */
public interface PtzAdapterInterface {
    int operatePtzPrePoint(PtzPrePointInfo.PtzPrePointOperation operation, String deviceCode, int presetPointCode, String presetPointName, String channelCode) throws BusinessException;

    void operateSitPostion(String deviceCode, String vertical, String cameraTilt, String horizontal, String cameraPan) throws BusinessException;

    List<PtzPrePointInfo> queryPtzPrePoints(String deviceCode) throws BusinessException;

    int operatePTZ(ChannelInfo.PtzOperation operation, int channel, String deviceCode, boolean stopOrStar) throws BusinessException;

    int queryChannelStatus(String deviceCode, int channel);

}
