/*
 * Holds one friend record as a serializable bean. It carries ids for the record, the friend's user
 * and its group, plus a remark, a source, two spare extension strings, and the friend user's name,
 * login name and head image. Each field is a String with a plain getter and setter and no
 * validation, so any field stays null until it is set.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

/**
 * 好友
 *
 */
public class Friends implements Serializable{
    /**
     * Fixed at 1L because Java serialization rejects a stream whose stored value differs. Changing
     * it breaks reading instances that were serialized before.
     */
    private static final long serialVersionUID = 1L;
    // 好友记录主键
    private String friendId;
    // 用户ID
    private String friendUserId;
    // 所在分组ID
    private String fgId;
    // 好友备注信息或自定义名称
    private String friendDesc;
    // 好友来源
    private String source;
    // 备用字段,可自定义名称
    private String extension1;
    // 备用字段,可自定义名称
    private String extension2;
    // 好友用户名 (外关联)
    private String friendUserName;
    // 好友登录名(外关联)
    private String friendUserLoginName;
    //好友头像(外关联)
    private String friendUserHead;

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setFriendUserId(String friendUserId) {
        this.friendUserId = friendUserId;
    }

    public String getFriendUserId() {
        return friendUserId;
    }

    /**
     * fgId alone links this friend to a group. The setter stores any value without checking that
     * the group exists.
     */
    public void setFgId(String fgId) {
        this.fgId = fgId;
    }

    public String getFgId() {
        return fgId;
    }

    public void setFriendDesc(String friendDesc) {
        this.friendDesc = friendDesc;
    }

    public String getFriendDesc() {
        return friendDesc;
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

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    /**
     * Name, login name and head are not derived from friendUserId here; they hold only what a
     * caller sets.
     */
    public void setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
    }

    public String getFriendUserLoginName() {
        return friendUserLoginName;
    }

    public void setFriendUserLoginName(String friendUserLoginName) {
        this.friendUserLoginName = friendUserLoginName;
    }

    public String getFriendUserHead() {
        return friendUserHead;
    }

    public void setFriendUserHead(String friendUserHead) {
        this.friendUserHead = friendUserHead;
    }
}
