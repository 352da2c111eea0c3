/*
 * Shows a screen with an image and a back label, and tapping the back label opens
 * ColumnDetailActivity. Views are bound with ButterKnife after super.onCreate has run. No Dagger
 * component or data loading is set up.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;

import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class CollectSuccessActivity extends BaseActivity {

    @BindView(R.id.img_kefu)
    public ImageView imgKefu;
    @BindView(R.id.txt_back)
    public TextView txtBack;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.app_collect_success_activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick({R.id.txt_back})
    public void onClick(View view) {
        // Taps that AdapterFactory reports as too quick after the previous one are dropped, so a
        // double tap does not open the detail screen twice.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_back:
                // Starts ColumnDetailActivity without extras, so that screen's id is null and its
                // type is 0.
                ArmsUtils.startActivity(ColumnDetailActivity.class);
                break;
        }
    }
}
