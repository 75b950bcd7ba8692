/*
 * Manages a user's friend groups and the friends inside them. friendsList runs two queries and
 * joins them in memory. The first collects the owner's friends that match the keyword across all
 * groups, together with each friend's user name, login and head taken from users. The second loads
 * every group of the owner. Each group is then paired with its matching friends. Groups and
 * members get random UUID ids when they arrive without one.
 */
package com.lorvetro.imcrm.service.impl;

import com.lorvetro.imcrm.bean.*;
import com.lorvetro.imcrm.service.FriendsGroupsRpcService;

import java.util.*;
import java.util.stream.Collectors;

public class FriendsGroupsRpcServiceImpl extends JdbcRpcService implements FriendsGroupsRpcService {
    public Map<FriendGroups, List<Friends>> friendsList(String myId, String keyword) {
        // The LEFT JOIN keeps friends without a users row, whose user fields come back null;
        // CONCAT_WS skips a null part, so such a friend can still match on its description.
        List<Friends> friends = list(Friends.class, "SELECT f.*, userName friendUserName, loginName friendUserLoginName, head friendUserHead FROM friends f"
                + " JOIN friendgroups g USING (fgId) LEFT JOIN users u ON u.userId=friendUserId WHERE g.userId=? AND CONCAT_WS('\\n', friendDesc, userName) LIKE ?", myId, like(keyword));
        // Every group is a key even when no friend matched, with an empty list as its value.
        // FriendGroups has no equals or hashCode in its own code, so the keys are the distinct row
        // objects.
        return list(FriendGroups.class, "SELECT * FROM friendgroups WHERE userId=?", myId).stream().collect(Collectors.toMap(group -> group,
                group -> friends.stream().filter(f -> f.getFgId().equals(group.getFgId())).collect(Collectors.toList())));
    }

    public FriendGroups addFriendsGroup(FriendGroups obj) {
        // Keeps a caller-given id, otherwise assigns a UUID and returns it on the object to the
        // caller.
        obj.setFgId(id(obj.getFgId()));
        insert("friendgroups", obj);
        return obj;
    }

    public boolean delFriendsGroup(FriendGroups obj) {
        return update("DELETE FROM friendgroups WHERE fgId=?", obj.getFgId());
    }

    public boolean updateFriendsGroup(FriendGroups obj) {
        return update("UPDATE friendgroups SET fgName=? WHERE fgId=?", obj.getFgName(), obj.getFgId());
    }

    public Friends addMember(Friends obj) {
        obj.setFriendId(id(obj.getFriendId()));
        insert("friends", obj);
        return obj;
    }

    public boolean moveMember(Friends obj) {
        // Only fgId changes; the friend is found by its own friendId.
        return update("UPDATE friends SET fgId=? WHERE friendId=?", obj.getFgId(), obj.getFriendId());
    }

    public boolean delMember(Friends obj) {
        return update("DELETE FROM friends WHERE friendId=?", obj.getFriendId());
    }

    public boolean reNameMember(Friends obj) {
        return update("UPDATE friends SET friendDesc=? WHERE friendId=?", obj.getFriendDesc(), obj.getFriendId());
    }
}
