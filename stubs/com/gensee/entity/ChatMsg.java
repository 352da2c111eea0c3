// Stand-in for the Gensee SDK's chat message bean (com.gensee.entity).
package com.gensee.entity;

public class ChatMsg {
    private String content;
    private String sender;
    private long timeStamp;

    public String getContent() {
        return content;
    }

    public String getSender() {
        return sender;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
