/*
 * Binds a TeacherDetailBean into the teacher-query row layout: the head photo through
 * ImageLoader2, a name line that adds the shop name when there is one, and the introduction. Every
 * bind sets all three views, so a recycled row keeps nothing of the previous teacher.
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
import com.app.hongxinglin.mvp.model.entity.TeacherDetailBean;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;

/**
 * Head of a teacher's page: photo, name with the teacher's shop, and introduction.
 */
public class ShopType extends ItemType<ShopType.ViewHolder> {

    public Context context;

    public ShopType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // ShopHeaderItemType inflates this same layout; the holder needs the ids img, txtName and
        // txtContext.
        View view = inflater.inflate(R.layout.layout_teacher_query_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a TeacherDetailBean; any other class throws ClassCastException on this
        // cast.
        TeacherDetailBean bean = (TeacherDetailBean) item;

        ImageLoader2.loadImage(context, bean.getHeadUrl(), viewHolder.img);
        // "Name · Shop" when the teacher belongs to a shop, the name alone otherwise.
        viewHolder.txtName.setText(TextUtils.isEmpty(bean.getShopName()) ? bean.getTeacherName()
                : bean.getTeacherName() + " · " + bean.getShopName());
        // TextUtils.isEmpty above treats null and "" alike, so a teacher with either shop value
        // shows the name alone.
        viewHolder.txtContext.setText(bean.getTeacherIntroduce());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtName;
        public TextView txtContext;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txtName = view.findViewById(R.id.txtName);
            txtContext = view.findViewById(R.id.txtContext);
        }
    }
}
