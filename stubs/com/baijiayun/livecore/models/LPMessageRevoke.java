// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): a revoked chat message.
package com.baijiayun.livecore.models;

public class LPMessageRevoke {
    private final String messageId;

    public LPMessageRevoke(String messageId) {
        this.messageId = messageId;
    }

    public String getMessageId() {
        return messageId;
    }
}
