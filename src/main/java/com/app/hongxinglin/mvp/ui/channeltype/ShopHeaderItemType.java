/*
 * Binds a ShopDetailBean into the teacher-query row layout: ImageLoader2 loads the shop icon into
 * img, and the name and introduction go into the two text views. The holder looks those three
 * views up once, and each bind overwrites all of them, so a recycled row keeps no text from an
 * earlier shop.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ShopDetailBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

/**
 * Head of a shop's page: the shop's icon, name and introduction.
 */
public class ShopHeaderItemType extends ItemType<ShopHeaderItemType.ViewHolder> {

    public Context context;

    public ShopHeaderItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // ShopType inflates this same layout, so both headers rely on the ids img, txtName and
        // txtContext.
        View view = inflater.inflate(R.layout.layout_teacher_query_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a ShopDetailBean; any other class throws ClassCastException on this
        // cast.
        ShopDetailBean bean = (ShopDetailBean) item;

        ImageLoader2.loadImage(context, bean.getShopIcon(), viewHolder.img);
        viewHolder.txtName.setText(bean.getShopName());
        viewHolder.txtContext.setText(bean.getShopIntroduce());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtName;
        public TextView txtContext;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txtName = view.findViewById(R.id.txtName);
            txtContext = view.findViewById(R.id.txtContext);
        }
    }
}
