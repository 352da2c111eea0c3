/*
 * Shows a fixed, read-only list of option entries passed in by the caller. initData reads a
 * serialized list under the "data" extra, and setupRecycler copies it into items. It then hands
 * items and a class-to-item-type map to AdapterFactory, which attaches the adapter and a linear
 * layout manager to the recycler view. Pull-to-refresh and load-more are both turned off, so the
 * list does not change after it is built. Dagger injection in setupActivityComponent supplies the
 * presenter.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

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
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.channeltype.MassageMoreType;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerFindComponent;
import app.mvp.view.ItemListView;
import app.contract.MassageView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.utils.ArmsUtils;

public class MassageMoreActivity extends BaseActivity<FindPresenter> implements MassageView {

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
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R.id.lin_background)
    public LinearLayout linBackground;


    /**
     * Entries taken from the launching intent; null until initData runs.
     */
    public List<Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX> options;
    /**
     * Raw list backing the adapter; it holds the copied options.
     */
    public List items = new ArrayList<>();
    /**
     * Maps each item class to the ItemType that renders it; only the option bean class is
     * registered here.
     */
    public Map<Class, ItemType> typeMap = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the BindView fields; they stay null until this call.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMassageMoreActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_more;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("查看表征");
        // The caller must put a Serializable list under "data". With no extras getExtras returns
        // null and this line throws, and a null list makes the addAll in setupRecycler throw. The
        // cast is unchecked, so a list of another element type only fails when an item is used.
        options = (List<Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX>) getIntent().getExtras().getSerializable("data");
        setupRecycler();
    }

    /**
     * 显示表征条目，条目由MassageMoreType类型展示
     */
    public final void setupRecycler() {

        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(false);

        // Row clicks do nothing, because the listener body is empty.
        typeMap.put(Message2ListBean.QuestionResultPicsBean.OptionsVoListBeanX.class, new MassageMoreType(getActivity(), new ItemListView() {
            @Override
            public void onItemClick(int position) {
            }
        }));

        // Items are copied before the adapter is created, so the adapter starts with the full
        // list.
        items.addAll(options);
        AdapterFactory.createAdapter(recyclerView, items, typeMap, new LinearLayoutManager(this));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * Returns this activity, which serves as the Context for the item type and the toasts.
     */
    public Activity getActivity() {
        return this;
    }
}
