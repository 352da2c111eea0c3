/*
 * Shows a paged, pull-to-refresh list whose content depends on the "type" intent extra: teachers
 * by label, courses, recommended lives, or courses by level. initData reads the extras, wires the
 * refresh layout and adapter, and calls getData, which asks the presenter for the current page.
 * The presenter answers through showTeachers, showCurriculums or showRecommendLives, which replace
 * dataList on page 1 and append to it otherwise. The shared page counter is reset to 1 by a
 * refresh or by events 100 and 10, and is bumped by load-more. When source is 6, a Timer ticks
 * every second to count down promotion time on course rows and redraw them on the main thread.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.RecommenLiveBean;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.presenter.TagListPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.mvp.ui.channeltype.LiveListItemType;
import com.app.hongxinglin.mvp.ui.channeltype.TeacherQueryItemType;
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
import java.util.Timer;
import java.util.TimerTask;

import app.di.component.DaggerTagListComponent;
import app.collect.holder.ItemType;
import app.contract.LiveCourseView;
import app.util.AdapterFactory;
import app.util.CourseSelection;
import app.util.DateUtils;
import app.mvp.view.MessageView;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/*标签查询列表项,复用老师查询*/
public class TagListActivity extends BaseActivity<TagListPresenter> implements LiveCourseView {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    /**
     * Built in initRefresh by AdapterFactory over dataList; every show method edits dataList first
     * and then calls refreshData with that same list.
     */
    public MultiTypeAdapter adapter;
    /**
     * Mixes the bean classes mapped in initRefresh with NoMoreBean markers; the countdown task
     * walks it by index and sends those indexes as row positions.
     */
    public List dataList = new ArrayList();
    public int type;
    /**
     * Id sent to the teacher-by-label and course queries; 0 when the extra is absent.
     */
    public int sourceId;
    public int teacherId;
    /**
     * Becomes 2 when the extra is missing or 0; the value 6 turns on the promotion countdown and
     * course selection.
     */
    public int source;

