/*
 * Shows question-and-answer history in a pull-to-refresh list, using a QAPresenter passed in
 * through the constructor instead of one from dependency injection. initData sets up the listeners
 * and asks for page 1. A refresh resets to page 1 through loadHistory, while load-more increments
 * page and calls loadMoreHistory. Results come back through showHistory, which stops both
 * animations, sets the row renderer's time offset, merges the messages and adds an empty
 * placeholder or disables load-more as needed.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.QAMsgBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.QAItemType;
import com.gensee.entity.QAMsg;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.mvp.view.QAPresenter;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.EventBus;

public class QAFragment extends BaseFragment {


    /**
     * Supplied by newInstance or the constructor; setupFragmentComponent injects nothing, so this
     * is the only source of history data.
     */
    QAPresenter presenter;
    /**
     * Kept as a field because showHistory must update the same renderer instance the adapter uses.
     */
    QAItemType itemType;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;//项目列表

    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    private MultiTypeAdapter adapter;
    /**
     * Rows shared with the adapter; holds messages from the history plus an EmptyDataBean
     * placeholder when there are none.
     */
    private List messages;
    private int page = 1;

    /**
     * Puts type into the arguments under "type"; the presenter travels only through the
     * constructor, not the bundle.
     */
    public static QAFragment newInstance(int type, QAPresenter presenter) {
        QAFragment fragment = new QAFragment(presenter);
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public QAFragment(QAPresenter presenter) {
        messages = new ArrayList();
        this.presenter = presenter;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qa, container, false);
    }

    /**
     * The argument must be a QAMsgBean or null, since the cast throws ClassCastException for any
     * other type. Both animations stop before the null check, so a null result still ends the
     * spinner without changing the list.
     */
    public void showHistory(@Nullable Object o) {
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        QAMsgBean openData = (QAMsgBean) o;
        if (openData == null) {
            return;
        }
        Log.d("getQaHistory:---","qafragment收到");
        // Set before refreshData so that rows bound by the adapter use the start time of this
        // history.
        itemType.setTimeOffset(openData.getStartTime());
        if(page == 1){
            messages.clear();
            messages.addAll(openData.getChatMsgList());
        }else{
            // A later page with no messages adds nothing and no end marker; load-more is then
            // controlled only by isMore below.
            if(openData != null && openData.getChatMsgList().size() > 0) {
                messages.addAll(openData.getChatMsgList());
            }
        }
        Log.d("getQaHistory:---","qafragment收到commonList.size"+messages.size());

        // An empty result on page 1 yields a one-row list holding the placeholder, with load-more
        // switched off so the placeholder is not paged past.
        if(messages.size() == 0){
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.icon_empty_library;
            emptyDataBean.content = "暂无问答内容";
            messages.add(emptyDataBean);
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        // The server's isMore flag ends paging even when this page had rows; a refresh re-enables
        // it.
        if(!openData.isMore())
        swipeRefreshLayout.setEnableLoadMore(false);
        adapter.refreshData(messages);
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("type", 0);
        }

        setupViews();
        // setupViews must run first, because it creates itemType and adapter, which showHistory
        // uses.
        presenter.loadHistory(page);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void setupViews() {
        // Refresh goes through loadHistory and load-more through loadMoreHistory, so the presenter
        // can tell a reload from an append.
        swipeRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            swipeRefreshLayout.setEnableLoadMore(true);
            page = 1;
            presenter.loadHistory(page);
        });
        swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            presenter.loadMoreHistory(page);
        });
        // Only QAMsg rows are registered with this renderer.
        Map<Class, ItemType> typeMap = new HashMap();
        itemType = new QAItemType(mContext);
        typeMap.put(QAMsg.class, itemType);

        adapter = AdapterFactory.createAdapter(recyclerView, messages, typeMap, new LinearLayoutManager(mContext));
    }


}
