/*
 * Holds one user's membership in one group as a serializable bean, keyed by groupid and userId. It
 * also carries an admin flag, a group nickname, a membership state and two spare extension
 * strings. All fields are Strings with plain accessors, so coded values are stored as text and
 * nothing enforces the allowed codes.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

/**
 * 群成员
 *
 */
public class GroupMembers implements Serializable{
    private static final long serialVersionUID = 1L;
    // 用户群关系主键,群用户编号
    private String groupUserId;
    // 群主键
    private String groupid;
    // 用户ID
    private String userId;
    // 是否是管理员 0：否 1：是
    private String groupAdmin;
    // 用户群昵称
    private String userAlias;
    // 用户群状态： 0 正常 1 屏蔽该群 2: 不在群内 9:群已解散
    private String userState;
    // 预留1,可自定义名称
    private String extension1;
    // 预留2,可自定义名称
    private String extension2;

    public void setGroupUserId(String groupUserId) {
        this.groupUserId = groupUserId;
    }

    public String getGroupUserId() {
        return groupUserId;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Stored as text, so compare codes as strings, e.g. "1".equals(getGroupAdmin()). A null is not
     * treated as "0" here.
     */
    public void setGroupAdmin(String groupAdmin) {
        this.groupAdmin = groupAdmin;
    }

    public String getGroupAdmin() {
        return groupAdmin;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getUserAlias() {
        return userAlias;
    }

    /**
     * Accepts any string, so values outside the documented codes 0, 1, 2 and 9 are kept exactly as
     * given.
     */
    public void setUserState(String userState) {
        this.userState = userState;
    }

    public String getUserState() {
        return userState;
    }

    public void setExtension1(String extension1) {
        this.extension1 = extension1;
    }

    public String getExtension1() {
        return extension1;
    }

    public void setExtension2(String extension2) {
        this.extension2 = extension2;
    }

    public String getExtension2() {
        return extension2;
    }
}
