package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holds the shop row's image, name and container views, which the annotations bind by id.
 */
public class ClassShopItemType$ViewHolder  extends RecyclerView.ViewHolder {
  @BindView(R.id.img_shop)
  public ImageView imgShop;
  @BindView(R.id.txt_shop_name)
  public TextView txtShopName;
  @BindView(R.id.lin_shop)
  public LinearLayout linShop;

  protected ClassShopItemType$ViewHolder() {
    super(null);
  }
}
