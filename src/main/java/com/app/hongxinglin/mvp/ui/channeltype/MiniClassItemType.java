/*
 * Binds a CurriculumInfosBean into the shared course row: cover via ImageLoader2, name, a free or
 * priced label, an optional study count and an optional enrolment-date line, with the address view
 * hidden. A tap is first checked against AdapterFactory.isFastClick(). It then goes either to the
 * listener given at construction or to CourseNavigator, using the course's category and code.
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

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * Compact course row of a category's course list: cover, name, enrolment dates, study count and
 * price. A tap goes to the listener when there is one, otherwise it opens the course.
 */
public class MiniClassItemType extends ItemType<MiniClassItemType.ViewHolder> {

    /**
     * Used for loading the cover and for opening the course through CourseNavigator.
     */
    public Context context;
    /**
     * May be null.
     */
    public final ItemListView listener;

    /**
     * Passing a null listener makes every tap open the course directly.
     */
    public MiniClassItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The course row layout of FaceItemType.
        View view = inflater.inflate(R.layout.item_face, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean info = (CurriculumInfosBean) item;

        ImageLoader2.loadImage(context, info.getCurriculumCover(), viewHolder.img);
        viewHolder.txtTitle.setText(info.getCurriculumName());
        // A sellMethod of 2 shows "免费"; any other value shows the price after "￥", so a sellPrice
        // of 99 gives "￥99".
        viewHolder.txtIsFree.setText(info.getSellMethod() == 2 ? "免费" : "￥" + info.getSellPrice());
        // For example, a study count of 120 gives "120人学习".
        viewHolder.txtPersonCount.setText(info.getStudyNum() + "人学习");
        // The count shows only when peopleNumIsHide equals 2; every other value hides it.
        viewHolder.txtPersonCount.setVisibility(info.getPeopleNumIsHide() == 2 ? View.VISIBLE : View.GONE);
        // Without a start date the time line is hidden; a missing end date leaves its side blank.
        if (TextUtils.isEmpty(info.getEnrollStartDate())) {
            viewHolder.txtTime.setVisibility(View.GONE);
        } else {
            viewHolder.txtTime.setVisibility(View.VISIBLE);
            // With start S and no end date, the line reads "课程时间:S至".
            String endTime = info.getEnrollEndDate() == null ? "" : info.getEnrollEndDate();
            viewHolder.txtTime.setText("课程时间:" + info.getEnrollStartDate() + "至" + endTime);
        }
        // The address view is hidden on every bind; this row never shows it.
        viewHolder.txtAddress.setVisibility(View.GONE);

        viewHolder.itemView.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            // The listener is final, so the tap route is fixed for the life of this item type.
            if (listener != null) {
                // Only the position is passed, so the listener has to find the course from its own
                // list.
                listener.onItemClick(holder.getAdapterPosition());
            } else {
                // The course's category and code are passed to openColumn, which opens the screen.
                CourseNavigator.INSTANCE.openColumn(context, info.getCurriculumCategory(), info.getCurriculumCode());
            }
        });
    }

    /**
     * Finds the six row views once per inflated view, including the address view that binding only
     * hides.
     */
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
