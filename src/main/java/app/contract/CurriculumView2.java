package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CurrMaxDiscount;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.mvp.view.LoadingView;

/**
 * Screen contract for one curriculum: its info and its maximum discount arrive through separate
 * calls.
 */
public interface CurriculumView2 extends LoadingView {
    default void showMaxDiscount(CurrMaxDiscount value) {}
    default void showCurriculum(CurriculumInfosBean value) {}
    default void finishView() {}
    Activity getActivity();
    /** Sign-up done; a no-op for screens that don't react. */
    default void onSignUpSuccess() {}
    /** The collect (favourite) call succeeded; a no-op for screens that don't react. */
    default void showError() {}
    default void cancel() {}
    default void onDataChanged() {}
}
