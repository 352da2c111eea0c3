/*
 * Injection entry points for the add-address and address-list screens; the Builder collects an
 * AddressView and the AppComponent, and build returns the component.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.person.activity.AddAddressActivity;
import com.app.hongxinglin.mvp.ui.person.activity.MyAddressActivity;
import com.jess.arms.di.component.AppComponent;

import app.contract.AddressView;

public interface AddressComponent {
    void inject(AddAddressActivity activity);
    void inject(MyAddressActivity activity);

    interface Builder {
        Builder view(AddressView view);
        Builder appComponent(AppComponent appComponent);
        AddressComponent build();
    }
}
