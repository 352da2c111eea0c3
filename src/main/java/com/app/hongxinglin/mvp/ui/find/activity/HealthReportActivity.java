/*
 * Shows a health report for one patient, whose id arrives in the "patientId" extra. initData asks
 * FindPresenter for the report. showObject then receives a HealthReportBean and fills in the
 * patient line, two month/count pairs, two pie charts built from label/value lists, a histogram
 * and a tips text. When a section's list is null or empty, that section shows an empty-state
 * layout or is hidden instead. The histogram is drawn only when the second pie chart also had
 * data. The remaining MassageView callbacks are forwarded to MassageViewHelper, LoadingViewHelper
 * or MyDialog.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.HealthReportBean;
import com.app.hongxinglin.mvp.model.entity.MassageBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.PieChartBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.FanChartView;
import com.app.hongxinglin.view.HistogramView;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.di.component.DaggerFindComponent;
import app.mvp.view.LoadingViewHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 *    健康报告
 */
public class  HealthReportActivity extends BaseActivity<FindPresenter> implements MassageView {

    /**
     * Read from the Intent in initData and used only for the single loadHealthReport request.
     */
    public String patientId;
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
    @BindView(R.id.txt_patientInfo)
    public TextView txtPatientInfo;
    @BindView(R.id.fanCharView)
    public FanChartView fanCharView;
    @BindView(R.id.txt_seekMonth)
    public TextView txtSeekMonth;
    @BindView(R.id.txt_seekCount)
    public TextView txtSeekCount;
    @BindView(R.id.txt_massageMonth)
    public TextView txtMassageMonth;
    @BindView(R.id.txt_massageCount)
    public TextView txtMassageCount;
    @BindView(R.id.fanCharView1)
    public FanChartView fanCharView1;
    @BindView(R.id.histogramView)
    public HistogramView histogramView;
    @BindView(R.id.txt_massageAttention)
    public TextView txtMassageAttention;
    @BindView(R.id.img_empty)
    public ImageView imgEmpty;
    @BindView(R.id.txt_content)
    public TextView txtContent;
    @BindView(R.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R.id.lin_empty1)
    public LinearLayout linEmpty1;
    @BindView(R.id.lin_empty2)
    public LinearLayout linEmpty2;
    @BindView(R.id.lin_all)
    public LinearLayout linAll;
    @BindView(R.id.lin_issue)
    public LinearLayout linIssue;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_health_report;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("健康报告");
        patientId = getIntent().getStringExtra("patientId");
        // Only one load is made; no refresh control is wired up on this screen.
        mPresenter.loadHealthReport(patientId);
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
    public void showObject(Object object) {
        // A null result returns early and leaves every view as the layout defined it.
        if (object == null){
            return;
        }
        // The cast assumes that showObject on this view only ever receives a HealthReportBean.
        HealthReportBean bean = (HealthReportBean) object;
        if (bean.getPatientInfo()!=null){
            // A sex value of 0 shows 男 and any other value shows 女. For example, a patient aged 30
            // with sex 1 shows "<name> 女 30岁".
            txtPatientInfo.setText(bean.getPatientInfo().getPatientName()+" "+(bean.getPatientInfo().getSex()==0?"男":"女")+" "+bean.getPatientInfo().getAge()+"岁");
        }
        // Concatenating with "" turns the number into text. If the getter returns an int, passing
        // it directly would make setText treat it as a string resource id.
        txtSeekMonth.setText(""+bean.getMedicalMonthNumber());
        txtSeekCount.setText(""+bean.getMedicalReportNumber());
        if (bean.getMedicalReportList()!=null&&bean.getMedicalReportList().size()>0){
            List<PieChartBean> pieChartBeans = new ArrayList<>();
            // First pass: total all values, because each slice needs that total as its
            // denominator.
            int sum = 0;
            for (int i = 0;i<bean.getMedicalReportList().size();i++){
                sum += bean.getMedicalReportList().get(i).getValueInfo();
            }
            for (int i =0;i<bean.getMedicalReportList().size();i++) {
                PieChartBean pieBean = new PieChartBean();
                // The double cast avoids integer division. With values 3 and 1 the sum is 4, the
                // shares are 0.75 and 0.25, and v becomes 75 and 25. That percentage is what goes
                // to setAngle.
                double i1 = bean.getMedicalReportList().get(i).getValueInfo()/(double) (sum);
                double v = 100 * i1;
                Log.d("i1","i1:"+i1+"   angel:"+v+"   sum:"+sum);
                // These are color resource ids. They cycle by index, so with five entries the
                // sixth slice reuses pie_red.
                pieBean.setColor(pieColors[i%pieColors.length]);
                pieBean.setAngle((float) v);
                // Each slice label is "<label> <value>次", for example "头痛 3次".
                pieBean.setValuer(bean.getMedicalReportList().get(i).getLabelInfo()+" "+bean.getMedicalReportList().get(i).getValueInfo()+"次");
                pieChartBeans.add(pieBean);
            }
            fanCharView.setDate(pieChartBeans);
        }else {
            // With no medical entries, the first pie is left empty and the linEmpty placeholder is
            // shown instead.
            linEmpty.setVisibility(View.VISIBLE);
        }
        txtMassageMonth.setText(""+bean.getMassageMonthNumber());
        txtMassageCount.setText(""+bean.getMassageReportNumber());
        // Records whether the second pie chart got data. The histogram below is drawn only when it
        // did.
        boolean iSMassageMonth = false;
        if (bean.getMassagePresentationReportList()!=null&&bean.getMassagePresentationReportList().size()>0){
            List<PieChartBean> pieChartBeans = new ArrayList<>();
            int sum = 0;
            for (int i = 0;i<bean.getMassagePresentationReportList().size();i++){
                sum += bean.getMassagePresentationReportList().get(i).getValueInfo();
            }
            for (int i =0;i<bean.getMassagePresentationReportList().size();i++) {
                PieChartBean pieBean = new PieChartBean();
                // Same share calculation as the first chart, using this list's own sum.
                double i1 = bean.getMassagePresentationReportList().get(i).getValueInfo()/(double) (sum);
                pieBean.setColor(pieColors[i%pieColors.length]);
                double v = 100 * i1;
                pieBean.setAngle((float) v);
                pieBean.setValuer(bean.getMassagePresentationReportList().get(i).getLabelInfo()+" "+bean.getMassagePresentationReportList().get(i).getValueInfo()+"次");
                pieChartBeans.add(pieBean);
            }
            fanCharView1.setDate(pieChartBeans);
            iSMassageMonth = true;
        }else {
            linEmpty1.setVisibility(View.VISIBLE);
        }
        // The histogram needs a non-empty surfaces list and a drawn second pie. Otherwise both
        // linAll and linIssue are hidden, even if surfaces data exists.
        if (bean.getMassageSurfacesReportList()!=null&&bean.getMassageSurfacesReportList().size()>0&&iSMassageMonth){
            List<MassageBean> data = new ArrayList<>();
            for (int i =0;i<bean.getMassageSurfacesReportList().size();i++){
                MassageBean massageBean = new MassageBean();
                massageBean.setName(bean.getMassageSurfacesReportList().get(i).getLabelInfo());
                // Each histogram bar takes the entry's label as its name and its value as its
                // count.
                massageBean.setCount(bean.getMassageSurfacesReportList().get(i).getValueInfo());
                data.add(massageBean);
            }
            histogramView.setData(data);
        }else {
            linAll.setVisibility(View.GONE);
            linIssue.setVisibility(View.GONE);
        }
        // Each '#' in the tips becomes a line break. For example, "a#b" shows on two lines.
        txtMassageAttention.setText(bean.getTips().replace("#","\n"));
    }
    @Override
    public void showListAt(List objects,int index) {
        // List results are not used by this screen's own views; they go to the shared helper.
        MassageViewHelper.bindListAt(this,objects,index);
    }
    /**
     * Palette for both pie charts. As an instance field, it is initialized when the activity is
     * constructed, before showObject can use it.
     */
    public int[] pieColors ={
            R.color.pie_red,
            R.color.pie_orange,
            R.color.pie_green,
            R.color.pie_gold,
            R.color.pie_blue,
    };
    /**
     * 加载菜单列表
     */
    @Override
    public void showLoadingMenu(LoadingMenu loadingMenu) {
        LoadingViewHelper.showLoadingMenu(this,loadingMenu);
    }
    @Override
    public void showMessage(@NonNull String message) {
        // getActivity returns this, so the toast and the loading dialog are tied to this activity.
        ArmsUtils.makeText(getActivity(),message);

    }
    @Override
    public void showLoading() {
        MyDialog.showLoading(getActivity());
    }
    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }
    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this,e);
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the module argument and injects it,
        // which supplies mPresenter.
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .injectHealthReportActivity(this);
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
    public void showVideoSign(VideoPSignBean  videoPSignBean) {
        MassageViewHelper.bindVideoSign(this,videoPSignBean);
    }

    @Override
    public void showTwoLists(List menuList,List tongueList) {
        MassageViewHelper.bindTwoLists(this,menuList,tongueList);
    }
    @Override
    public void showPatients(List<MedicalPatientBean> patientList) {
        MassageViewHelper.bindList(this,patientList);
    }
}
