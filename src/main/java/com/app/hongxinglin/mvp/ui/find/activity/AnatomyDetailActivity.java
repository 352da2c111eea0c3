/*
 * Shows a single muscle record passed in the "detail" intent extra: its name as the title, three
 * text fields and a vertical list of images. The image URLs come from the record's comma-separated
 * muscleImg value. Tapping an image opens ImageBrowser over the same URL list at the tapped
 * position. If the extra is absent, initData returns early and the views keep their layout
 * defaults.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.channeltype.AnotomyImageItemType;
import com.app.hongxinglin.view.photoView.ImageBrowser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.mvp.view.ItemListView;
import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.util.AdapterFactory;

public class AnatomyDetailActivity extends BaseActivity<FindPresenter> implements MassageView {


    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.txtOk)
    public TextView txtOk;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.txtPosition)
    public TextView txtPosition;
    @BindView(R.id.txtFunc)
    public TextView txtFunc;
    @BindView(R.id.txtIssue)
    public TextView txtIssue;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Registers only String, because every item in imageUrls is a URL string.
     */
    public HashMap itemTypes;
    public AnatomyBean.MuscleRecordListBean muscleRecord;
    /**
     * Shared by the adapter and ImageBrowser, so an item's adapter position is also its index in
     * the browser.
     */
    public List imageUrls = new ArrayList();

    public final void setupImages() {
        // For example, "a.jpg,b.jpg" gives two URLs. String.split drops trailing empty pieces, so
        // "a.jpg," gives one.
        String[] urls = muscleRecord.getMuscleImg().split(",");
        // Appends rather than replaces; initData calls this once per record.
        imageUrls.addAll(Arrays.asList(urls));
        itemTypes = new HashMap();
        AnotomyImageItemType anotomyImageItemType = new AnotomyImageItemType(this, new ItemListView() {
            @Override
            public void onItemClick(int position) {
                ImageBrowser imageBrowser = new ImageBrowser(getActivity());
                imageBrowser.setImageList(imageUrls, position);
                imageBrowser.show();
            }
        });

        itemTypes.put(String.class, anotomyImageItemType);

        // The returned adapter is not kept because imageUrls does not change after this point.
        AdapterFactory.createAdapter(recyclerView, imageUrls, itemTypes, new LinearLayoutManager(this));

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The cast expects the extra to have been stored as a MuscleRecordListBean; a missing
        // extra yields null and stops setup.
        muscleRecord = (AnatomyBean.MuscleRecordListBean) getIntent().getSerializableExtra("detail");
        if (muscleRecord == null)
            return;
        setTitle(muscleRecord.getMuscleName());
        setupImages();
        // Dereferences muscleRecord, so it runs only after the null check above.
        showMuscleInfo();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public final void showMuscleInfo() {
        txtPosition.setText(muscleRecord.getPositionDescs());
        txtFunc.setText(muscleRecord.getEffect());
        txtIssue.setText(muscleRecord.getProblem());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectAnatomyDetailActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // layout resource id
        return R.layout.activity_anatomy_detail;
    }
}
