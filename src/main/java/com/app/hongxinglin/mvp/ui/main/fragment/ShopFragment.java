/*
 * Lists courses for a source id and shop id in a paged pull-to-refresh list, using an injected
 * ClassifyPresenter. A LodingFrameLayout covers loading and error states and calls back into this
 * fragment as its OnLoadNetListener. getData asks the presenter for the current page.
 * showCurriculums replaces or extends the items and shows linEmpty when there are none. onError
 * steps page back and passes the error to the frame, and hideLoading stops the dialog and both
 * refresh animations.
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
import com.app.hongxinglin.mvp.model.entity.ClassifyDataBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.ClassifyPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClassItemType;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyItemDecortion;
import com.jess.arms.base.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.contract.CurriculumView;
import app.di.component.DaggerClassifyComponent;
import app.util.AdapterFactory;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class ShopFragment extends BaseFragment<ClassifyPresenter> implements CurriculumView, LodingFrameLayout.OnLoadNetListener {


    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.loading_frame)
    LodingFrameLayout loadingFrame;
    /**
     * Shown or hidden by setViewVisible when the presenter calls it.
     */
    @BindView(R.id.lin_study)
    LinearLayout linStudy;
    /**
     * Empty-state view toggled by showCurriculums; this fragment uses it instead of a placeholder
     * row.
     */
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    private MultiTypeAdapter adapter;
    private List items;
    /**
     * Both default to 0 when the arguments lack them, and are passed to every course request.
     */
    private int sourceId, shopId;
    private int page = 1;

    /**
     * Stores both ids under "sourceId" and "shopId", the keys initData reads back.
     */
    public static ShopFragment newInstance(int sourceId, int shopId) {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        args.putInt("sourceId", sourceId);
        args.putInt("shopId", shopId);
        fragment.setArguments(args);
        return fragment;
    }

    public ShopFragment() {
        items = new ArrayList();
    }


    @Override
    public void showLoading() {

    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext,message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerClassifyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if(bundle != null){
            sourceId = bundle.getInt("sourceId", 0);
            shopId = bundle.getInt("shopId", 0);
        }
        // Listeners and the adapter are set before the frame is shown, so any load the frame
        // starts finds them ready.
        setupViews();
        loadingFrame.setOnLoadNetListener(this);
        loadingFrame.show();
    }



    private void setupViews(){
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page is reset before load-more is re-enabled, and getData reads the page at call
                // time.
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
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
        Map typeMap = new HashMap();
        // Only CurriculumInfosBean rows are registered; NoMoreBean markers are added to the same
        // list.
        typeMap.put(CurriculumInfosBean.class, new ClassItemType(mContext, null));
        adapter = AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(mContext));
        // Spacing values are passed unchanged, with no dp-to-pixel conversion.
        recyclerView.addItemDecoration(new MyItemDecortion(0, 12, 0, 12));
    }



    @Override
    public void setViewVisible(boolean visible) {
        linStudy.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> curriculumInfos) {
        if(page == 1) {
            items.clear();
            items.addAll(curriculumInfos);
        } else{
            if(curriculumInfos != null && curriculumInfos.size() > 0) {
                items.addAll(curriculumInfos);
            }else{
                swipeRefreshLayout.setEnableLoadMore(false);
                NoMoreBean noMoreBean = new NoMoreBean();
                items.add(noMoreBean);
            }
        }
        if(items.size() == 0){
            linEmpty.setVisibility(View.VISIBLE);
        }else{
            linEmpty.setVisibility(View.GONE);
        }
        adapter.refreshData(items);
    }

    @Override
    public void showClassifies(List<ClassifyDataBean> data) {
    }

    @Override
    public void getData() {
        // Sends the ids and current page along with fixed arguments 3, 0 and 0, which are the same
        // on every call.
        mPresenter.loadCurriculums(sourceId, 3, page, 0, 0, shopId);
    }

    @Override
    public void onError(Throwable t) {
        if (page > 1) {
            page--;
        }
        loadingFrame.setError(t);
    }



    @Override
    public void showLoadingMenu(LoadingMenu currentStatus) {
        // Forwards the presenter's loading state to the frame so it can switch between its
        // loading, error and content views.
        loadingFrame.setmCurrentStatus(currentStatus);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

}
