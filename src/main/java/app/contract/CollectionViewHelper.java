/*
 * Groups static helpers that each take an OrderView plus the data for one display step. Every body
 * here is empty, so a call returns without touching the view or the data.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.CollectionDetail;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.GenderOrderResultBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;

import java.util.List;

public final class CollectionViewHelper {
    public static void showCurriculumInfo(OrderView orderView, CurriculumInfosBean data) {
    }

    public static void showCollectionDetail(OrderView orderView, CollectionDetail detial) {
    }

    public static void showOrderResult(OrderView orderView, GenderOrderResultBean data) {
    }

    public static void showOrderDetail(OrderView orderView, OrderDetailData data) {
    }

    /**
     * The list is a raw List, so no element type is checked at compile time.
     */
    public static void showCoupons(OrderView orderView, List list) {
    }

    public static void resetCollection(OrderView orderView) {
    }
}
