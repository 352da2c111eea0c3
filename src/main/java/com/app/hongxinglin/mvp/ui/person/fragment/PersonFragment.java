/*
 * Profile screen fragment: it shows the user's avatar, name and masked phone, plus per-feature
 * counts, and routes taps to the matching screens. Data flows one way: getData asks the presenter
 * for counts and profile, and the presenter answers through showToolNumber, showPersonInfo,
 * showAudit, onError and showLoadingMenu. Those callbacks cache the latest PersonInfo and
 * ToolNumberBean in fields that the click handler later reads to pick a branch. EventBus
 * registration in initData is paired with unregistration in onDestroy, and bus events, like
 * becoming visible again, re-request the counts. setNewsBadge must be called before counts arrive,
 * because showToolNumber reports the news count to it without a null check.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.LoginActivity;
import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MedicalManagerActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyClockActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCouponActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyExamActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyMedicalCardActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyOrderActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NotifyListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoSuccessActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalHonorActivity;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalMyActivity;
import com.app.hongxinglin.mvp.ui.webview.CommWebViewActivity;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.Serializable;
import java.util.List;

import app.core.ApiConfig;
import app.di.component.PersonComponentImpl;
import app.contract.OrderDetailView;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.NewsCountListener;
import app.util.ShareUtils;
import app.util.ImageLoader2;
import app.util.AdapterFactory;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * ================================================
 * 个人
 */
public class PersonFragment extends BaseFragment<PersonPresenter> implements OrderDetailView, LodingFrameLayout.OnLoadNetListener {
    @BindView(R.id.lodingFrameLayout)
    public LodingFrameLayout lodingFrameLayout;
    @BindView(R.id.lin_person)
    public LinearLayout linPerson;
    @BindView(R.id.lin_order)
    public LinearLayout linOrder;
    @BindView(R.id.txt_no_pay)
    public TextView txtNoPay;
    @BindView(R.id.txt_no_goods)
    public TextView txtNoGoods;
    @BindView(R.id.txt_receving)
    public TextView txtReceving;
    @BindView(R.id.txt_order_end)
    public TextView txtOrderEnd;
    @BindView(R.id.txt_after_sale)
    public TextView txtAfterSale;
    @BindView(R.id.ll_medal_card)
    public LinearLayout llMedalCard;
    @BindView(R.id.tv_medal_card)
    public TextView tvMedalCard;
    @BindView(R.id.txt_zhengshu_count)
    public TextView txtZhengshuCount;
    @BindView(R.id.txt_xunzhang_count)
    public TextView txtXunzhangCount;
    @BindView(R.id.txt_coupon_count)
    public TextView txtCouponCount;

