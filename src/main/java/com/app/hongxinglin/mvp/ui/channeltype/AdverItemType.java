/*
 * Shows one advert as an image row and, on tap, routes to a destination chosen by the advert's
 * type. Type 1 opens the advert link in a web screen, type 2 opens a classify list for the
 * advert's type id with source 1, and type 3 opens a course column through CourseNavigator; any
 * other type does nothing.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.AdvertBean;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class AdverItemType extends ItemType<AdverItemType.ViewHolder> {

    public Context context;

    public AdverItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.itemtype_adver, group, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {

        ViewHolder viewHolder = (ViewHolder) holder;

        AdvertBean advertBean = (AdvertBean) o;

        // The image is loaded again on each bind, so a recycled holder is given the current
        // advert's picture.
        ImageLoader2.loadImage(context, advertBean.getAdvertImg(), viewHolder.img);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when AdapterFactory.isFastClick reports a fast click, so no screen
                // is opened for that tap.
                if (AdapterFactory.isFastClick())
                    return;
                if (advertBean.getAdvertType() == 1) {
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url", advertBean.getAdvertLink());
                    context.startActivity(intent);
                } else if (advertBean.getAdvertType() == 2) {
                    Intent intent = new Intent(context, ClassifyListActivity.class);
                    intent.putExtra("sourceId", advertBean.getTypeId());
                    intent.putExtra("source", 1);
                    context.startActivity(intent);
                } else if (advertBean.getAdvertType() == 3) {
                    if (advertBean != null) {
                        CourseNavigator.INSTANCE.openColumn(context, advertBean.getWhenCurrTypes(), advertBean.getCurrCode());
                    }
                }
            }
        });
    }

    /**
     * Holder whose image field is filled by ButterKnife.bind in the constructor, through
     * AdverItemType$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
