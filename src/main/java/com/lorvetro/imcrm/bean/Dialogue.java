/*
 * Serializable record of one user's conversation with another, carried over Hessian and filled by
 * column name from the dialogue table; the table's time column has no property here.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

public class Dialogue implements Serializable{
    private static final long serialVersionUID = 1L;
    // 用户ID
    private String myId;
    // 会话对方ID
    private String friendId;
    // 最后一条消息
    private String lastMessage;

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public String getMyId() {
        return myId;
    }

    public void setFriendId(String friendId) {
        this.friendId = friendId;
    }

    public String getFriendId() {
        return friendId;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessage() {
        return lastMessage;
    }
}
