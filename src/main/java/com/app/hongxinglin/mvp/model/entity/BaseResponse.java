package com.app.hongxinglin.mvp.model.entity;

import java.io.Serializable;

/**
 * Envelope of every backend reply: a status code, a message and the payload. code 200 means
 * success; other codes (-101, -403, -501, -502, -510, ...) are read by the callers. The backend
 * may put its text under msg or under message, so both are kept. Nothing here checks that data
 * matches T.
 */
public class BaseResponse<T> implements Serializable {

    public int code;
    public String msg;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * True when code is 200.
     */
    public boolean isCodeSuccess() {
        return code == 200;
    }
}
