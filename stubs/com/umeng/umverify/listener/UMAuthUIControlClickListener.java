/*
 * Stand-in for the Umeng Verify SDK's listener for taps on the sign-in page's own controls
 * (com.umeng.umverify.listener.UMAuthUIControlClickListener). The app only clears it (null), so
 * it has no members here.
 */
package com.umeng.umverify.listener;

public interface UMAuthUIControlClickListener {
}
