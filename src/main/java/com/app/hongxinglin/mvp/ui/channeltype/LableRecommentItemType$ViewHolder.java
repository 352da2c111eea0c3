package com.app.hongxinglin.mvp.ui.channeltype;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holder for a row holding a nested list; its field is filled by the matching ViewBinding class.
 */
public class LableRecommentItemType$ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Filled by LableRecommentItemType$ViewHolder_ViewBinding, and cleared to null again by its
     * unbind().
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    protected LableRecommentItemType$ViewHolder() {
        super(null);
    }
}
