/*
 * Lists the chapters of a column course in a RecyclerView and opens the one the user taps.
 * initData builds the adapter, mapping each bean class to its row type, and bindCurriculumData
 * later fills the shared contents list from a CurriculumInfosBean. A tap on a chapter row comes
 * back through bindItem, which navigates, remembers the opened chapter and its start time, and
 * marks it as the default content. When the study session reports onComplete, requestContents
 * saves a study record from that remembered state and clears lastId.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DefaultContentBean;
import com.app.hongxinglin.mvp.model.entity.ToDiscussBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.DiscussIType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerDiscussComponent;
import app.di.component.DiscussComponent;
import app.contract.CourseView;
import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.mvp.view.ItemListView;
import app.util.AdapterFactory;
import app.util.DateUtils;
import app.util.StudyRecordHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import kotlin.jvm.functions.Function0;

public class ColumnListFragment extends BaseFragment<ColumnSuggestPresenter> implements CourseView, ItemListView, StudyRecordHelper.StudyRecordCallback {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    public LinearLayout emptyView;
    @BindView(R.id.frame_back)
    public FrameLayout frameBack;

    /**
     * Created in setupAdapter over the contents list; each refreshData call is handed that same
     * list.
     */
    public MultiTypeAdapter adapter;
    /**
     * Lets bindCurriculumData and bindItem push the course and the last-opened content into the
     * chapter rows; it stays null until initData runs.
     */
    public ColumnListItemType contentItemType;
    public CurriculumInfosBean curriculumInfo;
    /**
     * Time the last chapter was opened, taken from DateUtils.getCurrentTime(); reset to an empty
     * string once its study record is saved.
     */
    public String lastId;
    public List contents = new ArrayList<>();

    /**
     * The chapter whose study record requestContents saves.
     */
    public CurriculumContentsBean shareContent;
    public static ColumnListFragment newInstance() {
        return new ColumnListFragment();
    }

    public void bindCurriculumData(@Nullable Object data) {
        // Returns early before setupAdapter has run, because contentItemType is still null then.
        if (data == null || !isAdded() || contentItemType == null) return;
        // Data of any other type keeps the previously bound course and rebuilds the list from it.
        if (data instanceof CurriculumInfosBean) {
            curriculumInfo = (CurriculumInfosBean) data;
        }
        if (curriculumInfo == null) return;
        if (contents == null) {
            contents = new ArrayList<>();
        }
        // The list is rebuilt from scratch on each call, so repeated binds do not duplicate rows.
        contents.clear();
        contentItemType.setCurriculumInfo(curriculumInfo);
        if (curriculumInfo.getDefaultContent() != null) {
            contentItemType.setDefaultContent(curriculumInfo.getDefaultContent());
        }
        // Chapters show only when isShow is 1 and the list is present; otherwise the empty view
        // appears over an empty list.
        if (curriculumInfo.getIsShow() == 1 && curriculumInfo.getCurriculumContents() != null) {
            //可以显示目录
            emptyView.setVisibility(View.GONE);
            contents.addAll(curriculumInfo.getCurriculumContents());
            // A showStatus of 4 appends one discussion row after the chapters, drawn by
            // DiscussIType.
            if (curriculumInfo.getShowStatus() == 4) {
                ToDiscussBean bean = new ToDiscussBean();
                contents.add(bean);
            }
            adapter.refreshData(contents);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            adapter.refreshData(contents);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 初始化适配器
        setupAdapter();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (contents != null) {
            contents.clear();
            contents = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public final void setupAdapter() {
        // Both row types get this fragment as their ItemListView, so clicks in either row arrive
        // in bindItem.
        Map<Class, ItemType> maps = new HashMap<>();
        contentItemType = new ColumnListItemType(mContext, this);
        maps.put(CurriculumContentsBean.class, contentItemType);
        maps.put(ToDiscussBean.class, new DiscussIType(mContext, this));
        adapter = AdapterFactory.createAdapter(recyclerView, contents, maps, new LinearLayoutManager(mContext));
    }

    @Override
    public void bindItem(View view, Object bean, int position) {
        if (view == null) return;
        switch (view.getId()){
            case R.id.linList:
                if (curriculumInfo == null || bean == null || !isAdded()) return;

                if (!(bean instanceof CurriculumContentsBean)) return;
                // openContentByStatus reports whether it actually navigated. This fragment is
                // passed as the StudyRecordCallback that later receives onComplete.
                boolean isGo = CourseNavigator.INSTANCE.openContentByStatus(mContext, curriculumInfo, (CurriculumContentsBean) bean, this);

                if (!isGo) return;
                lastId = DateUtils.getCurrentTime();
                shareContent = (CurriculumContentsBean) bean;
                // Marks the tapped chapter as the default content with isLook 2, creating a
                // DefaultContentBean when the course has none, then refreshes so the rows reflect
                // it.
                if (curriculumInfo.getDefaultContent() != null) {
                    curriculumInfo.getDefaultContent().setContentCode(shareContent.getContentCode());
                    curriculumInfo.getDefaultContent().setIsLook(2);
                }else {
                    DefaultContentBean defaultContentBean = new DefaultContentBean();
                    defaultContentBean.setContentCode(shareContent.getContentCode());
                    defaultContentBean.setIsLook(2);
                    curriculumInfo.setDefaultContent(defaultContentBean);
                }
                contentItemType.setDefaultContent(curriculumInfo.getDefaultContent());
                adapter.refreshData(contents);
                break;
            case R.id.rl_discuss:
                if (curriculumInfo != null) {
                    // Opens the column introduction with 1, where the header's suggestion link
                    // passes 0.
                    CourseNavigator.INSTANCE.openColumnIntroduce(getContext(), curriculumInfo.getCurriculumCode(), 1);
                }
                break;
        }
    }

    public final void requestContents() {
        // Saves a record for the remembered chapter and start time with 0 as the fourth argument;
        // the callback then clears lastId.
        StudyRecordHelper.INSTANCE.saveStudyRecord(shareContent, curriculumInfo, lastId, 0, new Function0<Object>() {
            @Override
            public Object invoke() {
                ColumnListFragment.this.lastId = "";
                return null;
            }
        });

    }

    @Override
    public void onComplete() {
        requestContents();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DiscussComponent.Builder builder = DaggerDiscussComponent.builder();
        builder.appComponent(appComponent);
        // Registers this fragment as the view before injecting into it.
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_column_list, container, false);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void onStudyStart() {}

    /**
     * The list rows carry no like, so there is nothing to switch.
     */
    @Override
    public void setProgress(int progress) {
    }
}
