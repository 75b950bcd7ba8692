package com.lorvetro.imcrm.bean;

import java.io.Serializable;

/**
 * Serializable chat message used only as input: the service writes these four fields plus a
 * generated id, an initial state and a timestamp, and reads messages back as JSON rows rather than
 * as this type.
 */
public class Messages implements Serializable{
    private static final long serialVersionUID = 1L;
    // 发送者ID
    private String fromClient;
    // 接收者ID
    private String toClient;
    // 消息内容
    private String content;
    // 消息类型
    private String messageType;

    public void setFromClient(String fromClient) {
        this.fromClient = fromClient;
    }

    public String getFromClient() {
        return fromClient;
    }

    public void setToClient(String toClient) {
        this.toClient = toClient;
    }

    public String getToClient() {
        return toClient;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * Compared with LIKE when listing, so a null or empty filter there matches every type.
     */
    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public String getMessageType() {
        return messageType;
    }
}
