package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class FindMoreType extends ItemType<FindMoreType.ViewHolder> {

    /**
     * Holds only txtMore. That field is filled by its view binding, not by this constructor.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_more)
        public TextView txtMore;

        protected ViewHolder() {
            super(null);
        }
    }
}
