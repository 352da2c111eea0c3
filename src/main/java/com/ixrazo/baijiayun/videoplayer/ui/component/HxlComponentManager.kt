/*
 * Builds the player's default component set, putting the custom loading, controller and menu
 * components alongside the stock gesture, error, outline and subtitle components. Each component
 * is registered under a string key. The menu component reports the same key from its own setKey.
 */
package com.ixrazo.baijiayun.videoplayer.ui.component

import android.content.Context

import com.baijiayun.BJYPlayerSDK
import com.baijiayun.videoplayer.ui.component.ComponentManager
import com.baijiayun.videoplayer.ui.component.ErrorComponent
import com.baijiayun.videoplayer.ui.component.GestureComponent
import com.baijiayun.videoplayer.ui.component.MediaPlayerDebugInfoComponent
import com.baijiayun.videoplayer.ui.component.RoomOutlineComponent
import com.baijiayun.videoplayer.ui.component.SubtitleMenuComponent

class HxlComponentManager(context: Context) : ComponentManager(context) {

    override fun generateDefaultComponentList() {
        // Both the component map and the change listeners are emptied first, so the set starts
        // from empty and holds only the components added below.
        componentMap.clear()
        componentChangeListeners.clear()
        addComponent("loading_component", HxlLoadingComponent(context))
        addComponent("gesture_component", GestureComponent(context))
        addComponent("controller_component", HxlControllerComponent(context))
        addComponent("error_component", ErrorComponent(context))
        addComponent("menu_component", HxlMenuComponent(context))
        addComponent("room_outline_component", RoomOutlineComponent(context))
        // The media debug info overlay is registered only when the SDK's develop mode flag is set.
        if (BJYPlayerSDK.IS_DEVELOP_MODE) {
            addComponent("video_info_component", MediaPlayerDebugInfoComponent(context))
        }
        addComponent("subtitle_menu_component", SubtitleMenuComponent(context))
    }
}
