/*
 * Shows one course card from a CurriculumInfosBean: cover image, name, price or free label, study
 * count, start and end dates, and teaching address. onCreateViewHolder inflates item_face, and the
 * ViewHolder binds its fields through ButterKnife. onBindViewHolder then writes every field on
 * each call, so reused holders carry no leftover text.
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
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

public class FaceItemType extends ItemType<FaceItemType.ViewHolder> {

    public Context context;

    public FaceItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_face, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean bean = (CurriculumInfosBean) data;

        ImageLoader2.loadImage(context, bean.getCurriculumCover(), viewHolder.img);
        viewHolder.txtTitle.setText(bean.getCurriculumName());
        // A sell method of 2 shows the fixed free label; any other value shows the sell price,
        // turned into text by string concatenation.
        viewHolder.txtIsFree.setText(bean.getSellMethod() == 2 ? "免费" : bean.getSellPrice() + "");
        viewHolder.txtPersonCount.setText(bean.getStudyNum() + "");

        // Missing dates become empty strings. With no start date, the line reads the prefix, then
        // nothing, then the 至 separator and the end date.
        String beginTime = bean.getEnrollStartDate() != null ? bean.getEnrollStartDate().toString() : "";
        String endTime = bean.getEnrollEndDate() != null ? bean.getEnrollEndDate().toString() : "";
        viewHolder.txtTime.setText("课程时间:" + beginTime + "至" + endTime);

        // A null address likewise leaves only the label prefix.
        String address = bean.getTeachingAddress() != null ? bean.getTeachingAddress().toString() : "";
        viewHolder.txtAddress.setText("上课地址:" + address);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_title)
        public TextView txtTitle;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.txt_person_count)
        public TextView txtPersonCount;
        @BindView(R.id.txt_is_free)
        public TextView txtIsFree;
        @BindView(R.id.txt_address)
        public TextView txtAddress;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
