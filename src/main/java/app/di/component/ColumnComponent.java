/*
 * Declares how column detail, image-text detail, system-class detail and column header screens get
 * their dependencies: a Builder collects a CurriculumView2 and an AppComponent, and the built
 * component fills each screen through its matching inject overload.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.ColumnDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnImageTextDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.SystemClassDetailActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnHeaderFragment;

import app.contract.CurriculumView2;
import com.jess.arms.di.component.AppComponent;

public interface ColumnComponent {

    void inject(ColumnDetailActivity activity);
    void inject(ColumnImageTextDetailActivity activity);
    void inject(SystemClassDetailActivity activity);


    void inject(ColumnHeaderFragment fragment);

    /**
     * Both setters return the builder, so the two calls chain before build().
     */
    interface Builder {
        ColumnComponent.Builder columnModule(CurriculumView2 module);

        ColumnComponent.Builder appComponent(AppComponent component);

        ColumnComponent build();
    }
}
