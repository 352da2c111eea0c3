package app.rtc;

/**
 * What a caller gives to join a room: the app key, room, user and signature, under the names the
 * engines read them by, and the values the token request fills in later (RtcConfig extends it).
 */
public class JoinParams {
    public String appKey;
    public String room;
    public String user;
    public String signature;

    public String appId;
    public String roomId;
    public String userId;
    public String sig;
    public String token;
    public AppInfo appInfo;
    public UserIds userIds;
    /** The local user; session is the same object. */
    public RtcSession userContext;
    public RtcSession session;

    // filled from the room token
    public RtcSession subscription;
    public int tAppId;
    public int sdkAppId;
    public String userAppId;
    public String userSign;
    public String server;
    public String collection;
    public String servicesJson;
    public String settingsJson;
    public String apiUrl;
    public String roomToken;
    public String streamId;
    public String callId;
    public String extParams;
    public float opusEncodeRedundancy;
    public int videoLossRateThreshold;
    public int audioLossRateThreshold;
    public int sendFrameRateThreshold;
    public int videoFrameRenderIntervalThreshold;
    public int audioFrameRenderIntervalThreshold;
    public int callQualityUploadInterval;
    public int flowRetryInterval;
    public int flowRetryTimes;

    // video encoding of the local stream
    public int encWidth = 640;
    public int encHeight = 360;
    public int encFrameRate = 15;
    public int stutterFrameRate = 2;

    public JoinParams(String appKey, String room, String user, String signature) {
        this.appKey = appKey;
        this.room = room;
        this.user = user;
        this.signature = signature;
        this.appId = appKey;
        this.roomId = room;
        this.userId = user;
        this.sig = signature;
        this.token = signature;
        this.appInfo = new AppInfo(toInt(appKey));
        this.userIds = new UserIds(user);
        this.userContext = new RtcSession(toInt(user));
        this.session = userContext;
    }

    private static int toInt(String value) {
        try {
            return value == null ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public String toString() {
        return "JoinParams{appId=" + appId + ", roomId=" + roomId + ", userId=" + userId + "}";
    }

    /** The application the room belongs to. */
    public static class AppInfo {
        private final int appId;

        public AppInfo(int appId) {
            this.appId = appId;
        }

        public int getAppId() {
            return appId;
        }
    }
}
