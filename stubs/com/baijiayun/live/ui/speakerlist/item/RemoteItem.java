// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): a remote user's tile.
package com.baijiayun.live.ui.speakerlist.item;

public interface RemoteItem extends Switchable {
}
