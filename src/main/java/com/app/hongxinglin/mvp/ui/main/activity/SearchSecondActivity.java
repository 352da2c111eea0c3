/*
 * Search-results screen for courses. It runs the query from the "input" extra, then runs it again
 * on a keyboard search, on pull-to-refresh and on two bus events, and appends further pages on
 * load-more. The presenter answers through showSearchResult, which reads page to decide whether to
 * replace or extend dataList and whether to show the empty view. page is state shared by every
 * trigger: new searches set it to 1 before calling mPresenter.search, and load-more raises it
 * first. hideLoading closes both refresh indicators and the loading dialog whichever one started
 * the request.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.mvp.ui.channeltype.TeacherQueryItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import app.contract.SearchResultView;
import app.di.component.SearchSecondComponent;
import app.di.component.SearchComponentImpl;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

public class SearchSecondActivity extends BaseActivity<SearchPresenter> implements SearchResultView {


    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.txtClass)
    public TextView txtClass;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    @BindView(R.id.editSearch)
    public EditText editSearch;
    @BindView(R.id.frameDelete)
    public FrameLayout frameDelete;
    @BindView(R.id.imgEmpty)
    public ImageView imgEmpty;
    @BindView(R.id.txtContent)
    public TextView txtContent;

    /**
     * Created in setupRecyclerView over dataList; refreshData pushes each new list state to it.
     */
    public MultiTypeAdapter multiTypeAdapter;
    /**
     * Raw list mixing CurriculumInfosBean items with a trailing NoMoreBean once paging runs out.
     */
    public List dataList = new ArrayList();
    /**
     * Page-1 results include courses only while this is true; resetClassTextStyle sets it to true.
     */
    public boolean classSelected = true;
    /**
     * Last result received, kept so a tap on txtClass can redraw it without a new request.
     */
    public SearchResultBean searchResult;
    /**
     * Page number starting at 1, read by showSearchResult to choose between replacing and
     * appending.
     */
    public int page = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_second;
    }

    public final void setupRecyclerView() {

        // Maps each bean class to the item type that renders it, so one adapter can show course
        // and teacher rows.
        Map<Class, ItemType> typeMap = new HashMap<>();
        swipeRefreshLayout.setEnableAutoLoadMore(true);


        typeMap.put(CurriculumInfosBean.class, new ClassItemType(this, null));
        typeMap.put(TeachersBean.class, new TeacherQueryItemType(this));

        multiTypeAdapter = AdapterFactory.createAdapter(recyclerView, dataList, typeMap, new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        resetClassTextStyle();
        setupRecyclerView();

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // Refresh restarts paging and turns load-more back on, because showSearchResult
                // switches it off when a later page comes back empty.
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                // Uses the field's current text untrimmed, unlike the keyboard search path, which
                // trims.
                mPresenter.search(editSearch.getText().toString(), page);
            }
        });

        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page is increased before the request; for example, after two load-mores from
                // a fresh search the presenter is asked for page 3.
                page++;
                mPresenter.search(editSearch.getText().toString(), page);
            }
        });

        swipeRefreshLayout.setEnableRefresh(true);

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // The delete button is shown only while the field has text, so clearing the field
                // through frameDelete hides it again.
                if (s.length() == 0) {

                    frameDelete.setVisibility(View.GONE);

                } else {

                    frameDelete.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {

                // Only the IME search action is handled and consumed by returning true; any other
                // action returns false for default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String s = textView.getText().toString().trim();
                    page = 1;
                    mPresenter.search(s, page);
                    return true;
                }

                return false;
            }
        });

        // The first search uses the query SearchActivity passed in, at page 1.
        String input = getIntent().getStringExtra("input");
        editSearch.setText(input);
        mPresenter.search(input, page);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
     // Builds the component from the app component with this activity as the view, then injects
     // into this activity, whose mPresenter initData calls.
     SearchSecondComponent.Builder builder = SearchComponentImpl.builder();
     builder.appComponent(appComponent);
     builder.view(this);
     builder.build().inject(this);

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

        // Both indicators are finished because hideLoading cannot tell whether a refresh or a
        // load-more started the request.
        swipeRefreshLayout.finishLoadMore();
        swipeRefreshLayout.finishRefresh();
        MyDialog.stopLoading();
    }

    @OnClick({R.id.txtClass, R.id.imgBack, R.id.frameDelete})
    public void onClick(View view) {

        if (AdapterFactory.isFastClick()) {

            return;
        }

        switch (view.getId()) {

            case R.id.imgBack:
                finish();
                break;

            case R.id.txtClass:

                resetClassTextStyle();
                // The redraw runs only on page 1, since showSearchResult on a later page would
                // append the saved result to the list again.
                if (page == 1) {
                    showSearchResult(searchResult);
                }
                break;

            case R.id.frameDelete:

                // Clearing the text fires onTextChanged with length 0, which hides frameDelete.
                editSearch.setText("");

                break;
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int event) {

        // Either of these two int events from the bus reruns the current text from page 1 and
        // re-enables load-more, just like pull-to-refresh.
        if (event == 100 || event == 10) {

            page = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            mPresenter.search(editSearch.getText().toString(), page);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    public void resetClassTextStyle() {

        // Already selected means nothing to restyle; otherwise the label turns black and bold and
        // the flag is set.
        if (classSelected) {

            return;
        }

        txtClass.setTextColor(Color.parseColor("#000000"));
        txtClass.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        classSelected = true;
    }

    @Override
    public void showSearchResult(SearchResultBean searchResult) {

        // A null result is replaced with an empty bean, so the code below and a later txtClass
        // redraw need no null check.
        if (searchResult == null) {

            searchResult = new SearchResultBean();
        }

        this.searchResult = searchResult;

        // Page 1 replaces the list; a later page appends. For example, if page 2 returns no
        // courses, a NoMoreBean is appended and load-more is switched off.
        if (page == 1) {

            dataList.clear();

            if (classSelected) {

                if (searchResult.getCurriculumInfos() != null) {

                    dataList.addAll(searchResult.getCurriculumInfos());

                }

            }

        } else {

            if (searchResult.getCurriculumInfos() != null && searchResult.getCurriculumInfos().size() > 0) {

                dataList.addAll(searchResult.getCurriculumInfos());

            } else {

                dataList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            }

        }

        // Only page 1 can leave the list empty, because a later page always adds either courses or
        // a NoMoreBean.
        if (dataList.size() == 0) {

            linEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {

            linEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The adapter is refreshed only in the non-empty branch; when empty, it keeps its old
            // rows but stays hidden.
            multiTypeAdapter.refreshData(dataList);
        }
    }
}
