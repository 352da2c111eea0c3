package app.mvp.view;

import android.view.View;

/**
 * Dialog contract: bindView receives the content view and onOkClickListener handles confirmation.
 * Every method does nothing unless overridden, so a listener overrides only what it needs. A
 * dialog passes its other buttons' clicks to bindView, which hands them on to onViewClick.
 */
public interface ConfirmDialogView {

    default void bindView(View contentView) {
        onViewClick(contentView);
    }

    default void onOkClickListener() {
    }

    default void onCancelClickListener(View view) {
        ConfirmDialogHelper.onCancelClickListener(this, view);
    }

    default void onViewClick(View view) {
    }
}
