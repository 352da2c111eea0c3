/*
 * Declares a component contract with one method that fills in MyCollectionActivity; its Builder
 * takes an AppComponent and a CollectionView before build().
 */
package app.di.component;

import app.contract.CollectionView;

import com.app.hongxinglin.mvp.ui.person.activity.MyCollectionActivity;
import com.jess.arms.di.component.AppComponent;

public interface MyCollectionComponent {
  void injectMyCollectionActivity(MyCollectionActivity activity);

  interface Builder {
    MyCollectionComponent.Builder appComponent(AppComponent appComponent);

    MyCollectionComponent.Builder module(CollectionView collectionView);

    MyCollectionComponent build();
  }
}
