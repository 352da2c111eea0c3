/*
 * Shows a paged, pull-to-refresh list of clock entries for one activity, optionally narrowed to a
 * theme. initData reads the arguments, wires the refresh layout and adapter in initRefresh, and
 * asks the presenter for page 1; the presenter answers through showClockDataList, which replaces
 * or extends the shared dataList and refreshes the adapter. pageIndex is the page being requested,
 * loadedPage the last page answered, and previousSize the row count before the latest answer.
 * Every reload path resets pageIndex to 1 and re-enables load-more. Row actions go through
 * presenter calls whose results come back in showObject, showVideoSign and removeItem.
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
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDataItemType;
import com.app.hongxinglin.mvp.ui.study.activity.ClockDetailActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ClockThemeActivity;
import com.app.hongxinglin.mvp.ui.study.activity.SuperPlayerActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ToClockActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import app.util.AdapterFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;
import com.jess.arms.utils.ArmsUtils;

/**
 * 打卡列表
 */

public class ClockListFragment extends BaseFragment<StudyCorePresenter> implements
        ClockExamView, SuperPlayerView.OnSuperPlayerViewCallback {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Backing list shared with the adapter built in initRefresh, so every change here must be
     * followed by a refresh call on that adapter; it can hold entry beans, an EmptyDataBean
     * placeholder or a NoMoreBean marker.
     */
    public List dataList = new ArrayList();
    public HashMap itemTypes;
    public MultiTypeAdapter adapter;
    public int pageIndex = 1;//加载第一页数据
    /**
     * Last page whose list was shown; 0 before the first response.
     */
    private int loadedPage;
    /**
     * Row count just before the latest list answer was applied; refreshAdapter uses it to refresh
     * only the appended part.
     */
    public int previousSize;
    public int clockId;
    public int position;
    public int themeId;
    public int viewType;
    /**
     * Row index of the last like tap, read by showObject when the like result returns.
     */
    public int clickedPosition;
    /**
     * Null until setClockDetail receives data; the theme and detail clicks read it.
     */
    public ClockDetailBean clockDetailBean;


    public static ClockListFragment newInstance(int activiteId, int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", activiteId);
        bundle.putInt("position", position);
        ClockListFragment clockListFragment = new ClockListFragment();
        clockListFragment.setArguments(bundle);
        return clockListFragment;
    }

    public static ClockListFragment newInstanceWithTheme(int activiteId, int position, int themeId) {
        Bundle bundle = new Bundle();
        bundle.putInt("id", activiteId);
        bundle.putInt("position", position);
        bundle.putInt("themeId", themeId);
        ClockListFragment clockListFragment = new ClockListFragment();
        clockListFragment.setArguments(bundle);
        return clockListFragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_clock_list, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            clockId = bundle.getInt("id");
            position = bundle.getInt("position");
            themeId = bundle.getInt("themeId");
        }
        // Tab 0 requests list kind 1 and any other tab requests kind 2, passed to the presenter as
        // the second argument of every load.
        viewType = (position == 0) ? 1 : 2;
        initRefresh();
        // The dialog is closed in hideLoading, which also ends any refresh or load-more animation.
        MyDialog.showLoading(mContext);//加载数据
        getData();
    }


    @Subscriber(tag = "key_refresh_clock")
    public void onClockPubSuccess(Integer num) {
        // Back to page 1 with load-more enabled again, because an earlier empty page may have
        // switched it off.
        pageIndex = 1;
        swipeRefreshLayout.setEnableLoadMore(true);
        getData();
    }


    public final void getData() {
        mPresenter.loadClockDataByTheme(clockId, viewType, pageIndex, themeId);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> clockDataListBeans) {
        // Recorded before the rows are examined, so an empty later page still counts as shown and
        // the next load-more asks for the page after it.
        loadedPage = pageIndex;
        previousSize = dataList.size();
        //设置无数据界面
        linEmpty.setVisibility(View.GONE);
        // A null answer changes no rows; the list is only refreshed if it is empty and gets the
        // placeholder.
        if (clockDataListBeans != null) {
            if (pageIndex == 1) {//加载第一页的数据时,会清除所有数据
                dataList.clear();
                dataList.addAll(clockDataListBeans);
            } else {//加载数据时,在原数据的下面添加数据
                if (clockDataListBeans != null && clockDataListBeans.size() > 0) {
                    dataList.addAll(clockDataListBeans);
                } else {
                    // An empty later page appends the end marker and turns load-more off until a
                    // refresh path turns it back on.
                    dataList.add(new NoMoreBean());
                    swipeRefreshLayout.setEnableLoadMore(false);
                    refreshAdapter();
                }
            }
        }
        //为dataList增加空位数据
        if (dataList.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.ic_no_clock;
            emptyDataBean.content = "暂无打卡内容，快去打卡吧";
            dataList.add(emptyDataBean);
            refreshAdapter();
        } else if (clockDataListBeans != null && clockDataListBeans.size() > 0) {
            refreshAdapter();
        }
    }

    @Override
    public void showObject(Object data) {
        // The answer is parsed as an integer: 1 marks the tapped entry liked and adds one to its
        // count, 2 unmarks it and subtracts one; any other number changes nothing, and a
        // non-numeric answer throws NumberFormatException.
        if (Integer.parseInt(data.toString()) == 1) {//点赞
            ((ClockDataListBean) dataList.get(clickedPosition)).setIsGive(1);
            ((ClockDataListBean) dataList.get(clickedPosition)).setUserGiveNum(((ClockDataListBean) dataList.get(clickedPosition)).getUserGiveNum() + 1);//自增1次
            showMessage("点赞成功");
        } else if (Integer.parseInt(data.toString()) == 2) {
            ((ClockDataListBean) dataList.get(clickedPosition)).setIsGive(0);
            ((ClockDataListBean) dataList.get(clickedPosition)).setUserGiveNum(((ClockDataListBean) dataList.get(clickedPosition)).getUserGiveNum() - 1);
            showMessage("取消点赞");
        }
        adapter.refreshData(dataList);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int messageEvent) {
        switch (messageEvent) {
            case 200:
                // Starts the refresh animation, which runs the refresh listener from initRefresh
                // and so reloads page 1.
                swipeRefreshLayout.autoRefresh();

                break;


            default:
                break;
        }
    }


    /**
     * The player callbacks below need no action in this list and are left empty.
     */
    @Override
    public void onStartFullScreenPlay() {

    }

    @Override
    public void onStopFullScreenPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void removeItem(int progress) {
        // Passes the index straight to the adapter, which drops that row.
        adapter.removeItem(progress);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(getContext());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    public final void initRefresh() {
        // Each load path calls getData with the page chosen here; results return through
        // showClockDataList.
        swipeRefreshLayout.setEnableAutoLoadMore(true);
        //设置下拉刷新事件监听
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        //设置加载更多事件监听
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set to the page after the last one shown before the request, so the result is
                // appended below the current rows and a failed page is requested again.
                pageIndex = loadedPage + 1;
                getData();
            }
        });

        itemTypes = new HashMap<>();

        itemTypes.put(ClockDataListBean.class, new ClockDataItemType(mContext, new ItemListView() {

            @Override
            public void onItemClick(int position) {

                //打卡主题跳转到打卡主题列表
                ClockDataListBean clockDataListBean = (ClockDataListBean) dataList.get(position);
                // When the theme list is already on top, a second one is not stacked over it.
                if (AppManager.getAppManager().getTopActivity() instanceof ClockThemeActivity) {//判断当前页面
                    return;
                }
                Intent intent = new Intent(mContext, ClockThemeActivity.class);
                // Reads clockDetailBean, so setClockDetail must have received data before a theme
                // tap.
                intent.putExtra("activiteId", clockDetailBean.getId());
                intent.putExtra("id", clockDataListBean.getThemeId());
                intent.putExtra("currCode", clockDataListBean.getCurriculumCode());
                startActivity(intent);
            }

            @Override
            public void bindItem(View view, Object t, int position) {

                // The popup reports which of its buttons was pressed; t and position are captured
                // from this row.
                MyPopuWindow.getInstance().showSelectClock(getContext(), null, new ConfirmDialogView() {

                    @Override
                    public void bindView(View view) {
                        switch (view.getId()) {
                            case R.id.tv_delete:
                                //删除
                                mPresenter.deleteClock(((ClockDataListBean) t).getId(), ((ClockDataListBean) t).getPunchTime(), position);
                                break;
                            case R.id.tv_edit:
                                //修改
                                Intent intent = new Intent(mContext, ToClockActivity.class);
                                intent.putExtra("id", ((ClockDataListBean) t).getId());
                                intent.putExtra("clockDataListBean", ((ClockDataListBean) t));
                                startActivity(intent);
                                break;

                            default:
                                break;
                        }
                    }
                });


            }

            @Override
            public void onItemClick(Object t, int viewType, int position) {
                //跳转到详情
                ClockDataListBean clockDataListBean = (ClockDataListBean) t;
                Intent intent = new Intent(mContext, ClockDetailActivity.class);
                intent.putExtra("clockDetailBean", clockDetailBean);
                intent.putExtra("id", clockDataListBean.getId());
                startActivity(intent);
            }

            @Override
            public void onItemClick(Object t, int viewType, int position, Boolean click) {
                //点赞
                clickedPosition = position;
                ClockDataListBean clockDataListBean = (ClockDataListBean) t;
                mPresenter.giveUpClock(clockDataListBean.getId(), 0);

            }

            @Override
            public void bindItemAt(View contentView, Object model, int viewType, int position) {
                // The video signature answer arrives in showVideoSign, which opens the player.
                mPresenter.loadVideoSign(model.toString());

            }


        }, position));

        // The adapter wraps dataList itself, not a copy of its rows.
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, itemTypes, new LinearLayoutManager(mContext));
    }

    public final void refreshAdapter() {
        // A page above 1 means rows were appended. Example: 10 rows shown and page 2 brings 10
        // more, so the range passed is 9 to 20, starting at the last old row.
        if (pageIndex > 1) {
            // 下面是一些刷新数据的方法。主要根据自己的业务需求而定的
            adapter.refreshRangeData(dataList, previousSize - 1, dataList.size());
        } else {
            // 下面是一些刷新数据的方法。主要根据自己的业务需求而定的
            adapter.refreshData(dataList);
        }
    }


    /**
     * Non-null data only stores the detail. Null shows the loading dialog and reloads the list
     * from page 1.
     */
    public void setClockDetail(@Nullable Object data) {
        if (data != null) {
            clockDetailBean = (ClockDetailBean) data;
        } else {
            MyDialog.showLoading(mContext);//加载数据
            // Same reset as pull-to-refresh, but with the loading dialog shown first.
            pageIndex = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        }
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        Intent intent = new Intent(mContext, SuperPlayerActivity.class);
        intent.putExtra("videoPSignBean", videoPSignBean);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops this fragment from the event bus so the subscriber methods above stop receiving
        // events after destruction.
        EventBus.getDefault().unregister(this);
    }
}
