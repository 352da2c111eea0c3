// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): what the room screen offers its panels.
package com.baijiayun.live.ui.activity;

public interface LiveRoomRouterListener {
}
