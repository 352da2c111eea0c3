// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): shows the current subtitle lines.
package com.baijiayun.videoplayer.ui.subtitle;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class SubtitleView extends View {
    private List<? extends Parcelable> cues;

    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public List<? extends Parcelable> getCues() {
        return cues;
    }

    public void setCues(List<? extends Parcelable> cues) {
        this.cues = cues;
        invalidate();
    }
}
