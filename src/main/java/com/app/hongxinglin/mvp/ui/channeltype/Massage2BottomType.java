/*
 * Draws the footer row with a back button and a next button. Neither uses the bound data; both
 * only forward taps to the ItemListView given at construction. The back button calls onBack and
 * the next button calls refresh2, so the listener decides what each step does.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class Massage2BottomType extends ItemType<Massage2BottomType.ViewHolder> {
  public final ItemListView listener;

  /**
   * The context argument is not kept.
   */
  public Massage2BottomType(Context context, ItemListView listener) {
    this.listener = listener;
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_massage2_bottom, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    final ViewHolder holder = (ViewHolder) viewHolder;
    // Handlers are set again on each bind; the data is ignored, so any item object works.
    holder.txtBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.onBack();
      }
    });
    // refresh2 receives no position, unlike the row types that pass getAdapterPosition.
    holder.txtNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        listener.refresh2();
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_back)
    public TextView txtBack;
    @BindView(R.id.txt_next)
    public TextView txtNext;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
