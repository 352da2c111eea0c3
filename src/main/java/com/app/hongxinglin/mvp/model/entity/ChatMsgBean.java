/*
 * Serializable page of chat messages with a more flag, a page index, a long start time and a list
 * of imported ChatMsg items, all exposed as public fields and plain accessors.
 */
package com.app.hongxinglin.mvp.model.entity;

import com.gensee.entity.ChatMsg;

import java.io.Serializable;
import java.util.List;

public class ChatMsgBean implements Serializable {

    public boolean more;
    public int pageIndex;
    public long startTime;
    /**
     * Serializing this bean also writes each ChatMsg in the list, so those objects must themselves
     * be serializable.
     */
    public List<ChatMsg> chatMsgList;

    public List<ChatMsg> getChatMsgList() {
        return chatMsgList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public long getStartTime() {
        return startTime;
    }

    public boolean isMore() {
        return more;
    }

    public void setChatMsgList(List<ChatMsg> chatMsgList) {
        this.chatMsgList = chatMsgList;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
