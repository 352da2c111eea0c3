/*
 * Builds RxPermissions from the given ClockExamView's getActivity() result; an activity that is
 * not a FragmentActivity makes the cast throw ClassCastException.
 */
package app.di.factory;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import app.contract.ClockExamView;

public abstract class PagePermissionModule {
    public static RxPermissions providePermissions(ClockExamView view){
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
