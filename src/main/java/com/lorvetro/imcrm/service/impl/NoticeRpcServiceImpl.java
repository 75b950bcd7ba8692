package com.lorvetro.imcrm.service.impl;

import com.lorvetro.imcrm.bean.*;
import com.lorvetro.imcrm.service.NoticeRpcService;

import java.util.*;

/**
 * Sends notices and tracks each recipient's read state. send writes one notice row and then one
 * detail row per recipient, each detail row starting unread. Listing methods return JSON pages,
 * either by sender or by recipient, filtered on title and content and sorted newest first.
 * findUnread counts a recipient's unread notices and returns the newest one's content.
 */
public class NoticeRpcServiceImpl extends JdbcRpcService implements NoticeRpcService {
    /**
     * Appended after a WHERE clause, so it expects one more LIKE argument after the caller's own.
     */
    static final String KEYWORD_NEWEST_FIRST = " AND CONCAT_WS('\\n', title, content) LIKE ? ORDER BY sendTime DESC";

    public Notice send(Notice obj) {
        obj.setNoticeId(id(obj.getNoticeId()));
        // The send time is taken from this server's clock, not from the caller.
        obj.setSendTime(new Date());
        insert("notice", obj);
        for (String accepter : obj.getAccepters()) {
            // Each detail row gets its own UUID, with read state '0' and no read time yet.
            jdbc.update("INSERT INTO noticedetial VALUES(?,?,?,'0',NULL)", id(null), obj.getNoticeId(), accepter);
        }
        return obj;
    }

    public boolean updateState(String noticeId, String userId) {
        // Only a still-unread row is changed, so marking the same notice twice gives true and then
        // false.
        return update("UPDATE noticedetial SET readState='1', readTime=NOW() WHERE noticeId=? AND accepter=? AND readState='0'", noticeId, userId);
    }

    public String findSenderList(String myId, String keyword, int pageIndex, int pageSize) {
        return page("SELECT * FROM notice WHERE sender=?" + KEYWORD_NEWEST_FIRST, pageIndex, pageSize, myId, like(keyword));
    }

    public String findAccepterList(String accepter, String keyword, int pageIndex, int pageSize) {
        return page("SELECT * FROM notice JOIN noticedetial USING (noticeId) WHERE accepter=?" + KEYWORD_NEWEST_FIRST, pageIndex, pageSize, accepter, like(keyword));
    }

    public Notice findById(String noticeId) {
        return one(Notice.class, "SELECT * FROM notice WHERE noticeId=?", noticeId);
    }

    public NoticeVO findUnread(String myId, String type) {
        // Ordered newest first, so the first element is the latest unread content.
        List<String> unread = jdbc.queryForList("SELECT content FROM notice JOIN noticedetial USING (noticeId) WHERE accepter=? AND readState='0' AND noticeType LIKE ? ORDER BY sendTime DESC", String.class, myId, any(type));
        NoticeVO vo = new NoticeVO();
        vo.setUnRead(unread.size());
        // With no unread notices the count is 0 and lastContent is null.
        vo.setLastContent(unread.isEmpty() ? null : unread.get(0));
        return vo;
    }
}
