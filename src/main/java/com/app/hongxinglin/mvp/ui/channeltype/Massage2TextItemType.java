package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class Massage2TextItemType extends ItemType<Massage2TextItemType.ViewHolder> {

    /**
     * This holds the txtName and linBack views of a text row. Its ViewBinding sets both fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.linBack)
        public LinearLayout linBack;

        protected ViewHolder() {
            super(null);
        }
    }
}
