/*
 * Empty static bodies for ConfirmDialogView callbacks; its default onCancelClickListener delegates
 * here, so a cancel click does nothing unless overridden.
 */
package app.mvp.view;

import android.view.View;

/**
 * No-op implementations for {@link ConfirmDialogView}.
 */
public final class ConfirmDialogHelper {

    public static void bindView(ConfirmDialogView view, View contentView) {
    }

    public static void showDialog(ConfirmDialogView view) {
    }

    public static void onCancelClickListener(ConfirmDialogView view, View clickedView) {
    }
}
