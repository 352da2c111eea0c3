/*
 * Shows a course's introduction, its class list and its recommended course groups as rows of one
 * RecyclerView. setData takes a CurriculumInfosBean and rebuilds the shared items list in a fixed
 * order: description, then classes, then recommendation groups. It then refreshes the adapter if
 * one exists. initAdapter builds that adapter over the same list, mapping each item class to the
 * ItemType that draws it. Dagger injects the presenter in setupFragmentComponent, and most
 * CourseView callbacks are passed on to CourseViewUtils or LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import app.mvp.view.LoadingViewHelper;
import app.di.component.DaggerDiscussComponent;
import app.contract.CourseView;
import app.contract.CourseViewUtils;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassDescBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumClassData;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.RecommendCurriculumBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import app.collect.holder.ItemType;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnClassType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnCourseType;
import com.app.hongxinglin.mvp.ui.channeltype.SystemClassWebType;
import app.util.AdapterFactory;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

/*
 *专栏，套系课程
 */
public class ColumnSuggestFragment extends BaseFragment<ColumnSuggestPresenter> implements CourseView {
    /**
     * Assigned by ColumnSuggestFragment_ViewBinding when the layout is bound; initAdapter hands it
     * to AdapterFactory, so it must be bound first.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Mixed-type row list shared with the adapter; every element's class must be one of the three
     * keys registered in initAdapter. Set to null in onDestroy, and setData recreates it if
     * needed.
     */
    public List items = new ArrayList();
    public MultiTypeAdapter adapter;
    /**
     * Last course info passed to setData; the rows are rebuilt from it.
     */
    public CurriculumInfosBean curriculumInfo;


    /**
     * Stores the id under "id" in the arguments, where initData reads it back.
     */
    public static ColumnSuggestFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);

        ColumnSuggestFragment frag = new ColumnSuggestFragment();
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscussComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Ignores null data and calls that arrive while the fragment is not attached.
        if (data == null || !isAdded()) {
            return;
        }

        if (data instanceof Boolean) {
            ((Boolean) data).booleanValue();
        }

        if (data instanceof CurriculumInfosBean) {
            this.curriculumInfo = (CurriculumInfosBean) data;

            if (items == null) {
                items = new ArrayList();
            }

            // Clearing first makes each call replace the rows instead of appending, so two calls
            // with the same info still give one copy of each row.
            items.clear();

            // The description row is added only for non-empty introduction text, which is carried
            // in webUrl with isStart false and the course category in isColumn.
            if (!TextUtils.isEmpty(curriculumInfo.getCurriculumIntroduce())) {
                ClassDescBean desc = new ClassDescBean();
                desc.webUrl = curriculumInfo.getCurriculumIntroduce();
                desc.isStart = false;
                desc.isColumn = curriculumInfo.getCurriculumCategory();
                items.add(desc);
            }

            // The whole goods list is wrapped in one CurriculumClassData, so it takes a single row
            // however many goods there are.
            if (curriculumInfo.getCurriculumGoodss() != null && curriculumInfo.getCurriculumGoodss().size() > 0) {
                CurriculumClassData classData = new CurriculumClassData();
                classData.setCurriculumGoodss(curriculumInfo.getCurriculumGoodss());
                items.add(classData);
            }

            if (curriculumInfo.getRecommendCurriculum() != null && curriculumInfo.getRecommendCurriculum().size() > 0) {
                // Each recommendation group becomes its own row, and groups with a null or empty
                // inner list are skipped; for example, three groups with one empty one give two
                // rows.
                for (RecommendCurriculumBean courseData : curriculumInfo.getRecommendCurriculum()) {
                    if (courseData.getCurriculumInfoList() != null && courseData.getCurriculumInfoList().size() > 0) {
                        items.add(courseData);
                    }
                }
            }

            // adapter is null before initAdapter and after onDestroy. When setData runs before
            // initAdapter, the filled list is the same object later passed to
            // AdapterFactory.createAdapter.
            if (adapter != null) {
                adapter.refreshData(items);
            }

        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            String id = args.getString("id");
        }

        // Builds the adapter over whatever items already holds, so rows filled by an earlier
        // setData show immediately.
        initAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // After this, setData still refills a new list but has no adapter to refresh.
        items = null;
        adapter = null;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getContext(), message);
    }

    /**
     * Creates the adapter and registers a row type for each item class setData adds: class data,
     * description and recommendation group.
     */
    public final void initAdapter() {
        Map<Class, ItemType> maps = new HashMap<>();
        maps.put(CurriculumClassData.class, new ColumnClassType(mContext));
        maps.put(ClassDescBean.class, new SystemClassWebType(mContext));
        maps.put(RecommendCurriculumBean.class, new ColumnCourseType(mContext));
        adapter = AdapterFactory.createAdapter(recyclerView, items, maps, new LinearLayoutManager(mContext));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching; the container only supplies layout parameters.
        return inflater.inflate(R.layout.fragment_course_suggest, container, false);
    }

    @Override
    public void showLoading() {
        CourseView.super.showLoading();
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean data) {
        CourseViewUtils.showCurriculum(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        CourseViewUtils.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void playVideo(SuperPlayerModel videoModel) {
        CourseViewUtils.playVideo(this, videoModel);
    }

    @Override
    public void refreshView() {
        CourseViewUtils.refreshView(this);
    }

    @Override
    public void showEmpty() {
        CourseViewUtils.showEmpty(this);
    }

    @Override
    public void showLoadingDialog() {
        CourseViewUtils.showError(this);
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }

    /**
     * Nothing to finish here, because this screen has no refresh layout or loading dialog.
     */
    @Override
    public void onLoadComplete() {

    }

    @Override
    public void setProgress(int progress) {
        CourseViewUtils.setProgress(this, progress);
    }

    @Override
    public void finishPlay() {
        CourseViewUtils.resetView(this);
    }

    @Override
    public void showDiscussList(List<DiscussBean> items) {
        CourseViewUtils.showDiscussList(this, items);
    }
}
