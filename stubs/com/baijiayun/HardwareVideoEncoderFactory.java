// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): the hardware encoder factory's list of models excluded from H264.
package com.baijiayun;

import java.util.ArrayList;
import java.util.List;

public class HardwareVideoEncoderFactory {
    public static final List<String> H264_HW_EXCEPTION_MODELS = new ArrayList<>();
}
