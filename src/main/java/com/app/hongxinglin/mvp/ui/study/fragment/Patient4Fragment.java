/*
 * Collects one step of a medical record commit: a treatment way picked from a list the presenter
 * loads, plan and effect text, an optional shared activity, and two three-slot image grids for
 * treatment and effect photos. Each grid is backed by a raw list whose placeholder tile sits at
 * the end while fewer than three images are chosen, and picker results come back through
 * onActivityResult under request codes 4 and 5. On next, the inputs are written into the shared
 * MedicalCommitParams. The treatment images and then the effect images are uploaded one batch at a
 * time through the presenter, and once both batches are done the params go to the navigator.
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
import android.widget.ImageView;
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
import com.app.hongxinglin.mvp.model.entity.ClockDetailBean;
import com.app.hongxinglin.mvp.model.entity.MedicalActiviteBean;
import com.app.hongxinglin.mvp.model.entity.MedicalCommitParams;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import app.collect.holder.ItemType;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.mvp.ui.study.activity.MedicalActiviteActivity;
import app.util.AdapterFactory;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Arguments are expected from newInstance, and setNavigator must be called before the back or next
 * buttons are tapped, since both dereference the navigator.
 */
public class Patient4Fragment extends BaseFragment<StudyCorePresenter> implements ClockExamView {
    // placeholder item that opens the image selector
    private static final String SELECT = "选择";

    @BindView(R.id.txt_select_medical)
    public TextView txtSelectMedical;        //选择诊疗方式
    @BindView(R.id.txt_select_share)
    public TextView txtSelectShare;        //选择分享
    @BindView(R.id.img_select_share)
    public ImageView imgSelectShare;       //选择分享
    @BindView(R.id.txt_back)
    public TextView txtBack;    //返回
    @BindView(R.id.txt_next)
    public TextView txtNext;     // 下一步
    @BindView(R.id.example1)
    public TextView txtExample1;    //第一个范例
    @BindView(R.id.example2)
    public TextView txtExample2;    //第二个范例

    /**
     * Receives the params on back, and again once every upload has finished.
     */
    public ExamView navigator;
    @BindView(R.id.edit_fangan)
    public EditText editFangan;    //诊疗方案输入
    @BindView(R.id.rl_select_zhenliao)
    public LinearLayout rlSelectZhenliao;
    @BindView(R.id.rlv_treatment)
    public RecyclerView recyclerView;    //复合类型布局recyclerView
    public MultiTypeAdapter treatmentAdapter;    //复合类型布局列表适配器
    /**
     * Set from the activity screen started with request code 6; when set, its id is written into
     * the params on next.
     */
    public MedicalActiviteBean selectedActivity;
    /**
     * Stays null until the user picks from the ways picker, and next refuses to continue while it
     * is null.
     */
    public MedicalWayBean selectedWay;
    /**
     * Image paths for the treatment grid, plus the tile while fewer than three images are chosen;
     * initAdapters replaces this initial list with a new one holding only the tile.
     */
    public ArrayList treatmentImages = new ArrayList<>();
    /**
     * Result of the last treatment selection; it is passed to openImageSelector when the treatment
     * selector is opened.
     */
    public ArrayList<String> treatmentSelectResult = new ArrayList<>();
    public ArrayList effectImages;
    /**
     * Null until the first effect selection returns, so the effect selector is first opened with
     * null.
     */
    public ArrayList<String> effectSelectResult;
    // Image paths still to upload for the current commit, without the add tile.
    public ArrayList treatmentUploads = new ArrayList<>();
    public ArrayList effectUploads = new ArrayList<>();
    @BindView(R.id.edit_xiaoguo)
    public EditText editXiaoguo;    //诊疗效果输入
    @BindView(R.id.rl_select_share)
    public LinearLayout rlSelectShare;    //选择分享
    @BindView(R.id.rlv_xiaoguo)
    public RecyclerView recyclerView1;    //复合类型布局recyclerView
    public MultiTypeAdapter effectAdapter;    //复合类型布局列表适配器

