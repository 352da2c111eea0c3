/*
 * Draws one numbered cell per exam question from an ExamDetailBean and reports taps to an
 * ItemListView. The number shown is the zero-based sort plus one. The cell background marks
 * whether the question has an answer yet. Taps are throttled through AdapterFactory.isFastClick,
 * and the holder's adapter position is passed to the listener.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;

public class ExamSelectItemType extends ItemType<ExamSelectItemType.ViewHolder> {

    public ItemListView listener;

    /**
     * The context argument is not kept; only the listener is stored, and it is called on every
     * accepted tap.
     */
    public ExamSelectItemType(Context context, ItemListView listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exam_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExamDetailBean bean = (ExamDetailBean) data;

        // Sort is zero-based, so a question with sort 0 is labelled 1.
        viewHolder.txtSort.setText((bean.getSort() + 1) + "");

        // Choice questions are answered when any option is checked, others when an answer text exists
        if (bean.getSubjectTypes() == 1 || bean.getSubjectTypes() == 4 || bean.getSubjectTypes() == 2) {
            if (bean.getExamSubjectOptionsList() != null) {
                boolean isCheck = false;
                // The loop stops at the first checked option; if none is checked, for example
                // three options that are all false, the plain background is applied after the
                // loop.
                for (ExamDetailBean.ExamSubjectOptionsListBean optionsBean : bean.getExamSubjectOptionsList()) {
                    if (optionsBean.isCheck()) {
                        viewHolder.txtSort.setBackgroundResource(R.drawable.shape_round_theme_check);
                        isCheck = true;
                        break;
                    }
                }
                if (!isCheck) {
                    viewHolder.txtSort.setBackgroundResource(R.drawable.bg_option_normal);
                }
            }
        } else {
            // For other question types, an empty or null answer string counts as unanswered.
            if (TextUtils.isEmpty(bean.getAnswer())) {
                viewHolder.txtSort.setBackgroundResource(R.drawable.bg_option_normal);
            } else {
                viewHolder.txtSort.setBackgroundResource(R.drawable.shape_round_theme_check);
            }
        }

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that arrives too soon after the previous one is dropped, so the listener
                // is not called twice.
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                // The position is read when the tap happens, not at bind time, so it reflects any
                // moves since the row was bound.
                listener.onItemClick(viewHolder.getAdapterPosition());
            }
        });

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_sort)
        public TextView txtSort;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
