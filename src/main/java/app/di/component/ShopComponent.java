/*
 * Declares injection for the shop all-class, shop home and teacher activities through three inject
 * overloads. The Builder's shopModule takes a TeacherView and appComponent takes the app-wide
 * component, then build() yields the component.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.ShopAllClassActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import app.contract.TeacherView;
import com.jess.arms.di.component.AppComponent;

public interface ShopComponent {
    void inject(ShopAllClassActivity classifyActivity);
    void inject(ShopHomeActivity classifyActivity);
    void inject(TeacherActivity classifyActivity);



    interface Builder {
        ShopComponent.Builder shopModule(TeacherView module);

        ShopComponent.Builder appComponent(AppComponent component);

        ShopComponent build();
    }
}
