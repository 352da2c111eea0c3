/*
 * Renders one column goods item per row. Each row shows the goods image with a default
 * placeholder, its name and its current price, plus an original price that appears only when it is
 * nonzero. The row has no click handling, so binding only sets views.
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
import com.app.hongxinglin.view.PriceView;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class ColumnClassItemType extends ItemType<ColumnClassItemType.ViewHolder> {
    public Context context;

    public ColumnClassItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_type_column_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        // The bound item must be a CurriculumGoodssBean; any other type throws ClassCastException
        // here.
        final CurriculumGoodssBean dataBean = (CurriculumGoodssBean) item;

        ImageLoader2.loadWithPlaceholder(context, dataBean.getGoodsImg(), viewHolder.imgHeader, R.drawable.ease_default_image);

        viewHolder.txtTitle.setText(dataBean.getGoodsName());
        // The price is appended after the ￥ sign as-is, with no number formatting.
        viewHolder.txtPrice.setText("￥" + dataBean.getGoodsPrice());
        // show the struck-through original price only when one is set
        if (dataBean.getGoodsScribingPrice() != 0.0) {
            viewHolder.txtPriceView.setText("￥" + dataBean.getGoodsScribingPrice());
        } else {
            // Setting an empty string clears text left by a recycled holder whose earlier item had
            // an original price.
            viewHolder.txtPriceView.setText("");
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtPrice)
        public TextView txtPrice;
        @BindView(R.id.txtPriceView)
        public PriceView txtPriceView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