    /**
     * 1-based page sent with every request; the show methods treat 1 as a replace and anything
     * higher as an append.
     */
    public int page = 1;
    /**
     * -1 when not passed; read only by the type 3 query.
     */
    public int levelId;
    public String systemCode;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_tag_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        sourceId = getIntent().getIntExtra("sourceId", 0);
        //0老师标签 1课程列表 2直播列表 3等级列表
        type = getIntent().getIntExtra("type", 0);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        source = getIntent().getIntExtra("source", 0);
        levelId = getIntent().getIntExtra("levelId", -1);
        systemCode = getIntent().getStringExtra("systemCode");
        // A missing or zero source is turned into 2, so loadCurriculumList never receives 0.
        if (source == 0)
            source = 2;
        if (source == 6) {
            // Any earlier timer is cancelled before a new one is made, so two tasks never tick the
            // same rows; the task starts at once and repeats every 1000 ms.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            timer = new Timer();
            countdownTask = new PromotionCountdownTask();
            timer.schedule(countdownTask, 0, 1000);
        }
        // initRefresh must run before getData because the show callbacks call adapter.refreshData,
        // and the adapter only exists after initRefresh.
        initRefresh();
        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));
        // The loading dialog opened here is closed in hideLoading.
        MyDialog.showLoading(this);
        getData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (selectedItems != null)
            selectedItems.clear();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int flag) {
        // Codes 100 and 10 reload from page 1 and re-enable load-more, the same as a
        // pull-to-refresh; any other int event is ignored.
        if (flag == 100 || flag == 10) {
            page = 1;
            swipeRefreshLayout.setEnableLoadMore(true);
            getData();
        }

    }

    public final void getData() {
        // Selections are dropped before every request, so both a refresh and a next page start
        // with nothing chosen.
        if (selectedItems != null && selectedItems.size() > 0) {
            selectedItems.clear();
        }
        // A type outside 0 to 3 matches no case, so no request is made.
        switch (type) {
            case 0:
                mPresenter.loadTeachersByLabel(sourceId, page);
                break;
            case 1:
                mPresenter.loadCurriculumList(sourceId, page, teacherId, source);
                break;
            case 2:
                mPresenter.loadRecommendedLive(page);
                break;
            case 3:
                mPresenter.loadCurriculumByLevel(levelId, systemCode, page);
                break;
        }

    }


    public final void initRefresh() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        // Load-more moves to the next page, so the show method that answers appends to the list
        // because page is above 1.
        swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            page++;
            getData();
        });
        // Maps each bean class to the row type that draws it; the adapter picks a row layout from
        // the class of each dataList element.
        Map<Class, ItemType> itemTypes = new HashMap<>();
        // Kept in a field so showCurriculums can hand it a new selection map later; here it
        // receives whatever selectedItems holds, which is null on a fresh screen.
        classItemType = new ClassItemType(this, selectedItems);
        itemTypes.put(CurriculumInfosBean.class, classItemType);
        itemTypes.put(TeachersBean.class, new TeacherQueryItemType(this));
        // Live rows report a message, link and duration through this callback, which passes them
        // to the presenter's live status check.
        itemTypes.put(RecommenLiveBean.class, new LiveListItemType(this, new MessageView() {
            @Override
            public void showMessage(String msg, String link, int duration) {
                mPresenter.checkLiveStatus(msg, link, duration);
            }
        }));
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, itemTypes, new LinearLayoutManager(this));
    }


    @Override
    public void showMessage(@NonNull String message) {

        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Both finish calls run when either action is in progress, so whichever spinner is showing
        // is closed.
        if (swipeRefreshLayout.isRefreshing()||swipeRefreshLayout.isLoading()){
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showRecommendLives(List<RecommenLiveBean> bean) {
        // Page 1 replaces the list. On a later page, an empty or null result appends one
        // NoMoreBean and turns off load-more; for example, if page 3 returns an empty list, the
        // marker lands at the end and further pull-ups stop.
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean);
        } else {
            if (bean == null || bean.size() == 0) {
                dataList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            } else
                dataList.addAll(bean);
        }
        // The empty view depends on the whole list, not just the page that arrived.
        if (dataList.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(dataList);


    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // This injection fills mPresenter, which getData and the live row callback rely on.
        DaggerTagListComponent
                .builder()
                .appComponent(appComponent)
                .liveTagModule(this)
                .build()
                .inject(this);

    }

    @Override
    public void showTeachers(List<TeachersBean> bean) {
        if (page == 1) {
            dataList.clear();
            dataList.addAll(bean);
        } else {
            if (bean == null || bean.size() == 0) {
                dataList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            } else
                dataList.addAll(bean);
        }
        if (dataList.size() == 0) {
            // An empty list also disables load-more, so an empty screen cannot page onward.
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(dataList);


    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> bean) {
        if (page == 1) {
            dataList.clear();
            // The null check applies only on page 1; later pages treat null the same as an empty
            // page.
            if (bean!=null)
            dataList.addAll(bean);
        } else {
            if (bean == null || bean.size() == 0) {
                dataList.add(new NoMoreBean());
                swipeRefreshLayout.setEnableLoadMore(false);
            } else
                dataList.addAll(bean);
        }
        if (dataList.size() == 0) {
            swipeRefreshLayout.setEnableLoadMore(false);
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(dataList);

        // With source 6, every non-empty result creates a fresh selection map and hands it to the
        // course row type, so earlier picks are dropped.
        if (source == 6 && dataList.size() > 0) {
            selectedItems = new HashMap<>();
            classItemType.setInfos((HashMap) selectedItems);

        }
    }

    /**
     * Fires on the Timer thread once a second and posts to the main-thread handler, which changes
     * beans inside dataList and hands row indexes on for the adapter to be refreshed.
     */
    public class PromotionCountdownTask extends TimerTask {
        @Override
        public void run() {
            // The bean edits run on the main thread through handler.post, so they happen on the
            // same thread as the adapter's work on dataList.
            handler.post(() -> {
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i) instanceof CurriculumInfosBean) {
                    CurriculumInfosBean infosBean = (CurriculumInfosBean) dataList.get(i);
                    // A row counts down only when isPromotion is 2, status is 0 or 1, and
                    // promotion type is 1 or 3; rows that reach status 2 are no longer touched.
                    if (infosBean.getIsPromotion() == 2) {
                        if (infosBean.getPmtSatus() == 0 || infosBean.getPmtSatus() == 1) {
                            if (infosBean.getPromotionType() == 1 || infosBean.getPromotionType() == 3) {
                                //剩余时间不足一秒时重置为活动时长并推进状态
                                if (infosBean.getPmtSurplusTime() < 1000) {
                                    // The reset value is the full promotion length; for example, a
                                    // one-hour promotion resets to 3,600,000 ms.
                                    long start = DateUtils.parseToMillis("yyyy-MM-dd HH:mm:ss", infosBean.getPromotionStartDate());
                                    long end = DateUtils.parseToMillis("yyyy-MM-dd HH:mm:ss", infosBean.getPromotionEndDate());
                                    infosBean.setPmtSurplusTime((end - start));
                                    // Each expiry moves the status one step, from 0 to 1 or from 1
                                    // to 2.
                                    if (infosBean.getPmtSatus() == 0) {
                                        infosBean.setPmtSatus(1);
                                    } else if (infosBean.getPmtSatus() == 1) {
                                        infosBean.setPmtSatus(2);
                                    }
                                } else {
                                    //减一秒
                                    infosBean.setPmtSurplusTime(infosBean.getPmtSurplusTime() - 1000);
                                }
                                // Each changed row index reaches handleMessage as arg1, so only
                                // that row is redrawn.
                                Message message = handler.obtainMessage(1);
                                message.arg1 = i;
                                handler.sendMessage(message);
                            }
                        }
                    }
                }
            }
            });
        }
    }

    //活动倒计时定时器
    public Timer timer;
    public PromotionCountdownTask countdownTask;
    /**
     * Main-looper handler that both runs the tick body and receives what 1 messages carrying a row
     * index.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                // arg1 is the dataList index set in the countdown task.
                adapter.notifyItemChanged(msg.arg1);
            }
        }
    };
    //已选课程项
    public Map<String, CourseSelection> selectedItems;
    //当前课程类型项
    public ClassItemType classItemType;
}
