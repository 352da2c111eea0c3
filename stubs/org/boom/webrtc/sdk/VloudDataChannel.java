// Stand-in for the Vloud/Boom WebRTC data channel (org.boom.webrtc.sdk): keeps the messages sent
// while it is open; nothing leaves the device.
package org.boom.webrtc.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class VloudDataChannel {
    private final List<String> sent = new ArrayList<>();
    private boolean open;

    /** creates a channel for a token and stream */
    public static VloudDataChannel a(String token, String streamId, Context context) {
        return new VloudDataChannel();
    }

    /** destroys a channel */
    public static void a(VloudDataChannel channel) {
        channel.sent.clear();
    }

    /** opens */
    public void b() {
        open = true;
    }

    /** closes */
    public void a() {
        open = false;
    }

    /** sends a message */
    public void a(String message) {
        if (open) {
            sent.add(message);
        }
    }
}
