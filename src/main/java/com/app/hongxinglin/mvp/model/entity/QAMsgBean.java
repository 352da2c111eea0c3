/*
 * Wraps one page of QAMsg entries from the imported library together with its page index, a start
 * time and a flag read through isMore(). The fields are public and the accessors add no logic.
 */
package com.app.hongxinglin.mvp.model.entity;

import com.gensee.entity.QAMsg;

import java.util.List;

public class QAMsgBean {

    public boolean more;
    public int pageIndex;
    public long startTime;
    /**
     * Null until assigned; the setter keeps the given list reference rather than copying it, so
     * later changes to that list show through here.
     */
    public List<QAMsg> chatMsgList;

    public List<QAMsg> getChatMsgList() {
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

    public void setChatMsgList(List<QAMsg> chatMsgList) {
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
