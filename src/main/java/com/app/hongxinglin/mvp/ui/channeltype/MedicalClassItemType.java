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
public class MedicalClassItemType extends ItemType<MedicalClassItemType.ViewHolder> {

    /**
     * Holds linBack, txtInfo and txtName. ViewHolder_ViewBinding fills them from
     * a row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lin_back)
        public LinearLayout linBack;

        @BindView(R.id.txt_info)
        public TextView txtInfo;

        @BindView(R.id.txt_name)
        public TextView txtName;

        protected ViewHolder() {
            super(null);
        }
    }
}
