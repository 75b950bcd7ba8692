package com.lorvetro.imcrm.service;

import com.lorvetro.imcrm.bean.Notice;
import com.lorvetro.imcrm.bean.NoticeVO;

/**
 * 公告服务
 *
 */
public interface NoticeRpcService {
    /**
     * 公告发送
     *
     * @param obj
     * @return
     */
    Notice send(Notice obj);

    /**
     * 更新公告状态
     *
     * @param noticeId
     * @param userId
     * @return
     */
    boolean updateState(String noticeId, String userId);

    /**
     * 查询发送记录
     *
     * @param myId
     * @param keyword
     * @param pageIndex
     * @param pageSize
     * @return
     */
    String findSenderList(String myId, String keyword, int pageIndex, int pageSize);

    /**
     * 查询接收记录
     *
     * @param accepter
     * @param keyword
     * @param pageIndex
     * @param pageSize
     * @return
     */
    String findAccepterList(String accepter, String keyword, int pageIndex, int pageSize);

    /**
     * 根据ID查询公告
     * @param noticeId
     * @return
     */
    Notice findById(String noticeId);

    /**
     * 获取公告统计信息
     * @param myId
     * @param type
     * @return
     */
    NoticeVO findUnread(String myId, String type);
}
