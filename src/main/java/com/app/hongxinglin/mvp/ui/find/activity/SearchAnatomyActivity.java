/*
 * Lets the user search anatomy entries by typed text, by tapping a stored query tag, or by tapping
 * a suggested muscle name. setupSearchView loads the stored queries from the presenter into
 * history, shows them as tags, and wires the SearchView. Typing non-empty text filters muscle
 * names and asks the presenter for matches, clearing the text brings the history back, and
 * submitting or tapping a tag runs search. search hides the history, shows the results container
 * and calls the presenter, and showListAt replaces the adapter data, adding a placeholder row when
 * nothing matches. The delete icon asks for confirmation and then empties the history.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AnatomyBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AnatomyType;
import com.app.hongxinglin.mvp.ui.channeltype.MuscleItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.util.KeyboardHeightObserver;
import app.util.PrefsManager;
import com.jess.arms.utils.ArmsUtils;

public class SearchAnatomyActivity extends BaseActivity<FindPresenter> implements MassageView {


    @BindView(R.id.search_view)
    public SearchView searchView;
    @BindView(R.id.txt_cancel)
    public TextView txtCancel;
    @BindView(R.id.img_delete)
    public ImageView imgDelete;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.rl_hostry)
    public RelativeLayout rlHostry;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;


    /**
     * Maps item classes to item types; setupAdapter replaces it with a fresh map before use.
     */
    public HashMap typeMap = new HashMap<>();
    /**
     * Rows in the results list: muscle names, anatomy entries or the empty placeholder. showListAt
     * clears and refills it.
     */
    public List data = new ArrayList<>();
    /**
     * Backing list of tagAdapter. It is only cleared and refilled in place, each time followed by
     * notifyDataChanged.
     */
    public List<String> history = new ArrayList<>();
    public MuscleItemType muscleType;
    /**
     * Set by the keyboard observer and read before the delete confirmation to decide whether to
     * call hideKeyboard.
     */
    public boolean keyboardVisible;
    public MultiTypeAdapter multiTypeAdapter;
    public TagAdapter<String> tagAdapter;
    /**
     * Latest query array from the presenter. The tag click handler indexes it by tag position, so
     * it is reloaded together with history.
     */
    public String[] tags;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectSearchAnatomyActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_anatomy;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupSearchView();
        // The search listeners set up in the first call use muscleType and multiTypeAdapter, which
        // only exist after setupAdapter.
        setupAdapter();
    }

    public final void setupAdapter() {
        typeMap = new HashMap<>();

        swipeRefreshLayout.setEnableLoadMore(false);
        swipeRefreshLayout.setEnableRefresh(false);

        // Tapping a muscle name row runs a full search for that name. The cast assumes that only
        // MuscleNameBean rows reach this listener.
        muscleType = new MuscleItemType(this, new ItemListView() {
            @Override
            public void onItemClick(Object data, int position, int event) {

                MuscleNameBean muscleNameBean = (MuscleNameBean)data;
                String muscleName = muscleNameBean.getMuscleName();
                search(muscleName);
            }

        });

        typeMap.put(MuscleNameBean.class, muscleType);
        typeMap.put(AnatomyBean.class, new AnatomyType(this));
        // The adapter is kept so showListAt can push new rows through refreshData.
        multiTypeAdapter = AdapterFactory.createAdapter(recyclerView, data, typeMap, new LinearLayoutManager(this));
    }

    @OnClick({R.id.search_view, R.id.txt_cancel, R.id.img_delete})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.search_view:
                // Tapping the collapsed field expands it for input.
                searchView.onActionViewExpanded();
                break;


            case R.id.img_delete:

                // toggleSoftInput in hideKeyboard flips the keyboard rather than forcing it
                // closed, so it is only called when keyboardVisible is set.
                if (keyboardVisible) hideKeyboard();

                MyPopuWindow.getInstance().showIssueDialog(this, imgDelete, "确定删除吗？", "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        //提交删除操作
                        PrefsManager.getInstance().addAnatomyQuery("delete");
                        // After the stored queries are updated, the visible tags are emptied and
                        // redrawn.
                        history.clear();
                        tagAdapter.notifyDataChanged();
                    }
                });

                break;

            case R.id.txt_cancel:
                // Cancel closes the screen without searching.
                finish();
                break;
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    public Activity getActivity() {
        return this;
    }


    public final void setupSearchView() {
        // The tag list starts from the presenter's stored queries.
        tags = mPresenter.getAnatomyQueries();
        history.addAll(Arrays.asList(tags));

        tagAdapter = new TagAdapter<String>(history) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                TextView tv = (TextView) LayoutInflater.from(SearchAnatomyActivity.this).inflate(R.layout.view_tag_item_tv, idFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        idFlowlayout.setAdapter(tagAdapter);


        idFlowlayout.setOnTagClickListener((view, position, parent) -> {

            // position is the tag's index in history, which lines up with tags because both are
            // filled from the same presenter call.
            String s = tags[position];

            // With submit set to false, setQuery only fills the box; search is called directly, so
            // the query runs once.
            searchView.setQuery(s, false);

            search(s);

            return false;
        });

        // Shows the field expanded instead of as an icon.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                search(query);
                // Returning true marks the submit as handled, so SearchView does not run its
                // default search action.
                return true;
            }


            @Override
            public boolean onQueryTextChange(String newText) {

                // For example, deleting the last character gives length 0, which reloads and shows
                // the history tags and hides the results. Typing "a" instead filters the muscle
                // rows and asks the presenter for names matching "a".
                if (newText.length() == 0) {
                    rlHostry.setVisibility(View.VISIBLE);
                    tags = mPresenter.getAnatomyQueries();
                    history.clear();
                    history.addAll(Arrays.asList(tags));
                    tagAdapter.notifyDataChanged();
                    swipeRefreshLayout.setVisibility(View.GONE);
                } else {

                    muscleType.filter(newText);
                    mPresenter.loadMuscleNames(newText);
                }
                return false;
            }
        });

        // 记录键盘状态，删除历史时据此决定是否先处理软键盘
        KeyboardHeightObserver.observe((AppCompatActivity)getActivity(), new KeyboardHeightObserver.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                keyboardVisible = false;
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                keyboardVisible = true;
            }
        });

    }

    public final void hideKeyboard() {
        InputMethodManager manager =  (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public final void search(String match) {
        //隐藏搜索历史标签
        rlHostry.setVisibility(View.GONE);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        //提交搜素，列表显示处理
        mPresenter.loadMuscleAnatomy(match);
    }

    @Override
    public void showListAt(List list, int id) {

        // data is cleared first, so every call replaces the results rather than appending to them.
        data.clear();

        // id selects the reaction: 2 switches from the history to the results, 1 only removes
        // focus from the search field, and any other value changes neither.
        if (id == 2) {
            rlHostry.setVisibility(View.GONE);
            swipeRefreshLayout.setVisibility(View.VISIBLE);
        } else if (id == 1) {
            searchView.clearFocus();
        }

        // A null list is treated like an empty one.
        if (list != null) {
            data.addAll(list);
        }

        //匹配不到，显示空条目
        if (data.size() == 0) {
            // For example, a search with no hits leaves size 0, so one EmptyDataBean carrying the
            // no-result text becomes the only row.
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.content = "没有找到相关内容";
            data.add(emptyDataBean);
        }

        // refreshData receives the same data list that was given to the adapter when it was
        // created.
        multiTypeAdapter.refreshData(data);
    }

}
