/*
 * Runs a meridian-point browser with a main list, a side letter index that scrolls the main list,
 * and a three-column grid panel for picking filter entries from two selection sets. The field
 * selectMode (0 or 1) decides which set, leftSelects or rightSelects, the grid shows and which set
 * checkbox clicks write into. Confirming joins both sets' selected names into summary and asks the
 * presenter for filtered points. Presenter results come back through showTwoLists, which puts a
 * non-empty summary first as a String header row. Removing that header clears both sets and
 * reloads the unfiltered list.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.FindJLXWBean;
import com.app.hongxinglin.mvp.model.entity.JingLuoSelectBean;
import com.app.hongxinglin.mvp.model.entity.LetterBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoRightItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoSelectHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoSelectItemType;
import com.app.hongxinglin.mvp.ui.channeltype.JingLuoType;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;
import app.mvp.view.LoadingViewHelper;

public class FindJingLuoActivity extends BaseActivity<FindPresenter> implements MassageView {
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
    @BindView(R.id.edit_search)
    public TextView editSearch;
    @BindView(R.id.lin_search)
    public LinearLayout linSearch;
    @BindView(R.id.txt_wushuxue)
    public TextView txtWushuxue;
    @BindView(R.id.lin_wushuxue)
    public LinearLayout linWushuxue;
    @BindView(R.id.txt_teding)
    public TextView txtTeDing;
    @BindView(R.id.lin_teding)
    public LinearLayout linTeDing;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    public RecyclerView recyclerView1;
    @BindView(R.id.txt_dialog)
    public TextView txtDialog;
    @BindView(R.id.recyclerView_select)
    public RecyclerView recyclerViewSelect;
    @BindView(R.id.lin_select)
    public LinearLayout linSelect;
    @BindView(R.id.txt_yes)
    public TextView txtYes;

    /**
     * Maps an item class to the view type that renders it; all three adapters share one map, so a
     * String in any list renders as the selection header and a LetterBean as an index letter;
     * initAdapters replaces this initial instance.
     */
    public HashMap itemTypes = new HashMap();
    public MultiTypeAdapter mainAdapter, sideAdapter, selectAdapter;
    /**
     * mainItems holds the optional String summary header followed by the presenter's main entries;
     * sideItems holds LetterBean index entries.
     */
    public List mainItems = new ArrayList(), sideItems = new ArrayList();
    /**
     * 0 shows and edits leftSelects, 1 shows and edits rightSelects; it starts at 0 to match
     * selectItems being filled from leftSelects in initData.
     */
    public int selectMode = 0;
    /**
     * Backing list of the grid; it holds the same bean objects as the active selection set, in the
     * same order, so a grid position is also an index into that set.
     */
    public List selectItems = new ArrayList();
    public List<JingLuoSelectBean> leftSelects, rightSelects;
    /**
     * Joined names of the checked entries; null or empty means no filter header is shown.
     */
    public String summary;

    /**
     * Read from the intent extra and passed unchanged to every presenter load, so it can be null
     * if the extra was not supplied.
     */
    public String toolCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder fragmentComponent = DaggerFindComponent.builder();
        fragmentComponent.appComponent(appComponent);
        fragmentComponent.module(this);
        // Builds the Find component from the app component with this activity as the module, then
        // injects this activity.
        fragmentComponent.build().injectFindJingLuoActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_find_jingluo;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("经络腧穴");
        toolCode = getIntent().getStringExtra("toolCode");
        // Both selection sets must exist before initAdapters, because the grid's click callback
        // and the header's remove callback read them.
        leftSelects = mPresenter.buildJingLuoSelectList(0);
        rightSelects = mPresenter.buildJingLuoSelectList(1);
        selectItems.addAll(leftSelects);
        initAdapters();
        // The first load is unfiltered; summary is still null, so showTwoLists adds no header row.
        mPresenter.loadStudyFindList(toolCode);
    }

    private void initAdapters() {
        itemTypes = new HashMap();
        itemTypes.put(FindJLXWBean.class, new JingLuoType(this));
        itemTypes.put(LetterBean.class, new JingLuoRightItemType(this, new ItemListView<LetterBean>() {
            @Override
            public void onItemClick(LetterBean item, int lastPosition, int position, Boolean checked) {
                // The letter popup is reset to full opacity each time, because the previous fade
                // left alpha at 0; it then fades over 500 ms and is hidden when the animation
                // ends.
                txtDialog.setText(((LetterBean) sideItems.get(position)).firstChar);//显示当前首写字母
                txtDialog.setAlpha(1.0f);
                txtDialog.setVisibility(View.VISIBLE);
                txtDialog.animate().alpha(0.0f).setDuration(500).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        txtDialog.setVisibility(View.GONE);
                    }
                });
                // Guards against an index from before a reload that shrank the list: lastPosition
                // 20 with 10 letters falls back to 0.
                if (lastPosition >= sideItems.size()) {
                    lastPosition = 0;
                }
                ((LetterBean) sideItems.get(lastPosition)).isCheck = false;
                ((LetterBean) sideItems.get(position)).isCheck = true;
                // Redraws the previously checked row so it appears unchecked.
                sideAdapter.notifyItemChanged(lastPosition);
                // LetterBean.position is the main-list index to jump to, not the letter's index in
                // sideItems.
                recyclerView.scrollToPosition(((LetterBean) sideItems.get(position)).position);//滑动到position位置
            }
        }));
        itemTypes.put(JingLuoSelectBean.class, new JingLuoSelectItemType(this, new ItemListView<JingLuoSelectBean>() {
            @Override
            public void onItemClick(JingLuoSelectBean item, int lastPosition, int position, Boolean checked) {
                // Stores the checked state in the set the grid currently shows; no list is
                // rebuilt, so the state survives switching tabs and is read later by
                // joinSelectedNames.
                if (selectMode == 0) {
                    leftSelects.get(position).isSelect = checked;
                } else {
                    rightSelects.get(position).isSelect = checked;
                }
            }
        }));
        itemTypes.put(String.class, new JingLuoSelectHeaderType(this, new ItemListView<String>() {
            // Clears the selection header and reloads the unfiltered list
            @Override
            public void removeItemAt(int position) {
                // Clearing summary makes the next showTwoLists omit the header; both sets are
                // reset so the grid no longer shows stale checks.
                summary = "";
                mPresenter.clearSelections(leftSelects);
                mPresenter.clearSelections(rightSelects);
                mPresenter.loadStudyFindList(toolCode);
            }
        }));
        // Main and side lists are vertical; the selection grid uses three columns.
        mainAdapter = AdapterFactory.createAdapter(recyclerView, mainItems, itemTypes, new LinearLayoutManager(this));
        sideAdapter = AdapterFactory.createAdapter(recyclerView1, sideItems, itemTypes, new LinearLayoutManager(this));
        selectAdapter = AdapterFactory.createAdapter(recyclerViewSelect, selectItems, itemTypes, new GridLayoutManager(this, 3));
    }

    @OnClick({R.id.lin_wushuxue, R.id.lin_teding, R.id.txt_yes, R.id.lin_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_wushuxue:
                // Tapping the active tab while the panel is open closes it; otherwise the panel
                // opens in this mode. For example, if the panel is open in mode 1, tapping this
                // tab keeps it open, switches to mode 0 and refills the grid from leftSelects.
                if (linSelect.getVisibility() == View.VISIBLE && selectMode == 0) {
                    linSelect.setVisibility(View.GONE);
                } else {
                    linSelect.setVisibility(View.VISIBLE);
                    selectMode = 0;
                    selectItems.clear();
                    selectItems.addAll(leftSelects);
                    selectAdapter.refreshData(selectItems);
                }
                break;
            case R.id.lin_teding:
                if (linSelect.getVisibility() == View.VISIBLE && selectMode == 1) {
                    linSelect.setVisibility(View.GONE);
                } else {
                    linSelect.setVisibility(View.VISIBLE);
                    selectMode = 1;
                    selectItems.clear();
                    selectItems.addAll(rightSelects);
                    selectAdapter.refreshData(selectItems);
                }
                break;
            case R.id.txt_yes:
                // Closes the panel and filters by the checked entries of both sets, whichever tab
                // is showing.
                linSelect.setVisibility(View.GONE);
                summary = mPresenter.joinSelectedNames(leftSelects, rightSelects);
                mPresenter.loadMeridianPoints(summary, toolCode);
                break;
            case R.id.lin_search:
                ArmsUtils.startActivity(SearchJingLuoActivity.class);
                break;
        }
    }

    @Override
    public void showTwoLists(List listMain, List listSide) {
        // Both lists are rebuilt from scratch on every result; the summary goes first so its
        // header row sits above the entries.
        mainItems.clear();
        sideItems.clear();
        if (!TextUtils.isEmpty(summary)) {
            mainItems.add(summary);
        }
        mainItems.addAll(listMain);
        sideItems.addAll(listSide);
        mainAdapter.refreshData(mainItems);
        sideAdapter.refreshData(sideItems);
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors, loading state and the other view callbacks below are handed to helper classes
        // with this activity as the host.
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this, loadingMenu);
    }

    /**
     * The patient, massage, object, list, refresh and video callbacks each forward their data
     * unchanged to the matching MassageViewHelper method.
     */
    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        MassageViewHelper.bindList(this, list);
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetail) {
        MassageViewHelper.bindMassageDetail(this, massageDetail);
    }

    @Override
    public void showObject(Object o) {
        MassageViewHelper.bindObject(this, o);
    }

    @Override
    public void showListAt(List list, int index) {
        MassageViewHelper.bindListAt(this, list, index);
    }

    @Override
    public void showRefreshXue(RefreshXueBean refreshXueBean) {
        MassageViewHelper.bindRefreshXue(this, refreshXueBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoSign) {
        MassageViewHelper.bindVideoSign(this, videoSign);
    }
}
