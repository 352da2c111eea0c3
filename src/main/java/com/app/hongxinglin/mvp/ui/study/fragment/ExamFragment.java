/*
 * Shows one exam question held in an ExamDetailBean and writes the user's answer back into that
 * bean. initData reads the bean from the arguments, shows any cover or video, sets the bottom
 * button labels and hooks the answer field, then initSubject builds the header and either an
 * option list (subject types 1, 2 and 4) or a free-text area (types 3 and 5). Option taps and
 * typed text change the shared examDetail directly, and the back and next buttons hand that same
 * bean to the ExamView listener. reviewMode is read only inside initData and initSubject, so it
 * has to be set through c before the view is created. Video playback runs in two steps, a
 * presenter call for a signature and then showVideoSign, while the player's full-screen callbacks
 * move the player view between two containers.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.ClassRecorderBean;
import com.app.hongxinglin.mvp.model.entity.ClockCalendarBean;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockNoticeBean;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeBean;
import com.app.hongxinglin.mvp.model.entity.ClockThemeDetailBean;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.ExamCertificateBean;
import com.app.hongxinglin.mvp.model.entity.ExamDetailBean;
import com.app.hongxinglin.mvp.model.entity.ExamIntroduceBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCardBean;
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;
import com.app.hongxinglin.mvp.model.entity.MedicalListBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientBean;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.PageBean;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;
import com.app.hongxinglin.mvp.model.entity.StudyTimeBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.model.entity.VideoPSignBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.AnswerItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ExamMultiItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ExamSingleItemType;
import com.app.hongxinglin.mvp.ui.study.activity.ExamDetailActivity;
import com.app.hongxinglin.view.MyDialog;
import com.jess.arms.base.BaseFragment;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerVideoId;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.contract.ClockExamView;
import app.contract.ClockExamViewUtils;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;

/**
 * The class is both the presenter's view, so presenter results arrive through the show methods
 * below, and the player's callback, so full-screen changes reach onStartFullScreenPlay and
 * onStopFullScreenPlay.
 */
