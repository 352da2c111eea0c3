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

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockThemeSelectItemType;
import com.jess.arms.base.BaseActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import k.l.a.b.a.a;
import k.l.a.f.b_2;
import k.q.a.a.b.a.f_2;
import k.q.a.a.b.c.g_2;

/**
 * Lets the user pick one clock theme and hands it back to the caller as the "clockThemeData" extra
 * of a RESULT_OK result.
 */
public class ClockThemeListActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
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
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    /**
     * Passed to AdapterFactory and to refreshData, and cleared and refilled in place rather than
     * reassigned.
     */
    public List  dataList = new ArrayList<>();
    public MultiTypeAdapter adapter;

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        // A null or empty list leaves dataList empty, so the adapter is refreshed with no rows.
        dataList.clear(); if ((list!=null)&&(list.size()>0)) { dataList.addAll(list); }
        adapter.refreshData(dataList);
    }

    @Override
    public void setupActivityComponent(@NonNull a appComponent) {
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        b_2.a(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_theme_list;
    }

    public final void getData() {
        // Always asks for 0 as the second argument, with baseInfoId taken from the launching
        // intent.
        mPresenter.loadClockThemes(baseInfoId,0);
    }

    /**
     * Must run before any themes arrive, because showClockThemes uses adapter and adapter is only
     * assigned here; initData calls this before swipeRefreshLayout.a().
     */
    public final void setupRecyclerView() {
        swipeRefreshLayout.a(new g_2() {
            @Override
            public void a(f_2 refreshLayout) {
                // Every call of this callback reloads the whole list through getData.
                getData();
            }
        });
        swipeRefreshLayout.f(false);
        Map<Class, ItemType> multiTypes = new HashMap<>();
        multiTypes.put(ClockThemeBean.class, new ClockThemeSelectItemType(
                this, new ItemListView() {
            @Override
            public void onItemClick(Object item, int position, int index, Boolean selected) {
                // index points into the data list, position is the row to redraw
                selectedTheme = (ClockThemeBean) dataList.get(index);
                // Only the tapped row is redrawn, and selectedTheme holds one theme, so a later
                // tap replaces the earlier choice.
                adapter.notifyItemChanged(position);
            }
        }, 0)
        );
        adapter = AdapterFactory.createAdapter(recyclerView, dataList, multiTypes, new LinearLayoutManager(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtSure.setVisibility(View.VISIBLE);
        this.setTitle("选择主题");
        // Falls back to 0 when the launching intent carries no "baseInfoId".
        baseInfoId = this.getIntent().getIntExtra("baseInfoId", 0);
        setupRecyclerView();
        swipeRefreshLayout.a();
    }

    public int baseInfoId = 0;
    /**
     * Stays null until a row is tapped.
     */
    public ClockThemeBean selectedTheme;
    @OnClick({R.id.txt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_sure:
                // With no theme chosen, the activity finishes without setResult, so the caller
                // sees the default cancelled result.
                if (selectedTheme!=null) {
                    Intent intent = new Intent();
                    // The caller reads the chosen theme back under the "clockThemeData" key.
                    Bundle bundle = new Bundle(); bundle.putSerializable("clockThemeData", selectedTheme);
                    setResult(Activity.RESULT_OK, intent.putExtras(bundle));
                }
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the txt_sure click through the generated
        // ClockThemeListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void r() {
        swipeRefreshLayout.d();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
