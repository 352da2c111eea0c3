// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): one of the player's default components; it shows nothing.
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.view.View;

public class MediaPlayerDebugInfoComponent extends BaseComponent {

    public MediaPlayerDebugInfoComponent(Context context) {
        super(context);
    }

    @Override
    protected void setKey() {
        key = "MediaPlayerDebugInfoComponent";
    }

    @Override
    protected View onCreateComponentView(Context context) {
        return new View(context);
    }
}
