/*
 * Draws one option of a multiple-choice exam question as a checkbox row. With no selectedOptions,
 * the row can be answered: it shows the bean's own check state, and a tap toggles the box and
 * reports the option and its new state to the listener set through setListener. With
 * selectedOptions given, the row is read-only and is checked when its option number occurs in that
 * string.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.mvp.view.ItemListView;

public class ExamMultiItemType extends ItemType<ExamMultiItemType.ViewHolder> {

    public ItemListView listener;
    /**
     * Null or empty means the question is still being answered; any other value makes every row
     * display-only.
     */
    public final String selectedOptions;

    public ExamMultiItemType(Context context, String selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setListener(ItemListView listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_exam_multi_option_three, parent, false);
        ViewHolder mViewHolder = new ViewHolder(v);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        final ViewHolder mViewHolder = ((ViewHolder) holder);
        final ExamDetailBean.ExamSubjectOptionsListBean bean = (ExamDetailBean.ExamSubjectOptionsListBean) data;

        mViewHolder.textView.setText(bean.getOptionNumber());
        String answerInfo = bean.getOptionInfo() == null ? "" : bean.getOptionInfo();

        // Option text is parsed as HTML, and a null text is shown as empty.
        mViewHolder.webView.setText(Html.fromHtml(answerInfo));
        if (TextUtils.isEmpty(selectedOptions)) {
            if (bean.isCheck()) {
                mViewHolder.checkBox.setChecked(true);
            } else {
                mViewHolder.checkBox.setChecked(false);
            }
            mViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When AdapterFactory.isFastClick reports a fast click, the tap is ignored and
                    // the box keeps its state.
                    if (!AdapterFactory.isFastClick()) {
                        if (mViewHolder.checkBox.isChecked()) {
                            mViewHolder.checkBox.setChecked(false);
                            // The listener receives the option, -1, the current adapter position,
                            // and whether the box is now checked.
                            listener.onItemClick(bean, -1, holder.getAdapterPosition(), false);
                        } else {
                            mViewHolder.checkBox.setChecked(true);
                            listener.onItemClick(bean, -1, holder.getAdapterPosition(), true);
                        }
                    }
                }
            });
        } else {
            // The match is a substring test; for example, with selectedOptions "AC", option "A" is
            // checked and option "B" is not.
            if (selectedOptions.contains(bean.getOptionNumber())) {
                mViewHolder.checkBox.setChecked(true);
            } else {
                mViewHolder.checkBox.setChecked(false);
            }
        }

        // The checkbox itself never takes touches, so the row's click listener is the only way to
        // change it.
        mViewHolder.checkBox.setEnabled(false);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.checkbox)
        public CheckBox checkBox;
        @BindView(R.id.txt_option)
        public TextView webView;
        @BindView(R.id.txt_number)
        public TextView textView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
