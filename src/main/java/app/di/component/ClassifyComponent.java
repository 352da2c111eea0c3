/*
 * Injection entry points for the shop fragment and the two classify screens, built from a
 * CurriculumView and the AppComponent.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.ClassifyActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ShopFragment;
import com.jess.arms.di.component.AppComponent;

import app.contract.CurriculumView;

public interface ClassifyComponent {
    /**
     * Java picks each overload from the argument's declared type, so callers pass themselves.
     */
    void inject(ShopFragment fragment);

    void inject(ClassifyActivity activity);

    void inject(ClassifyListActivity activity);

    interface Builder {
        Builder view(CurriculumView view);

        Builder appComponent(AppComponent appComponent);

        ClassifyComponent build();
    }
}
