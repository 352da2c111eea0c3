/*
 * Binds MuscleNameBean rows for a search suggestion list. filter stores the trimmed typed text in
 * keyword, and each later onBindViewHolder colours every non-overlapping, case-sensitive match of
 * that text in the muscle name. keyword is shared by all rows bound through this instance, so rows
 * already on screen keep their old highlighting until the adapter rebinds them.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MuscleNameBean;

import app.collect.holder.ItemType;
import app.mvp.view.ItemListView;

/**
 * A muscle suggested while typing a search: its name, with each occurrence of the typed text in
 * red. A tap reports onItemClick(muscle, position, 0).
 */
public class MuscleItemType extends ItemType<MuscleItemType.ViewHolder> {

    public Context context;
    /**
     * Receives every row tap, with the tapped bean, its adapter position and 0.
     */
    public final ItemListView listener;
    /**
     * The text being typed; empty highlights nothing.
     */
    public String keyword = "";

    public MuscleItemType(Context context, ItemListView listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Sets the text to highlight in the rows bound from now on.
     */
    public void filter(String keyword) {
        // Null becomes empty and surrounding spaces are dropped, so " ab " highlights "ab" and
        // null highlights nothing.
        this.keyword = keyword == null ? "" : keyword.trim();
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_anatomy_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MuscleNameBean bean = (MuscleNameBean) item;

        // A null name is bound as empty text, so no span is added and nothing throws.
        String name = bean.getMuscleName() == null ? "" : bean.getMuscleName();
        SpannableString text = new SpannableString(name);
        // An empty keyword must skip the loop, because indexOf("") returns the start index and the
        // search would never advance.
        if (!TextUtils.isEmpty(keyword)) {
            int start = name.indexOf(keyword);
            while (start >= 0) {
                text.setSpan(new ForegroundColorSpan(Color.parseColor("#D44229")), start, start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the last match, so matches never overlap:
                // "abab" with "ab" gets spans 0–2 and 2–4, while "aaa" with "aa" gets only 0–2.
                start = name.indexOf(keyword, start + keyword.length());
            }
        }
        viewHolder.txtName.setText(text);
        // The position is read at tap time, not bind time, so it follows later inserts and
        // removals.
        viewHolder.itemView.setOnClickListener(v -> listener.onItemClick(bean, holder.getAdapterPosition(), 0));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtName;

        public ViewHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txtName);
        }
    }
}
