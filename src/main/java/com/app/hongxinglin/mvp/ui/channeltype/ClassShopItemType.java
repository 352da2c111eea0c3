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
public class ClassShopItemType extends ItemType<ClassShopItemType.ViewHolder> {

    /**
     * Holds the shop row's image, name and container views, which the annotations bind by id.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder {
      @BindView(R.id.img_shop)
      public ImageView imgShop;
      @BindView(R.id.txt_shop_name)
      public TextView txtShopName;
      @BindView(R.id.lin_shop)
      public LinearLayout linShop;

      protected ViewHolder() {
        super(null);
      }
    }
}
