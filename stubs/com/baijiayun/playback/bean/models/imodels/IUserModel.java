// Stand-in for the Baijiayun playback SDK (com.baijiayun.playback): a user of the recorded room.
package com.baijiayun.playback.bean.models.imodels;

import com.baijiayun.playback.context.PBConstants;

public interface IUserModel {
    String getUserId();

    String getNumber();

    String getName();

    String getAvatar();

    PBConstants.LPUserType getType();
}
