/*
 * Feedback form: the phone number is filled from stored user info, a name field is capped at ten
 * characters, two pickers choose a project and an issue type, and a three-column grid holds up to
 * nine images. initData asks the presenter for an agreement text and the issue options. Both
 * answers arrive in showObjectAt: state 5 loads the agreement HTML into the WebView, and state -1
 * builds the label lists and both pickers. imageList mixes image paths with a "选择" marker entry
 * that acts as the grid's add cell. showEmpty opens the image selector with the remaining quota,
 * onActivityResult adds the chosen paths, removeItemAt deletes one, and the submit button sends
 * the paths without the marker.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AgreementBean;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.IssueOpptionBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.adapter.MultiTypeAdapter;
import com.app.hongxinglin.mvp.ui.channeltype.ImageSelectItemType;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.MyPopuWindow;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.di.component.PersonComponent;
import app.di.component.PersonComponentImpl;
import app.mvp.view.ConfirmDialogHelper;
import app.mvp.view.ConfirmDialogView;
import app.mvp.view.ItemListView;
import app.mvp.view.ItemListViewHelper;
import app.mvp.view.LoadingViewHelper;
import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.PrefsManager;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Implements ItemListView for the image grid and OrderDetailView for presenter results; most of
 * its callbacks are forwarded to helper classes.
 */
