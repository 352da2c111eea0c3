/*
 * Shows a placeholder row for an empty list, taking its image and text from an EmptyDataBean.
 * onCreateViewHolder inflates item_empty_data and onBindViewHolder fills it. The object passed in
 * must be an EmptyDataBean, or the cast fails.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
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
import com.app.hongxinglin.mvp.model.entity.EmptyDataBean;

import app.collect.holder.ItemType;

public class EmptyItemType extends ItemType<EmptyItemType.ViewHolder> {

    public EmptyItemType(Context context) {

    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_empty_data, parent, false);
        ViewHolder mViewHolder = new ViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder mViewHolder = ((ViewHolder) holder);
        EmptyDataBean emptyDataBean = (EmptyDataBean) o;
        int no_data = emptyDataBean.imgResource;
        // An imgResource of 0 means no image was chosen, so the no_data mipmap is used instead;
        // for example, a bean with imgResource 0 shows no_data, and any other id shows that id.
        if (no_data != 0) {
            mViewHolder.imgEmpty.setBackgroundResource(emptyDataBean.imgResource);
        } else {
            mViewHolder.imgEmpty.setBackgroundResource(R.mipmap.no_data);
        }
        // A null or empty content leaves the text view unchanged, so it keeps whatever text it
        // already shows.
        if (!TextUtils.isEmpty(emptyDataBean.content))
            mViewHolder.txtContent.setText(emptyDataBean.content);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_empty)
        public ImageView imgEmpty;
        @BindView(R.id.txt_content)
        public TextView txtContent;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
