/*
 * Builds a centred row of a small spinner and one status line, then rewrites that row as the
 * refresh layout reports each new state. onStateChanged sets the text for pulling, releasing and
 * refreshing and shows the spinner only once a refresh is released; onFinish hides it again and
 * shows the outcome. Both callbacks share mTitleText and mProgressBar, so whatever one leaves
 * showing stays until the other changes it.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-down header for every SmartRefreshLayout: a line of text that follows the pull
 * (pull, release, refreshing, done) with a spinner while the refresh runs.
 */
public class HXLRefreshHeader extends SimpleComponent implements RefreshHeader {

    public TextView mTitleText;
    public ProgressBar mProgressBar;

    public HXLRefreshHeader(Context context) {
        super(context, null, 0);
        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        center.setOrientation(LinearLayout.HORIZONTAL);

        // 20dp in pixels, used as the spinner's width and height and, halved, as its gap to the
        // text; at density 2 that is 40px with a 20px gap.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        // Hidden until onStateChanged reaches RefreshReleased or Refreshing.
        mProgressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        center.addView(mProgressBar, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText("下拉刷新");
        center.addView(mTitleText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The row is centred in the header, whatever height the pull gives it.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(center, params);
        // The header is never shorter than 60dp, even though the row inside it is only as tall as
        // its text or spinner.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None and PullDownToRefresh reset both text and spinner, so a header reopened after a
        // finish starts clean; ReleaseToRefresh changes only the text, leaving the spinner hidden
        // from the pull before it. Any other state, such as the finish state, keeps what onFinish
        // showed.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                mTitleText.setText("下拉刷新");
                mProgressBar.setVisibility(View.GONE);
                break;
            case ReleaseToRefresh:
                mTitleText.setText("释放立即刷新");
                break;
            case RefreshReleased:
            case Refreshing:
                mTitleText.setText("正在刷新...");
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the outcome and keeps the header open for another 500 ms so it can be read.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The outcome text set here stays until a later None or PullDownToRefresh state resets it.
        mProgressBar.setVisibility(View.GONE);
        mTitleText.setText(success ? "刷新完成" : "刷新失败");
        return 500;
    }

    /**
     * The first colour fills the header, the second (if given) colours its text.
     */
    @Override
    public void setPrimaryColors(int... colors) {
        // Each index is checked on its own, so an empty or one-colour call changes only what it
        // supplies.
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
        }
    }
}
