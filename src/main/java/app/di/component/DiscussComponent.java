/*
 * Injection entry points for column and discussion screens, three fragments and six activities,
 * all served by one component built from a CourseView and the AppComponent.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.AllDiscussActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnIntroduceActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnIntroduceOldActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnMyEvaluateActivity;
import com.app.hongxinglin.mvp.ui.main.activity.ColumnVideoDetailActivity;
import com.app.hongxinglin.mvp.ui.main.activity.DiscussActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnListFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.ColumnSuggestFragment;
import com.app.hongxinglin.mvp.ui.main.fragment.DiscussListFragment;
import com.jess.arms.di.component.AppComponent;

import app.contract.CourseView;

public interface DiscussComponent {
    void inject(DiscussListFragment fragment);

    void inject(DiscussActivity activity);

    void inject(ColumnListFragment fragment);

    void inject(ColumnSuggestFragment fragment);

    /**
     * Parameter names read fragment from here on, but these types are activities; only the
     * declared type picks the overload.
     */
    void inject(ColumnIntroduceActivity fragment);

    void inject(ColumnIntroduceOldActivity fragment);

    void inject(ColumnVideoDetailActivity fragment);

    void inject(ColumnMyEvaluateActivity fragment);

    void inject(AllDiscussActivity fragment);

    /**
     * The view setter accepts a CourseView, so every screen injected here is served by a component
     * holding that one view type; each setter returns the builder for chaining before build.
     */
    interface Builder {
        Builder view(CourseView view);

        Builder appComponent(AppComponent appComponent);

        DiscussComponent build();
    }

}
