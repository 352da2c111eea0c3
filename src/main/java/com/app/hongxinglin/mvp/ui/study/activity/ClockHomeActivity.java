/*
 * Shows the home screen of one punch-in activity: it reads the "code" and "id" extras, asks the
 * presenter for the activity detail, and when showClockDetail receives it, fills the header,
 * cover, entry button and counters, then hands the same detail to both list fragments. The two
 * ClockListFragment pages sit in a ViewPager that is kept in step with a NestRadioGroup in both
 * directions. Click handlers do nothing until a detail has arrived; the share and certificate
 * entries both call loadActivityToken, recording shareType first so that showObject can pick the
 * screen to open. A result from ToClockActivity, the int event 30 and the tagged refresh event all
 * reload the detail through getData, and most of the remaining view callbacks are passed on to
 * ClockExamViewUtils.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.study.fragment.ClockListFragment;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.NestRadioGroup;
import com.baijiayun.live.ui.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.ui.course.navigation.CourseNavigator;
import app.mvp.view.LoadingViewHelper;
import app.util.ImageLoader2;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Implements the wide ClockExamView interface shared with other screens; only the detail, token
 * image, error result and loading/message callbacks are handled here, and the rest go to
 * ClockExamViewUtils with this activity as the first argument.
 */
public class ClockHomeActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    /**
     * Raw "code" extra, passed unchanged to loadClockDetail on every reload.
     */
    public String code;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.btn_notice)
    public TextView btnNotice;
    @BindView(R.id.coordinator)
    public CoordinatorLayout coordinator;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.img_count_down)
    public ImageView imgCountDown;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_sanjiao)
    public ImageView imgSanjiao;
    @BindView(R.id.lin_to_clock)
    public LinearLayout linToClock;
    @BindView(R.id.nestRadioGroup)
    public NestRadioGroup nestRadioGroup;
    @BindView(R.id.rl_buka)
    public RelativeLayout rlBuka;
    @BindView(R.id.tab_1)
    public RadioButton tab1;
    @BindView(R.id.tab_2)
    public RadioButton tab2;
    @BindView(R.id.txt_class)
    public TextView txtClass;
    @BindView(R.id.txt_clock_runk)
    public TextView txtClockRunk;
    @BindView(R.id.txt_my_certificate)
    public TextView txtMyCertificate;
    @BindView(R.id.txt_my_clock)
    public TextView txtMyClock;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_person_clock)
    public TextView txtPersonClock;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_to_add_clock)
    public TextView txtToAddClock;
    @BindView(R.id.txt_to_clock)
    public TextView txtToClock;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;



    /**
     * Its length of two sets the adapter's page count, so getItem only ever sees positions 0 and
     * 1.
     */
    public String[] tabTitles = new String[]{"最新", "精选"};
    /**
     * Raw "id" extra; every use runs Integer.parseInt on it, so it must be a decimal int string,
     * or initData throws NumberFormatException before the pager is set up.
     */
    public String baseInfoId;

    /**
     * Both list fragments are created in initData and kept for the activity's lifetime;
     * showClockDetail and the refresh paths call setClockDetail on them directly.
     */
    public ClockListFragment latestFragment;
    public ClockListFragment featuredFragment;
    public FragmentPagerAdapter pagerAdapter;
    /**
     * Stays null until the first non-null showClockDetail; onClick returns early while it is null.
     */
    public ClockDetailBean clockDetail;
    /**
     * Set just before loadActivityToken and read later in showObject: 1 opens the share screen and
     * any other value opens the certificate screen.
     */
    public int shareType;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout id handed to the base activity, which inflates it before initData runs.
        return R.layout.activity_clock_home;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, which injects mPresenter;
        // getData depends on that field.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the share entry visible on this screen; onClick handles it once the detail has
        // loaded.
        txtShare.setVisibility(View.VISIBLE);
        this.code = getIntent().getStringExtra("code");
        baseInfoId = getIntent().getStringExtra("id");
        // List fragments restored after recreation are not the ones the fields below point to, so
        // they are dropped and the pager takes the new ones from getItem.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ClockListFragment) {
                transaction.remove(fragment);
            }
        }
        // commitNow removes the restored fragments synchronously; FragmentPagerAdapter looks up
        // existing fragments by tag, so any left behind would be reattached instead of getItem
        // returning the new fields.
        transaction.commitNow();
        // The second argument selects the list kind: 0 for the first tab and 1 for the second.
        latestFragment = ClockListFragment.newInstance(Integer.parseInt(baseInfoId), 0);
        featuredFragment = ClockListFragment.newInstance(Integer.parseInt(baseInfoId), 1);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()){
            @Override
                public int getCount() {
                    // Always 2, taken from tabTitles.
                    return tabTitles.length;
                }

                @Override
                public Fragment getItem(int position) {
                    // Position 0 returns the first-tab fragment; any other position returns the
                    // second.
                    if(position ==0 ){
                        return latestFragment;
                    }else{
                        return featuredFragment;

                    }
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return tabTitles[position];
                }
            };
            viewPager.setAdapter(pagerAdapter);
            // With only two pages, a limit of 2 keeps both fragments attached while the user
            // swipes between them.
            viewPager.setOffscreenPageLimit(2);
            nestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                    // Maps each radio id to its page index; any other id is ignored.
                    switch (checkedId){
                        case R.id.tab_1:
                            viewPager.setCurrentItem(0);
                            break;
                        case R.id.tab_2:
                            viewPager.setCurrentItem(1);
                            break;
                    }
                }
            });
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps the radio group in step with swipes; the onCheckedChanged this causes
                    // sets the page that is already current, so the two listeners do not bounce
                    // back and forth.
                    if (position == 0){
                        tab1.setChecked(true);
                    }else{
                        tab2.setChecked(true);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        // Runs after the adapter and listeners are in place, because showClockDetail writes to
        // both fragments created above.
        getData();
    }

    public final void getData(){
        // Requests the detail for this code and id; showClockDetail is the view callback that
        // applies a detail.
        mPresenter.loadClockDetail(code,baseInfoId);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.lin_to_clock,R.id.btn_notice,R.id.txt_clock_runk,R.id.txt_my_clock,
            R.id.txt_my_certificate,  R.id.txt_share,R.id.txt_class,R.id.txt_to_add_clock})
    public void onClick(View view){
        // Every entry needs the detail (curriculum code, status, counts), so taps before the first
        // load are ignored.
        if(clockDetail == null){
            return;
        }
        Intent intent;
        switch (view.getId()){
            case R.id.btn_notice:
                //公告
                intent = new Intent(this, ClockNoticeActivity.class);
                // The notice screen receives the parsed int id under "baseInfoId".
                intent.putExtra("baseInfoId",Integer.parseInt(baseInfoId));
                startActivity(intent);
                break;
            //排行榜
            case R.id.txt_clock_runk:
                intent = new Intent(this, ClockRankActivity.class);
                intent.putExtra("baseInfoId",Integer.parseInt(baseInfoId));
                intent.putExtra("currCode",clockDetail.getCurriculumCode());
                startActivity(intent);
                break;
            //我的打卡
            case R.id.txt_my_clock:
            // Both ids fall through to the same screen, which receives the whole detail as well as
            // the id and curriculum code.
            case R.id.txt_to_add_clock:
                intent = new Intent(this, ClockMyActivity.class);
                intent.putExtra("baseInfoId",Integer.parseInt(baseInfoId));
                intent.putExtra("currCode",clockDetail.getCurriculumCode());
                intent.putExtra("clockDetailBean",clockDetail);
                startActivity(intent);
                break;
            case R.id.txt_my_certificate://我的证书
                // shareType must be set before the request, because the token result reaches
                // showObject later, and that method reads the field to choose the certificate
                // screen.
                shareType =0;
                MyDialog.showLoading(getActivity());
                mPresenter.loadActivityToken(Integer.parseInt(baseInfoId),clockDetail.getCurriculumCode(),shareType);
                break;
            //分享
            case R.id.txt_share:
                // Same request as the certificate case; only shareType differs, so the returned
                // image goes to the share screen.
                shareType =1;
                MyDialog.showLoading(getActivity());
                mPresenter.loadActivityToken(Integer.parseInt(baseInfoId),clockDetail.getCurriculumCode(),shareType);
                break;
            case R.id.txt_class:
                // When the detail has no curriculum info, tapping the class entry does nothing.
                if(clockDetail!=null&&clockDetail.getCurriculumInfo()!=null) {
                    CourseNavigator.INSTANCE.openColumn(this,clockDetail.getCurriculumInfo().getCurriculumCategory(), clockDetail.getCurriculumInfo().getCurriculumCode());
                }
                break;
            case R.id.lin_to_clock:
                //没开始或已经打卡 不让去打卡
                if(clockDetail.getStatus() == 1 && clockDetail.getTodayPunchNumber() < clockDetail.getDayNum() ){
                    //打卡
                    intent = new Intent(this, ToClockActivity.class);
                    intent.putExtra("clockDetailBean",clockDetail);
                    // Request code 1 is the value onActivityResult checks before refreshing.
                    startActivityForResult(intent,1);
                }
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 1 reloads; a cancelled punch screen leaves the current detail
        // and fragments untouched.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                //刷新
                getData();
                // Clears the fragments' detail; they receive the new one when showClockDetail next
                // runs with a non-null detail.
                latestFragment.setClockDetail(null);
                featuredFragment.setClockDetail(null);

            }
        }
    }

    //打卡成功
    @Subscriber(tag = "key_refresh_clock")
    public void onClockPubSuccess(Integer data){
        //刷新数据
        getData();
    }

    /**
     * Runs on the main thread for int events; only 30 triggers the same reload-and-clear as a
     * successful punch result, and other values are ignored. The tagged refresh subscriber above
     * reloads without clearing the fragments.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int event) {
        //eventbus使用
        switch (event){
            case 30:
                //刷新
                getData();
                latestFragment.setClockDetail(null);
                featuredFragment.setClockDetail(null);
                break;
        }
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, used as the Context for intents and for the MyDialog loading box.
        return this;
    }

    /**
     * 打开一个加载框
     */
    @Override
    public void showLoading() {
        // Uses the interface's default showLoading instead of MyDialog directly.
        ClockExamView.super.showLoading();
    }

    /**
     * 关闭加载框
     */
    @Override
    public void hideLoading() {
        // Closes the MyDialog box that onClick opened before requesting the share or certificate
        // token.
        MyDialog.stopLoading();
    }

    /**
     * 显示信息
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Shows the presenter's message as a toast through ArmsUtils.
        ArmsUtils.makeText(this, message);
    }

    /**
     * 处理错误
     */
    @Override
    public void onError(Throwable t) {
        // Hands the failure to LoadingViewHelper, which decides how to show it on this activity.
        LoadingViewHelper.showError(this,t);
    }



    /**
     * 获取打卡详情成功
     */
    @Override
    public void showClockDetail(ClockDetailBean data) {

        // A null detail leaves the screen as it is, and clockDetail keeps its previous value.
        if(data == null ){
            return;
        }
        // The repair row is shown only when getHaveRepair is 1; any other value hides it.
        if(data.getHaveRepair() == 1 ){
            rlBuka.setVisibility(View.VISIBLE);
        }else{
            rlBuka.setVisibility(View.GONE);
        }
        // The activity title is used both as the window title and as the header text.
        setTitle(data.getActivityTitle());
        txtTitle.setText(data.getActivityTitle());
        // Stored before the button state is drawn, so later taps in onClick work on this detail.
        clockDetail = data;
        ImageLoader2.loadImage(this,data.getImagePath(),imgCover);

        //判断活动还没开始

        if(data.getStatus() == 2 ){
            // The checks run in order: status 2, then status 0, then today's count equal to the
            // daily limit, and otherwise the active button; for example, status 1 with getDayNum 3
            // and a count of 3 shows the done-for-today text, while a count of 1 shows the active
            // one.
            txtToClock.setText("已结束");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            linToClock.setBackgroundResource(R.drawable.public_course_notpay_bg);
        }else if(data.getStatus() == 0 ){
            //时间未到,距离开始  还剩
            txtToClock.setText(data.getDownTime()+"后开始");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            // Only the status 0 branch shows the countdown icon; the two later branches hide it,
            // and the status 2 branch leaves it as it was.
            imgCountDown.setVisibility(View.VISIBLE);
            linToClock.setBackgroundResource(R.drawable.public_course_notpay_bg);
        }else if(data.getTodayPunchNumber() == data.getDayNum()){
            //今天已打卡
            txtToClock.setText("今日已打卡,明天再来吧");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            imgCountDown.setVisibility(View.GONE);
            linToClock.setBackgroundResource(R.drawable.public_course_notpay_bg);


        }else{
            //今天未打卡
            txtToClock.setText("立即打卡");
            txtToClock.setTextColor(getResources().getColor(R.color.white));
            imgCountDown.setVisibility(View.GONE);
            // Only this branch switches the entry to the active background; the three branches
            // above all use the inactive one.
            linToClock.setBackgroundResource(R.drawable.public_course_detail_pay_bg);

        }

        // Joins the participant count and the total punch count into one line of text.
        txtPersonClock.setText(data.getPartakeNum()+"人参与     "+data.getPunchNum()+"次打卡");

        // Both fragments receive the same detail object, which replaces the null set by a refresh.
        latestFragment.setClockDetail(data);
        featuredFragment.setClockDetail(data);
    }

    @Override
    public void showClockData(ClockDataListBean value) {
        // From here on, the view callbacks this screen does not handle itself are passed to
        // ClockExamViewUtils unchanged.
        ClockExamViewUtils.showClockData(this, value);
	}

    /**
     * shareType 为 1 时跳转分享，为 0 时跳转证书
     * @param value 图片地址
     */
    @Override
    public void showObject(Object value) {
        // An empty image address opens nothing; the loading box is closed through hideLoading.
        if(TextUtils.isEmpty(value.toString())){
            return;
        }

        //跳转到分享
        if(shareType == 1 ){
            Intent intent = new Intent(getActivity(), ClockShareActivity.class);
            intent.putExtra("imgUrl", value.toString());
            startActivity(intent);
        }else{
            Intent intent = new Intent(getActivity(), ClockCertificateActivity.class);
            intent.putExtra("imgUrl", value.toString());
            startActivity(intent);
        }

    }

    @Override
    public void showResult(Object data) {
        // Opens the share screen with the error text and type -1 in place of an image address.
        Intent intent = new Intent(getActivity(), ClockShareActivity.class);
        intent.putExtra("errorMsg", data.toString());
        intent.putExtra("type", -1);
        startActivity(intent);

    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean bean) {
        // Each of the following overrides forwards its argument to the helper method of the same
        // name, with this activity as the view.
        ClockExamViewUtils.showThemeDetail(this, bean);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> bean) {
        ClockExamViewUtils.showPage(this, bean);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> data) {
        ClockExamViewUtils.showExamDetails(this, data);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> data) {
        ClockExamViewUtils.showClockThemes(this, data);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> data) {
        ClockExamViewUtils.showClockDataList(this, data);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showRankList(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showRankList(this, list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showUserComment(this, bean);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> data) {
        ClockExamViewUtils.showCalendar(this, data);
    }

    @Override
    public void showMedicalList(List list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> data) {
        ClockExamViewUtils.showStudyRunks(this, data);
    }

    @Override
    public void showLoadingMenu(LoadingMenu bean) {
        ClockExamViewUtils.showLoadingMenu(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockExamViewUtils.showClockRank(this, bean);
    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);
    }

    @Override
    public void showCertificate(ExamCertificateBean bean) {
        ClockExamViewUtils.showCertificate(this, bean);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        ClockExamViewUtils.showVideoSign(this, bean);
    }

    @Override
    public void showText(String bean) {
        ClockExamViewUtils.showText(this, bean);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamDetail(this, bean);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamIntroduce(this, bean);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void onCountdownFinish() {
        ClockExamViewUtils.onCountdownFinish(this);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> data) {
        ClockExamViewUtils.showUploadedImages(this, data);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> data) {
        ClockExamViewUtils.showMedicalHonors(this, data);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> data) {
        ClockExamViewUtils.showMedicalClasses(this, data);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> data) {
        ClockExamViewUtils.showPatients(this, data);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> data) {
        ClockExamViewUtils.showMedicalWays(this, data);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> data) {
        ClockExamViewUtils.showMedicalItems(this, data);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean bean) {
        ClockExamViewUtils.showMedicalDetail(this, bean);
    }

    @Override
    public void showPoints(int flag, Long value) {
        ClockExamViewUtils.showPoints(this, flag, value);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ClockExamViewUtils.showStudyTime(this, bean);
    }

    @Override
    public void updateProgress(int progress) {
        ClockExamViewUtils.updateProgress(this, progress);
    }

    @Override
    public void showStatus(int status) {
        // Like the callbacks above it, this one passes its value to the helper without changing
        // any state on this screen.
        ClockExamViewUtils.showStatus(this, status);
    }
}
