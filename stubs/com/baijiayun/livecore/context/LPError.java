// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): an error result (null means none).
package com.baijiayun.livecore.context;

public class LPError {
    private final int code;
    private final String message;

    public LPError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
