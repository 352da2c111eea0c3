/*
 * Shows one check-in record with its comment list below it, and lets the user like, edit, delete,
 * play a video from, and comment on that record. The record and the comments share one mixed list,
 * items: index 0 holds the record, index 1 holds the comment header, and comment entries follow.
 * Loading runs as a chain: getData asks the presenter for the record, showClockData stores it and
 * requests comment page pageIndex, and showUserComment merges that page in. Load-more, refresh and
 * the refresh event all re-enter this chain after resetting or advancing pageIndex.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import butterknife.OnClick;

import com.app.hongxinglin.R;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDataItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDetailDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDiscussItemType;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.KeyboardHelper;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import com.jess.arms.utils.ArmsUtils;

/**
 * Acts as the view for StudyCorePresenter, which answers each request through the show methods,
 * refresh and removeItem.
 */
public class ClockDetailActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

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

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;

    /**
     * Comment page to request. Reset to 1 for a reload and set to the page after the last one
     * shown for each load-more.
     */
    public int pageIndex = 1;
    /**
     * Last comment page that was shown; 0 before the first response.
     */
    private int loadedPage;

    /**
     * Built in setupRecyclerView over items; every later change to items reaches the screen only
     * through refreshData.
     */
    public MultiTypeAdapter adapter;

    @BindView(R.id.txt_please)
    public TextView txtPlease;//请输入评论

    @BindView(R.id.edit_discuss)
    public EditText editDiscuss;//输入评论

    @BindView(R.id.txt_to_discuss)
    public TextView txtToDiscuss;

    /**
     * Kept raw because it mixes ClockDataListBean, ClockUserCommentBean and
     * ClockUserCommentBean.DataBean; showUserComment may replace it with a subList view of itself.
     */
    public List items = new ArrayList<>();

    /**
     * Set by showLoading so that repeat calls while it is true do not open another loading dialog.
     */
    public boolean loading;

    /**
     * Taken from the intent, or built from the activiteId and currCode extras when the intent
     * carries none.
     */
    public ClockDetailBean clockDetail;

    /**
     * From the "id" extra, 0 when missing; the record, comment-page and post-comment requests are
     * all keyed by it.
     */
    public int clockId;


    @Override
    public void removeItem(int id) {
        finish();//返回上一级
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock;
    }

    // 刷新页面
    public final void getData() {
        //打卡明细列表
        mPresenter.loadClockDataList(clockId);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("打卡详情");
        linEmpty.setVisibility(View.GONE);
        clockDetail = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        clockId = getIntent().getIntExtra("id", 0);

        int activityId = getIntent().getIntExtra("activiteId", 0);
        String currCode = getIntent().getStringExtra("currCode");
        if (clockDetail == null) {
            clockDetail = new ClockDetailBean();
            clockDetail.setId(activityId);
            clockDetail.setCurriculumCode(currCode);
        }

        // Tracks keyboard visibility for refresh; when the keyboard closes, the input box is
        // swapped back for the placeholder, which then shows the typed text so the draft stays
        // visible.
        new KeyboardHelper(this).setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean visible, int height) {
                if (visible) {//键盘显示
                    keyboardShown = true;
                } else {
                    keyboardShown = false;
                    txtPlease.setVisibility(View.VISIBLE);
                    txtPlease.setText(editDiscuss.getText().toString());
                    editDiscuss.setVisibility(View.GONE);
                }
            }
        });

        // The adapter is created before the first request so that showUserComment has one to
        // refresh.
        setupRecyclerView();
        getData();
    }

    /**
     * Requests comment page pageIndex; the answer arrives in showUserComment.
     */
    public final void loadDiscussPage() {
        mPresenter.loadClockComment(clockId, pageIndex);
    }

    @Override
    public void refresh() {
        // toggleSoftInput flips the keyboard state, so it is called only while the keyboard is
        // known to be open; otherwise it would pop the keyboard up.
        if (keyboardShown) toggleKeyboard();
        txtPlease.setText("请输入评论");
        editDiscuss.setText("");
        pageIndex = 1;//重新载入
        loadDiscussPage();
    }

    @OnClick({R.id.txt_please, R.id.txt_to_discuss})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_please:
                // Swaps the placeholder for the real input, focuses it and opens the keyboard; the
                // keyboard listener swaps them back when it closes.
                txtPlease.setVisibility(View.GONE);
                editDiscuss.setVisibility(View.VISIBLE);
                editDiscuss.setFocusable(true);
                editDiscuss.setFocusableInTouchMode(true);
                editDiscuss.requestFocus();
                toggleKeyboard();
                break;
            case R.id.txt_to_discuss:
                // Sends the input text as it is, empty included; the box is cleared in refresh,
                // not here.
                mPresenter.postClockComment(clockId, editDiscuss.getText().toString());//发表评论
                break;
            default:
                break;
        }
    }

    /**
     * @Description: 刷新页面
     */
    @Subscriber(tag = "key_refresh_clock")
    public void onClockPubSuccess(Integer success) {
        // Reloads the record first; showClockData then fetches comment page 1.
        pageIndex = 1;//重新载入
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        // Also ends the load-more footer animation so the list can be pulled again.
        swipeRefreshLayout.finishLoadMore();//收起刷新
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter into this activity.
        StudyComponent.Builder builder = DaggerStudyComponent.builder(); //如找不到该类,请编译一下项目
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    /**
     * @Description: 加载动画
     */
    @Override
    public void showLoading() {
        if (!loading) {
            loading = true;
            MyDialog.showLoading(this);//加载动画
        }
    }

    @Override
    public void showMessage(@NonNull String msg) {
        ArmsUtils.makeText(this, msg);
    }

    /**
     * @Description: 设置RecyclerView
     */
    public final void setupRecyclerView() {

        // Pull-to-refresh is off; only load-more at the bottom of the list is enabled.
        swipeRefreshLayout.setEnableRefresh(false);
        // Load-more sets the page after the last one shown before requesting it, so a failed page is
        // requested again. Page 1 becomes 2 on the first pull.
        swipeRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            pageIndex = loadedPage + 1;
            loadDiscussPage();//加载评论列表
        });

        //初始化Item控件类型
        Map<Class, ItemType> itemTypes = new HashMap<>();
        // Record row: its four callbacks handle the popup menu, opening the theme, playing a video
        // and liking.
        itemTypes.put(ClockDataListBean.class, new ClockDataItemType(this, new ItemListView() {
            @Override
            public void bindItem(View view, Object objs, int position) {
                // The menu's delete asks the presenter to remove the record by id, punch time and
                // row position; its edit opens ToClockActivity with the record.
                MyPopuWindow.getInstance().showSelectClock(ClockDetailActivity.this, null, new ConfirmDialogView() {
                    @Override
                    public void bindView(View view) {
                        int viewId = view.getId();
                        switch (viewId) {
                            case R.id.tv_delete://删除本条打卡
                                mPresenter.deleteClock(((ClockDataListBean) objs).getId(), ((ClockDataListBean) objs).getPunchTime(), position);
                                break;
                            case R.id.tv_edit://跳转打卡到页面
                                Intent toClocr = new Intent(ClockDetailActivity.this, ToClockActivity.class);
                                toClocr.putExtra("id", ((ClockDataListBean) objs).getId());
                                toClocr.putExtra("clockDataListBean", ((ClockDataListBean) objs));
                                startActivity(toClocr);
                                break;
                            default:
                                break;
                        }

                    }
                });
            }

            @Override
            public void onItemClick(int position) {
                //打开打卡主题
                ClockDataListBean clockDataListBean = (ClockDataListBean) items.get(position);
                // Opens the theme screen with the activity id, theme id and currCode of the record
                // at position.
                Intent toTheme = new Intent(ClockDetailActivity.this, ClockThemeActivity.class);
                toTheme.putExtra("activiteId", clockDataListBean.getActivityId());
                toTheme.putExtra("id", clockDataListBean.getThemeId());
                toTheme.putExtra("currCode", clockDataListBean.getCurriculumCode());
                startActivity(toTheme);
            }

            // obj is sent as a string to request a video signature; the reply goes to
            // showVideoSign, which starts the player.
            @Override
            public void bindItemAt(View view, Object obj, int position, int subPosition) {
                // 播放视频效果
                mPresenter.loadVideoSign(obj.toString());//点击事件
            }

            @Override
            public void onItemClick(Object o, int position, int subPosition, Boolean isClick) {
                // Stored for showObject, which updates the like state of the entry in items at
                // this index when the reply arrives.
                ClockDetailActivity.this.position = subPosition;
                ClockDataListBean clockDataListBean = (ClockDataListBean) o;
                //点击点赞
                mPresenter.giveUpClock(clockDataListBean.getId(), 0);//赞取消赞
            }
        }, -1));

        // Rows are matched by class, so the class of each object in items picks its layout: the
        // header type for the comment bean and the entry type for its DataBean.
        itemTypes.put(ClockUserCommentBean.class, new ClockDetailDiscussHeaderType(this, null));
        itemTypes.put(ClockUserCommentBean.DataBean.class, new ClockDiscussItemType(this));

        //创建适配器，将适配器设置到RecyclerView中
        adapter = AdapterFactory.createAdapter(recyclerView, items, itemTypes, new LinearLayoutManager(this));
    }

    /**
     * Index into items that showObject reads; each like click sets it from subPosition.
     */
    public int position;

    /**
     * True while the soft keyboard is open; kept up to date by the listener set in initData.
     */
    public boolean keyboardShown;

    @Override
    public void showVideoSign(VideoPSignBean result) {
        Intent videoSign = new Intent(getActivity(), SuperPlayerActivity.class);
        videoSign.putExtra("videoPSignBean", result);
        startActivity(videoSign);
    }

    /**
     * 加载打卡列表
     *
     * @param clockDataListBeanList
     */
    @Override
    public void showClockData(ClockDataListBean clockDataListBeanList) {
        if (items != null) {
            // Example: on first load items is empty, so the record is added at index 0; on a
            // reload the record at index 0 is replaced in place and the comments behind it stay.
            // If index 0 holds another type, the record is not stored.
            if (items.size() > 0 && items.get(0).getClass().isAssignableFrom(ClockDataListBean.class)) {
                items.set(0, clockDataListBeanList);
            } else if (items.size() == 0) {
                items.add(clockDataListBeanList);
            }
        }
        // Comments are fetched only after the record is stored, so the record stays at index 0
        // ahead of the header.
        loadDiscussPage();//加载评论列表
    }

    /**
     * 赞取消赞
     */
    @Override
    public void showObject(Object response) {
        //刷新打卡数据列表
        EventBus.getDefault().post(200);
        // The reply is parsed as an int: 1 means liked and adds one to the count, and 2 means
        // unliked and subtracts one. A non-numeric reply throws NumberFormatException, and any
        // other number changes nothing.
        if (Integer.parseInt(response.toString()) == 1) {//点赞
            ((ClockDataListBean) items.get(position)).setIsGive(1);
            ((ClockDataListBean) items.get(position)).setUserGiveNum(((ClockDataListBean) items.get(position)).getUserGiveNum() + 1);
            showMessage("点赞成功");
        } else if (Integer.parseInt(response.toString()) == 2) {//取消点赞
            ((ClockDataListBean) items.get(position)).setIsGive(0);
            ((ClockDataListBean) items.get(position)).setUserGiveNum(((ClockDataListBean) items.get(position)).getUserGiveNum() - 1);
            showMessage("取消点赞");
        }
        adapter.refreshData(items);
    }

    @Override
    public void showUserComment(ClockUserCommentBean userComment) {
        // Records the page just received; load-more requests the one after it.
        loadedPage = pageIndex;
        // Index 1 is the comment header, replaced on every later page and reload; if items is
        // still empty, the header lands at index 0.
        if (items.size() > 1) {
            items.set(1, userComment);
        } else {
            items.add(userComment);
        }

        if (userComment.getData() != null && userComment.getData().size() > 0) {
            if (pageIndex == 1) {//重新加载
                // Example: with the record, the header and 10 old comments, page 1 makes items a
                // view of the first two entries and adds the new page after them, so items then
                // holds the record, the header and only the new comments. An empty page 1 leaves
                // the earlier comments in place.
                items = items.subList(0, 2);
                items.addAll(userComment.getData());
            } else {//加载更多
                // Later pages are appended after the entries already shown.
                items.addAll(userComment.getData());
            }
        }

        adapter.refreshData(items);//刷新评论列表
    }

    @Override
    public Activity getActivity() {
        // Used by showVideoSign as the Intent context.
        return this;
    }

}
