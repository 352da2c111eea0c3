/*
 * First search screen. It shows an already-open SearchView, and on submit it starts
 * SearchSecondActivity with the query under the "input" extra and then finishes.
 * setupActivityComponent injects nothing, and showSearchResult and showMessage have empty bodies,
 * so no result handling happens here. Clicks on the back image and the search view go through
 * onClick, which ignores fast repeats before acting on the view id.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.SearchResultBean;
import com.app.hongxinglin.mvp.presenter.SearchPresenter;
import app.util.AdapterFactory;
import app.contract.SearchResultView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import com.jess.arms.mvp.IView;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchResultView {


    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.searchView)
    public SearchView searchView;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Starting un-iconified opens the text field right away, so the user can type without
        // tapping the search icon first.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // The query is passed as typed, without trimming; SearchSecondActivity reads
                // "input" and runs its first search with it.
                Intent intent = new Intent(SearchActivity.this, SearchSecondActivity.class);
                intent.putExtra("input", query);
                startActivity(intent);
                // Finishing here means pressing back on the results screen skips this screen.
                SearchActivity.this.finish();
                // Returning false leaves the default submit handling to SearchView instead of
                // marking the event consumed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Text changes get no custom handling; false lets SearchView proceed as usual.
                return false;
            }
        });

    }

 @Override
 public void setupActivityComponent(@NonNull AppComponent appComponent) {

 }



 @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showLoading() {
        SearchResultView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        SearchResultView.super.hideLoading();
    }

    @OnClick({R.id.imgBack, R.id.searchView})
    public void onClick(View view) {

        // When AdapterFactory.isFastClick reports a rapid repeat, the click is dropped; this comes
        // on top of the binding's own debouncing.
        if (AdapterFactory.isFastClick()) {

            return;
        }

        switch (view.getId()) {

            case R.id.imgBack:
                finish();
                break;

            case R.id.searchView:
                // Tapping the search view expands it as an action view.
                searchView.onActionViewExpanded();
                break;
        }
    }

    @Override
    public void showSearchResult(SearchResultBean searchResult) {


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills imgBack and searchView and attaches the click listeners through
        // SearchActivity_ViewBinding.
        ButterKnife.bind(this);

    }
}
