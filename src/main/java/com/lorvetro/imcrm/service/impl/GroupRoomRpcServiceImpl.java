package com.lorvetro.imcrm.service.impl;

import com.lorvetro.imcrm.bean.*;
import com.lorvetro.imcrm.service.GroupRoomRpcService;

import java.util.List;

/**
 * Handles group rooms and their member rows. A room is written with REPLACE, so adding a room and
 * renaming it use the same statement. Membership queries use MySQL's null-safe <=> together with
 * IFNULL(?, column). A null argument compares the column with itself and matches every row, even
 * rows where the column is NULL, while a non-null argument must be equal. existsGroupMember reuses
 * getGroupMembers.
 */
public class GroupRoomRpcServiceImpl extends JdbcRpcService implements GroupRoomRpcService {
    public GroupRoom addGroupRoom(GroupRoom obj) {
        // Goes through mergeGroupRoom so the generated id is set on obj before it is returned.
        mergeGroupRoom(obj);
        return obj;
    }

    public boolean mergeGroupRoom(GroupRoom obj) {
        obj.setGroupId(id(obj.getGroupId()));
        return update("REPLACE INTO grouproom VALUES(?,?)", obj.getGroupId(), obj.getGroupName());
    }

    public GroupMembers addMember(GroupMembers obj) {
        obj.setGroupUserId(id(obj.getGroupUserId()));
        insert("groupmembers", obj);
        return obj;
    }

    public boolean delMember(GroupMembers obj) {
        return update("DELETE FROM groupmembers WHERE groupUserId=?", obj.getGroupUserId());
    }

    public List<GroupRoom> groupRoomList(String myId, String keyword) {
        // Lists only rooms the user belongs to. A room with a null name is matched as the empty
        // string, so it still shows up when the keyword is null.
        return list(GroupRoom.class, "SELECT r.* FROM grouproom r JOIN groupmembers m ON m.groupid=r.groupId WHERE userId=? AND IFNULL(groupName,'') LIKE ?", myId, like(keyword));
    }

    public GroupRoom getGroupRoomById(String groupId) {
        return one(GroupRoom.class, "SELECT * FROM grouproom WHERE groupId=?", groupId);
    }

    public List<GroupMembers> getGroupMemberList(String groupId) {
        // Only userAlias and groupid are selected, so userId and any other property on the
        // returned beans stays null.
        return list(GroupMembers.class, "SELECT userAlias, groupid FROM groupmembers WHERE groupid=?", groupId);
    }

    public String getGroupMembers(String groupId, String userId, String alias) {
        // Returns the matching userIds joined by commas. With no matching rows GROUP_CONCAT yields
        // NULL, so the result is null, not an empty string.
        return jdbc.queryForObject("SELECT GROUP_CONCAT(userId) FROM groupmembers WHERE groupid=? AND userId<=>IFNULL(?,userId) AND userAlias<=>IFNULL(?,userAlias)", String.class, groupId, userId, alias);
    }

    public List<String> getGroupMemberListWithUserName(String groupId) {
        return jdbc.queryForList("SELECT userName FROM groupmembers JOIN users USING (userId) WHERE groupid=?", String.class, groupId);
    }

    public List<Integer> getGroupMemberSize(String groupId) {
        // COUNT(*) always gives one row, so the list has exactly one element, for example [2] for
        // a room with two members.
        return jdbc.queryForList("SELECT COUNT(*) FROM groupmembers WHERE groupid=?", Integer.class, groupId);
    }

    public boolean existsGroupMember(String groupId, String userId) {
        // The alias is passed as null, so it matches any alias, and a non-null result means at
        // least one member row has this userId.
        return getGroupMembers(groupId, userId, null) != null;
    }
}
