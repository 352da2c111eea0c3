/*
 * Overlays a loading/error panel on this layout's content and switches it by a LoadingMenu status:
 * loading shows a spinner, load or network errors show a retry prompt, and loaded hides the panel.
 * The host registers an OnLoadNetListener. show and retry taps call its getData, and each panel
 * refresh calls setViewVisible to say whether the content should be visible. Results come back
 * through setmCurrentStatus, or through setError, which maps a throwable to an error status.
 */
package com.app.hongxinglin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import com.jess.arms.utils.ArmsUtils;

public class LodingFrameLayout extends FrameLayout {
    public Context mContext;
    public View mLoadingView;
    /**
     * Starts as loading, so a new layout shows its spinner until a status is set.
     */
    public LoadingMenu mCurrentStatus = LoadingMenu.STATUS_LOADING;
    public TextView txtLoading,//等待
            tvReload;//重新加载
    public ViewGroup avLoadingIndicatorView;


    public OnLoadNetListener onLoadNetListener;

    public LodingFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LodingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LodingFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        createView();
    }


    /**************添加要显示的视图*********************/

    //创建视图
    private void createView() {
        mCurrentStatus = LoadingMenu.STATUS_LOADING;
        createLoadingView();//创建loading视图并添加到framelayout中
        // Runs inside the constructor, before any listener can be registered, so this first
        // refresh reaches no listener.
        refreshView();//根据mCurrentStatus确定最后要显示的界面
    }

    private void createLoadingView() {
        // Inflated without a parent, so addView gives the panel FrameLayout's default layout
        // params, match_parent in both directions.
        mLoadingView = LayoutInflater.from(mContext).inflate(R.layout.dialog_progress_loading, null);
        txtLoading = mLoadingView.findViewById(R.id.txt_loading);
        tvReload = mLoadingView.findViewById(R.id.tv_reload);
        avLoadingIndicatorView = mLoadingView.findViewById(R.id.loading_indicator_view);

        // Both the reload button and the status text start a retry.
        tvReload.setOnClickListener(reloadClick);
        txtLoading.setOnClickListener(reloadClick);
        mLoadingView.setVisibility(GONE);
        addView(mLoadingView);
    }

    //根据当前状态刷新视图
    private void refreshView() {
        if (mCurrentStatus == LoadingMenu.STATUS_LOADED) {
            mLoadingView.setVisibility(View.GONE);
            avLoadingIndicatorView.setVisibility(View.GONE);
            if (onLoadNetListener != null)
                onLoadNetListener.setViewVisible(true);

        } else {
            mLoadingView.setVisibility(View.VISIBLE);
            if (onLoadNetListener != null)
                onLoadNetListener.setViewVisible(false);

            // Statuses other than the three named here still show the panel, but leave its text
            // and spinner as they were.
            if (mCurrentStatus == LoadingMenu.STATUS_LOADING) {//loading视图处理
                Log.d("STATUS_LOADING", "aaaaaaa");
                txtLoading.setText("正在加载...");
                tvReload.setVisibility(GONE);
                avLoadingIndicatorView.setVisibility(VISIBLE);
            } else if (mCurrentStatus == LoadingMenu.STATUS_LOADERROR) {//加载失败视图处理
                txtLoading.setText("加载失败!点击请重试");
                avLoadingIndicatorView.setVisibility(GONE);
                tvReload.setVisibility(VISIBLE);
            } else if (mCurrentStatus == LoadingMenu.STATUS_NETERROR) {//网络错误视图处理
                txtLoading.setText("网络错误，检查您的网络或点击重试");
                avLoadingIndicatorView.setVisibility(GONE);
                tvReload.setVisibility(VISIBLE);
            }
        }
    }


    public void setError(Throwable e) {
        if (e != null && e.getMessage() != null) {
            Log.e("LoadingFrameLayout", e.getMessage());
        }

        // Host lookup failures and socket timeouts count as network errors; any other throwable,
        // or null, counts as a load error.
        if (e instanceof UnknownHostException) {
            this.setmCurrentStatus(LoadingMenu.STATUS_NETERROR);
        } else if (e instanceof SocketTimeoutException) {
            this.setmCurrentStatus(LoadingMenu.STATUS_NETERROR);
        } else
            this.setmCurrentStatus(LoadingMenu.STATUS_LOADERROR);
    }


    public interface OnLoadNetListener {
        /**
         * Default no-op, so a host only has to implement getData.
         */
        default void setViewVisible(boolean visible) {
        }

        void getData();
    }

    public void setOnLoadNetListener(OnLoadNetListener onLoadNetListener) {
        this.onLoadNetListener = onLoadNetListener;
    }

    /*********************设置当前状态*********************/
    public void setmCurrentStatus(LoadingMenu mCurrentStatus) {
        // While the stored status is loaded, a new status is only recorded: errors show a toast
        // and the panel stays hidden, because refreshView is skipped. The next call sees a
        // non-loaded status and redraws. For example, loaded, then network error (toast only),
        // then loading, which shows the spinner.
        if (this.mCurrentStatus == LoadingMenu.STATUS_LOADED) {
            if (mCurrentStatus == LoadingMenu.STATUS_NETERROR) {
                ArmsUtils.show(mContext, "网络连接失败,请检查网络设置");
            } else if (mCurrentStatus == LoadingMenu.STATUS_LOADERROR) {
                Log.d("setmCurrentStatus", mCurrentStatus + "");
                ArmsUtils.show(mContext, "服务出现异常");
            }
            this.mCurrentStatus = mCurrentStatus;
        } else {
            this.mCurrentStatus = mCurrentStatus;
            refreshView();
        }
    }

    /**
     * Only asks the listener to fetch; the status is not changed, so the panel keeps its current
     * state until a result is set.
     */
    public void show() {
        if (onLoadNetListener != null) {
            onLoadNetListener.getData();
        }
    }


    public OnClickListener reloadClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Ignores taps while a load is running, so repeated taps don't start duplicate
            // fetches.
            if (mCurrentStatus == LoadingMenu.STATUS_LOADING)
                return;
            // Sets the field directly and redraws, so the spinner is showing before getData starts
            // the fetch.
            mCurrentStatus = LoadingMenu.STATUS_LOADING;
            refreshView();
            if (onLoadNetListener != null) {
                onLoadNetListener.getData();//重新从网络加载数据
            }
        }
    };
}
