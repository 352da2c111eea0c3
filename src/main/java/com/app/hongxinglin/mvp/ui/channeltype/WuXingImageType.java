/*
 * Renders a WuXingImageAllBean as a horizontal strip of image tiles. A tapped tile opens an
 * ImageBrowser over the bean's imgList at the tapped index. Each bind registers a new
 * WuXingImageItemType for WuXingImgBean whose listener captures that bean. It then hands bean.list
 * and a horizontal LinearLayoutManager to AdapterFactory. Two lists are involved: list feeds the
 * tiles and imgList feeds the browser, so their indexes must line up for a tap to show the right
 * picture.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.WuXingImageAllBean;
import com.app.hongxinglin.mvp.model.entity.WuXingImgBean;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;

public class WuXingImageType extends ItemType<WuXingImageType.ViewHolder> {

    public Context context;

    public WuXingImageType(Context context) {
        this.context = context;
    }

    /**
     * Shared by all rows of this type. Its WuXingImgBean entry is overwritten on every bind.
     */
    public Map itemTypes = new HashMap();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        return new ViewHolder(layoutInflater.inflate(R.layout.layout_wuxing_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @NonNull Object o) {
        ViewHolder holder = (ViewHolder) viewHolder;
        WuXingImageAllBean bean = (WuXingImageAllBean) o;
        // This entry is replaced on every bind. createAdapter registers it in the new adapter of
        // this row, so the click handler reads imgList from the bean bound to this row.
        itemTypes.put(WuXingImgBean.class, new WuXingImageItemType(context, new ItemListView() {
            @Override
            public void onItemClick(int position) {
                // position is the tile's adapter position in the strip. Example: tapping the third
                // tile gives 2, and the browser opens at imgList index 2. A null or empty imgList
                // makes the tap do nothing.
                List<String> list = bean.imgList;
                if (list != null && list.size() > 0) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(bean.imgList,position);
                    imageBrowser.show();
                }
            }
        }));

        // With a null list the inner RecyclerView is cleared.
        if (bean.list != null) {
            // A new LinearLayoutManager is built for each bind, with HORIZONTAL orientation and no
            // reversed layout.
            AdapterFactory.createAdapter(holder.recyclerView, bean.list, itemTypes, new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        } else {
            holder.recyclerView.setAdapter(null);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
