package com.lorvetro.imcrm.bean;

import java.io.Serializable;

/**
 * Serializable push registration for one device, written with REPLACE and queried where every null
 * field acts as a wildcard.
 */
public class PushConfig implements Serializable{
    private static final long serialVersionUID = 1L;
    // 设备ID或推送token
    private String deviceId;
    // 用户ID
    private String userId;
    // 设备类型
    private String deviceType;
    // 在线状态 0：离线 1：在线
    private String online;

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getOnline() {
        return online;
    }
}
