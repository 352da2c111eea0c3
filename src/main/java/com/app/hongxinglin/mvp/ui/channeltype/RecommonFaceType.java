/*
 * Renders a recommendation block made of a title and a nested list of course entries. On bind it
 * reads the first entry of the bean's label data for both the title and the list. It then hands
 * that list and the shared itemTypes map to AdapterFactory.createAdapter for the inner
 * RecyclerView.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.RecommonFaceBean;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

public class RecommonFaceType extends ItemType<RecommonFaceType.ViewHolder> {
    public Context context;
    /**
     * Maps an item's data class to the ItemType that draws it. The map is built once here, so
     * every row of this type reuses the same FaceItemType for CurriculumInfosBean items.
     */
    public Map itemTypes = new HashMap();

    public RecommonFaceType(Context context) {
        this.context = context;
        itemTypes.put(CurriculumInfosBean.class, new FaceItemType(context));
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_recommon, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        RecommonFaceBean bean = (RecommonFaceBean) data;
        // Only index 0 of the label data is used, so that list must be non-empty or get(0) throws.
        viewHolder.txtTitle.setText(bean.getLabelRecommentData().get(0).getSourceName());
        // A new LinearLayoutManager is made on each bind because one LayoutManager instance can be
        // attached to only one RecyclerView.
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getLabelRecommentData().get(0).getCurriculumInfos(), itemTypes, new LinearLayoutManager(context));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
