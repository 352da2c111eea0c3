/*
 * Renders one collected course per list row and handles its three tap targets. Binding fills the
 * cover and title, then picks fields by curriculum category. Category 3 shows a recommended course
 * count and hides the price and study-count labels. Other categories show the enroll date when
 * present, a price or free label, and the study count. Tapping the row opens the column through
 * CourseNavigator, the shop label starts ShopHomeActivity with the shop id, and the delete label
 * passes the row's adapter position to the listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CollectionBean;
import com.app.hongxinglin.mvp.ui.main.activity.ShopHomeActivity;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class CollectionItemType extends ItemType<CollectionItemType.ViewHolder> {
    public Context context;
    /**
     * Receives the adapter position of a tapped delete label; what follows is up to the listener.
     */
    public final ItemListView itemClickListener;

    public CollectionItemType(Context context, ItemListView itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_type_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object item) {
        final ViewHolder viewHolder = (ViewHolder) holder;

        final CollectionBean.DataBean dataBean = (CollectionBean.DataBean) item;
        ImageLoader2.loadImage(context, dataBean.getCurriculumCover(), viewHolder.img);
        viewHolder.txtTitle.setText(dataBean.getCurriculumName());
        // Each branch sets the visibility of txtTime, txtIsFree and txtAddress, since a recycled
        // holder may still show state from a row of another category.
        if (dataBean.getCurriculumCategory() == 3) {
            viewHolder.txtTime.setVisibility(View.VISIBLE);
            viewHolder.txtTime.setText("课程数量:" + dataBean.getSystemRecommendNum() + "套");
            viewHolder.txtIsFree.setVisibility(View.GONE);
            viewHolder.txtAddress.setVisibility(View.GONE);
        } else {
            // A null or empty enroll date hides the time label rather than showing the prefix
            // alone.
            if (dataBean.getEnrollStartDate() == null || TextUtils.isEmpty(dataBean.getEnrollStartDate())) {
                viewHolder.txtTime.setVisibility(View.GONE);
            } else {
                viewHolder.txtTime.setVisibility(View.VISIBLE);
                viewHolder.txtTime.setText("课程时间:" + dataBean.getEnrollStartDate());
            }

            viewHolder.txtIsFree.setVisibility(View.VISIBLE);
            // Sell method 1 shows the price, e.g. 99.0 gives ￥99.0, and a price of exactly 0 hides
            // the label; any other method shows 免费.
            if (dataBean.getSellMethod() == 1) {
                if (dataBean.getSellPrice() == 0d) {
                    viewHolder.txtIsFree.setVisibility(View.GONE);
                } else {
                    viewHolder.txtIsFree.setText("￥" + dataBean.getSellPrice());
                }
            } else {
                viewHolder.txtIsFree.setText("免费");
            }
            viewHolder.txtAddress.setVisibility(View.VISIBLE);
            // Concatenating with an empty string turns the study count into a String, so the
            // CharSequence overload of setText is used.
            viewHolder.txtAddress.setText("" + dataBean.getStudyNum());
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                // dataBean is captured per bind, so each row's listener opens the course that row
                // was bound with.
                if (dataBean != null) {
                    CourseNavigator.INSTANCE.openColumn(context, dataBean.getCurriculumCategory(), dataBean.getCurriculumCode());
                }
            }
        });

        viewHolder.txtDelete.setOnClickListener(v -> {
            // The position is read at click time because items may shift after binding; unlike the
            // other two handlers, this one has no fast-click guard.
            itemClickListener.onItemClick(holder.getAdapterPosition());
        });

        viewHolder.txtToShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ignore repeated taps
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(context, ShopHomeActivity.class);
                // The shop id is passed to the new activity as the "shopId" extra.
                intent.putExtra("shopId", dataBean.getShopId());
                context.startActivity(intent);
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtCount)
        public TextView txtCount;
        @BindView(R.id.txtIsFree)
        public TextView txtIsFree;
        @BindView(R.id.txtAddress)
        public TextView txtAddress;
        @BindView(R.id.txtToShop)
        public TextView txtToShop;
        @BindView(R.id.txtDelete)
        public TextView txtDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
