// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): a receiver of native log lines.
package com.baijiayun;

public interface Loggable {
    void onLogMessage(String message, Logging.Severity severity, String tag);
}
