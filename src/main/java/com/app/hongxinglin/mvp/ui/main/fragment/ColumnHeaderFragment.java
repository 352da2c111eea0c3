/*
 * Shows the header of a column detail screen (cover, shop, title, student count, start date and
 * service contact) plus a promotion strip with a live countdown. Data arrives through bindData,
 * which stores either a flag or a CurriculumInfosBean and then runs bindCurriculumInfo and
 * bindPromotionInfo against the views held by the binding from initView. bindPromotionInfo may
 * call startCountdown, whose timer feeds updateCountdown once a second and, when it finishes,
 * reports to the CountdownListener given through setListener. curriculumInfo and keyBooleanValue
 * are shared state, read by the bind steps and the click handler.
 */
package com.app.hongxinglin.mvp.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.AppFragmentColumnDetailHeaderBinding;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.FragParamData;
import com.app.hongxinglin.mvp.presenter.SystemClassDetailPresenter;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.jess.arms.base.BaseFragment;

import app.di.component.ColumnComponent;
import app.di.component.DaggerSystemClassDetailComponent;
import app.contract.CurriculumView2;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.DateUtils;
import app.util.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ColumnHeaderFragment extends BaseFragment<SystemClassDetailPresenter> implements CurriculumView2, View.OnClickListener {
    /**
     * Inflated in initView; initData and every bind method dereference it, so they depend on
     * initView having run first.
     */
    public AppFragmentColumnDetailHeaderBinding binding;
    /**
     * Set only from a FragParamData whose key is "key_boolean". When true, bindCurriculumInfo
     * takes the normal-header branch even for a signed course, and bindPromotionInfo draws
     * nothing.
     */
    public boolean keyBooleanValue;

    /**
     * The latest course bound through bindData; every click and bind path checks it for null
     * before use, and onDestroy clears it.
     */
    public CurriculumInfosBean curriculumInfo;
    /**
     * At most one timer runs: startCountdown cancels the old one before replacing it, and
     * onDestroy cancels and drops it.
     */
    public CountDownTimer countDownTimer;
    public CountdownListener listener;

    /**
     * Receives true when a running promotion's end countdown expires, and false when a
     * not-yet-started promotion's start countdown expires.
     */
    public interface CountdownListener {
        void onCountdownFinished(boolean ended);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.llService.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);
        binding.tvFindSuggest.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped when AdapterFactory.isFastClick() reports true, before any
        // navigation starts.
        if (AdapterFactory.isFastClick()) {
            return;
        }

        switch (v.getId()){
            case R.id.ll_shop:
                // A shopId of 0 opens nothing; otherwise the id is passed as the "shopId" extra to
                // ShopHomeActivity.
                if (curriculumInfo != null && curriculumInfo.getShopId() != 0){
                    Intent intent = new Intent(getActivity(), ShopHomeActivity.class);
                    intent.putExtra("shopId", curriculumInfo.getShopId());
                    startActivity(intent);
                }
                break;
            case R.id.ll_service:
                if (curriculumInfo != null){
                    AdapterFactory.openService(getActivity(), curriculumInfo.getCurriculumService());
                }
                break;
            case R.id.tv_find_suggest:
                if (curriculumInfo != null) {
                    // Opens the column introduction with 0 as the last argument, whereas the list
                    // fragment's discussion row passes 1.
                    CourseNavigator.INSTANCE.openColumnIntroduce(getContext(), curriculumInfo.getCurriculumCode(), 0);
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish callbacks from reaching this fragment after
        // it is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        curriculumInfo = null;
        if (listener != null) {
            listener = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(requireContext(), message);
    }

    public final void bindCurriculumInfo() {
        if (curriculumInfo == null) return;
        // Only a signed course (isSign 1) with the flag false reaches the showStatus switch; a
        // showStatus other than 3 or 4 leaves both header layouts as they were.
        if (curriculumInfo.getIsSign() ==1 && !keyBooleanValue){
            //报名之后
            if (curriculumInfo.getShowStatus() == 3){
                binding.llHeader.setVisibility(View.VISIBLE);
                binding.llHeaderSigned.setVisibility(View.GONE);
            }else if (curriculumInfo.getShowStatus() == 4){
                binding.llHeader.setVisibility(View.GONE);
                binding.llHeaderSigned.setVisibility(View.VISIBLE);
            }
        }else {
            //正常显示
            binding.llHeader.setVisibility(View.VISIBLE);
            binding.llHeaderSigned.setVisibility(View.GONE);
        }
        // 课程封面
        ImageLoader2.loadImage(binding.ivCurriculum.getContext(), curriculumInfo.getCurriculumCover(), binding.ivCurriculum);
        ImageLoader2.loadAvatar(binding.ivShopLogo.getContext(), curriculumInfo.getShopIcon(), binding.ivShopLogo);
        //所属店铺
        if (curriculumInfo.getShopId() != 0 && !TextUtils.isEmpty(curriculumInfo.getShopName())) {
            binding.tvShopName.setText(curriculumInfo.getShopName());
        }
        //课程名称
        binding.tvTitleName.setText(curriculumInfo.getCurriculumName());
        binding.tvTitleNameSigned.setText(curriculumInfo.getCurriculumName());
        //课程学习人数
        binding.tvPersonCount.setText(getString(R.string.cur_student, curriculumInfo.getStudyNum()));
        // An empty enrollStartDate hides the start time line; a later bind with a date makes it
        // visible again.
        if (TextUtils.isEmpty(curriculumInfo.getEnrollStartDate())){
            binding.tvStartTime.setVisibility(View.GONE);
        } else {
            binding.tvStartTime.setVisibility(View.VISIBLE);
            // 上课时间
            binding.tvStartTime.setText(getString(R.string.start_school, curriculumInfo.getEnrollStartDate()));
        }
        //客服
        if (TextUtils.isEmpty(curriculumInfo.getCurriculumService())){
            binding.llService.setVisibility(View.GONE);
        } else {
            binding.tvServiceInfo.setText(curriculumInfo.getCurriculumService());
        }
        // Only the value 2 shows the student count; every other value hides it.
        if (curriculumInfo.getPeopleNumIsHide() == 2){
            binding.tvPersonCount.setVisibility(View.VISIBLE);
        }else {
            binding.tvPersonCount.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void bindPromotionInfo() {
        if (curriculumInfo == null) return;
        //已报名或 key_boolean 为真时，不显示抢购信息。
        if (curriculumInfo.getIsSign() == 1 || keyBooleanValue){
            return;
        }
        // 若不是抢购信息，则不显示抢购信息
        if (curriculumInfo.getIsPromotion() != 2) {
            return;
        }
        // Prices and remaining stock are written before the branch on pmtSatus, so they are set
        // for every status.
        binding.tvSnapPrice.setText("" + curriculumInfo.getPromotionPrice());
        binding.tvSnapOldPrice.setText("￥" + curriculumInfo.getSellPrice());
        // Remaining stock is promotioNum minus rushNum: 100 allotted and 37 taken shows 63.
        binding.tvCountSnap.setText("" + (curriculumInfo.getPromotioNum() - curriculumInfo.getRushNum()));
        binding.rlSnap.setVisibility(View.VISIBLE);
        // 未开始
        if (curriculumInfo.getPmtSatus() == 0) {
            binding.tvSnapEnd.setVisibility(View.GONE);
            binding.tvSnapStatus.setText("距开抢");
            // 如果是限时
            if (curriculumInfo.getPromotionType() == 1) {
                binding.tvSnapWay.setText("限时抢购");
                binding.llSnapTime.setVisibility(View.VISIBLE);
                binding.llSnapCount.setVisibility(View.GONE);
            }
            // 如果是限时限量
            else if (curriculumInfo.getPromotionType() == 3) {
                binding.tvSnapWay.setText("限时限量抢购");
                binding.llSnapTime.setVisibility(View.VISIBLE);
                binding.llSnapCount.setVisibility(View.VISIBLE);
            } else {
                binding.tvSnapWay.setText("限量抢购");
                binding.llSnapTime.setVisibility(View.GONE);
                binding.llSnapCount.setVisibility(View.VISIBLE);
            }
            // Every type except 2 counts down to the start. Passing false means that on expiry the
            // timer only notifies the listener and does not switch the strip to its end state.
            if (curriculumInfo.getPromotionType() != 2) {
                startCountdown(false);
            }
        }
        // 若是已开始
        else if (curriculumInfo.getPmtSatus() == 1) {
            binding.tvSnapEnd.setVisibility(View.GONE);
            // 如果是限时,不显示最下面
            if (curriculumInfo.getPromotionType() == 1) {
                binding.llSnapTime.setVisibility(View.VISIBLE);
                binding.llSnapCount.setVisibility(View.GONE);
                binding.tvSnapStatus.setText("距结束");
                binding.tvSnapWay.setText("限时抢购");
                // 开始计时
                startCountdown(true);
            }
            // 如果是限量
            else if (curriculumInfo.getPromotionType() == 2) {
                // Type 2 shows only the stock row and starts no timer.
                binding.llSnapTime.setVisibility(View.GONE);
                binding.llSnapCount.setVisibility(View.VISIBLE);
                binding.tvSnapWay.setText("限量抢购");
            } else {
                binding.tvSnapWay.setText("限时限量抢购");
                binding.llSnapTime.setVisibility(View.VISIBLE);
                binding.llSnapCount.setVisibility(View.VISIBLE);
                binding.tvSnapStatus.setText("距结束");
                // 开始计时
                startCountdown(true);
            }
        }
        // 已抢完
        else {
            // Any pmtSatus other than 0, 1 or 2 lands in the final branch; both branches hide
            // llSnapRight and differ only in the end label.
            if (curriculumInfo.getPmtSatus() == 2) {
                binding.tvSnapEnd.setVisibility(View.VISIBLE);
                binding.llSnapRight.setVisibility(View.GONE);
                //已抢完
                binding.tvSnapEnd.setText("已抢完");
            }
            //已结束
            else {
                binding.tvSnapEnd.setVisibility(View.VISIBLE);
                binding.llSnapRight.setVisibility(View.GONE);
                binding.tvSnapEnd.setText("已结束");
            }
        }
    }

    /**
     * Accepts either a FragParamData flag or a CurriculumInfosBean and ignores other types, doing
     * nothing while the fragment is not added. The flag is read only when a bean is bound, so it
     * must arrive before the bean to affect the layout.
     */
    public void bindData(@Nullable Object data) {
        if (!isAdded() || data == null) return;
        if (data instanceof FragParamData) {
            FragParamData paramData = (FragParamData) data;
            if ("key_boolean".equals(paramData.getKey())) {
                keyBooleanValue = (boolean) paramData.getData();
            }
        }
        if (data instanceof CurriculumInfosBean) {
            this.curriculumInfo = (CurriculumInfosBean) data;
            bindCurriculumInfo();
            bindPromotionInfo();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, with this fragment handed to the
        // column module, then injects into this fragment.
        ColumnComponent.Builder builder = DaggerSystemClassDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.columnModule(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; the root returned here becomes the fragment's view.
        binding = AppFragmentColumnDetailHeaderBinding.inflate(inflater);
        return binding.getRoot();
    }


    /**
     * Held until onDestroy nulls it; onFinish skips the call when none is set.
     */
    public void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    // 开始倒计时
    public final void startCountdown(boolean isTure) {
        // Counts down getPmtSurplusTime milliseconds in one-second ticks; 90000, for example,
        // gives about ninety redraws of the time fields. isTure selects what happens at the
        // finish: true hides the time and stock rows and shows the end label, false only cancels
        // the timer. In either case the listener then receives the flag.
        if (curriculumInfo == null) return;
        // Cancelling the previous timer first keeps two countdowns from writing to the same views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(curriculumInfo.getPmtSurplusTime(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateCountdown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // The timer can outlive the view; a fragment that is no longer added skips both
                // the view changes and the listener.
                if (!isAdded()) return;
                if (isTure) {
                    binding.llSnapTime.setVisibility(View.GONE);
                    binding.llSnapCount.setVisibility(View.GONE);
                    binding.tvSnapEnd.setVisibility(View.VISIBLE);
                }else {
                    countDownTimer.cancel();
                }
                if (listener != null) {
                    listener.onCountdownFinished(isTure);
                }
            }
        };
        countDownTimer.start();
    }

    @SuppressLint("SetTextI18n")
    public final void updateCountdown(long millisUntilFinished) {
        // DateUtils.getTimePart is called with parts 0, 1 and 2 for the hour, minute and second
        // fields, which are redrawn on every tick.
        if (binding.tvSnapTimeHour != null && binding.tvSnapTimeMinute != null && binding.tvSnapTimeSecond != null) {
            binding.tvSnapTimeHour.setText(DateUtils.getTimePart(millisUntilFinished, 0) + "");
            binding.tvSnapTimeMinute.setText(DateUtils.getTimePart(millisUntilFinished, 1) + "");
            binding.tvSnapTimeSecond.setText(DateUtils.getTimePart(millisUntilFinished, 2) + "");
        }
    }
}
