// Stand-in for the Baijiayun playback SDK (com.baijiayun.playback): the constants the app uses.
package com.baijiayun.playback.context;

public class PBConstants {

    public enum LPUserType { Student, Teacher, Assistant }

    public enum MessageType { Text, Image, Emoji, EmojiWithName }
}
