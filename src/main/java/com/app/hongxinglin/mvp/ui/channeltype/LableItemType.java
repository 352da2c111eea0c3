/*
 * Fills one course card from a CurriculumInfosBean and opens that course on tap. Bind loads the
 * cover through ImageLoader2 and sets the name, the price or free label, and the study count.
 * Three checks then run in a fixed order to settle which of the price, class-count and sign-up
 * labels are shown. A tap is ignored during fast repeat clicks; otherwise it hands the category
 * and code to CourseNavigator.openColumn.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * 标签item type
 */
public class LableItemType extends ItemType<LableItemType.ViewHolder> {
    public Context context;

    public LableItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        final View v = inflater.inflate(R.layout.item_course_content, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder h, Object item) {
        final ViewHolder holder = (ViewHolder) h;

        final CurriculumInfosBean info = (CurriculumInfosBean) item;

        ImageLoader2.loadImage(context, info.getCurriculumCover(), holder.img);
        holder.txtContext.setText(info.getCurriculumName());
        // sellMethod 2 shows the free label, and any other value shows the ￥ sign followed by the
        // price. For example, a price of 99 gives "￥99".
        holder.txtIsFree.setText(info.getSellMethod()==2?"免费":"￥"+info.getSellPrice());
        holder.txtCount.setText(""+info.getStudyNum());


        // The count is visible only when peopleNumIsHide equals 2; every other value hides it.
        if(info.getPeopleNumIsHide()==2){
            holder.txtCount.setVisibility(View.VISIBLE);
        }else{
            holder.txtCount.setVisibility(View.GONE);
        }


        // Category 3 swaps the price label for a class count built from getSystemRecommendNum. For
        // example, 12 gives "课程数量：12课".
        if(info.getCurriculumCategory()==3){
            holder.txtIsFree.setVisibility(View.GONE);
            holder.txtClassCount.setVisibility(View.VISIBLE);
            holder.txtClassCount.setText("课程数量："+info.getSystemRecommendNum()+"课");
        }else{
            holder.txtIsFree.setVisibility(View.VISIBLE);
            holder.txtClassCount.setVisibility(View.GONE);
        }

        // This check runs last, so it overrides the two above. With signUpStatus 1, a category 3
        // card that just showed its class count ends with only the sign-up label visible. Every
        // path sets each of the three labels at least once, so recycled cards do not keep
        // visibility from an earlier bind.
        if (info.getSignUpStatus() == 1) {
            holder.txtIsFree.setVisibility(View.GONE);
            holder.txtClassCount.setVisibility(View.GONE);
            holder.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            holder.txtSignUp.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AdapterFactory.isFastClick()) return;
                if(info!=null){
                    CourseNavigator.INSTANCE.openColumn(context,info.getCurriculumCategory(),info.getCurriculumCode());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_context)
        public TextView txtContext;
        @BindView(R.id.txt_isFree)
        public TextView txtIsFree;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rlBottom;
        @BindView(R.id.txt_classCount)
        public TextView txtClassCount;
        @BindView(R.id.txt_signUp)
        public TextView txtSignUp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
