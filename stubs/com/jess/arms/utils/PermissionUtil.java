// Stand-in for MVPArms (com.jess.arms) PermissionUtil: asks for runtime permissions through
// RxPermissions and reports granted, denied, or denied with "don't ask again".
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Requests all the permissions as one batch; on denial it rechecks each against the front Activity
 * to sort plain denials from "don't ask again" ones, and only that second list is reported when it
 * is not empty.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        /** Some permissions were denied; asking again may still show the system dialog. */
        void onRequestPermissionFailure(List<String> permissions);

        /** Some permissions were denied with "don't ask again"; only the settings can grant them. */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return;
        }
        rxPermissions.request(permissions)
                .subscribe(new ErrorHandleSubscriber<Boolean>(errorHandler) {
                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            requestPermission.onRequestPermissionSuccess();
                            return;
                        }
                        Activity activity = AppManager.getAppManager().getActivity();
                        Context context = activity != null ? activity : AppManager.getAppManager().getApplication();
                        List<String> denied = new ArrayList<>();
                        List<String> neverAskAgain = new ArrayList<>();
                        for (String permission : permissions) {
                            // With no Context, every permission counts as denied; with no
                            // Activity, nothing goes on the "don't ask again" list, so
                            // onRequestPermissionFailure is called.
                            if (context != null && ContextCompat.checkSelfPermission(context, permission)
                                    == PackageManager.PERMISSION_GRANTED) {
                                continue;
                            }
                            denied.add(permission);
                            if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                                neverAskAgain.add(permission);
                            }
                        }
                        if (!neverAskAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAskAgain);
                        } else {
                            requestPermission.onRequestPermissionFailure(denied);
                        }
                    }
                });
    }
}
