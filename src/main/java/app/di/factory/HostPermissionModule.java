/*
 * Builds RxPermissions from the given HomeView's getActivity() result; an activity that is not a
 * FragmentActivity makes the cast throw ClassCastException.
 */
package app.di.factory;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.HomeView;

public abstract class HostPermissionModule {
    public static RxPermissions providePermissions(HomeView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
