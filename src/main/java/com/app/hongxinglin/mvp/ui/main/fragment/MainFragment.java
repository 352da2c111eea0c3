/*
 * Builds the home screen feed, a pull-to-refresh list whose rows come from several separately
 * loaded presenter responses: banner adverts, category and label recommendations, a course block,
 * recommended lives, the user's recent study and one inline advert. getData resets the five loaded
 * flags and the working list contentItems, then sends the first two requests. showAdverts, when
 * called, sends the remaining ones. Each show callback stores its piece in a field or in
 * contentItems and calls refresh, which waits until all five flags are set, orders the pieces and
 * copies them into adapterData for the adapter. Integer EventBus events can restart loading, and a
 * medical card response may open a one-off dialog.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LabelRecommentDataBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.RecommendClassifyBean;
import com.app.hongxinglin.mvp.model.entity.RecommonFaceBean;
import com.app.hongxinglin.mvp.model.entity.RecommonTeacherBean;
import com.app.hongxinglin.mvp.model.entity.SnapeClassBean;
import com.app.hongxinglin.mvp.model.entity.StudyRecordData;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AdverItemType;
import com.app.hongxinglin.mvp.ui.channeltype.BannerType;
import com.app.hongxinglin.mvp.ui.channeltype.ClassifyType;
import com.app.hongxinglin.mvp.ui.channeltype.LableIType;
import com.app.hongxinglin.mvp.ui.channeltype.RecommonFaceType;
import com.app.hongxinglin.mvp.ui.channeltype.RecommonLiveType;
import com.app.hongxinglin.mvp.ui.channeltype.RecommonTeacherType;
import com.app.hongxinglin.mvp.ui.channeltype.SnapeType;
import com.app.hongxinglin.mvp.ui.channeltype.StudyRecentlyType;
import com.app.hongxinglin.mvp.ui.main.activity.SearchActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.MainComponent;
import app.di.component.DaggerMainComponent;
import app.collect.holder.ItemType;
import app.contract.HomeView;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class MainFragment extends BaseFragment<MainPresenter> implements HomeView, LodingFrameLayout.OnLoadNetListener {

    @BindView(R.id.edit_search)
    public TextView editSearch;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loding_frame_view)
    public LodingFrameLayout lodingFrameLayout;
    @BindView(R.id.lin_main)
    public LinearLayout linMain;
    /**
     * Created in setupRecyclerView, which initData runs before any request goes out, so refresh
     * can always call it.
     */
    public MultiTypeAdapter adapter;


    /**
     * The list the adapter actually shows; refresh rebuilds it by clearing it and copying
     * contentItems, so it changes only when a full assembly runs.
     */
    public List adapterData = new ArrayList();

    /**
     * Course block from the latest assembly; getData resets it to null so the live placement step
     * in refresh can tell whether a course block exists.
     */
    public SnapeClassBean snapeClass;

    /**
     * The course list has no loaded flag, so refresh never waits for it, and a response arriving
     * after the other five still triggers a full reassembly that adds the course block. getData
     * does not clear this field or the three response fields below, so an assembly keeps using
     * earlier values until new responses replace them.
     */
    public List<CurriculumInfosBean> curriculumList;

    public LiveDataBean liveData;

    public UserNearCurrInfoBean studyInfo;

    public AdverResultBean advertResult;


    /**
     * showMainRecommend sets recommendLoaded, showLiveData sets liveLoaded, showAdverts sets
     * bannerLoaded, showAdverResult sets advertLoaded and showNearCurriculum sets studyLoaded;
     * getData clears all five together.
     */
    public boolean recommendLoaded, liveLoaded, bannerLoaded, advertLoaded, studyLoaded;

    /**
     * Working list: showAdverts keeps the banner at 0, showMainRecommend keeps the classify block
     * at 1 and appends label entries, and refresh reorders the rest in place before copying.
     */
    public List contentItems = new ArrayList();


    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_home, container, false);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lodingFrameLayout.setOnLoadNetListener(this);
        //设置订阅者,注册EventBus
        EventBus.getDefault().register(this);
        // Pulling down reruns the whole getData cycle; load more is switched off so only pull-down
        // refresh is used.
        swipeRefreshLayout.setOnRefreshListener((OnRefreshListener) refreshLayout -> getData());
        swipeRefreshLayout.setEnableLoadMore(false);
        //初始化recycleview
        setupRecyclerView();
        // The medical card and config requests do not touch the feed flags; the card response may
        // open the dialog in showMedicalCard.
        if (this.mPresenter != null) {
            this.mPresenter.loadMedicalCard();
            this.mPresenter.loadConfig();
        }
        // The overlay stays in its loading state until refresh reports STATUS_LOADED through
        // showLoadingMenu.
        lodingFrameLayout.show();
    }

    @OnClick({R.id.rl_search})
    public void onClick(View view) {
        // Taps that AdapterFactory.isFastClick judges too close to the previous one are dropped.
        if (AdapterFactory.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rl_search:
                ArmsUtils.startActivity(new Intent(this.mContext, SearchActivity.class));
                break;
        }
    }


    public final void setupRecyclerView() {
        // Pairs each item class that can appear in the list with the ItemType that draws it; the
        // keys must match the classes the callbacks and refresh put into contentItems.
        Map<Class, ItemType> map = new HashMap<>();
        map.put(UserNearCurrInfoBean.class, new StudyRecentlyType(this.mContext, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // studyClickListener is read at click time rather than captured here, so
                // setStudyClickListener also works after setup; with no listener set, the click
                // does nothing.
                if (studyClickListener != null)
                    studyClickListener.onClick(view);
            }
        },(url,vid,status)->{
            // The recent study row and the live row both pass (url, vid, status) straight to the
            // presenter's live status request.
            mPresenter.loadLiveInfoStatus(url,vid,status);
        }));
        map.put(BannerInfo.class, new BannerType(this.mContext));
        //分类推荐课程itemtype
        map.put(RecommendClassifyBean.class, new ClassifyType(this.mContext));
        map.put(SnapeClassBean.class, new SnapeType(this.mContext));

        map.put(LabelRecommentDataBean.class, new LableIType(this.mContext));
        map.put(RecommonFaceBean.class, new RecommonFaceType(this.mContext));
        map.put(RecommonTeacherBean.class, new RecommonTeacherType(this.mContext));

        map.put(LiveDataBean.class, new RecommonLiveType(this.mContext,(url,vid,status)->{
            mPresenter.loadLiveInfoStatus(url,vid,status);
        }));

        map.put(AdvertBean.class, new AdverItemType(this.mContext));
        //初始化适配器
        adapter = AdapterFactory.createAdapter(recyclerView, adapterData, map, new LinearLayoutManager(this.mContext));


    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the module argument and injects it,
        // which is what supplies mPresenter.
        MainComponent.Builder builder = DaggerMainComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectMainFragment(this);
    }

    /**
     * 接收事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int message) {
        // Only 100 and 10 reload the feed; other integers, such as the 4 that showEmpty posts, are
        // ignored here.
        if (message == 100 || message == 10)
            this.getData();
    }

    @Subscriber(tag = "record_study")
    public void onEvent(StudyRecordData data) {
        // A null record does nothing; otherwise the record is uploaded and 19 is posted under the
        // "refresh_study" tag for other subscribers.
        if (data != null) {
            mPresenter.uploadStudyRecord(data);
            EventBus.getDefault().post(19, "refresh_study");
        }
    }

    @Override
    public void showMessage(@NonNull String s) {
        ArmsUtils.showToast(this.mContext, s);
    }

    @Override
    public void showEmpty() {
        // Posts 4 to other integer subscribers and then starts a new load cycle.
        EventBus.getDefault().post((int) 4);
        getData();
    }

    @Override
    public void hideLoading() {
        // The loading dialog is stopped even when the view is gone; the refresh layout is finished
        // only if a refresh or load more is in progress.
        MyDialog.stopLoading();
        if (swipeRefreshLayout == null) {
            return;
        }
        if (swipeRefreshLayout.isRefreshing() ||
                swipeRefreshLayout.isLoading()) {
            swipeRefreshLayout.finishRefresh();
            swipeRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both lists are cleared and nulled, and the EventBus registration made in initData is
        // dropped so no more events reach this fragment.
        if (adapterData != null) {
            adapterData.clear();
            adapterData = null;
        }

        if (contentItems != null) {
            contentItems.clear();
            contentItems = null;
        }
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void getData() {
        // Pull-to-refresh stays off until refresh finishes an assembly and turns it back on, so
        // the user cannot start another pull during this cycle.
        if (swipeRefreshLayout != null)
            swipeRefreshLayout.setEnableRefresh(false);
        recommendLoaded = false;
        liveLoaded = false;
        bannerLoaded = false;
        advertLoaded = false;
        studyLoaded = false;
        snapeClass = null;
        // contentItems must start empty because the callbacks insert the banner at 0 and the
        // classify block at 1.
        contentItems.clear();
        if (this.mPresenter != null) {
            // Only these two requests start here; the others are sent from showAdverts, so they
            // follow the banner response.
            this.mPresenter.loadAdverts(0);
            this.mPresenter.loadRecommend();
        }
    }

    @Override
    public void onError(Throwable error) {
        // showLoading is empty; loading feedback comes from this overlay and from MyDialog.
        if (lodingFrameLayout != null)
            lodingFrameLayout.setError(error);
    }

    @Override
    public void showLoading() {
    }

    public View.OnClickListener studyClickListener;

    public void setStudyClickListener(View.OnClickListener listener) {
        studyClickListener = listener;
    }


    @Override
    public void showLoadingMenu(LoadingMenu status) {
        if (lodingFrameLayout != null)
            lodingFrameLayout.setmCurrentStatus(status);
    }

    @Override
    public void showAdverResult(AdverResultBean results) {
        // Holds the inline advert that refresh places at the sixth row; this is separate from the
        // banner list handled by showAdverts.
        advertResult = results;
        advertLoaded = true;
        refresh();
    }

    @Override
    public void showNearCurriculum(UserNearCurrInfoBean currItem) {
        studyLoaded = true;
        studyInfo = currItem;
        refresh();
    }

    @Override
    public void showMainRecommend(MainRecomendBean recommendBeans) {
        // The classify block belongs at index 1, after the banner. If the banner already sits
        // alone (size 1), the block is appended and lands at 1. If recommendations arrive first
        // (size 0), it goes to 0 and the banner later inserted at 0 pushes it to 1. An existing
        // block at 1 is replaced, or just removed when the new data is empty.
        if (contentItems.size() > 1) {
            if (contentItems.get(1) instanceof RecommendClassifyBean) {
                contentItems.remove(1);
                if (recommendBeans.getTypeRecommentData().size() > 0)
                    contentItems.add(1, new RecommendClassifyBean(recommendBeans.getTypeRecommentData()));
            } else {
                if (recommendBeans.getTypeRecommentData().size() > 0)
                    contentItems.add(1, new RecommendClassifyBean(recommendBeans.getTypeRecommentData()));
            }
        } else {
            if (recommendBeans.getTypeRecommentData().size() > 0)
                contentItems.add(new RecommendClassifyBean(recommendBeans.getTypeRecommentData()));
        }
        // Label entries are appended on every call; only getData() clears them. showType 1 is added
        // with a non-empty course list, showType 2 with a non-empty teacher list; other show types
        // are skipped.
        for (int i = 0; i < recommendBeans.getLabelRecommentData().size(); i++) {
            if (recommendBeans.getLabelRecommentData().get(i).getShowType() == 1) {
                // Source type 4 entries are wrapped one per RecommonFaceBean so RecommonFaceType
                // draws them; other show type 1 entries are added as they are.
                if (recommendBeans.getLabelRecommentData().get(i).getSourceType() == 4) {
                    if (recommendBeans.getLabelRecommentData().get(i).getCurriculumInfos() != null && recommendBeans.getLabelRecommentData().get(i).getCurriculumInfos().size() > 0) {
                        List list = new ArrayList();
                        list.add(recommendBeans.getLabelRecommentData().get(i));
                        RecommonFaceBean bean = new RecommonFaceBean(list);
                        contentItems.add(bean);
                    }
                } else {
                    if (recommendBeans.getLabelRecommentData().get(i).getCurriculumInfos() != null && recommendBeans.getLabelRecommentData().get(i).getCurriculumInfos().size() > 0)
                        contentItems.add(recommendBeans.getLabelRecommentData().get(i));
                }

            } else if (recommendBeans.getLabelRecommentData().get(i).getShowType() == 2) {
                if (recommendBeans.getLabelRecommentData().get(i).getTeachers() != null && recommendBeans.getLabelRecommentData().get(i).getTeachers().size() > 0) {
                    List list = new ArrayList();
                    list.add(recommendBeans.getLabelRecommentData().get(i));
                    RecommonTeacherBean bean = new RecommonTeacherBean(list);
                    contentItems.add(bean);
                }
            }
        }

        // Set even when nothing was added, so an empty recommendation still lets assembly go
        // ahead.
        recommendLoaded = true;
        refresh();
    }


    @Override
    public void showCurriculums(List<CurriculumInfosBean> cItems) {
        curriculumList = cItems;
        // Before all five flags are set this refresh call returns at once, and the list is picked
        // up by the later assembly.
        refresh();
    }

    @Override
    public void showLiveData(LiveDataBean data) {
        // A null or empty live list is stored as is; refresh then leaves the live row out.
        liveData = data;

        liveLoaded = true;
        refresh();
    }

    @Override
    public void showMedicalCard(MedicalCardBean card) {
        // No dialog appears when the card is null or has id 0, or when the fragment is detached or
        // its activity is gone or finishing, because the dialog needs a live context.
        if (card == null || card.getId() == 0 || !isAdded()) return;

        Activity context = getActivity();
        if (context == null || context.isFinishing()) return;

        final AlertDialog alertDialog = new AlertDialog.Builder(requireContext()).create();

        // Back and outside taps cannot close it; only the two buttons dismiss it.
        alertDialog.setCancelable(false);

        alertDialog.setCanceledOnTouchOutside(false);

        //0代表诊疗卡  1代表考试证书  2打卡证书  3课程证书
        String typeName = "诊疗卡";
        // A certificate type outside 0 to 3 keeps the default name set just above.
        switch (card.getCertificateType()) {
            case 0:
                typeName = "诊疗卡";
                break;
            case 1:
                typeName = "考试证书";
                break;
            case 2:
                typeName = "打卡证书";
                break;
            case 3:
                typeName = "课程证书";
                break;
        }
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_medical_card, null);
        TextView textView = view.findViewById(com.baijiayun.videoplayer.ui.R.id.tv_content);
        textView.setText(getString(R.string.get_label, card.getCertificateName(), typeName));
        view.findViewById(R.id.tv_to_card).setOnClickListener(v -> {
            if (isAdded()) {
                // Type 0 opens the medical card screen; any other type opens the certificate
                // screen with extra "index" set to 1 for type 1 and 0 otherwise. Example: type 2
                // opens the certificate screen with index 0.
                Intent intent = new Intent(getActivity(), card.getCertificateType() == 0 ? MyMedicalCardActivity.class : MyCertificateActivity.class);
                intent.putExtra("index", card.getCertificateType() == 1 ? 1 : 0);
                ArmsUtils.startActivity(intent);
            }
            if (alertDialog != null)
                alertDialog.dismiss();
        });
        view.findViewById(com.baijiayun.live.ui.R.id.iv_close).setOnClickListener(v -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        });


        alertDialog.setView(view);
        alertDialog.show();
    }

    @Override
    public void setViewVisible(boolean visible) {
        if (linMain != null)
            linMain.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAdverts(List<AdvertBean> list) {
        // The banner always ends up at index 0: an existing banner is replaced, or simply removed
        // when the new list is null or empty.
        if (contentItems.size() > 0) {
            if (contentItems.get(0) instanceof BannerInfo) {
                contentItems.remove(0);
                if (list != null && list.size() > 0)
                    contentItems.add(0, new BannerInfo(list));
            } else if (list != null && list.size() > 0) {
                contentItems.add(0, new BannerInfo(list));
            }
        } else if (list != null && list.size() > 0) {
            contentItems.add(0, new BannerInfo(list));
        }
        bannerLoaded = true;
        // The remaining requests are sent only from here, so the course, live, recent study and
        // inline advert data are fetched after the banner response.
        mPresenter.loadCurriculumInfos(0, 1, 0, 6);
        mPresenter.loadRecommendLives(2);
        mPresenter.loadNearCurrInfo();
        mPresenter.loadAdverts(1);
        refresh();
    }

    /**
     * 所有数据都返回后,组装列表并刷新适配器
     */
    public void refresh() {
        // Returns at once until all five flags are set. After that, each later callback
        // reassembles the list, so every step below first removes the item it is about to insert.
        if (advertLoaded && bannerLoaded && liveLoaded && recommendLoaded && studyLoaded) {
            showLoadingMenu(LoadingMenu.STATUS_LOADED);
            // With no items, loading is marked done, the shown list is emptied and refresh is enabled again.
            if (contentItems.size() == 0) {
                adapterData.clear();
                adapter.refreshData(adapterData);
                if (swipeRefreshLayout != null)
                    swipeRefreshLayout.setEnableRefresh(true);
                return;
            }
            //最近学习放在分类推荐后面
            if (studyInfo != null) {
                // Example: [Banner, Classify, Label] gets the study item at 2, giving [Banner,
                // Classify, Study, Label]. With no classify block the index stays 0 and the study
                // item goes to position 1.
                int index = 0;
                for (int i = 0; i < contentItems.size(); i++) {
                    if (contentItems.get(i) instanceof UserNearCurrInfoBean) {
                        index = i;
                        break;
                    }
                }
                // A study item left by an earlier assembly is removed before it is inserted again.
                if (index != 0) {
                    contentItems.remove(index);
                    index = 0;
                }
                for (int i = 0; i < contentItems.size(); i++) {
                    if (contentItems.get(i) instanceof RecommendClassifyBean) {
                        index = i;
                        break;
                    }
                }
                if (contentItems.size() == index + 1) {
                    contentItems.add(studyInfo);
                } else {
                    contentItems.add(index + 1, studyInfo);
                }
            }
            //课程列表放在最近学习(没有时放在分类推荐)后面
            if (curriculumList != null && curriculumList.size() > 0) {
                // The course block follows the study item when there is one, otherwise the
                // classify block. When the anchor is missing it goes to index 1. Any earlier course
                // block is removed first so only one remains.
                for (int i = contentItems.size() - 1; i >= 0; i--) {
                    if (contentItems.get(i) instanceof SnapeClassBean)
                        contentItems.remove(i);
                }
                // Rebuilt on each assembly; the live step below uses it to choose its anchor.
                snapeClass = new SnapeClassBean();
                snapeClass.setCurriculumInfosBeans(curriculumList);
                int index = 0;
                for (int i = 0; i < contentItems.size(); i++) {
                    if (studyInfo != null ? contentItems.get(i) instanceof UserNearCurrInfoBean : contentItems.get(i) instanceof RecommendClassifyBean) {
                        index = i;
                        break;
                    }
                }
                if (contentItems.size() == index + 1) {
                    contentItems.add(snapeClass);
                } else {
                    contentItems.add(index + 1, snapeClass);
                }
            }
            //直播放在课程列表、最近学习或分类推荐后面
            if (liveData != null && liveData.getRecommenLiveBeans() != null && liveData.getRecommenLiveBeans().size() > 0) {
                // Any live row from an earlier assembly is removed first so only one remains.
                int liveIndex = -1;
                for (int i = 0; i < contentItems.size(); i++) {
                    if (contentItems.get(i) instanceof LiveDataBean) {
                        liveIndex = i;
                        break;
                    }
                }
                if (liveIndex != -1) {
                    contentItems.remove(liveIndex);
                }
                // The live row follows the course block if there is one, else the study item, else
                // the classify block. Continuing the example, [Banner, Classify, Study, Snape,
                // Label] gets the live row at 4.
                if (snapeClass != null) {
                    int index = 0;
                    for (int i = 0; i < contentItems.size(); i++) {
                        if (contentItems.get(i) instanceof SnapeClassBean) {
                            index = i;
                            break;
                        }
                    }
                    if (index != 0) {
                        if (contentItems.size() == index + 1) {
                            contentItems.add(liveData);
                        } else {
                            contentItems.add(index + 1, liveData);
                        }
                    }
                } else if (studyInfo != null) {
                    int index = 0;
                    for (int i = 0; i < contentItems.size(); i++) {
                        if (contentItems.get(i) instanceof UserNearCurrInfoBean) {
                            index = i;
                            break;
                        }
                    }
                    if (index != 0) {
                        if (contentItems.size() == index + 1) {
                            contentItems.add(liveData);
                        } else {
                            contentItems.add(index + 1, liveData);
                        }
                    }
                } else {
                    int index = 0;
                    for (int i = 0; i < contentItems.size(); i++) {
                        if (contentItems.get(i) instanceof RecommendClassifyBean) {
                            index = i;
                            break;
                        }
                    }
                    if (index != 0) {
                        if (contentItems.size() == index + 1) {
                            contentItems.add(liveData);
                        } else {
                            contentItems.add(index + 1, liveData);
                        }
                    } else {
                        // With no classify block found, the live row is appended at the end.
                        contentItems.add(liveData);
                    }
                }
            }
            //广告放在第6个位置
            if (advertResult != null && advertResult.getAdvertBeanList() != null && advertResult.getAdvertBeanList().size() > 0) {
                // Inline adverts from earlier assemblies are removed so only one remains.
                for (int i = contentItems.size() - 1; i >= 0; i--) {
                    if (contentItems.get(i) instanceof AdvertBean)
                        contentItems.remove(i);
                }
                // Only the first advert of the result is shown. Index 5 is the sixth row, or the
                // advert goes at the end when there are five items or fewer. Example: [Banner,
                // Classify, Study, Snape, Live, Label] has 6 items, so the advert goes between
                // Live and Label.
                if (contentItems.size() > 5) {
                    contentItems.add(5, advertResult.getAdvertBeanList().get(0));
                } else {
                    contentItems.add(advertResult.getAdvertBeanList().get(0));
                }
            }
            // Copies the ordered list into the adapter's list and redraws, then turns
            // pull-to-refresh back on after getData switched it off.
            adapterData.clear();
            adapterData.addAll(contentItems);
            adapter.refreshData(adapterData);
            if (swipeRefreshLayout != null)
                swipeRefreshLayout.setEnableRefresh(true);
        }
    }

}
