/*
 * Injection entry point for the second search screen, built from a SearchResultView and the
 * AppComponent.
 */
package app.di.component;

import com.app.hongxinglin.mvp.ui.main.activity.SearchSecondActivity;
import com.jess.arms.di.component.AppComponent;

import app.contract.SearchResultView;

public interface SearchSecondComponent {
    void inject(SearchSecondActivity activity);

    /**
     * Setters chain before build.
     */
    interface Builder {
        Builder view(SearchResultView view);

        Builder appComponent(AppComponent appComponent);

        SearchSecondComponent build();
    }
}
