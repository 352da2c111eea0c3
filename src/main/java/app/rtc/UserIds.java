package app.rtc;

/**
 * A user id as the RTC layer passes it around, and the check of ids reported by the media service:
 * a valid id is a non-negative decimal number ("42"), not "", "-1" or "abc".
 */
public class UserIds {
    private final String userId;

    public UserIds(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public static boolean isValid(String userId) {
        return userId != null && userId.matches("\\d+");
    }
}
