// Stand-in for the Baijiayun video player UI SDK (com.baijiayun.videoplayer.ui): a playback speed.
package com.baijiayun.videoplayer.ui.bean;

public class Rate {
    public final String rateDescription;
    public final float rate;

    public Rate(String rateDescription, float rate) {
        this.rateDescription = rateDescription;
        this.rate = rate;
    }
}
