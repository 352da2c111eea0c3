// Stand-in for the Baijiayun live UI SDK (com.baijiayun.live.ui, as forked by the app): a view that can take the main slot or go full screen.
package com.baijiayun.live.ui.speakerlist.item;

public interface Switchable {

    enum SwitchableType { PPT, MainItem, SpeakItem }

    SwitchableType getSwitchableType();

    /** swaps this view with the one in the main slot */
    void switchPPTVideoSync();

    void switchToFullScreen(boolean fullScreen);
}
