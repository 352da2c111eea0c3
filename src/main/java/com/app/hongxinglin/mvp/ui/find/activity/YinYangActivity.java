/*
 * Lets the user pick one option in each of three pulse categories, then opens WuXingDetailActivity
 * with the chosen ids. initData reads the tool code from the intent, hooks listeners on the three
 * radio groups and asks the presenter for the category list. The presenter answers through
 * showListAt, which stores the list in beanList and labels the buttons. Each radio listener maps
 * the checked button to the id of the option at the same position in its category. The confirm
 * handler refuses to continue until all three ids are set.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 阴阳脉选择页
 */
public class YinYangActivity extends BaseActivity<FindPresenter> implements MassageView {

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
    @BindView(R.id.txt_maikou)
    public TextView txtMaikou;
    @BindView(R.id.radio_maikou_1)
    public RadioButton radioMaikou1;
    @BindView(R.id.radio_maikou_2)
    public RadioButton radioMaikou2;
    @BindView(R.id.radio_maikou_3)
    public RadioButton radioMaikou3;
    @BindView(R.id.txt_qiangruo)
    public TextView txtQiangruo;
    @BindView(R.id.radiao_qiangruo_1)
    public RadioButton radiaoQiangruo1;
    @BindView(R.id.radiao_qiangruo_2)
    public RadioButton radiaoQiangruo2;
    @BindView(R.id.txt_renyin)
    public TextView txtRenyin;
    @BindView(R.id.radiao_renyin_1)
    public RadioButton radiaoRenyin1;
    @BindView(R.id.radiao_renyin_2)
    public RadioButton radiaoRenyin2;
    @BindView(R.id.radiao_renyin_3)
    public RadioButton radiaoRenyin3;
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.radio_Group_1)
    public RadioGroup radioGroup1;
    @BindView(R.id.radio_Group_2)
    public RadioGroup radioGroup2;
    @BindView(R.id.radio_Group_3)
    public RadioGroup radioGroup3;

    /**
     * Tool code from the launching intent's toolCode extra. It is sent to the presenter to load
     * data and passed on as the studyCode extra.
     */
    public String studyCode;
    /**
     * Selected option ids, one per category, kept as strings. Each stays null until its group sees
     * a check after data has arrived, and onClick treats null or empty as not chosen.
     */
    public String maikouId;
    public String qiangruoId;
    public String renyinId;
    /**
     * Categories as delivered by showListAt, read by position: index 0 feeds the first group, 1
     * the second and 2 the third. Elements are cast to WuXingBean.
     */
    public List beanList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component, gives this activity to the module,
        // then injects this activity.
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectYinYangActivity(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class uses this layout id for the screen's content.
        return R.layout.activity_yinyang;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("阴阳脉");
        studyCode = getIntent().getStringExtra("toolCode");

        txtWrite.setText("确定");


        radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Ignores checks made before showListAt has delivered at least one category, so
                // maikouId keeps its previous value.
                if(beanList==null||beanList.size()==0) return;
                WuXingBean bean=(WuXingBean) beanList.get(0);
                switch (i){
                    case R.id.radio_maikou_1:
                        // Option ids become strings by concatenation, e.g. id 5 gives "5". Button
                        // order follows the order of studyPulse, so the first button takes index
                        // 0.
                        maikouId=bean.getStudyPulse().get(0).getId()+"";
                        break;
                    case R.id.radio_maikou_2:
                        maikouId=bean.getStudyPulse().get(1).getId()+"";
                        break;
                    case R.id.radio_maikou_3:
                        // When the first category has fewer than three options the id is set to
                        // null, so onClick asks for this choice again instead of proceeding.
                        maikouId=bean.getStudyPulse()!=null&&bean.getStudyPulse().size()>2?bean.getStudyPulse().get(2).getId()+"":null;
                        break;
                }

            }
        });
        radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Needs at least two categories because this group reads index 1.
                if(beanList==null||beanList.size()<2) return;
                WuXingBean bean=(WuXingBean) beanList.get(1);
                switch (i){
                    case R.id.radiao_qiangruo_1:
                        qiangruoId=bean.getStudyPulse().get(0).getId()+"";
                        break;
                    case R.id.radiao_qiangruo_2:
                        // With fewer than two options the second button yields null, which the
                        // confirm check then rejects.
                        qiangruoId=bean.getStudyPulse()!=null&&bean.getStudyPulse().size()>1?bean.getStudyPulse().get(1).getId()+"":null;
                        break;

                }

            }
        });

        radioGroup3.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Needs at least three categories because this group reads index 2.
                if(beanList==null||beanList.size()<3) return;
                WuXingBean bean=(WuXingBean) beanList.get(2);
                switch (i){
                    case R.id.radiao_renyin_1:
                        renyinId=bean.getStudyPulse().get(0).getId()+"";
                        break;
                    case R.id.radiao_renyin_2:
                        renyinId=bean.getStudyPulse().get(1).getId()+"";
                        break;
                    case R.id.radiao_renyin_3:
                        // Same null fallback as the first group when fewer than three options
                        // exist.
                        renyinId=bean.getStudyPulse()!=null&&bean.getStudyPulse().size()>2?bean.getStudyPulse().get(2).getId()+"":null;
                        break;

                }

            }
        });
        // Requests the categories for this tool code; the answer arrives through showListAt.
        mPresenter.loadWuXingList(studyCode);

    }

    @OnClick(R.id.txt_write)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.txt_write:
                // Checks run in group order, so only the first missing choice is reported and
                // nothing is launched.
                if(TextUtils.isEmpty(maikouId)){
                    showMessage("请选择脉口");
                    return;
                }
                if(TextUtils.isEmpty(qiangruoId)){
                    showMessage("请选择人迎与脉口强弱");
                    return;
                }
                if(TextUtils.isEmpty(renyinId)){
                    showMessage("请选择取脉浮中沉");
                    return;
                }
                Intent  intent=new Intent(getActivity(), WuXingDetailActivity.class);
                intent.putExtra("studyCode",studyCode);
                // The three ids are sent as one comma-separated value in group order, e.g.
                // "3,7,12" for ids 3, 7 and 12.
                intent.putExtra("symptom",maikouId+","+qiangruoId+","+renyinId);
                intent.putExtra("title","阴阳脉");
                startActivity(intent);
                break;

        }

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
    public void showMessage(@NonNull String message) {
        ArmsUtils.showMessage(this, message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the txt_write click handler through the generated
        // YinYangActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu data) {
        LoadingViewHelper.showLoadingMenu(this, data);
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }

    @Override
    public void showListAt(List list, int studyCodeType) {
        // Stored before any checks, so a null or short list also limits what the radio listeners
        // will read.
        this.beanList=list;
        if(list!=null&&list.size()>0){
            //脉口
            WuXingBean  bean=(WuXingBean) list.get(0);
            txtMaikou.setText(bean.getTypeName());
            // Button texts are set only when the category has at least three options; otherwise
            // the layout's own texts remain.
            if(bean.getStudyPulse()!=null&&bean.getStudyPulse().size()>2){
                radioMaikou1.setText(bean.getStudyPulse().get(0).getPulseValue());
                radioMaikou2.setText(bean.getStudyPulse().get(1).getPulseValue());
                radioMaikou3.setText(bean.getStudyPulse().get(2).getPulseValue());
            }
        }
        if(list!=null&&list.size()>1){
            //人迎与脉口强弱
            WuXingBean bean=(WuXingBean) list.get(1);
            txtQiangruo.setText(bean.getTypeName());
            // This category needs two options, matching its two buttons.
            if(bean.getStudyPulse()!=null&&bean.getStudyPulse().size()>1){
                radiaoQiangruo1.setText(bean.getStudyPulse().get(0).getPulseValue());
                radiaoQiangruo2.setText(bean.getStudyPulse().get(1).getPulseValue());
            }
        }
        if(list!=null&&list.size()>2){
            //人迎
            WuXingBean bean=(WuXingBean) list.get(2);
            // This category's header shows the type explanation, while the first two show the type
            // name.
            txtRenyin.setText(bean.getTypeExplain());
            if(bean.getStudyPulse()!=null&&bean.getStudyPulse().size()>2){
                radiaoRenyin1.setText(bean.getStudyPulse().get(0).getPulseValue());
                radiaoRenyin2.setText(bean.getStudyPulse().get(1).getPulseValue());
                radiaoRenyin3.setText(bean.getStudyPulse().get(2).getPulseValue());
            }
        }

    }

    /**
     * The remaining contract callbacks play no part in this screen's selection flow and are
     * forwarded unchanged to MassageViewHelper.
     */
    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        MassageViewHelper.bindList(this,list);
    }

    @Override
    public void showMassageDetail(MassageDetailBean data) {
        MassageViewHelper.bindMassageDetail(this,data);

    }

    @Override
    public void showRefreshXue(RefreshXueBean data) {
        MassageViewHelper.bindRefreshXue(this,data);
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        MassageViewHelper.bindVideoSign(this,bean);
    }

    @Override
    public void showTwoLists(List zhenListBeans, List yuandianBeanList) {
        MassageViewHelper.bindTwoLists(this,zhenListBeans,yuandianBeanList);
    }

    @Override
    public void showObject(Object object) {
        MassageViewHelper.bindObject(this,object);
    }

    /**
     * Returns the activity itself; onClick uses it as the intent's context.
     */
    public Activity getActivity() {
        return this;
    }

}
