/*
 * Renders one teacher entry in a list. onCreateViewHolder inflates the row and binds its views.
 * onBindViewHolder fills the avatar and name from a TeachersBean and attaches a click handler that
 * opens TeacherActivity for that teacher. The context given at construction is used for both image
 * loading and the navigation intent, so it must be able to start activities.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.TeachersBean;
import com.app.hongxinglin.mvp.ui.main.activity.TeacherActivity;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class ColumnTeacherItemType extends ItemType<ColumnTeacherItemType.ViewHolder> {

    public Context context;

    public ColumnTeacherItemType(Context context) {
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_column_teacher,parent,false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder= (ViewHolder) holder;
        // The data object must be a TeachersBean; any other type fails here with
        // ClassCastException.
        TeachersBean teacher= (TeachersBean) data;

        ImageLoader2.loadAvatar(context,teacher.getHeadUrl(),viewHolder.imgHeader);
        viewHolder.txtName.setText(teacher.getTeacherName());

        // The listener is replaced on every bind, so a recycled row always navigates for the
        // teacher it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early whenever AdapterFactory.isFastClick() reports true, so that tap
                // opens nothing.
                if (AdapterFactory.isFastClick()){
                    return;
                }
                Intent intent=new Intent(context, TeacherActivity.class);
                // The id travels as the "teacherId" extra; any change to this key must be matched
                // wherever the extra is read.
                intent.putExtra("teacherId",teacher.getId());
                context.startActivity(intent);
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        public ImageView imgHeader;
        @BindView(R.id.txt_name)
        public TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
