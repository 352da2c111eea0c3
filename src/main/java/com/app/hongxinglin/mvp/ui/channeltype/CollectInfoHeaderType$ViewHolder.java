package com.app.hongxinglin.mvp.ui.channeltype;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds no view fields, so nothing is bound into it.
 */
public class CollectInfoHeaderType$ViewHolder extends RecyclerView.ViewHolder {
    protected CollectInfoHeaderType$ViewHolder() {
        super(null);
    }
}
