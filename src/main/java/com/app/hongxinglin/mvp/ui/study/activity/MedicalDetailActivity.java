/*
 * Shows one medical case, looked up by id, as a single multi-type RecyclerView with rows for the
 * patient, four-examination, diagnosis, first visit, follow-ups, a closing row and a comment
 * header, followed by paged user comments. initData reads the id, then getData asks the presenter
 * for the detail. showMedicalDetail rebuilds the row list and then calls loadComments, and
 * showUserComments appends the comments it receives. The shared items list feeds the adapter,
 * while page and loadedPage carry comment paging across pull-to-refresh and load-more. Presenter
 * callbacks (showStatus, refresh, showObject) update praise counts, reset the comment editor or
 * open the share screen.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.R2;
import com.app.hongxinglin.mvp.model.entity.ClockUserCommentBean;
import com.app.hongxinglin.mvp.model.entity.MedicaEndBean;
import com.app.hongxinglin.mvp.model.entity.MedicaZhenDuanInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalFourInfoBean;
import com.app.hongxinglin.mvp.model.entity.MedicalPatientInfoBean;
import com.app.hongxinglin.mvp.model.entity.NoMoreBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDetailDiscussHeaderType;
import com.app.hongxinglin.mvp.ui.channeltype.ClockDiscussItemType;
import com.app.hongxinglin.mvp.ui.channeltype.FourInfoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalEndItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalFuzhenItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalZhenLiaoItemType;
import com.app.hongxinglin.mvp.ui.channeltype.MedicalZhenduanItemType;
import com.app.hongxinglin.mvp.ui.channeltype.PatientInfoItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.di.component.StudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.KeyboardHelper;
import com.jess.arms.utils.ArmsUtils;

/**
 * 医案详情
 */
