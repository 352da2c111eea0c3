/*
 * Previews the chosen video looping in a VideoView, with a horizontal strip of up to ten frames
 * below it. The frames are pulled and saved to files on an io thread, then delivered one at a time
 * to the main thread. There, the first one to arrive becomes the cover path and each one is
 * appended to the adapter. The subscription is held in disposables and cleared in onDestroy, so no
 * frames reach the strip after the screen is gone. Confirming posts whatever cover is known at
 * that moment, which is null if no frame has arrived yet.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoEditInfo;
import com.app.hongxinglin.mvp.model.entity.VideoResultBean;
import com.app.hongxinglin.mvp.ui.adapter.TrimVideoAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.util.ImageFileUtils;

import org.simple.eventbus.EventBus;

/**
 * Previews the video chosen in VideoAlbumActivity ("videoPath" extra) with a strip of its frames.
 * Confirming hands the video to ToClockActivity as a VideoResultBean on the event bus, with its
 * first frame saved as the cover image, and closes this screen.
 */
public class TrimVideoActivity extends BaseActivity {

    /**
     * Frames shown in the strip, taken at even steps over the video's length.
     */
    public static final int FRAME_COUNT = 10;

    public TextView txtTitle;
    public TextView txtOk;
    public VideoView videoView;
    public RecyclerView recyclerView;
    public TrimVideoAdapter adapter;
    public String videoPath;
    /**
     * Path of the saved first frame; null until the frames are read.
     */
    public String firstFrame;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_trim_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        txtTitle = findViewById(R.id.txt_title);
        txtOk = findViewById(R.id.txt_ok);
        videoView = findViewById(R.id.video_view);
        recyclerView = findViewById(R.id.recyclerView);
        txtTitle.setText("编辑视频");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        txtOk.setOnClickListener(v -> confirm());

        // Without a path there is nothing to play, so the screen closes before the player and the
        // strip are set up. The back and OK listeners above are already in place by then.
        videoPath = getIntent().getStringExtra("videoPath");
        if (TextUtils.isEmpty(videoPath)) {
            finish();
            return;
        }
        videoView.setVideoURI(Uri.parse(videoPath));
        // Playback starts only after the player is prepared, and it loops until onPause or
        // onDestroy stops it.
        videoView.setOnPreparedListener(mediaPlayer -> {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        });

        // Each frame cell gets a tenth of the screen width, so the ten frames fill one screen
        // width. For example, on a screen 1080 px wide each cell is 108 px.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        adapter = new TrimVideoAdapter(this, screenWidth / FRAME_COUNT);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        loadFrames();
    }

    /**
     * Reads the frames off the main thread and adds each to the strip as it is saved. The first
     * one is kept as the cover.
     */
    public final void loadFrames() {
        disposables.add(Observable.<VideoEditInfo>create(emitter -> {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(videoPath);
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is in milliseconds, while getFrameAtTime takes
                // microseconds, which is why it is multiplied by 1000. A missing duration gives 0,
                // and then every frame is read at time 0.
                long durationUs = TextUtils.isEmpty(duration) ? 0 : Long.parseLong(duration) * 1000;
                for (int i = 0; i < FRAME_COUNT; i++) {
                    // Frame i is taken at i tenths of the length. For a 20 s video (20,000,000
                    // µs), frame 3 is at 6,000,000 µs, and the last frame, frame 9, is at nine
                    // tenths, never at the very end. OPTION_CLOSEST_SYNC takes the nearest sync
                    // frame, so the real times are only approximate.
                    Bitmap frame = retriever.getFrameAtTime(durationUs * i / FRAME_COUNT, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    // Each index is saved under its own name. When saving returns null, that frame
                    // is skipped, so the strip can end up with fewer than ten cells.
                    String path = ImageFileUtils.saveToFile("trim_video_" + i, frame);
                    if (path != null) {
                        VideoEditInfo info = new VideoEditInfo();
                        info.path = path;
                        emitter.onNext(info);
                    }
                }
                emitter.onComplete();
            } finally {
                retriever.release();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // Frames arrive in index order, so the cover is frame 0 unless that frame
                    // failed to save, in which case it is the next one that was saved.
                    if (firstFrame == null) {
                        firstFrame = info.path;
                    }
                    adapter.addVideo(info);
                }, Throwable::printStackTrace));
    }

    public final void confirm() {
        VideoResultBean resultBean = new VideoResultBean();
        resultBean.setPath(videoPath);
        resultBean.setFirstFram(firstFrame);
        EventBus.getDefault().post(resultBean);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the frame subscription stops any later frames from being added to the adapter
        // of the destroyed screen.
        disposables.clear();
        if (videoView != null) {
            videoView.stopPlayback();
        }
    }
}
