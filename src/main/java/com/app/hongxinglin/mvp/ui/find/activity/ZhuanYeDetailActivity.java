package com.app.hongxinglin.mvp.ui.find.activity;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

import app.di.component.DaggerFindComponent;

/**
 * Detail of one disease type of the professional class (专业版). ZhuanYeBanActivity opens it with
 * the category's tool code as "studyCode", the tapped type's "typeCode" and name ("title") and
 * "source" 1. The page is the five-elements detail page: with no "type" extra it loads the detail
 * by study code, type code and source, and shows its videos, acupoint images and advice.
 */
public class ZhuanYeDetailActivity extends WuXingDetailActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
            .appComponent(appComponent)
            .module(this)
            .build()
            .injectZhuanYeDetailActivity(this);
    }
}
