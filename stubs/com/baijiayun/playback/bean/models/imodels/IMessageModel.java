// Stand-in for the Baijiayun playback SDK (com.baijiayun.playback): a chat message of the recording.
package com.baijiayun.playback.bean.models.imodels;

import com.baijiayun.playback.context.PBConstants;

public interface IMessageModel {
    IUserModel getFrom();

    String getContent();

    String getUrl();

    PBConstants.MessageType getMessageType();
}
