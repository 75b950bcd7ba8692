package com.lorvetro.imcrm.service;

import com.lorvetro.imcrm.bean.Dialogue;

/**
 * 超级会话服务
 *
 */
public interface DialogueRpcService {
    /**
     * 查询最近会话列表
     * @param myId
     * @param keyword 关键字
     * @param pageIndex
     * @param pageSize
     * @return
     */
    public String dialogueList(String myId, String keyword, int pageIndex, int pageSize);
    /**
     * 写入会话
     * @param obj
     * @return
     */
    public boolean addDialogue(Dialogue obj);
    /**
     * 删除会话
     * @param myId
     * @param fromId
     * @return
     */
    public boolean delDialogue(String myId, String fromId);
    /**
     * 查询会话最后一条消息
     * @param myId
     * @param friendId
     * @return
     */
    public Dialogue getLastMessage(String myId, String friendId);
}