    /**
     * Built only in showMedicalWays, so tapping the way row does nothing before the ways arrive.
     */
    public OptionsPickerView optionsPicker;
    /**
     * Filled in here and passed on by back and next; it must be non-null when detail is given,
     * because initData writes its activityId.
     */
    public MedicalCommitParams medicalCommitParams;
    /**
     * When present, the shared activity is fixed: its title is shown, the arrow is hidden and the
     * row no longer opens the activity picker.
     */
    public ClockDetailBean detail;

    public Patient4Fragment() {
        new ArrayList<>();
    }

    /**
     * Stores both objects as serializables under the keys initData reads back; detail may be null,
     * which leaves the activity open to choice.
     */
    public static Patient4Fragment newInstance(MedicalCommitParams medicalParams, ClockDetailBean detail) {
        Patient4Fragment patient1Fragment = new Patient4Fragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", medicalParams);
        bundle.putSerializable("detail", detail);
        patient1Fragment.setArguments(bundle);
        return patient1Fragment;
    }

    /**
     * Injects mPresenter, which initData and the grid click handlers call.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_patient4, container, false);
    }


    /**
     * Reads the arguments, applies a fixed activity when detail is given, builds both grids, then
     * asks the presenter for the ways, whose list arrives in showMedicalWays.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            medicalCommitParams = (MedicalCommitParams) arguments.getSerializable("data");
            detail = (ClockDetailBean) arguments.getSerializable("detail");
        }
        if (detail != null) {
            imgSelectShare.setVisibility(View.INVISIBLE);
            txtSelectShare.setText(detail.getActivityTitle());
            // Copying the id here means a commit carries the detail's activity even though
            // selectedActivity stays null.
            medicalCommitParams.activityId = detail.getId();
        }

        initAdapters();

        mPresenter.loadMedicalWays();

    }

    /**
     * Next checks the way and the plan text but not the effect text, which may be empty.
     */
    @OnClick({R.id.example1, R.id.txt_back, R.id.txt_next, R.id.rl_select_zhenliao, R.id.rl_select_share, R.id.example2})
    public void onClick(View view) {
        MyPopuWindow msgIssueDialog = null;
        switch (view.getId()) {
            case R.id.example1:
                msgIssueDialog = MyPopuWindow.getInstance();
                msgIssueDialog.showExampleDialog(mContext, txtExample1,
                        "汤药：以银翘散合麻杏石甘汤加减。 麻黄9g 生石膏(先煎)50g 连翘10g 薄荷(后下)5g 银花12g鲜芦根50g杏仁10g 炒牛蒡子10g 黄芩10g 全栝蒌50g 丝瓜络10g 酒军9g 煎服方法：上方水500ml，煎30 分钟，取汁300ml，分2 次口服，日1 剂",
                        "诊疗方案");

                break;

            case R.id.txt_back:
                // Nothing typed on this step is copied into the params on back.
                navigator.hideMedicalCommit(medicalCommitParams);

                break;

            case R.id.txt_next:
                if (selectedWay == null) {
                    showMessage("请选择诊疗方式");
                    return;
                }
                if (TextUtils.isEmpty(editFangan.getText().toString())) {
                    showMessage("请输入诊疗方案");
                    return;
                }
                // Fields are copied only after both checks pass, so a rejected tap leaves the
                // params untouched.
                medicalCommitParams.appliedTechnologyCode = selectedWay.getId();
                medicalCommitParams.specificOperation = editFangan.getText().toString();
                medicalCommitParams.diagnosisEffect = editXiaoguo.getText().toString();
                if (selectedActivity != null)
                    medicalCommitParams.activityId = selectedActivity.getId();

                // Copies without the add tile are uploaded, so only real image paths are sent and
                // the grids keep their add tiles.
                treatmentUploads = new ArrayList(treatmentImages);
                treatmentUploads.remove(SELECT);
                effectUploads = new ArrayList(effectImages);
                effectUploads.remove(SELECT);
                // Starts the upload chain; with no images chosen it goes straight to the
                // navigator.
                submitCommit();
                break;

            case R.id.rl_select_zhenliao:
                if (optionsPicker != null)
                    optionsPicker.show();
                break;

            case R.id.rl_select_share:      //选择分享项目
                // Request code 6 matches the activity branch in onActivityResult.
                if (detail == null)
                    startActivityForResult(new Intent(mContext, MedicalActiviteActivity.class), 6);
                break;

            case R.id.example2:
                msgIssueDialog = MyPopuWindow.getInstance();
                msgIssueDialog.showExampleDialog(mContext, txtExample1, "服用上方3日后，诸症皆已减轻", "诊疗效果");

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

    /**
     * Opens the treatment image selector, passing 4, the request code onActivityResult handles for
     * treatment.
     */
    @Override
    public void showError() {
        // The limit is 3 minus the chosen count: with two images and the tile the size is 3, so 3
        // - 2 = 1 more image may be picked.
        AdapterFactory.openImageSelector(mContext, true, 3 - (treatmentImages.contains("选择") ? (treatmentImages.size() - 1) : 0), 1, 4, treatmentSelectResult, true);
    }


    /**
     * Shows a dialog whose confirm button opens the screen from AdapterFactory.getSettingsIntent,
     * the same dialog the effect grid shows when permission is denied for good.
     */
    @Override
    public void showEmpty() {
        MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView1, getResources().getString(R.string.txt_permission_setting), "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                ArmsUtils.startActivity(getActivity(), AdapterFactory.getSettingsIntent());
            }

        });
    }

    /**
     * Labels and ways share indexes, so the picked index selects both the bean and the shown
     * title.
     */
    @Override
    public void showMedicalWays(final List<MedicalWayBean> ways) {
        List<String> labels = new ArrayList<>();
        for (MedicalWayBean way : ways) {
            labels.add(way.getTitle());
        }

        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                selectedWay = ways.get(options1);
                txtSelectMedical.setText(labels.get(options1).toString());
            }
        });
        pickerBuilder.setTitleText("诊疗方式");
        optionsPicker = pickerBuilder.build();
        optionsPicker.setPicker(labels);

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    /**
     * Both grids use the same item type keyed by String, since every entry, paths and tile alike,
     * is a String; they differ in the list they edit, the request code and how permission is
     * asked.
     */
    public final void initAdapters() {
        //treatment type
        Map<Class, ItemType> treatmentConfig = new HashMap<>();
        ItemType treatmentType = new ImageSelectItemType(mContext,
                new ItemListView() {

                    @Override
                    public void removeItemAt(int i) {
                        // i is an int, so this removes by position, not by value.
                        treatmentImages.remove(i);
                        // Restores the tile after a removal: three images with one removed leaves
                        // two plus the tile at the end. The contains check keeps a second tile
                        // from being added when one is already shown.
                        if (treatmentImages.size() < 3 && !treatmentImages.contains(SELECT)) {
                            treatmentImages.add(SELECT);
                        }
                        treatmentAdapter.refreshData(treatmentImages);
                    }

                    @Override
                    public void onItemClick(int position) {
                        // The treatment grid leaves the permission outcome to the presenter,
                        // unlike the effect grid, which handles it in the callback below.
                        mPresenter.requestStoragePermissions();
                    }
                });
        treatmentConfig.put(String.class, treatmentType);
        //effect type
        Map<Class, ItemType> effectConfig = new HashMap<>();
        ItemType effectType = new ImageSelectItemType(mContext,
                new ItemListView() {

                    @Override
                    public void removeItemAt(int i) {
                        effectImages.remove(i);
                        if (effectImages.size() < 3 && !effectImages.contains(SELECT)) {
                            effectImages.add(SELECT);
                        }
                        effectAdapter.refreshData(effectImages);
                    }

                    @Override
                    public void onItemClick(int position) {
                        // A one-time denial does nothing, a permanent denial shows the settings
                        // dialog, and a grant opens the selector.
                        mPresenter.requestPermissions(new Callback() {
                            @Override
                            public void onPermissionDenied() {
                            }

                            @Override
                            public void onPermissionDeniedForever() {
                                MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView1, getResources().getString(R.string.txt_permission_setting), "确定", new ConfirmDialogView() {
                                    @Override
                                    public void onOkClickListener() {
                                        ArmsUtils.startActivity(getActivity(), AdapterFactory.getSettingsIntent());

                                    }

                                });
                            }

                            @Override
                            public void onPermissionGranted() {
                                // num counts real images and stays 0 when the tile is absent; with
                                // one image and the tile, num is 1, so up to 2 more may be picked
                                // under request code 5.
                                int num = 0;
                                if (effectImages.contains("选择")) {
                                    num = effectImages.size() - 1;
                                }
                                AdapterFactory.openImageSelector(mContext, true, 3 - num, 1, 5,
                                        effectSelectResult, true);
                            }
                        });

                    }
                });

        effectConfig.put(String.class, effectType);

        // Each adapter is built over the same list that the remove and result handlers later edit
        // and pass to refreshData.
        treatmentImages = new ArrayList<>();
        effectImages = new ArrayList<>();
        treatmentImages.add(SELECT);
        effectImages.add(SELECT);
        // Three columns match the three-image limit, so a full grid fills exactly one row.
        treatmentAdapter = AdapterFactory.createAdapter(recyclerView, treatmentImages, treatmentConfig, new GridLayoutManager(mContext, 3));
        effectAdapter = AdapterFactory.createAdapter(recyclerView1, effectImages, effectConfig, new GridLayoutManager(mContext, 3));

    }

    /**
     * Starts at most one upload per call, treatment before effect; showUploadedImages calls back
     * here after each batch.
     */
    public final void submitCommit() {
        if (treatmentUploads.size() > 0) {
            mPresenter.uploadImageList(treatmentUploads);
        } else if (effectUploads.size() > 0) {
            mPresenter.uploadImageList(effectUploads);
        }
        // Reached only when neither list started an upload; otherwise this call returns and the
        // chain resumes in showUploadedImages.
        if (effectUploads.size() == 0 && treatmentUploads.size() == 0) {
            navigator.showMedicalCommit(medicalCommitParams);
        }
    }

    /**
     * The batch a result belongs to is inferred from which upload list is still non-empty, checked
     * in the same order as submitCommit, so the two orders must match.
     */
    @Override
    public void showUploadedImages(List<UploadImageBean> images) {
        // Example with two treatment images and one effect image: the first result fills
        // treatmentPlan and clears that list, the next call uploads the effect image, its result
        // fills treatmentEffect, and the third submitCommit forwards the params.
        if (treatmentUploads.size() > 0) {
            String[] strings = new String[images.size()];
            for (int i = 0; i < images.size(); i++) {
                strings[i] = images.get(i).getFilePath();
            }

            // The list is cleared even for an empty result, so the chain still moves on.
            medicalCommitParams.treatmentPlan = strings;
            treatmentUploads.clear();
        } else if (effectUploads.size() > 0) {
            String[] strings = new String[images.size()];
            for (int i = 0; i < images.size(); i++) {
                strings[i] = images.get(i).getFilePath();
            }

            medicalCommitParams.treatmentEffect = strings;
            effectUploads.clear();
        }
        submitCommit();
    }

    /**
     * Codes 4 and 5 come from the two image selectors and 6 from the activity screen; any other
     * code, or a result that is not OK, changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //treatment
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            treatmentSelectResult = data.getStringArrayListExtra("select_result");
            // The tile is taken out first so new paths go before it, then re-added only while
            // fewer than three images are held; one image plus tile with two picks gives three
            // images and no tile.
            treatmentImages.remove(SELECT);
            treatmentImages.addAll(treatmentSelectResult);
            if (treatmentImages.size() < 3) {
                treatmentImages.add(SELECT);
            }
            treatmentAdapter.refreshData(treatmentImages);
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            //effect
            effectSelectResult = data.getStringArrayListExtra("select_result");
            effectImages.remove(SELECT);
            effectImages.addAll(effectSelectResult);
            if (effectImages.size() < 3) {
                effectImages.add(SELECT);
            }
            effectAdapter.refreshData(effectImages);
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // Only the title is shown here; the id reaches the params when next is tapped.
            selectedActivity = (MedicalActiviteBean) data.getSerializableExtra("medicalBean");
            txtSelectShare.setText(selectedActivity.getActivityTitle());
        }
    }

    /**
     * Called by the host; the back and next buttons rely on it.
     */
    public void setNavigator(ExamView navigator) {
        this.navigator = navigator;
    }
}
