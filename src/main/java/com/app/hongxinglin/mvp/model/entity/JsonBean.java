package com.app.hongxinglin.mvp.model.entity;

import java.util.List;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * Implements IPickerViewData. getPickerViewText returns the same value as getName(), which is null if name was
 * never set.
 */
public class JsonBean implements IPickerViewData {


    public String name;
    public List<CityBean> city;

    /**
     * The accessor is named getCityList, but the backing field is city.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Unlike JsonBean, CityBean does not implement IPickerViewData.
     */
    public static class CityBean {

        public String name;
        public List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public void setName(String name) {
            this.name = name;
        }


    }
}
