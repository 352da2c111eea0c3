/*
 * Defines callbacks for course info, order result, order detail, collection detail, a coupon list
 * and an empty state, each with an empty default body. getActivity is the only abstract method;
 * ScreenPermissionModule casts its result to FragmentActivity to build RxPermissions.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;

import com.jess.arms.mvp.IView;

import java.util.List;

public interface OrderView extends IView {

    default void showCurriculumInfo(CurriculumInfosBean data) {
    }

    default void showOrderResult(GenderOrderResultBean data) {
    }

    default void showOrderDetail(OrderDetailData data) {
    }

    default void showCollectionDetail(CollectionDetail data) {
    }

    default void showCoupons(List<UserCouponsBean> data) {
    }

    default void showEmpty() {
    }

    Activity getActivity();
}
