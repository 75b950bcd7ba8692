package com.lorvetro.imcrm.service;

import com.lorvetro.imcrm.bean.GroupMembers;
import com.lorvetro.imcrm.bean.GroupRoom;

import java.util.List;

/**
 * 群聊服务
 *
 */
public interface GroupRoomRpcService {
    /**
     * 添加群
     * @param obj
     * @return
     */
    GroupRoom addGroupRoom(GroupRoom obj);

    /**
     * 添加群配置
     * @param obj
     * @return
     */
    boolean mergeGroupRoom(GroupRoom obj);

    /**
     * 添加群成员
     * @param obj
     * @return
     */
    GroupMembers addMember(GroupMembers obj);

    /**
     * 删除群成员
     * @param obj
     * @return
     */
    boolean delMember(GroupMembers obj);

    /**
     * 获取群聊列表
     * @param myId
     * @param keyword
     * @return
     */
    List<GroupRoom> groupRoomList(String myId, String keyword);

    /**
     * 获取群聊详情
     * @param groupId
     * @return
     */
    GroupRoom getGroupRoomById(String groupId);

    /**
     * 根据群id获取群成员(只包含昵称和groupId)
     * @return
     */
    List<GroupMembers> getGroupMemberList(String groupId);

    /**
     * 根据群id获取群成员ID(逗号分隔)：userId1,userId2,userId3.......
     * @param groupId
     * @return
     */
    String getGroupMembers(String groupId, String userId, String alias);

    /**
     * 根据群id获取群成员名称(userNames)
     * @param groupId
     * @return
     */
    List<String> getGroupMemberListWithUserName(String groupId);

    /**
     * 根据群id获取群成员数量
     * @param groupId
     * @return
     */
    List<Integer> getGroupMemberSize(String groupId);
    /**
     * 查看群成员是否存在
     * @param groupId
     * @param userId
     * @return
     */
    boolean existsGroupMember(String groupId, String userId);
}
