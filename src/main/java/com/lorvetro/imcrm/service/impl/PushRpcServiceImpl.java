package com.lorvetro.imcrm.service.impl;

import com.lorvetro.imcrm.bean.PushConfig;
import com.lorvetro.imcrm.service.PushRpcService;

import java.util.List;

/**
 * Saves device push settings and looks them up by any combination of fields.
 */
public class PushRpcServiceImpl extends JdbcRpcService implements PushRpcService {
    public PushConfig savePushConfig(PushConfig obj) {
        // REPLACE overwrites the existing row for the same key, and the caller's object is
        // returned unchanged.
        jdbc.update("REPLACE INTO pushconfig VALUES(?,?,?,?)", obj.getDeviceId(), obj.getUserId(), obj.getDeviceType(), obj.getOnline());
        return obj;
    }

    public List<PushConfig> findPushConfig(PushConfig obj) {
        // Each null field on obj matches every row, because col<=>IFNULL(NULL,col) is col<=>col,
        // which is true even for NULL columns.
        return list(PushConfig.class, "SELECT * FROM pushconfig WHERE deviceId<=>IFNULL(?,deviceId) AND userId<=>IFNULL(?,userId) AND deviceType<=>IFNULL(?,deviceType) AND online<=>IFNULL(?,online)", obj.getDeviceId(), obj.getUserId(), obj.getDeviceType(), obj.getOnline());
    }
}
