/*
 * Shows a paged list of course discussions or evaluations, with pull-to-refresh, load-more and a
 * dialog for posting a comment. Settings arrive through the arguments and through setData
 * FragParamData keys; a CurriculumInfosBean rebuilds the header rows and requests page 1. getData
 * asks the presenter for the current page using selectType, courseId and subType, and results land
 * in showDiscussList. showDiscussList appends the entries, moves to the next page only after a
 * full page of 10, and adds an empty-state or no-more row. Tapping like sends the current state
 * and row index to the presenter, and setProgress flips that row's like state locally.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.di.component.DaggerDiscussComponent;
import app.contract.CourseView;
import app.contract.CourseViewUtils;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.EvalAverageVoBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.ColumnSuggestPresenter;
import app.collect.holder.ItemType;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussCommentTitleType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ColumnDiscussType;
import app.util.AdapterFactory;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.liteav.demo.play.SuperPlayerModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.utils.ArmsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/*
 *课程讨论区
 */
public class DiscussListFragment extends BaseFragment<ColumnSuggestPresenter> implements CourseView, ItemListView, View.OnClickListener {
    /**
     * Both views are assigned by DiscussListFragment_ViewBinding; initData uses refreshLayout
     * without a null check.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Holds header rows (rating summary or an empty String title), DiscussBean entries and at most
     * one trailing empty-state or no-more row.
     */
    public List items = new ArrayList();
    public MultiTypeAdapter adapter;
    public CurriculumInfosBean curriculumInfo;
    /**
     * Rating summary taken from curriculumInfo by buildHeaderItems and shown as the first row.
     */
    public EvalAverageVoBean evalAverage;
    /**
     * Set only through the "key_string" setData key; getData passes it along, and sendDiscuss is
     * skipped while it is null.
     */
    public String courseId;
    /**
     * Created once on first use and reused for later dialogs.
     */
    public DiscussMessageFragment messageFragment;
    /**
     * 1-based page number; reloadFirstPage resets it, and showDiscussList increments it only after
     * a full page.
     */
    public int page = 1;
    /**
     * 0 or 1 shows the rating header, and 2 shows a comment title row; it is also sent to the
     * presenter as the list filter.
     */
    public int selectType = 0;
    public int subType = 0;
    /**
     * One instance of each marker is reused, so the no-more row added on one page is the same
     * object removed before the next page is appended.
     */
    public NoMoreBean noMoreItem = new NoMoreBean();
    public EmptyDataBean emptyItem = new EmptyDataBean();


    /**
     * Uses select type 0, the rating-header mode.
     */
    public static DiscussListFragment newInstance(String id) {
        return newInstanceWithType(id, 0);
    }

