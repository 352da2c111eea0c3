/*
 * Runs the screen where a user writes a clock-in entry: they choose a theme, type text, and attach
 * either a grid of images or one video, then submit. initData reads a ClockDetailBean and an
 * optional ClockDataListBean from the intent, builds the image grid and asks the presenter for
 * themes. When a log is passed in, showClockData refills the form and showClockThemes later swaps
 * in the full matching theme. Picked media returns through onActivityResult or an EventBus
 * VideoResultBean, and the visibility of linSelectWay, frameVideo and recyclerView shows which
 * attachment mode is active. On submit, images go straight to the presenter, while a video is
 * first sent through VideoUploader with the signature stored by showObject, and onVideoUploaded
 * then commits the entry with the returned URLs.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.R2;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.model.entity.VideoResultBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemTypeClock;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.app.hongxinglin.view.SimpleTextWatcher;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.mvp.view.ThemeSelectListener;
import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.util.upload.UploadListener;
import app.util.upload.UploadParams;
import app.util.upload.UploadResult;
import app.util.upload.VideoUploader;
import app.util.AdapterFactory;
import app.util.ImageFileUtils;
import app.util.ImageLoader2;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * 去打卡界面
 */
public class ToClockActivity extends BaseActivity<StudyCorePresenter>  implements UploadListener, ClockExamView {

