/*
 * Screen where a user rates a course on three star bars, writes a text review and attaches up to
 * three images, then submits them to ColumnSuggestPresenter. initData reads the course id, cover
 * and name from the launching intent. It then builds a three-column image grid whose list,
 * adapterData, holds picked image paths plus a "选择" placeholder string that renders the add-image
 * cell, and it wires the rating and text listeners. Picked images come back through
 * onActivityResult, and the save button strips the placeholder and passes images, id, ratings and
 * text to submitDiscuss. Most ItemListView and CourseView callbacks forward to shared helper
 * classes.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.app.hongxinglin.view.ratingbar.AndRatingBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerDiscussComponent;
import app.contract.CourseView;
import app.contract.CourseViewUtils;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.mvp.view.ConfirmDialogHelper;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;

public class DiscussActivity extends BaseActivity<ColumnSuggestPresenter> implements ItemListView, CourseView {

    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_rating)
    public TextView txtRating;
    /**
     * Field names are offset from layout ids: ratingBar is bound to ratingBar1, ratingBar1 to
     * ratingBar2 and ratingBar2 to ratingBar3. They pair with txtRating, txtRating1 and txtRating2
     * in that order.
     */
    @BindView(R.id.ratingBar1)
    public AndRatingBar ratingBar;
    @BindView(R.id.ratingBar2)
    public AndRatingBar ratingBar1;
    @BindView(R.id.txt_rating1)
    public TextView txtRating1;
    @BindView(R.id.ratingBar3)
    public AndRatingBar ratingBar2;
    @BindView(R.id.txt_rating2)
    public TextView txtRating2;

    @BindView(R.id.edit_discuss)
    public EditText editDiscuss;
    @BindView(R.id.swipe_target)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_dialog)
    public LinearLayout rlDialog;
    public MultiTypeAdapter adapter;
    /**
     * Limit used in two places: onActivityResult compares the list size with it to decide whether
     * to re-add the placeholder, and showEmpty subtracts the images already chosen from it.
     */
    public int maxImages = 3;
    /**
     * Last list returned by the image picker; it is null until the first successful pick, and
     * showEmpty passes it back to the picker.
     */
    public ArrayList<String> selectedImages;
    /**
     * Mixed list of image path strings and the "选择" placeholder string; the same list object is
     * changed in place and passed to adapter.refreshData after each change.
     */
    public ArrayList adapterData;
    public String curriculumId;
    public String curriculumCover;
    public String curriculumName;

    @BindView(R.id.iv_curriculum)
    public ImageView ivCurriculum;
    @BindView(R.id.tv_curriculum_name)
    public TextView tvCurriculumName;

    /**
     * Removing an entry frees a slot, so the placeholder is appended if it is missing. For
     * example, three images and no placeholder become two images plus "选择". The position is an
     * index into adapterData.
     */
    @Override
    public void removeItemAt(int position) {
        adapterData.remove(position);
        if (!adapterData.contains("选择")) {
            adapterData.add("选择");
        }
        adapter.refreshData(adapterData);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.teacher_point));
        txtOk.setVisibility(View.VISIBLE);
        txtOk.setText(R.string.btn_save);
        txtOk.setBackgroundResource(R.drawable.shape_txt_yel);


        // Item types are chosen by the item's class, so every String in adapterData, the
        // placeholder included, is drawn by imageSelectItemType.
        Map<Class, ItemType> typeMap = new HashMap<>();

        // getStringExtra returns null for a missing key; curriculumId is later passed unchanged to
        // submitDiscuss.
        curriculumId = getIntent().getStringExtra("id");
        curriculumCover = getIntent().getStringExtra("curriculumCover");
        curriculumName = getIntent().getStringExtra("curriculumName");
        ImageLoader2.loadImage(this, curriculumCover, ivCurriculum);
        tvCurriculumName.setText(curriculumName);

        ImageSelectItemType imageSelectItemType = new ImageSelectItemType(this, this);
        typeMap.put(String.class, imageSelectItemType);
        adapterData = new ArrayList<>();
        adapterData.add("选择");
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 6, 6));
        adapter = AdapterFactory.createAdapter(recyclerView, adapterData,
                typeMap, new GridLayoutManager(this, 3));

        // Each bar resets a rating below 1 back to 1 and shows the ratingLabel text in its paired
        // view; the label comes from the rating value the listener received.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            //rating，表示评星
            if (rating < 1) {
                ratingBar.setRating(1);
            }
            String label = ratingLabel(rating);
            txtRating.setText(label);
        });
        ratingBar1.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            //rating，表示评星
            if (rating < 1) {
                ratingBar.setRating(1);
            }
            String label = ratingLabel(rating);
            txtRating1.setText(label);
        });
        ratingBar2.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            //rating，表示评星
            if (rating < 1) {
                ratingBar.setRating(1);
            }
            String label = ratingLabel(rating);
            txtRating2.setText(label);
        });

        // The save button is enabled only while the review has at least five characters: four
        // characters disable it and a fifth enables it.
        editDiscuss.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                txtOk.setEnabled(s.length() >= 5);
            }
        });

    }

    @Override
    public void bindItem(View view, Object o, int i) {
        ItemListViewHelper.bindItem(this, view, o, i);
    }

    @Override
    public void bindItemAt(View view, Object item, int position, int positionInItem) {
        ItemListViewHelper.bindItemAt(this, view, item, position, positionInItem);
    }

    @Override
    public void onBack() {
        ItemListViewHelper.releaseItems(this);
    }

    /**
     * Forwards to mPresenter.selectImages(), which starts image selection for this screen.
     */
    @Override
    public void onItemClick(int position) {
        mPresenter.selectImages();
    }

    @Override
    public void onItemClick(Object item, int position, int positionInItem) {
        ItemListViewHelper.bindItemState(this, item, position, positionInItem);
    }

    @Override
    public void onItemClick(Object item, int position, int positionInItem, Boolean isChecked) {
        ItemListViewHelper.bindItemSelection(this, item, position, positionInItem, isChecked);
    }

    @Override
    public void onError(Throwable throwable) {
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void refresh() {
        ItemListViewHelper.refresh(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_discuss;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDiscussComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    /**
     * The popup is anchored to recyclerView. Confirming it shows a toast, returns RESULT_OK to the
     * caller and closes this screen.
     */
    @Override
    public void showIssueSuccess() {
        MyPopuWindow.getInstance().showIssueDialog(this, recyclerView, getResources().getString(R.string.issue_success),
                "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        ArmsUtils.makeText(getActivity(), AdapterFactory.getToastText());
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancelClickListener(View view) {
                        ConfirmDialogHelper.onCancelClickListener(this, view);
                    }
                });
    }

    @Override
    public void hideLoadingDialog() {
        MyDialog.stopLoading();
    }

    /**
     * Request code 1 with RESULT_OK carries the picked paths under "select_result". The
     * placeholder is removed first so new paths follow the existing images, then re-added only
     * while fewer than maxImages entries remain. For example, one image plus two picks gives three
     * entries and no placeholder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");
            adapterData.remove("选择");
            adapterData.addAll(selectedImages);
            if (adapterData.size() < maxImages) {
                adapterData.add("选择");
            }
            adapter.refreshData(adapterData);
        }

    }

    /**
     * Maps a star value to one of five labels using ranges closed at the top: 0 to 1 gives the
     * first, (1,2] the second, and so on up to (4,5] for the fifth. So 3.5 gives "好", and any
     * value outside 0 to 5 returns an empty string.
     */
    public final String ratingLabel(float rating) {
        String label = "";
        if (rating >= 0 && rating <= 1) {
            label = "非常差";
        } else if (rating > 1 && rating <= 2) {
            label = "差";
        } else if (rating > 2 && rating <= 3) {
            label = "一般";
        } else if (rating > 3 && rating <= 4) {
            label = "好";
        } else if (rating > 4 && rating <= 5) {
            label = "非常好";
        }
        return label;
    }

    @OnClick({R.id.btn_back, R.id.txt_ok})
    public void onClick(View view) {
        // Clicks that AdapterFactory.isFastClick reports as too quick are dropped before either
        // action runs.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.txt_ok:
                // The placeholder is not an image, so it is removed from the shared list before
                // the presenter receives it; it is not added back here.
                if (adapterData.contains("选择")) {
                    adapterData.remove("选择");
                }
                // Argument order is the ratingBar3 view's value, then ratingBar1, then ratingBar2,
                // followed by the review text.
                mPresenter.submitDiscuss(adapterData, curriculumId, ratingBar2.getRating(), ratingBar.getRating(),
                        ratingBar1.getRating(), editDiscuss.getText().toString());

                break;
        }
    }

    /**
     * Returns this activity so helpers and the success dialog can use it as their context.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void showLoadingDialog() {
        CourseViewUtils.showError(this);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean curriculumInfosBeans) {
        CourseViewUtils.showCurriculum(this, curriculumInfosBeans);
    }

    @Override
    public void showDiscussList(List<DiscussBean> discussBeans) {
        CourseViewUtils.showDiscussList(this, discussBeans);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        CourseViewUtils.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void playVideo(SuperPlayerModel model) {
        CourseViewUtils.playVideo(this, model);
    }

    @Override
    public void updateProgress(int i) {
        CourseViewUtils.setProgress(this, i);
    }

    @Override
    public void finishPlay() {
        CourseViewUtils.resetView(this);
    }

    @Override
    public void showEmpty() {
        // Number of already selected images (the trailing "选择" entry is not an image)
        int imagesSize = adapterData.contains("选择") ? adapterData.size() - 1 : adapterData.size();
        // Opens the picker for the remaining slots only. With two images and the placeholder, size
        // 3 minus 1 gives 2 chosen, so the limit is 3 − 2 = 1. The earlier selection list is
        // passed along too.
        AdapterFactory.openImageSelector(this, true, maxImages - imagesSize, 1, 1,selectedImages, true);
    }

    @Override
    public void scrollToPosition(int position) {
        ItemListViewHelper.scrollToPosition(this,position);
    }
}
