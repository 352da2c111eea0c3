/*
 * Builds its row in code rather than from a layout: a single bold 16sp dark-grey TextView with
 * 12dp padding on all sides, which is also the holder's only view. Each bind writes the String
 * item into that view.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collect.holder.ItemType;

/**
 * Title row over a content's comments. The item is the title's text; an empty text shows
 * "全部评论".
 */
public class ColumnDiscussCommentTitleType extends ItemType<ColumnDiscussCommentTitleType.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Context context = parent.getContext();
        // Converts 12dp to pixels for the screen's density, and the int cast truncates: at density
        // 2.625 this gives 31.5, which becomes 31 px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        TextView title = new TextView(context);
        // RecyclerView.LayoutParams are used because the TextView is the row itself, with no
        // inflated layout to supply params.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        title.setPadding(padding, padding, padding, padding);
        title.setTextColor(Color.parseColor("#313131"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        return new ViewHolder(title);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // The item must be a String or null; null also counts as empty for TextUtils.isEmpty and
        // shows the default title.
        String text = (String) item;
        viewHolder.txtTitle.setText(TextUtils.isEmpty(text) ? "全部评论" : text);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;

        public ViewHolder(TextView view) {
            super(view);
            txtTitle = view;
        }
    }
}
