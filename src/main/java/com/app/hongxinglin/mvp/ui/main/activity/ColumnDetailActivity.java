/*
 * Course column detail screen. It loads a curriculum through the injected presenter, then fills a
 * header fragment, the prices and the sign-up bar, and builds a pager whose tabs depend on whether
 * the user is signed up. showCurriculum stores the result in curriculumInfo and then runs
 * refreshViews, refreshPromotionPrice and setupViewPager in that order; several handlers read that
 * shared field and do nothing while it is null. Reloads come through getData, the header countdown
 * and bus codes 10 and 100, and each one rebuilds the pager while reusing fragments already
 * created.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppActivityCurriculumColumnDetailBinding;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.adapter.DynamicFragmentPagerAdapter;
import com.app.hongxinglin.mvp.ui.main.fragment.ClockListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ExamListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.MedicalListFragment;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleViewPagerChangeListener;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.ApiConfig;
import app.di.component.DaggerSystemClassDetailComponent;
import app.di.component.ColumnComponent;
import app.contract.CurriculumView2;
import app.util.AdapterFactory;
import app.util.DefaultCallback;
import app.util.PrefsManager;
import app.util.ShareUtils;
import app.mvp.view.ConfirmDialogView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 专栏详情
 */

public class ColumnDetailActivity extends BaseActivity<SystemClassDetailPresenter> implements CurriculumView2
        , ColumnHeaderFragment.CountdownListener, LodingFrameLayout.OnLoadNetListener, View.OnClickListener {

    /**
     * Created on the first setupViewPager call; while it exists, later reloads skip registering
     * the pager and radio listeners again.
     */
    public DynamicFragmentPagerAdapter pagerAdapter;
    public ColumnSuggestFragment columnSuggestFragment;
    public ColumnListFragment columnListFragment;
    public ClockListFragment clockListFragment;
    public MedicalListFragment medicalListFragment;
    public ColumnHeaderFragment columnHeaderFragment;
    public ExamListFragment examListFragment;
    public DiscussListFragment discussListFragment;

    /**
     * Latest curriculum from showCurriculum; it is null before the first load and after onDestroy,
     * and showError changes its collection flag in place.
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * Curriculum id from the intent, null when the extra is absent. It is passed to the detail
     * loads, the discount and collect calls, the fragment factories and PayActivity.
     */
    public String id;
    /**
     * Defaults to 0 when the extra is missing and is only forwarded, with id, to
     * loadCurriculumDetail.
     */
    public int type;
    /**
     * This and liveCurriculumCode are only forwarded to PayActivity by finishView; they are 0 and
     * null when absent.
     */
    public int liveBroadcastGoodsId;
    public String liveCurriculumCode;
    /**
     * Page list reused across reloads; setupViewPager clears and refills it each time before
     * handing it to the adapter.
     */
    public List<Fragment> fragments = null;
    public AppActivityCurriculumColumnDetailBinding binding;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 because the content view comes from the view binding set here rather than from
        // a layout id.
        binding = AppActivityCurriculumColumnDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        return 0;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the Dagger component; every presenter call in this class
        // depends on this having run.
        ColumnComponent.Builder builder = DaggerSystemClassDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.columnModule(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("课程详情");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        type = intent.getIntExtra("type", 0);
        liveBroadcastGoodsId = intent.getIntExtra("liveBroadcastGoodsId", 0);
        liveCurriculumCode = intent.getStringExtra("liveCurriculumCode");
        binding.tvSignUp.setOnClickListener(this);
        binding.llAssistant.setOnClickListener(this);
        binding.llTitle.txtShare.setOnClickListener(this);
        binding.llTitle.txtLike.setOnClickListener(this);
        binding.loadingFrame.setOnLoadNetListener(this);
        // Shows the loading state; this activity is registered as the frame's OnLoadNetListener
        // just above.
        binding.loadingFrame.show();
        // The header fragment is declared in the layout, so it is found by id rather than created;
        // it must exist there before setListener is called.
        columnHeaderFragment = (ColumnHeaderFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_header);
        columnHeaderFragment.setListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Taps that AdapterFactory reports as too quick are dropped, so repeated taps do not start
        // two purchase flows or popups.
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_sign_up://报名
                // Purchase only proceeds when a phone number is stored; otherwise checkPhoneBound
                // shows the binding prompt.
                if (checkPhoneBound()) purchase();
                break;
            case R.id.ll_assistant://助教图标
                if (null != curriculumInfo) {
                    // The assistant popup opens only after the presenter reports that the
                    // permissions were granted.
                    mPresenter.requestPermissions(new DefaultCallback() {
                        @Override
                        public void onGranted() {
                            MyPopuWindow.getInstance().showTaDialog(ColumnDetailActivity.this, binding.llAssistant, curriculumInfo);
                        }
                    });
                }
                break;
            case R.id.txt_like://收藏
                if (null != curriculumInfo) {
                    // Ignored until a curriculum is loaded, and only the id is sent.
                    mPresenter.collectCurriculum(id);
                }
                break;
            case R.id.txt_share://分享
                MyPopuWindow.getInstance().showSharePopu(ColumnDetailActivity.this, binding.llTitle.txtShare, new ConfirmDialogView() {
                    @SuppressLint("NonConstantResourceId")
                    @Override
                    public void bindView(View v) {
                        switch (v.getId()) {
                            case R.id.tv_wechat:// 微信好友#0
                                // The two popup buttons map to share targets 0 and 1, which
                                // shareCourse passes on to ShareUtils.
                                shareCourse(0);
                                break;
                            case R.id.tv_wechat_moments://朋友圈#1
                                shareCourse(1);
                                break;
                            default:
                                break;
                        }
                    }
                });
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    public final void setupViewPager() {
        // There is nothing to build before the first curriculum arrives.
        if (null == curriculumInfo) return;
        if (fragments == null) fragments = new ArrayList<>();
        // Clears the old page list and pager views, so a reload after the sign-up state changes
        // can switch between the three-page and four-page sets.
        fragments.clear();
        binding.viewPager.removeAllViewsInLayout();
        if (binding.viewPager.getAdapter() != null)
            binding.viewPager.getAdapter().notifyDataSetChanged();
        //是否是已报名 未开始
        if (columnListFragment == null) columnListFragment = ColumnListFragment.newInstance();
        // A signed-up user with show status 4 gets four pages: catalog, clock, medical and exam.
        // Every other combination gets three: suggest, catalog and discuss. ColumnListFragment
        // appears in both sets, at index 0 in the first and index 1 in the second.
        if (curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4) {
            binding.nestRadioGroupSigned.setVisibility(View.VISIBLE);
            binding.nestRadioGroup.setVisibility(View.GONE);
            // Each fragment is created once with the current id and kept across reloads.
            if (clockListFragment == null) clockListFragment = ClockListFragment.newInstance(id);
            if (medicalListFragment == null) medicalListFragment = MedicalListFragment.newInstance(id);
            if (examListFragment == null) examListFragment = ExamListFragment.newInstance(id);
            fragments.add(columnListFragment);
            fragments.add(clockListFragment);
            fragments.add(medicalListFragment);
            fragments.add(examListFragment);
        } else {
            binding.nestRadioGroupSigned.setVisibility(View.GONE);
            binding.nestRadioGroup.setVisibility(View.VISIBLE);
            if (columnSuggestFragment == null) columnSuggestFragment = ColumnSuggestFragment.newInstance(id);
            if (discussListFragment == null) discussListFragment = DiscussListFragment.newInstance(id);
            fragments.add(columnSuggestFragment);
            fragments.add(columnListFragment);
            fragments.add(discussListFragment);
        }
        // The listeners and the adapter are attached only on the first build, so reloads do not
        // stack duplicate listeners.
        if (pagerAdapter == null) {
            binding.viewPager.addOnPageChangeListener(new SimpleViewPagerChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The sign-up condition is checked again on each page change, so this follows
                    // the page set of the latest load, and the radio button at the page's index is
                    // checked.
                    if (curriculumInfo.getIsSign() == 1 && curriculumInfo.getShowStatus() == 4) {
                        // A page index with no matching radio child is skipped; every child that
                        // does exist must be a RadioButton for the cast.
                        if (binding.nestRadioGroupSigned.getChildAt(position) != null) {
                            RadioButton childAt = (RadioButton) binding.nestRadioGroupSigned.getChildAt(position);
                            childAt.setChecked(true);
                        }
                    } else {
                        if (binding.nestRadioGroup.getChildAt(position) != null) {
                            RadioButton childAt = (RadioButton) binding.nestRadioGroup.getChildAt(position);
                            childAt.setChecked(true);
                        }
                    }
                }
            });
            // Unsigned tabs map to the order the pages were added: suggest 0, catalog 1, discuss
            // 2.
            binding.nestRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_class://目录
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_discuss://讨论
                        binding.viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_suggest://推荐
                        binding.viewPager.setCurrentItem(0);
                        break;
                }
            });
            // Signed tabs follow the four-page order: catalog 0, clock 1, medical 2, exam 3.
            binding.nestRadioGroupSigned.setOnCheckedChangeListener((group, checkedId) -> {
                switch (checkedId) {
                    case R.id.rb_catalog://目录
                        binding.viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_clock://打卡
                        binding.viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_medical:
                        binding.viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_result://练习
                        binding.viewPager.setCurrentItem(3);
                        break;
                }
            });
            pagerAdapter = new DynamicFragmentPagerAdapter(getSupportFragmentManager(), 0);
            binding.viewPager.setAdapter(pagerAdapter);
        }
        pagerAdapter.setFragments(fragments);
        // Keeps every page alive, for example all 4 in the signed set, so switching tabs does not
        // recreate them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCurrentItem(0);

        // After 100 ms the curriculum is pushed only to fragments that are already added, so one
        // not attached by then gets nothing from here. A fragment left from an earlier page set
        // can still receive it if it is added.
        binding.viewPager.postDelayed(() -> {
            if (null != columnSuggestFragment && columnSuggestFragment.isAdded())
                columnSuggestFragment.setData(curriculumInfo);
            if (null != discussListFragment && discussListFragment.isAdded())
                discussListFragment.setData(curriculumInfo);
            if (null != columnListFragment && columnListFragment.isAdded())
                columnListFragment.bindCurriculumData(curriculumInfo);
        }, 100);
    }

    @Override
    public void showCurriculum(CurriculumInfosBean info) {
        // A null result leaves the screen unchanged.
        if (null == info) return;
        //请求优惠券数据
        if (null != mPresenter) {
            // The discount request goes out before the curriculum is stored; showMaxDiscount
            // treats a null curriculumInfo as having no discount.
            mPresenter.getMaxDiscount(id);
        }
        curriculumInfo = info;
        // Show status 5 closes the screen with a message and skips every view update.
        if (curriculumInfo.getShowStatus() == 5) {
            showMessage(getString(R.string.course_is_hidden));
            finish();
            return;
        }
        //头部view赋值
        if (null != columnHeaderFragment && columnHeaderFragment.isAdded()) {
            columnHeaderFragment.bindData(curriculumInfo);
        }
        // The order matters: refreshPromotionPrice runs after refreshViews, so its prices and
        // sign-up label replace the ones set there.
        refreshViews();
        refreshPromotionPrice();
        setupViewPager();
    }

    /**
     * 填充头部数据
     */
    public final void refreshViews() {
        // A signed-up user loses the sign-up bar and like button here, but the status checks below
        // can show the bar again. For example, isSign 1 with status 3 ends with a visible,
        // disabled learning label.
        if (curriculumInfo.getIsSign() == 1) {//是否报名
            binding.llSignUp.setVisibility(View.GONE);
            binding.llTitle.txtLike.setVisibility(View.GONE);
        } else {
            binding.llSignUp.setVisibility(View.VISIBLE);
        }
        // A collection flag of 1 means collected; any other value shows the uncollected text and
        // icon.
        binding.llTitle.txtLike.setText(getString(curriculumInfo.getIsCollection() == 1 ? R.string.had_to_favor : R.string.to_favor));
        binding.llTitle.txtLike.setCompoundDrawablesWithIntrinsicBounds(curriculumInfo.getIsCollection() == 1 ?
                R.mipmap.icon_stared : R.mipmap.icon_star_selected, 0, 0, 0);
        if (curriculumInfo.getIsAssistant() == 1) {
            binding.llAssistant.setVisibility(View.VISIBLE);
        } else {
            binding.llAssistant.setVisibility(View.GONE);
        }
        // Sell method 1 shows the current and crossed-out prices; any other method hides both and
        // shows the free label.
        if (curriculumInfo.getSellMethod() == 1) {
            binding.tvNowPrice.setText("￥" + curriculumInfo.getSellPrice());
            binding.tvOldPrice.setText("￥" + curriculumInfo.getScribingPrice());
        } else {
            binding.tvOldPrice.setVisibility(View.GONE);
            binding.tvNowPrice.setVisibility(View.GONE);
            binding.tvFree.setVisibility(View.VISIBLE);
        }
        // Status 0 sets the label but keeps its previous enabled state. Status 3 applies only when
        // signed up, and any other status leaves the bar as set above.
        if (curriculumInfo.getShowStatus() == 0) {
            binding.llSignUp.setVisibility(View.VISIBLE);
            binding.tvSignUp.setText(R.string.signup_now);
        } else if (curriculumInfo.getShowStatus() == 1) {
            binding.llSignUp.setVisibility(View.VISIBLE);
            binding.tvSignUp.setText(R.string.signup_now);
            binding.tvSignUp.setEnabled(true);
        } else if (curriculumInfo.getShowStatus() == 2) {
            binding.llSignUp.setVisibility(View.VISIBLE);
            binding.tvSignUp.setText(R.string.paysuccess);
            binding.tvSignUp.setEnabled(false);
        } else if (curriculumInfo.getShowStatus() == 3 && curriculumInfo.getIsSign() == 1) {
            binding.llSignUp.setVisibility(View.VISIBLE);
            binding.tvSignUp.setText(R.string.learning);
            binding.tvSignUp.setEnabled(false);
        }

        // Promotion flag 2 shows the promotion price over the sell price, each prefixed with the
        // currency mark string.
        if (curriculumInfo.getIsPromotion() == 2) {
            binding.tvNowPrice.setText(getString(R.string.yuan_mark) + curriculumInfo.getPromotionPrice());
            binding.tvOldPrice.setText(getString(R.string.yuan_mark) + curriculumInfo.getSellPrice());
        }
    }

    /**
     * 刷新活动价格
     */
    @SuppressLint("SetTextI18n")
    public final void refreshPromotionPrice() {
        // Skipped before any curriculum and for signed-up users; only promotion flag 2 changes
        // anything here.
        if (null == curriculumInfo || curriculumInfo.getIsSign() == 1) return;
        if (curriculumInfo.getIsPromotion() == 2) {
            // The current price becomes the bare number with no currency prefix, replacing the
            // prefixed text that refreshViews set.
            binding.tvNowPrice.setText(curriculumInfo.getPromotionPrice() + "");
            binding.tvOldPrice.setText("￥" + curriculumInfo.getSellPrice());
            // The promotion status picks the sign-up label: 0 and 2 disable it with not-started
            // and ended text, 1 enables sign-up, and 3 disables it as already signed. Any other
            // value keeps the earlier label.
            switch (curriculumInfo.getPmtSatus()) {
                case 0://活动未开始
                    binding.tvSignUp.setText(R.string.promotion_notstart);
                    binding.tvSignUp.setEnabled(false);
                    break;
                case 1://立即报名
                    binding.tvSignUp.setText(R.string.signup_now);
                    binding.tvSignUp.setEnabled(true);
                    break;
                case 2://活动已结束
                    binding.tvSignUp.setText(R.string.promotion_ended);
                    binding.tvSignUp.setEnabled(false);
                    break;
                case 3://活动已经报名
                    binding.tvSignUp.setEnabled(false);
                    binding.tvSignUp.setText(R.string.signuped);
                    break;
            }
        }
    }


    @Override
    public void showError() {
        // Flips the local collection flag and redraws the like button: 1 becomes 2, and 2 or any
        // other value becomes 1.
        if (null == curriculumInfo) return;
        int isCollettion = curriculumInfo.getIsCollection();
        curriculumInfo.setIsCollection(isCollettion == 1 ? 2 : 1);
        binding.llTitle.txtLike.setText(getString(curriculumInfo.getIsCollection() == 1 ? R.string.had_to_favor : R.string.to_favor));
        binding.llTitle.txtLike.setCompoundDrawablesWithIntrinsicBounds(curriculumInfo.getIsCollection() == 1 ?
                R.mipmap.icon_stared : R.mipmap.icon_star_selected, 0, 0, 0);
    }

    @Override
    public void onSignUpSuccess() {
        // Posts code 10 on the bus, and onEvent in this class treats 10 as a reload request.
        EventBus.getDefault().post(10);
        // Expects curriculumInfo to be loaded. Without collection info a success message is shown.
        // With collection info whose method is not 1, the pay-success screen opens with the
        // curriculum, and method 1 does nothing further here.
        if (curriculumInfo.getIsCollectionInfo() != 1) {
            showMessage(getString(R.string.signup_success));
        } else if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null
                && curriculumInfo.getCollectionInfo().getCollectionMethod() != 1) {
            Intent intent = new Intent(this, PaySuccessActivity.class);
            intent.putExtra("detail", curriculumInfo);
            startActivity(intent);
        }
    }

    @Override
    public void getData() {
        // Reloads through the presenter with the id and type taken from the intent.
        mPresenter.loadCurriculumDetail(id, type);
    }

    public final boolean checkPhoneBound() {
        // A missing stored user or an empty phone counts as unbound. The dialog's confirm button
        // opens BindPhoneActivity, and the method returns false without waiting for it.
        PersonInfo userInfo = PrefsManager.getInstance().getUserInfo();
        if (null == userInfo || TextUtils.isEmpty(userInfo.getPhone())) {
            MyPopuWindow.getInstance().showIssueDialog(this, getString(R.string.be_collection),
                    getString(R.string.bind_phone_tips), null, true, new ConfirmDialogView() {
                        @Override
                        public void onOkClickListener() {
                            ArmsUtils.startActivity(BindPhoneActivity.class);
                        }
                    }, false, true, false);
            return false;
        }
        return true;
    }

    public final void purchase() {
        if (null == curriculumInfo) return;
        // Sell method 2 with collection method 1 goes straight to the pay screen through
        // finishView. Otherwise, goods entries lead to an existing-order check, and none lead to
        // cancelCurriculum with the code; every other sell method only checks for an order.
        if (curriculumInfo.getSellMethod() == 2) {
            if (curriculumInfo.getIsCollectionInfo() == 1 && curriculumInfo.getCollectionInfo() != null &&
                    curriculumInfo.getCollectionInfo().getCollectionMethod() == 1) {
                finishView();
            } else {
                if (null != curriculumInfo.getCurriculumGoodss() && curriculumInfo.getCurriculumGoodss().size() > 0) {
                    mPresenter.checkOrderExist(curriculumInfo.getCurriculumCode());
                } else {
                    mPresenter.cancelCurriculum(curriculumInfo.getCurriculumCode());
                }
            }
        } else {
            //判断是否支付
            mPresenter.checkOrderExist(curriculumInfo.getCurriculumCode());
        }
    }

    public final void shareCourse(int cout) {
        if (null == curriculumInfo) return;
        // Example: code ABC gives the base URL followed by /specialDetails?code=ABC; cout is 0 or
        // 1 from the share popup.
        String url = ApiConfig.getInstance().getBaseUrl() + "/specialDetails?code=" + curriculumInfo.getCurriculumCode();
        ShareUtils.shareWebpageUrl(this, curriculumInfo.getCurriculumName(), url, curriculumInfo.getCurriculumCover(),
                curriculumInfo.getCurriculumService(), cout);
    }

    @Override
    public void finishView() {
        // Opens the pay screen with the curriculum id and the two live-broadcast extras exactly as
        // received.
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("currId", id);
        intent.putExtra("liveBroadcastGoodsId", liveBroadcastGoodsId);
        intent.putExtra("liveCurriculumCode", liveCurriculumCode);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The delayed data push in setupViewPager null-checks the fragment fields, so clearing
        // them here makes it do nothing if it fires after destruction.
        if (null != pagerAdapter) {
            pagerAdapter.clearFragments();
        }
        pagerAdapter = null;
        columnSuggestFragment = null;
        columnListFragment = null;
        clockListFragment = null;
        medicalListFragment = null;
        columnHeaderFragment = null;
        examListFragment = null;
        discussListFragment = null;
        curriculumInfo = null;
        if (null != fragments) {
            fragments.clear();
            fragments = null;
        }
        binding = null;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the global loading dialog that onEvent shows before a reload.
        MyDialog.stopLoading();
    }

    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        // Passes the presenter's load state to the loading frame.
        binding.loadingFrame.setmCurrentStatus(menu);
    }


    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void onCountdownFinished(boolean isStart) {
        // The header countdown is ignored once the screen is finishing. When isStart is true the
        // label switches to the signed-up text and is disabled; otherwise the detail is reloaded
        // to pick up the new status.
        if (isFinishing()) return;
        if (isStart) {
            binding.tvSignUp.setText(R.string.signuped);
            binding.tvSignUp.setEnabled(false);
        } else {
            mPresenter.loadCurriculumDetail(id, type);
        }
    }

    @Override
    public void showMaxDiscount(CurrMaxDiscount currMaxDiscount) {
        // No discount, no curriculum, or an amount that is not positive keeps the single-line
        // label at size 22.
        if (null == currMaxDiscount || null == curriculumInfo || !(currMaxDiscount.getNumAmount() > 0)) {
            binding.tvSignUp.setTextSize(22);
        } else {
            binding.tvSignUp.setTextSize(18);
            // Otherwise the label shrinks to 18 and gains a second line with the sell price minus
            // the discount. For example, a result of -5 is clamped to 0.0, and String.valueOf
            // prints 0.0 into the save text.
            double price = AdapterFactory.subtract(curriculumInfo.getSellPrice(), currMaxDiscount.getNumAmount());
            if (price < 0.00) price = 0.00;
            binding.tvSignUp.setText(
                    //报名
                    getString(R.string.signup_now)
                            //省,钱数
                            + "\n" + getString(R.string.save, String.valueOf(price)));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int code) {
        // Codes 100 and 10 both trigger a reload with the loading dialog, delivered on the main
        // thread; 10 is the code that onSignUpSuccess posts.
        if (code == 100 || code == 10) {
            MyDialog.showLoading(getActivity());
            mPresenter.loadCurriculumDetail(id, type);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to the loading frame, which shows its error state.
        binding.loadingFrame.setError(throwable);
    }

    @Override
    public void setViewVisible(boolean isShow) {
        // Shows or hides the whole content container.
        binding.llAll.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }
}
