/*
 * Shows a paged chat history in a RecyclerView with pull-to-refresh and load-more. initData wires
 * the refresh listeners and the adapter, then asks the supplied ChatPresenter for page 1.
 * onChatHistory takes a history result, merges it into the shared messages list and redraws. The
 * page field is the cursor shared by both listeners and onChatHistory: refresh resets it to 1 and
 * replaces the list, while load-more increments it and appends.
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
import com.app.hongxinglin.mvp.model.entity.ChatMsgBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ChatItemType;
import com.gensee.entity.ChatMsg;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.common.core.view.ChatPresenter;

import org.simple.eventbus.EventBus;

public class ChatFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Holds the chat messages, or one EmptyDataBean placeholder when nothing is loaded. The
     * adapter is created over this list and refreshed with it.
     */
    public List messages;
    public MultiTypeAdapter adapter;
    public ChatItemType itemType;
    /**
     * Page number of the latest request: 1 after a refresh, then 2, 3 and so on with each
     * load-more.
     */
    public int page = 1;
    public ChatPresenter presenter;

    public ChatFragment(ChatPresenter presenter) {
        messages = new ArrayList();
        this.presenter = presenter;
    }

    public static ChatFragment newInstance(int type, ChatPresenter presenter) {
        ChatFragment fragment = new ChatFragment(presenter);
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Both spinners are finished first so they stop even when the result is null. On page 1 the
     * list is replaced outright; on later pages a non-empty chunk is appended. If the list is
     * empty afterwards it gets a placeholder and load-more is turned off, and a result whose
     * isMore is false also turns load-more off. Example: page 1 with zero messages leaves one
     * EmptyDataBean and no load-more.
     */
    public void onChatHistory(@Nullable Object object) {
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
        ChatMsgBean chatHistoryBean = (ChatMsgBean) object;
        if (chatHistoryBean == null) {
            return;
        }
        // itemType and adapter are created in initListeners, so this method needs initData to have
        // run first.
        itemType.setTimeOffset(chatHistoryBean.getStartTime());
        if(page == 1) {
            messages.clear();
            messages.addAll(chatHistoryBean.getChatMsgList());
        }else {
            if(chatHistoryBean != null && chatHistoryBean.getChatMsgList().size() > 0){
                messages.addAll(chatHistoryBean.getChatMsgList());
            }
        }
        if(messages.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.icon_empty_data;
            emptyDataBean.content = "暂无聊天内容";
            messages.add(emptyDataBean);
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        if(!chatHistoryBean.isMore()){
            swipeRefreshLayout.setEnableLoadMore(false);
        }
        adapter.refreshData(messages);
        Log.d("onChatHistory:刷新", messages.size() + "");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gensee_chat, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            bundle.getInt("type", 0);
        }
        // Listeners, itemType and adapter must exist before the first history request, because
        // onChatHistory uses them.
        initListeners();
        presenter.loadChatHistory(page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Load-more increments page before it requests, so the first load-more asks for page 2.
     * Refresh re-enables load-more after an empty or final page had switched it off.
     */
    public final void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                swipeRefreshLayout.setEnableLoadMore(true);
                page = 1;
                presenter.loadChatHistory(page);
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.loadMoreChatHistory(page);
            }
        });

        // Only ChatMsg items map to a view type here.
        Map<Class, ItemType> channelTypes = new HashMap<>();
        itemType = new ChatItemType(mContext);
        channelTypes.put(ChatMsg.class, itemType);  // 聊天
        adapter = AdapterFactory.createAdapter(recyclerView,
                messages, channelTypes, new LinearLayoutManager(mContext));
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }


}
