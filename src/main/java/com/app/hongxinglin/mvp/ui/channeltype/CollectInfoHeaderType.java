package com.app.hongxinglin.mvp.ui.channeltype;

import androidx.recyclerview.widget.RecyclerView;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class CollectInfoHeaderType extends ItemType<CollectInfoHeaderType.ViewHolder> {

    /**
     * Holds no view fields, so nothing is bound into it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ViewHolder() {
            super(null);
        }
    }
}
