// Stand-in for XUpdate (com.xuexiang.xupdate): one version check. update() asks the update URL
// through the app's IUpdateHttpService with XUpdate's parameters, reads the answer with the app's
// IUpdateParser and, when there is a new version, shows it in a dialog whose update button
// downloads it through the same service and hands it to the system installer.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.util.TreeMap;

/**
 * Runs one check and, when a newer version is found, shows a plain Dialog built in code with a
 * title, the update text, a progress bar and buttons; XUpdate shows its own styled prompt layout
 * instead.
 */
public class UpdateManager {
    private final Context mContext;
    private final String mUpdateUrl;
    private final IUpdateParser mIUpdateParser;
    private final float mPromptWidthRatio;

    private UpdateManager(Builder builder) {
        mContext = builder.context;
        mUpdateUrl = builder.updateUrl;
        mIUpdateParser = builder.updateParser;
        mPromptWidthRatio = builder.promptWidthRatio;
    }

    public void update() {
        XUpdate xUpdate = XUpdate.get();
        IUpdateHttpService httpService = xUpdate.mIUpdateHttpService;
        if (httpService == null || mIUpdateParser == null || mUpdateUrl == null) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, "no update service, parser or url"));
            return;
        }
        if (xUpdate.mIsWifiOnly && !onWifi()) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, "not on Wi-Fi"));
            return;
        }
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    if (mIUpdateParser.isAsyncParser()) {
                        mIUpdateParser.parseJson(result, UpdateManager.this::onParsed);
                    } else {
                        onParsed(mIUpdateParser.parseJson(result));
                    }
                } catch (Exception e) {
                    xUpdate.onFailure(new UpdateError(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage())));
                }
            }

            @Override
            public void onError(Throwable throwable) {
                xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NET_REQUEST, String.valueOf(throwable.getMessage())));
            }
        };
        if (xUpdate.mIsGet) {
            httpService.asyncGet(mUpdateUrl, new TreeMap<>(xUpdate.mParams), callback);
        } else {
            httpService.asyncPost(mUpdateUrl, new TreeMap<>(xUpdate.mParams), callback);
        }
    }

    private boolean onWifi() {
        ConnectivityManager manager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void onParsed(UpdateEntity entity) {
        XUpdate xUpdate = XUpdate.get();
        if (entity == null) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_PARSE, "no result"));
        } else if (!entity.isHasUpdate()) {
            xUpdate.onFailure(new UpdateError(UpdateError.CHECK_NO_NEW_VERSION, "no new version"));
        } else if (xUpdate.mIsAutoMode) {
            download(entity, null, null);
        } else {
            prompt(entity);
        }
    }

    private void prompt(UpdateEntity entity) {
        if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
            return;
        }
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(!entity.isForce());
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 48, 48, 48);
        TextView title = new TextView(mContext);
        title.setText("是否升级到" + entity.getVersionName() + "版本？");
        title.setTextColor(Color.BLACK);
        TextView content = new TextView(mContext);
        content.setText(entity.getUpdateContent());
        ProgressBar progress = new ProgressBar(mContext, null, android.R.attr.progressBarStyleHorizontal);
        progress.setMax(100);
        progress.setVisibility(android.view.View.GONE);
        Button update = new Button(mContext);
        update.setText("升级");
        update.setOnClickListener(v -> {
            update.setEnabled(false);
            progress.setVisibility(android.view.View.VISIBLE);
            download(entity, dialog, progress);
        });
        root.addView(title);
        root.addView(content);
        root.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(update);
        if (!entity.isForce()) {
            Button ignore = new Button(mContext);
            ignore.setText("取消");
            ignore.setOnClickListener(v -> dialog.dismiss());
            root.addView(ignore);
        }
        dialog.setContentView(root);
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null && mPromptWidthRatio > 0) {
            int width = (int) (mContext.getResources().getDisplayMetrics().widthPixels * mPromptWidthRatio);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void download(UpdateEntity entity, Dialog dialog, ProgressBar progress) {
        XUpdate xUpdate = XUpdate.get();
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        String url = entity.getDownloadUrl();
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        if (!fileName.endsWith(".apk")) {
            fileName = entity.getVersionName() + ".apk";
        }
        xUpdate.mIUpdateHttpService.download(url, new File(dir, "xupdate").getPath(), fileName,
                new IUpdateHttpService.DownloadCallback() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(float fraction, long total) {
                        if (progress != null) {
                            progress.setProgress(Math.round(fraction * 100));
                        }
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (dialog != null && !entity.isForce()) {
                            dialog.dismiss();
                        }
                        install(file);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        xUpdate.onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, String.valueOf(throwable.getMessage())));
                    }
                });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            mContext.startActivity(intent);
        } catch (RuntimeException e) {
            XUpdate.get().onFailure(new UpdateError(UpdateError.DOWNLOAD_FAILED, "cannot install " + apk + ": " + e.getMessage()));
        }
    }

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser updateParser;
        private float promptWidthRatio;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser updateParser) {
            this.updateParser = updateParser;
            return this;
        }

        /** The prompt's width as a share of the screen width. */
        public Builder promptWidthRatio(float promptWidthRatio) {
            this.promptWidthRatio = promptWidthRatio;
            return this;
        }

        public UpdateManager build() {
            return new UpdateManager(this);
        }

        public void update() {
            build().update();
        }
    }
}
