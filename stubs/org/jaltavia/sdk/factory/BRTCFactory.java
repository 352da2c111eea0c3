// Stand-in for the BRTC SDK's engine factory (org.jaltavia.sdk.factory): it builds the session the
// room token names, the app's BoomRTC for the Boom (BRTC) media service, the app's BrtcEngine (on
// the TRTC stand-in) for TRTC.
package org.jaltavia.sdk.factory;

import org.jaltavia.sdk.adapter.boomcore.BoomRTC;

import app.jaltavia.adapter.AbstractRtcSession;
import app.jaltavia.adapter.RtcConfig;
import app.rtc.trtc.BrtcEngine;

public class BRTCFactory {

    public enum Engine { BRTC, TRTC }

    /** creates the engine session for a room */
    public static AbstractRtcSession a(RtcConfig config, Engine engine) {
        return engine == Engine.TRTC ? BrtcEngine.create(config) : BoomRTC.create(config);
    }
}
