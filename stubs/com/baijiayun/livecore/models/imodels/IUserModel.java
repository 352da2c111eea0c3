// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): a user in the room.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livecore.context.LPConstants;

public interface IUserModel {
    String getNumber();

    String getName();

    String getAvatar();

    LPConstants.LPUserType getType();
}
