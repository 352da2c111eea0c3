// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): whether the local user, or a user, is a teacher or assistant.
package com.baijiayun.live.ui

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IUserModel

fun isAdmin(liveRoom: LiveRoom): Boolean = isUserAdmin(liveRoom.currentUser)

fun isUserAdmin(user: IUserModel?): Boolean =
    user?.type == LPConstants.LPUserType.Teacher || user?.type == LPConstants.LPUserType.Assistant
