/*
 * Collects a patient's case history into the MedicalCommitParams passed in the arguments, plus up
 * to three images, and hands the result to the ExamView given through setExamView. initData reads
 * the params and builds a three-column image grid whose list ends with a placeholder entry while
 * it holds fewer than three entries. onItemClick opens the image selector after a permission
 * check, and onActivityResult and removeItemAt keep the placeholder rule. On the next button the
 * text fields are copied into the params; then either the images go to the presenter for upload
 * and showUploadedImages stores their paths before forwarding, or the params are forwarded at
 * once.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import app.di.component.DaggerStudyComponent;
import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Patient2Fragment extends BaseFragment<StudyCorePresenter> implements ClockExamView, ItemListView {
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.edit_hostory)
    public EditText editHostory;
    @BindView(R.id.txt_back)
    public TextView txtBack;
    @BindView(R.id.txt_next)
    public TextView txtNext;
    @BindView(R.id.txt_example1)
    public TextView txtExample1;
    @BindView(R.id.txt_example2)
    public TextView txtExample2;
    @BindView(R.id.edit_fuzhu)
    public EditText editFuzhu;
    @BindView(R.id.edit_geren)
    public EditText editGeren;
    @BindView(R.id.edit_hunyu)
    public EditText editHunyu;
    @BindView(R.id.edit_jiwang)
    public EditText editJiwang;
    @BindView(R.id.lin_shouqi)
    public LinearLayout linShouqi;
    @BindView(R.id.txt_example_body)
    public TextView txtExampleBody;
    @BindView(R.id.txt_example_fuzu)
    public TextView txtExampleFuzu;
    @BindView(R.id.txt_example_home)
    public TextView txtExampleHome;
    @BindView(R.id.txt_example_hunyu)
    public TextView txtExampleHunyu;
    @BindView(R.id.txt_example_jiwangshi)
    public TextView txtExampleJiwangshi;
    @BindView(R.id.txt_example_person)
    public TextView txtExamplePerson;
    @BindView(R.id.edit_jiazu)
    public EditText editJiazu;
    @BindView(R.id.edit_tige)
    public EditText editTige;
    @BindView(R.id.lin_zhedie_content)
    public LinearLayout linZhedieContent;
    @BindView(R.id.lin_zhankai)
    public LinearLayout linZhankai;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    public MultiTypeAdapter adapter;
    /**
     * Holds image path strings and the placeholder; initAdapter replaces this initial list, and
     * every later change to it is followed by refreshData so the grid matches.
     */
    public ArrayList imagePaths = new ArrayList();

    /**
     * Last list returned by the selector, passed back to it in onItemClick.
     */
    public ArrayList<String> selectedPaths = new ArrayList<>();
    /**
     * Read from the "data" argument in initData and stays null when no arguments were set; filled
     * in by the next button and by showUploadedImages.
     */
    public MedicalCommitParams commitParams;

    @Override
    public void showUploadedImages(List<UploadImageBean> upImageBeans) {
        // One path per uploaded bean, in list order; an empty list gives an empty array, which is
        // still stored and forwarded.
        String[] imgUrls = new String[upImageBeans.size()];
        for (int i = 0; i < upImageBeans.size(); i++) {
            imgUrls[i] = upImageBeans.get(i).getFilePath();
        }
        commitParams.wsReportImg = imgUrls;
        examView.showMedicalCommit(commitParams);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Same key that newInstance writes.
            commitParams = (MedicalCommitParams) arguments.getSerializable("data");
        }
        initAdapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) { // 读取图片列表
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            selectedPaths = images;
            // The placeholder is taken out before appending so that it always ends up last. For
            // example, ["a", placeholder] plus ["b"] gives ["a","b", placeholder], while plus
            // ["b","c"] gives ["a","b","c"] with no placeholder because the size reached 3.
            imagePaths.remove("选择");
            imagePaths.addAll(selectedPaths);
            if (imagePaths.size() < 3)
                imagePaths.add("选择");
            adapter.refreshData(imagePaths);
        }
    }

    @Override
    public void removeItemAt(int pos) {
        imagePaths.remove(pos);
        // Removing an entry frees a slot, so the placeholder returns; the contains check stops a
        // second one being added when it was already there.
        if (!imagePaths.contains("选择"))
            imagePaths.add("选择");
        adapter.refreshData(imagePaths);
    }

    @OnClick({R.id.lin_zhankai, R.id.lin_shouqi, R.id.txt_example1, R.id.txt_example2, R.id.txt_example_jiwangshi,
            R.id.txt_example_person, R.id.txt_example_hunyu, R.id.txt_example_home, R.id.txt_example_body,
            R.id.txt_example_fuzu, R.id.txt_back, R.id.txt_next})
    public void onClick(View v) {
        // The two layout cases toggle between the collapsed row and the expanded content, so
        // exactly one of them is visible after either click.
        switch (v.getId()) {
            case R.id.lin_zhankai:
                linZhankai.setVisibility(View.GONE);
                linZhedieContent.setVisibility(View.VISIBLE);
                break;
            case R.id.lin_shouqi:
                linZhankai.setVisibility(View.VISIBLE);
                linZhedieContent.setVisibility(View.GONE);
                break;
            case R.id.txt_example1:
                // Each example button opens the same popup anchored on linShouqi, differing only
                // in the string resource and the title passed.
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.zhuser_example), "主诉");
                break;
            case R.id.txt_example2:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.xianbing_example), "现病史");
                break;
            case R.id.txt_example_jiwangshi:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.jiwang_example), "既往史");
                break;
            case R.id.txt_example_person:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.geren_example), "个人史");
                break;
            case R.id.txt_example_hunyu:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.hunyu_example), "婚育史");
                break;
            case R.id.txt_example_home:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.jiazu_example), "家族史");
                break;
            case R.id.txt_example_body:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.body_example), "体格检查");
                break;
            case R.id.txt_example_fuzu:
                MyPopuWindow.getInstance().showExampleDialog(mContext, linShouqi, getString(R.string.fuzhu_example), "辅助检查");
                break;
            case R.id.txt_back:
                // Hands the params back as they stand; the text fields are not copied on this
                // path.
                examView.hideMedicalCommit(commitParams);
                break;
            case R.id.txt_next:
                // Only the first two fields are required, checked in this order, so with both
                // empty only the first message is shown.
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    showMessage("请填写主诉");
                    return;
                }
                if (TextUtils.isEmpty(editHostory.getText().toString())) {
                    showMessage("请填写现病史");
                    return;
                }
                // The remaining fields are copied as typed, including empty strings.
                commitParams.complaint = editName.getText().toString();
                commitParams.illnessReport = editHostory.getText().toString();
                commitParams.illnessHistory=editJiwang.getText().toString();
                commitParams.personalHistory=editGeren.getText().toString();
                commitParams.mcHistory=editHunyu.getText().toString();
                commitParams.familyHistory=editJiazu.getText().toString();
                commitParams.chineseMedicine=editTige.getText().toString();
                commitParams.westernMedicine=editFuzhu.getText().toString();
                // A copy without the placeholder is uploaded, so only real paths reach the upload, a
                // size above zero means at least one real image, and the grid keeps its add tile.
                ArrayList uploadList = new ArrayList(imagePaths);
                if (uploadList.contains("选择"))
                    uploadList.remove("选择");
                // With no real image the upload and its callback are skipped, so wsReportImg keeps
                // whatever value the params already had.
                if (uploadList.size() > 0)
                    mPresenter.uploadImageList(uploadList);
                else
                    examView.showMedicalCommit(commitParams);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // onStart does nothing; onGranted and onDenied decide what happens.
        mPresenter.requestPermissions(new Callback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onGranted() {
                // addCount counts real images only while the placeholder is present: ["a","b",
                // placeholder] has size 3, so addCount is 2 and the selector is offered 3 - 2 = 1
                // more. Without the placeholder addCount stays 0.
                int addCount=0;
                if (imagePaths.contains("选择"))
                  addCount=imagePaths.size()-1;
                // 最多选 3 张，请求码 2
                AdapterFactory.openImageSelector(mContext, true, 3-addCount, 1,
                        2, selectedPaths, true);


            }

            @Override
            public void onDenied() {
                // The dialog's OK button starts the intent from AdapterFactory.getSettingsIntent().
                MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView, getResources().getString(R.string.str_device_permission), "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        ArmsUtils.startActivity(getActivity(), AdapterFactory.getSettingsIntent());
                    }
                });
            }
        });
    }

    @Override
    public void hideLoading() {
        // Paired with showLoading; both go through the shared MyDialog helper with the fragment's
        // context.
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(mContext);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shown as a toast-style message through ArmsUtils; used for the validation prompts in
        // onClick.
        ArmsUtils.makeText(mContext, message);
    }

    public final void initAdapter() {
        Map<Class, ItemType> typeMap = new HashMap<>();
        // Every item in the grid is a String, so this single mapping renders both paths and the
        // placeholder; the item type is given this fragment.
        typeMap.put(String.class, new ImageSelectItemType(mContext, this));
        // A fresh list each call, so any images chosen before are dropped.
        imagePaths = new ArrayList();
        // "选择" 为添加图片的占位项
        imagePaths.add("选择");
        // Three columns match the three-image limit, so a full grid fills one row.
        adapter = AdapterFactory.createAdapter(recyclerView, imagePaths, typeMap, new GridLayoutManager(mContext, 3));
    }

    /**
     * Stores the params under "data", the key initData reads back.
     */
    public static Patient2Fragment newInstance(MedicalCommitParams commitParams) {
        Patient2Fragment fragment = new Patient2Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", commitParams);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the study component with this fragment as its view and injects this fragment's
        // fields.
        DaggerStudyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the BindView fields are bound against this
        // layout.
        return inflater.inflate(R.layout.fragment_patient2, container, false);
    }

    public ExamView examView;

    /**
     * Must be called before the back or next buttons are used, or before an upload result arrives,
     * since those paths call examView.
     */
    public void setExamView(ExamView examView) {
        this.examView = examView;
    }

    /**
     * ClockExamView and ItemListView both default refresh() to nothing; this screen keeps that.
     */
    @Override
    public void refresh() {
    }
}