    public static DiscussListFragment newInstanceWithType(String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("selectType", type);

        DiscussListFragment frag = new DiscussListFragment();
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDiscussComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        if (data == null || !isAdded()) {
            return;
        }

        // The value is cast according to its key, so a key paired with data of another type throws
        // ClassCastException.
        if (data instanceof FragParamData) {
            FragParamData model = (FragParamData) data;
            if ("key_integer".equals(model.getKey())) {
                selectType = (Integer) model.getData();
            }

            if ("key_integer_1".equals(model.getKey())) {
                subType = (Integer) model.getData();
            }

            // Applied only once the view is bound; before that this key is ignored.
            if ("key_boolean".equals(model.getKey()) && refreshLayout != null) {
                refreshLayout.setEnableRefresh(((Boolean) model.getData()));
            }

            if ("key_string".equals(model.getKey())) {
                courseId = (String) model.getData();
            }

        } else if (data instanceof CurriculumInfosBean) {
            this.curriculumInfo = (CurriculumInfosBean) data;

            // Rebuilds the header rows, creates the adapter if initData has not run yet, shows the
            // header, and then requests page 1.
            buildHeaderItems();

            if (adapter == null) {
                initAdapter();
            }

            adapter.refreshData(items);

            reloadFirstPage();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(getArguments() != null){
            String id = getArguments().getString("id");
            // The default of 2 applies only when the key is absent; both factory methods always
            // write it.
            selectType = getArguments().getInt("selectType", 2);
        }

        // Load-more stays off until showDiscussList gets a full page.
        refreshLayout.setEnableLoadMore(false);

        // Asks the parent not to intercept touches, so the refresh layout receives drag gestures.
        refreshLayout.getParent().requestDisallowInterceptTouchEvent(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadFirstPage();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        initAdapter();
    }

    public final void initAdapter() {
        Map<Class, ItemType> maps = new HashMap<>();
        maps.put(EvalAverageVoBean.class, new ColumnDiscussHeaderType(mContext));
        // The empty String added for selectType 2 matches String.class and is drawn as the comment
        // title row.
        maps.put(String.class, new ColumnDiscussCommentTitleType());
        // This fragment is passed as the listener, so like taps reach onItemClick.
        maps.put(DiscussBean.class, new ColumnDiscussType(mContext, this));
        adapter = AdapterFactory.createAdapter(recyclerView, items, maps, new LinearLayoutManager(mContext));
    }

    /**
     * Resets items to header rows only; for example, selectType 1 with a rating gives [rating], 2
     * gives [""], and any other value gives an empty list. curriculumInfo must be set when
     * selectType is 0 or 1.
     */
    public final void buildHeaderItems() {
        if (items == null) {
            items = new ArrayList();
        }

        items.clear();

        if (selectType == 0 || selectType == 1) {
            if (curriculumInfo.getEvalAverageVo() != null) {
                evalAverage = curriculumInfo.getEvalAverageVo();
                items.add(evalAverage);
            }
        }

        if (selectType == 2) {
            items.add("");
        }
    }

    public void reloadFirstPage() {
        page = 1;
        getData();
    }

    public void showEvaluateDialog() {
        if (messageFragment == null) {
            // The callback posts the typed text only when the presenter, curriculumInfo and
            // courseId are all set; otherwise the text is dropped.
            messageFragment = new DiscussMessageFragment(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String s) {
                    if (mPresenter != null && curriculumInfo != null && courseId != null) {
                        mPresenter.sendDiscuss(courseId, curriculumInfo.getCurriculumCode(), s);
                    }

                    return Unit.INSTANCE;
                }
            });
        }

        // The tag lookup stops a second copy from being shown while one is already attached.
        if (messageFragment != null && !messageFragment.isAdded() && getChildFragmentManager().findFragmentByTag("dialog_evaluate") == null) {
            messageFragment.show(getChildFragmentManager(), "dialog_evaluate");
        }
    }

    @Override
    public void setProgress(int index) {
        // Flips the like state of the row at this adapter index, which must hold a DiscussBean;
        // for example, unliked with 5 likes becomes liked with 6, and the row is redrawn.
        if (adapter == null) return;

        DiscussBean discussBean = (DiscussBean) adapter.getItem(index);

        if (discussBean == null) return;

        boolean currentStatus = discussBean.isCurrentUserLikeStatus();
        discussBean.setCurrentUserLikeStatus(!currentStatus);

        if (discussBean.isCurrentUserLikeStatus()) {
            discussBean.setLikeNum(discussBean.getLikeNum() + 1);
        } else {
            discussBean.setLikeNum(discussBean.getLikeNum() - 1);
        }

        adapter.notifyItemChanged(index);

        if (discussBean.isCurrentUserLikeStatus()) {
            showMessage(getString(R.string.activity_item_click_like));
        } else {
            //取消点赞
            showMessage(getString(R.string.activity_item_click_like_cancel));
        }
    }

    public final void getData() {
        // Does nothing silently until the course info with a code and the presenter are available.
        if (curriculumInfo == null || curriculumInfo.getCurriculumCode() == null || mPresenter == null)
            return;

        mPresenter.getDiscussList(curriculumInfo.getCurriculumCode(), page, selectType, courseId, subType);
    }

