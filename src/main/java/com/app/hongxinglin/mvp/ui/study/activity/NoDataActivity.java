/*
 * Shows a screen whose title and body text come from the intent extras that start puts in.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class NoDataActivity extends BaseActivity {

    @BindView(R.id.txt_content)
    public TextView txtContent;

    public String content;

    /**
     * Launches this screen from the given activity, passing content and title as extras that
     * initData reads back.
     */
    public static void start(Activity activity, String content, String title) {
        Intent intent = new Intent(activity, NoDataActivity.class);
        intent.putExtra("content", content);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_no_data;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Extras missing from the intent come back as null, for example when the screen is opened
        // without going through start.
        this.setTitle(getIntent().getStringExtra("title"));
         content = getIntent().getStringExtra("content");
        txtContent.setText(content);

    }

    /**
     * No Dagger component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds txtContent to its view in the layout.
        ButterKnife.bind(this);

    }
}
