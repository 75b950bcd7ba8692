/*
 * Serializable notice with its recipients; the service inserts the scalar fields into the notice
 * table by property name and writes one unread detail row per entry in accepters.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class Notice implements Serializable{
    private static final long serialVersionUID = 1L;
    // 公告主键
    private String noticeId;
    // 发送者ID
    private String sender;
    // 标题
    private String title;
    // 内容
    private String content;
    // 公告类型
    private String noticeType;
    // 发送时间
    private Date sendTime;
    // 接收者ID列表
    private List<String> accepters;

    /**
     * An empty or null id is replaced by a random UUID in send.
     */
    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSender() {
        return sender;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setNoticeType(String noticeType) {
        this.noticeType = noticeType;
    }

    public String getNoticeType() {
        return noticeType;
    }

    public void setSendTime(Date sendTime) {
        this.sendTime = sendTime;
    }

    public Date getSendTime() {
        return sendTime;
    }

    public void setAccepters(List<String> accepters) {
        this.accepters = accepters;
    }

    public List<String> getAccepters() {
        return accepters;
    }
}
