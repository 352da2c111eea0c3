// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): one of the player's default components; it shows nothing.
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.view.View;

public class SubtitleMenuComponent extends BaseComponent {

    public SubtitleMenuComponent(Context context) {
        super(context);
    }

    @Override
    protected void setKey() {
        key = "SubtitleMenuComponent";
    }

    @Override
    protected View onCreateComponentView(Context context) {
        return new View(context);
    }
}
