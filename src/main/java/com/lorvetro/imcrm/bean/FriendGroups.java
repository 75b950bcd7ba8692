/*
 * Serializable friend group owned by a user, read by column name from friendgroups and inserted by
 * matching its property names to that table's columns.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

public class FriendGroups implements Serializable{
    private static final long serialVersionUID = 1L;
    // 分组主键
    private String fgId;
    // 所属用户ID
    private String userId;
    // 分组名称
    private String fgName;

    /**
     * Left empty by callers to get a random UUID assigned on insert.
     */
    public void setFgId(String fgId) {
        this.fgId = fgId;
    }

    public String getFgId() {
        return fgId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setFgName(String fgName) {
        this.fgName = fgName;
    }

    public String getFgName() {
        return fgName;
    }
}
