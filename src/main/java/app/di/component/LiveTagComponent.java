/*
 * Declares injection for the live list and tag list activities. Its Builder takes a LiveCourseView
 * and an AppComponent, and build() returns the finished component.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.LiveListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import app.contract.LiveCourseView;
import com.jess.arms.di.component.AppComponent;

public interface LiveTagComponent {

    void inject(LiveListActivity activity);
    void inject(TagListActivity activity);


    interface Builder {
        LiveTagComponent.Builder liveTagModule(LiveCourseView module);

        LiveTagComponent.Builder appComponent(AppComponent component);

        LiveTagComponent build();
    }
}
