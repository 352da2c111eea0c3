/*
 * Renders one goods row for a course column. onBindViewHolder casts the item to
 * CurriculumGoodssBean and loads its image into the holder. It also sets the goods name and the
 * price text. The holder's views are bound by id when it is constructed, and the Context passed to
 * the constructor is used for image loading.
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
import com.app.hongxinglin.mvp.model.entity.CurriculumGoodssBean;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class ColumnPlayClassItemType extends ItemType<ColumnPlayClassItemType.ViewHolder> {
    private Context context;


    public ColumnPlayClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public ColumnPlayClassItemType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_column_play_class, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder haHolder = (ViewHolder) holder;
        CurriculumGoodssBean bean = (CurriculumGoodssBean) item;
        // Shows the default_image placeholder while the picture loads, and in place of it if
        // loading does not succeed.
        ImageLoader2.loadWithPlaceholder(context, bean.getGoodsImg(), haHolder.imgHeader, R.mipmap.default_image);
        haHolder.txtTitle.setText(bean.getGoodsName());
        // The currency sign is prefixed to whatever text AdapterFactory.formatPrice returns for
        // the price.
        haHolder.txtPrice.setText("￥" + AdapterFactory.formatPrice(bean.getGoodsPrice()));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        ImageView imgHeader;
        @BindView(R.id.txtTitle)
        TextView txtTitle;
        @BindView(R.id.txtDesc)
        TextView txtDesc;
        @BindView(R.id.txtPrice)
        TextView txtPrice;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields through the matching view-binding class.
            ButterKnife.bind(this, view);
        }
    }


}
