/*
 * Supplies a header row inflated from its own layout that shows fixed content only. Neither the
 * context nor the bound data is used, and the holder has no bound fields.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

public class Massage2HeaderType extends ItemType<Massage2HeaderType.ViewHolder> {

  public Massage2HeaderType(Context context) {
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_massage2_header, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  /**
   * Binding does nothing beyond the cast, so the data object may be of any type; a holder of
   * another class would still fail that cast.
   */
  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    final ViewHolder holder = (ViewHolder) viewHolder;
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
