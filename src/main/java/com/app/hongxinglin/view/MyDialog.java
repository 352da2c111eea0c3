/*
 * Tracks a single loading dialog in the static sDialog. showLoading dismisses any dialog that is
 * showing and builds a fresh one with the given text. setProgress rewrites the text of the showing
 * dialog, and stopLoading dismisses it and clears the reference. The dialog's views exist only
 * after onCreate, which Dialog runs during the first show.
 */
package com.app.hongxinglin.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.hongxinglin.R;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * dialog加载框
 */
public class MyDialog extends Dialog {

    public ViewGroup flowerView;
    public String content;
    public TextView txtContent;

    public static volatile MyDialog sDialog;

    public MyDialog(Context context, String content) {
        this(context, -1);
        // A null or empty text falls back to the default loading message.
        this.content = TextUtils.isEmpty(content) ? "正在加载..." : content;
    }

    public MyDialog(Context context, int width) {
        super(context, R.style.devDialog);
    }

    private void setMessage(CharSequence message) {
        // txtContent is set in onCreate, so text passed in before the dialog is first shown is
        // dropped.
        if (txtContent != null) {
            txtContent.setText(message);
        }
    }

    public static void setProgress(CharSequence progress) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.setMessage(progress);
        }
    }

    /**
     * 显示对话框
     *
     * @param context
     */
    public synchronized static void showLoading(Context context) {
        showLoading(context, "正在加载...");
    }

    /**
     * 停止显示对话框
     */
    public synchronized static void stopLoading() {
        try {
            if (sDialog != null && sDialog.isShowing()) {
                sDialog.dismiss();
            }
        } catch (Exception e) {
            // The exception is reported to Bugly instead of being thrown; the finally block clears
            // sDialog either way.
            CrashReport.postCatchedException(e);
        } finally {
            sDialog = null;
        }

    }

    /**
     * 显示对话框
     *
     * @param context
     */
    public synchronized static void showLoading(Context context, CharSequence progress) {
        showLoading(context, progress, false);
    }

    public synchronized static void showLoading(Context context, CharSequence progress, boolean cancelable) {
        if (sDialog != null && sDialog.isShowing()) {
            sDialog.dismiss();
        }
        // For a null or non-Activity context nothing new is shown, and sDialog keeps the dismissed
        // dialog, so setProgress does nothing until the next successful show.
        if (context == null || !(context instanceof Activity)) {
            return;
        }
        // progress must be non-null, because toString is called on it.
        sDialog = new MyDialog(context, progress.toString());
        sDialog.setCancelable(cancelable);
        //判断对话框是否显示||宿主Activity是否finish
        if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
            sDialog.show();
            // onCreate, which the first show runs, sets cancelable to true, so the requested value
            // is applied again here.
            sDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setCancelable(true);//默认按返回键能取消
        this.setCanceledOnTouchOutside(true);//默认点击外部能取消
        this.setContentView(R.layout.dialog_progress);
        flowerView = (ViewGroup) findViewById(R.id.av_loading_indicator_view);
        txtContent = (TextView) findViewById(R.id.txt_loading);
        txtContent.setText(content);
        txtContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        // This later call overrides the earlier true, so a tap outside never cancels; only the
        // back key can, and only when cancelable.
        this.setCanceledOnTouchOutside(false);
    }

}
