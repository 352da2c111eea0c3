// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): one question or answer (time in seconds).
package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IUserModel;

public class LPQuestionPullListItem {
    public IUserModel from;
    public String content;
    public long time;

    public IUserModel getFrom() {
        return from;
    }

    public String getContent() {
        return content;
    }

    public long getTime() {
        return time;
    }
}
