/*
 * Runs a three-step flow on a pager whose pages are Massage1Fragment, Massage2Fragment and
 * Massage3Fragment. Each page reports back through an ExamView callback. Step one moves to step
 * two and hands its data to fragment2.loadParams. Step two moves forward and calls
 * fragment3.requestMassage, or moves back. Step three either finishes the activity or moves back,
 * and it hides or shows the header. The MassageView results are passed to MassageViewHelper, and
 * loading and errors to LoadingViewHelper. The back key goes to the visible last page first.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.MassageParams;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage1Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage2Fragment;
import com.app.hongxinglin.mvp.ui.find.fragment.Massage3Fragment;
import com.app.hongxinglin.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.mvp.view.ExamView;
import app.mvp.view.LoadingViewHelper;

public class MassageActivity extends BaseActivity<FindPresenter> implements MassageView {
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
    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;
    @BindView(R.id.view_pager)
    public NoScrollViewPager viewPager;

    /**
     * Read from the "toolCode" extra and copied into params.studyCode before the first two pages
     * are created.
     */
    public String toolCode;
    public int patientId;

    /**
     * One params object is given to newInstance for both of the first two pages.
     */
    public MassageParams params;
    public Massage1Fragment fragment1;
    public Massage2Fragment fragment2;
    public Massage3Fragment fragment3;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_massage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("\u83b7\u53d6\u63a8\u62ff\u5b9a\u5236\u65b9");

        toolCode = getIntent().getStringExtra("toolCode");
        // A missing "hzid" extra gives 0.
        patientId = getIntent().getIntExtra("hzid", 0);

        params = new MassageParams();
        // The value 0 is treated as "no patient", so params.patientId keeps its default.
        if (patientId != 0) {
            params.patientId = patientId;
        }

        // This must run before the adapter is set, because getItem returns these fields and not
        // new pages.
        initFragments();
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // Position 0 gives fragment1 and 1 gives fragment2; any other position, which can
                // only be 2 here, gives fragment3.
                if (i == 0) {
                    return fragment1;
                } else if (i == 1) {
                    return fragment2;
                } else {
                    return fragment3;
                }
            }

            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Every tab gets an empty label.
                return "";
            }
        });

        tabLayout.setupWithViewPager(viewPager);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the message with this activity as the context.
        ArmsUtils.show(getActivity(), message);
    }

    @Override
    public void showMassageDetail(MassageDetailBean bean) {
        MassageViewHelper.bindMassageDetail(this, bean);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        MassageViewHelper.bindList(this, list);
    }

    @Override
    public void showRefreshXue(RefreshXueBean bean) {
        MassageViewHelper.bindRefreshXue(this, bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        MassageViewHelper.bindVideoSign(this, bean);
    }

    @Override
    public void showObject(Object object) {
        MassageViewHelper.bindObject(this, object);
    }

    @Override
    public void showListAt(List list, int type) {
        MassageViewHelper.bindListAt(this, list, type);
    }

    @Override
    public void showTwoLists(List list, List list1) {
        MassageViewHelper.bindTwoLists(this, list, list1);
    }

    @Override
    public void showLoadingMenu(LoadingMenu state) {
        LoadingViewHelper.showLoadingMenu(this, state);
    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showLoading() {
        // Uses the default behaviour of the MassageView interface and adds nothing.
        MassageView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        MassageView.super.hideLoading();
    }

    public final void initFragments() {
        params.studyCode = toolCode;
        // A page the fragment manager restored is reused, so no second copy is made; newInstance
        // runs only when none is found.
        fragment1 = findPage(0) instanceof Massage1Fragment
                ? (Massage1Fragment) findPage(0) : Massage1Fragment.newInstance(params);
        fragment1.setListener(new ExamView() {
            @Override
            public void showData(Object data) {
                int i = viewPager.getCurrentItem();
                viewPager.setCurrentItem(i + 1);
                fragment2.loadParams(data);
            }

            // The first page ignores this callback.
            @Override
            public void hideMedicalCommit(MedicalCommitParams commitParams) {
            }
        });

        fragment2 = findPage(1) instanceof Massage2Fragment
                ? (Massage2Fragment) findPage(1) : Massage2Fragment.newInstance(params);
        fragment2.setListener(new ExamView() {
            @Override
            public void showData(Object data) {
                int i = viewPager.getCurrentItem();
                viewPager.setCurrentItem(i + 1);
                // Moves to page 2 and passes the step-two result to the last page.
                fragment3.requestMassage(data);
            }

            @Override
            public void hideData(Object data) {
                int i = viewPager.getCurrentItem();
                // Moves back one page, for example from 1 to 0.
                viewPager.setCurrentItem(i - 1);
            }
        });

        fragment3 = findPage(2) instanceof Massage3Fragment
                ? (Massage3Fragment) findPage(2) : Massage3Fragment.newInstance();
        fragment3.setNavigator(new ExamView() {
            @Override
            public void showData(Object data) {
                // The last page reporting completion closes the whole flow.
                finish();
            }

            @Override
            public void hideData(Object data) {
                int i = viewPager.getCurrentItem();
                viewPager.setCurrentItem(i - 1);
            }

            @Override
            public void showLoading() {
                // While the last page is loading, the header is hidden; hideLoading shows it
                // again.
                header.setVisibility(View.GONE);
            }

            @Override
            public void hideLoading() {
                header.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Returns the page the pager's fragment manager restored at this position, or null.
     */
    private Fragment findPage(int position) {
        // FragmentPagerAdapter stores each page under the tag "android:switcher:<pager
        // id>:<position>", so this finds the page for that position.
        return getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + viewPager.getId() + ":" + position);
    }

    @Override
    public void onBackPressed() {
        // Let the visible last page consume the back press first.
        if (fragment3 != null
                && fragment3.isAdded()
                && fragment3.isVisible()) {
            // A false result means the page handled the back key itself, so the activity stays
            // open; true falls through to the default back action.
            if (!fragment3.handleBackPress()) {
                return;
            }
        }

        super.onBackPressed();
    }
}
