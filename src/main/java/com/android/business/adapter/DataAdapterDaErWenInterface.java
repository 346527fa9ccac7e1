package com.android.business.adapter;

import com.android.business.entity.VTODevice;
import com.android.business.exception.BusinessException;

import java.util.List;

/**
 * Extends DataAdapterInterface with paged VTODevice listing and opening a door by session id.
 */
public interface DataAdapterDaErWenInterface extends DataAdapterInterface {

    /**
     * 获取可视对讲设备列表
     *
     * @param pageNo   页号
     * @param pageSize 页大小
     * @return 可视对讲设备列表
     * @throws BusinessException 业务异常
     */
    List<VTODevice> getVTODeviceList(int pageNo, int pageSize) throws BusinessException;

    /**
     * 门口机开门
     *
     * @param sessionId 会话Id
     * @return 是否成功
     * @throws BusinessException 业务异常
     */
    boolean openDoor(String sessionId) throws BusinessException;
}
