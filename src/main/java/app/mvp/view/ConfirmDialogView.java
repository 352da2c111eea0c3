package app.mvp.view;

import android.view.View;

/**
 * Dialog contract: bindView receives the content view and onOkClickListener handles confirmation.
 */
public interface ConfirmDialogView {

    void bindView(View contentView);

    void onOkClickListener();
}
