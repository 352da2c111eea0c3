/*
 * Shows a paged list of courses filtered by a category, a sort order and a course type, starting
 * from the category passed in the launching intent. initData fills the fixed sort and type labels,
 * builds the adapter and refresh listeners, then asks the presenter for both the category tree and
 * the first page; the answers arrive in showClassifies and showCurriculums. Every pull-to-refresh
 * and every filter change resets pageNum to 1 and calls getData, which sends the current filter
 * fields. Load-more increments pageNum, and onError steps it back so a failed page can be asked
 * for again.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.ClassifyComponent;
import app.di.component.DaggerClassifyComponent;
import app.contract.CurriculumView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;

/**
 * 课程列表页面
 */
public class ClassifyListActivity extends BaseActivity<ClassifyPresenter> implements CurriculumView, ItemListView {

    /**
     * Built in setupRefresh over curriculumList; it must exist before showCurriculums calls
     * refreshData, so setupRefresh has to run before the first getData.
     */
    public MultiTypeAdapter adapter;

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;

    @BindView(R.id.spinner)
    public LinearLayout spinner;
    @BindView(R.id.spinner_1)
    public LinearLayout spinner1;
    @BindView(R.id.spinner_2)
    public LinearLayout spinner2;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.txt_name_1)
    public TextView txtName1;
    @BindView(R.id.txt_name_2)
    public TextView txtName2;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    /**
     * Rows handed to the adapter: CurriculumInfosBean items, plus one NoMoreBean marker appended
     * at the end once a later page comes back empty.
     */
    public List curriculumList = new ArrayList();

    /**
     * Label lists filled once in initData; a popup position indexes straight into them, so their
     * order fixes what each position means.
     */
    public List sortItems = new ArrayList();
    public List courseTypes = new ArrayList();

    /**
     * 1-based page of the latest request; set back to 1 by every refresh or filter change.
     */
    public int pageNum = 1;
    /**
     * Selected category id, starting from the intent extra "sourceId" (0 when absent) and replaced
     * by the id the category popup returns.
     */
    public int sourceId;
    public int source;
    public String sourceName;
    /**
     * Category tree for the category popup, filled by showClassifies and replaced by the list the
     * popup hands back.
     */
    public List<ClassifyDataBean> classifyList = new ArrayList<>();

    /**
     * sortType is 1 or 2 for the two sort labels; courseTypeIndex is sent as the plain position in
     * courseTypes; classifyIndex and childIndex hold the selected top-level and second-level
     * positions so the category popup reopens on them.
     */
    public int sortType = 1;
    public int courseTypeIndex = 0;
    public int classifyIndex = 0;
    public int childIndex = 0;

    /**
     * Sends the current filter state for page pageNum, always with 0 as the last argument; the
     * result comes back through showCurriculums or onError.
     */
    public void getData() {
        mPresenter.loadCurriculums(this.sourceId, source, pageNum, sortType, courseTypeIndex, 0);
    }

    public final void setupRefresh() {
        // A refresh goes back to page 1 and turns load-more on again, since showCurriculums turns
        // it off after an empty later page.
        this.swipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            this.swipeRefreshLayout.setEnableLoadMore(true);
            this.getData();
        });
        // pageNum is raised before the request; onError lowers it again if the request fails.
        this.swipeRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            this.getData();
        });
        // Maps the course row class to ClassItemType so the adapter can choose a view type for
        // each row by its class.
        Map<Class, ItemType> dataTypes = new HashMap<>();
        dataTypes.put(CurriculumInfosBean.class, new ClassItemType(this, null));
        this.adapter = AdapterFactory.createAdapter(recyclerView, curriculumList, dataTypes,
                new LinearLayoutManager(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_classify_list;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        this.setTitle(R.string.class_list_title);
        // Missing int extras default to 0; a sourceId of 0 makes showClassifies skip its search.
        this.sourceId = getIntent().getIntExtra("sourceId", 0);
        this.source = getIntent().getIntExtra("source", 0);
        this.sourceName = getIntent().getStringExtra("sourceName");
        // Shown only when non-empty; showClassifies may overwrite it with the matched category
        // name.
        if (!TextUtils.isEmpty(this.sourceName)) {
            txtName1.setText(sourceName);
        }
        // Sort positions 0 and 1 become sortType 1 and 2 in the sort popup; type positions 0 to 4
        // are sent as courseTypeIndex unchanged.
        sortItems.add("综合排序");
        sortItems.add("课程时间");
        courseTypes.add("全部");
        courseTypes.add("单课");
        courseTypes.add("专栏");
        courseTypes.add("系统学习");
        courseTypes.add("面授");
        // Must come before getData because showCurriculums uses the adapter; the category and
        // course requests below are independent of each other.
        this.setupRefresh();
        mPresenter.loadClassifies();
        this.getData();
    }

    @OnClick({R.id.spinner, R.id.spinner_1, R.id.spinner_2})
    public void onClick(View v) {
        // Drops a tap that comes too soon after the previous one, so a popup is not opened twice.
        if (AdapterFactory.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.spinner:
                // The sort popup gets its own ItemListView; only onItemClick(int) has logic here,
                // and the other methods pass the anonymous object, not the activity, to
                // ItemListViewHelper.
                MyPopuWindow.getInstance().showTimePopu(this, spinner, sortItems, new ItemListView() {
                    @Override
                    public void bindItem(View v1, Object item, int pos) {
                        ItemListViewHelper.bindItem(this, v1, item, pos);
                    }

                    @Override
                    public void bindItemAt(View v1, Object item, int childPos, int parentPos) {
                        ItemListViewHelper.bindItemAt(this, v1, item, childPos, parentPos);
                    }

                    @Override
                    public void removeItemAt(int pos) {
                        ItemListViewHelper.removeItemAt(this, pos);
                    }

                    @Override
                    public void refresh() {
                        ItemListViewHelper.refresh(this);
                    }

                    @Override
                    public void scrollToPosition(int pos) {
                        ItemListViewHelper.scrollToPosition(this, pos);
                    }

                    @Override
                    public void onBack() {
                        ItemListViewHelper.releaseItems(this);
                    }

                    @Override
                    public void onItemClick(int pos) {
                        txtName.setText(sortItems.get(pos).toString());
                        // Position 0 gives sortType 1 and position 1 gives 2; any other position
                        // keeps the earlier sortType. The list then reloads from page 1.
                        if (pos == 0) {
                            sortType = 1;
                        } else if (pos == 1) {
                            sortType = 2;
                        }
                        pageNum = 1;
                        getData();
                    }

                    @Override
                    public void onItemClick(Object item, int pos, int index) {
                        ItemListViewHelper.bindItemState(this, item, pos, index);
                    }

                    @Override
                    public void onItemClick(Object item, int pos, int index, Boolean add) {
                        ItemListViewHelper.bindItemSelection(this, item, pos, index, add);
                    }
                });
                break;
            case R.id.spinner_1:
                // Passes the saved classifyIndex and childIndex so the popup opens on the current
                // selection.
                MyPopuWindow.getInstance().showAllPopu(ClassifyListActivity.this, spinner1, this.classifyList, new MyPopuWindow.PopuWindowCallBack() {
                    @Override
                    public void onPopuWindowOkListener(int id, List<ClassifyDataBean> data,
                                                       String name, int index, int _childIndex) {
                        // Stores the returned positions and tree, shows "全部" when the name is
                        // empty, switches sourceId to the returned id and reloads page 1.
                        classifyIndex = index;
                        childIndex = _childIndex;
                        classifyList = data;
                        if (TextUtils.isEmpty(name)) {
                            txtName1.setText("全部");
                        } else {
                            txtName1.setText(name);
                        }
                        sourceId = id;
                        pageNum = 1;
                        getData();
                    }
                }, classifyIndex, childIndex);
                break;
            case R.id.spinner_2:
                MyPopuWindow.getInstance().showTimePopu(this, spinner2, courseTypes, new ItemListView() {
                    @Override
                    public void bindItem(View v1, Object item, int pos) {
                        ItemListViewHelper.bindItem(this, v1, item, pos);
                    }

                    @Override
                    public void bindItemAt(View v1, Object item, int childPos, int parentPos) {
                        ItemListViewHelper.bindItemAt(this, v1, item, childPos, parentPos);
                    }

                    @Override
                    public void removeItemAt(int pos) {
                        ItemListViewHelper.removeItemAt(this, pos);
                    }

                    @Override
                    public void refresh() {
                        ItemListViewHelper.refresh(this);
                    }

                    @Override
                    public void scrollToPosition(int pos) {
                        ItemListViewHelper.scrollToPosition(this, pos);
                    }

                    @Override
                    public void onBack() {
                        ItemListViewHelper.releaseItems(this);
                    }

                    @Override
                    public void onItemClick(int pos) {
                        txtName2.setText(courseTypes.get(pos).toString());
                        // The position is used directly; picking "专栏" at position 2 sends
                        // courseTypeIndex 2.
                        courseTypeIndex = pos;
                        pageNum = 1;
                        getData();
                    }

                    @Override
                    public void onItemClick(Object item, int pos, int index) {
                        ItemListViewHelper.bindItemState(this, item, pos, index);
                    }

                    @Override
                    public void onItemClick(Object item, int pos, int index, Boolean add) {
                        ItemListViewHelper.bindItemSelection(this, item, pos, index, add);
                    }
                });
                break;
        }
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this,loadingMenu);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Ends both the refresh header and the load-more footer when either is running, so neither
        // animation is left spinning after a request.
        if (swipeRefreshLayout.isRefreshing() || swipeRefreshLayout.isLoading()) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void onError(Throwable e) {
        // Undoes the load-more increment: a failure on page 3 puts pageNum back to 2, so the next
        // pull-up asks for page 3 again. Page 1 is left unchanged.
        if (pageNum > 1) {
            pageNum--;
        }
        LoadingViewHelper.showError(this,e);
    }

    /**
     * Marks the path to sourceId in the tree, searching at most three levels deep and stopping at
     * the first match through the labelled break. A top-level match sets classifyIndex; a
     * second-level match also sets childIndex; a third-level match checks all three nodes but
     * records only the first two positions. Example: sourceId 12 found at children[0] of item 1
     * gives classifyIndex 1, childIndex 0 and that child's name in txtName1. With no match,
     * nothing is checked and the indices keep their values.
     */
    @Override
    public void showClassifies(List<ClassifyDataBean> list) {
        Log.d("sourId---", "" + sourceId);
        if (sourceId != 0) {
            outer:
            for (int i = 0; i < list.size(); i++) {
                if (sourceId == list.get(i).getId()) {
                    classifyIndex = i;
                    list.get(i).setChecked(true);
                    txtName1.setText(list.get(i).getTypeName());
                    break;
                } else {
                    if (list.get(i).getChildren() != null && list.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < list.get(i).getChildren().size(); j++) {
                            if (sourceId == list.get(i).getChildren().get(j).getId()) {
                                classifyIndex = i;
                                childIndex = j;
                                list.get(i).setChecked(true);
                                list.get(i).getChildren().get(j).setChecked(true);
                                txtName1.setText(list.get(i).getChildren().get(j).getTypeName());
                                break outer;
                            } else {
                                if (list.get(i).getChildren().get(j).getChildren() != null
                                        && list.get(i).getChildren().get(j).getChildren().size() > 0) {
                                    for (int k = 0; k < list.get(i).getChildren().get(j).getChildren().size(); k++) {

                                        if (sourceId == list.get(i).getChildren().get(j).getChildren().get(k).getId()) {
                                            classifyIndex = i;
                                            childIndex = j;
                                            list.get(i).setChecked(true);
                                            list.get(i).getChildren().get(j).setChecked(true);
                                            list.get(i).getChildren().get(j).getChildren().get(k).setChecked(true);
                                            txtName1.setText(list.get(i).getChildren().get(j).getChildren().get(k).getTypeName());
                                            break outer;
                                        }
                                    }
                                }

                            }
                        }
                    }
                }

            }
        }
        // The received tree is added to whatever classifyList already holds.
        this.classifyList.addAll(list);
    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> curriculumInfos) {
        // Page 1 always replaces the list. A later page that is null or empty appends one
        // NoMoreBean and turns off load-more until page 1 is loaded again. Example: page 3 with
        // 0 items adds the marker and stops further loading.
        if (this.pageNum == 1) {
            this.swipeRefreshLayout.setEnableLoadMore(true);
            curriculumList.clear();
            curriculumList.addAll(curriculumInfos);
        } else if (curriculumInfos == null || curriculumInfos.size() == 0) {
            curriculumList.add(new NoMoreBean());
            this.swipeRefreshLayout.setEnableLoadMore(false);
        } else {
            curriculumList.addAll(curriculumInfos);
        }

        // The empty view appears only when there are no rows at all; the NoMoreBean marker counts
        // as a row, so it never appears after a later page.
        if (curriculumList.size() == 0) {
            this.linEmpty.setVisibility(View.VISIBLE);
        } else {
            this.linEmpty.setVisibility(View.GONE);
        }
        this.adapter.refreshData(curriculumList);
    }

    /**
     * Builds the ClassifyComponent from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ClassifyComponent.Builder builder = DaggerClassifyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * Passing a payload makes RecyclerView rebind just this row with that payload rather than do a
     * full rebind.
     */
    @Override
    public void onItemClick(int position) {
        adapter.notifyItemChanged(position,0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler; those fields are null until
        // this returns.
        ButterKnife.bind(this);
    }

    /**
     * This and the remaining ItemListView methods forward to ItemListViewHelper with the activity
     * as the view.
     */
    @Override
    public void bindItem(View view, Object item, int position) {
        ItemListViewHelper.bindItem(this, view, item, position);
    }

    @Override
    public void bindItemAt(View view, Object item, int childIndex, int parentIndex) {
        ItemListViewHelper.bindItemAt(this, view, item, childIndex, parentIndex);
    }

    @Override
    public void removeItemAt(int position) {
        ItemListViewHelper.removeItemAt(this, position);
    }

    @Override
    public void refresh() {
        ItemListViewHelper.refresh(this);
    }

    @Override
    public void scrollToPosition(int position) {
        ItemListViewHelper.scrollToPosition(this, position);
    }

    @Override
    public void onBack() {
        ItemListViewHelper.releaseItems(this);
    }

    @Override
    public void onItemClick(Object view, int position, int type) {
        ItemListViewHelper.bindItemState(this, view, position, type);
    }

    @Override
    public void onItemClick(Object view, int position, int type, Boolean isChecked) {
        ItemListViewHelper.bindItemSelection(this, view, position, type, isChecked);
    }
}
