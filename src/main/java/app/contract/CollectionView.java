/*
 * Screen contract that is handed one CollectionBean to show, or told to hide the collections.
 */
package app.contract;

import com.app.hongxinglin.mvp.model.entity.CollectionBean;

import com.jess.arms.mvp.IView;

public interface CollectionView extends IView {
    void showCollections(CollectionBean value);
    void hideCollections();
}
