/*
 * Records an effect note with up to three attached images against the record id taken from the
 * launching intent's "id" extra. The image grid holds picked paths plus a placeholder string entry
 * that acts as the add button, and each edit to that list is followed by a refresh of the adapter.
 * Saving either sends the text straight to the presenter's updatePatient or first uploads the
 * images, and showUploadedImages then turns the upload results into file paths for the same update
 * call. The picker is opened from showError, and its result is handled in onActivityResult under
 * request code 5.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.DaggerStudyComponent;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import com.jess.arms.utils.ArmsUtils;

public class MedicalAddEffectActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView   {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_share)
    public TextView txtShare;

    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.txt_example2)
    public TextView txtExample2;
    @BindView(R.id.edit_xiaoguo)
    public EditText editXiaoguo;
    @BindView(R.id.recycler_view1)
    public RecyclerView recyclerView1;

    //图片上传
    // 选择的图片列表
    public ArrayList<String> pickedPaths;
    // 适配器
    public MultiTypeAdapter imageAdapter;
    // 最大图片数量
    public int maxImageCount = 3;
    /**
     * Grid contents: the picked paths, followed by the placeholder entry while fewer than
     * maxImageCount paths are held; the grid callbacks, the picker result and the save click all
     * read or change this one list.
     */
    public ArrayList<String> selectedImages;


    public int recordId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_effect;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        txtOk.setVisibility(View.VISIBLE);
        txtOk.setText("保存");

        // Defaults to 0 when the intent carries no id extra, and is passed unchanged to every
        // updatePatient call.
        recordId = getIntent().getIntExtra("id", 0);
        initImageSelector();
    }


    public final void initImageSelector() {

        // 初始化图片九宫格
        Map<Class, ItemType> itemTypeMap = new HashMap<>();
        // String items are drawn by ImageSelectItemType; its callback removes an entry on delete
        // and asks the presenter for storage permission on a tap.
        itemTypeMap.put(String.class, new ImageSelectItemType(this, new ItemListView() {

            @Override
            public void removeItemAt(int position) {
                selectedImages.remove(position);
                // Restores the add button after a delete: [a, b, c] minus index 1 gives [a, c],
                // and since its size is 2 the placeholder is appended. The contains check stops a
                // second placeholder being added when one is already there.
                if (selectedImages.size() < 3 && !selectedImages.contains("选择")) {
                    selectedImages.add("选择");
                }
                imageAdapter.refreshData(selectedImages);
            }


            @Override
            public void onItemClick(int position) {
                mPresenter.requestStoragePermissions();
            }
        }));
        selectedImages = new ArrayList<>();
        selectedImages.add("选择"); // 初始的“添加”按钮
        imageAdapter = AdapterFactory.createAdapter(recyclerView1, selectedImages, itemTypeMap, new GridLayoutManager(this, 3));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.txt_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ok:

                // A copy without the placeholder is uploaded, so the placeholder never reaches the
                // upload as a path and the grid keeps its add button.
                ArrayList<String> uploadImages = new ArrayList<>(selectedImages);
                if (uploadImages.contains("选择")) {
                    uploadImages.remove("选择");
                }
                // With only the placeholder selected the copy is empty, so the text is saved with
                // a null image array; otherwise the update waits for the upload results in
                // showUploadedImages.
                if (uploadImages.size() > 0) {
                    mPresenter.uploadImageList(uploadImages);
                } else {
                    mPresenter.updatePatient(editXiaoguo.getText().toString(), null, recordId);
                }

                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,  @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Merges the picked paths in ahead of the placeholder: [placeholder] plus two paths gives
        // [a, b], then, as 2 < 3, [a, b, placeholder]. Three paths leave no placeholder, so the
        // add button disappears.
        if (requestCode == 5 && resultCode == RESULT_OK) {
            pickedPaths = data.getStringArrayListExtra("select_result");
            selectedImages.remove("选择");
            selectedImages.addAll(pickedPaths);
            if (selectedImages.size() < maxImageCount) {
                selectedImages.add("选择");
            }
            imageAdapter.refreshData(selectedImages);
        }


    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerStudyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this,message);
    }


    @Override
    public void showEmpty() {

        // Shows an issue dialog anchored on the grid; confirming it only shows the permission tip
        // as a toast.
        MyPopuWindow.getInstance().showIssueDialog(this, recyclerView1, getResources().getString(R.string.xiaoguo_content), "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                ArmsUtils.makeText(MedicalAddEffectActivity.this, AdapterFactory.getPermissionTip());
            }
        });

    }

    @Override
    public void showError() {
        // Limits the picker to the free slots: with [a, placeholder] the count is 1, so the picker
        // allows 3 − 1 = 2 more images. pickedPaths from the previous pick is passed in as the
        // prior selection.
        int selectedCount = selectedImages.contains("选择") ? selectedImages.size() - 1 : 0;
        AdapterFactory.openImageSelector(this, true, maxImageCount - selectedCount, 1, 5, pickedPaths, true);

    }

    @Override
    public void showUploadedImages(List<UploadImageBean> result) {
        // Keeps the upload order, so the i-th path matches the i-th result, and sends the current
        // text with these paths in one update.
        String[] urlList = new String[result.size()];
        for (int i = 0; i < result.size(); i++) {
            urlList[i] = result.get(i).getFilePath();
        }
        mPresenter.updatePatient(editXiaoguo.getText().toString(), urlList, recordId);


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
    public Activity getActivity() {
        return this;
    }

}
