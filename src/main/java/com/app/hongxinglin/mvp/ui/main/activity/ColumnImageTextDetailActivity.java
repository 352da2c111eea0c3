/*
 * Shows one content item of a course package as a vertical list, with a title row and, when the
 * content has detail text, a second row carrying that text, above a comment-list fragment taken
 * from the layout. initData reads both beans from the intent extras "columnDetail" and
 * "curriculumContent" and closes the screen when either bean or its code is missing. It then
 * builds the list and passes the content code and the column bean to the comment fragment. The
 * share button opens a popup whose two choices build a page link from both codes, and the rating
 * button hands off to the comment fragment's evaluate dialog.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageTextTitleItemType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.ApiConfig;
import app.di.component.DaggerSystemClassDetailComponent;
import app.mvp.view.ConfirmDialogView;
import app.contract.CurriculumView2;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ShareUtils;

/**
 * 展示课程包图文内容
 */
public class ColumnImageTextDetailActivity extends BaseActivity<SystemClassDetailPresenter> implements CurriculumView2 {

    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_like)
    TextView txtLike;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Raw list mixing CurriculumContentsBean and ClassDescBean rows; each row's renderer is chosen
     * by the element's class through the map built in setupRecyclerView.
     */
    private List items = new ArrayList();
    private CurriculumContentsBean contentInfo;
    private CurriculumInfosBean columnInfo;
    private DiscussListFragment discussFragment;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter through the Dagger component, with this activity handed to columnModule
        // as the view.
        DaggerSystemClassDetailComponent
                .builder()
                .appComponent(appComponent)
                .columnModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_column_image_text_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("图文详情");
        txtLike.setVisibility(View.GONE);
        columnInfo = (CurriculumInfosBean) getIntent().getSerializableExtra("columnDetail");
        contentInfo = (CurriculumContentsBean) getIntent().getSerializableExtra("curriculumContent");
        // Any of these four being missing ends the screen before setupRecyclerView runs, and
        // setupRecyclerView dereferences contentInfo without checking it again.
        if (columnInfo == null || columnInfo.getCurriculumCode() == null || contentInfo == null || contentInfo.getContentCode() == null) {
            showMessage(getString(R.string.data_error));
            finish();
            return;
        }
        setupRecyclerView();

        // The comment list is a static fragment declared in the layout, so it is looked up by id
        // instead of being created; when it is absent or not attached, the list still shows, and
        // the rating button does nothing.
        discussFragment = (DiscussListFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_comment_list);
        if (discussFragment != null && discussFragment.isAdded()) {
            // Settings go in as tagged FragParamData values, and the column bean is passed last.
            discussFragment.setData(new FragParamData("key_integer", 2));
            discussFragment.setData(new FragParamData("key_boolean", false));
            if (contentInfo != null) {
                discussFragment.setData(new FragParamData("key_string", contentInfo.getContentCode()));
            }
            discussFragment.setData(columnInfo);
        }
    }

    private void setupRecyclerView() {
        Map<Class, ItemType> typeMap = new HashMap<>();
        // Rows are rendered by the type mapped to their class: the content bean as an
        // ImageTextTitleItemType row, and a ClassDescBean as a SystemClassWebType built with true.
        typeMap.put(CurriculumContentsBean.class, new ImageTextTitleItemType(getActivity()));
        typeMap.put(ClassDescBean.class, new SystemClassWebType(getActivity(), true));
        if (contentInfo != null) {
            if (columnInfo != null) {
                // The content row shows the column's cover, so the content bean's own cover is
                // overwritten in place before the bean is listed.
                contentInfo.setCover(columnInfo.getCurriculumCover());
            }
            items.add(contentInfo);
        }
        // Example: with an empty or null detail the list holds only the title row; with detail
        // text it holds two rows, and the second carries that text as webUrl with isStart true.
        if (!TextUtils.isEmpty(contentInfo.getContentDtail())) {
            ClassDescBean classDescBean = new ClassDescBean();
            classDescBean.webUrl = contentInfo.getContentDtail();
            classDescBean.isStart = true;
            items.add(classDescBean);
        }
        AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(this));
    }

    @OnClick({R.id.txt_share, R.id.txt_rating})
    public void onClick(View view) {
        int resId = view.getId();
        if (resId == R.id.txt_share) {//分享
            MyPopuWindow.getInstance().showSharePopu(this, txtShare, new ConfirmDialogView() {
                @Override
                public void bindView(View v) {
                    // Each popup choice maps to a share type: tv_wechat gives 0 and
                    // tv_wechat_moments gives 1, while any other view in the popup does nothing.
                    switch (v.getId()) {
                        case R.id.tv_wechat:
                            doShare(0);
                            break;
                        case R.id.tv_wechat_moments:
                            doShare(1);
                            break;
                    }
                }
            });
        } else if (resId == R.id.txt_rating) {//评分
            if (discussFragment != null && discussFragment.isAdded()) {
                discussFragment.showEvaluateDialog();
            }
        }
    }

    private void doShare(int shareType) {
        if (columnInfo == null && contentInfo != null) {
            return;
        }
        String desc = getString(R.string.app_name);
        // Example: with curriculum code C1 and content code K9, the link is the base URL followed
        // by /specialDetails?code=C1&content=K9&isExternal=1; the title is the content name, the
        // image is the column cover and the description is the app name.
        String url = ApiConfig.getInstance().getBaseUrl() + "/specialDetails?code=" + columnInfo.getCurriculumCode() + "&content=" + contentInfo.getContentCode() + "&isExternal=1";
        ShareUtils.shareWebpageUrl(this,
                contentInfo.getContentName(),
                url,
                columnInfo.getCurriculumCover(),
                desc,
                shareType);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
