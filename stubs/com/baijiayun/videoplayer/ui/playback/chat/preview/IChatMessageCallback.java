// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): what the playback chat asks of its screen.
package com.baijiayun.videoplayer.ui.playback.chat.preview;

public interface IChatMessageCallback {
}
