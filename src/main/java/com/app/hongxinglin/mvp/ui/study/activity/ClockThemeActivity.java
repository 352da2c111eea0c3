/*
 * Runs the theme check-in screen: it reads the theme and check-in ids from the launching Intent,
 * asks the presenter for the theme detail and the check-in detail, and shows the answers in the
 * header and the check-in button. A pager holds two ClockListFragment pages for the same theme,
 * "最新" first and "精选" second. The theme description is cut to three lines once layout shows it is
 * longer, and txt_find_more then switches between the short and the full text. The check-in button
 * opens ToClockActivity with the current clockDetail, and a successful result, or a
 * "key_refresh_clock" event, reloads the data.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockListFragment;
import com.baijiayun.live.ui.R;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import app.di.component.DaggerStudyComponent;
import app.contract.ClockExamView;
import app.mvp.view.LoadingViewHelper;

import org.simple.eventbus.Subscriber;

public class ClockThemeActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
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
    @BindView(R.id.txt_theme_title)
    public TextView txtThemeTitle;
    @BindView(R.id.txt_time)
    public TextView txtTime;
    @BindView(R.id.txt_theme_desc)
    public TextView txtThemeDesc;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.txt_toClock)
    public TextView txtToClock;
    @BindView(R.id.txt_find_more)
    public TextView txtFindMore;

    /**
     * Filled from the Intent or built in initData, then replaced by every showClockDetail call;
     * onClick passes it to ToClockActivity.
     */
    public ClockDetailBean clockDetail;
    public int themeId;
    public int coursesWareId;
    public ClockListFragment fragment1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this activity as its view and injects into it.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clock_theme;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Written by the layout listener; it is otherwise only logged.
     */
    public int lineCount;
    /**
     * True while the description is cut to three lines and txt_find_more offers the full text;
     * false while the full text is shown.
     */
    public boolean expanded;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    public String currCode;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("主题打卡");
        // Extras read: "clockDetailBean" as a Serializable, "id" as themeId, "activiteId" as
        // coursesWareId and "currCode"; a missing int extra falls back to 0.
        clockDetail = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        themeId = getIntent().getIntExtra("id", 0);
        coursesWareId = getIntent().getIntExtra("activiteId", 0);
        currCode = getIntent().getStringExtra("currCode");

        // Collapse the theme description to three lines once it turns out to be longer
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                lineCount = txtThemeDesc.getLayout().getLineCount();
                // The expanded check makes the cut happen only once per listener, since each later
                // layout pass calls this again.
                if (lineCount > 3 && !expanded) {
                    expanded = true;
                    txtThemeDesc.setMaxLines(3);
                    txtThemeDesc.setEllipsize(TextUtils.TruncateAt.END);
                    txtFindMore.setVisibility(View.VISIBLE);
                }
            }
        };
        txtThemeDesc.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        if (clockDetail == null) {
           // Without a passed bean, a minimal one holding only the id and curriculum code lets the
           // check-in button work before showClockDetail delivers the full detail.
           clockDetail = new ClockDetailBean();
           clockDetail.setId(coursesWareId);
           clockDetail.setCurriculumCode(currCode);
        }

        // List fragments restored after recreation are not the ones the fields below point to, so
        // they are dropped and the pager takes the new ones from getItem.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClockListFragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow applies the removals at once, before the adapter below is attached to the same
        // FragmentManager.
        transaction.commitNow();
        // The second argument is 0 for the first page and 1 for the second; both pages share
        // coursesWareId and themeId.
        fragment1 = ClockListFragment.newInstanceWithTheme(coursesWareId, 0, themeId);
        selectedFragment = ClockListFragment.newInstanceWithTheme(coursesWareId, 1, themeId);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 gives fragment1 and every other position gives selectedFragment; with
                // two titles only position 1 reaches the second.
                if (position == 0) {
                    return fragment1;
                }
                return selectedFragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        };
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // With two pages this keeps both fragments alive when either is shown.
        viewPager.setOffscreenPageLimit(2);
        getData();
    }

    @Subscriber(tag = "key_refresh_clock")
    public void onClockPubSuccess(Integer id) {
        // Reloads only the check-in detail and not the theme, so the button follows the latest
        // status.
        mPresenter.loadClockDetail(currCode, "" + coursesWareId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the startActivityForResult call in onClick; a cancelled or failed
        // check-in changes nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
            fragment1.setClockDetail((Object) null);
            selectedFragment.setClockDetail((Object) null);
        }
    }

    @OnClick({R.id.txt_toClock, R.id.txt_find_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_toClock:
                // Returns without opening the check-in screen if showClockDetail has stored a null
                // bean.
                if (clockDetail == null) return;
                Intent intent = new Intent(this, ToClockActivity.class);
                intent.putExtra("clockDetailBean", clockDetail);
                startActivityForResult(intent, 1);
                break;
            case R.id.txt_find_more:
                toggleDescription();
                break;
        }
    }

    public final void toggleDescription() {
        if (expanded) {
            Log.d("lineCount:", lineCount + "");
            // The listener is removed before the full text is shown; otherwise the next layout
            // pass would see expanded as false and cut the text back to three lines.
            txtThemeDesc.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            txtThemeDesc.setMaxLines(Integer.MAX_VALUE);
            txtFindMore.setText("收起");
            expanded = false;
        } else {
            txtThemeDesc.setMaxLines(3);
            txtFindMore.setText("查看更多");
            expanded = true;
        }
    }

    /**
     * Two separate requests, one for the theme header and one for the check-in button state.
     */
    public final void getData() {
        mPresenter.loadClockThemeDetail(themeId);

        mPresenter.loadClockDetail(currCode, "" + coursesWareId);
    }

    public String[] titles = {"最新", "精选"};
    public FragmentPagerAdapter pagerAdapter;
    public ClockListFragment selectedFragment;

    @Override
    public void showThemeDetail(ClockThemeDetailBean bean) {
        txtThemeTitle.setText(bean.getThemeTitle());
        // Shows the end date as the bean returns it, after a fixed prefix.
        txtTime.setText("截止日期:" + bean.getEndDate());
        txtThemeDesc.setText("主题说明:\n" + bean.getThemeExplain());
    }

    @Override
    public void showClockDetail(ClockDetailBean clockDetailBean) {
        this.clockDetail = clockDetailBean;
        // Status 2 shows an ended button and status 0 a countdown; both disable clicks and return
        // before the daily check.
        if (clockDetailBean.getStatus() == 2) {
            txtToClock.setText("已结束");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            txtToClock.setBackgroundResource(R.drawable.bg_clock_no);
            txtToClock.setClickable(false);
            return;
        }
        if (clockDetailBean.getStatus() == 0) {
            txtToClock.setText(clockDetailBean.getDownTime() + "后开始");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            txtToClock.setBackgroundResource(R.drawable.bg_clock_no);
            txtToClock.setClickable(false);
            return;
        }
        // Any other status compares today's count with dayNum: for example, with todayPunchNumber
        // 1 and dayNum 1 the button is disabled until the next day, while 0 and 1 enables "立即打卡".
        if (clockDetailBean.getTodayPunchNumber() == clockDetailBean.getDayNum()) {
            txtToClock.setText("今日已打卡,明天再来吧");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            txtToClock.setBackgroundResource(R.drawable.bg_clock_no);
            txtToClock.setClickable(false);
        } else {
            txtToClock.setText("立即打卡");
            txtToClock.setClickable(true);
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            txtToClock.setBackgroundResource(R.drawable.ic_bg_to_clock);
        }
    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable error) {
        // Errors are handed to LoadingViewHelper with this activity; showLoading and hideLoading
        // leave the screen unchanged.
        LoadingViewHelper.showError(this,error);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
