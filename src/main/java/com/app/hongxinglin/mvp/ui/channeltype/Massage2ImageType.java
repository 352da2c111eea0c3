/*
 * Shows one question row from a Message2ListBean.QuestionResultPicsBean, whose answer may or may
 * not have a chosen option yet. Bind sets the title, then switches the whole row between two looks
 * depending on whether an option with a non-empty key is present. In both looks the button reports
 * the row position to the ItemListView, which handles the choosing.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.Message2ListBean;

import java.util.HashMap;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.util.ImageLoader2;

public class Massage2ImageType extends ItemType<Massage2ImageType.ViewHolder>{
  /**
   * Used by ImageLoader2 to load the chosen option's picture.
   */
  public Context context;
  public final ItemListView listener;
  public Massage2ImageType(Context context, ItemListView listener) {
    new HashMap<>();
    this.context = context;
    this.listener = listener;
  }

  @Override
  public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_massage2_image, parent, false);
    ViewHolder holder = new ViewHolder(view);
    return holder;
  }

  @Override
  public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
    final ViewHolder holder = (ViewHolder) viewHolder;
    Message2ListBean.QuestionResultPicsBean newData = (Message2ListBean.QuestionResultPicsBean) data;

    holder.txtSelecetTitle.setText(newData.getAnswerName());

    // A null option and an option whose keyId is null or empty both count as not chosen, since
    // TextUtils.isEmpty treats null as empty.
    if(newData.getSelectOptionList() == null || TextUtils.isEmpty(newData.getSelectOptionList().getKeyId())) {
      holder.linSelect.setVisibility(View.GONE);
      holder.txtGetMore.setBackgroundResource(R.drawable.item_massage2_pink_bg);
      holder.txtGetMore.setTextColor(Color.parseColor("#D44229"));
      holder.rlBack.setBackgroundResource(R.drawable.image2_bg1);
      holder.txtGetMore.setText("选择表征");

    } else {
      // This branch sets the same five properties as the other branch, plus the name and image, so
      // a recycled holder carries nothing over from its last row.
      holder.linSelect.setVisibility(View.VISIBLE);
      holder.txtSelectName.setText(newData.getSelectOptionList().getName());
      ImageLoader2.loadImage(context, newData.getSelectOptionList().getImgUrl(), holder.img);
      holder.rlBack.setBackgroundResource(R.drawable.image2_bg);
      holder.txtGetMore.setBackgroundResource(R.drawable.item_massage2_cak_bg);
      holder.txtGetMore.setTextColor(Color.parseColor("#313131"));
      holder.txtGetMore.setText("重新选择");
    }
      // Only the adapter position is passed; which option is chosen is left to the listener.
      holder.txtGetMore.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          listener.onItemClick(holder.getAdapterPosition());
        }
      });
  }

  public class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_select_title)
    public TextView txtSelecetTitle;
    @BindView(R.id.txt_get_more)
    public TextView txtGetMore;
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txt_select_name)
    public TextView txtSelectName;
    @BindView(R.id.lin_select)
    public LinearLayout linSelect;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    /**
     * txtXing is bound but not set by this type.
     */
    @BindView(R.id.txt_xing)
    public TextView txtXing;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
