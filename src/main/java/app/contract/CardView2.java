/*
 * Card screen contract: hideCard and getActivity must be written, while showCardAt defaults to
 * doing nothing.
 */
package app.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;

public interface CardView2 extends IView {
    default void showCardAt(Object value, int index) {
    }
    Activity getActivity();
    void hideCard();
}
