package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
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
public class Massage2ImageItemType extends ItemType<Massage2ImageItemType.ViewHolder> {

    /**
     * Field holder for img, linBack and txtName. The matching binding class assigns them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.lin_back)
        public LinearLayout linBack;
        @BindView(R.id.txt_name)
        public TextView txtName;

        protected ViewHolder() {
          super(null);
        }
      }
}
