/*
 * Stand-in for the Umeng Verify SDK's token listener (com.umeng.umverify.listener
 * .UMTokenResultListener): receives the result JSON that UMTokenRet.fromJson reads.
 */
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
