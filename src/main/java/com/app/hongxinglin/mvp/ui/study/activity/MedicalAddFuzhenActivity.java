/*
 * Collects a follow-up visit record for one patient and submits it through StudyCorePresenter: a
 * visit date, a treatment way chosen from a list the presenter loads, plan and result text, and up
 * to three images in each of two grids. Each image grid is backed by a string list whose trailing
 * "选择" tile opens the picker, and picker results arrive in onActivityResult under request codes 4
 * and 5. Saving validates the form and copies both lists without the tile. It then alternates
 * submitRecord and showUploadedImages: plan images upload first, result images second, and
 * addFuzhen runs only once both copies are empty.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.R;
import app.di.component.DaggerStudyComponent;
import app.mvp.view.Callback;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.contract.ClockExamView;
import com.app.hongxinglin.mvp.model.entity.MedicalWayBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.StudyCorePresenter;
import app.collect.holder.ItemType;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import app.util.AdapterFactory;
import com.app.hongxinglin.util.PermissionHelper;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MedicalAddFuzhenActivity extends BaseActivity<StudyCorePresenter> implements ClockExamView {

    @BindView(R.id.txt_sure)
    TextView txtSure;
    @BindView(R.id.btn_back)
    FrameLayout btnBack;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txtOk)
    TextView txtOk;
    @BindView(R.id.txt_share)
    TextView txtShare;
    @BindView(R.id.txt_add_info)
    TextView txtAddInfo;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.rl_select_time)
    RelativeLayout rlSelectTime;
    @BindView(R.id.txt_select_medical)
    TextView txtSelectMedical;
    @BindView(R.id.rl_select_zhenliao)
    LinearLayout rlSelectZhenliao;
    @BindView(R.id.edit_fangan)
    EditText editFangan;
    @BindView(R.id.edit_xiaoguo)
    EditText editXiaoguo;
    @BindView(R.id.txtExample1)
    TextView txtExample1;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.txtExample2)
    TextView txtExample2;
    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;

    /**
     * Grid adapters built in initAdapters over planImages and resultImages; every list change is
     * pushed to them with refreshData.
     */
    private MultiTypeAdapter planAdapter;
    private MultiTypeAdapter resultAdapter;

    /**
     * Stays null until showMedicalWays runs, so tapping the treatment-way row does nothing before
     * the presenter delivers the list.
     */
    private OptionsPickerView optionsPicker;


    /**
     * Read from the "patientId" extra in initData, falling back to 0, and passed unchanged to
     * addFuzhen.
     */
    int patientId;
    String visitDate; // 选择的日期
    /**
     * Null until a picker choice is made; saving is refused while it is null.
     */
    MedicalWayBean selectedWay;

    @Override
    public void showMedicalWays(List<MedicalWayBean> medicalWays) {
        // titles is built in the same order as medicalWays, so the picker's first index options1
        // selects both the shown text and the bean; for example, options1 = 2 picks the third way
        // and its title.
        List<String> titles = new ArrayList<>();
        for (MedicalWayBean item : medicalWays) {
            titles.add(item.getTitle());
        }
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                selectedWay=medicalWays.get(options1);
                txtSelectMedical.setText(titles.get(options1).toString());
            }
        });
        builder.setTitleText("诊疗方式");
        optionsPicker=builder.build();
        // Only one column of options is given, so the listener never reads options2 or options3.
        optionsPicker.setPicker(titles);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_fuzhen;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("添加复诊");
        txtOk.setVisibility(View.VISIBLE);
        txtOk.setText("保存");
        // index only labels the heading; for example, 2 gives "添加复诊2信息", and a missing extra shows
        // 0.
        int index = getIntent().getIntExtra("index", 0);
        patientId = getIntent().getIntExtra("patientId", 0);
        txtAddInfo.setText("添加复诊" + index + "信息");
        // initAdapters must run here, before any picker result or removal, because those handlers
        // call planAdapter and resultAdapter.
        initAdapters();
        PermissionHelper helper = new PermissionHelper(this);
        helper.check(new PermissionHelper.PermissionCallback() {
            @Override
            public void onResult(boolean allGranted, int requestCode) {
                if (allGranted) {
                    // The result is only stored here.
                    MedicalAddFuzhenActivity.this.permissionGranted = true;
                } else {
                    MedicalAddFuzhenActivity.this.permissionGranted = false;
                }
            }
        });
        // The loaded ways come back through showMedicalWays, which builds optionsPicker.
        mPresenter.loadMedicalWays();
    }

    boolean permissionGranted;
    private ArrayList<String> planImages = new ArrayList<>();
    private ArrayList<String> resultImages = new ArrayList<String>();
    // Image paths still to upload for the current save, without the placeholder.
    private ArrayList<String> planUploads = new ArrayList<>(), resultUploads = new ArrayList<>();

    /**
     * The last picker selections, handed back to openImageSelector as its starting selection.
     */
    ArrayList<String> selectedImages;
    ArrayList<String> selectedResultImages;
    /**
     * Server file paths from the last upload round; null means no image of that kind is attached.
     */
    String[] filePaths;
    String[] resultFilePaths;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 4 belongs to the plan grid (opened by showError) and 5 to the result grid (opened
        // by onAllowed), matching the codes given to openImageSelector.
        if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            selectedImages = data.getStringArrayListExtra("select_result");
            // The tile is dropped before appending so the new paths stay ahead of it, then
            // re-added only while fewer than three entries exist. For example, [a, 选择] plus [b]
            // becomes [a, b] and then [a, b, 选择], while [a, b, 选择] plus [c] ends as [a, b, c] with
            // no tile.
            planImages.remove("选择");
            planImages.addAll(selectedImages);
            if (planImages.size() < 3) {
                planImages.add("选择");
            }
            planAdapter.refreshData(planImages);
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            selectedResultImages = data.getStringArrayListExtra("select_result");
            resultImages.remove("选择");
            resultImages.addAll(selectedResultImages);
            if (resultImages.size() < 3) {
                resultImages.add("选择");
            }
            resultAdapter.refreshData(resultImages);
        }
    }

    @OnClick({R.id.txtExample1, R.id.rl_select_zhenliao, R.id.txtExample2, R.id.rl_select_time, R.id.txtOk})
    public void onClick(View view) {
        int viewId = view.getId();
        switch (viewId) {
            case R.id.rl_select_time:
                AdapterFactory.hideKeyboard();
                Calendar selectedDate = Calendar.getInstance();
                // The type array keeps the year, month and day columns and hides hour, minute and
                // second. The picker opens on the current time, and the choice is stored as
                // yyyy-MM-dd text.
                TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        visitDate=AdapterFactory.formatDate(date, "yyyy-MM-dd");
                        txtTime.setText(visitDate);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .build();
                pvTime.setDate(selectedDate);
                pvTime.show();
                break;
            case R.id.rl_select_zhenliao:
                AdapterFactory.hideKeyboard();
                if(optionsPicker!=null){
                    optionsPicker.show();
                }
                break;
            case R.id.txtExample1:
                MyPopuWindow.getInstance().showExampleDialog(getActivity(), view,
                        "汤药：以银翘散合麻杏石甘汤加减。 麻黄9g 生石膏(先煎)50g 连翘10g 薄荷(后下)5g 银花12g鲜芦根50g杏仁10g 炒牛蒡子10g 黄芩10g 全栝蒌50g 丝瓜络10g 酒军9g 煎服方法：上方水500ml，煎30 分钟，取汁300ml，分2 次口服，日1 剂",
                        "诊疗方案");
                break;
            case R.id.txtExample2:
                MyPopuWindow.getInstance().showExampleDialog(getActivity(), txtExample1,
                        "服用上方3日后，诸症皆已减轻", "诊疗效果");
                break;
            case R.id.txtOk:
                // Date, treatment way and plan text are required and checked in that order, and
                // the first missing one is reported. The result text in editXiaoguo may be empty.
                if (TextUtils.isEmpty(visitDate)) {
                    showMessage("请选择复诊日期");
                    return;
                }
                if (selectedWay == null) {
                    showMessage("请选择诊疗方式");
                    return;
                }
                if (TextUtils.isEmpty(editFangan.getText().toString())) {
                    showMessage("请输入诊疗方案");
                    return;
                }
                // Copies without the placeholder are uploaded, so it is never uploaded as a file
                // path, the copies can reach size zero, and the grids keep their add tiles. Paths
                // from an earlier attempt are dropped so a list left empty is sent as null.
                planUploads = new ArrayList<>(planImages);
                planUploads.remove("选择");
                resultUploads = new ArrayList<>(resultImages);
                resultUploads.remove("选择");
                filePaths = null;
                resultFilePaths = null;
                submitRecord();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // Uploads the plan images first, then the result images; once both lists are empty the record is saved.
    private void submitRecord() {
        // Only one list is sent per call. Plan images go first, and the result list waits until
        // showUploadedImages has emptied planUploads, so the two uploads never run at once.
        if(planUploads.size()>0){
            mPresenter.uploadImageList(planUploads);
        }else if(resultUploads.size()>0){
            mPresenter.uploadImageList(resultUploads);
        }
        // Reached at once when neither grid holds images, which sends both arrays as null.
        // Otherwise it is reached after the last upload reply has cleared its list.
        if(resultUploads.size()==0&&planUploads.size()==0){
            mPresenter.addFuzhen(patientId,visitDate,selectedWay,editFangan.getText().toString(),editXiaoguo.getText().toString()
                    ,filePaths,resultFilePaths);
        }
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(getActivity());
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(getActivity(), message);
    }

    /**
     * Shows the storage-permission notice anchored on the result grid; confirming it only shows a
     * permission tip toast.
     */
    @Override
    public void showEmpty() {
        MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView1, getResources().getString(R.string.txt_authorize_read_store), "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                ArmsUtils.makeText(getActivity(), AdapterFactory.getPermissionTip());
            }
        });
    }

    /**
     * Opens the picker for the plan grid with request code 4, allowing 3 minus the images already
     * present. For example, with [a, 选择] itemCount is 1, so two more may be picked.
     */
    @Override
    public void showError() {
        int itemCount = 0;
        if (planImages.contains("选择")) {
            itemCount = planImages.size() - 1;
        }
        AdapterFactory.openImageSelector(getActivity(), true, 3 - itemCount, 1, 4, selectedImages, true);
    }

    private void initAdapters() {
        Map<Class, ItemType> items = new HashMap<>();
        items.put(String.class, new ImageSelectItemType(this, new ItemListView() {
            @Override
            public void removeItemAt(int index) {
                planImages.remove(index);
                // Removing a tile frees a slot, so the add tile returns once fewer than three
                // entries remain and none is already there; for example, removing b from [a, b, c]
                // gives [a, c, 选择].
                if (planImages.size() < 3 && !planImages.contains("选择")) planImages.add("选择");
                planAdapter.refreshData(planImages);
            }

            @Override
            public void onItemClick(int id) {
                // The plan grid goes through the presenter's storage request. The result grid
                // below instead uses a Callback and opens the picker itself in onAllowed.
                mPresenter.requestStoragePermissions();
            }
        }));
        Map<Class, ItemType> items2 = new HashMap<>();
        items2.put(String.class, new ImageSelectItemType(this, new ItemListView() {
            @Override
            public void removeItemAt(int index) {
                resultImages.remove(index);
                if (resultImages.size() < 3 && !resultImages.contains("选择")) resultImages.add("选择");
                resultAdapter.refreshData(resultImages);
            }

            @Override
            public void onItemClick(int id) {
                mPresenter.requestPermissions(new Callback() {
                    @Override
                    public void onDenied() {
                        MyPopuWindow.getInstance().showIssueDialog(getActivity(), recyclerView1, getResources().getString(R.string.txt_authorize_read_store), "确定", new ConfirmDialogView() {
                            @Override
                            public void onOkClickListener() {
                                ArmsUtils.makeText(getActivity(), AdapterFactory.getPermissionTip());
                            }
                        });
                    }

                    @Override
                    public void onAllowed() {
                        int itemCount = 0;
                        if (resultImages.contains("选择")) {
                            itemCount = resultImages.size() - 1;
                        }
                        // Same count rule as showError, but with request code 5 and
                        // selectedResultImages, so the result lands in the result branch of
                        // onActivityResult.
                        AdapterFactory.openImageSelector(getActivity(), true, 3 - itemCount, 1, 5, selectedResultImages, true);
                    }

                    @Override
                    public void onSkip() {

                    }
                });
            }
        }));
        // These new lists replace the field initializers, and the adapters are bound to them, so
        // every later edit must go to these same instances.
        planImages = new ArrayList<>();
        resultImages = new ArrayList<>();
        // "选择" is the placeholder tile that opens the image picker
        planImages.add("选择");
        resultImages.add("选择");
        planAdapter = AdapterFactory.createAdapter(recyclerView, planImages, items, new GridLayoutManager(this, 3));
        resultAdapter = AdapterFactory.createAdapter(recyclerView1, resultImages, items2, new GridLayoutManager(this, 3));
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * The reply is matched to whichever list still holds paths, plan first, mirroring
     * submitRecord. For example, with two plan images and one result image, the first reply fills
     * filePaths and clears planUploads. The next submitRecord call uploads the result image, and
     * the second reply fills resultFilePaths before addFuzhen runs.
     */
    @Override
    public void showUploadedImages(List<UploadImageBean> imageBeans) {
        if(planUploads.size()>0){
            // The arrays are sized by the reply rather than by the upload list, and hold each
            // bean's getFilePath in reply order.
            filePaths=new String[imageBeans.size()];
            for(int i=0; i<imageBeans.size(); i++){
                UploadImageBean item=imageBeans.get(i);
                filePaths[i]=item.getFilePath();
            }
            planUploads.clear();
        }else if(resultUploads.size()>0){
            resultFilePaths=new String[imageBeans.size()];
            for(int i=0; i<imageBeans.size(); i++){
                UploadImageBean item=imageBeans.get(i);
                resultFilePaths[i]=item.getFilePath();
            }
            resultUploads.clear();
        }
        // Calling submitRecord again either starts the result upload or, once both lists are
        // cleared, saves the record.
        submitRecord();
    }
}
