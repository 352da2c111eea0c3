/*
 * Collects static helpers that each take an OrderDetailView first, mostly matching that
 * interface's callbacks by name and parameters. Every body here is empty, so a call returns
 * without reaching the view or reading the data, and it does not forward to the view's same-named
 * method.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;

import java.util.List;

public final class OrderViewHelper {

    public static void showOrderDetail(OrderDetailView orderDetailView, OrderDetailData data) {
    }

    public static void showToolNumber(OrderDetailView orderDetailView, ToolNumberBean data) {
    }

    /**
     * Carries an int position with the data, as do showObjectAt, showTextAt, showListAt,
     * onItemLoaded, onTextLoaded and onListLoaded.
     */
    public static void showUploadImage(OrderDetailView orderDetailView, UploadImageBean data, int position) {
    }

    public static void showAudit(OrderDetailView orderDetailView, AuditBean data) {
    }

    public static void showMyCoupon(OrderDetailView orderDetailView, MyCouponBean data) {
    }

    public static void showPersonInfo(OrderDetailView orderDetailView, PersonInfo data) {
    }

    /**
     * showObject, showObjectAt, onDataLoaded and onItemLoaded take Object, so any value compiles
     * without a cast.
     */
    public static void showObject(OrderDetailView orderDetailView, Object data) {
    }

    public static void showObjectAt(OrderDetailView orderDetailView, Object data, int position) {
    }

    public static void showText(OrderDetailView orderDetailView, String data) {
    }

    public static void showTextAt(OrderDetailView orderDetailView, String data, int position) {
    }

    /**
     * showList, showListAt, showListAlt, onListLoaded, onListUpdated and showOrders take raw
     * Lists, so any element type compiles.
     */
    public static void showList(OrderDetailView orderDetailView, List data) {
    }

    public static void showListAt(OrderDetailView orderDetailView, List data, int position) {
    }

    public static void showOrderDetailAlt(OrderDetailView orderDetailView, OrderDetailData info) {
    }

    public static void showListAlt(OrderDetailView orderDetailView, List mInfos) {
    }

    /**
     * The state helpers from showProgress through hideProgress take only the view, like the
     * no-argument defaults in OrderDetailView.
     */
    public static void showProgress(OrderDetailView orderDetailView) {
    }

    public static void showError(OrderDetailView orderDetailView) {
    }

    public static void showEmpty(OrderDetailView orderDetailView) {
    }

    public static void showRetry(OrderDetailView orderDetailView) {
    }

    public static void showContent(OrderDetailView orderDetailView) {
    }

    public static void hideContent(OrderDetailView orderDetailView) {
    }

    public static void hideProgress(OrderDetailView orderDetailView) {
    }

    public static void showCoupon(OrderDetailView orderDetailView, MyCouponBean bean) {
    }

    public static void onDataLoaded(OrderDetailView orderDetailView, Object data) {
    }

    public static void onItemLoaded(OrderDetailView orderDetailView, Object data, int position) {
    }

    public static void onTextLoaded(OrderDetailView orderDetailView, String text, int position) {
    }

    public static void onListLoaded(OrderDetailView orderDetailView, List list, int position) {
    }

    public static void onRequestSuccess(OrderDetailView orderDetailView) {
    }

    public static void onRequestFailed(OrderDetailView orderDetailView) {
    }

    public static void onListUpdated(OrderDetailView orderDetailView, List list) {
    }

    public static void onDataEmpty(OrderDetailView orderDetailView) {
    }

    public static void onLoadFinished(OrderDetailView orderDetailView) {
    }

    public static void onLoadMoreFinished(OrderDetailView orderDetailView) {
    }

    /**
     * Takes a raw List, while OrderDetailView.showOrders is typed as a List of OrderBean.
     */
    public static void showOrders(OrderDetailView orderDetailView, List list) {
    }

    public static void hideOrderDetail(OrderDetailView orderDetailView, OrderDetailData data) {
    }

    public static void resetView(OrderDetailView orderDetailView) {
    }

    public static void updateView(OrderDetailView orderDetailView) {
    }

    public static void selectImages(OrderDetailView orderDetailView) {
    }

    public static void showTipDialog(OrderDetailView orderDetailView) {
    }
}
