/*
 * Injection entry points for the four phone-binding screens, all served by one component built
 * from a LoadingView and the AppComponent.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.login.activity.ToBindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindPhoneActivity;
import com.app.hongxinglin.mvp.ui.person.activity.BindedActivity;
import com.app.hongxinglin.mvp.ui.person.activity.CountryCodeActivity;
import com.jess.arms.di.component.AppComponent;

import app.contract.LoadingView;

public interface BindPhoneComponent {
    void inject(BindPhoneActivity activity);
    void inject(BindedActivity activity);
    void inject(CountryCodeActivity activity);

    void inject(ToBindPhoneActivity activity);

    /**
     * Each setter returns the builder for chaining; build yields the component.
     */
    interface Builder {
        Builder view(LoadingView view);
        Builder appComponent(AppComponent appComponent);
        BindPhoneComponent build();
    }
}
