/*
 * Builds a centred row of a small spinner and one status line and rewrites it as the refresh
 * layout reports load-more states, like the pull-down header but with an end state. The
 * mNoMoreData flag gates every text change: onStateChanged does nothing while it is set, onFinish
 * keeps the end note, and only setNoMoreData moves the footer into or out of that state.
 * mTitleText and mProgressBar are shared by all these callbacks.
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

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's load-more footer for every SmartRefreshLayout: a line of text that follows the pull
 * up (pull, release, loading) with a spinner while loading, and an end note once the list has no
 * more data.
 */
public class MRefreshFooter extends SimpleComponent implements RefreshFooter {

    public TextView mTitleText;
    public ProgressBar mProgressBar;
    /**
     * While true the footer only shows the end note, whatever the pull state.
     */
    public boolean mNoMoreData = false;

    public MRefreshFooter(Context context) {
        super(context, null, 0);
        LinearLayout center = new LinearLayout(context);
        center.setGravity(Gravity.CENTER);
        center.setOrientation(LinearLayout.HORIZONTAL);

        // 20dp in pixels, used as the spinner's width and height and, halved, as its gap to the
        // text; at density 2 that is 40px with a 20px gap.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        mProgressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(size, size);
        progressParams.rightMargin = size / 2;
        center.addView(mProgressBar, progressParams);

        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setTextColor(Color.parseColor("#666666"));
        mTitleText.setText("上拉加载更多");
        center.addView(mTitleText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(center, params);
        // The footer is never shorter than 50dp, however small the centred row is.
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics()));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Pull states are ignored while the end note shows, so pulling up cannot overwrite it;
        // only setNoMoreData(false) brings them back.
        if (mNoMoreData) {
            return;
        }
        // None and PullUpToLoad reset text and spinner after a finished load; ReleaseToLoad
        // changes only the text, so the spinner stays hidden from the pull before it.
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                mProgressBar.setVisibility(View.GONE);
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                break;
            case LoadReleased:
            case Loading:
                mTitleText.setText("正在加载...");
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mProgressBar.setVisibility(View.GONE);
        // The spinner is hidden in either case, but with no more data the end note stays instead
        // of the outcome.
        if (!mNoMoreData) {
            mTitleText.setText(success ? "加载完成" : "加载失败");
        }
        // Keeps the footer open 300 ms for the outcome text, shorter than the header's 500.
        return 300;
    }

    /**
     * Returns true: the footer shows the end note itself.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Only a real change touches the view, so calling again with the same value mid-load does
        // not reset the text or hide the spinner; leaving the end state puts back the plain
        // pull-up text.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mProgressBar.setVisibility(View.GONE);
            mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        return true;
    }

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
