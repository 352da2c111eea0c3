/*
 * Builds RxPermissions from the given CurriculumView2's getActivity() result; an activity that is
 * not a FragmentActivity makes the cast throw ClassCastException.
 */
package app.di.factory;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.CurriculumView2;

public abstract class ViewPermissionModule {
    public static RxPermissions providePermissions(CurriculumView2 view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
