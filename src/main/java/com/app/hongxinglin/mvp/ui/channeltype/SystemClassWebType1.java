/*
 * Shows a course introduction that arrives as the HTML String itself, reusing SystemClassWebType's
 * row of a title over a WebView and its loader. Binding casts the item to String and hands it to
 * SystemClassWebType.loadHtml, which turns a null item into an empty page and skips the reload
 * when the WebView's tag already holds the same text. Binding never changes the title's
 * visibility, so the title stays as the row was built.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.collect.holder.ItemType;

/**
 * A system course's introduction, given as the HTML String itself, shown like SystemClassWebType
 * under its "课程介绍" title.
 */
public class SystemClassWebType1 extends ItemType<SystemClassWebType1.ViewHolder> {

    public Context context;

    public SystemClassWebType1(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(SystemClassWebType.createWebRow(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Unlike SystemClassWebType there is no instanceof check, so every item this type receives
        // must be a String or null.
        SystemClassWebType.loadHtml(viewHolder.webView, (String) item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public WebView webView;

        public ViewHolder(View view) {
            super(view);
            // Children are read by position, so this relies on createWebRow adding the title first
            // and the WebView second.
            LinearLayout row = (LinearLayout) view;
            txtTitle = (TextView) row.getChildAt(0);
            webView = (WebView) row.getChildAt(1);
        }
    }
}
