/*
 * Stores one row per user and conversation partner, holding the last message and a microsecond
 * time. addDialogue overwrites the row with REPLACE, so repeated calls for the same pair keep only
 * the newest message and bump it to the top of the list. dialogueList returns rows as a JSON page,
 * newest first.
 */
package com.lorvetro.imcrm.service.impl;

import com.lorvetro.imcrm.bean.Dialogue;
import com.lorvetro.imcrm.service.DialogueRpcService;

public class DialogueRpcServiceImpl extends JdbcRpcService implements DialogueRpcService {
    public String dialogueList(String myId, String keyword, int pageIndex, int pageSize) {
        // Filters on the last message text only, not on the friend id; a null keyword becomes "%%"
        // and matches every row.
        return page("SELECT * FROM dialogue WHERE myId=? AND lastMessage LIKE ? ORDER BY lastTime DESC", pageIndex, pageSize, myId, like(keyword));
    }

    public boolean addDialogue(Dialogue obj) {
        // REPLACE counts a replaced row as affected, so this returns true both for a new pair and
        // for an update.
        return update("REPLACE INTO dialogue VALUES(?,?,?,NOW(6))", obj.getMyId(), obj.getFriendId(), obj.getLastMessage());
    }

    public boolean delDialogue(String myId, String fromId) {
        return update("DELETE FROM dialogue WHERE myId=? AND friendId=?", myId, fromId);
    }

    public Dialogue getLastMessage(String myId, String friendId) {
        return one(Dialogue.class, "SELECT * FROM dialogue WHERE myId=? AND friendId=?", myId, friendId);
    }
}