    @BindView(R2.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.header)
    public FrameLayout header;
    @BindView(R2.id.txt_content)
    public TextView txtContent;
    @BindView(R2.id.txt_theme)
    public TextView txtTheme;
    @BindView(R2.id.txt_desc)
    public TextView txtDesc;
    @BindView(R2.id.txt_issue)
    public TextView txtIssue;
    @BindView(R2.id.edit_content)
    public EditText editContent;
    @BindView(R2.id.img_select_video)
    public ImageView imgSelectVideo;
    @BindView(R2.id.img_select_photo)
    public ImageView imgSelectPhoto;
    @BindView(R2.id.txt_ok)
    public TextView txtOk;
    @BindView(R2.id.txt_title)
    public TextView txtTitle;
    @BindView(R2.id.lin_select)
    public LinearLayout linSelect;
    @BindView(R2.id.lin_desc)
    public LinearLayout linDesc;
    @BindView(R2.id.lin_select_way)
    public LinearLayout linSelectWay;
    @BindView(R2.id.lin_toclock)
    public LinearLayout linToClock;
    @BindView(R2.id.lin_notheme)
    public LinearLayout linNoTheme;
    @BindView(R2.id.video_img)
    public ImageView videoImg;
    @BindView(R2.id.frame_video)
    public FrameLayout frameVideo;
    @BindView(R2.id.txt_content_count)
    public TextView txtContentCount;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.txt_share)
    public TextView txtShare;
    @BindView(R2.id.txt_sure)
    public TextView txtSure;


    //添加照片
    public MultiTypeAdapter adapter;
    //adapter数据源
    public ArrayList selectedList;
    //选中的图片
    public ArrayList<String> selectResult;
    /**
     * Stays 0 unless updateIssueHint finds a positive picture count in detailBean. The value is
     * handed to publishClock together with the image list.
     */
    public int picCount = 0;
    /**
     * Filled by showClockThemes and handed to the theme popup. It stays null while no non-empty
     * theme list has arrived.
     */
    public List<ClockThemeBean> themeList;
    public ClockThemeBean themeBean;
    /**
     * -1 means no theme has been chosen in the popup yet. The popup gets this index and returns
     * the new one.
     */
    public int themeIndex = -1;//记录选中的主题
    public RxPermissions rxPermissions;
    /**
     * Upper bound on grid entries. The add tile is appended only while the list holds fewer
     * entries than this.
     */
    public int maxPicCount = 9;
    public ClockDetailBean detailBean;
    /**
     * Set only by showObject and read by publish as the upload signature, so it is null until the
     * presenter has delivered it.
     */
    public String signature;//签名
    /**
     * A non-empty path puts submit on the video-upload route. resetVideo sets it to an empty
     * string to switch back to the image route.
     */
    public String videoPath;
    /**
     * Local path of the saved first frame for a newly picked video, or the remote cover URL when
     * an existing log is shown. publish sends it as the cover path.
     */
    public String firstFrame;//视频第一帧
    /**
     * Set from a content Uri in onActivityResult and cleared by onEvent. playVideo rebuilds it
     * from videoPath when it is null.
     */
    public Uri videoUri;//视频Uri
    /**
     * Stays 0 for a new entry. showClockData sets it to the log's id, and both submit routes pass
     * it to the presenter.
     */
    public int logId;
    public ClockDataListBean logBean;

    /**
     * Created lazily by the first publish call and reused after that, with this activity as its
     * callback.
     */
    public VideoUploader uploader;
    /**
     * Sentinel string that the grid shows as the add tile. selectedList holds at most one copy,
     * kept at the end while there is room.
     */
    public String selectHint = "选择打卡";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_to_clock;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("打卡");
        // The matching unregister is in onDestroy. Without it, onEvent would not receive
        // VideoResultBean posts.
        EventBus.getDefault().register(this);
        linSelect.setBackgroundResource(R.drawable.edit_bg3);
        txtOk.setVisibility(View.VISIBLE);
        detailBean = (ClockDetailBean) getIntent().getSerializableExtra("clockDetailBean");
        logBean=(ClockDataListBean)getIntent().getSerializableExtra("clockDataListBean");
        String path = Environment.getExternalStorageDirectory().getPath();
        editContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While the editor's text overflows, the parent is told not to intercept touches so that
        // dragging scrolls the text rather than the page. ACTION_UP gives interception back.
        // Returning false lets the EditText still handle the touch.
        editContent.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (canScroll(editContent)) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((motionEvent.getAction() == MotionEvent.ACTION_UP)) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
        editContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Past 10000 characters the counter is no longer updated and keeps its last value.
                if (charSequence.length() > 10000) {
                    return;
                }
                txtContentCount.setText(charSequence.toString().length() + "/10000");

            }
        });
        selectedList = new ArrayList();
        // The grid starts with the add tile as its only entry.
        selectedList.add(selectHint);
        typeMap = new HashMap();        //配置类型绑定
        // Only String items are registered, so the add tile and the image paths all use this one
        // item type.
        typeMap.put(String.class, new ImageSelectItemTypeClock(this, new ItemListView() {
            @Override
            public void removeItemAt(int i) {
                // After a removal the add tile is put back if the grid had been full without it.
                // For example, 9 images with no tile, minus one, gives 8 images plus the tile.
                // When only the tile is left, the screen returns to the media-type chooser.
                selectedList.remove(i);
                if (!selectedList.contains(selectHint)) {
                    selectedList.add(selectHint);
                }
                if (selectedList.size() == 1 && selectedList.get(0).toString().equals(selectHint)) {
                    linSelectWay.setVisibility(View.VISIBLE);
                    frameVideo.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                }
                adapter.refreshData(selectedList);

            }

            @Override
            public void onItemClick(int i) {
                // Any tile click asks the presenter for storage permission. onGranted in this
                // class opens the selector with the remaining room.
                mPresenter.requestStoragePermissions();

            }
        }));
        // Three columns with 6 px spacing, matching the three-column GridLayoutManager below.
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 6, 6));
        adapter = AdapterFactory.createAdapter(recyclerView, selectedList, typeMap, new GridLayoutManager(this, 3));
        // Runs before the presenter check so that a passed-in detail bean still shows its
        // requirement text.
        updateIssueHint();
        if(mPresenter==null){
            return;
        }

        mPresenter.loadHomeData();
        // Editing an existing log: themes are loaded by the log's detail id and the form is filled
        // at once. The full theme object replaces the placeholder when showClockThemes arrives.
        if(logBean!=null){
            mPresenter.loadClockThemeList(logBean.getLogDetailId(),0);
            showClockData(logBean);
        }else{
            if(detailBean!=null){
                mPresenter.loadClockThemeList(detailBean.getId(),0);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public final boolean canScroll(EditText editText) {
        int scrollY = editText.getScrollY();
        // The range is the text layout height minus the visible content height. For example, a
        // layout of 500 in a view of 300 with top and bottom padding of 20 gives 240, so any
        // scrollY from 0 to 238 counts as scrollable. Short text gives a negative range, for
        // example -100, and the check returns false.
        int scrollRange = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (scrollRange == 0)
            return false;
        return (scrollY > 0) || (scrollY < (scrollRange - 1));
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 returns a theme object under clockThemeData. A RESULT_OK reply is expected to
        // carry data.
        if (requestCode == 1 && resultCode == RESULT_OK) {//选择主题
            themeBean = (ClockThemeBean) data.getSerializableExtra("clockThemeData");
            if (themeBean != null) {
                linSelect.setBackgroundResource(R.drawable.edit_bg4);
                txtTheme.setText(themeBean.getThemeTitle());
                // setCompoundDrawables uses the drawable's own bounds, so the bounds must be set
                // first or the icon would not show at its size.
                Drawable drawable = getActivity().getResources().getDrawable(R.mipmap.icon_youjiantou);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txtTheme.setCompoundDrawables(drawable, null, null, null);
                if (themeBean.getThemeType() == 0) {
                }else if (themeBean.getThemeType() == 1){
                }else{
                }
            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            //选择的图片
            linSelectWay.setVisibility(View.GONE);
            frameVideo.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            // The picked paths are kept in selectResult so that the next selector call receives
            // them as the previous selection.
            selectResult = data.getStringArrayListExtra("select_result");
            // The tile is taken off, the new paths are appended, and the tile is re-added only
            // while there is room. For example, 3 images plus the tile, with 2 picked, gives 3,
            // then 5, then 6 entries including the tile.
            selectedList.remove(selectHint);
            selectedList.addAll(selectResult);
            if (selectedList.size() < maxPicCount) {
                selectedList.add(selectHint);
            }
            adapter.refreshData(selectedList);
        }else if(requestCode==3&&resultCode==RESULT_OK){//选择视频返回结果
            linSelectWay.setVisibility(View.GONE);
            frameVideo.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            // Request 3 returns a video content Uri. The first frame becomes both the preview and
            // a saved file used as the upload cover.
            videoUri=data.getData();

            if(videoUri!=null){
                Bitmap bitmap = extractFrame(videoUri);
                firstFrame = ImageFileUtils.saveToFile("small_video", bitmap);
                videoImg.setImageBitmap(bitmap);

                // The DATA column is queried to turn the content Uri into a file path, because the
                // uploader takes a path. The cursor is closed whether or not a row was found.
                String[] proj = {MediaStore.Video.Media.DATA};
                Cursor actualimagecursor = getContentResolver().query(videoUri,proj,null,null,null);
                if(actualimagecursor!=null&&actualimagecursor.moveToFirst()){
                    videoPath = actualimagecursor.getString(0);
                }

                if (actualimagecursor != null) {
                    actualimagecursor.close();//游标
                }
            }

        }else if(requestCode==4&&resultCode==RESULT_OK){//播放视频后回调
            // An OK reply from VideoPlayActivity, opened with request 4 in playVideo, drops the
            // attached video.
            resetVideo();
        }
    }

    public final void resetVideo() {
        // Clearing the URLs on detailBean keeps a later commit from sending the old video. The
        // empty videoPath sends the next submit down the image route.
        if(detailBean!=null){
            detailBean.setLogPravideo(null);
            detailBean.setCoverUrl(null);
        }
        videoPath="";
        linSelectWay.setVisibility(View.VISIBLE);
        frameVideo.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    public final Bitmap extractFrame(Uri videoUri){
        final android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            // Calling getFrameAtTime with no time argument returns a frame near the start. The
            // retriever is released in finally even if setDataSource throws, and release can
            // declare IOException, which is why that catch is there.
            retriever.setDataSource(this, videoUri);
            return retriever.getFrameAtTime();

        } finally {
            try {
                retriever.release();
            } catch (java.io.IOException ignored) {
            }
        }
    }


    @OnClick({R2.id.lin_select, R2.id.img_select_photo, R2.id.img_select_video,
            R2.id.txt_ok,R2.id.frame_video,R2.id.iv_delete})
    public void onClick(View view) {
        // Rapid repeat taps are dropped before any branch runs.
        if ( AdapterFactory.isFastClick()) {
            return;
        }
        int id = view.getId();
        if (id == R.id.linSelect) {//选择主题
            // When editing an existing log the theme cannot be changed.
            if(logBean!=null){
                return;
            }
            // The popup receives the current index so it can mark the current choice. Its callback
            // stores both the bean and the new index, and also shows the theme description.
            MyPopuWindow.getInstance().showThemeDialog(this,themeList, themeIndex, new ThemeSelectListener() {
                @Override
                public void onThemeSelected(ClockThemeBean bean, int themeIndex1) {
                    themeBean = bean;
                    themeIndex = themeIndex1;
                    if (themeBean != null) {
                        linSelect.setBackgroundResource(R.drawable.edit_bg4);
                        txtTheme.setText(themeBean.getThemeTitle());
                        linDesc.setVisibility(View.VISIBLE);
                        txtDesc.setText(themeBean.getThemeExplain());
                        txtTheme.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_youjiantou, 0, 0, 0);
                        if (themeBean.getThemeType() == 0) {
                        } else if(themeBean.getThemeType() == 1){
                        }else {

                        }
                    }
                }
            } );
        } else if (id == R.id.imgSelectPhoto) {
            mPresenter.requestPermissions(new Callback() {
                @Override
                public void onDenied() {

                }

                @Override
                public void onNeverAskAgain() {
                    MyPopuWindow.getInstance().showIssueDialog(ToClockActivity.this, recyclerView, getResources().getString(R.string.permission_hit),  "确定", new ConfirmDialogView() {
                        @Override
                        public void onOkClickListener() {
                            ArmsUtils.makeText(getActivity(), AdapterFactory.getPermissionTip());
                        }
                    });
                }

                @Override
                public void onGranted() {
                    //最大可选图片数量，需要去掉加号这张图片
                    int itemCount = selectedList.contains(selectHint) ? (selectedList.size() - 1) : 0;
                    AdapterFactory.openImageSelector(ToClockActivity.this, true, maxPicCount - itemCount, 1, 2, selectResult, true);
                }
            });
        } else if (id == R.id.imgSelectVideo) {//选择视频
            mPresenter.requestPermissions(new Callback() {
                @Override
                public void onDenied() {

                }

                @Override
                public void onNeverAskAgain() {
                    MyPopuWindow.getInstance().showIssueDialog(ToClockActivity.this, recyclerView, getResources().getString(R.string.permission_hit),  "确定", new ConfirmDialogView() {
                        @Override
                        public void onOkClickListener() {
                            ArmsUtils.makeText(getActivity(), AdapterFactory.getPermissionTip());
                        }
                    });
                }

                @Override
                public void onGranted() {
                    // Offers camera or album. Both activities are started with request code 100.
                    MyPopuWindow.getInstance().showSelectPopu(ToClockActivity.this, imgSelectPhoto, new ConfirmDialogView() {
                        @Override
                        public void bindView(View bindView) {
                            int vId = bindView.getId();
                            if (vId == R.id.tv_photographic) {
                                Intent intent1 = new Intent(getActivity(), VideoCameraActivity.class);
                                startActivityForResult(intent1,100);
                            } else if (vId == R.id.tv_album) {
                                Intent intent2 = new Intent(getActivity(), VideoAlbumActivity.class);
                                startActivityForResult(intent2,100);
                            }
                        }
                    });
                }
            });

        } else if (id == R.id.txtOk) {//提交
            // A video must pass the local checks before its upload starts. Without a video, the
            // images, text and theme go straight to the presenter.
            if (!TextUtils.isEmpty(videoPath)){
                if (themeBean == null) {
                    showMessage("请选择打卡主题");
                    return;
                } else if (TextUtils.isEmpty(editContent.getText().toString())) {
                    showMessage("请输入打卡内容");
                    return;
                }else if(detailBean!=null&&detailBean.getWordsNum()!=null&&detailBean.getWordsNum().length()>0&&editContent.getText().toString().length()<Integer.parseInt(detailBean.getWordsNum())){
                    showMessage("打卡内容不得少于"+detailBean.getWordsNum()+"个字");
                    return;
                }
                publish();
            }else{
                mPresenter.publishClock(picCount,selectedList,editContent.getText().toString(),detailBean,themeBean,logId);
            }

        }else if(id == R.id.clickTarget){
            // Removes the attached video and shows the media-type chooser again.
            resetVideo();
        }else if(id==R.id.frameVideo){
            playVideo();
        }
    }

    public final void playVideo() {
        // An existing log's remote video is played by first asking the presenter for a play
        // signature. showSignature then opens SuperPlayerActivity with it.
        if(logBean!=null&&!TextUtils.isEmpty(logBean.getLogPravideo())){
            mPresenter.loadVideoSign(logBean.getLogPravideo());
            return;
        }
        // After onEvent clears videoUri, the Uri is rebuilt from the file path. With neither a Uri
        // nor a path there is nothing to play.
        if(videoUri==null&&!TextUtils.isEmpty(videoPath)){
            videoUri=Uri.fromFile(new File(videoPath));
        }
        if(videoUri==null){
            return;
        }
        Intent intent=new Intent(getActivity(),VideoPlayActivity.class);
        intent.putExtra("uri",videoUri.toString());
        // Request 4 lets the player's OK reply remove the video in onActivityResult.
        startActivityForResult(intent,4);
    }

    /**
     * Runs on the main thread because it updates views. It sets videoPath and firstFrame and
     * clears videoUri, so playback builds it from the new path.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onEvent(VideoResultBean videoResultBean) {
        linSelectWay.setVisibility(View.GONE);
        frameVideo.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        videoPath = videoResultBean.getPath();
        videoUri = null;
        firstFrame=videoResultBean.getFirstFram();
        Log.d("videoResultBean----",videoResultBean.toString());
        // The preview is loaded from the event's first-frame path and not taken from a Bitmap as
        // in onActivityResult.
        ImageLoader2.loadImage(getActivity(),videoResultBean.getFirstFram(),videoImg,true);
    }

    @Override
    public void onNeverAskAgain() {
        // Shown when permission was refused permanently. Its OK button only shows the permission
        // tip.
        MyPopuWindow.getInstance().showIssueDialog(ToClockActivity.this, recyclerView, getResources().getString(R.string.permission_hit),  "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                ArmsUtils.makeText(getActivity(), AdapterFactory.getPermissionTip());
            }
        });
    }

    @Override
    public void onGranted() {
        // Uses the same room calculation as the photo button's onGranted callback, and the results
        // come back as request 2.
        int itemCount = selectedList.contains(selectHint) ? (selectedList.size() - 1) : 0;
        AdapterFactory.openImageSelector(this, true, maxPicCount - itemCount, 1, 2, selectResult, true);
    }

    /**
     * Maps an item class to its grid item type and is filled in initData before the adapter is
     * created.
     */
    public HashMap typeMap;     //配置类型绑定
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showSignature(VideoPSignBean mSignature) {
        // Receives the play signature that playVideo requested for a remote video and hands it to
        // SuperPlayerActivity.
        Intent intentPlay = new Intent(ToClockActivity.this, SuperPlayerActivity.class);
        intentPlay.putExtra("videoPSignBean",mSignature);
        startActivity(intentPlay);
    }


    @Override
    public void showClockData(ClockDataListBean clockDataListBean) {
        if(clockDataListBean!=null){
            logBean=clockDataListBean;
            // When the screen was opened with only a log, a minimal detail bean is built from it.
            // It carries the course code, detail id and any cover and video URLs that the commit
            // needs.
            if(detailBean==null){
                detailBean=new ClockDetailBean();
                detailBean.setCurriculumCode(clockDataListBean.getCurriculumCode());
                detailBean.setId(clockDataListBean.getLogDetailId());
                if(!TextUtils.isEmpty(clockDataListBean.getCoverUrl())){
                    detailBean.setCoverUrl(clockDataListBean.getCoverUrl());
                }
                if(!TextUtils.isEmpty(clockDataListBean.getLogPravideo())){
                    detailBean.setLogPravideo(clockDataListBean.getLogPravideo());
                }
            }

            // A non-zero logId, passed on both submit routes, ties this submit to the existing
            // log.
            logId=clockDataListBean.getId();
            linToClock.setVisibility(View.VISIBLE);
            linNoTheme.setVisibility(View.GONE);
            editContent.setText(clockDataListBean.getLogContent());
            // This placeholder holds only the theme id. showClockThemes replaces it with the
            // matching full theme once the list arrives.
            themeBean=new ClockThemeBean();
            themeBean.setId(clockDataListBean.getThemeId());
            linSelect.setBackgroundResource(R.drawable.edit_bg4);
            txtTheme.setText(clockDataListBean.getThemeTitle());
            linDesc.setVisibility(View.VISIBLE);
            txtDesc.setText(clockDataListBean.getThemeExplain());
            txtTheme.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_youjiantou, 0, 0, 0);
            // The log's images are merged into the grid by the same rule as picked images, with
            // the add tile kept only while there is room.
            if(clockDataListBean.getPraiseList()!=null&&clockDataListBean.getPraiseList().size()>0){
                //选择的图片
                linSelectWay.setVisibility(View.GONE);
                frameVideo.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                selectedList.remove(selectHint);
                selectedList.addAll(clockDataListBean.getPraiseList());
                if (selectedList.size() < maxPicCount) {
                    selectedList.add(selectHint);
                }
                adapter.refreshData(selectedList);
            }
            // Video mode needs both a video URL and a cover URL. Because this block runs after the
            // image block, a log that has both ends in video mode.
            if(!TextUtils.isEmpty(clockDataListBean.getLogPravideo())&&!TextUtils.isEmpty(clockDataListBean.getCoverUrl())){
                linSelectWay.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                frameVideo.setVisibility(View.VISIBLE);
                firstFrame=clockDataListBean.getCoverUrl();
                ImageLoader2.loadImage(getActivity(),clockDataListBean.getCoverUrl(),videoImg,true);
            }
        }

    }

    public final void updateIssueHint(){
        if(detailBean!=null){
            // picNum is a numeric string. For example, "3" sets picCount to 3 and the hint names
            // both minimums. A zero, an empty or a null value shows only the word minimum and
            // leaves picCount unchanged.
            if (detailBean.getPicNum() != null && !TextUtils.isEmpty(detailBean.getPicNum())) {
                if (Integer.parseInt(detailBean.getPicNum()) > 0) {
                    picCount = Integer.parseInt(detailBean.getPicNum());
                    txtIssue.setText("内容不少于" + detailBean.getWordsNum() + "个字，图片不少于" + picCount + "张");
                } else {
                    txtIssue.setText("内容不少于" + detailBean.getWordsNum() + "个字");
                }
            } else {
                txtIssue.setText("内容不少于" + detailBean.getWordsNum() + "个字");
            }
        }
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        // A null or empty list hides the form and the submit button and shows the no-theme message
        // instead.
        if(list!=null&&list.size()>0){
            linToClock.setVisibility(View.VISIBLE);
            linNoTheme.setVisibility(View.GONE);
            themeList=list;
            if(logBean!=null){
                // The first theme whose id equals the log's themeId replaces the placeholder. Its
                // word and picture minimums are copied into detailBean and the hint is refreshed.
                // The return ends the loop at that first match.
                for(ClockThemeBean themeBean1:list){
                    if(themeBean1.getId()==logBean.getThemeId()){
                        themeBean=themeBean1;
                        themeBean.setId(logBean.getThemeId());
                        linSelect.setBackgroundResource(R.drawable.edit_bg4);
                        txtTheme.setText(themeBean1.getThemeTitle());
                        linDesc.setVisibility(View.VISIBLE);
                        txtDesc.setText(themeBean1.getThemeExplain());
                        txtTheme.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_youjiantou, 0, 0, 0);
                        if(detailBean!=null){
                            detailBean.setWordsNum(themeBean1.getWordsNum());
                            detailBean.setPicNum(themeBean1.getPicNum());
                            updateIssueHint();
                        }
                        return;
                    }
                }
            }
        }else{
            linToClock.setVisibility(View.GONE);
            txtContent.setText("主题列表为空，不能打卡");
            txtOk.setVisibility(View.GONE);
            linNoTheme.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void showObject(Object mSignature) {
        Log.d("mSignature----", mSignature.toString());
        // The value is kept as text and read by publish as the upload signature.
        signature = mSignature.toString();
    }

    @Override
    public void setUploadProgress(long current, long max) {
        // The percentage is worked out in long arithmetic. For example, 512 of 2048 gives 51200 /
        // 2048 = 25.
        MyDialog.setProgress("上传中"+ (int) (current * 100 / max)+"%");
    }

    @Override
    public void onVideoUploaded(UploadResult result) {
        MyDialog.setProgress("发布中");
        // The uploaded URLs are written into detailBean so that commitClock sends them with the
        // text, theme and logId.
        detailBean.setLogPravideo(result.videoUrl);
        detailBean.setCoverUrl(result.coverUrl);

        mPresenter.commitClock(editContent.getText().toString(),detailBean,themeBean,logId);
    }

    public final void publish() {
        // The uploader is built once and reports back through setUploadProgress and
        // onVideoUploaded.
        if (uploader == null) {
            uploader = new VideoUploader(getApplicationContext(), "independence_android");
            uploader.setCallback(this);
        }
        UploadParams params = new UploadParams();
        params.signature = signature;
        params.videoPath = videoPath;
        params.coverPath = firstFrame;
        // A non-zero return is an immediate failure, and its code is shown. Only a zero return
        // opens the loading dialog, which the progress callbacks then update.
        int upLoadError = uploader.upload(params);
        if (upLoadError != 0) {
            showMessage("发布失败，错误码：" + upLoadError);
            return;
        }
        MyDialog.showLoading(getActivity(),"正在上传...");
    }
}
