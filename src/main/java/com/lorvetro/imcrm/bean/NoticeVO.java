/*
 * Carries a notice summary across serialization: an unread count, the latest content, and one
 * spare string.
 */
package com.lorvetro.imcrm.bean;

import java.io.Serializable;

public class NoticeVO implements Serializable {

    private static final long serialVersionUID = 5655402023929665375L;
    /*未读信息数量*/
    private int unRead;
    /*最后一条消息*/
    private String lastContent;

    private String extension1;

    /**
     * unRead is a primitive int, so it reads 0 until set and cannot be null.
     */
    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    public String getLastContent() {
        return lastContent;
    }

    public void setLastContent(String lastContent) {
        this.lastContent = lastContent;
    }

    public String getExtension1() {
        return extension1;
    }

    public void setExtension1(String extension1) {
        this.extension1 = extension1;
    }
}
