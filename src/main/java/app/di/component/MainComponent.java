/*
 * Declares a component contract that fills in MainActivity and MainFragment; its Builder takes an
 * AppComponent and a HomeView, and build() returns the component.
 */
package app.di.component;

import app.contract.HomeView;

import com.app.hongxinglin.mvp.ui.main.activity.MainActivity;
import com.app.hongxinglin.mvp.ui.main.fragment.MainFragment;
import com.jess.arms.di.component.AppComponent;

public interface MainComponent {

  void injectMainActivity(MainActivity mainActivity);

  void injectMainFragment(MainFragment fragment);

  interface Builder {
    MainComponent.Builder appComponent(AppComponent appComponent);

    MainComponent.Builder module(HomeView mainModule);

    MainComponent build();
  }
}
