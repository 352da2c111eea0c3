/*
 * Runs a search screen for meridian points. Past query words from the presenter fill a
 * TagFlowLayout through historyList. Tapping a word or submitting the SearchView sends it to
 * mPresenter.searchMeridianPoints. The result comes back through showListAt, which hides the word
 * panel and refreshes the RecyclerView adapter that shares the items list. Each time the soft
 * keyboard appears, the words are reloaded and the panel is shown again; initSearchView and the
 * keyboard listener both call mPresenter, so they rely on injection from setupActivityComponent
 * having run first.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.util.KeyboardHelper;
import app.util.PrefsManager;
import app.mvp.view.ConfirmDialogView;
import com.zhy.view.flowlayout.TagAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SearchJingLuoActivity extends BaseActivity<FindPresenter> implements MassageView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.rl_hostry)
    public RelativeLayout rlHostry;
    @BindView(R.id.img_delete)
    public ImageView imgDelete;

    /**
     * Adapter built over items; showListAt changes items in place and then asks the adapter to
     * refresh.
     */
    public MultiTypeAdapter adapter;
    /**
     * Maps each bean class to the item type that draws it; only FindJLXWBean rows are registered,
     * bound to JingLuoType.
     */
    public HashMap typeMap = new HashMap();
    public List items = new ArrayList();
    /**
     * Backing list of tagAdapter; it is cleared and refilled in place rather than replaced,
     * because the adapter was built around this same list object.
     */
    public List<String> historyList = new ArrayList<>();
    public TagAdapter<String> tagAdapter;
    /**
     * Last array fetched from the presenter; tag clicks index into it, which lines up with the
     * chips because historyList is filled from the same array in the same order.
     */
    public String[] hotWords;
    /**
     * Last keyboard state reported by KeyboardHelper; showListAt reads it to decide whether to
     * hide the keyboard.
     */
    public boolean historyVisible;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_jinluo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("搜索");
        // The adapter must exist before any result reaches showListAt, which calls
        // adapter.refreshData.
        initSearchView();
        initAdapter();
    }

    @OnClick({R.id.img_delete, R.id.searchView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchView:
                // Tapping anywhere on the search view expands it for input.
                searchView.onActionViewExpanded();
                break;
            case R.id.img_delete:
                // Asks for confirmation in a popup anchored to the delete icon; nothing changes
                // unless the OK callback runs.
                MyPopuWindow.getInstance().showIssueDialog(this, imgDelete, "确定删除吗？", "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        PrefsManager.getInstance().addQuery("delete");
                        // Clearing the shared list and notifying the adapter removes the chips at
                        // once, without waiting for a reload from the presenter.
                        historyList.clear();
                        tagAdapter.notifyDataChanged();
                    }
                });
                break;
        }
    }

    public final void initAdapter() {
        typeMap = new HashMap<>();
        // JingLuoType receives this activity as its context.
        typeMap.put(FindJLXWBean.class, new JingLuoType(SearchJingLuoActivity.this));
        adapter = AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(SearchJingLuoActivity.this));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectSearchJingLuoActivity(this);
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

    // 搜索
    public final void initSearchView() {
        hotWords = mPresenter.getQueries();
        historyList.addAll(Arrays.asList(hotWords));
        // TagAdapter
        tagAdapter = new TagAdapter<String>(historyList) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                // Each chip is inflated against the flow layout without being attached, and the
                // returned view is handed back for the TagFlowLayout to place.
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.tv, idFlowlayout, false);
                tv.setText(o);
                return tv;
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
        // 流布局设置tag的点击监听
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position is the chip's index, so with words ["a", "b"] a tap on the second chip
                // searches "b".
                String word = hotWords[position];
                // Collapses the search field before the request goes out, the same as on submit.
                searchView.onActionViewCollapsed();
                mPresenter.searchMeridianPoints(word);
                return false;
            }
        });
        // searchview监听
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.onActionViewCollapsed();
                mPresenter.searchMeridianPoints(query);
                // Returning false leaves SearchView to run its default submit handling after the
                // search request.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Typing alone triggers nothing; a search runs only on submit or on a chip tap.
                return false;
            }
        });
        new KeyboardHelper(this)
                .setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
                    @Override
                    public void onKeyboardChanged(boolean visible, int keyboardHeight) {
                        // Stored on both show and hide, so historyVisible matches the last
                        // reported state; a hide leaves the panel as it is.
                        historyVisible = visible;
                        if (visible) {
                            rlHostry.setVisibility(View.VISIBLE);
                            idFlowlayout.setVisibility(View.VISIBLE);
                            // Words are fetched again on every show, so changes to the stored
                            // queries since the last search appear before the panel is redrawn.
                            hotWords = mPresenter.getQueries();
                            historyList.clear();
                            historyList.addAll(Arrays.asList(hotWords));
                            // 刷新数据
                            tagAdapter.notifyDataChanged();
                        }
                    }
                });
    }

    public final void hideKeyboard() {
        // Hides the soft keyboard using the search field's window token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    @Override
    public void showListAt(List list, int flag) {
        // The keyboard is hidden only if it was last reported visible; results that arrive while
        // it is down skip the call.
        if (historyVisible) {
            hideKeyboard();
        }
        // Results replace the history panel, so both the chips and their header are hidden.
        idFlowlayout.setVisibility(View.GONE);
        rlHostry.setVisibility(View.GONE);
        items.clear();
        // A null list is treated like an empty one: items ends up empty and the empty view is
        // shown.
        if (list != null) {
            items.addAll(list);
        }

        // Both branches refresh the adapter with the same items and differ only in the empty view;
        // zero results show it over an empty list.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }

    /**
     * Returns this activity; the chip adapter uses it as the inflater context.
     */
    public Activity getActivity() {
        return this;
    }
}
