/*
 * Binds the course held in a HeaderData into the item_face course layout, filling cover, name,
 * price, study count, enrolment dates and address. The date and address lines are shown or hidden
 * in both branches on every bind, so a recycled holder never keeps another course's dates or
 * address. Items that fail the HeaderData check return before the holder is even cast.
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

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.mvp.model.entity.HeaderData;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

/**
 * Head of a single course's introduction, from the course in HeaderData: cover, name, enrolment
 * dates, study count, price and the teaching address when there is one. When the item is not a
 * HeaderData the row keeps its layout as inflated.
 */
public class SingleDetailHeaderType extends ItemType<SingleDetailHeaderType.ViewHolder> {

    public Context context;

    public SingleDetailHeaderType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The course row layout of FaceItemType.
        View view = inflater.inflate(R.layout.item_face, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // instanceof is false for null, so a null item also returns here, as does a HeaderData
        // without a course.
        if (!(item instanceof HeaderData) || ((HeaderData) item).getColumnDetailBean() == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean info = ((HeaderData) item).getColumnDetailBean();

        ImageLoader2.loadImage(context, info.getCurriculumCover(), viewHolder.img);
        viewHolder.txtTitle.setText(info.getCurriculumName());
        // A sellMethod of 2 shows 免费; any other value shows ￥ followed by the sell price.
        viewHolder.txtIsFree.setText(info.getSellMethod() == 2 ? "免费" : "￥" + info.getSellPrice());
        viewHolder.txtPersonCount.setText(info.getStudyNum() + "人学习");
        // The count text is always set but only shown when peopleNumIsHide is 2; any other value
        // hides it.
        viewHolder.txtPersonCount.setVisibility(info.getPeopleNumIsHide() == 2 ? View.VISIBLE : View.GONE);
        // The date line depends on the start date alone; with a start date and no end date it
        // reads 课程时间:, the start date and 至 with nothing after, since a null end date becomes
        // empty.
        if (TextUtils.isEmpty(info.getEnrollStartDate())) {
            viewHolder.txtTime.setVisibility(View.GONE);
        } else {
            viewHolder.txtTime.setVisibility(View.VISIBLE);
            String endTime = info.getEnrollEndDate() == null ? "" : info.getEnrollEndDate();
            viewHolder.txtTime.setText("课程时间:" + info.getEnrollStartDate() + "至" + endTime);
        }
        // A null or empty address hides the line; otherwise it is prefixed with 上课地点:.
        if (TextUtils.isEmpty(info.getTeachingAddress())) {
            viewHolder.txtAddress.setVisibility(View.GONE);
        } else {
            viewHolder.txtAddress.setVisibility(View.VISIBLE);
            viewHolder.txtAddress.setText("上课地点:" + info.getTeachingAddress());
        }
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
