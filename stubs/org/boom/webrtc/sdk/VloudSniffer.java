// Stand-in for the Vloud/Boom WebRTC packet sniffer (org.boom.webrtc.sdk): start / stop only.
package org.boom.webrtc.sdk;

public class VloudSniffer {
    private final String path;
    private boolean running;

    public VloudSniffer(String path) {
        this.path = path;
    }

    /** starts */
    public void a() {
        running = true;
    }

    /** stops */
    public void b() {
        running = false;
    }
}
