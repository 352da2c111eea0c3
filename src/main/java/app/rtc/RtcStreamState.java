/*
 * Holds the mutable flags of one user's stream, fixed to the user and stream ids given at
 * construction. Each setter changes only its own flag, except setLive, which writes published as
 * well, so whichever of setLive or setPublished ran last decides published.
 */
package app.rtc;

/**
 * State of one user's stream in a session: what it carries, what is muted, and whether it is
 * published (live).
 */
public class RtcStreamState {
    private final String userId;
    private final String streamId;
    private boolean hasVideo;
    private boolean hasAudio;
    private boolean videoEnabled = true;
    /**
     * A new stream counts as muted for both video and audio until a setter clears these flags,
     * while hasVideo, hasAudio, active, live and published start false.
     */
    private boolean videoMuted = true;
    private boolean audioMuted = true;
    private boolean active;
    private boolean live;
    private boolean published;

    public RtcStreamState(String userId, String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }

    public String getUserId() {
        return userId;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setVideoEnabled(boolean videoEnabled) {
        this.videoEnabled = videoEnabled;
    }

    public boolean isVideoMuted() {
        return videoMuted;
    }

    public void setVideoMuted(boolean videoMuted) {
        this.videoMuted = videoMuted;
    }

    public boolean isAudioMuted() {
        return audioMuted;
    }

    public void setAudioMuted(boolean audioMuted) {
        this.audioMuted = audioMuted;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /** Setting live publishes the stream; clearing it unpublishes. */
    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
        this.published = live;
    }

    public boolean isPublished() {
        return published;
    }

    /**
     * Changes published alone, leaving live as it was, so the two flags can differ.
     */
    public void setPublished(boolean published) {
        this.published = published;
    }

    @Override
    public String toString() {
        // Prints each medium as present/unmuted, so a stream that carries video but has it muted
        // shows video=true/false.
        return "RtcStreamState{user=" + userId + ", stream=" + streamId + ", video=" + hasVideo + "/" + !videoMuted
                + ", audio=" + hasAudio + "/" + !audioMuted + ", published=" + published + "}";
    }
}
