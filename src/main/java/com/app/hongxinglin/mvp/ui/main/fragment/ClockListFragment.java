/*
 * Lists the clock-in activities of one course code, paged with pull-to-refresh and load-more, and
 * also acts as the ClockExamView for the injected StudyCorePresenter. initData reads currCode and
 * wires the listeners, then autoRefresh starts the first page. Each refresh or load-more adjusts
 * page and calls getData, and showMedicalList merges results into list and redraws. hideLoading
 * stops both spinners, and the remaining view callbacks hand their data to static helpers.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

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
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockListBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockListItemType;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.util.AdapterFactory;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.utils.ArmsUtils;

public class ClockListFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {
  @BindView(R.id.recyclerView)
  public RecyclerView recyclerView;
  @BindView(R.id.lin_empty)
  public LinearLayout linEmpty;
  @BindView(R.id.swipeRefreshLayout)
  public SmartRefreshLayout swipeRefreshLayout;
  /**
   * Backing list for the adapter, which can also hold NoMoreBean or EmptyDataBean markers.
   * onDestroy sets it to null.
   */
  public List list = new ArrayList();
  public MultiTypeAdapter adapter;
  public HashMap itemTypes;
  /**
   * Page cursor shared by the listeners and showMedicalList: 1 after a refresh, incremented before
   * each load-more request.
   */
  public int page = 1;
  /**
   * Course code from the fragment arguments, sent with every page request.
   */
  public String currCode;

  public static ClockListFragment newInstance(String currCode) {
    ClockListFragment fragment = new ClockListFragment();
    Bundle bundle = new Bundle();
    bundle.putString("currCode", currCode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showMedicalList(List data) {
    // onDestroy nulls list, so a result arriving afterwards is given a fresh list.
    if(list == null) list = new ArrayList<>();
    if(page == 1) {
      list.clear();
      list.addAll(data);
    }else {
      if(data != null && data.size() > 0){
        list.addAll(data);
      }else {
        NoMoreBean noMoreBean = new NoMoreBean();
        list.add(noMoreBean);
        swipeRefreshLayout.setEnableLoadMore(false);
      }
    }
    if (list.size() == 0) {
      swipeRefreshLayout.setEnableLoadMore(false);
      EmptyDataBean bean = new EmptyDataBean();
      bean.content = "暂无打卡活动";
      bean.imgResource = R.mipmap.icon_empty_data;
      list.add(bean);
    }
    adapter.refreshData(list);
  }

  /**
   * Asks the presenter for the page held in page, for the course code read in initData.
   */
  public final void getData() {
    mPresenter.loadClockListByCurr(currCode, page);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_common_list, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // currCode stays null when no arguments were set, and is passed on to the presenter as it
      // is.
      currCode = bundle.getString("currCode");
    }
    initListeners();
    // autoRefresh fires the refresh listener registered just above, so the first request takes the
    // same page-1 path as a pull.
    swipeRefreshLayout.autoRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if(list != null){
      list.clear();
      list = null;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void hideLoading() {
    // swipeRefreshLayout can be null once the views are unbound. Finishing both refresh and
    // load-more covers whichever request was running.
    if(swipeRefreshLayout == null) return;
    swipeRefreshLayout.finishRefresh();
    swipeRefreshLayout.finishLoadMore();
  }

  @Override
  public void showMessage(@NonNull String message) {
    ArmsUtils.makeText(mContext, message);
  }

  public final void initListeners() {
    // Refresh restarts at page 1 and re-enables load-more, which a NoMoreBean or empty page may
    // have switched off. Load-more increments first, so after a refresh it asks for page 2.
    swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        swipeRefreshLayout.setEnableLoadMore(true);
        page = 1;
        getData();
      }
    });
    swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        getData();
      }
    });

    itemTypes = new HashMap();
    // Spacings of 8, 10, 8 and 10 dp are converted to pixels for the current screen before they
    // are passed to the item decoration.
    recyclerView.addItemDecoration(new MyItemDecortion(AdapterFactory.dpToPx(getActivity(), 8.0F), AdapterFactory.dpToPx(getActivity(), 10.0F), AdapterFactory.dpToPx(getActivity(), 8.0F), AdapterFactory.dpToPx(getActivity(), 10.0F)));
    // Only ClockListBean.DataBean items have a registered view type here.
    itemTypes.put(ClockListBean.DataBean.class, new ClockListItemType(mContext));
    adapter = AdapterFactory.createAdapter(recyclerView,
      list, itemTypes, new LinearLayoutManager(mContext));
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // Builds the study component from the app component, with this fragment as the view, and
    // injects it. getData relies on the mPresenter this provides.
    StudyComponent.Builder builder = DaggerStudyComponent.builder();
    builder.appComponent(appComponent);
    builder.view(this);
    builder.build().inject(this);
  }

  /**
   * From here on, each ClockExamView callback except showLoading and onError forwards to a static
   * ClockExamViewUtils helper, with this fragment as the first argument.
   */
  @Override
  public void showPoints(int from, Long points) {
    ClockExamViewUtils.showPoints(this, from, points);
  }

  @Override
  public void showLoadingMenu(LoadingMenu menu) {
    ClockExamViewUtils.showMenu(this, menu);
  }

  @Override
  public void showClockData(ClockDataListBean clockData) {
    ClockExamViewUtils.showClockData(this, clockData);
  }

  @Override
  public void showClockDetail(ClockDetailBean clockDetailBean) {
    ClockExamViewUtils.showClockDetail(this, clockDetailBean);
  }

  @Override
  public void showClockNotice(ClockNoticeBean clockNoticeBean) {
    ClockExamViewUtils.showClockNotice(this, clockNoticeBean);
  }

  @Override
  public void showClockRank(ClockRankBean clockRankBean) {
    ClockExamViewUtils.showClockRank(this, clockRankBean);
  }

  @Override
  public void showThemeDetail(ClockThemeDetailBean bean) {
    ClockExamViewUtils.showThemeDetail(this, bean);
  }

  @Override
  public void showUserComment(ClockUserCommentBean clockUserCommentBean) {
    ClockExamViewUtils.showUserComment(this, clockUserCommentBean);
  }

  @Override
  public void showCertificate(ExamCertificateBean bean) {
    ClockExamViewUtils.showCertificate(this, bean);
  }

  @Override
  public void showExamIntroduce(ExamIntroduceBean bean) {
    ClockExamViewUtils.showExamIntroduce(this, bean);
  }

  @Override
  public void showMedicalDetail(MedicalDetailBean detailBean) {
    ClockExamViewUtils.showMedicalDetail(this, detailBean);
  }

  @Override
  public void showStudyTime(StudyTimeBean bean) {
    ClockExamViewUtils.showStudyTime(this, bean);
  }

  @Override
  public void showVideoSign(VideoPSignBean videoSignBean) {
    ClockExamViewUtils.showVideoSign(this, videoSignBean);
  }

  @Override
  public void showObject(Object object) {
    ClockExamViewUtils.showObject(this, object);
  }

  @Override
  public void showText(String text) {
    ClockExamViewUtils.showText(this, text);
  }

  @Override
  public void showEmpty() {
    ClockExamViewUtils.showEmpty(this);
  }

  @Override
  public void showStatus(int status) {
    ClockExamViewUtils.showStatus(this, status);
  }

  @Override
  public void showExamDetail(ExamIntroduceBean data) {
    ClockExamViewUtils.showExamDetail(this, data);
  }

  @Override
  public void showMedicalCard(MedicalCardBean data) {
    ClockExamViewUtils.showMedicalCard(this, data);
  }

  @Override
  public void showPage(PageBean<ClassRecorderBean> page) {
    ClockExamViewUtils.showPage(this, page);
  }

  @Override
  public void showResult(Object result) {
    ClockExamViewUtils.showResult(this, result);
  }

  @Override
  public void showPatients(List<MedicalPatientBean> ret) {
    ClockExamViewUtils.showMedicalItems(this, ret);
  }

  @Override
  public void showError() {
    ClockExamViewUtils.showError(this);
  }

  @Override
  public void setProgress(int index) {
    ClockExamViewUtils.setProgress(this, index);
  }

  @Override
  public void showCalendar(List<ClockCalendarBean> list) {
    ClockExamViewUtils.showCalendar(this, list);
  }

  @Override
  public void showMedicalClasses(List<MedicalClassBean> data) {
    ClockExamViewUtils.showMedicalClasses(this, data);
  }

  @Override
  public void showMedicalHonors(List<MedicalHonorBean> data) {
    ClockExamViewUtils.showMedicalWays(this, data);
  }

  @Override
  public void showUploadedImages(List<UploadImageBean> list) {
    ClockExamViewUtils.showUploadedImages(this, list);
  }

  @Override
  public void showMedicalWays(List<MedicalWayBean> data) {
    ClockExamViewUtils.showStudyRunks(this, data);
  }

  @Override
  public void showMedicalItems(List<MedicalListBean> data) {
    ClockExamViewUtils.showClockThemes(this, data);
  }

  /**
   * Shows nothing itself. The refresh layout's own indicator serves as loading feedback, and
   * hideLoading ends it.
   */
  @Override
  public void showLoading() {
    
  }

  @Override
  public void refresh() {
    ClockExamViewUtils.showError(this);
  }

  @Override
  public void showMyList(List list) {
    ClockExamViewUtils.showMyList(this, list);
  }

  @Override
  public void showExamDetails(List<ExamDetailBean> details) {
    ClockExamViewUtils.showCalendar(this, details);
  }

  @Override
  public void showClockDataList(List<ClockDataListBean> clockDatas) {
    ClockExamViewUtils.showClockDataList(this, clockDatas);
  }

  @Override
  public void onError(Throwable throwable) {
    LoadingViewHelper.showError(this, throwable);
  }

  @Override
  public void showStudyRunks(List<StudyRunkBean> data) {
    ClockExamViewUtils.showClockDataList(this, data);
  }

  @Override
  public void showClockThemes(List<ClockThemeBean> data) {
    ClockExamViewUtils.showMedicalList(this, data);
  }

  @Override
  public void onSubmitted() {
    ClockExamViewUtils.onSubmitted(this);
  }

  @Override
  public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
    ClockExamViewUtils.showMedicalHonors(this, list);
  }
}
