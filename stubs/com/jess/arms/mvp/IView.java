// Stand-in for MVPArms (com.jess.arms) IView: the view side of every MVP contract.
package com.jess.arms.mvp;

import androidx.annotation.NonNull;

/**
 * Implemented by every screen the presenters drive. Loading is optional; a view that shows no
 * loading state keeps the empty defaults.
 */
public interface IView {

    default void showLoading() {
    }

    default void hideLoading() {
    }

    void showMessage(@NonNull String message);
}
