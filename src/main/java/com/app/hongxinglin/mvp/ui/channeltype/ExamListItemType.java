/*
 * Renders one exam in a list and opens its introduction when tapped. onBindViewHolder takes an
 * ExamListBean.DataBean, loads its cover, and writes the name and participant count. It then picks
 * a status label and colors from the remaining start time, the publish status and the user's
 * attempt count, and fills the course line from the curriculum info. The tap handler starts
 * ExamIntroduceActivity for a result, so the context given at construction must be an
 * ExamListActivity.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamListBean;
import com.app.hongxinglin.mvp.ui.study.activity.ExamIntroduceActivity;
import com.app.hongxinglin.mvp.ui.study.activity.ExamListActivity;

import app.collect.holder.ItemType;
import app.util.DateUtils;
import app.util.ImageLoader2;

public class ExamListItemType extends ItemType<ExamListItemType.ViewHolder> {

    /**
     * Used both to load images and to start the introduction screen.
     */
    public Context context;

    public ExamListItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_exam, parent, false);
        ViewHolder mViewHolder = new ViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object o) {
        ViewHolder mViewHolder = ((ViewHolder) holder);
        final ExamListBean.DataBean bean = (ExamListBean.DataBean) o;

        ImageLoader2.loadImage(context, bean.getExamImg(), mViewHolder.imgCover);
        mViewHolder.txtName.setText(bean.getExamName());
        // The count text is written first and may be replaced below when the exam has not yet
        // started, so the gray color is reset on each bind.
        mViewHolder.txtCount.setText(bean.getExamUserNumber() + "人参加考试");
        mViewHolder.txtCount.setTextColor(Color.parseColor("#7B7B7B"));
        // A positive remaining time means the exam lies in the future. The count line becomes a
        // red countdown and the status becomes a gray not-started label. Such a bean never reaches
        // the publish-status checks.
        if (bean.getExamSurplusTime() > 0) {
            mViewHolder.txtCount.setText("距开始" + DateUtils.formatCountdown(bean.getExamSurplusTime()));
            mViewHolder.txtCount.setTextColor(Color.parseColor("#D44229"));
            mViewHolder.txtStatus.setBackgroundResource(R.drawable.bg_corner_gray_fafafa);
            mViewHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
            mViewHolder.txtStatus.setText("未开始");
        } else {
            // Publish status 4 is treated as finished regardless of attempts. Otherwise, zero
            // attempts gives the red take-exam label, and one or more attempts gives the gray
            // already-taken label.
            if (bean.getFabuStatus() == 4) {
                mViewHolder.txtStatus.setBackgroundResource(R.drawable.bg_corner_gray_fafafa);
                mViewHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
                mViewHolder.txtStatus.setText("已结束");
            } else if (bean.getExamDetailsTo().getUserTryNumber() == 0) {
                mViewHolder.txtStatus.setBackgroundResource(R.drawable.bg_corner_red_fe0_ccf);
                mViewHolder.txtStatus.setTextColor(Color.parseColor("#D44229"));
                mViewHolder.txtStatus.setText("去考试");
            } else {
                mViewHolder.txtStatus.setBackgroundResource(R.drawable.bg_corner_gray_fafafa);
                mViewHolder.txtStatus.setTextColor(Color.parseColor("#7B7B7B"));
                mViewHolder.txtStatus.setText("已考试");
            }
        }

        if (bean.getCurriculumInfo() != null) {
            // Category 1 shows the curriculum name directly. Category 2 shows the name of its
            // default content, falling back to an empty name when the default content or its name
            // is null. Any other category leaves the text view unchanged.
            if (bean.getCurriculumInfo().getCurriculumCategory() == 1) {
                mViewHolder.txtClassName.setText("课程:" + bean.getCurriculumInfo().getCurriculumName());
            } else if (bean.getCurriculumInfo().getCurriculumCategory() == 2) {
                String className = "";
                if (null != bean.getCurriculumInfo().getDefaultContent()) {
                    className = null == bean.getCurriculumInfo().getDefaultContent().getContentName() ? "" : bean.getCurriculumInfo().getDefaultContent().getContentName();
                }
                mViewHolder.txtClassName.setText("课程:" + className);
            }

        } else {
            mViewHolder.txtClassName.setText("");
        }

        mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ExamIntroduceActivity.class);
                // The course code and exam id travel as the extras currCode and examId, and the
                // result returns to the list activity under request code 1.
                intent.putExtra("currCode", bean.getCurrCode());
                intent.putExtra("examId", bean.getId());
                ((ExamListActivity) context).startActivityForResult(intent, 1);
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.img_cover)
        public ImageView imgCover;
        @BindView(R.id.txt_class_name)
        public TextView txtClassName;
        @BindView(R.id.txt_status)
        public TextView txtStatus;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
