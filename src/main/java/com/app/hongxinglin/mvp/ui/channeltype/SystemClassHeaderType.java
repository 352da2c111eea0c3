/*
 * Binds a CurriculumInfosBean that heads a system course into the item_face layout: cover, name, a
 * course-count line, price and study count. The time view carries the course count instead of
 * dates, and the address line is hidden on every bind.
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
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

/**
 * Head of a system course: cover, name, how many courses it holds, study count and price.
 */
public class SystemClassHeaderType extends ItemType<SystemClassHeaderType.ViewHolder> {

    public Context context;

    public SystemClassHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The course row layout of FaceItemType.
        View view = inflater.inflate(R.layout.item_face, parent, false);
        // The holder looks up the item_face ids once, as SingleDetailHeaderType's holder does.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a CurriculumInfosBean; any other class throws ClassCastException here.
        CurriculumInfosBean info = (CurriculumInfosBean) item;

        ImageLoader2.loadImage(context, info.getCurriculumCover(), viewHolder.img);
        viewHolder.txtTitle.setText(info.getCurriculumName());
        // The system recommend count fills the time slot: a count of 5 reads 课程数量：5套.
        viewHolder.txtTime.setText("课程数量：" + info.getSystemRecommendNum() + "套");
        // A sellMethod of 2 shows 免费; any other value shows ￥ followed by the sell price.
        viewHolder.txtIsFree.setText(info.getSellMethod() == 2 ? "免费" : "￥" + info.getSellPrice());
        viewHolder.txtPersonCount.setText(info.getStudyNum() + "人学习");
        // The study count is shown only when peopleNumIsHide is 2.
        viewHolder.txtPersonCount.setVisibility(info.getPeopleNumIsHide() == 2 ? View.VISIBLE : View.GONE);
        // Hidden on every bind, so neither the layout's own text nor an earlier bind's address
        // shows.
        viewHolder.txtAddress.setVisibility(View.GONE);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtTitle;
        public TextView txtTime;
        public TextView txtPersonCount;
        public TextView txtIsFree;
        public TextView txtAddress;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txtTitle = view.findViewById(R.id.txt_title);
            txtTime = view.findViewById(R.id.txt_time);
            txtPersonCount = view.findViewById(R.id.txt_person_count);
            txtIsFree = view.findViewById(R.id.txt_is_free);
            txtAddress = view.findViewById(R.id.txt_address);
        }
    }
}
