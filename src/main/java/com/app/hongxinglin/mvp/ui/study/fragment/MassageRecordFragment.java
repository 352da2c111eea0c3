/*
 * Shows the massage records for one record id as a paged list with pull-to-refresh and load-more.
 * initData reads the id from the arguments, sets up the listeners and adapter, then starts an
 * automatic refresh. Each refresh or load-more sets pageNumber and asks the presenter for that
 * page. The reply comes back through showObject, which replaces the list on page 1, appends on
 * later pages, and adds a no-more or empty marker row where needed. hideLoading stops both refresh
 * animations once a request ends.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.MassageRecordBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MassageRecordItemType;
import com.app.hongxinglin.mvp.ui.find.activity.MassageDetailActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;

public class MassageRecordFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;

    public MultiTypeAdapter adapter;
    public List items = new ArrayList();
    public HashMap itemTypes;
    /**
     * Page requested by the latest getData call; a refresh sets it to 1 and a load-more sets it to
     * loadedPage + 1.
     */
    public int pageNumber = 1;
    /**
     * Last page whose reply was shown; 0 before the first reply.
     */
    private int loadedPage;

    /**
     * Record id sent with every page request; it stays 0 when the fragment has no arguments.
     */
    public int recordId;


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recycler_view, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            recordId = args.getInt("id");
            args.getInt("position");
        }
        // The listeners and adapter must exist before autoRefresh, because the refresh callback
        // calls getData and the reply is pushed into the adapter.
        initListeners();
        swipeRefreshLayout.autoRefresh();
    }

    public final void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always starts over from page 1 and turns load-more back on, which
                // undoes an earlier end-of-list or empty state.
                pageNumber = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // This is set to the page after the last one shown before the request. showObject
                // reads pageNumber when the reply arrives. For example, after two load-mores it is
                // 3, so that reply is appended; a failed page is requested again.
                pageNumber = loadedPage + 1;
                getData();
            }
        });
        // Maps each row's data class to the item type that draws it; clicking a record row opens
        // its detail screen with that record's id.
        itemTypes = new HashMap<>();
        itemTypes.put(MassageRecordBean.DataBean.class, new MassageRecordItemType(mContext, new ItemListView() {

            @Override
            public void onItemClick(Object data, int pos, int position) {
                MassageRecordBean.DataBean item = (MassageRecordBean.DataBean) data;
                Intent intent = new Intent(getActivity(), MassageDetailActivity.class);
                intent.putExtra("id",item.getId());
                startActivity(intent);
            }

        }));
        // The adapter is built over the same items list that showObject later edits and hands to
        // refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, items, itemTypes, new LinearLayoutManager(mContext));
    }

    public final void getData() {
        mPresenter.loadMassageRecords(pageNumber,recordId);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter, which getData depends on.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Starts a fresh page-1 load rather than stopping one; the null check covers a call made after
     * the views have been unbound.
     */
    public void finishRefresh(@Nullable Object data) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void showObject(Object data) {
        if (data == null) return;
        // Set before the branches, so the next load-more asks for the page after this one whether
        // or not it had rows.
        loadedPage = pageNumber;
        MassageRecordBean items = (MassageRecordBean) data;
        // Page 1 replaces the list. A null bean or null data list leaves it empty, and the size
        // check below turns that into the empty placeholder.
        if (pageNumber == 1) {
            this.items.clear();
            if (items != null && items.getData() != null) {
                this.items.addAll(items.getData());
            }
        } else {
            if (items != null) {
                if (items.getData() != null && items.getData().size() > 0) {
                    this.items.addAll(items.getData());

                } else {
                    // A later page with no rows ends the list: a marker row is appended and
                    // load-more stays off until the next refresh. For example, if page 4 comes
                    // back empty after three full pages, the list keeps those rows plus the
                    // marker.
                    NoMoreBean noMore = new NoMoreBean();
                    this.items.add(noMore);
                    swipeRefreshLayout.setEnableLoadMore(false);
                }
            } else {
                NoMoreBean noMore = new NoMoreBean();
                this.items.add(noMore);
                swipeRefreshLayout.setEnableLoadMore(false);
            }
        }

        // Only a page-1 reply can reach this with an empty list, because later pages always leave
        // at least the marker row. The placeholder row fills the list and load-more is turned off.
        if (this.items.size() == 0) {
            EmptyDataBean empty = new EmptyDataBean();
            empty.imgResource = R.mipmap.ic_empty_view_data;
            empty.content = "空空如也";
            this.items.add(empty);
            swipeRefreshLayout.setEnableLoadMore(false);
            adapter.refreshData(this.items);
        } else {
            adapter.refreshData(this.items);

        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Puts the record id and position into the arguments that initData reads when the fragment
     * starts.
     */
    public static MassageRecordFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        MassageRecordFragment fag = new MassageRecordFragment();
        fag.setArguments(args);
        return fag;
    }

    @Override
    public void hideLoading() {
        // Both animations are finished because one callback has to end page-1 refreshes and
        // load-mores alike.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

}
