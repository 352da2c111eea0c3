/*
 * Injection entry points for the personal-centre screens: three fragments and fifteen activities
 * covering account, orders, logistics, coupons, after-sale, notifications and settings. Every one
 * of them is served by a single component whose builder takes one OrderDetailView, so all these
 * screens are built against that same view type.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.person.activity.AccountCloseActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AccountSafeActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AddPatientActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleActivity;
import com.app.hongxinglin.mvp.ui.person.activity.AfterSaleDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CouponDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.IssueActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticFindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.LogisticsActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyCertificateActivity;
import com.app.hongxinglin.mvp.ui.person.activity.NotifyListActivity;
import com.app.hongxinglin.mvp.ui.person.activity.OrderDetailActivity;
import com.app.hongxinglin.mvp.ui.person.activity.SettingActivity;
import com.app.hongxinglin.mvp.ui.person.activity.ShopIntoActivity;
import com.app.hongxinglin.mvp.ui.person.fragment.CouponFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.OrderFragment;
import com.app.hongxinglin.mvp.ui.person.fragment.PersonFragment;
import com.jess.arms.di.component.AppComponent;

import app.contract.OrderDetailView;

public interface PersonComponent {
    /**
     * Fragments and activities share one overload set; Java picks the entry from each caller's
     * declared type, so a screen calls inject with itself.
     */
    void inject(PersonFragment fragment);
    void inject(OrderFragment fragment);
    void inject(MyCertificateActivity activity);
    void inject(SettingActivity activity);
    void inject(LogisticsActivity activity);
    void inject(AccountSafeActivity activity);
    void inject(AccountCloseActivity activity);
    void inject(OrderDetailActivity activity);
    void inject(LogisticFindActivity activity);
    void inject(LogisticFindedActivity activity);
    void inject(AddPatientActivity activity);
    void inject(CouponDetailActivity activity);
    void inject(NotifyListActivity activity);
    void inject(CouponFragment fragment);
    void inject(IssueActivity activity);
    void inject(AfterSaleActivity activity);
    void inject(ShopIntoActivity activity);
    void inject(AfterSaleDetailActivity activity);

    /**
     * view takes the OrderDetailView and appComponent the shared AppComponent; build returns the
     * component that serves all eighteen entries.
     */
    interface Builder {
        Builder view(OrderDetailView view);
        Builder appComponent(AppComponent appComponent);
        PersonComponent build();
    }
}
