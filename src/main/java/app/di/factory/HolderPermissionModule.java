/*
 * Builds RxPermissions from the given OrderDetailView's getActivity() result; an activity that is
 * not a FragmentActivity makes the cast throw ClassCastException.
 */
package app.di.factory;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.OrderDetailView;

public abstract class HolderPermissionModule {
    public static RxPermissions providePermissions(OrderDetailView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
