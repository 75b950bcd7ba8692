/*
 * Serializable group chat room; the service fills an empty id with a random UUID before writing
 * it.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

public class GroupRoom implements Serializable{
    private static final long serialVersionUID = 1L;
    // 群主键
    private String groupId;
    // 群名称
    private String groupName;

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
