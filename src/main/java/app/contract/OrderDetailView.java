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

public interface OrderDetailView extends IView {

    /**
     * showOrderDetail and showOrderDetailAlt both take OrderDetailData.
     */
    void showOrderDetail(OrderDetailData data);

    void showOrderDetailAlt(OrderDetailData data);

    void showToolNumber(ToolNumberBean bean);

    void showUploadImage(UploadImageBean bean, int position);

    void showAudit(AuditBean data);

    void showMyCoupon(MyCouponBean data);

    void showPersonInfo(PersonInfo data);

    void showObject(Object object);

    /**
     * The At variants add a position beside the payload.
     */
    void showObjectAt(Object object, int position);

    void showText(String data);

    void showTextAt(String data, int position);

    /**
     * Raw List: the element type is not checked, unlike showOrders.
     */
    void showList(List orderBeans);

    void showListAt(List data, int position);

    void showEmpty();

    /**
     * Returns a plain Activity; HolderPermissionModule casts it to FragmentActivity.
     */
    Activity getActivity();

    void showRetry();

    void showProgress();

    void showOrders(List<OrderBean> beans);
    void showLoading3();
    void hideProgress();

    void showError();

    void showContent();
}
