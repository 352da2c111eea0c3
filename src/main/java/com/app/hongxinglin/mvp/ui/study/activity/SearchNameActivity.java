/*
 * Shows a search box whose text is sent to the presenter's loadContactTags on every change. The
 * presenter answers through showMedicalList, which refills the shared nameList that the
 * RecyclerView adapter was built over. The user picks a name either by tapping a row or by
 * pressing the top confirm button. In both cases the activity returns a Bundle with key "name" via
 * setResult and finishes. A keyboard listener keeps keyboardVisible current, so that onStop closes
 * the soft keyboard only when it is open.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.QueryNameItemType;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.KeyboardHelper;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 疾病名字查询
 */
public class SearchNameActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {


    /**
     * Kept in step with the soft keyboard by the listener set up in initData; onStop reads it so
     * that toggling closes the keyboard rather than opening it.
     */
    public boolean keyboardVisible;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txtOk)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.searchView)
    public SearchView searchView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter adapter;
    /**
     * The same list object is handed to the adapter in initAdapter, so it must be changed in place
     * with clear and addAll rather than replaced. Positions from row clicks index into it.
     */
    public List nameList = new ArrayList();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_name;
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.showToast(this, message);
    }

    @Override
    public void showMedicalList(List list) {
        // Replaces the old results wholesale; a null list leaves it empty, so the rows are cleared
        // when a query yields nothing.
        nameList.clear();
        if (list != null) {
            nameList.addAll(list);
        }
        adapter.refreshData(nameList);
    }


    // 切换软键盘显示状态
    public final void toggleKeyboard() {
        // This flips the current state, so calling it while the keyboard is hidden would show it;
        // callers check keyboardVisible first.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, 2);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择疾病名称");
        initAdapter();

        // The listener only records visibility; nothing else reacts to the keyboard height it
        // reports.
        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean isVisible, int height) {
                if (isVisible) {
                    keyboardVisible = true;

                } else {
                    keyboardVisible = false;
                }
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs a lookup on every edit, including when the text is cleared to an empty
                // string. Returning false leaves SearchView's own handling in place.
                mPresenter.loadContactTags(newText);
                return false;
            }
        });

    }

    @OnClick({
            R.id.searchView,R.id.txt_top_sure
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.searchView:
                // Expands the widget so that a tap anywhere on the collapsed search box opens it
                // for typing.
                searchView.onActionViewExpanded();
                break;
            case R.id.txt_top_sure:
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Returns whatever text is in the box, even an empty string, without requiring it
                // to match a listed name.
                bundle.putString("name",searchView.getQuery().toString());
                setResult(-1, intent.putExtras(bundle));
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Toggling a hidden keyboard would show it as the activity goes to the background, hence
        // the guard.
        if (keyboardVisible)
            toggleKeyboard();
    }

    public final void initAdapter() {
        // Paging is off; the whole list is replaced on each query through showMedicalList.
        swipeRefreshLayout.setEnableLoadMore(false);
        Map<Class, ItemType> typeMap = new HashMap<>();

        // Only String elements have a row type here. A tap returns that element's toString() as
        // "name" with result code -1, the same reply the confirm button gives.
        typeMap.put(String.class, new QueryNameItemType(this,new ItemListView() {

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("name",nameList.get(position).toString());
                setResult(-1, intent.putExtras(bundle));
                finish();
            }
        }));
        adapter = AdapterFactory.createAdapter(recyclerView, nameList, typeMap, new LinearLayoutManager(this));

    }


    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void refresh() {

    }

    @Override
    public void onError(Throwable e) {
        // Errors from the presenter are shown through LoadingViewHelper rather than as a toast.
        LoadingViewHelper.showError(this,e);
    }
}
