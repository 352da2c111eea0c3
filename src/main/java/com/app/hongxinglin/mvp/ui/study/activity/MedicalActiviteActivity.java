/*
 * Shows a pull-to-refresh list of medical case activities for the user to pick one, and returns
 * the pick to the calling screen. initData sets up the title and confirm button, wires the list,
 * then starts a refresh. The refresh listener asks the presenter to load the activities, and the
 * view callbacks fill the list, stop the spinner or report errors. An item click stores the chosen
 * bean in a field. The confirm button hands that bean back as the activity result.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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

import app.util.ErrorHandler;
import app.mvp.view.ItemListView;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalActivityItemType;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jess.arms.utils.ArmsUtils;

/**
 * 选择医案活动
 */
public class MedicalActiviteActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_ok)
    TextView txtOk;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    SmartRefreshLayout swipeRefreshLayout;

    /**
     * Shared list handed to the adapter and refilled in place by showMedicalList, so the adapter
     * and this activity always see the same rows.
     */
    private List items = new ArrayList();
    private MultiTypeAdapter adapter;
    private MedicalActiviteBean selectedBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks the txt_ok click through the matching binding
        // class.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this activity as its view, and inject fills mPresenter,
        // which getData relies on.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_medical_activite;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtOk.setVisibility(View.VISIBLE);
        txtOk.setText("确定");
        setTitle("选择医案活动");

        setupRecycler();

        // Triggers the refresh listener, so the first load takes the same path as a
        // pull-to-refresh; hideLoading later ends the animation.
        swipeRefreshLayout.autoRefresh();
    }

    private void setupRecycler() {
        swipeRefreshLayout.setOnRefreshListener((l) -> {
            getData();
        });
        // The whole list arrives in one call, so there is no paging.
        swipeRefreshLayout.setEnableLoadMore(false);


        // Maps each data class to the ItemType that draws it; the "don't share" entry is also a
        // MedicalActiviteBean, so this one entry covers every row.
        Map<Class, ItemType> map = new HashMap();
        map.put(MedicalActiviteBean.class, new MedicalActivityItemType(this, new ItemListView() {
            @Override
            public void onItemClick(Object data, int position, int viewType, Boolean longClicked) {
                selectedBean = (MedicalActiviteBean) items.get(viewType);
                // Redraws only the clicked row rather than rebuilding the whole list.
                adapter.notifyItemChanged(position);
            }


        }));
        adapter = AdapterFactory.createAdapter(recyclerView, items, map, new LinearLayoutManager(this));
    }

    private void getData() {
        mPresenter.loadMedicalActivities();
    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void onError(Throwable throwable) {
        ErrorHandler.handleError(this, throwable);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.finishRefresh();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMedicalList(List bean) {
        // Clearing first keeps repeated refreshes from stacking duplicate rows.
        items.clear();
        // first entry lets the user pick "don't share"
        MedicalActiviteBean defaultBean = new MedicalActiviteBean();
        // Id -1 marks the "don't share" choice for whoever reads the returned bean.
        defaultBean.setActivityId(-1);
        defaultBean.setActivityTitle("不分享");
        items.add(defaultBean);
        // A null result still leaves the single default row, because it was added before this
        // check.
        if(bean != null){
            items.addAll(bean);
        }
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
        } else {
            linEmpty.setVisibility(View.GONE);
            // The adapter is told to redraw only when there are rows, and the empty view is hidden
            // then.
            adapter.refreshData(items);
        }
    }

    @OnClick(R.id.txt_ok)
    public void onClick(View view) {
        if (view.getId() == R.id.txt_ok) {
            // With no selection the screen closes without setResult, so the caller gets Android's
            // default cancelled result and no extras.
            if (selectedBean != null) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller reads the choice as a Serializable under the key "medicalBean".
                bundle.putSerializable("medicalBean", selectedBean);
                setResult(RESULT_OK, intent.putExtras(bundle));
            }
            finish();
        }
    }
}
