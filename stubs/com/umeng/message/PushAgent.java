/*
 * Stand-in for Umeng push (com.umeng.message.PushAgent): the served AAR's classes fail bytecode
 * verification under Robolectric. Plain: onAppStart only records that push was started.
 */
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;
    public int appStarts;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
        appStarts++;
    }
}
