/*
 * Collects two choices for a pain-needling lookup and opens WuXingDetailActivity with them.
 * initData asks the presenter for the option list that matches the toolCode extra. showListAt
 * receives that list and builds an option picker whose selection sets selected and meridian, while
 * the radio group sets deficiencyState. The confirm button checks that both choices exist before
 * starting the detail screen, and the picker exists only after showListAt has run.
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
import com.app.hongxinglin.mvp.model.entity.WuXingBean;
import com.app.hongxinglin.mvp.presenter.FindPresenter;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.di.component.DaggerFindComponent;
import app.di.component.FindComponent;
import app.contract.MassageView;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class ThreeZhenActivity extends BaseActivity<FindPresenter> implements MassageView {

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
    @BindView(R.id.txt_write)
    public TextView txtWrite;
    @BindView(R.id.txt_select)
    public TextView txtSelect;
    @BindView(R.id.radioButton_1)
    public RadioButton radioButton1;
    @BindView(R.id.radioButton_2)
    public RadioButton radioButton2;
    @BindView(R.id.radioButton_3)
    public RadioButton radioButton3;
    @BindView(R.id.tab)
    public RadioGroup tab;
    @BindView(R.id.txt_type_explain_1)
    public TextView txtTypeExplain1;
    @BindView(R.id.txt_type_explain_2)
    public TextView txtTypeExplain2;
    @BindView(R.id.txt_type_explain_3)
    public TextView txtTypeExplain3;
    @BindView(R.id.header)
    public FrameLayout header;

    /**
     * toolCode comes from the launching intent; meridian and deficiencyState stay null until the
     * picker and the radio group set them, and the confirm check relies on that.
     */
    public String toolCode, meridian, deficiencyState;
    /**
     * Built anew by each showListAt call, replacing any earlier picker.
     */
    public OptionsPickerView<Object> pickerView;
    /**
     * Option chosen in the picker; its type code becomes the schemeCode extra.
     */
    public WuXingBean selected;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_three_zhen;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("疼痛三针");
        toolCode = getIntent().getStringExtra("toolCode");
        txtWrite.setText("确定");
        tab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio button maps to a fixed state string; any other id leaves the previous
                // value.
                switch (checkedId) {
                    case R.id.radioButton_1:
                        deficiencyState = "虚症";
                        break;
                    case R.id.radioButton_2:
                        deficiencyState = "实症";
                        break;
                    case R.id.radioButton_3:
                        deficiencyState = "无法判断";
                        break;
                }
            }
        });
        // The list request goes out after the listener is attached, and the response arrives
        // through showListAt.
        mPresenter.loadWuXingList(toolCode);
    }

    @OnClick({R.id.txt_write, R.id.txt_select})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_write:
                // The state is checked before meridian, so with neither chosen only the state
                // prompt shows.
                if (TextUtils.isEmpty(deficiencyState)) {
                    showMessage("请选择虚实");
                    return;
                }
                if (TextUtils.isEmpty(meridian)) {
                    showMessage("请选择经络");
                    return;
                }
                // meridian is assigned only in the picker callback, together with selected, so
                // passing the check means selected is set.
                Intent intent = new Intent(ThreeZhenActivity.this, WuXingDetailActivity.class);
                intent.putExtra("studyCode", toolCode);
                // The two choices are joined with a comma, meridian first: meridian M and state 虚症
                // give "M,虚症".
                intent.putExtra("symptom", meridian + "," + deficiencyState);
                intent.putExtra("schemeCode", selected.getTypeCode());
                intent.putExtra("title", "脉络详情");
                intent.putExtra("type", 1);
                intent.putExtra("isHorizontal", 1);
                startActivity(intent);
                break;
            case R.id.txt_select:
                // Null until showListAt has built it, so a tap before the list arrives is ignored.
                if (pickerView != null) {
                    pickerView.show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 启用butterknife框架才能使用framework的ui注解，与@BindView或@OnClick同理。
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FindComponent.Builder builder = DaggerFindComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().injectThreeZhenActivity(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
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
    public void showListAt(List list, int flag) {
        List names = new ArrayList();
        List<WuXingBean> beans = list;
        for (WuXingBean wuXingBean : beans) {
            names.add(wuXingBean.getTypeName());
        }
        pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                txtSelect.setText(names.get(options1).toString());
                // Only the first-level index is used, since the picker is given a single list;
                // with two beans, choosing index 1 shows the second bean's typeName and takes its
                // typeExplain as meridian.
                selected = beans.get(options1);
                meridian = selected.getTypeExplain();
            }
        }).build();
        pickerView.setPicker(names);//一级选择器
    }

    /**
     * Returns this activity.
     */
    public Activity getActivity() {
        return this;
    }

}
