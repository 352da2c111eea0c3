package com.app.hongxinglin.mvp.ui.channeltype;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class LableRecommentItemType extends ItemType<LableRecommentItemType.ViewHolder> {

    /**
     * Holder for a row holding a nested list; its field is filled by the matching ViewBinding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ViewHolder_ViewBinding, and cleared to null again by its
         * unbind().
         */
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        protected ViewHolder() {
            super(null);
        }
    }
}
