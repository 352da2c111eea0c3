/*
 * Lists the device's local videos in a four-column grid and opens the trimming screen for the one
 * tapped. initData sets up the RecyclerView and adapter over videoList, then calls
 * loadLocalVideos, whose subscription is held in a CompositeDisposable. The first list emitted
 * replaces videoList and is passed to the adapter. onDestroy disposes that subscription.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;
import com.app.hongxinglin.mvp.ui.adapter.VideoGridAdapter;
import com.app.hongxinglin.view.DividerGridItemDecoration;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import app.util.LocalVideoUtils;

public class VideoAlbumActivity extends BaseActivity implements VideoGridAdapter.OnItemClickListener {

    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.btnBack)
    public FrameLayout btnBack;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.txtShare)
    public TextView txtShare;
    @BindView(R.id.txtOk)
    public TextView txtOk;
    @BindView(R.id.txtSure)
    public TextView txtSure;
    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Starts empty, so the grid shows nothing until the first emission. onNext replaces this
     * reference, and the adapter is then given the new list.
     */
    public List<LocalVideoModel> videoList=new ArrayList<>();
    public VideoGridAdapter adapter;
    /**
     * Holds the video-loading subscription so that it can be disposed when the activity is
     * destroyed.
     */
    public CompositeDisposable disposables=new CompositeDisposable();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_album;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频相册");
        // A span count of 4 puts four videos in each row.
        recyclerView.setLayoutManager(new GridLayoutManager(this,4));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));
        adapter=new VideoGridAdapter(this,videoList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Loading starts only after the adapter exists, because onNext calls adapter.setVideos.
        loadLocalVideos();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        // Clearing the disposables first stops a pending load from calling onNext on an adapter
        // whose activity is being torn down.
        disposables.clear();
        super.onDestroy();
        videoList=null;
    }

    public final void loadLocalVideos(){
        // The subscription is added to the disposables in onSubscribe, before any item can arrive.
        LocalVideoUtils.getLocalVideos(this)
                .subscribe(new Observer<ArrayList<LocalVideoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ArrayList<LocalVideoModel> localVideoModels) {
                        // Each emission fully replaces the list. It does not append, so a second
                        // emission would discard the first.
                        videoList=localVideoModels;
                        adapter.setVideos(videoList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the error is only logged, and the grid keeps whatever list it
                        // last had (empty if nothing arrived).
                        t.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void onItemClick(int position, LocalVideoModel video) {
        // The tapped video's path goes to TrimVideoActivity under the key "videoPath" with request
        // code 100, and this album screen is then finished.
        Intent intent=new Intent(this,TrimVideoActivity.class);
        intent.putExtra("videoPath",video.getVideoPath());
        startActivityForResult(intent,100);
        finish();
    }
}
