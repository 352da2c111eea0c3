/*
 * Shows one part of a detail record loaded by code, choosing the part from an int type.
 * newInstance stores type and typeCode in the fragment arguments, initData reads them back and
 * asks the presenter for the detail, and showObject casts the result to JingLuoDetailBean and
 * reveals one of three views: the image and text block for type 0, the two text fields for type 1,
 * or the WebView for any other value. showLoading and hideLoading open and close a modal dialog,
 * and the remaining MassageView callbacks go to MassageViewHelper or LoadingViewHelper.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.JingLuoDetailBean;
import com.app.hongxinglin.mvp.model.entity.MassageDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.RefreshXueBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import app.contract.MassageViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.util.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class JingLuoFragment extends BaseFragment<FindPresenter> implements MassageView {

    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txtXunhang)
    public TextView txtXunhang;
    @BindView(R.id.linXunhang)
    public LinearLayout linXunhang;
    @BindView(R.id.txtBinghou)
    public TextView txtBinghou;
    @BindView(R.id.txtGaiyao)
    public TextView txtGaiyao;
    @BindView(R.id.linZhuzhi)
    public LinearLayout linZhuzhi;
    @BindView(R.id.txtFencunge)
    public WebView txtFencunge;
    /**
     * Defaults to 0 when no arguments are set, which selects the image-and-text section in
     * showObject.
     */
    public int type;
    /**
     * Stays null when no arguments are set.
     */
    public String typeCode;

    public JingLuoFragment() {
        List<MedicalPatientBean> datas = new ArrayList<>();
    }

    /**
     * The values travel in the arguments Bundle, which Android keeps when it recreates a fragment
     * through its no-argument constructor.
     */
    public static JingLuoFragment newInstance(int type,String code) {
        JingLuoFragment fragment = new JingLuoFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        args.putString("typeCode",code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null){
            type = bundle.getInt("type", 0);
            typeCode = bundle.getString("typeCode");
        }
        // Runs even when the bundle is null, in which case typeCode is null.
        mPresenter.loadMeridianDetail(typeCode);
    }

    @Override
    public void hideLoading() {
        // Closes the dialog opened in showLoading.
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext,message);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        // Injection is what sets mPresenter, which initData uses straight away.
        builder.build().injectJingLuoFragment(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_jingluo, container, false);
    }

    @Override
    public void showObject(Object obj) {
        // A null result leaves all three sections as they are.
        if (obj != null){
            // Any other object type here throws ClassCastException.
            JingLuoDetailBean detailBean = (JingLuoDetailBean) obj;
            if (type == 0){
                linXunhang.setVisibility(View.VISIBLE);
                // A null or empty URL hides the image view instead of loading it; the explanation
                // text below is set either way.
                if (detailBean.getTourRouteImg() != null && !TextUtils.isEmpty(detailBean.getTourRouteImg())){
                    ImageLoader2.loadImage(mContext,detailBean.getTourRouteImg(),img);
                }else{
                    img.setVisibility(View.GONE);
                }
                txtXunhang.setText(detailBean.getTourRouteExplain());
            }else if (type == 1){
                linZhuzhi.setVisibility(View.VISIBLE);
                txtBinghou.setText(detailBean.getMainSymptoms());
                txtGaiyao.setText(detailBean.getMainGovernance());
            }else{
                txtFencunge.setVisibility(View.VISIBLE);
                // The text is wrapped in a centred div and loaded as HTML with no base URL, so any
                // markup in the field is rendered rather than shown as plain text.
                String data = "<div style=\"text-align:center\">"+ detailBean.getPositionSongExplain()+"</div>";
                txtFencunge.loadDataWithBaseURL(null, data, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void showLoadingMenu(LoadingMenu mCurrentStatus) {
        // Loading states and errors are left to LoadingViewHelper.
        LoadingViewHelper.showLoadingMenu(this, mCurrentStatus);
    }

    @Override
    public void showMassageDetail(MassageDetailBean massageDetailBean) {
        MassageViewHelper.bindMassageDetail(this, massageDetailBean);
    }

    @Override
    public void showRefreshXue(RefreshXueBean refreshXueBean) {
        MassageViewHelper.bindRefreshXue(this, refreshXueBean);
    }

    @Override
    public void showVideoSign(VideoPSignBean videoPSignBean) {
        MassageViewHelper.bindVideoSign(this, videoPSignBean);
    }

    @Override
    public void showListAt(List list, int viewType) {
        MassageViewHelper.bindListAt(this, list, viewType);
    }

    @Override
    public void showTwoLists(List list1, List list2) {
        MassageViewHelper.bindTwoLists(this, list1, list2);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> pList) {
        MassageViewHelper.bindList(this, pList);
    }

    @Override
    public void onError(Throwable t) {
        LoadingViewHelper.showError(this, t);
    }
}
