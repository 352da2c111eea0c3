// Stand-in for the Baijiayun live SDK core (com.baijiayun.livecore): masks phone numbers shown as user names.
package com.baijiayun.livecore.utils;

public class CommonUtils {

    /** 13812345678 -> 138****5678; anything that is not an 11-digit number is returned as is */
    public static String getEncodePhoneNumber(String text) {
        if (text == null || !text.matches("1\\d{10}")) {
            return text;
        }
        return text.substring(0, 3) + "****" + text.substring(7);
    }
}
