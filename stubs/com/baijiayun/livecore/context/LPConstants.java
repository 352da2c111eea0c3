// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): the constants the app uses.
package com.baijiayun.livecore.context;

public class LPConstants {

    public enum LPUserType { Student, Teacher, Assistant }

    public enum MessageType { Text, Image, Emoji, EmojiWithName, Reward }

    public enum VideoDefinition { LOW, STD, HIGH, SUPERHD }

    public enum LPCDNResolution { ORIGINAL, HIGH }

    public enum ZXYBConnectStatus {
        CONNECT_STATUS_UNKOWN, CONNECT_STATUS_CONNECTING, CONNECT_STATUS_SUCCESS, CONNECT_STATUS_FAIL, CONNECT_STATUS_SLEEP
    }

    public enum ZXYBConnectType { TYPE_BLE, TYPE_SERIALPORT, TYPE_USB }
}
