/*
 * Binds a CurriculumInfosBean into the item_course_content card: the cover through ImageLoader2,
 * the name, a price or free label, the study count and a signed-up mark. It also sets a tap that
 * opens the course through CourseNavigator by its category and code. The holder looks up the views
 * once, and each bind resets the text and visibility of the price, count, class-count and sign-up
 * views, so a recycled card shows only its current course.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * Course card of a teacher's or shop's course section: cover, name, price (or 免费) and, when the
 * course shows it, its study count. A tap opens the course.
 */
public class TeacherDetailItemType extends ItemType<TeacherDetailItemType.ViewHolder> {

    public Context context;

    public TeacherDetailItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_course_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        CurriculumInfosBean info = (CurriculumInfosBean) item;

        // The image load uses the Context given to the constructor rather than the parent's, so
        // the type must be built with a live Context.
        ImageLoader2.loadImage(context, info.getCurriculumCover(), viewHolder.img);
        viewHolder.txtContext.setText(info.getCurriculumName());
        // A sellMethod of 2 means free; any other value shows ￥ followed by sellPrice in its
        // string form, so a sellPrice of 99 reads "￥99".
        viewHolder.txtIsFree.setText(info.getSellMethod() == 2 ? "免费" : "￥" + info.getSellPrice());
        viewHolder.txtCount.setText("" + info.getStudyNum());
        // The count shows only when peopleNumIsHide is 2, as on the other course cards.
        viewHolder.txtCount.setVisibility(info.getPeopleNumIsHide() == 2 ? View.VISIBLE : View.GONE);
        // The class-count view of the shared layout always stays hidden on this card.
        viewHolder.txtClassCount.setVisibility(View.GONE);
        // A signed-up course (signUpStatus 1) shows the sign-up mark in the price's place; these
        // two visibilities are always opposite, so exactly one of them shows.
        viewHolder.txtSignUp.setVisibility(info.getSignUpStatus() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.txtIsFree.setVisibility(info.getSignUpStatus() == 1 ? View.GONE : View.VISIBLE);

        // The listener is set again on each bind and captures this bind's info, so a recycled card
        // opens its current course; isFastClick drops a quick second tap.
        viewHolder.itemView.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            CourseNavigator.INSTANCE.openColumn(context, info.getCurriculumCategory(), info.getCurriculumCode());
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txtContext;
        public TextView txtIsFree;
        public TextView txtCount;
        public RelativeLayout rlBottom;
        public TextView txtClassCount;
        public TextView txtSignUp;

        public ViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            txtContext = view.findViewById(R.id.txt_context);
            txtIsFree = view.findViewById(R.id.txt_isFree);
            txtCount = view.findViewById(R.id.txt_count);
            rlBottom = view.findViewById(R.id.rl_bottom);
            txtClassCount = view.findViewById(R.id.txt_classCount);
            txtSignUp = view.findViewById(R.id.txt_signUp);
        }
    }
}