    @BindView(R.id.lin_test)
    public LinearLayout linTest;
    @BindView(R.id.lin_yian)
    public LinearLayout linYian;
    @BindView(R.id.lin_zhengshu)
    public LinearLayout linZhengshu;
    @BindView(R.id.lin_xunzhang)
    public LinearLayout linXunzhang;
    @BindView(R.id.lin_share)
    public LinearLayout linShare;
    @BindView(R.id.lin_logistic)
    public LinearLayout linLogistic;
    @BindView(R.id.lin_medical_manager)
    public LinearLayout linMedicalManager;
    @BindView(R.id.txt_update_phone)
    public TextView txtUpdatePhone;
    @BindView(R.id.txt_phone)
    public TextView txtPhone;
    @BindView(R.id.img_header)
    public ImageView imgHeader;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.lin_clock)
    public LinearLayout linClock;
    /**
     * Last profile delivered by the presenter; null until the first reply, and the phone button
     * uses it to decide between binding, the bound-phone screen and login.
     */
    public PersonInfo personInfo;

    @BindView(R.id.lin_coupon)
    public LinearLayout linCoupon;
    @BindView(R.id.lin_question)
    public LinearLayout linQuestion;
    @BindView(R.id.txt_info_count)
    public TextView txtInfoCount;
    @BindView(R.id.frameLayout)
    public FrameLayout frameLayout;
    @BindView(R.id.lin_setting)
    public LinearLayout linSeting;
    @BindView(R.id.lin_into)
    public LinearLayout linInto;
    /**
     * Receiver of the unread news count, supplied by the host through setNewsBadge.
     */
    public NewsCountListener newsBadge;
    /**
     * Last counts delivered by the presenter; the certificate entry needs it to pass the
     * certificate count on.
     */
    public ToolNumberBean toolNumber;

    public static PersonFragment newInstance() {
        PersonFragment fragment = new PersonFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_person, container, false);
        return view;
    }

    @Override
    public void setViewVisible(boolean visible) {
        // Hides the whole profile container with GONE, so it takes no layout space rather than
        // leaving a blank area.
        linPerson.setVisibility(
                visible ? View.VISIBLE : View.GONE
        );
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injection fills the presenter that getData, the event handlers and the click handler
        // call, so it must run before any of them.
        PersonComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration lets the two onEvent methods receive posts; it is undone in onDestroy so a
        // destroyed fragment is not kept as a subscriber.
        EventBus.getDefault().register(this);
        lodingFrameLayout.setOnLoadNetListener(this);
        // Starts the frame in its loading status; the requests themselves are made in getData.
        lodingFrameLayout.setmCurrentStatus(LoadingMenu.STATUS_LOADING);
        lodingFrameLayout.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void onError(Throwable e) {
        // The null check covers an error reported after the bound views are gone.
        if (lodingFrameLayout != null)
            lodingFrameLayout.setError(e);
    }

    @Override
    public void getData() {
        // Two independent requests; their replies arrive separately in showToolNumber and
        // showPersonInfo, in no order the code relies on.
        mPresenter.getToolNumber();
        mPresenter.getPersonInfo();
    }

    @Override
    public void showOrders(List<OrderBean> list) {

    }

    @Override
    public void showPersonInfo(PersonInfo personInfo) {
        // The field is overwritten even with null, so later clicks see the same state the screen
        // just handled.
        this.personInfo = personInfo;
        if (personInfo != null) {
            // The avatar and name are refreshed on every reply.
            ImageLoader2.loadAvatar(mContext, personInfo.getHeadUrl(), imgHeader);
            txtName.setText(personInfo.getNickName());
            // Only a non-empty phone updates the phone views: it is shown masked and the button
            // reads as change phone. With an empty phone these views keep whatever they already
            // showed.
            if (!TextUtils.isEmpty(personInfo.getPhone())) {
                if (TextUtils.isEmpty(personInfo.getPhone())) {
                    txtUpdatePhone.setText(getString(R.string.person_bind_phone));
                    txtPhone.setVisibility(View.GONE);
                } else {
                    txtPhone.setText(AdapterFactory.maskPhone(personInfo.getPhone()));
                    txtPhone.setVisibility(View.VISIBLE);
                    txtUpdatePhone.setText(getString(R.string.person_change_phone));
                }
            }
        } else {
            // A null profile is treated as logged out: the login screen opens and the host is
            // finished. The cast requires this fragment to live inside MainActivity.
            ArmsUtils.startActivity(LoginActivity.class);
            ((MainActivity) mContext).finish();
        }

    }

    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        lodingFrameLayout.setmCurrentStatus(loadingMenu);
    }

    @Override
    public void showToolNumber(ToolNumberBean toolNumberBean) {
        this.toolNumber = toolNumberBean;
        Log.d("toolNumberBean-----", toolNumberBean.toString());
        // Appending "" turns each int into a String; passing the int alone to setText would be
        // read as a string resource id. A certificate number of 3, for example, is shown as "3".
        tvMedalCard.setText(toolNumberBean.getMedicalCardNumber() + "");
        txtZhengshuCount.setText(toolNumberBean.getCertificateNumber() + "");
        txtXunzhangCount.setText(toolNumberBean.getHonorNumber() + "");
        txtCouponCount.setText(toolNumberBean.getCouponNumber() + "");
        // The badge view only marks that there is news; the number itself goes to newsBadge, so 0
        // hides it and 1 or more shows it.
        if (toolNumberBean.getNewsNumber() > 0) {
            txtInfoCount.setVisibility(View.VISIBLE);
        } else {
            txtInfoCount.setVisibility(View.GONE);
        }
        newsBadge.onNewsCount(toolNumberBean.getNewsNumber());
    }

    @Override
    public void showAudit(AuditBean audit) {
        // When the audit list holds at least one entry, the first is passed as a Serializable
        // extra under "auditBean" to the success screen. A null result, null data or empty list
        // instead opens the application screen.
        if (audit != null && audit.getData() != null && audit.getData().size() > 0) {
            Intent intent = new Intent(mContext, ShopIntoSuccessActivity.class);
            intent.putExtra("auditBean", (Serializable) audit.getData().get(0));
            startActivity(intent);
        } else {
            ArmsUtils.startActivity(ShopIntoActivity.class);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(Boolean flag) {
        mPresenter.getToolNumber();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(int type) {
        // Only types 1 and 2 reload the profile; other int posts are received and ignored.
        if (type == 1 || type == 2) {
            mPresenter.getPersonInfo();
        }
    }

    @OnClick({R.id.lin_setting, R.id.lin_question, R.id.lin_order,
            R.id.ll_medal_card, R.id.lin_coupon, R.id.lin_clock, R.id.lin_test, R.id.lin_yian,
            R.id.lin_zhengshu, R.id.lin_xunzhang, R.id.lin_share, R.id.lin_logistic, R.id.lin_medical_manager,
            R.id.txt_update_phone, R.id.frameLayout, R.id.lin_into, R.id.txt_no_pay,
            R.id.txt_no_goods, R.id.txt_receving, R.id.txt_order_end, R.id.txt_after_sale, R.id.ll_collection
            , R.id.lin_form
    })
    public void onClick(View view) {
        // Dispatch on the view id; most branches only open a screen, while a few depend on cached
        // state or go through the presenter.
        switch (view.getId()) {
            case R.id.lin_setting:
                ArmsUtils.startActivity(SettingActivity.class);
                break;
            case R.id.lin_question:
                ArmsUtils.startActivity(IssueActivity.class);
                break;
            case R.id.lin_order:
                ArmsUtils.startActivity(MyOrderActivity.class);
                break;
            case R.id.ll_medal_card:
                //我的勋章
                ArmsUtils.startActivity(MyMedicalCardActivity.class);
                break;
            case R.id.ll_collection:
                //我的收藏
                ArmsUtils.startActivity(MyCollectionActivity.class);

                break;
            case R.id.lin_coupon://我的优惠卷
                ArmsUtils.startActivity(MyCouponActivity.class);
                break;
            case R.id.lin_clock://我的打卡
                ArmsUtils.startActivity(MyClockActivity.class);
                break;
            case R.id.lin_test://我的考试
                ArmsUtils.startActivity(MyExamActivity.class);
                break;
            case R.id.lin_yian://我的医案
                ArmsUtils.startActivity(MedicalMyActivity.class);
                break;
            case R.id.lin_zhengshu://我的证书
                // With no counts cached yet, the tap only requests them and opens nothing, so the
                // user has to tap again after showToolNumber has run.
                if (toolNumber != null) {
                    Intent intent = new Intent(mContext, MyCertificateActivity.class);
                    intent.putExtra("certificateCount", toolNumber.getCertificateNumber());
                    startActivity(intent);
                } else {
                    mPresenter.getToolNumber();
                }


                break;
            case R.id.lin_xunzhang://我的勋章
                ArmsUtils.startActivity(MedicalHonorActivity.class);
                break;
            case R.id.lin_share://我要分享
                // The popup anchors to the share row; its callback receives the chosen view and
                // maps it to a WeChat scene.
                MyPopuWindow.getInstance().showSharePopu(mContext, linShare, new ConfirmDialogView() {
                    @Override
                    public void bindView(View v) {
                        switch (v.getId()) {
                            case R.id.tv_wechat://分享给朋友
                                // Friend and moments shares send the same page, base URL plus
                                // "/home", with the same logo and title; only the scene constant
                                // differs, Session for a chat and Timeline for moments.
                                ShareUtils.shareWebpageResource(mContext, "示例书院", ApiConfig.getInstance().getBaseUrl() + "/home",
                                        R.mipmap.logo,
                                        getString(R.string.share_title), SendMessageToWX.Req.WXSceneSession);
                                break;
                            case R.id.tv_wechat_moments://分享朋友圈
                                ShareUtils.shareWebpageResource(mContext, "示例书院", ApiConfig.getInstance().getBaseUrl() + "/home",
                                        R.mipmap.logo,
                                        getString(R.string.share_title), SendMessageToWX.Req.WXSceneTimeline);
                                break;
                        }
                    }
                });
                break;
            case R.id.lin_logistic://物流查询
                ArmsUtils.startActivity(LogisticFindActivity.class);
                break;
            case R.id.lin_medical_manager://运营管家
                ArmsUtils.startActivity(MedicalManagerActivity.class);
                break;
            case R.id.frameLayout:
                ArmsUtils.startActivity(NotifyListActivity.class);
                break;
            case R.id.lin_into:
                // The loading dialog opened here is closed through hideLoading, and the audit
                // reply then chooses the screen in showAudit.
                MyDialog.showLoading(mContext);
                mPresenter.getAuditStatus();
                break;
            case R.id.txt_update_phone:
                // Three outcomes: no cached profile sends the user to login as in showPersonInfo;
                // a profile without a phone starts quick binding through the presenter; one with a
                // phone opens the bound-phone screen.
                if (personInfo != null) {
                    if (TextUtils.isEmpty(personInfo.getPhone())) {
                        mPresenter.initQuickBind();
                    } else {
                        ArmsUtils.startActivity(BindedActivity.class);
                    }
                } else {
                    ArmsUtils.startActivity(LoginActivity.class);
                    ((MainActivity) mContext).finish();
                }

                break;
            case R.id.txt_no_pay:
                // The four order shortcuts open the same order list with "type" 1 to 4, one per
                // status row; lin_order opens it with no type extra.
                Intent intent1 = new Intent(mContext, MyOrderActivity.class);
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.txt_no_goods:
                Intent intent = new Intent(mContext, MyOrderActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.txt_receving:
                Intent intent2 = new Intent(mContext, MyOrderActivity.class);
                intent2.putExtra("type", 3);
                startActivity(intent2);
                break;
            case R.id.txt_order_end:
                Intent intent3 = new Intent(mContext, MyOrderActivity.class);
                intent3.putExtra("type", 4);
                startActivity(intent3);
                break;
            case R.id.txt_after_sale:
                ArmsUtils.startActivity(AfterSaleActivity.class);
                break;
            case R.id.lin_form:
                // The form entry opens the shared web view with a fixed survey address as its
                // "url" extra.
                ArmsUtils.startActivity(new Intent(getActivity(), CommWebViewActivity.class).putExtra("url", "https://www.wjx.top/vm/YxgjXeH.aspx"));
                break;
        }
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened before the audit request; showLoading does nothing, so only
        // that dialog is managed here.
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Must be set before the first showToolNumber call.
     */
    public void setNewsBadge(NewsCountListener newsBadge) {
        this.newsBadge = newsBadge;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy still removes both subscriptions.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again the counts are refreshed, so changes made on other
        // screens appear; the profile is not reloaded here.
        if (!hidden) {
            mPresenter.getToolNumber();
        }
    }
}
