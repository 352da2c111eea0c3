/*
 * Shows the user's messages in a pull-to-refresh list backed by PersonPresenter. initData builds
 * the list and listeners, opens the loading dialog and calls getData, which asks the presenter for
 * the notify list. showList replaces the shared items list, puts an EmptyDataBean placeholder in
 * when nothing came back, refreshes the adapter and posts true on the default EventBus.
 * hideLoading closes the dialog and ends both the refresh and load-more indicators. pageNum is
 * changed by the listeners but is not passed on with the request.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NotifyBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.NotifyItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.PersonComponentImpl;
import app.contract.OrderDetailView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * Serves as the presenter's OrderDetailView and receives the message list through showList.
 */
public class NotifyListActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {
    public MultiTypeAdapter adapter;

    /**
     * 背景布局块
     */
    @BindView(R.id.linBackground)
    public LinearLayout linBackground;
    /**
     * 返回按钮
     */
    @BindView(R.id.imgBack)
    public ImageView imgBack;
    /**
     * 返回按钮层
     */
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    /**
     * 顶部标题
     */
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    /**
     * 分享文本
     */
    @BindView(R.id.txtShare)
    public TextView txtShare;
    /**
     * 头部布局
     */
    @BindView(R.id.header)
    public FrameLayout header;
    /**
     * 内容列表
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * 刷新、加载更多组件
     */
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * 空布局
     */
    @BindView(R.id.linEmpty)
    public LinearLayout linEmpty;
    /**
     * 空布局：标题
     */
    @BindView(R.id.txtContent)
    public TextView txtContent;
    /**
     * 空布局：图片
     */
    @BindView(R.id.imgEmpty)
    public ImageView imgEmpty;

    @BindView(R.id.txtOk)
    public TextView txtOk;
    @BindView(R.id.txtSure)
    public TextView txtSure;

    /**
     * A raw list shared with the adapter; it holds NotifyBean rows, or a single EmptyDataBean
     * placeholder.
     */
    public List items = new ArrayList();

    /**
     * Set to 1 on refresh and increased on load-more; getData does not read it.
     */
    public int pageNum = 1;

    /**
     * 加载数据
     */
    public final void getData() {
        // The request carries no page, so refresh and load-more both fetch through the same call.
        mPresenter.getNotifyList();
    }

    /**
     * 显示消息列表
     *
     * @param goodsBillList 消息列表
     */
    @Override
    public void showList(List goodsBillList) {
        // Clearing first means every response replaces the whole list: 4 messages give 4 rows,
        // while null or 0 messages give one placeholder row with the "暂无消息" text.
        items.clear();
        if (goodsBillList != null && goodsBillList.size() > 0) {
            items.addAll(goodsBillList);
        } else {
            EmptyDataBean emptyData = new EmptyDataBean();
            emptyData.content = "暂无消息";
            items.add(emptyData);
        }
        adapter.refreshData(items);
        // Posted on every call, the empty case included, and only after the adapter has been
        // refreshed.
        EventBus.getDefault().post(true);//发送消息列表已刷新的事件
    }

    /**
     * 加载列表
     */
    public final void initList() {
        //加载刷新
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                // Refresh turns load-more back on, in case a layout state had disabled it.
                swipeRefreshLayout.setEnableLoadMore(true); //可上拉加载
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getData();
            }
        });

        swipeRefreshLayout.setBackgroundColor(getResources().getColor(R.color.color_list_bg));

        //加载列表
        Map<Class, ItemType> typeMap = new HashMap<>();
        typeMap.put(NotifyBean.class, new NotifyItemType(this));
        // Spacing of 8, 5, 8 and 5 dp, converted to pixels for the current screen density, is
        // applied around each row.
        recyclerView.addItemDecoration(new MyItemDecortion(AdapterFactory.dpToPx(getActivity(), 8), AdapterFactory.dpToPx(getActivity(), 5), AdapterFactory.dpToPx(getActivity(), 8), AdapterFactory.dpToPx(getActivity(), 5)));
        // The adapter keeps using this items list, so showList only needs to change it and call
        // refreshData.
        adapter = AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的消息");

        initList();

        // The loading dialog shown here is dismissed in hideLoading.
        MyDialog.showLoading(getActivity());
        // The dialog opened just above stays up until the presenter's hideLoading call closes it.
        getData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_common_list;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the fields marked with @BindView after super.onCreate has set the layout.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter through the component, with this activity as the view; getData
        // depends on it.
        PersonComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        // Ends the loading dialog and both pull indicators together, since one request can start
        // from the initial load, a refresh or a load-more.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();//结束刷新
        swipeRefreshLayout.finishLoadMore();
    }
}
