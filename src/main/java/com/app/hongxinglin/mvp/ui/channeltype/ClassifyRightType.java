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
public class ClassifyRightType extends ItemType<ClassifyRightType.ViewHolder> {

    public class ViewHolder extends  RecyclerView.ViewHolder {
     @BindView(R.id.txt_title)
      public TextView txtTitle;

      /**
       * The binding requires this id to resolve to a RecyclerView, or it throws.
       */
      @BindView(R.id.recyclerView)
      public RecyclerView recyclerView;

        protected ViewHolder(){
            super(null);
        }
    }
}
