package app.contract;

import com.app.hongxinglin.mvp.model.entity.CollectionBean;

import app.base.BaseView;

public interface CollectionView extends BaseView {
    void showCollections(CollectionBean value);
    /**
     * hideCollections takes no argument and is a separate call from showCollections.
     */
    void hideCollections();
}
