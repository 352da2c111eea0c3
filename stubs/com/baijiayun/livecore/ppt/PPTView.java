// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): the courseware view (shows nothing).
package com.baijiayun.livecore.ppt;

import android.content.Context;
import android.widget.FrameLayout;

public class PPTView extends FrameLayout {
    public PPTView(Context context) {
        super(context);
    }
}
