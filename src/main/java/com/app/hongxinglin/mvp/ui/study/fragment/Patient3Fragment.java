/*
 * Collects the diagnosis step of a medical submission: diagnosis text, a disease name picked on a
 * search screen, a two-level disease category and up to three images, then hands the filled
 * MedicalCommitParams to the host ExamView. The injected StudyCorePresenter (mPresenter) loads
 * categories into showMedicalClasses and uploads images into showUploadedImages. The host must
 * supply presenter through setPresenter before Back or Next is tapped. imageList is shared by the
 * grid adapter, picker results and removal, and ends with a "选择" placeholder entry while fewer
 * than three images are held.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.content.Intent;
import android.graphics.Color;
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
import com.app.hongxinglin.mvp.model.entity.MedicalClassBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.mvp.ui.study.activity.SearchNameActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ExamView;
import app.mvp.view.ItemListView;
import app.di.component.DaggerStudyComponent;
import app.collect.holder.ItemType;
import app.contract.ClockExamView;
import app.util.AdapterFactory;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class Patient3Fragment extends BaseFragment<StudyCorePresenter> implements ClockExamView, ItemListView {

    @BindView(R.id.txt_example1)
    public TextView txtExample1;
    @BindView(R.id.edit_zhenduan)
    public EditText editZhenduan;
    @BindView(R.id.edit_medical_name)
    public TextView editMedicalName;
    @BindView(R.id.txt_select_medical)
    public TextView txtSelectMedical;
    @BindView(R.id.rl_select)
    public LinearLayout rlSelect;
    @BindView(R.id.txt_back)
    public TextView txtBack;
    @BindView(R.id.txt_next)
    public TextView txtNext;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Host-side receiver of finished or abandoned params, separate from the injected mPresenter;
     * it stays null until setPresenter is called.
     */
    public ExamView presenter;
    /**
     * Read from the "data" argument in initData; the Next handler writes the diagnosis fields into
     * this same object and passes it on, so the host sees the changes.
     */
    public MedicalCommitParams commitParams;
    public MultiTypeAdapter adapter;
    /**
     * Grid content: selected image paths as strings, plus the "选择" placeholder last while fewer
     * than three images are held; String entries are drawn by ImageSelectItemType.
     */
    public ArrayList imageList = new ArrayList();
    // 疾病分类选择器
    public OptionsPickerView optionsPicker;
    public String className;
    /**
     * Set only by the picker callback; while it is empty, Next stops with a prompt.
     */
    public String typeName;
    /**
     * Last list returned by the image selector, handed back to it on the next open.
     */
    public ArrayList<String> selectedResults = new ArrayList<>();
    // 第一级
    public List classNames = new ArrayList();
    // 第二级
    public List<ArrayList<String>> typeNames = new ArrayList<>();
    /**
     * Category entry picked in the picker; its id becomes typesId on Next.
     */
    public MedicalClassBean.TypesListBean selectedType;

    public Patient3Fragment() {
    }

    /**
     * Stores params under the "data" key, which initData reads back.
     */
    public static Patient3Fragment newInstance(MedicalCommitParams params) {
        Bundle args = new Bundle();
        args.putSerializable("data", params);
        Patient3Fragment fragment = new Patient3Fragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Supplies mPresenter, which initData and the click and item handlers call.
        DaggerStudyComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_3_patient, container, false);
    }

    public void setPresenter(ExamView presenter) {
        this.presenter = presenter;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null)
        commitParams = (MedicalCommitParams) arguments.getSerializable("data");
        // The adapter must exist before any picker result or removal calls refreshData on it.
        setupRecyclerView();

        // 请求疾病分类数据
        mPresenter.loadMedicalClasses();
    }

    public final void setupRecyclerView() {
        Map<Class, ItemType> map = new HashMap<>();
        map.put(String.class, new ImageSelectItemType(mContext, this));
        // Starts with only the placeholder, so the three-column grid first shows a single add
        // tile.
        imageList = new ArrayList();
        imageList.add("选择");
        adapter = AdapterFactory.createAdapter(recyclerView, imageList, map, new GridLayoutManager(mContext, 3));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; code 3 carries chosen image paths, code 7 the name picked in
        // SearchNameActivity.
        if (requestCode == 3 && resultCode == -1) {
            selectedResults = data.getStringArrayListExtra("select_result");
            // 本地集合 去掉 “选择”
            imageList.remove("选择");
            // Dropping the placeholder first keeps it after the new paths: from [选择] with two
            // paths returned the list becomes [p1, p2] and then [p1, p2, 选择]; with three paths no
            // placeholder is added back.
            imageList.addAll(selectedResults);
            if (imageList.size() < 3) {
                imageList.add("选择");
            }
            adapter.refreshData(imageList);
        } else if (requestCode == 7 && resultCode == -1) {
            String name = data.getStringExtra("name");
            editMedicalName.setText(name);
        }
    }

    @Override
    public void removeItemAt(int position) {
        // Appends the placeholder again when the list had none, so the add tile returns after an
        // image is removed.
        imageList.remove(position);
        if (!imageList.contains("选择")) {
            imageList.add("选择");
        }
        adapter.refreshData(imageList);
    }

    @Override
    public void onItemClick(int position) {
        mPresenter.requestPermissions(new Callback() {
            @Override
            public void onGranted() {
                // Counts images already held: with two images plus the placeholder, selectSize is
                // 2 and the selector gets 3 - 2 = 1.
                int selectSize = 0;
                if (imageList.contains("选择")) {
                    selectSize = imageList.size() - 1;
                }
                AdapterFactory.openImageSelector(mContext, true, 3 - selectSize, 1, 3, selectedResults, true);
            }

            @Override
            public void onDenied() {
                // On denial a dialog explains the permission; confirming it shows a tip toast.
                MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView, getResources().getString(R.string.permission), "确定", new ConfirmDialogView() {
                    @Override
                    public void onOkClickListener() {
                        ArmsUtils.makeText(getActivity(), AdapterFactory.getPermissionTip());
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick({R.id.txt_example1, R.id.txt_back, R.id.txt_next, R.id.rl_select, R.id.edit_medical_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txt_next:
                // Checks run in order diagnosis, disease name, category; the first empty one shows
                // its prompt and stops the submit.
                if (TextUtils.isEmpty(editZhenduan.getText().toString())) {
                    showMessage("请填写中医诊断");
                    return;
                }

                if (TextUtils.isEmpty(editMedicalName.getText().toString())) {
                    showMessage("请填写疾病名称");
                    return;
                }
                if (TextUtils.isEmpty(typeName)) {
                    showMessage("请选择病症分类");
                    return;
                }
                // Written before the branch so both the upload path and the direct path deliver
                // these fields.
                commitParams.cmDiagnosisReport = editZhenduan.getText().toString();
                commitParams.wmDiseaseName = editMedicalName.getText().toString();
                commitParams.typesId = selectedType.getId();
                // 开始上传图片
                ArrayList uploadList = new ArrayList(imageList);
                if (uploadList.contains("选择")) {
                    uploadList.remove("选择");
                }
                // With images, the flow continues in showUploadedImages once the upload returns;
                // without any, the params go to the host at once.
                if (uploadList.size() > 0)
                mPresenter.uploadImageList(uploadList);
                else {
                    presenter.showMedicalCommit(commitParams);
                }
                break;
            case R.id.txt_back:
                // Hands back the params as they stand, without reading the current inputs.
                presenter.hideMedicalCommit(commitParams);
                break;
            case R.id.txt_example1:
                MyPopuWindow.getInstance().showExampleDialog(mContext, txtExample1, getString(R.string.zhenduan_example),"中医诊断");
                break;
            case R.id.edit_medical_name:
                // The chosen name comes back in onActivityResult under code 7.
                startActivityForResult(new Intent(mContext, SearchNameActivity.class), 7);
                break;
            case R.id.rl_select:
                // The picker exists only after showMedicalClasses has run, so a tap before
                // categories load does nothing.
                if (optionsPicker != null)
                    optionsPicker.show();
                break;
        }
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
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }



    @Override
    public void showUploadedImages(List<UploadImageBean> images) {
        // Turns upload results into their file paths in the same order and stores them as
        // illnessReportImg before forwarding the params.
        String[] imgs = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            imgs[i] = images.get(i).getFilePath();
        }
        commitParams.illnessReportImg = imgs;
        presenter.showMedicalCommit(commitParams);
    }

    @Override
    public void showMedicalClasses(List<MedicalClassBean> classes) {
        if (classes == null) {
            return;
        }
        //遍历疾病分类列表
        for (int i = 0; i < classes.size(); i++) {
            //第一级：分类名称
            classNames.add(classes.get(i).getPname());

            // A class with a null or empty types list adds a first-level name and an empty
            // second-level list.
            if (classes.get(i).getTypesList() != null && classes.get(i).getTypesList().size() > 0) {

                // typeNames index i must match classes index i, because the picker reports
                // positions that are used against both lists.
                ArrayList<String> _types = new ArrayList<>();
                //第二级：该分类下的病症名称
                for (MedicalClassBean.TypesListBean typesListBean : classes.get(i).getTypesList()) {
                    _types.add(typesListBean.getMedicalName());
                }
                typeNames.add(_types);
            } else {
                typeNames.add(new ArrayList<>());
            }
        }

        //条件选择器
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            // options1 indexes classes and classNames and options2 the types of that class;
            // options3 goes unused with two columns.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (classes.get(options1).getTypesList() == null || options2 < 0
                        || options2 >= classes.get(options1).getTypesList().size()) {
                    // Ignores positions outside the chosen class's types, such as a class whose
                    // list is null.
                    return;
                }
                className = classNames.size() > 0 ? classNames.get(options1).toString() : "";
                typeName = classes.size() > 0 ? classes.get(options1).getTypesList().get(options2).getMedicalName() : "";
                selectedType = classes.get(options1).getTypesList().get(options2);
                String typeName1 = typeName;
                // Strips CRLF pairs only from the shown text; typeName keeps them and stays
                // non-empty for the Next check.
                txtSelectMedical.setText(typeName1.replace("\r\n", ""));
                // Recolors the label to mark that it now holds a chosen value.
                txtSelectMedical.setTextColor(getResources().getColor(R.color.black_color2));
            }
        });
        pickerBuilder.setTitleText("疾病分类");
        pickerBuilder.setSubmitColor(Color.BLACK);
        pickerBuilder.setCancelColor(Color.BLACK);
        pickerBuilder.setContentTextSize(20);
        optionsPicker = pickerBuilder.build();
        // First column shows classNames, second column the typeNames list at the same index.
        optionsPicker.setPicker(classNames, typeNames);
    }

    /**
     * ClockExamView and ItemListView both default refresh() to nothing; this screen keeps that.
     */
    @Override
    public void refresh() {
    }
}
