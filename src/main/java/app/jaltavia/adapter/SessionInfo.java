/*
 * A plain mutable holder for session, user and room ids, a retry count and detail text.
 */
package app.jaltavia.adapter;

public class SessionInfo {
    public String sessionId;
    public String userId;
    public String roomId;
    public int retryCount;
    public String detail;
}
