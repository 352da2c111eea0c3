/*
 * Assigns a caller-supplied RxPermissions instance straight into a ToClockActivity's field, so the
 * activity uses that object.
 */
package app.permission;

import com.app.hongxinglin.mvp.ui.study.activity.ToClockActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

public final class PermissionInjector {

    public static void injectRxPermissions(ToClockActivity activity, RxPermissions rxPermissions) {
        activity.rxPermissions = rxPermissions;
    }
}
