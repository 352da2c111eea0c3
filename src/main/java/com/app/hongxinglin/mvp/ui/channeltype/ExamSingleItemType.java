/*
 * Renders one answer option of an exam question as a label, HTML option text and a check box. The
 * data is an ExamDetailBean.ExamSubjectOptionsListBean. The behaviour depends on the answer string
 * given at construction. When that string is empty, the row reflects the option's own check flag,
 * and taps are forwarded to the listener set through setListener. Otherwise the row is read-only
 * and checks only the option whose number equals that answer.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;

import app.collect.holder.ItemType;
import app.util.HtmlImageGetter;
import app.mvp.view.ItemListView;

public class ExamSingleItemType extends ItemType<ExamSingleItemType.ViewHolder> {

    /**
     * Adapter position of the most recently tapped option. It starts at 0 and is passed to the
     * listener as the previous choice before it is replaced.
     */
    public int selectedPosition;
    public Context context;
    public final String answer;
    public ItemListView listener;

    public ExamSingleItemType(Context context, String answer) {
        this.context = context;
        this.answer = answer;
    }

    public void setListener(ItemListView listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_exam_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ExamDetailBean.ExamSubjectOptionsListBean bean = (ExamDetailBean.ExamSubjectOptionsListBean) data;
        viewHolder.textView.setText(bean.getOptionNumber());
        // A null option text becomes an empty string; HtmlImageGetter supplies drawables for img
        // tags in the option HTML.
        viewHolder.webView.setText(Html.fromHtml(bean.getOptionInfo() == null ? "" : bean.getOptionInfo(), new HtmlImageGetter(context, viewHolder.webView), null
        ));

        // Without a given answer the option is selectable; otherwise only the answer is shown as checked
        if (TextUtils.isEmpty(answer)) {
            // The check box itself never takes input; the whole row is the tap target.
            viewHolder.checkBox.setEnabled(false);

            if (bean.isCheck()) {
                viewHolder.checkBox.setChecked(true);

            } else {
                viewHolder.checkBox.setChecked(false);

            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the previous position and then the new one. For example, a
                    // first tap on row 2 passes 0 and then 2, and selectedPosition becomes 2.
                    viewHolder.checkBox.setChecked(true);
                    listener.onItemClick(bean, selectedPosition, holder.getAdapterPosition(), true);
                    selectedPosition = holder.getAdapterPosition();
                }
            });
        } else {
            // The option number is compared as text with the given answer, as an exact,
            // case-sensitive match.
            if (String.valueOf(bean.getOptionNumber()).equals(answer)) {
                viewHolder.checkBox.setChecked(true);
            } else {
                viewHolder.checkBox.setChecked(false);
            }
            viewHolder.checkBox.setEnabled(false);
        }

    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.check_box)
        public CheckBox checkBox;
        @BindView(R.id.web_view)
        public TextView webView;
        @BindView(R.id.txt)
        public TextView textView;
        @BindView(R.id.lin)
        public LinearLayout lin;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
