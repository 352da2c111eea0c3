// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): a video source.
package com.baijiayun;

public interface VideoCapturer {
}
