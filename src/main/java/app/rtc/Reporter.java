package app.rtc;

import app.jaltavia.adapter.AbstractRtcSession;

/**
 * Reports of the session it is attached to; the adapter attaches it once the session exists.
 */
public class Reporter implements ReporterApi {
    private AbstractRtcSession adaptee;

    public void setAdaptee(AbstractRtcSession adaptee) {
        this.adaptee = adaptee;
    }
}
