// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker): a bottom
// dialog with province, city and county wheels (mode 1 hides the county wheel), filled from its
// AddressLoader on first show; confirming reports the picked entities.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.AddressLoader;
import com.github.gzuliyujiang.wheelpicker.contract.AddressParser;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {
    /** province, city and county */
    public static final int PROVINCE_CITY_COUNTY = 0;
    /** province and city */
    public static final int PROVINCE_CITY = 1;

    private final Activity activity;
    private final Dialog dialog;
    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private int addressMode = PROVINCE_CITY_COUNTY;
    private AddressLoader addressLoader;
    private AddressParser addressParser;
    private OnAddressPickedListener onAddressPickedListener;
    private List<ProvinceEntity> provinces;

    public AddressPicker(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setBackground(null);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button ok = new Button(activity);
        ok.setText("确定");
        ok.setBackground(null);
        ok.setOnClickListener(v -> {
            dialog.dismiss();
            onPicked();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(activity);
        provinceWheel = addWheel(wheels);
        cityWheel = addWheel(wheels);
        countyWheel = addWheel(wheels);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        provinceWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities());
        cityWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCounties());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private NumberPicker addWheel(LinearLayout wheels) {
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    public void setAddressMode(int addressMode) {
        this.addressMode = addressMode;
    }

    public void setAddressLoader(AddressLoader loader, AddressParser parser) {
        this.addressLoader = loader;
        this.addressParser = parser;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.onAddressPickedListener = listener;
    }

    /** Loads the addresses the first time, then shows the wheels at the last picked place. */
    public void show() {
        if (provinces != null) {
            showDialog();
            return;
        }
        if (addressLoader == null) {
            return;
        }
        addressLoader.loadJson(data -> activity.runOnUiThread(() -> {
            provinces = data != null ? data : new ArrayList<>();
            setItems(provinceWheel, names(provinces));
            showCities();
            showDialog();
        }), addressParser);
    }

    private void showDialog() {
        // Only mode 1 changes the wheels here, by hiding the county wheel. The library also has a
        // city-and-county mode, 2, which hides the province wheel, but this stub shows all three
        // wheels for it.
        countyWheel.setVisibility(addressMode == PROVINCE_CITY ? View.GONE : View.VISIBLE);
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    private ProvinceEntity province() {
        return provinces.isEmpty() ? null : provinces.get(provinceWheel.getValue());
    }

    private CityEntity city() {
        ProvinceEntity province = province();
        return province == null || province.getCityList().isEmpty() ? null : province.getCityList().get(cityWheel.getValue());
    }

    private void showCities() {
        ProvinceEntity province = province();
        setItems(cityWheel, names(province == null ? null : province.getCityList()));
        showCounties();
    }

    private void showCounties() {
        CityEntity city = city();
        setItems(countyWheel, names(city == null ? null : city.getCountyList()));
    }

    /**
     * A level that is hidden or has no entries is reported as an entity with empty code and name,
     * so the listener always gets three entities.
     */
    private void onPicked() {
        if (onAddressPickedListener == null || provinces.isEmpty()) {
            return;
        }
        CityEntity city = city();
        CountyEntity county = null;
        if (addressMode != PROVINCE_CITY && city != null && !city.getCountyList().isEmpty()) {
            county = city.getCountyList().get(countyWheel.getValue());
        }
        onAddressPickedListener.onAddressPicked(province(), city != null ? city : new CityEntity(),
                county != null ? county : new CountyEntity());
    }

    private static String[] names(List<?> entities) {
        if (entities == null) {
            return new String[0];
        }
        String[] names = new String[entities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(entities.get(i));
        }
        return names;
    }

    private static void setItems(NumberPicker wheel, String[] items) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setValue(0);
        wheel.setMaxValue(Math.max(items.length - 1, 0));
        wheel.setDisplayedValues(items.length == 0 ? new String[]{""} : items);
    }
}
