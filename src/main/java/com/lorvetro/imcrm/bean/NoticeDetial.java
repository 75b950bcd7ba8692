/*
 * Records one recipient's copy of a notice as a serializable bean. noticeId ties it to the notice,
 * accepter names the recipient, and readState with readTime track reading. All fields are Strings
 * with plain accessors and no validation.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

/**
 * 公告详情
 *
 */
public class NoticeDetial implements Serializable{
    private static final long serialVersionUID = 1L;
    // 公告明细id
    private String noticeDetialId;
    // 公告ID
    private String noticeId;
    // 接收者ID
    private String accepter;
    // 接收者接收状态
    private String readState;
    // 接收者读取时间
    private String readTime;
    // 扩展
    private String extension1;
    // 扩展
    private String extension2;

    public void setNoticeDetialId(String noticeDetialId) {
        this.noticeDetialId = noticeDetialId;
    }

    public String getNoticeDetialId() {
        return noticeDetialId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setAccepter(String accepter) {
        this.accepter = accepter;
    }

    public String getAccepter() {
        return accepter;
    }

    /**
     * Holds the read state as text. This setter does not touch readTime, so the two change only
     * when each is set.
     */
    public void setReadState(String readState) {
        this.readState = readState;
    }

    public String getReadState() {
        return readState;
    }

    /**
     * readTime is a String, so this class imposes no date format.
     */
    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public String getReadTime() {
        return readTime;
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
