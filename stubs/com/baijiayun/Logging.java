// Stand-in for the Baijiayun SDK's WebRTC core (com.baijiayun): native log severities.
package com.baijiayun;

public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR }
}
