/*
 * Defines callbacks for order data, tool numbers, uploaded images, audits, coupons, personal info,
 * generic objects, text and lists, plus progress, empty, error and content states. Every member
 * but getActivity has an empty default body, so implementers override only what they need. The
 * single-type import makes LoadingView here app.mvp.view.LoadingView, not this package's interface
 * of that name.
 */
package app.contract;

import android.app.Activity;

import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;

import com.jess.arms.mvp.IView;

import java.util.List;

import app.mvp.view.LoadingView;

public interface OrderDetailView extends IView, LoadingView {

    default void showOrderDetail(OrderDetailData data) {
    }

    default void showOrderDetailAlt(OrderDetailData data) {
    }

    default void showToolNumber(ToolNumberBean bean) {
    }

    /**
     * The int position pairs the result with a caller-supplied index, as in showObjectAt,
     * showTextAt, showListAt and the onItemLoaded, onTextLoaded and onListLoaded callbacks.
     */
    default void showUploadImage(UploadImageBean bean, int position) {
    }

    default void showAudit(AuditBean data) {
    }

    default void showMyCoupon(MyCouponBean data) {
    }

    default void showPersonInfo(PersonInfo data) {
    }

    default void showObject(Object object) {
    }

    default void showObjectAt(Object object, int position) {
    }

    default void showText(String data) {
    }

    default void showTextAt(String data, int position) {
    }

    /**
     * showList, showListAt, onListLoaded and onListUpdated take raw Lists, so element types are
     * not checked at compile time.
     */
    default void showList(List orderBeans) {
    }

    default void showListAt(List data, int position) {
    }

    default void showEmpty() {
    }

    /**
     * The one abstract method, so the only one an implementer must write; HolderPermissionModule
     * casts its result to FragmentActivity.
     */
    Activity getActivity();

    default void showRetry() {
    }

    default void showProgress() {
    }

    default void showOrders(List<OrderBean> beans) {
    }
    default void showLoading3() {
    }
    default void hideProgress() {
    }

    default void showError() {
    }

    default void showContent() {
    }


    default void hideContent() {
    }

    default void hideOrderDetail(OrderDetailData data) {
    }

    default void resetView() {
    }

    /**
     * Takes OrderDetailData, the same type as showOrderDetail and hideOrderDetail.
     */
    default void showPayResult(OrderDetailData data) {
    }

    /**
     * Takes the same MyCouponBean type as showMyCoupon.
     */
    default void showCoupon(MyCouponBean bean) {
    }

    default void onDataLoaded(Object data) {
    }

    default void onItemLoaded(Object data, int position) {
    }

    default void onTextLoaded(String text, int position) {
    }

    default void onListLoaded(List list, int position) {
    }

    default void onRequestSuccess() {
    }

    default void onRequestFailed() {
    }

    default void onListUpdated(List list) {
    }

    default void onDataEmpty() {
    }

    default void onLoadFinished() {
    }

    default void onLoadMoreFinished() {
    }

    default void showNoData() {
    }

    default void updateView() {
    }

    default void selectImages() {
    }

    default void showTipDialog() {
    }



    default void showOrderList(List<OrderBean> list) {
    }

    default void refreshItems() {
    }

    default void showEmpty3() {
    }

    default void onPermissionDenied() {
    }
}
