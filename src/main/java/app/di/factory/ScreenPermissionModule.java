/*
 * Builds RxPermissions from the given OrderView's getActivity() result; an activity that is not a
 * FragmentActivity makes the cast throw ClassCastException.
 */
package app.di.factory;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.OrderView;

public abstract class ScreenPermissionModule {
    public static RxPermissions providePermissions(OrderView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
