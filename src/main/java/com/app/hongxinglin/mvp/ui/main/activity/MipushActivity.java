/*
 * Handles a tapped push notification: the body extra is parsed into a UMMessageBean and, when its
 * jump type is 0, the matching column is opened before the activity finishes. parseMessage accepts
 * two JSON layouts and returns null when neither parses.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UMCostormBean;
import com.app.hongxinglin.mvp.model.entity.UMCostormBeanNew;
import com.app.hongxinglin.mvp.model.entity.UMMessageBean;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.umeng.message.UmengNotifyClickActivity;

import app.ui.course.navigation.CourseNavigator;
import com.jess.arms.utils.LogUtils;

/**
 * 小米跳转
 */
public class MipushActivity extends UmengNotifyClickActivity {

    TextView messageText;
    private static final String TAG = MipushActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle);
        messageText = (TextView) findViewById(R.id.message_content);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String body = intent.getStringExtra("body");
        // With a missing or empty body nothing is posted and the activity stays open.
        if (!TextUtils.isEmpty(body)) {
            // runOnUiThread keeps the navigation and finish on the main thread, whichever thread
            // calls onMessage.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtils.debugInfo(TAG, "body-------> " + body);
                    UMMessageBean bean = parseMessage(body);
                    if (bean != null) {
                        if (bean.getJumpType() == 0) {
                            // The source is passed shifted by one, so a source of 0 reaches
                            // openColumn as 1.
                            CourseNavigator.INSTANCE.openColumn(MipushActivity.this, bean.getSource() + 1, bean.getSourceId());
                        }
                    }
                    // Finishes whether or not the message parsed or had jump type 0.
                    finish();
                }
            });
        }
    }

    /**
     * 解析消息
     */
    public UMMessageBean parseMessage(String body) {
        Gson gson = new Gson();
        UMMessageBean bean;
        try {
            UMCostormBean costormBean = gson.fromJson(body, UMCostormBean.class);
            // In the first layout custom is a JSON string, so it is parsed a second time into the
            // bean.
            bean = gson.fromJson(costormBean.getBody().getCustom(), UMMessageBean.class);
        } catch (JsonSyntaxException e) {
            // A syntax error falls back to the second layout, where custom is already an object;
            // only JsonSyntaxException triggers this fallback.
            try {
                UMCostormBeanNew costormBean = gson.fromJson(body, UMCostormBeanNew.class);
                bean = costormBean.getBody().getCustom();
            } catch (JsonSyntaxException e1) {
                // Null when both layouts fail, which onMessage treats as nothing to open.
                bean = null;
            }
        }
        return bean;
    }
}
