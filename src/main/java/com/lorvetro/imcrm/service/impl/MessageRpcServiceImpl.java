/*
 * Stores chat messages and reads them back as JSON pages covering both directions of a
 * conversation. A saved message starts in state "0". updateMessageState moves one direction's
 * unread messages to "1". Deleting is allowed only for a user who is the sender or the receiver.
 */
package com.lorvetro.imcrm.service.impl;

import com.lorvetro.imcrm.bean.Messages;
import com.lorvetro.imcrm.service.MessageRpcService;

public class MessageRpcServiceImpl extends JdbcRpcService implements MessageRpcService {
    public boolean saveMessage(Messages obj) {
        // The message id is always generated here; state starts as '0' and the time has
        // microsecond precision so messages sort in the order they were saved.
        return update("INSERT INTO messages VALUES(?,?,?,?,?,'0',NOW(6))", id(null), obj.getFromClient(), obj.getToClient(), obj.getContent(), obj.getMessageType());
    }

    public boolean updateMessageState(String fromClient, String toClient) {
        // Only the fromClient to toClient direction is marked, and only rows still at '0', so a
        // second call returns false.
        return update("UPDATE messages SET messageState='1' WHERE fromClient=? AND toClient=? AND messageState='0'", fromClient, toClient);
    }

    public String findMessageList(String myId, String toFriendId, int pageIndex, int pageSize, String messageType) {
        // The two row pairs match both directions of the conversation. A null or empty messageType
        // becomes "%" and matches all types.
        return page("SELECT * FROM messages WHERE (fromClient, toClient) IN ((?,?), (?,?)) AND messageType LIKE ? ORDER BY sendTime DESC", pageIndex, pageSize, myId, toFriendId, toFriendId, myId, any(messageType));
    }

    public boolean delMessages(String myId, String messageId) {
        // The second condition allows the delete only when myId is the sender or the receiver, so
        // for any other user the call returns false.
        return update("DELETE FROM messages WHERE messageId=? AND ? IN (fromClient, toClient)", messageId, myId);
    }
}
