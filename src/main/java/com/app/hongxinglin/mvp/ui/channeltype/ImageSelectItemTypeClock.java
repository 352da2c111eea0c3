package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;

import app.mvp.view.ItemListView;

/**
 * The clock-in screen's image grid: the same cells as ImageSelectItemType, with "选择打卡" as the
 * add tile's marker.
 */
public class ImageSelectItemTypeClock extends ImageSelectItemType {

    public ImageSelectItemTypeClock(Context context, ItemListView listener) {
        super(context, listener);
        addTile = "选择打卡";
    }
}
