package com.lorvetro.imcrm.service;

import com.lorvetro.imcrm.bean.FriendGroups;
import com.lorvetro.imcrm.bean.Friends;

import java.util.List;
import java.util.Map;

/**
 * 朋友或分组服务
 *
 */
public interface FriendsGroupsRpcService {
    /**
     * 获取好友分组
     * @param myId
     * @param keyword
     * @return Map<FriendGroups, List<Friends>>
     */
    Map<FriendGroups, List<Friends>> friendsList(String myId, String keyword);

    /**
     * 添加分组
     * @param obj
     * @return
     */
    FriendGroups addFriendsGroup(FriendGroups obj);

    /**
     * 删除分组
     * @param obj
     * @return
     */
    boolean delFriendsGroup(FriendGroups obj);

    /**
     * 编辑分组
     * @param obj
     * @return
     */
    boolean updateFriendsGroup(FriendGroups obj);
    /**
     * 添加好友
     * @param obj
     * @return
     */
    Friends addMember(Friends obj);

    /**
     * 移动好友
     * @param obj
     * @return
     */
    boolean moveMember(Friends obj);

    /**
     * 删除好友
     * @param obj
     * @return
     */
    boolean delMember(Friends obj);

    /**
     * 重命名好友
     * @param obj
     * @return
     */
    boolean reNameMember(Friends obj);
}
