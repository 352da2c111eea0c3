/*
 * Injection entry points for the payment, payment-success and info-collection screens, built from
 * an OrderView and the AppComponent.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.CollectInfoActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PayActivity;
import com.app.hongxinglin.mvp.ui.main.activity.PaySuccessActivity;
import com.jess.arms.di.component.AppComponent;

import app.contract.OrderView;

public interface PayComponent {
    void inject(PayActivity activity);
    void inject(PaySuccessActivity activity);
    void inject(CollectInfoActivity activity);

    /**
     * Setters return the builder so they can be chained before build.
     */
    interface Builder {
        Builder view(OrderView view);
        Builder appComponent(AppComponent appComponent);
        PayComponent build();
    }
}
