// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): a chat message.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

import java.util.Date;

public interface IMessageModel {
    String getId();

    IUserModel getFrom();

    String getContent();

    String getUrl();

    LPConstants.MessageType getMessageType();

    Date getTime();

    /** extra data of a reward message */
    RewardData getData();

    interface RewardData {
        String getGiftName();

        String getGiftImg();

        String getPrice();
    }
}
