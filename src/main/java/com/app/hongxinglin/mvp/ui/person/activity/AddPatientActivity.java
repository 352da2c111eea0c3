/*
 * Shows a patient-information form with name, birth date, sex, occupation and region, used both to
 * add a patient and to edit one. A PatientInfoBean passed as "patientInfoBean" switches the screen
 * to edit mode: the form is pre-filled and delete is shown. Each row opens its own picker, which
 * writes only into its label or into the province, city and area fields. Saving passes the
 * displayed texts and those fields to PersonPresenter.savePatient. Delete asks for confirmation
 * and then calls deleteAndExit with the patient id.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.IllnessFileBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.view.MyPopuWindow;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.jess.arms.base.BaseActivity;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import app.contract.OrderDetailView;
import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.mvp.view.ConfirmDialogView;
import app.region.picker.RegionPickerLoader;
import app.util.AdapterFactory;
import app.util.KeyboardHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class AddPatientActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {

    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.txt_age)
    public TextView txtAge;
    @BindView(R.id.rl_select_age)
    public RelativeLayout rlSelectAge;
    @BindView(R.id.txt_sex)
    public TextView txtSex;
    @BindView(R.id.edit_work)
    public EditText editWork;
    @BindView(R.id.txt_address)
    public TextView txtAddress;
    @BindView(R.id.rl_select_address)
    public RelativeLayout rlSelectAddress;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_delete)
    public TextView txtDelete;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    /**
     * Null in add mode. It is passed to savePatient unchanged, so the presenter receives null when
     * creating a patient.
     */
    public IllnessFileBean.PatientInfoBean patientInfo;

    public AddressPicker addressPicker;
    /**
     * Region names taken from the existing patient or from the address picker. They are null on a
     * new patient until a region is picked.
     */
    public String province;
    public String city;
    public String area;
    public boolean keyboardVisible;
    /**
     * Index 0 is the label initData shows for sex code 0. The sex picker writes the chosen text,
     * not an index, into txtSex, and savePatient receives that text.
     */
    public String[] sexOptions = {"男", "女"};
    @BindView(R.id.rl_select_sex)
    public RelativeLayout rlSelectSex;


    /**
     * This toggles rather than hides the keyboard, so it is only safe to call while
     * keyboardVisible is true.
     */
    public final void toggleKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_patient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields of this activity from its content view.
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("患者信息");
        txtOk.setText("保存");
        txtOk.setVisibility(View.VISIBLE);
        patientInfo = (IllnessFileBean.PatientInfoBean) getIntent().getSerializableExtra("patientInfoBean");
        // Delete stays in its layout state in add mode and is shown only when editing an existing
        // patient.
        if (patientInfo != null) {
            txtDelete.setVisibility(View.VISIBLE);
        }
        if (patientInfo != null) {
            editName.setText(patientInfo.getPatientName());
            // The birth date is shown in the label named txtAge. A null value shows as blank, and
            // any other value is converted with string concatenation.
            txtAge.setText(patientInfo.getBirthday() == null ? "" : patientInfo.getBirthday() + "");
            // Sex code 0 shows the first option, and every other code shows the second.
            txtSex.setText(patientInfo.getSex() == 0 ? "男" : "女");
            editWork.setText(patientInfo.getOccupation());
            // The existing region is joined with hyphens here. The picker later writes names
            // without a separator, so the label's format depends on where the value came from.
            txtAddress.setText(patientInfo.getProvince() + "-" + patientInfo.getCity() + "-" + patientInfo.getArea());
            province = patientInfo.getProvince();
            city = patientInfo.getCity();
            area = patientInfo.getArea();
        }

        // 记录软键盘是否弹出
        new KeyboardHelper(this).setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean showKeyboard, int keyboardHeight) {
                if (showKeyboard)
                    keyboardVisible = true;
                else
                    keyboardVisible = false;
            }
        });
    }


    @Override
    public void showLoading() {
        // Both loading hooks defer to the interface's default methods.
        OrderDetailView.super.showLoading();
    }

    @Override
    public void hideLoading() {
        OrderDetailView.super.hideLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown through ArmsUtils, using this activity as the
        // context.
        ArmsUtils.show(this, message);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity, which serves as the context for the date picker and the delete
        // dialog.
        return this;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter through the component builder. The click handlers depend on this
        // having run.
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @OnClick({R.id.txt_ok, R.id.rl_select_address, R.id.rl_select_sex, R.id.txt_delete, R.id.rl_select_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ok:
                // Age and sex are sent as their label texts. A blank birth date therefore arrives
                // as "" and sex as the option text; region names may be null.
                mPresenter.savePatient(patientInfo, editName.getText().toString(), txtAge.getText().toString(), txtSex.getText().toString(), editWork.getText().toString(),
                        province, city, area);
                break;
            case R.id.rl_select_address:
                showAddressPicker();
                break;
            case R.id.rl_select_sex:
                if (keyboardVisible) {
                    toggleKeyboard();
                }
                // A new sex picker is built on every tap, unlike the address picker, which is
                // cached.
                OnOptionsSelectListener sexlistener = new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Only one column is set, so options1 alone indexes sexOptions and the
                        // other option indexes are ignored.
                        txtSex.setText(sexOptions[options1]);
                    }
                };
                OptionsPickerView sexPicker = new OptionsPickerBuilder(this, sexlistener).build();
                sexPicker.setPicker(Arrays.asList(sexOptions));
                sexPicker.show();
                break;
            case R.id.rl_select_age:
                if (keyboardVisible) {
                    // This row hides the keyboard through AdapterFactory, whereas the sex and
                    // address rows use toggleKeyboard.
                    AdapterFactory.hideKeyboard();
                }
                OnTimeSelectListener datelistener = new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen date is stored as text in year-month-day form with
                        // zero-padded month and day, and this text is what savePatient receives.
                        String format = AdapterFactory.formatDate(date, "yyyy-MM-dd");
                        txtAge.setText(format);
                    }
                };
                TimePickerBuilder datePickerBuilder = new TimePickerBuilder(getActivity(), datelistener);
                // The flags are year, month, day, hour, minute and second, so only the three date
                // columns are shown.
                datePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
                TimePickerView datePicker = datePickerBuilder.build();
                // The picker always opens on the current date, not on the birth date already in
                // the label.
                datePicker.setDate(Calendar.getInstance());
                datePicker.show();
                break;
            case R.id.txt_delete:
                // The confirmation popup is anchored to the delete view, and nothing is removed
                // unless the user taps OK.
                MyPopuWindow.getInstance().showIssueDialog(getActivity(), txtDelete, "确定删除吗？", "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        // The null check keeps a confirmation in add mode from reaching the
                        // presenter with no id.
                        if (patientInfo != null) {
                            mPresenter.deleteAndExit(patientInfo.getId());
                        }
                    }

                    @Override
                    public void bindView(View view) {
                        ConfirmDialogView.super.bindView(view);
                    }
                });
                break;
        }
    }

    /**
     * 选择地址
     */
    public final void showAddressPicker() {
        // Closes an open keyboard before showing the picker so it does not cover the dialog.
        if (keyboardVisible) {
            toggleKeyboard();
        }
        // The picker, its JSON key mapping ("id", "name", "childs") and its listener are created
        // on the first call only; later calls just show it again.
        if (addressPicker == null) {
            addressPicker = new AddressPicker(this);
            addressPicker.setAddressMode(0);
            RegionPickerLoader loader = new RegionPickerLoader(this);
            AddressJsonParser.Builder builder = new AddressJsonParser.Builder();
            builder.provinceCodeField("id");
            builder.provinceNameField("name");
            builder.provinceChildField("childs");
            builder.cityCodeField("id");
            builder.cityNameField("name");
            builder.cityChildField("childs");
            builder.countyCodeField("id");
            builder.countyNameField("name");
            AddressJsonParser keyConfig = builder.build();
            addressPicker.setAddressLoader(loader, keyConfig);
            addressPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province1, CityEntity city1, CountyEntity county) {
                    // All three region fields are replaced together, and the label is rewritten as
                    // the names concatenated with no separator.
                    province = province1.getName();
                    city = city1.getName();
                    area = county.getName();
                    String addr = province + city + area;
                    txtAddress.setText(addr);
                }
            });
        }
        addressPicker.show();
    }

}
