/*
 * Draws a numbered list of text entries in which one entry can be highlighted as the current one.
 * Each bind shows the row's 1-based position and the data's toString. It then picks the
 * highlighted or plain backgrounds, index colour and status icon by comparing the adapter position
 * with selectedPosition. The position can be set from outside through setSelectedPosition, or by a
 * click, which also reports it to the ItemListView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class Massage2LiveItemType extends ItemType<Massage2LiveItemType.ViewHolder> {
  public ItemListView listener;
  /**
   * Only stores the value; rows change their look only when they are bound again.
   */
  public void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  /**
   * Starts at -1, which no zero-based adapter position equals, so no row is highlighted at first.
   */
  public int selectedPosition = -1;

  public Massage2LiveItemType(Context context, ItemListView listener) {
    this.listener = listener;
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_living_massage2_live, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    final ViewHolder holder = (ViewHolder) viewHolder;
    // toString needs a non-null data object, but any type is accepted; a String shows as itself.
    String newData = data.toString();

    // Position 0 shows "1", and position 4 shows "5".
    holder.txtIndex.setText("" + (holder.getAdapterPosition() + 1));
    holder.txtName.setText(newData);

    if(holder.getAdapterPosition() == selectedPosition) {
      holder.linBack.setBackgroundResource(R.drawable.item_massage2_live_bg2);
      holder.txtIndex.setBackgroundResource(R.drawable.item_massage2_live_cir_bg);
      holder.txtIndex.setTextColor(Color.parseColor("#FFFFFF"));
      holder.imgStatus.setBackgroundResource(R.mipmap.icon_massage_live_on);
    } else {
      holder.linBack.setBackgroundResource(R.drawable.item_massage2_live_bg);
      holder.txtIndex.setBackgroundResource(R.drawable.item_massage2_live_cir_bg4);
      holder.txtIndex.setTextColor(Color.parseColor("#7B7B7B"));
      holder.imgStatus.setBackgroundResource(R.mipmap.icon_content_play);
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Stored before the listener runs, so any rebind it causes already sees the new value.
        selectedPosition = holder.getAdapterPosition();
        listener.onItemClick(holder.getAdapterPosition());
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_index)
    public TextView txtIndex;
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.lin_back)
    public LinearLayout linBack;
    @BindView(R.id.img_status)
    public ImageView imgStatus;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
