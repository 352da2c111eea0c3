/*
 * Shows a pull-to-refresh list of WuXingBean items, which the presenter loads for the toolCode
 * intent extra, under a flow layout of items picked before, kept per type. initData reads the
 * intent extras, builds the history tags and the list adapter, then asks the presenter to load,
 * and results come back through showListAt. Clicking a list item or a history tag opens
 * ZhuanTiDetailActivity when type is 0 and WuXingDetailActivity otherwise. Each list click stores
 * the item as a "typeName-studyCode-typeCode" string and rebuilds the tags. The delete icon clears
 * them after a confirmation popup.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ZhuanTiItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.MassageView;
import app.util.AdapterFactory;
import app.util.PrefsManager;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implementing MassageView lets the injected FindPresenter drive the loading indicator, toasts and
 * list results.
 */
public class ZhuanTiActivity extends BaseActivity<FindPresenter> implements MassageView {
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
    @BindView(R.id.img_delete)
    public ImageView imgDelete;
    @BindView(R.id.rl_hostry)
    public RelativeLayout rlHostry;
    @BindView(R.id.id_flowlayout)
    public TagFlowLayout idFlowlayout;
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

    /**
     * Maps an entity class to the item type that renders it, and AdapterFactory builds the list
     * adapter from it.
     */
    public HashMap itemTypes = new HashMap();
    /**
     * The list adapter's backing data; showListAt replaces its contents in place rather than
     * swapping the reference.
     */
    public List items = new ArrayList();
    public MultiTypeAdapter adapter = null;
    /**
     * Read from the "type" extra, defaulting to 0, it picks both the history bucket and which
     * detail screen clicks open.
     */
    public int type;
    /**
     * The TagAdapter's backing list, so it is changed in place and followed by notifyDataChanged.
     */
    public List<String> tagList = new ArrayList<>();
    public TagAdapter<String> tagAdapter;
    /**
     * The last array returned by getSelectHistory; tag clicks index into it by position.
     */
    public String[] tagItems;
    public String toolCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData, the refresh listener and the click handlers all call
        // into.
        DaggerFindComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectZhuanTiActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to inflate.
        return R.layout.activity_zhuanti;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getIntent().getStringExtra("title"));
        type = getIntent().getIntExtra("type", 0);
        // Tags and adapter are built before loadWuXingList, because showListAt calls
        // adapter.refreshData and needs the adapter to exist when the result arrives.
        initTagLayout();
        initItemTypes();
        toolCode = getIntent().getStringExtra("toolCode");
        mPresenter.loadWuXingList(toolCode);
    }

    public final void initItemTypes() {
        itemTypes = new HashMap();
        // Pull-to-refresh reloads the same toolCode, and hideLoading ends the refresh animation.
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.loadWuXingList(toolCode);
            }
        });
        // Load more is off, so each load replaces the whole list.
        swipeRefreshLayout.setEnableLoadMore(false);
        itemTypes.put(WuXingBean.class, new ZhuanTiItemType(this, new ItemListView() {
            @Override
            public void onItemClick(Object item, int position, int itemType) {
                WuXingBean bean = (WuXingBean) item;
                // For typeName "A", studyCode "s1" and typeCode "t2" the stored entry is
                // "A-s1-t2", the form the tag click handler later splits on "-".
                PrefsManager.getInstance().addSelectHistory(bean.getTypeName() + "-" + bean.getStudyCode() + "-" + bean.getTypeCode(), type);
                // Tags are re-read from the presenter, not appended locally, so the strip shows
                // whatever order and contents the store returns.
                tagItems = mPresenter.getSelectHistory(type);
                tagList.clear();
                tagList.addAll(Arrays.asList(tagItems));
                // This only reveals the section; it is hidden in initTagLayout when empty and by
                // the delete confirmation.
                if (tagList.size() > 0) {
                    rlHostry.setVisibility(View.VISIBLE);
                }
                tagAdapter.notifyDataChanged();
                // Type 0 sends toolCode as studyCode and the name as symptom, while other types
                // send the bean's own codes and isHorizontal 1.
                if (type == 0) {
                    Intent intent = new Intent(ZhuanTiActivity.this, ZhuanTiDetailActivity.class);
                    intent.putExtra("studyCode", toolCode);
                    intent.putExtra("symptom", bean.getTypeName());
                    intent.putExtra("title", bean.getTypeName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ZhuanTiActivity.this, WuXingDetailActivity.class);
                    intent.putExtra("studyCode", bean.getStudyCode());
                    intent.putExtra("typeCode", bean.getTypeCode());
                    intent.putExtra("title", bean.getTypeName());
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }
            }
        }));

        // The adapter is created over the shared items list, so later refreshData calls show what
        // showListAt put in it.
        this.adapter = AdapterFactory.createAdapter(recyclerView, items, itemTypes, new LinearLayoutManager(this));
    }

    public final void initTagLayout() {
        // History is read once at startup, and an empty result hides the section at the end of
        // this method.
        tagItems = mPresenter.getSelectHistory(type);
        tagList.addAll(Arrays.asList(tagItems));
        tagAdapter = new TagAdapter<String>(tagList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.textview,
                        idFlowlayout, false);
                // Only the text before the first dash is shown, so "A-s1-t2" appears as "A".
                String name = s.split("-")[0];
                tv.setText(name);
                return tv;
            }
        };
        idFlowlayout.setAdapter(tagAdapter);
        idFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // history entries are stored as "typeName-studyCode-typeCode"
                String bean = tagItems[position];
                // Only the else branch uses tags[1] and tags[2]; type 0 needs just the name in
                // tags[0].
                String[] tags = bean.split("-");
                if (type == 0) {
                    Intent intent = new Intent(ZhuanTiActivity.this, ZhuanTiDetailActivity.class);
                    intent.putExtra("studyCode", toolCode);
                    intent.putExtra("symptom", tags[0]);
                    intent.putExtra("title", tags[0]);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ZhuanTiActivity.this, WuXingDetailActivity.class);
                    intent.putExtra("studyCode", tags[1]);
                    intent.putExtra("typeCode", tags[2]);
                    intent.putExtra("title", tags[0]);
                    intent.putExtra("isHorizontal", 1);
                    startActivity(intent);
                }
                return false;
            }
        });
        if (tagList.size() == 0) {
            rlHostry.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh animation as well as the dialog, so the first load and later
        // refreshes both end here.
        swipeRefreshLayout.finishRefresh();
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showListAt(List list, int position) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        // The adapter is refreshed for every result. An empty result also shows the empty view.
        if (items.size() == 0) {
            linEmpty.setVisibility(View.VISIBLE);
            adapter.refreshData(items);
        } else {
            linEmpty.setVisibility(View.GONE);
            adapter.refreshData(items);
        }
    }

    @OnClick(R.id.img_delete)
    public void onClick(View view) {
        if (view.getId() == R.id.img_delete) {
            // The popup is anchored to the delete icon, and only the confirm callback acts.
            MyPopuWindow.getInstance().showIssueDialog(this, imgDelete, "\u786e\u5b9a\u5220\u9664\u5417\uff1f", "\u786e\u5b9a", new ConfirmDialogView() {
                @Override
                public void onOkClickListener() {
                    // The literal "delete" is passed to the history store for this type, then the
                    // shown tags are emptied and the section hidden.
                    PrefsManager.getInstance().addSelectHistory("delete", type);
                    tagList.clear();
                    tagAdapter.notifyDataChanged();
                    rlHostry.setVisibility(View.GONE);
                }
            });
        }
    }
}
