/*
 * Hosts the app's four main tabs: a NestRadioGroup of four radio buttons switches between four
 * fragments kept in an array and shown in a shared container. On start it launches an app update
 * check. It then either sends a user without a stored token to LoginActivity and finishes, or
 * builds the fragments, wires the tab listener and asks the presenter for a flag status and a
 * region refresh. Results reaching the HomeView methods are mostly forwarded to HomeViewHelper
 * with this activity. Leaving by the back key takes two presses within two seconds, and each
 * resume schedules a check for disabled notifications.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AdverResultBean;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.LiveDataBean;
import com.app.hongxinglin.mvp.model.entity.MainRecomendBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.UserNearCurrInfoBean;
import com.app.hongxinglin.mvp.presenter.MainPresenter;
import com.app.hongxinglin.mvp.ui.find.fragment.FindFragment;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.app.hongxinglin.mvp.ui.study.fragment.StudyFragment;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.NestRadioGroup;
import com.baijiayun.live.ui.LiveRoomTripleActivity;
import com.ixrazo.baijiayun.live.ui.HxlLiveRoomActivity;
import com.ixrazo.baijiayun.videoplayer.ui.HxlPBRoomActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.core.ApiConfig;
import app.core.AppUpdateParser;
import app.di.component.DaggerMainComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.NewsCountListener;
import app.contract.HomeView;
import app.contract.HomeViewHelper;
import app.region.data.RegionRepository;
import app.util.FragmentUtils;
import app.util.PrefsManager;
import app.util.StatusBarUtils;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.IView;
import com.xuexiang.xupdate.UpdateManager;
import com.xuexiang.xupdate.XUpdate;

import me.jessyan.autosize.AutoSizeConfig;
import com.jess.arms.utils.ArmsUtils;

public class MainActivity extends BaseActivity<MainPresenter> implements HomeView {

    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.tab)
    NestRadioGroup tab;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    /**
     * Set only when showBoolean receives true, so it stays null until then, which is why showEmpty
     * checks it.
     */
    private MyPopuWindow popupWindow;
    @BindView(R.id.txtInfoCount)
    TextView txtInfoCount;
    /**
     * 声明Fragment数组
     */
    BaseFragment[] fragments = new BaseFragment[4];
    /**
     * True for two seconds after a first back press; a second press inside that window exits the
     * app.
     */
    private boolean exitPending = false;
    /**
     * Index 0 to 3 of the tab now shown, matching rb_1 to rb_4 and the positions in fragments.
     */
    private int currentTabIndex;
    /**
     * Starts at 1 so that checking rb1 at the end of setupTabListener counts as a change:
     * currentTabIndex becomes 0, 1 differs from 0, so the home fragment is switched in over
     * fragments[1] and lastTabIndex becomes 0.
     */
    private int lastTabIndex = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d("phone---------", PrefsManager.getInstance().getPhone());
        // 添加直播SDK不适配跳转
        AutoSizeConfig.getInstance().getExternalAdaptManager().addCancelAdaptOfActivity(LiveRoomTripleActivity.class)
                .addCancelAdaptOfActivity(HxlPBRoomActivity.class)
                .addCancelAdaptOfActivity(HxlLiveRoomActivity.class);
        // The update check targets the platform base URL plus the getAppVersion path, is parsed by
        // AppUpdateParser and shows a prompt 70% of the screen wide; it starts before the token
        // check, so it also runs for users sent to login.
        UpdateManager.Builder builder = XUpdate.newBuild(this);
        builder.updateUrl(ApiConfig.getInstance().getPlatUrl() + "common-server/common/getAppVersion");
        builder.updateParser(new AppUpdateParser());
        builder.promptWidthRatio(0.7f);
        builder.update();
        // getToken must not return null here. With an empty token the activity finishes at once,
        // and the fragments, tab listener and presenter calls below are never set up.
        if (PrefsManager.getInstance().getToken().isEmpty()) {
            ArmsUtils.startActivity(LoginActivity.class);
            finish();
        } else {
            // Closes any LoginActivity still in the stack so back cannot return to it.
            AppManager.getAppManager().killActivity(LoginActivity.class);
            // 初始化Fragment
            initFragments(savedInstanceState);
            // Must follow initFragments, because checking rb1 inside it runs the listener at once,
            // and the listener reads entries of fragments.
            setupTabListener(); // 设置页面监听
            mPresenter.loadFlagStatus();
            RegionRepository.getInstance().refresh(this);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectMainActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void showBoolean(Boolean flag) {
        // flag is unboxed here, so a null value would throw; false shows nothing.
        if (flag) {
            popupWindow = MyPopuWindow.getInstance();
            // The dialog goes through the shared MyPopuWindow instance, and the reference is kept
            // so showEmpty can close it later.
            popupWindow.showIssueDialog(this, null, getString(R.string.update_dialog_title),
                    getString(R.string.update_dialog_cancel), false, false,
                    false, true, new ConfirmDialogView() {
                        @Override
                        public void bindView(View parent) {
                            PrefsManager.getInstance().resetKeepingProtocol();
                            AppManager.getAppManager().killAll();
                        }

                        @Override
                        public void onOkClickListener() {
                            mPresenter.checkFlagAndUpdate();
                        }
                    });
        }
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        HomeViewHelper.bindLoadingMenu(this, menu);
    }

    @Override
    public void showAdverResult(AdverResultBean ds) {
        HomeViewHelper.bindAdverResult(this, ds);
    }

    @Override
    public void showAdverts(List<AdvertBean> as) {
        HomeViewHelper.bindList(this, as);
    }

    @Override
    public void showLiveData(LiveDataBean ld) {
        HomeViewHelper.bindLiveData(this, ld);
    }

    @Override
    public void showMainRecommend(MainRecomendBean mc) {
        HomeViewHelper.bindMainRecommend(this, mc);
    }

    @Override
    public void showMedicalCard(MedicalCardBean mc) {
        HomeViewHelper.bindMedicalCard(this, mc);
    }

    @Override
    public void showNearCurriculum(UserNearCurrInfoBean nc) {
        HomeViewHelper.bindNearCurriculum(this, nc);
    }

    @Override
    public void showCurriculums(List<CurriculumInfosBean> list) {
        HomeViewHelper.showList(this, list);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        HomeView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        // Ending a load goes to HomeViewHelper.bindHome instead of the interface's default, unlike
        // showLoading, which keeps the default.
        HomeViewHelper.bindHome(this);
    }

    @Override
    public void onError(Throwable e) {
        HomeViewHelper.bindError(this, e);
    }

    @Override
    public void showEmpty() {
        // Closes the update dialog only when one has been shown; otherwise nothing happens.
        if (popupWindow != null) popupWindow.closePopup();
    }

    /**
     * 双击返回，退出程序
     */
    private void handleBackPress() {
        if (exitPending) {
            // Brings the launcher to the front before AppManager.appExit runs, so the user lands
            // on the home screen.
            Intent startMain = new Intent(Intent.ACTION_MAIN);
            startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startMain.addCategory(Intent.CATEGORY_HOME);
            startActivity(startMain);
            AppManager.getAppManager().appExit();
        } else {
            exitPending = true;
            String message = getString(R.string.exit);
            ArmsUtils.makeText(this, message);
            // A Handler on the main thread clears the flag after 2000 ms; for example presses 1.5
            // s apart exit, while presses 2.5 s apart only show the hint again.
            new Handler().postDelayed(() -> exitPending = false, 2000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                handleBackPress();
                // Back is always consumed here, so the default finish on back never runs; any
                // other key goes to the superclass.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each onResume posts its own delayed check, which asks the presenter for the push
        // permission dialog only when notifications are off and the presenter exists.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //去执行的操作，延迟两秒执行
                if (!areNotificationsEnabled2(getActivity()) && mPresenter != null) {
                    mPresenter.showPushPermissionDialog();
                }
            }
        }, 2000);//延时两秒执行

    }

    /**
     * 使用NotificationManagerCompat判断手机是否允许通知栏
     *
     * @param context 上下文参数
     * @return true 表示开启 false 表示关闭
     */
    private boolean areNotificationsEnabled2(Context context) {
        // Any exception from NotificationManagerCompat leaves the default false, which onResume
        // treats as notifications being off and so prompts.
        boolean isOpened = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(context);
            isOpened = manager.areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    private void setupTabListener() {
        // Returns without a listener if the group is not bound or the activity is already
        // destroyed, and then no tab switches fragments.
        if (tab == null || isDestroyed()) return;
        tab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1:
                    currentTabIndex = 0;
                    // The first two tabs use a white status bar; the last two use their own colour
                    // resources.
                    StatusBarUtils.setColor(this, Color.WHITE);
                    break;
                case R.id.rb_2:
                    currentTabIndex = 1;
                    StatusBarUtils.setColor(this, Color.WHITE);
                    break;
                case R.id.rb_3:
                    currentTabIndex = 2;
                    StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_ECF9FF));
                    break;
                case R.id.rb_4:
                    currentTabIndex = 3;
                    StatusBarUtils.setColor(this, ContextCompat.getColor(this, R.color.color_E9F4FF));
                    break;
            }
            // Selecting the tab already shown changes only the status bar colour; a real change
            // swaps from fragments[lastTabIndex] to the new fragment and records it as last.
            if (lastTabIndex != currentTabIndex) {
                FragmentUtils.switchFragment(getSupportFragmentManager(), fragments[currentTabIndex], fragments[lastTabIndex]);
                lastTabIndex = currentTabIndex;
            }
        });
        // 手动设置默认选中
        rb1.setChecked(true);
    }

    /**
     * 初始化Fragment
     */
    private void initFragments(@Nullable Bundle savedInstanceState) {
        // A fresh start creates and adds all four fragments; after recreation the FragmentManager
        // already holds them, so they are looked up instead of added again.
        if (savedInstanceState == null) {
            // 首页
            MainFragment mainFragment = MainFragment.newInstance();
            fragments[0] = mainFragment;
            // 知识列表
            StudyFragment studyFragment = StudyFragment.newInstance();
            fragments[1] = studyFragment;
            // 发现
            fragments[2] = FindFragment.newInstance();
            // 我
            fragments[3] = PersonFragment.newInstance();
            FragmentUtils.addFragments(getSupportFragmentManager(), R.id.fl_container, 0, fragments);
        } else {
            // 管理因屏幕旋转后重新创建的Fragment，否则会出现重叠现象
            fragments[0] = findFragment(MainFragment.class);
            fragments[1] = findFragment(StudyFragment.class);
            fragments[2] = findFragment(FindFragment.class);
            fragments[3] = findFragment(PersonFragment.class);
        }

        ((MainFragment) fragments[0]).setStudyClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches from the fragment now shown to the study fragment, updates the indices
                // and checks rb2 so the bottom bar matches; from the home tab, for example,
                // lastTabIndex stays 0 and currentTabIndex becomes 1.
                FragmentUtils.switchFragment(getSupportFragmentManager(), fragments[1], fragments[lastTabIndex]);
                lastTabIndex = currentTabIndex;
                currentTabIndex = 1;
                rb2.setChecked(true);
            }
        });

        ((StudyFragment) fragments[1]).setToolClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps for the third tab: switch to fragments[2], update the indices and
                // check rb3.
                FragmentUtils.switchFragment(getSupportFragmentManager(), fragments[2], fragments[lastTabIndex]);
                lastTabIndex = currentTabIndex;
                currentTabIndex = 2;
                rb3.setChecked(true);

            }
        });

        ((PersonFragment) fragments[3]).setNewsBadge(new NewsCountListener() {
            @Override
            public void onNewsCount(int number) {
                // Any positive count shows the badge; zero or a negative count hides it and frees
                // its layout space, since GONE is used rather than INVISIBLE.
                if (number > 0) {
                    txtInfoCount.setVisibility(View.VISIBLE);
                } else {
                    txtInfoCount.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 在已经挂载的Fragment中找到指定Fragment，否则返回null
     */
    private <T extends BaseFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentUtils.getFragment(fragmentClass, getSupportFragmentManager(), false);
    }

}