public class IssueActivity extends BaseActivity<PersonPresenter>
        implements ItemListView, OrderDetailView {

    /**
     * Removes the entry at index i. The marker is added again if it is missing, which happens when
     * the grid was full. For example, nine images and no marker: removing one leaves eight images
     * plus the marker at the end.
     */
    @Override
    public void removeItemAt(int i) {
        imageList.remove(i);
        if (!imageList.contains("选择")) {
            imageList.add("选择");
        }
        adapter.refreshData(imageList);
    }

    @BindView(R.id.header)
    public FrameLayout header;
    @BindView(R.id.btn_back)
    public FrameLayout btnBack;
    @BindView(R.id.txt_title)
    public TextView txtTitle;
    @BindView(R.id.txt_ok)
    public TextView txtOk;
    @BindView(R.id.edit_phone)
    public EditText editPhone;
    @BindView(R.id.edit_wechat)
    public EditText editWechat;
    @BindView(R.id.txt_opption)
    public TextView txtOpption;
    @BindView(R.id.txt_issue)
    public TextView txtIssue;
    @BindView(R.id.edit_issue)
    public EditText editIssue;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.web_view)
    public WebView webView;
    @BindView(R.id.txt_share)
    public TextView txtShare;
    @BindView(R.id.txt_sure)
    public TextView txtSure;
    @BindView(R.id.edit_name)
    public EditText editName;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    public Button btnCommit;


    /**
     * Built in the same order as the option lists in issueOption, so a picker index also selects
     * the matching bean entry.
     */
    public List<String> projectLabels;
    public List<String> typeLabels;

    /**
     * Stay null until the user picks from the matching picker; the submit call passes them on
     * either way.
     */
    public String projectValue;
    public String typeValue;

    public IssueOpptionBean issueOption;

    @Override
    public void bindItem(View items, Object item, int position) {
        ItemListViewHelper.bindItem(this, items, item, position);
    }

    @Override
    public void bindItemAt(View items, Object item, int state, int position) {
        ItemListViewHelper.bindItemAt(this, items, item, state, position);
    }

    /**
     * The index is ignored; any tap on a grid item asks the presenter for storage permissions.
     */
    @Override
    public void onItemClick(int index) {
        mPresenter.requestStoragePermissions();
    }

    @Override
    public void onItemClick(Object view, int index, int state) {
        ItemListViewHelper.bindItemState(this, view, index, state);
    }

    @Override
    public void onItemClick(Object view, int index, int state, Boolean isSelected) {
        ItemListViewHelper.bindItemSelection(this, view, index, state, isSelected);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("问题反馈");
        // The phone field is filled only when stored user info exists; otherwise it stays empty.
        PersonInfo info = PrefsManager.getInstance().getUserInfo();
        if (info != null) {
            editPhone.setText(info.getPhone());
        }
        // JavaScript is turned on for the WebView that later shows the agreement HTML.
        webView.getSettings().setJavaScriptEnabled(true);

        // onTextChanged records the latest text. afterTextChanged compares its length to 10; when
        // it is longer, it shows a toast, deletes from one character before the cursor to the
        // selection end, and writes the text back with the cursor placed again.
        editName.addTextChangedListener(new TextWatcher() {
            int selectionStart; //记录光标位置
            int selectionEnd;
            CharSequence previousText;

            @Override
            public void afterTextChanged(Editable editable) {
                selectionStart = editName.getSelectionStart();
                selectionEnd = editName.getSelectionEnd();
                //判断如果输入的字符数大于十个，则自动删除后面输入的字符
                if (previousText.length() > 10) {
                    Toast.makeText(IssueActivity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    editable.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;

                    editName.setText(editable);
                    editName.setSelection(tempSelection);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //记录变化后的数据
                previousText = s.toString();
            }
        });

        // Image paths and the marker are both Strings, so one ImageSelectItemType draws every
        // cell.
        Map<Class, ItemType> classMap = new HashMap<>();
        classMap.put(String.class, new ImageSelectItemType(this, this));

        imageList = new ArrayList();
        // The list starts with only the marker, so the grid first shows just the add cell.
        imageList.add("选择");

        adapter = AdapterFactory.createAdapter(recyclerView, imageList, classMap, new GridLayoutManager(this, 3));

        mPresenter.getAgreement(5);
        mPresenter.getIssueOptions();
    }

    /**
     * Only state 5, read as an AgreementBean, and state -1, read as the issue options, are
     * handled; other states and null objects are ignored.
     */
    @Override
    public void showObjectAt(Object object, int state) {
        if (state == 5) {
            if (object != null) {
                AgreementBean bean = (AgreementBean) object;
                // Wraps the agreement body in a page whose style right-aligns the last two
                // paragraphs.
                String content = "<html><header><style>p:nth-last-child(1),p:nth-last-child(2) {    text-align: right;}</style></header>" + bean.getDescs() + "</body></html>";
                Log.d("aaaa", content);
                webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        } else if (state == -1) {
            if (object != null) {
                issueOption = (IssueOpptionBean) object;
                // Each label list is built only from a non-empty option list; otherwise it is left
                // as it was.
                if (issueOption.getDean_mail_project() != null && issueOption.getDean_mail_project().size() > 0) {
                    projectLabels = new ArrayList<>();
                    for (IssueOpptionBean.DeanMailProjectBean item : issueOption.getDean_mail_project()) {
                        projectLabels.add(item.getLabel());
                    }
                }
                if (issueOption.getDean_mail_type() != null && issueOption.getDean_mail_type().size() > 0) {
                    typeLabels = new ArrayList<>();
                    for (IssueOpptionBean.DeanMailTypeBean item : issueOption.getDean_mail_type()) {
                        typeLabels.add(item.getLabel());
                    }
                }
                OnOptionsSelectListener options = new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the chosen row; it picks both the stored value and the shown
                        // label at the same index.
                        projectValue = issueOption.getDean_mail_project().get(options1).getValue();
                        txtOpption.setText(projectLabels.get(options1));
                    }
                };

//条件选择器初始化，の样式
                OptionsPickerBuilder pvOptions = new OptionsPickerBuilder(this, options);
                pvOptions.setTitleText("项目");//标题
                // 0xff000000 is opaque black for the submit and cancel buttons.
                pvOptions.setSubmitColor(0xff000000);
                pvOptions.setCancelColor(0xff000000);
                pvOptions.setContentTextSize(20);

                projectPicker = pvOptions.build();

                OnOptionsSelectListener type = new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        typeValue = issueOption.getDean_mail_type().get(options1).getValue();
                        txtIssue.setText(typeLabels.get(options1));
                    }
                };

//条件选择器初始化，の样式
                OptionsPickerBuilder typepvOptions = new OptionsPickerBuilder(this, type);
                typepvOptions.setTitleText("问题类型");//标题
                typepvOptions.setSubmitColor(0xff000000);
                typepvOptions.setCancelColor(0xff000000);
                typepvOptions.setContentTextSize(20);

                typePicker = typepvOptions.build();
                // The pickers are always built, but they get their rows only when both label lists
                // exist.
                if (projectLabels != null && typeLabels != null) {
                    projectPicker.setPicker(projectLabels);
                    typePicker.setPicker(typeLabels);
                }
            }
        }
    }

    @OnClick({R.id.btn_commit, R.id.rl_select_project, R.id.rl_question_type})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.btn_commit:
                // A copy without the marker is submitted, so only image paths are sent and the grid
                // keeps its add cell.
                ArrayList uploadList = new ArrayList(imageList);
                if (uploadList.contains("选择")) {
                    uploadList.remove("选择");
                }
                // The project and type values are null if the user never chose them.
                mPresenter.submitFeedbackWithImages(uploadList, editIssue.getText().toString(), editName.getText().toString(), editPhone.getText().toString(), editWechat.getText().toString(), projectValue, typeValue);
                break;
            case R.id.rl_question_type:
                // Each picker is null until the issue options arrive, so taps before then do
                // nothing.
                if (typePicker != null) {
                    typePicker.show();
                }
                break;
            case R.id.rl_select_project:
                if (projectPicker != null) {
                    projectPicker.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The last paths returned by the selector; showEmpty passes it back into the selector call.
     */
    public ArrayList<String> selectResult;
    /**
     * Image paths in grid order, followed by the "选择" marker whenever fewer than nine images are
     * held.
     */
    public ArrayList imageList;
    public MultiTypeAdapter adapter;
    public OptionsPickerView projectPicker;
    public OptionsPickerView typePicker;


    @Override
    public void showEmpty() {
        // Counts real images only. For example, [a, b, marker] gives 2, so the selector is opened
        // with 9 − 2 = 7 as its count argument.
        int count = imageList.size();
        if (imageList.contains("选择")) {
            count = imageList.size() - 1;
        }
        AdapterFactory.openImageSelector(this, true, 9 - count, 1, 1,
                selectResult, true);
    }


    @Override
    public void showTipDialog() {
        // The popup is anchored on the image grid; its OK button only shows the permission tip as
        // a toast.
        MyPopuWindow.getInstance().showIssueDialog(this, recyclerView, getResources().getString(R.string.txt_permission_setting), "确定", new ConfirmDialogView() {
            @Override
            public void onOkClickListener() {
                ArmsUtils.makeText(IssueActivity.this, AdapterFactory.getPermissionTip());
            }

            @Override
            public void bindView(View view) {
                ConfirmDialogHelper.bindView(this, view);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id; this class does not set the content view itself.
        return R.layout.activity_issue;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        PersonComponent.Builder builder = PersonComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void showLoading() {
        MyDialog.showLoading(IssueActivity.this);
    }

    @Override
    public void hideLoading() {
        MyDialog.stopLoading();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showObject(Object object) {
        // Ignores the object and only clears the issue text.
        editIssue.setText("");
    }

    @Override
    public void showProgress() {
        OrderViewHelper.showProgress(this);
    }

    @Override
    public void showLoadingMenu(LoadingMenu list) {
        LoadingViewHelper.showLoadingMenu(this, list);
    }

    @Override
    public void showAudit(AuditBean auditData) {
        OrderViewHelper.showAudit(this, auditData);
    }

    @Override
    public void showMyCoupon(MyCouponBean myCoupon) {
        OrderViewHelper.showMyCoupon(this, myCoupon);
    }

    @Override
    public void showOrderDetail(OrderDetailData data) {
        OrderViewHelper.showOrderDetailAlt(this, data);
    }

    @Override
    public void showPersonInfo(PersonInfo data) {
        OrderViewHelper.showPersonInfo(this, data);
    }

    @Override
    public void showToolNumber(ToolNumberBean toolNumberBean) {
        OrderViewHelper.showToolNumber(this, toolNumberBean);
    }

    @Override
    public void showUploadImage(UploadImageBean upLoadImageData, int position) {
        OrderViewHelper.showUploadImage(this, upLoadImageData, position);
    }

    @Override
    public void showText(String text) {
        OrderViewHelper.showText(this, text);
    }

    @Override
    public void showTextAt(String text, int position) {
        OrderViewHelper.showTextAt(this, text, position);
    }

    @Override
    public void showListAt(List list, int state) {
        OrderViewHelper.showListAt(this, list, state);
    }

    @Override
    public void hideOrderDetail(OrderDetailData data) {
        OrderViewHelper.showOrderDetail(this, data);
    }

    @Override
    public void showList(List list) {
        OrderViewHelper.showList(this, list);
    }

    @Override
    public void scrollToPosition(int position) {
        ItemListViewHelper.scrollToPosition(this, position);
    }

    @Override
    public void refreshItems() {
        ItemListViewHelper.refresh(this);
    }

    @Override
    public void showRetry() {
        OrderViewHelper.showRetry(this);
    }

    @Override
    public void showError() {
        OrderViewHelper.showError(this);
    }

    /**
     * Forwards to ItemListViewHelper to release the items.
     */
    @Override
    public void onBack() {
        ItemListViewHelper.releaseItems(this);
    }

    @Override
    public void hideProgress() {
        OrderViewHelper.hideProgress(this);
    }

    @Override
    public void onError(Throwable e) {
        LoadingViewHelper.showError(this, e);
    }

    @Override
    public void showOrders(List<OrderBean> orders) {
        OrderViewHelper.showListAlt(this, orders);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with RESULT_OK. The marker is taken out first so new paths
        // go before it, and it is added back only while there is room. For example, [a, marker]
        // plus three picks gives [a, x, y, z, marker]; eight images plus one pick gives nine with
        // no marker.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            selectResult = data.getStringArrayListExtra("select_result");
            imageList.remove("选择");
            imageList.addAll(selectResult);
            if (imageList.size() < 9) {
                imageList.add("选择");
            }
            adapter.refreshData(imageList);
        }
    }
}
