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
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.model.entity.MeddicalMyBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MedicaRecordItemType;
import com.app.hongxinglin.mvp.ui.study.activity.IllnessFilesListActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalDetailActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.ItemListView;
import app.common.core.mvp.contract.StudyCoreView;
import app.common.core.utils.AdapterHelper;

import org.simple.eventbus.EventBus;

/**
 * Shows the illness-file records for one id, with pull-to-refresh. The list holds either records
 * or a single placeholder item.
 */
public class MedicalRecordFragment extends BaseFragment<StudyCorePresenter> implements StudyCoreView {

    private HashMap itemTypes;
    private MultiTypeAdapter adapter;
    private List records = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    @BindView(R.id.swipe_refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;

    private int id;


    /**
     * Values go into the arguments Bundle, which the platform restores on recreation, and initData
     * reads them back from there.
     */
    public static MedicalRecordFragment newInstance(int id, int position) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putInt("position", position);
        MedicalRecordFragment fragment = new MedicalRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    public void refresh(@Nullable Object data) {
        swipeRefreshLayout.a();
    }

    private void getData() {
        mPresenter.loadIllnessFile(id);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_medicalrecord_layout, container, false);
    }

    @Override
    public void showObject(Object o) {
        IllnessFileBean illnessFileBean = (IllnessFileBean) o;
        // Cleared on every result, so a null bean or null record list never leaves stale rows
        // behind.
        records.clear();

        if (illnessFileBean != null && illnessFileBean.getMedicalSearchVos() != null) {
            records.addAll(illnessFileBean.getMedicalSearchVos());
        }

        // If nothing came back, one placeholder item becomes the only row, so the list always has
        // at least one item after a result.
        if (records.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            emptyDataBean.imgResource = R.mipmap.icon_wu_content;
            emptyDataBean.content = "空空如也";
            records.add(emptyDataBean);
            adapter.refreshData(records);
        } else {
            adapter.refreshData(records);
        }


    }

    @Override
    public void finishLoading() {
        swipeRefreshLayout.d();
        swipeRefreshLayout.b();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int position = 0;
        if (bundle != null) {
            // If there are no arguments, id stays 0, and that is the value sent to
            // loadIllnessFile.
            id = bundle.getInt("id");
            position = bundle.getInt("position");
        }
        initAdapter();
        // Runs after initAdapter, so the refresh listener and the adapter are set before any load.
        swipeRefreshLayout.a();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    private void initAdapter() {
        // Each refresh reloads through getData using the id read from the arguments.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        swipeRefreshLayout.f(false);

        itemTypes = new HashMap<>();
        itemTypes.put(MeddicalMyBean.class, new MedicaRecordItemType(mContext, new ItemListView() {
            @Override
            public void onItemClick(Object itemBean, int index, int id) {
                // The cast requires every clicked item to be a MeddicalMyBean.
                MeddicalMyBean bean = (MeddicalMyBean) itemBean;
                Intent intent = new Intent(getActivity(), MedicalDetailActivity.class);
                // The host must be an IllnessFilesListActivity or this cast throws. Because the
                // activity starts the request, the result with code 2 goes to the activity, not to
                // this fragment.
                intent.putExtra("id", bean.getId());
                ((IllnessFilesListActivity) mContext).startActivityForResult(intent, 2);
            }
        }));
        adapter = AdapterHelper.createAdapter(recyclerView, records, itemTypes, new LinearLayoutManager(mContext));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
    }
}
