package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

public class ClassifyRightItemType$ViewHolder extends RecyclerView.ViewHolder {
  /**
   * Filled from R.id.txt_class_name by the matching ViewBinding class.
   */
  @BindView(R.id.txt_class_name)
   public TextView txtClassName;

   protected ClassifyRightItemType$ViewHolder() {
    super(null);
  }
}
