package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.ClassDescBean;

import app.collect.holder.ItemType;

/**
 * A course's introduction: an HTML text (ClassDescBean.webUrl) shown in a WebView, with images
 * fitted to the width, under a "课程介绍" title. The title is left out when the type is built with
 * hideTitle, or when the bean's isStart says the text starts the page. When the item is not a
 * ClassDescBean the row keeps its layout as inflated.
 */
public class SystemClassWebType extends ItemType<SystemClassWebType.ViewHolder> {

    public Context context;
    public boolean hideTitle;

    public SystemClassWebType(Context context) {
        this(context, false);
    }

    public SystemClassWebType(Context context, boolean hideTitle) {
        this.context = context;
        this.hideTitle = hideTitle;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(createWebRow(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        if (!(item instanceof ClassDescBean)) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        ClassDescBean bean = (ClassDescBean) item;
        viewHolder.txtTitle.setVisibility(hideTitle || bean.isStart ? View.GONE : View.VISIBLE);
        loadHtml(viewHolder.webView, bean.webUrl);
    }

    /**
     * A vertical row: title text over a WebView.
     */
    public static LinearLayout createWebRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());

        TextView title = new TextView(context);
        title.setText("课程介绍");
        title.setTextColor(Color.parseColor("#313131"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setPadding(padding, padding, padding, 0);
        row.addView(title);

        WebView webView = new WebView(context);
        // Scrolling belongs to the list, not to the page inside the row.
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        row.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /**
     * Loads the HTML text unless the view already shows it, so rebinding the same row does not
     * reload the page.
     */
    public static void loadHtml(WebView webView, String html) {
        String content = html == null ? "" : html;
        if (content.equals(webView.getTag())) {
            return;
        }
        webView.setTag(content);
        String page = "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<style>img{max-width:100%;height:auto}body{margin:12px;word-wrap:break-word}</style></head><body>"
                + content + "</body></html>";
        webView.loadDataWithBaseURL(null, page, "text/html", "utf-8", null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView txtTitle;
        public WebView webView;

        public ViewHolder(View view) {
            super(view);
            LinearLayout row = (LinearLayout) view;
            txtTitle = (TextView) row.getChildAt(0);
            webView = (WebView) row.getChildAt(1);
        }
    }
}
