// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): receives the events of the player's components.
package com.baijiayun.videoplayer.ui.listener;

import android.os.Bundle;

public interface IComponentEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
