// Stand-in for AndroidPicker's address picker (com.github.gzuliyujiang.wheelpicker): turns the
// address JSON text into provinces with their cities and counties.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.List;

public interface AddressParser {
    List<ProvinceEntity> parseData(String text);
}
