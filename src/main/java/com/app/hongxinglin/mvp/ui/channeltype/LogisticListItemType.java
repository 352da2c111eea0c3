/*
 * Renders a single-choice list of logistics entries, each shown as "receipt name(tracking
 * number)", with a mark on the chosen row. selectedPosition is shared by all rows of this type.
 * Bind compares it with the holder's adapter position, and a click stores the new position and
 * reports it to the ItemListView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LogisticListBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

public class LogisticListItemType extends ItemType<LogisticListItemType.ViewHolder> {
  public ItemListView listener;

  /**
   * Starts at 0, so the first row is marked before any click.
   */
  public int selectedPosition = 0;

  public LogisticListItemType(Context context, ItemListView listener) {
    this.listener = listener;
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_logistic_list, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    final ViewHolder holder = (ViewHolder) viewHolder;
    final LogisticListBean newData = (LogisticListBean) data;

    // For name "A" and number "1" the text is "A(1)"; a null part prints as "null".
    holder.txtName.setText(newData.getReceiptName() + "(" + newData.getExpressNo() + ")");

    if(selectedPosition == holder.getAdapterPosition()) {
      holder.imgSelect.setVisibility(View.VISIBLE);
    } else {
      holder.imgSelect.setVisibility(View.GONE);
    }

    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Only this field changes here; other rows show the new mark only once they are bound
        // again.
        selectedPosition = holder.getAdapterPosition();
        listener.onItemClick(holder.getAdapterPosition());
      }
    });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_name)
    public TextView txtName;
    @BindView(R.id.img_select)
    public ImageView imgSelect;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