public class MedicalDetailActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {
    /**
     * These view fields are filled by ButterKnife.bind in onCreate and are null before that.
     */
    @BindView(R2.id.swipeRefreshLayout)
    public SmartRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R2.id.lin_write)
    public LinearLayout linWrite;
    @BindView(R2.id.edit_discuss)
    public EditText editDiscuss;
    @BindView(R2.id.txt_please)
    public TextView txtPlease;
    @BindView(R2.id.txt_toDiscuss)
    public TextView txtToDiscuss;
    @BindView(R2.id.lin_add_fuzhen)
    public LinearLayout linAddFuzhen;
    @BindView(R2.id.txt_add_fuzhen)
    public TextView txtAddFuzhen;
    @BindView(R2.id.txt_get_pic)
    public TextView txtGetPic;
    @BindView(R2.id.txt_ok)
    public TextView txtOk;
    @BindView(R2.id.txt_sure)
    public TextView txtSure;
    @BindView(R2.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R2.id.lin_empty)
    public LinearLayout linEmpty;
    @BindView(R2.id.img_back)
    public ImageView imgBack;
    @BindView(R2.id.txt_title)
    public TextView txtTitle;
    @BindView(R2.id.txt_share)
    public TextView txtShare;
    /**
     * Created in initListeners; refreshData and notifyItemChanged below depend on it existing.
     */
    public MultiTypeAdapter adapter;
    /**
     * Comment page that the next loadComments requests; 1 means a full reload, which also makes
     * showMedicalDetail clear items first.
     */
    public int page = 1;
    /**
     * Last comment page shown; 0 before the first comments arrive.
     */
    private int loadedPage;
    //数据源
    public List items = new ArrayList<>();
    /**
     * Scratch list holding only the latest comment page before it is appended to items.
     */
    public List comments = new ArrayList<>();
    /**
     * Null until the first detail arrives; the delete confirmation and the share click both check
     * it.
     */
    public MedicalDetailBean detailBean;

    /**
     * Taken from the "id" extra, 0 if absent, and sent with every request this screen makes.
     */
    public int patientId;//主键

    /**
     * The presenter answers through showMedicalDetail, which then starts loadComments.
     */
    public final void getData() {
        mPresenter.loadMedicalDetail(patientId);
    }

    /**
     * Requests whatever page is currently set, so callers set page first.
     */
    public final void loadComments() {
        mPresenter.loadClockComments(patientId, page);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("医案详情");
        patientId = getIntent().getIntExtra("id", 0);
        // When the keyboard hides, the editor folds back into the placeholder TextView, which then
        // shows the text typed so far.
        new KeyboardHelper(this).setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
            @Override
            public void onKeyboardChanged(boolean visible, int height) {
                if (visible) {
                    // Read by refresh so that toggleKeyboard is only called when it will close the
                    // keyboard.
                    keyboardVisible = true;
                } else {
                    keyboardVisible = false;
                    txtPlease.setVisibility(View.VISIBLE);
                    txtPlease.setText(editDiscuss.getText().toString());
                    editDiscuss.setVisibility(View.GONE);
                }
            }
        });
        initListeners();
        // The dialog is dismissed in hideLoading.
        MyDialog.showLoading(getActivity());
        getData();
    }

    public final void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull reloads everything from page 1 and turns load-more back on in case an
                // empty page had switched it off.
                page = 1;
                swipeRefreshLayout.setEnableLoadMore(true);
                getData();
            }
        });
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page after the last one shown is set before the request, and
                // showUserComments appends that page's comments after the rows already shown. A
                // failed page is requested again.
                page = loadedPage + 1;
                loadComments();
            }
        });
        // Maps each row bean class placed in items to the item type that renders it.
        Map<Class, ItemType> itemMap = new HashMap<>();
        //患者个人信息
        itemMap.put(MedicalPatientInfoBean.class, new PatientInfoItemType(this));
        //四诊
        itemMap.put(MedicalFourInfoBean.class, new FourInfoItemType(this));
        //诊断
        itemMap.put(MedicaZhenDuanInfoBean.class, new MedicalZhenduanItemType(this));
        //初诊
        itemMap.put(MedicalDetailBean.class, new MedicalZhenLiaoItemType(this));
        //复诊
        itemMap.put(MedicalDetailBean.PatientConsultation.class, new MedicalFuzhenItemType(this));
        // Tapping the closing row asks for confirmation before deleting; the other click form
        // starts a points request for the case's medical history.
        itemMap.put(MedicaEndBean.class, new MedicalEndItemType(this, new ItemListView() {
            @Override
            public void onItemClick(int position) {
                MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView, "确定删除吗?", "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        // Only the case's own author can finish it; for anyone else the
                        // confirmation does nothing.
                        if (detailBean != null && detailBean.isIsMy()) {
                            mPresenter.finishWithResult(patientId);
                        }
                    }
                });
            }

            @Override
            public void onItemClick(Object item, int id, int position) {
                // Remembers the bean and its row index so showStatus can later update that row.
                selectedEndBean = (MedicaEndBean) item;
                clickedPosition = position;
                mPresenter.loadPoints(selectedEndBean.medicalDetailBean.getMedicalHistory().getId());
            }
        }));
        //点评标签
        itemMap.put(ClockUserCommentBean.class, new ClockDetailDiscussHeaderType(this, new ItemListView() {
            @Override
            public void onItemClick(int position) {
                // Tapping the comment header opens the editor the same way tapping the placeholder
                // does.
                txtPlease.setVisibility(View.GONE);
                editDiscuss.setVisibility(View.VISIBLE);
                editDiscuss.setFocusable(true);
                editDiscuss.setFocusableInTouchMode(true);
                editDiscuss.requestFocus();
                toggleKeyboard();
            }
        }));
        //医案评论用户
        itemMap.put(ClockUserCommentBean.DataBean.class, new ClockDiscussItemType(this));
        adapter = AdapterFactory.createAdapter(recyclerView, items, itemMap, new LinearLayoutManager(this));
    }


    /**
     * Number of follow-up visits in the last loaded detail; it sets the index of a new follow-up.
     */
    public int consultationCount;
    public int clickedPosition;
    public MedicaEndBean selectedEndBean;

    @Override
    public void showMedicalDetail(MedicalDetailBean data) {
        detailBean = data;
        if (data.getPatientConsultation() != null) {
            consultationCount = data.getPatientConsultation().size();
        } else {
            consultationCount = 0;
        }
        // The case owner gets the add-follow-up bar, and other users get the comment bar.
        if (detailBean.isIsMy()) {
            linWrite.setVisibility(View.GONE);
            linAddFuzhen.setVisibility(View.VISIBLE);
        } else {
            linWrite.setVisibility(View.VISIBLE);
            linAddFuzhen.setVisibility(View.GONE);
        }
        // Only a page-1 load clears the rows; otherwise detail rows are appended after the
        // existing ones.
        if (page == 1) {
            items.clear();
        }
        if (data.getPatientInfo() != null) {
            //患者个人信息
            MedicalPatientInfoBean personBean = new MedicalPatientInfoBean();
            personBean.medicalDetailBean = data;
            items.add(personBean);
        }
        if (data.getMedicalHistory() != null) {
            //四诊信息
            MedicalFourInfoBean fourInfoBean = new MedicalFourInfoBean();
            fourInfoBean.medicalDetailBean = data;
            items.add(fourInfoBean);
        }
        //诊断信息
        if (data != null) {
            MedicaZhenDuanInfoBean zhenDuanInfoBean = new MedicaZhenDuanInfoBean();
            zhenDuanInfoBean.medicalDetailBean = data;
            items.add(zhenDuanInfoBean);
        }
        //初诊信息
        if (data != null) {
            items.add(data);
        }
        if (data.getPatientConsultation() != null && data.getPatientConsultation().size() > 0) {
            // Follow-ups are numbered from 1 in list order; for example, three entries get 1, 2
            // and 3.
            for (int i = 0; i < data.getPatientConsultation().size(); i++) {
                data.getPatientConsultation().get(i).setPosition(i + 1);
            }
            //复诊数据
            items.addAll(data.getPatientConsultation());
        }
        if (data != null) {
            MedicaEndBean endBean = new MedicaEndBean();
            endBean.medicalDetailBean = data;
            items.add(endBean);
        }
        // The header carries the total comment count and the owner flag.
        ClockUserCommentBean commentBean = new ClockUserCommentBean();
        commentBean.setTotal(data.getPlNumber());
        commentBean.setMy(data.isIsMy());
        items.add(commentBean);
        // Comments are requested only after the header is in items, so page 1 lands directly below
        // it.
        loadComments();

    }

    @Override
    public void showUserComments(List<ClockUserCommentBean.DataBean> data) {
        // Records the page that actually arrived, which becomes the base for the next load-more.
        loadedPage = page;
        comments.clear();
        // An empty or null first page just leaves the header with no comments below it and does
        // not end paging.
        if (page == 1) {
            if (data != null) {
                comments.addAll(data);
            }
        } else {
            if (data != null && data.size() > 0) {
                comments.addAll(data);
            } else {
                // A later page that comes back empty ends paging: load-more is disabled and a
                // NoMoreBean row closes the list.
                swipeRefreshLayout.setEnableLoadMore(false);
                comments.add(new NoMoreBean());
            }
        }
        // items keeps growing with each page; a pull-to-refresh rebuilds it from the detail rows.
        items.addAll(comments);
        adapter.refreshData(items);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout that holds every @BindView id above.
        return R.layout.activity_medical_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, and injects
        // mPresenter.
        StudyComponent.Builder builder = DaggerStudyComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @OnClick({R2.id.txt_please,
            R2.id.txt_toDiscuss,
            R2.id.txt_add_fuzhen,
            R2.id.txt_get_pic})
    public void onClick(View view) {
        // Swaps the placeholder for the editor and gives it focus before the keyboard is toggled
        // open.
        if (view.getId() == R.id.txt_please) {
            txtPlease.setVisibility(View.GONE);
            editDiscuss.setVisibility(View.VISIBLE);
            editDiscuss.setFocusable(true);
            editDiscuss.setFocusableInTouchMode(true);
            editDiscuss.requestFocus();
            toggleKeyboard();
        } else if (view.getId() == R.id.txt_to_discuss) {
            mPresenter.postMedicalComment(patientId, editDiscuss.getText().toString());
        } else if (view.getId() == R.id.txt_add_fuzhen) {
            // For example, with two follow-ups already listed, the new screen receives index 3.
            Intent intent = new Intent(getActivity(), MedicalAddFuzhenActivity.class);
            intent.putExtra("patientId", patientId);
            intent.putExtra("index", consultationCount + 1);
            // Request code 1 is handled in onActivityResult by reloading the whole page.
            startActivityForResult(intent, 1);
        } else if (view.getId() == R.id.txt_get_pic) {//分享
            // Sharing needs the loaded detail's curriculum code, so nothing is sent until
            // showMedicalDetail has supplied it.
            if (detailBean == null || detailBean.getMedicalHistory() == null) {
                return;
            }
            // The loading dialog stays up until hideLoading is called.
            MyDialog.showLoading(getActivity());
            mPresenter.loadActivityToken(patientId, detailBean.getMedicalHistory().getCurriculumCode(), 2);
        }
    }

    @Override
    public void hideLoading() {
        // Ends every loading indicator the screen shows: the dialog, the pull-to-refresh spinner
        // and the load-more footer.
        MyDialog.stopLoading();
        swipeRefreshLayout.finishRefresh();
        swipeRefreshLayout.finishLoadMore();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {//新增复诊
            // autoRefresh fires the refresh listener, which resets to page 1 and reloads the
            // detail so the new follow-up appears.
            swipeRefreshLayout.autoRefresh();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // Request code 2 must return a MedicalActiviteBean under "medicalBean"; without one,
            // nothing is joined.
            MedicalActiviteBean medicalBean = (MedicalActiviteBean) data.getSerializableExtra("medicalBean");
            if (medicalBean != null) {
                MyDialog.showLoading(getActivity());
                mPresenter.joinActivity(medicalBean.getId(), patientId);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * toggleSoftInput flips the keyboard state, so it opens a closed keyboard and closes an open
     * one; callers choose when to call it.
     */
    public final void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void showObject(Object data) {
        // The result's string form is used as the share image URL, and an empty string opens
        // nothing.
        if (!TextUtils.isEmpty(data.toString())) {
            Intent intent = new Intent(getActivity(), ClockShareActivity.class);
            intent.putExtra("imgUrl", data.toString());
            intent.putExtra("title", "分享医案");
            startActivity(intent);
        }
    }

    /**
     * Kept current by the keyboard listener set up in initData.
     */
    public boolean keyboardVisible;

    @Override
    public void showStatus(int position) {
        // A status of 1 marks the case as praised and raises the count by one; any other value
        // clears the praise and lowers the count by one.
        if (position == 1) {
            selectedEndBean.medicalDetailBean.setMyPraise(1);
            selectedEndBean.medicalDetailBean.setGiveNumber(selectedEndBean.medicalDetailBean.getGiveNumber() + 1);
            // Uses the row index saved by the closing row's click, so it assumes items has not
            // been rebuilt since that click.
            items.set(clickedPosition, selectedEndBean);
            showMessage("点赞成功");
        } else {
            selectedEndBean.medicalDetailBean.setMyPraise(0);
            selectedEndBean.medicalDetailBean.setGiveNumber(selectedEndBean.medicalDetailBean.getGiveNumber() - 1);
            items.set(clickedPosition, selectedEndBean);
            showMessage("取消点赞");
        }
        // Redraws only the changed row instead of the whole list.
        adapter.notifyItemChanged(clickedPosition);
    }

    @Override
    public void refresh() {
        // Closes the keyboard only if it is open, because toggling a closed keyboard would open
        // it.
        if (keyboardVisible) {
            toggleKeyboard();
        }
        txtPlease.setText("请输入评论");
        editDiscuss.setText("");
        // Resetting to page 1 makes the reload clear items and start comments from the first page
        // again.
        page = 1;
        getData();
    }
}
