package app.mvp.view;

/**
 * Answer to a permission request (presenter.requestPermissions), and the callback of an access
 * check. Every method does nothing unless overridden. The screens override different names for
 * the same answer, so each name hands on to the next one of its answer, and a presenter may
 * call the first one:
 * <ul>
 * <li>granted: onGranted, onPermissionGranted, onAllowed;</li>
 * <li>refused: onDenied, onPermissionDenied;</li>
 * <li>refused for good: onRejected, onNeverAskAgain, onDeniedForever, onPermissionDeniedForever,
 * onSkip, onCancel.</li>
 * </ul>
 * onStart and onStop bracket a check; onCallback reports that access was granted.
 */
public interface Callback {

    default void onGranted() {
        onPermissionGranted();
    }

    default void onPermissionGranted() {
        onAllowed();
    }

    default void onAllowed() {
    }

    default void onDenied() {
        onPermissionDenied();
    }

    default void onPermissionDenied() {
    }

    default void onRejected() {
        onNeverAskAgain();
    }

    default void onNeverAskAgain() {
        onDeniedForever();
    }

    default void onDeniedForever() {
        onPermissionDeniedForever();
    }

    default void onPermissionDeniedForever() {
        onSkip();
    }

    default void onSkip() {
        onCancel();
    }

    default void onCancel() {
    }

    default void onStart() {
    }

    default void onStop() {
    }

    default void onCallback() {
    }
}
