package com.lorvetro.imcrm.service;

import com.lorvetro.imcrm.bean.PushConfig;

import java.util.List;

/**
 * app推送服务
 *
 */
public interface PushRpcService {
    /**
     * 新增设备推送信息
     *
     * @param obj
     * @return
     */
    PushConfig savePushConfig(PushConfig obj);

    /**
     * 查询设备在线，离线列表
     * @param obj
     * @return
     */
    List<PushConfig> findPushConfig(PushConfig obj);
}
