package com.app.hongxinglin.mvp.ui.study.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoResultBean;
import com.cjt2325.cameralibrary.JCameraView;
import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import app.util.ImageFileUtils;

import org.simple.eventbus.EventBus;

/**
 * Records a clock-in video with the camera view. A finished recording is handed back to
 * ToClockActivity as a VideoResultBean on the event bus (the file and its first frame saved as an
 * image), and this screen closes. The camera's back button closes it without a result.
 */
public class VideoCameraActivity extends BaseActivity {

    @BindView(R.id.camera)
    public JCameraView mJCameraView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_camera;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Recordings go to the app's cache folder, next to the saved first frames.
        mJCameraView.setSaveVideoPath(getCacheDir().getAbsolutePath());
        mJCameraView.setFeatures(JCameraView.BUTTON_STATE_ONLY_RECORDER);
        mJCameraView.setJCameraLisenter(new JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
            }

            @Override
            public void recordSuccess(String url, Bitmap firstFrame) {
                VideoResultBean resultBean = new VideoResultBean();
                resultBean.setPath(url);
                resultBean.setFirstFram(ImageFileUtils.saveToFile("small_video", firstFrame));
                EventBus.getDefault().post(resultBean);
                finish();
            }
        });
        mJCameraView.setLeftClickListener(() -> finish());
    }

    @Override
    public void onResume() {
        super.onResume();
        mJCameraView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mJCameraView.onPause();
    }
}
