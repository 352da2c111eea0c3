/*
 * Stand-in for the Umeng Verify SDK's click callback of a custom view on the sign-in page
 * (com.umeng.umverify.listener.UMCustomInterface).
 */
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
