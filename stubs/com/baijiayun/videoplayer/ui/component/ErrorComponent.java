// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): one of the player's default components; it shows nothing.
package com.baijiayun.videoplayer.ui.component;

import android.content.Context;
import android.view.View;

public class ErrorComponent extends BaseComponent {

    public ErrorComponent(Context context) {
        super(context);
    }

    @Override
    protected void setKey() {
        key = "ErrorComponent";
    }

    @Override
    protected View onCreateComponentView(Context context) {
        return new View(context);
    }
}
