package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class RecommonSystemType extends ItemType<RecommonSystemType.ViewHolder> {

    /**
     * Holds four view fields that its ViewBinding class fills and clears.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        /**
         * The field is txtTitle1 but the view id is txtTitle; the binding maps one to the other.
         */
        @BindView(R.id.txtTitle)
        public TextView txtTitle1;
        @BindView(R.id.txtMore)
        public TextView txtMore;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        protected ViewHolder() {
            super(null);
        }
    }
}
