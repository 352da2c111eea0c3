package com.app.hongxinglin.mvp.ui.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;
import com.app.hongxinglin.mvp.presenter.TeacherPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ShopType;
import com.app.hongxinglin.mvp.ui.channeltype.TeacherType;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerTeacherComponent;
import app.collect.holder.ItemType;
import app.contract.TeacherView;
import app.contract.TeacherViewHelper;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.StatusBarUtils;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

/**
 * The teacher home page shows the header from the teacher detail, then the course type rows, then
 * one last row built from the same detail bean.
 */
public class TeacherActivity extends BaseActivity<TeacherPresenter> implements TeacherView {
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_introduce)
    public TextView txtIntroduce;
    @BindView(R.id.imgHeader)
    public ImageView imgHeader;
    @BindView(R.id.txt_name)
    public TextView txtName;

    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    public MultiTypeAdapter adapter;
    public List dataList = new ArrayList<>();

    public int teacherId;
    public TeacherType teacherType;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.parseColor("#FFD44229"));
        return R.layout.activity_teacher;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("老师主页");
        // A missing teacherId becomes -1. It is passed unchanged to the presenter and to
        // teacherType.
        teacherId = getIntent().getIntExtra("teacherId", -1);
        initRecycler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final void getData() {
        mPresenter.loadTeacherDetail(teacherId);
    }

    /**
     * A refresh reloads the whole detail. There is no paging, so there is no page state to reset.
     */
    public final void initRecycler() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
            }
        });
        swipeRefreshLayout.f(false);
        Map<Class, ItemType> itemTypes = new HashMap<>();
        // teacherType is kept in a field so showTeacherDetail can give it the teacherId.
        teacherType = new TeacherType(this);
        itemTypes.put(TeacherDetailBean.ShopCurriculumTypesBean.class, teacherType);
        itemTypes.put(TeacherDetailBean.class, new ShopType(this));
        adapter = AdapterFactory.create(recyclerView, dataList, itemTypes, new LinearLayoutManager(this));
        swipeRefreshLayout.a();


    }

    @Override
    public void hideLoading() {

        swipeRefreshLayout.d();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTeacherComponent
                .builder()
                .appComponent(appComponent)
                .shopModule(this)
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showTeacherDetail(TeacherDetailBean bean) {
        teacherType.setTeacherId(teacherId);
        txtName.setText(bean.getTeacherName());
        txtIntroduce.setText(bean.getTeacherIntroduce());
        ImageLoader2.loadImage(this, bean.getHeadUrl(), imgHeader);
        // The list is rebuilt in this order: course types, or one EmptyDataBean when there are
        // none, then the detail bean last. For example, 3 course types give 4 rows, and none gives
        // 2.
        dataList.clear();
        if (bean.getShopCurriculumTypes() != null && bean.getShopCurriculumTypes().size() > 0) {
            dataList.addAll(bean.getShopCurriculumTypes());
        }

        if (dataList.size() == 0) {
            EmptyDataBean emptyDataBean = new EmptyDataBean();
            dataList.add(emptyDataBean);
        }
        dataList.add(bean);
        adapter.refreshData(dataList);

    }

    @Override
    public void showLoading() {
        TeacherView.super.showLoading();

    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        LoadingViewHelper.showLoadingMenu(this, menu);

    }

    @Override
    public void showObject(Object object) {
        TeacherViewHelper.bindTeacherObject(this, object);

    }

    @Override
    public void showListAt(List list, int id) {
        TeacherViewHelper.bindTeacherListAt(this, list, id);

    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);

    }
}
