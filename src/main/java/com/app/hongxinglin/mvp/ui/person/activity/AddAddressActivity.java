/*
 * Shows a form for adding or editing an address, with consignee name, phone, region and detail
 * text, plus a default switch. initData reads a MyAddressBean and a type from the launching
 * Intent. A non-null bean puts the screen in edit mode and fills the form; otherwise the delete
 * button is hidden. The region is kept in the province, city and area fields, which are filled
 * from the bean or from the lazily built AddressPicker. Save and delete go through the injected
 * AddressPresenter, and onAddressRemoved closes the screen in one of two ways depending on type.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MyAddressBean;
import com.app.hongxinglin.mvp.presenter.AddressPresenter;
import com.app.hongxinglin.mvp.ui.base.BaseAppActivity;
import com.app.hongxinglin.view.MyPopuWindow;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import app.contract.AddressView;
import app.di.component.AddressComponent;
import app.di.component.DaggerAddressComponent;
import app.mvp.view.ConfirmDialogView;
import app.region.picker.RegionPickerLoader;
import app.util.AdapterFactory;
import app.util.KeyboardHelper;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

import org.simple.eventbus.EventBus;

public class AddAddressActivity extends BaseAppActivity<AddressPresenter> implements AddressView {
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.txt_selectAddress)
    public TextView txtSelectAddress;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.edit_address)
    public EditText editAddress;
    @BindView(R.id.switch_is)
    public SwitchCompat switchIs;
    @BindView(R.id.txt_delete)
    public TextView txtDelete;

    /**
     * Mirrors the switch: 1 when checked, 0 otherwise. It starts at 0, so a new address is sent as
     * non-default unless the user flips the switch.
     */
    public int isDefault = 0;
    /**
     * Region names come from the edited bean or from the picker. On a new address they stay null
     * until a region is picked, and saveAddress then receives null.
     */
    public String province;
    public String city;
    public String area;
    /**
     * Null means add mode. When set, it is passed to saveAddress and its id is used for deletion.
     */
    public MyAddressBean addressBean;
    /**
     * Read from the "type" extra, defaulting to -1 when absent. Only 0 takes the branch in
     * onAddressRemoved that posts the address and also closes MyAddressActivity.
     */
    public int type;
    /**
     * Built on the first call to showAddressPicker and reused afterwards, so its loader and
     * listener are set up only once.
     */
    public AddressPicker addressPicker;
    public boolean keyboardVisible;

    /**
     * This toggles the soft keyboard rather than hiding it, so callers invoke it only when
     * keyboardVisible is true; calling it with the keyboard closed would open it.
     */
    public final void toggleKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title-bar confirm view doubles as the save button on this screen.
        txtSure.setText(R.string.txt_complete);
        txtSure.setVisibility(View.VISIBLE);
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

        // The listener is registered before the bean is applied, so the setChecked(true) below
        // also sets isDefault to 1 for an existing default address.
        switchIs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    isDefault = 1;
                } else {
                    isDefault = 0;
                }
            }
        });

        // The bean arrives under the "data" extra. Its presence alone decides between edit mode
        // and add mode.
        addressBean = (MyAddressBean) getIntent().getSerializableExtra("data");
        type = getIntent().getIntExtra("type", -1);
        if (addressBean != null) {
            editName.setText(addressBean.getConsignee());
            editPhone.setText(addressBean.getPhone());
            province = addressBean.getProvince();
            city = addressBean.getCity();
            area = addressBean.getArea();
            // Names are joined with no separator, which matches the label the picker writes.
            txtSelectAddress.setText(addressBean.getProvince() + addressBean.getCity() + addressBean.getArea());
            editAddress.setText(addressBean.getAddress());
            // Only a value of exactly 1 checks the switch. Any other value leaves the layout's
            // initial state, and isDefault stays 0.
            if (addressBean.getIsDefault() == 1) {
                switchIs.setChecked(true);
            }
            setTitle(getString(R.string.edit_address));
        } else {
            setTitle(getString(R.string.add_address));
            // A new address has no id, so delete is hidden; this is what keeps addressBean
            // non-null whenever the delete handler runs.
            txtDelete.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.txt_selectAddress, R.id.txt_sure, R.id.txt_delete})
    public void onclick(View view) {
        // 防止重复点击
        if (AdapterFactory.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.txt_selectAddress:
                showAddressPicker();
                break;
            case R.id.txt_sure:
                // The argument order is name, isDefault, phone, area, city, detail, province,
                // bean, so area comes before city and province comes last. Any validation happens
                // in the presenter.
                mPresenter.saveAddress(editName.getText().toString(), isDefault, editPhone.getText().toString(), area, city, editAddress.getText().toString(), province, addressBean);
                break;
            case R.id.txt_delete:
                // Deletion only runs after the user confirms in the popup, which is anchored to
                // txtSure.
                MyPopuWindow.getInstance().showIssueDialog(this, txtSure, getString(R.string.point_confirm_delete), getString(R.string.btn_return), new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        mPresenter.deleteAddress(addressBean.getId());
                    }

                    @Override
                    public void bindView(View view) {
                        ConfirmDialogView.super.bindView(view);
                    }
                });
                break;
        }
    }

    @Override
    public void showAddresses(List<MyAddressBean> addressBeanList) {

    }

    @Override
    public void onAddressRemoved(int what) {
        EventBus.getDefault().post(1);
        if (type == 0) {
            MyAddressBean addressBean = new MyAddressBean();
            addressBean.setConsignee(editName.getText().toString());
            addressBean.setProvince(province);
            addressBean.setCity(city);
            addressBean.setArea(area);
            addressBean.setId(what);
            addressBean.setAddress(editAddress.getText().toString());
            addressBean.setPhone(editPhone.getText().toString());
            EventBus.getDefault().post(addressBean);
            finish();
            AppManager.getInstance().killActivity(MyAddressActivity.class);
        } else {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this view, then injects
        // mPresenter. This must run before any click handler uses mPresenter.
        AddressComponent.Builder builder = DaggerAddressComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    public final void showAddressPicker() {
        // Closes an open keyboard so it does not cover the picker dialog.
        if (keyboardVisible) {
            toggleKeyboard();
        }
        if (addressPicker == null) {
            addressPicker = new AddressPicker(this);
            addressPicker.setAddressMode(0);
            RegionPickerLoader loader = new RegionPickerLoader(this);
            // Maps the region JSON keys: "id", "name" and "childs" for provinces and cities, and
            // only "id" and "name" for counties, which is the deepest level.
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
                    // Each pick overwrites all three region fields and rewrites the label as one
                    // concatenated string.
                    province = province1.getName();
                    city = city1.getName();
                    area = county.getName();
                    String addr = province + city + area;
                    txtSelectAddress.setText(addr);
                }
            });
        }
        addressPicker.show();
    }
}
