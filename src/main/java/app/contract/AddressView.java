/*
 * Defines the address callbacks: a required list display and a removal notice whose default body
 * is empty.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.MyAddressBean;

import com.jess.arms.mvp.IView;

import java.util.List;

/**
 * 收货地址各界面的MView约定
 */
public interface AddressView extends IView {

    void showAddresses(List<MyAddressBean> addressBeans);
    default void onAddressRemoved(int position) {
    }
}
