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
public class ClassifyRightItemType extends ItemType<ClassifyRightItemType.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
      /**
       * Filled from R.id.txt_class_name by the matching ViewBinding class.
       */
      @BindView(R.id.txt_class_name)
       public TextView txtClassName;

       protected ViewHolder() {
        super(null);
      }
    }
}
