package app.rtc;

/**
 * A user's voice volume, 0 to 100.
 */
public class UserVolumeInfo {
    public String userId;
    public int volume;

    public UserVolumeInfo(String userId, int volume) {
        this.userId = userId;
        this.volume = volume;
    }
}
