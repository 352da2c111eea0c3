package app.contract;

import android.app.Activity;

import app.base.BaseView;

public interface CardView2 extends BaseView {
    /**
     * Implementers must cast value themselves; the contract fixes no index range.
     */
    void showCardAt(Object value, int index);
    Activity getActivity();
    void hideCard();
}
