/*
 * Stand-in for Umeng push's vendor-channel click screen (com.umeng.message
 * .UmengNotifyClickActivity): the push that was clicked arrives as the start intent, and
 * onCreate hands it to onMessage.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    public void onMessage(Intent intent) {
    }
}
