/*
 * Builds an RxPermissions instance for the activity returned by the given AppManager.
 */
package app.di.factory;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.Preconditions;

public class BaseFragmentPermissionModule {
    public static RxPermissions providePermissions(AppManager appManager) {
        Activity activity = appManager.getActivity();
        // Both checks run before the cast, so a null activity or one that is not a
        // FragmentActivity fails in Preconditions instead of at the cast.
        Preconditions.checkNotNull(activity);
        Preconditions.checkState(activity instanceof FragmentActivity);
        return new RxPermissions((FragmentActivity) activity);
    }
}
