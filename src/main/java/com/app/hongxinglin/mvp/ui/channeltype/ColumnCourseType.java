/*
 * Shows one recommended level as a title, a nested vertical list of its courses and a "more" link
 * that starts TagListActivity for that level. The outer type keeps the context and a one-entry map
 * from CurriculumInfoListBean to the inner CourseItemType, and each bind hands the level's course
 * list and that map to AdapterFactory. CourseItemType is an inner class, so it uses the outer
 * context to load covers and open courses.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.RecommendCurriculumBean;
import com.app.hongxinglin.mvp.ui.main.activity.TagListActivity;

import java.util.HashMap;
import java.util.Map;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * A recommended level of a course's system: the level's name, its courses, and a "more" link to
 * the level's full list. When the item is not a RecommendCurriculumBean the row keeps its layout
 * as inflated.
 */
public class ColumnCourseType extends ItemType<ColumnCourseType.ViewHolder> {
    public Context context;
    /**
     * One CourseItemType instance, created here, serves the nested lists of every level this type
     * binds.
     */
    public Map itemTypes = new HashMap();

    public ColumnCourseType(Context context) {
        this.context = context;
        itemTypes.put(RecommendCurriculumBean.CurriculumInfoListBean.class, new CourseItemType());
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // This is the same layout_recyclerview that ColumnClassType uses; the txtTitle,
        // recyclerView and txtMore ids all come from it.
        return new ViewHolder(inflater.inflate(R.layout.layout_recyclerview, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (!(item instanceof RecommendCurriculumBean)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        RecommendCurriculumBean bean = (RecommendCurriculumBean) item;

        viewHolder.txtTitle.setText(bean.getLevelName());
        AdapterFactory.createAdapter(viewHolder.recyclerView, bean.getCurriculumInfoList(), itemTypes, new LinearLayoutManager(context));
        // The listener is replaced on each bind and captures the current bean, so a recycled
        // holder always opens the level it now shows.
        viewHolder.txtMore.setOnClickListener(v -> {
            // Type 3 is TagListActivity's level list, which reads levelId and systemCode.
            Intent intent = new Intent(context, TagListActivity.class);
            intent.putExtra("title", bean.getLevelName());
            intent.putExtra("type", 3);
            intent.putExtra("levelId", bean.getLevelId());
            intent.putExtra("systemCode", bean.getSystemCode());
            context.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public RecyclerView recyclerView;
        public TextView txtMore;

        public ViewHolder(View view) {
            super(view);
            txtTitle = view.findViewById(R.id.txtTitle);
            recyclerView = view.findViewById(R.id.recyclerView);
            txtMore = view.findViewById(R.id.txtMore);
        }
    }

    /**
     * One course of the level: cover, name, study count and price; a tap opens the course.
     */
    public class CourseItemType extends ItemType<CourseItemType.ViewHolder> {

        /**
         * The inflated layout supplies more views than a course row fills; the bind hides the ones
         * it does not use.
         */
        @Override
        public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
            // The course row layout of FaceItemType.
            return new ViewHolder(inflater.inflate(R.layout.item_face, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
            // Unlike the outer bind, there is no instanceof check here, so any item other than a
            // CurriculumInfoListBean makes the cast throw ClassCastException.
            ViewHolder viewHolder = (ViewHolder) holder;
            RecommendCurriculumBean.CurriculumInfoListBean info = (RecommendCurriculumBean.CurriculumInfoListBean) item;

            ImageLoader2.loadImage(context, info.getCurriculumCover(), viewHolder.img);
            viewHolder.txtTitle.setText(info.getCurriculumName());
            // A sellMethod of 2 shows "免费" whatever the price; any other value shows "￥" followed
            // by getSellPrice() as string concatenation renders it.
            viewHolder.txtIsFree.setText(info.getSellMethod() == 2 ? "免费" : "￥" + info.getSellPrice());
            viewHolder.txtPersonCount.setText(info.getStudyNum() + "人学习");
            // The study count is shown only when peopleNumIsHide is 2, e.g. studyNum 128 then
            // reads "128人学习"; every other value hides the text.
            viewHolder.txtPersonCount.setVisibility(info.getPeopleNumIsHide() == 2 ? View.VISIBLE : View.GONE);
            // Course rows have no time or address, so both views of item_face are hidden on every
            // bind.
            viewHolder.txtTime.setVisibility(View.GONE);
            viewHolder.txtAddress.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                // The tap is ignored whenever AdapterFactory.isFastClick() returns true.
                if (AdapterFactory.isFastClick()) return;
                // The course's category and code are handed, with the outer context, to
                // CourseNavigator.INSTANCE.openColumn.
                CourseNavigator.INSTANCE.openColumn(context, info.getCurriculumCategory(), info.getCurriculumCode());
            });
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            public ImageView img;
            public TextView txtTitle;
            public TextView txtTime;
            public TextView txtPersonCount;
            public TextView txtIsFree;
            public TextView txtAddress;

            /**
             * These ids follow item_face's snake_case names, unlike the camelCase ids of the outer
             * holder.
             */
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
}