public class ExamFragment extends BaseFragment<StudyCorePresenter> implements ClockExamView, SuperPlayerView.OnSuperPlayerViewCallback {
    @BindView(R.id.txt_title1)
    public TextView txtTitle1;
    @BindView(R.id.img_cover)
    public ImageView imgCover;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.superPlayerView)
    public SuperPlayerView superPlayerView;
    @BindView(R.id.frameContent)
    public FrameLayout frameContent;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_back)
    public TextView txtBack;
    @BindView(R.id.txt_next)
    public TextView txtNext;
    @BindView(R.id.edit_answer)
    public EditText editAnswer;
    @BindView(R.id.lin_fill)
    public LinearLayout linFill;
    @BindView(R.id.txt_answer)
    public TextView txtAnswer;
    @BindView(R.id.txt_desc)
    public TextView txtDesc;
    @BindView(R.id.frameVideo)
    public FrameLayout frameVideo;

    /**
     * The bean is stored under the "data" key, which initData reads back, so both places must use
     * the same key and the bean must stay Serializable.
     */
    public static ExamFragment newInstance(ExamDetailBean data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        ExamFragment fragment = new ExamFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener receives examDetail when back or next is tapped, and its loading state is
     * switched on and off around full screen. The full-screen callbacks call it without a null
     * check, so it must be set before a video can enter full screen.
     */
    public ExamView listener;
    /**
     * This list backs the adapter: the bean's options come first, and in review mode the bean
     * itself is added as the last row.
     */
    public List items = new ArrayList();
    public ExamDetailBean examDetail;
    /**
     * The map links each row class to the item type that renders it. It is rebuilt on each
     * initSubject call and passed to AdapterFactory.
     */
    public HashMap itemTypes;
    public boolean reviewMode;
    public MultiTypeAdapter adapter;

    public void setListener(ExamView listener) {
        this.listener = listener;
    }

    /**
     * Sets reviewMode from a Boolean. A null argument keeps the previous value, and any other
     * non-Boolean object fails the cast with a ClassCastException.
     */
    public void c(@Nullable Object o) {
        if (o != null)
            reviewMode = (boolean) o;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger injection fills mPresenter, which onClick uses to request a video signature.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.clock_fragment_exam, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no arguments examDetail stays as it was, and every later step dereferences it.
            examDetail = (ExamDetailBean) bundle.getSerializable("data");
        }
        // The image and video checks are independent, so a question with both shows the cover and
        // also the play button over it.
        if (!TextUtils.isEmpty(examDetail.getSubjectImg())) {
            frameContent.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(mContext, examDetail.getSubjectImg(), imgCover);
        }
        if (!TextUtils.isEmpty(examDetail.getSubjectVideo())) {
            frameContent.setVisibility(View.VISIBLE);
            imgCover.setVisibility(View.VISIBLE);
            imgPlay.setVisibility(View.VISIBLE);
        }

        // Labels change only on the last question. In review mode next reads as a return to the
        // exam home and back is hidden; otherwise next becomes a submit label. onClick later
        // compares against the review label text, so the two strings must match.
        if (examDetail.isLast()) {
            if (reviewMode) {
                txtNext.setText("返回考试主页");
                txtBack.setVisibility(View.GONE);
            } else {
                txtNext.setText("提交");
            }
        }
        // The watcher is registered before initSubject runs. The setText on a prefilled fill-in
        // answer therefore also fires afterTextChanged, which writes the same user answer back
        // into the bean.
        editAnswer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit is copied into the bean straight away, so the listener always sees
                // the current text when back or next is tapped.
                examDetail.setAnswer(editable.toString());
            }
        });
        initSubject();
    }

    @OnClick({R.id.img_play, R.id.txt_next, R.id.txt_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_play:
                // The presenter fetches a signature for the video, and playback starts when the
                // result arrives in showVideoSign.
                mPresenter.loadVideoSign(examDetail.getSubjectVideo());
                break;
            case R.id.txt_back:
                if (examDetail != null && listener != null) {
                    listener.hideExamDetail(examDetail);
                }
                break;
            case R.id.txt_next:
                // The button's action is chosen by its current label. Only the review-mode last
                // question shows the return label, and then ExamDetailActivity is closed if it is
                // still running, without involving the listener. Every other case forwards the
                // bean to showExamDetail.
                if (txtNext.getText().equals("返回考试主页")) {
                    if (AppManager.getAppManager().activityClassIsLive(ExamDetailActivity.class)) {
                        AppManager.getAppManager().killActivity(ExamDetailActivity.class);
                    }
                } else if (examDetail != null && listener != null) {
                    listener.showExamDetail(examDetail);
                }
                break;
        }
    }

    /**
     * Chooses the row renderer and the title tag from getSubjectTypes. Types 1 and 4 share the
     * single-choice renderer, type 2 uses the multi-choice renderer, and types 3 and 5 hide the
     * list and show the text area. Any other type gets an empty title and only the answer row
     * renderer. The method then builds the header and the adapter.
     */
    public final void initSubject() {
        String title = "";
        itemTypes = new HashMap();
        // Type 1 and type 4 differ only in the title text, and both allow one checked option.
        if (examDetail.getSubjectTypes() == 1 || examDetail.getSubjectTypes() == 4) {
            title = examDetail.getSubjectTypes() == 1 ? "单选" : "判断";
            ExamSingleItemType itemType = new ExamSingleItemType(mContext, examDetail.getUserAnswer());
            itemTypes.put(ExamDetailBean.ExamSubjectOptionsListBean.class, itemType);
            itemType.setListener(new ItemListView() {
                @Override
                public void onItemClick(int position) {
                    // Apart from onItemClick with the Boolean, every method here only passes
                    // itself to ItemListViewHelper.
                    ItemListViewHelper.selectItem(this, position);
                }

                @Override
                public void onItemClick(Object item, int position, int childPosition) {
                    ItemListViewHelper.bindItemState(this, item, position, childPosition);
                }

                @Override
                public void onItemClick(Object item, int position, int childPosition, Boolean o) {
                    // Option indexes match adapter rows because the options are added to items
                    // first. For example, with option 0 checked and option 2 tapped, option 0 is
                    // unchecked, option 2 is checked, and row 0 is redrawn.
                    examDetail.getExamSubjectOptionsList().get(position).setCheck(false);
                    examDetail.getExamSubjectOptionsList().get(childPosition).setCheck(true);
                    adapter.notifyItemChanged(position);
                }

                @Override
                public void onBack() {
                    ItemListViewHelper.releaseItems(this);
                }

                @Override
                public void refresh2() {
                    ItemListViewHelper.refresh(this);
                }

                @Override
                public void bindItem(View view, Object item, int position) {
                    ItemListViewHelper.bindItem(this, view, item, position);
                }

                @Override
                public void bindItemAt(View view, Object itemType, int position, int childPosition) {
                    ItemListViewHelper.bindItemAt(this, view, itemType, position, childPosition);
                }

                @Override
                public void removeItemAt(int position) {
                    ItemListViewHelper.removeItemAt(this, position);
                }

                @Override
                public void scrollToPosition(int position) {
                    ItemListViewHelper.scrollToPosition(this, position);
                }
            });
        } else if (examDetail.getSubjectTypes() == 2) {
            title = "多选";
            ExamMultiItemType itemType = new ExamMultiItemType(mContext, examDetail.getUserAnswer());
            itemTypes.put(ExamDetailBean.ExamSubjectOptionsListBean.class, itemType);
            itemType.setListener(new ItemListView() {
                @Override
                public void onItemClick(int position) {
                    // As in the single-choice listener, every method except the Boolean
                    // onItemClick is handled by ItemListViewHelper.
                    ItemListViewHelper.selectItem(this, position);
                }

                @Override
                public void onItemClick(Object item, int position, int childPosition) {
                    ItemListViewHelper.bindItemState(this, item, position, childPosition);
                }

                @Override
                public void onItemClick(Object item, int position, int childPosition, Boolean o) {
                    // Each option keeps its own state, so several can be checked. The flag o is
                    // stored as given, and no redraw is requested here.
                    examDetail.getExamSubjectOptionsList().get(childPosition).setCheck(o);
                }

                @Override
                public void onBack() {
                    ItemListViewHelper.releaseItems(this);
                }

                @Override
                public void refresh2() {
                    ItemListViewHelper.refresh(this);
                }

                @Override
                public void bindItem(View view, Object item, int position) {
                    ItemListViewHelper.bindItem(this, view, item, position);
                }

                @Override
                public void bindItemAt(View view, Object itemType, int position, int childPosition) {
                    ItemListViewHelper.bindItemAt(this, view, itemType, position, childPosition);
                }

                @Override
                public void removeItemAt(int position) {
                    ItemListViewHelper.removeItemAt(this, position);
                }

                @Override
                public void scrollToPosition(int position) {
                    ItemListViewHelper.scrollToPosition(this, position);
                }
            });
        } else if (examDetail.getSubjectTypes() == 3) {
            title = "填空";
            // The fill-in layout replaces the list. An existing user answer is shown and the field
            // is disabled, so a question that is already answered cannot be edited.
            linFill.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(examDetail.getUserAnswer())) {
                editAnswer.setText(examDetail.getUserAnswer());
                editAnswer.setEnabled(false);
            }
            if (reviewMode) {
                // Review mode shows the correct answer and the analysis as HTML. A missing
                // analysis becomes an empty description instead of a null passed to Html.fromHtml.
                String s = "<font color='#D44229'>解析</font> <font color='#313131'>答案</font><font color='#313131'>" + examDetail.getSubjectAnswer() + "</font> ";
                txtAnswer.setText(Html.fromHtml(s));
                txtDesc.setText(Html.fromHtml(!TextUtils.isEmpty(examDetail.getSubjectAnalysis()) ? examDetail.getSubjectAnalysis() : ""));
            } else {
                // Outside review mode both the answer and the analysis are hidden, so the user
                // sees only the input field.
                txtAnswer.setVisibility(View.GONE);
                txtDesc.setVisibility(View.GONE);
            }
        } else if (examDetail.getSubjectTypes() == 5) {
            // This branch is the same as type 3 except for the title.
            title = "问答";
            linFill.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(examDetail.getUserAnswer())) {
                editAnswer.setText(examDetail.getUserAnswer());
                editAnswer.setEnabled(false);
            }
            if (reviewMode) {
                String s = "<font color='#D44229'>解析</font> <font color='#313131'>答案</font><font color='#313131'>" + examDetail.getSubjectAnswer() + "</font> ";
                txtAnswer.setText(Html.fromHtml(s));
                txtDesc.setText(Html.fromHtml(!TextUtils.isEmpty(examDetail.getSubjectAnalysis()) ? examDetail.getSubjectAnalysis() : ""));
            } else {
                txtAnswer.setVisibility(View.GONE);
                txtDesc.setVisibility(View.GONE);
            }
        }
        // The bean's own class is registered so that the review row added below has a renderer. It
        // is registered for every subject type.
        itemTypes.put(ExamDetailBean.class, new AnswerItemType(mContext));
        // The header shows sort plus one, the type tag and the question text. For example, sort 0
        // with type 2 gives "1 [多选]" followed by the question text.
        String text = "<font color='#313131'>" + (examDetail.getSort() + 1) + "</font> <font color='#1E846C'>[" + title + "]</font>" +
                "<font color='#313131'>" + examDetail.getSubjectInfo() + "</font> ";
        // The points suffix is added only when the score is positive. A score of 5 adds "(5分)",
        // and a score of 0 adds nothing.
        if (examDetail.getSetUpFraction() > 0) {
            text += "<font color='#D44229'>(" + examDetail.getSetUpFraction() + "分)</font>";
        }
        txtTitle1.setText(Html.fromHtml(text));
        // The options are added even for types 3 and 5, where the list is hidden, and the bean is
        // added last so that option indexes stay equal to row positions.
        items.addAll(examDetail.getExamSubjectOptionsList());
        if (reviewMode)
            items.add(examDetail);
        // The adapter is kept in a field because the single-choice listener calls
        // notifyItemChanged on it.
        adapter = AdapterFactory.createAdapter(recyclerView, items, itemTypes, new LinearLayoutManager(mContext));
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment is unregistered from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (superPlayerView != null) {
            // The player is released whenever the view goes away. resetPlayer is skipped when
            // getPlayMode returns 3.
            superPlayerView.release();
            int playMode = superPlayerView.getPlayMode();
            if (playMode != 3)
                superPlayerView.resetPlayer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onStop() {
        // Playback pauses when the fragment stops and before the superclass handles the stop.
        if (superPlayerView != null)
            superPlayerView.onPause();
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Playback pauses on every visibility change, when the fragment becomes visible as well as
        // hidden, and only after the player view exists.
        if (superPlayerView != null)
            superPlayerView.onPause();
    }

    @Override
    public void showVideoSign(VideoPSignBean bean) {
        // The player is made visible and registered for callbacks before playback starts, so
        // full-screen events reach this fragment.
        superPlayerView.setVisibility(View.VISIBLE);
        superPlayerView.setPlayerViewCallback(this);
        SuperPlayerModel model = new SuperPlayerModel();
        // Integer.parseInt throws NumberFormatException if the returned AppID is not a decimal
        // integer.
        model.appId = Integer.parseInt(bean.getAppID());// 配置 AppId
        model.videoId = new SuperPlayerVideoId();
        model.videoId.fileId = bean.getFileID();// 配置 FileId
        model.videoId.pSign = bean.getPsign();// 配置 PSign
        superPlayerView.playWithModel(model);
    }

    @Override
    public void onStartFullScreenPlay() {
        listener.setLoadingState(true);
        // move the player view into the full-screen container
        View view = frameContent.getChildAt(2);
        frameContent.removeView(view);
        frameVideo.addView(view);
    }

    @Override
    public void onStopFullScreenPlay() {
        listener.setLoadingState(false);
        // The player, the only child of frameVideo, goes back to the end of frameContent. If
        // frameContent had exactly three children before, the player is again at index 2, which
        // the next full-screen switch relies on.
        View view = frameVideo.getChildAt(0);
        frameVideo.removeView(view);
        frameContent.addView(view);
    }

    /**
     * Floating-window and small-return events from the player are ignored.
     */
    @Override
    public void onStartFloatWindowPlay() {

    }

    @Override
    public void onClickFloatCloseBtn() {

    }

    @Override
    public void onClickSmallReturnBtn() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Errors go to LoadingViewHelper, while the remaining ClockExamView methods are each
        // handed to the same-named static method in ClockExamViewUtils, with this fragment as the
        // first argument.
        LoadingViewHelper.showError(this, throwable);
    }

    @Override
    public void onSubmitted() {
        ClockExamViewUtils.onSubmitted(this);
    }

    @Override
    public void showPoints(int viewType, Long pointsSum) {
        ClockExamViewUtils.showPoints(this, viewType, pointsSum);
    }

    @Override
    public void showMyList(List list) {
        ClockExamViewUtils.showMyList(this, list);
    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> list) {
        ClockExamViewUtils.showUserComments(this, list);
    }

    @Override
    public void showUserComment(ClockUserCommentBean bean) {
        ClockExamViewUtils.showUserComment(this, bean);
    }

    @Override
    public void showCertificate(ExamCertificateBean bean) {
        ClockExamViewUtils.showCertificate(this, bean);
    }

    @Override
    public void showClockThemes(List<ClockThemeBean> list) {
        ClockExamViewUtils.showClockThemes(this, list);
    }

    @Override
    public void showExamIntroduce(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamIntroduce(this, bean);
    }
    @Override
    public void showLoadingMenu(LoadingMenu menu) {
        ClockExamViewUtils.showLoadingMenu(this, menu);
    }

    @Override
    public void showClockDataList(List<ClockDataListBean> list) {
        ClockExamViewUtils.showClockDataList(this, list);
    }

    @Override
    public void showCalendar(List<ClockCalendarBean> list) {
        ClockExamViewUtils.showCalendar(this, list);
    }

    @Override
    public void showPage(PageBean<ClassRecorderBean> page) {
        ClockExamViewUtils.showPage(this, page);
    }

    @Override
    public void showClockData(ClockDataListBean bean) {
        ClockExamViewUtils.showClockData(this, bean);
    }

    @Override
    public void showClockDetail(ClockDetailBean bean) {
        ClockExamViewUtils.showClockDetail(this, bean);
    }

    @Override
    public void showExamDetail(ExamIntroduceBean bean) {
        ClockExamViewUtils.showExamDetail(this, bean);
    }

    @Override
    public void showUploadedImages(List<UploadImageBean> list) {
        ClockExamViewUtils.showUploadedImages(this, list);
    }

    @Override
    public void showMedicalWays(List<MedicalWayBean> list) {
        ClockExamViewUtils.showMedicalWays(this, list);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> list) {
        ClockExamViewUtils.showMedicalClasses(this, list);
    }

    @Override
    public void showMedicalItems(List<MedicalListBean> list) {
        ClockExamViewUtils.showMedicalItems(this, list);
    }

    @Override
    public void showMedicalHonors(List<MedicalHonorBean> list) {
        ClockExamViewUtils.showMedicalHonors(this, list);
    }

    @Override
    public void showMedicalDetail(MedicalDetailBean bean) {
        ClockExamViewUtils.showMedicalDetail(this, bean);
    }

    @Override
    public void showStudyRunks(List<StudyRunkBean> list) {
        ClockExamViewUtils.showStudyRunks(this, list);
    }

    @Override
    public void showStudyTime(StudyTimeBean bean) {
        ClockExamViewUtils.showStudyTime(this, bean);
    }

    @Override
    public void showText(String text) {
        ClockExamViewUtils.showText(this, text);
    }

    @Override
    public void refresh() {
        ClockExamViewUtils.refresh(this);
    }

    @Override
    public void showMedicalCard(MedicalCardBean bean) {
        ClockExamViewUtils.showMedicalCard(this, bean);
    }

    @Override
    public void showMedicalList(List list) {
        ClockExamViewUtils.showMedicalList(this, list);
    }

    @Override
    public void setProgress(int index) {
        ClockExamViewUtils.setProgress(this, index);
    }

    @Override
    public void showEmpty() {
        ClockExamViewUtils.showEmpty(this);
    }

    @Override
    public void showClockNotice(ClockNoticeBean bean) {
        ClockExamViewUtils.showClockNotice(this, bean);
    }

    @Override
    public void showResult(Object o) {
        ClockExamViewUtils.showResult(this, o);
    }

    @Override
    public void showExamDetails(List<ExamDetailBean> items) {
        ClockExamViewUtils.showExamDetails(this, items);
    }

    @Override
    public void showThemeDetail(ClockThemeDetailBean bean) {
        ClockExamViewUtils.showThemeDetail(this, bean);
    }

    @Override
    public void showClockRank(ClockRankBean bean) {
        ClockExamViewUtils.showClockRank(this, bean);
    }

    @Override
    public void showStatus(int status) {
        ClockExamViewUtils.showStatus(this, status);
    }

    @Override
    public void showObject(Object obj) {
        ClockExamViewUtils.showObject(this, obj);
    }

    @Override
    public void showPatients(List<MedicalPatientBean> list) {
        ClockExamViewUtils.showPatients(this, list);
    }

    @Override
    public void showError() {
        ClockExamViewUtils.showError(this);
    }

    @Override
    public void onComplete() {
        ClockExamViewUtils.onComplete(this);
    }
}
