/*
 * Plays one video, taken from the "uri" intent extra, in a looping VideoView. Tapping the delete
 * icon reports RESULT_OK to the caller and closes the screen. The same slide animation pair runs
 * when the screen opens and when it closes.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class VideoPlayActivity extends BaseActivity {

    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.iconDelete)
    public ImageView iconDelete;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.videoView)
    public VideoView videoView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.avtivity_video_play;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("示例学堂");
        // The caller must supply the video location as a string extra named "uri".
        Uri uri=Uri.parse(getIntent().getStringExtra("uri"));
        videoView.setVideoURI(uri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Playback is set to loop and started only once the player reports it is prepared,
                // because the media may not be ready when setVideoURI returns.
                mediaPlayer.setLooping(true);
                mediaPlayer.start();
            }
        });
        iconDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // RESULT_OK is the only result this screen sets; the delete icon is its one signal
                // back to the caller.
                setResult(RESULT_OK);
                finish();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        overridePendingTransition(R.anim.bottom_in_anim,R.anim.top_out_anim);
    }

    @Override
    public void finish() {
        // The transition is set before super.finish, so it applies to this close as well as to the
        // open in onCreate.
        overridePendingTransition(R.anim.bottom_in_anim,R.anim.top_out_anim);
        super.finish();
    }
}
