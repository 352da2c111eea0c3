/*
 * Immutable int id; all three getters return it. JoinParams builds one from the user string, 0
 * when that is not a number.
 */
package app.rtc;

/**
 * One user's numeric id in a room session.
 */
public class RtcSession {
    private final int uid;

    public RtcSession(int uid) {
        this.uid = uid;
    }

    public int getUid() {
        return uid;
    }

    public int getUserId() {
        return uid;
    }

    public int getSelfUid() {
        return uid;
    }

    @Override
    public String toString() {
        return "RtcSession{uid=" + uid + "}";
    }
}
