/*
 * Defines callbacks where only showCountryCodes and getActivity must be implemented;
 * resetCountdown, updateCountdown and showPhoneBoundDialog have empty default bodies, so
 * implementers override just what they use.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CountryCodeBean;

import com.jess.arms.mvp.IView;

import java.util.List;
import java.util.Map;

public interface LoadingView extends IView {
    void showCountryCodes(List<CountryCodeBean> data, List<String> title, Map<String, Integer> color);

    Activity getActivity();

    default void resetCountdown() {
    }

    default void updateCountdown(String msg) {
    }

    default void showPhoneBoundDialog() {
    }

}
