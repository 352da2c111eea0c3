/*
 * Shows every review of one course as a pull-to-refresh, paged list headed by the course's
 * average-evaluation summary. initData reads the course from the intent. setupList wires the row
 * types, the refresh and load-more listeners and the adapter, and getData then asks the presenter
 * for the first page. Replies arrive in showDiscussList, which rebuilds or extends the shared
 * discussList and passes it to the adapter. pageIndex and loadingMore are shared by the listeners,
 * showDiscussList and onError, so a failed load-more can step the page back.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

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
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerDiscussComponent;
import app.di.component.DiscussComponent;
import app.contract.CourseView;
import app.contract.CourseViewUtils;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AllDiscussActivity extends BaseActivity<ColumnSuggestPresenter>
        implements CourseView {

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;

    /**
     * Course read from the intent extra "detail"; its code keys every request, and its evaluation
     * summary becomes the first row of page 1.
     */
    public CurriculumInfosBean curriculumInfo;

    /**
     * Untyped because it mixes one summary header, DiscussBean rows, and EmptyDataBean or
     * NoMoreBean marker rows.
     */
    public List discussList = new ArrayList<>();

    public MultiTypeAdapter adapter;

    /**
     * Page number sent with each request, starting at 1; refresh resets it, load-more raises it,
     * and onError lowers it again when that load fails.
     */
    public int pageIndex = 1;

    /**
     * True while a load-more request is waiting for its reply.
     */
    private boolean loadingMore = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_information_free;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       setTitle("全部评价");
        curriculumInfo = (CurriculumInfosBean) getIntent().getSerializableExtra("detail");
        // Without a course there is no code to query, so setup stops here and no adapter,
        // listeners or request are created.
        if (curriculumInfo == null) {
            return;
        }
        setupList();
        getData();
    }

    @Override
    public void showLoading() {
        CourseView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void onError(Throwable t) {
        // Only a failed load-more rolls the page back, so the next pull asks for the same page
        // again; e.g. page 3 fails, pageIndex returns to 2, and the next load-more requests 3. A
        // failed first page keeps pageIndex at 1.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void getData() {
        // Requests page pageIndex of this course's reviews; the other arguments are fixed for this
        // screen.
        mPresenter.getDiscussList(curriculumInfo.getCurriculumCode(), pageIndex, 0, null, 1);
    }

    public final void setupList() {
        // Maps each row bean class to the item type that draws it: the evaluation summary as the
        // header and each DiscussBean as a review row.
        Map<Class, ItemType> typeMap = new HashMap<>();
        ColumnDiscussHeaderType headerType = new ColumnDiscussHeaderType(this);
        typeMap.put(EvalAverageVoBean.class, headerType);
        ColumnDiscussType type = new ColumnDiscussType(this);
        typeMap.put(DiscussBean.class, type);

        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, drops any pending load-more flag and re-enables
                // load-more, which showDiscussList turns off once a later page comes back empty.
                pageIndex = 1;
                loadingMore = false;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request so getData sends the next page; loadingMore lets
                // onError undo this step.
                pageIndex++;
                loadingMore = true;
                getData();
            }
        });
        // The adapter is built over discussList, and showDiscussList passes that same list to
        // refreshData after each change.
        adapter = AdapterFactory.createAdapter(recyclerView, discussList, typeMap, new LinearLayoutManager(this));
    }

    // The following delegate to the shared behaviour of the course view contract
    @Override
    public void showCurriculum(final CurriculumInfosBean bean) {
        CourseViewUtils.showCurriculum(this, bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
    }

    @Override
    public void playVideo(SuperPlayerModel model) {
        CourseViewUtils.playVideo(this, model);
    }

    @Override
    public void hideLoadingDialog() {
        CourseViewUtils.hideLoadingDialog(this);
    }

    @Override
    public void showLoadingDialog() {
        CourseViewUtils.showLoadingDialog(this);
    }

    @Override
    public void updateProgress(int current) {
        CourseViewUtils.setProgress(this, current);
    }

    @Override
    public void finishPlay() {
        CourseViewUtils.finishPlay(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showEmpty() {
        CourseViewUtils.showEmpty(this);
    }

    @Override
    public void onLoadComplete() {
        // Ends both spinners, whichever gesture started the request.
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DiscussComponent.Builder builder = DaggerDiscussComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showDiscussList(List<DiscussBean> discusses) {
        // A reply ends any pending load-more, so a later error no longer rolls the page back.
        loadingMore = false;
        // Page 1 rebuilds the list: the summary row, filled with the course cover and name, always
        // comes first, followed by the reviews or by one empty-state row when none came back.
        if (pageIndex == 1) {
            discussList.clear();
            curriculumInfo.getEvalAverageVo().setImg(curriculumInfo.getCurriculumCover());
            curriculumInfo.getEvalAverageVo().setName(curriculumInfo.getCurriculumName());
            discussList.add(curriculumInfo.getEvalAverageVo());
            if (discusses == null || discusses.size() <= 0) {
                EmptyDataBean emptyDataBean = new EmptyDataBean();
                emptyDataBean.imgResource = R.mipmap.empty_data1;
                emptyDataBean.content = "暂无评论,快去评论吧";
                discussList.add(emptyDataBean);
            } else {
                discussList.addAll(discusses);
            }
        } else {
            // On later pages an empty reply appends an end marker and disables load-more until the
            // next refresh; e.g. if page 4 returns nothing, pageIndex stays 4 and the marker is
            // shown.
            if (discusses == null || discusses.size() <= 0) {
                NoMoreBean noMoreBean = new NoMoreBean();
                discussList.add(noMoreBean);
                swipeRefreshLayout.setEnableLoadMore(false);
            } else {
                discussList.addAll(discusses);
            }
        }
        adapter.refreshData(discussList);
    }
}
