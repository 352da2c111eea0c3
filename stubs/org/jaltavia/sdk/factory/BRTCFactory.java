// Stand-in for the BRTC SDK's engine factory (org.jaltavia.sdk.factory). The SDK builds its Boom
// (BRTC) or TRTC media engine here; the stand-in builds one StandInSession for either, which runs
// on the TRTC stand-in (no media, no server).
package org.jaltavia.sdk.factory;

import app.jaltavia.adapter.AbstractRtcSession;
import app.jaltavia.adapter.RtcConfig;

public class BRTCFactory {

    public enum Engine { BRTC, TRTC }

    /** creates the engine session for a room */
    public static AbstractRtcSession a(RtcConfig config, Engine engine) {
        return new StandInSession(config, engine == Engine.TRTC ? "TBRTC" : "BBRTC");
    }
}
