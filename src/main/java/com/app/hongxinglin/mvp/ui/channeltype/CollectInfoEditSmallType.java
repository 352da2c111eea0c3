package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class CollectInfoEditSmallType extends ItemType<CollectInfoEditSmallType.ViewHolder> {

    /**
     * Both fields are assigned only by the matching _ViewBinding class, which looks up each id in the
     * bound view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtEditContent)
        public EditText txtEditContent;

        protected ViewHolder() {
            super(null);
        }
    }
}
