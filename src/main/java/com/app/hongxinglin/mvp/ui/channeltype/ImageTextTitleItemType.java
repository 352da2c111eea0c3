/*
 * Fills the shared cover-and-title row from a CurriculumContentsBean, using only its cover and
 * content name. onCreateViewHolder inflates the layout and the ViewHolder finds its four views.
 * onBindViewHolder loads the cover through ImageLoader2, sets the title and hides the description
 * and price views, which this row has no data for.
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
import com.app.hongxinglin.mvp.model.entity.CurriculumContentsBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

/**
 * Title row of an image-text lesson: the cover its screen put on the content, and the content's
 * name.
 */
public class ImageTextTitleItemType extends ItemType<ImageTextTitleItemType.ViewHolder> {

    /**
     * Passed to ImageLoader2 on every cover load.
     */
    public Context context;

    public ImageTextTitleItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The cover-and-title row layout of ColumnPlayClassItemType.
        View view = inflater.inflate(R.layout.item_column_play_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumContentsBean content = (CurriculumContentsBean) item;

        ImageLoader2.loadImage(context, content.getCover(), viewHolder.imgHeader);
        viewHolder.txtTitle.setText(content.getContentName());
        // Both views go GONE on every bind, so they take no space, and nothing here makes them
        // visible again.
        viewHolder.txtDesc.setVisibility(View.GONE);
        viewHolder.txtPrice.setVisibility(View.GONE);
    }

    /**
     * Looks up all four views once per inflated row, including the two that binding only hides.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgHeader;
        public TextView txtTitle;
        public TextView txtDesc;
        public TextView txtPrice;

        public ViewHolder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.imgHeader);
            txtTitle = view.findViewById(R.id.txtTitle);
            txtDesc = view.findViewById(R.id.txtDesc);
            txtPrice = view.findViewById(R.id.txtPrice);
        }
    }
}
