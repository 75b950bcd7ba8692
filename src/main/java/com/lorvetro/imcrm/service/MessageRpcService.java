package com.lorvetro.imcrm.service;

import com.lorvetro.imcrm.bean.Messages;

/**
 * 消息服务接口
 *
 */
public interface MessageRpcService {
    /**
     * 用户输入信息
     *
     * @param obj 消息
     */
    public boolean saveMessage(Messages obj);

    /**
     * 更新信息状态
     *
     * @param fromClient
     * @param toClient
     * @return
     */
    public boolean updateMessageState(String fromClient, String toClient);

    /**
     * 根据我的id好友的id查询会话记录
     *
     * @param myId
     * @param toFriendId
     * @param pageIndex  第n页
     * @param pageSize   每页数量
     * @param messageType  消息类型
     * @return
     */
    public String findMessageList(String myId, String toFriendId, int pageIndex, int pageSize, String messageType);

    /**
     * 删除某条信息
     * @param myId 用户ID
     * @param messageId 消息ID
     * @return
     */
    boolean delMessages(String myId, String messageId);
}
