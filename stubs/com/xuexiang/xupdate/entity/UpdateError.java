// Stand-in for XUpdate (com.xuexiang.xupdate): why a version check or download did not end in an
// installed update; getCode() tells the kind.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    /** The request to the update service failed. */
    public static final int CHECK_NET_REQUEST = 2000;
    /** The service says there is no newer version. */
    public static final int CHECK_NO_NEW_VERSION = 2004;
    /** The parser could not read the service's answer. */
    public static final int CHECK_PARSE = 2006;
    /** The new version could not be downloaded. */
    public static final int DOWNLOAD_FAILED = 4000;

    private final int code;

    public UpdateError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "Code:" + code + ", msg:" + getMessage();
    }
}
