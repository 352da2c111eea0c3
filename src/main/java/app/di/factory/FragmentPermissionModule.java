/*
 * Builds RxPermissions from the given CourseView's getActivity() result; an activity that is not a
 * FragmentActivity makes the cast throw ClassCastException.
 */
package app.di.factory;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CourseView;

public abstract class FragmentPermissionModule {
    public static RxPermissions providePermissions(CourseView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