    @Override
    public void showDiscussList(List<DiscussBean> discussBeans) {
        // On page 1 the old entries are dropped by rebuilding the header and the list scrolls to
        // the top. The no-more marker is removed so it stays last after new entries are appended.
        if (!isAdded()) return;

        if (items == null) {
            items = new ArrayList();
        }

        if (page == 1) {
            buildHeaderItems();
            recyclerView.scrollToPosition(0);
        }

        if (items.contains(noMoreItem)) {
            items.remove(noMoreItem);
        }

        if (discussBeans != null && discussBeans.size() > 0) {
            items.addAll(discussBeans);
            // 10 or more entries count as a full page: for example, 10 on page 1 moves to page 2
            // with load-more on, and 4 on page 2 turns load-more off and adds the no-more row. An
            // empty response after page 1 adds nothing and leaves load-more as it was.
            if (discussBeans.size() >= 10) {
                page++;
                setRefreshEnabled(true);
            } else {
                setRefreshEnabled(false);
                addNoMoreItem();
            }
        } else {
            if (page == 1) {
                setRefreshEnabled(false);
                addEmptyItem();
            }
        }

        // Needs the adapter, which initData or setData creates first.
        adapter.refreshData(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases the list and marker references; later calls that touch items recreate the list
        // where they check for null.
        if (items != null) {
            items.clear();
            items = null;
        }

        adapter = null;
        emptyItem = null;
        noMoreItem = null;

    }

    @Override
    public void onItemClick(Object data, int position, int index) {
        if (data instanceof DiscussBean && mPresenter != null) {
            DiscussBean discussBean = (DiscussBean) data;
            // A dataType of 1 sends an evaluation like, and anything else sends a discussion like.
            // The current state goes as 1 or 0, with the row index passed along for the update.
            if (discussBean.getDataType() == 1) {
                mPresenter.toggleEvaluateLike(discussBean.getId(), discussBean.isCurrentUserLikeStatus() ? 1 : 0, index);
            } else {
                mPresenter.toggleDiscussLike(discussBean.getId(), discussBean.isCurrentUserLikeStatus() ? 1 : 0, index);
            }
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_discuss_list, container, false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getContext(), message);
    }

    @Override
    public void showLoading() {
        // onLoadComplete stops this loading dialog.
        MyDialog.showLoading(requireContext(), "");
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean data) {
        CourseViewUtils.showCurriculum(this, data);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        CourseViewUtils.showVideoSign(this, videoPSignBean);
    }

    @Override
    public void playVideo(SuperPlayerModel videoModel) {
        CourseViewUtils.playVideo(this, videoModel);
    }

    @Override
    public void refreshView() {
        CourseViewUtils.refreshView(this);
    }

    @Override
    public void showEmpty() {
        CourseViewUtils.showEmpty(this);
    }

    @Override
    public void showLoadingDialog() {
        CourseViewUtils.showError(this);
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void onLoadComplete() {
        // Ends both refresh and load-more animations, whichever one started the request.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
        }

        MyDialog.stopLoading();

    }

    /**
     * Closes the comment dialog even after state is saved, then reloads from page 1.
     */
    @Override
    public void finishPlay() {
        if (messageFragment != null && messageFragment.isAdded()) {
            messageFragment.dismissAllowingStateLoss();
        }
        reloadFirstPage();
    }

    @Override
    public void onViewClick(View view, Object data, int position) {
        ItemListViewHelper.onViewClick(this, view, data, position);
    }

    @Override
    public void onViewClick(View view, Object data, int position, int index) {
        ItemListViewHelper.onViewClick(this, view, data, position, index);
    }

    @Override
    public void onItemSelected(int position) {
        ItemListViewHelper.onItemSelected(this, position);
    }

    @Override
    public void onActionClick() {
        ItemListViewHelper.onActionClick(this);
    }

    @Override
    public void onItemChanged(int position) {
        ItemListViewHelper.onItemChanged(this, position);
    }

    @Override
    public void onBack() {
        ItemListViewHelper.onBack(this);
    }

    @Override
    public void onItemClick(int position) {
        ItemListViewHelper.onItemClick(this, position);
    }

    @Override
    public void onItemClick(Object data, int position, int index, Boolean flag) {
        ItemListViewHelper.onItemClick(this, data, position, index, flag);
    }

    /**
     * The empty-state text depends on whether getIsSign() is 1.
     */
    public final void addEmptyItem() {
        if (emptyItem == null) emptyItem = new EmptyDataBean();
        emptyItem.imgResource = R.drawable.icon_empty3;

        if (curriculumInfo != null && curriculumInfo.getIsSign() == 1) {
            emptyItem.content = getString(R.string.hint_no_comments_sign);
        } else {
            emptyItem.content = getString(R.string.hint_no_comments);
        }

        items.add(emptyItem);
    }

    public final void addNoMoreItem() {
        if (noMoreItem == null) noMoreItem = new NoMoreBean();
        items.add(noMoreItem);
    }

    /**
     * Switches only load-more; pull-to-refresh is set through the "key_boolean" setData key.
     */
    public final void setRefreshEnabled(boolean b) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(b);
        }
    }
}
