/*
 * Renders a carousel row from a BannerInfo, whose list supplies the images, loaded with
 * GlideImageLoader. A tap is routed by the advert type of the tapped entry. Type 1 opens
 * WebActivity with the advert link as "url". Type 2 opens ClassifyListActivity with the type id as
 * "sourceId" and source 1. Type 3 asks CourseNavigator to open a column from the entry's course
 * types and course code. Any other type does nothing.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.BannerInfo;
import com.app.hongxinglin.mvp.ui.main.activity.ClassifyListActivity;
import com.app.hongxinglin.mvp.ui.main.activity.WebActivity;
import com.app.hongxinglin.util.GlideImageLoader;
import com.youth.banner.Banner;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import com.youth.banner.listener.OnBannerListener;

public class BannerType extends ItemType<BannerType.ViewHolder> {

    public Context context;
    public BannerType(  Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_banner, parent,false);
        return  new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder itemHolder = (ViewHolder) holder;
        final BannerInfo bannerInfo = (BannerInfo) item;
        // The loader and the images are set before start() on every bind, so a recycled holder
        // starts again with this item's list.
        itemHolder.banner.setImageLoader(new GlideImageLoader());

        /**
         *  轮播状态
         */
       itemHolder.banner.setImages(bannerInfo.getList());
        itemHolder.banner.start();
        // position indexes bannerInfo.getList(), the same list given to setImages, so a tap on the
        // second image reads entry 1.
        itemHolder.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if( bannerInfo.getList().get(position).getAdvertType()==1){
                    Intent intent = new Intent(context, WebActivity.class);
                    intent.putExtra("url",bannerInfo.getList().get(position).getAdvertLink());
                    context.startActivity(intent);
                }else  if( bannerInfo.getList().get(position).getAdvertType()==2){
                    Intent intent = new Intent(context, ClassifyListActivity.class);
                    intent.putExtra("sourceId",bannerInfo.getList().get(position).getTypeId());
                    // From this row the source extra is always 1.
                    intent.putExtra("source",1);
                    context.startActivity(intent);
                }else if(bannerInfo.getList().get(position).getAdvertType()==3){
                    // Before navigating, type 3 also checks the list size, the entry and its
                    // course code. If the code is null the tap is ignored.
                    if(bannerInfo!=null&&bannerInfo.getList()!=null&&bannerInfo.getList().size()>position
                    &&bannerInfo.getList().get(position)!=null&&bannerInfo.getList().get(position).getCurrCode()!=null){
                        CourseNavigator.INSTANCE.openColumn(context, bannerInfo.getList().get(position).getWhenCurrTypes(),
                                bannerInfo.getList().get(position).getCurrCode());
                    }
                }
            }
        });
    }

     public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.banner)
        public Banner banner;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
