/*
 * Drives a merchant onboarding form that collects identity, certificate and business-licence
 * images along with address and contact fields. It switches labels and visible sections between a
 * personal account (accountType 1) and a business account (accountType 0). initData starts in
 * personal mode and, when the launching intent carries a nonzero storeId, asks the presenter for
 * saved data that showObject writes back into the form. An image tap records a slot in
 * uploadTarget and requests storage permission; showEmpty opens the selector with that slot,
 * onActivityResult previews the pick and starts uploads, and showUploadImage and showTextAt store
 * the returned paths. Saving hands every field and path to the presenter's checkAuthentication.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.contract.OrderDetailView;
import app.contract.OrderViewHelper;
import app.di.component.PersonComponentImpl;
import app.mvp.view.LoadingViewHelper;
import app.region.picker.RegionPickerLoader;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.KeyboardHelper;
import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.LoadingMenu;
import com.app.hongxinglin.mvp.model.entity.AuditBean;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.model.entity.OrderBean;
import com.app.hongxinglin.mvp.model.entity.OrderDetailData;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.app.hongxinglin.mvp.model.entity.ShopIntoParams;
import com.app.hongxinglin.mvp.model.entity.ToolNumberBean;
import com.app.hongxinglin.mvp.model.entity.UploadImageBean;
import com.app.hongxinglin.mvp.presenter.PersonPresenter;
import com.app.hongxinglin.mvp.ui.login.activity.AgreementActivity;
import com.app.hongxinglin.view.MyDialog;
import com.app.hongxinglin.view.NestRadioGroup;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.github.gzuliyujiang.wheelpicker.utility.AddressJsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ShopIntoActivity extends BaseActivity<PersonPresenter> implements OrderDetailView {
  /**
   * Views bound by ButterKnife in onCreate; every id must exist in the layout that initView
   * returns.
   */
  @BindView(R.id.txt_title)TextView txtTitle;
  @BindView(R.id.btn_back)FrameLayout btnBack;
  @BindView(R.id.header)FrameLayout header;
  @BindView(R.id.nestRadioGroup)NestRadioGroup nestRadioGroup;
  @BindView(R.id.tab_1)RadioButton tab1;
  @BindView(R.id.tab_2)RadioButton tab2;
  @BindView(R.id.frame_upload_img)FrameLayout frameUploadImg;
  @BindView(R.id.img_card_up)ImageView imgCardUp;
  @BindView(R.id.txt_upload_img)TextView txtUploadImg;
  @BindView(R.id.frame_upload_img_back)FrameLayout frameUploadImgBack;
  @BindView(R.id.img_card_back)ImageView imgCardBack;
  @BindView(R.id.txt_card_up)TextView txtCardUp;
  @BindView(R.id.txt_card_back)TextView txtCardBack;
  @BindView(R.id.txt_back)TextView txtBack;
  @BindView(R.id.txt_upload_img_back)TextView txtUploadImgBack;
  @BindView(R.id.frame_upload_img_card)FrameLayout frameUploadImgCard;
  @BindView(R.id.frame_upload_img_card_back)FrameLayout frameUploadImgCardBack;
  @BindView(R.id.img_back)ImageView imgBack;

  @BindView(R.id.edit_name)EditText editName;
  @BindView(R.id.txt_name)TextView txtName;
  @BindView(R.id.edit_card)EditText editCard;
  @BindView(R.id.txt_card_number)TextView txtCardNumber;
  @BindView(R.id.linPaperNumber)LinearLayout linPaperNumber;
  @BindView(R.id.editPaper)EditText editPaper;
  @BindView(R.id.linBusinessLicense)LinearLayout linBusinessLicense;
  @BindView(R.id.frameBusinessLicense)FrameLayout frameBusinessLicense;
  @BindView(R.id.imgBusinessLicense)ImageView imgBusinessLicense;
  @BindView(R.id.frameBusinessLicenseBack)FrameLayout frameBusinessLicenseBack;
  @BindView(R.id.txtBusinessLicenseBack)TextView txtBusinessLicenseBack;
  @BindView(R.id.edit_phone_number)EditText editPhoneNumber;
  @BindView(R.id.txt_phone)TextView txtPhone;
  @BindView(R.id.edit_code)EditText editCode;
  @BindView(R.id.txt_get_code)TextView txtGetCode;
  @BindView(R.id.txt_upload_yszg_back)TextView txtUploadYszgBack;
  @BindView(R.id.frame_upload_yszg_back)FrameLayout frameUploadYszgBack;
  @BindView(R.id.frame_upload_yszg)FrameLayout frameUploadYszg;
  @BindView(R.id.img_yszg)ImageView imgYszg;
  @BindView(R.id.txt_yszg)TextView txtYszg;
  @BindView(R.id.txt_upload_jszg_back)TextView txtUploadJszgBack;
  @BindView(R.id.frame_upload_jszg_back)FrameLayout frameUploadJszgBack;
  @BindView(R.id.frame_upload_jszg)FrameLayout frameUploadJszg;
  @BindView(R.id.img_jszg)ImageView imgJszg;
  @BindView(R.id.txt_jszg)TextView txtJszg;
  @BindView(R.id.edit_shop_name)EditText editShopName;
  @BindView(R.id.txt_shop_name)TextView txtShopName;
  @BindView(R.id.txt_address)TextView txtAddress;
  @BindView(R.id.rlSelectAddress)RelativeLayout rlSelectAddress;
  @BindView(R.id.edit_detail_address)EditText editDetailAddress;
  @BindView(R.id.checkBox)CheckBox checkBox;
  @BindView(R.id.txt_ok)TextView txtOk;
  @BindView(R.id.txt_share)TextView txtShare;
  @BindView(R.id.txt_save)TextView txtSave;
  @BindView(R.id.txt_sure)TextView txtSure;
  @BindView(R.id.txt_xieyi_1)TextView txtXieyi1;
  @BindView(R.id.txt_xieyi_2)TextView txtXieyi2;
  @BindView(R.id.txt_xieyi_3)TextView txtXieyi3;
  @BindView(R.id.txt_address_title)TextView txtAddressTitle;
  @BindView(R.id.linXieyi)LinearLayout linXieyi;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    // A required @BindView whose id is missing from this layout makes ButterKnife.bind throw, so
    // the layout and the bound fields have to change together.
    return R.layout.activity_shop_into;
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {

    // Builds the component with this activity as its view, which injects mPresenter before any
    // handler below uses it.
    PersonComponentImpl
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Binds the view fields; every handler and callback below dereferences them.
    ButterKnife.bind(this);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    setTitle("商户入驻");
    // Records soft keyboard visibility in keyboardVisible, so showAddressPicker can close the
    // keyboard before it opens the wheel.
    new KeyboardHelper(this)
        .setOnKeyboardListener(new KeyboardHelper.OnKeyboardListener() {
          @Override
          public void onKeyboardChanged(boolean isVisible, int height) {
            if (isVisible) {
              keyboardVisible = true;
            } else {
              keyboardVisible = false;
            }
          }
        });
    // Starts in personal mode, so the labels, tab state and accountType are set even when no saved
    // data arrives.
    applyAccountType(true);
    // A missing extra gives 0, which means a new application. Any other id asks the presenter for
    // the saved form, and showObject writes that result into the form.
    storeId = getIntent().getIntExtra("storeId", 0);
    if (storeId != 0) {
      mPresenter.getShopIntoParams(storeId);
    }
  }

  /**
   * Every image tile follows the same flow: store a slot number in uploadTarget, then ask for
   * storage permission. onActivityResult recognises the same numbers 1 to 5 as request codes.
   */
  @OnClick({
          R.id.img_card_up,
          R.id.img_card_back,
          R.id.frame_upload_yszg,
          R.id.frame_upload_jszg,
          R.id.rlSelectAddress,
          R.id.txt_get_code,
          R.id.txt_save,
          R.id.txt_xieyi_1,
          R.id.tab_1,
          R.id.tab_2,
          R.id.txt_xieyi_2,
          R.id.txt_xieyi_3,
          R.id.frameBusinessLicense,
  })
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.frameBusinessLicense:
        // Slot 5 is the business licence; onActivityResult uploads it with index 4.
        uploadTarget = 5;
        mPresenter.requestStoragePermissions();
        break;
      case R.id.tab_1:
        applyAccountType(true);
        break;
      case R.id.tab_2:
        applyAccountType(false);
        break;
      case R.id.img_card_up:
        // Slots 1 and 2 are the identity card front and back. Slot n is uploaded with index n - 1;
        // for example, slot 2 becomes index 1, which showUploadImage stores in legalBackPath.
        uploadTarget = 1;
        mPresenter.requestStoragePermissions();
        break;
      case R.id.img_card_back:
        uploadTarget = 2;
        mPresenter.requestStoragePermissions();
        break;
      case R.id.frame_upload_yszg:
        // Slots 3 and 4 are the two certificates, uploaded with indexes 2 and 3.
        uploadTarget = 3;
        mPresenter.requestStoragePermissions();
        break;
      case R.id.frame_upload_jszg:
        uploadTarget = 4;
        mPresenter.requestStoragePermissions();
        break;
      case R.id.rlSelectAddress:
        showAddressPicker();
        break;
      case R.id.txt_get_code:
        // Sends the phone number exactly as typed; showText and showLoading3 drive the button's
        // countdown text.
        mPresenter.sendSmsCode(editPhoneNumber.getText().toString());
        break;
      case R.id.txt_save:
        // Validation is left to the presenter. It receives the raw text of each field, both path
        // forms of the ID images and the licence, the certificate paths, the region parts (null
        // until picked or loaded), the agreement checkbox state and accountType.
        mPresenter.checkAuthentication(
                storeId,
                editShopName.getText().toString(),
                editName.getText().toString(),
                editCard.getText().toString(),
                legalFrontPath,
                yopLegalFrontPath,
                legalBackPath,
                yopLegalBackPath,
                doctorCertPath,
                teacherCertPath,
                province,
                city,
                area,
                editDetailAddress.getText().toString(),
                editPhoneNumber.getText().toString(),
                editCode.getText().toString(),
                checkBox.isChecked(),
                accountType,
                editPaper.getText().toString(),
                licencePath,
                yopLicencePath
        );
        break;
      case R.id.txt_xieyi_1:
        // Each agreement link opens AgreementActivity with a type code and a title; the codes 3, 0
        // and 1 are interpreted by that activity.
        startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 3).putExtra("title", "青柏商户入驻协议"));
        break;
      case R.id.txt_xieyi_2:
        startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 0).putExtra("title", "用户使用协议"));
        break;
      case R.id.txt_xieyi_3:
        startActivity(new Intent(getActivity(), AgreementActivity.class).putExtra("type", 1).putExtra("title", "用户隐私政策"));
        break;
    }

  }

  /**
   * Holds -1 until initData first runs applyAccountType; after that it is 1 for personal or 0 for
   * business, and that value is sent to checkAuthentication.
   */
  private int accountType = -1;
  /**
   * Switches every label between personal wording and legal-representative wording. It sets both
   * tabs explicitly so only one stays checked, and shows the licence number and licence image
   * sections only for business accounts. The tabs, initData and showObject all call it, so
   * repeating a call must give the same result.
   */
  private void applyAccountType(boolean personal) {
    txtName.setText(personal ? "姓名" : "法人姓名");
    txtCardNumber.setText(personal ? "身份证号" : "法人身份证号");
    txtCardUp.setText(personal ? "身份证正面照" : "法人身份证正面照");
    txtCardBack.setText(personal ? "身份证反面照" : "法人身份证反面照");
    txtAddressTitle.setText(personal ? "所在地" : "企业所在地");
    txtPhone.setText(personal ? "手机号" : "联系人手机号");
    accountType = personal ? 1 : 0;
    if (personal) {
      tab1.setChecked(true);
      tab2.setChecked(false);
    } else {
      tab2.setChecked(true);
      tab1.setChecked(false);
    }
    linPaperNumber.setVisibility(personal ? View.GONE : View.VISIBLE);
    editPaper.setVisibility(personal ? View.GONE : View.VISIBLE);
    linBusinessLicense.setVisibility(personal ? View.GONE : View.VISIBLE);
    frameBusinessLicense.setVisibility(personal ? View.GONE : View.VISIBLE);
  }

  @Override
  public void showLoading() {

    MyDialog.showLoading(getActivity());
  }

  @Override
  public void hideLoading() {
    MyDialog.stopLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {

    ArmsUtils.makeText(getActivity(), message);
  }

  /**
   * 0 means no existing store. It is set once in initData and passed unchanged to
   * checkAuthentication.
   */
  private int storeId;
  @Override
  public Activity getActivity() {
    return this;
  }
  private String city;

  private String area;

  /**
   * Region parts come either from showObject or from the address picker; txtAddress shows them
   * joined together.
   */
  private String province;
  private ShopIntoParams params;
  /**
   * Each image can have two path forms. The yop ones are set only by showTextAt or showObject, and
   * the plain ones only by showUploadImage or showObject. The ID card and licence send both forms
   * to checkAuthentication, while the certificates have only the plain form.
   */
  private String yopLegalFrontPath;
  private String yopLegalBackPath;
  private String legalFrontPath;
  private String legalBackPath;
  private String doctorCertPath;
  private String teacherCertPath;
  private String yopLicencePath;
  private String licencePath;

  @Override
  public void showObject(Object object) {
    // Null is ignored, so the form keeps its defaults. Any other object is cast to ShopIntoParams,
    // and the cast throws if it is another type.
    if (object != null) {
      params = (ShopIntoParams) object;
      editShopName.setText(params.shopSignname == null ? "" : params.shopSignname);
      editName.setText(params.contactName == null ? "" : params.contactName);
      editCard.setText(params.legallicenceNum);
      yopLegalFrontPath = params.yopLegalFronturl;
      legalFrontPath = params.legalFronturl;
      // A saved image replaces its upload placeholder: it is loaded into the ImageView and the
      // hint views are hidden. An empty url leaves the placeholder showing.
      if (!TextUtils.isEmpty(this.legalFrontPath)) {
        ImageLoader2.loadImage(this, params.legalFronturl, imgCardUp);
        frameUploadImg.setVisibility(View.GONE);
        txtUploadImg.setVisibility(View.GONE);
      }
      yopLegalBackPath = params.yopLegalBackurl;
      legalBackPath = params.legalBackurl;
      if (!TextUtils.isEmpty(this.legalBackPath)) {
        ImageLoader2.loadImage(this, params.legalBackurl, imgCardBack);
        frameUploadImgBack.setVisibility(View.GONE);
        txtUploadImgBack.setVisibility(View.GONE);
      }
      if (!TextUtils.isEmpty(params.doctorCertificate)) {
        ImageLoader2.loadImage(this, params.doctorCertificate, imgYszg);
        frameUploadYszgBack.setVisibility(View.GONE);
        txtUploadYszgBack.setVisibility(View.GONE);
      }
      // Paths are copied even when empty, so saving a reloaded form sends back exactly what was
      // loaded.
      doctorCertPath = params.doctorCertificate;
      if (!TextUtils.isEmpty(params.teacherCertificate)) {
        ImageLoader2.loadImage(this, params.teacherCertificate, imgJszg);
        frameUploadJszgBack.setVisibility(View.GONE);
        txtUploadJszgBack.setVisibility(View.GONE);
      }
      editPaper.setText(params.licenceNum);
      if (!TextUtils.isEmpty(params.licenceUrl)) {
        ImageLoader2.loadImage(this, params.licenceUrl, imgBusinessLicense);
        frameBusinessLicenseBack.setVisibility(View.GONE);
        txtBusinessLicenseBack.setVisibility(View.GONE);
      }
      licencePath = params.licenceUrl;

      yopLicencePath = params.yoplicenceUrl;
      teacherCertPath = params.teacherCertificate;
      province = params.province;
      city = params.city;
      area = params.area;
      // Null parts show as empty text; for example, a province and city with a null area display
      // just the first two names joined.
      txtAddress.setText((province == null ? "" : province) + (city == null ? "" : city) + (area == null ? "" : area));
      editDetailAddress.setText(params.address == null ? "" : params.address);
      editPhoneNumber.setText(params.legalMobile);

      // A businessType of 0 selects business mode and any other value selects personal. This runs
      // last, so the labels and the visible sections match the loaded data.
      if (params.businessType == 0) {
        applyAccountType(false);
      } else {
        applyAccountType(true);
      }
    }
  }

  @Override
  public void showUploadImage(UploadImageBean bean, int type) {
    if (bean != null) {
      switch (type) {
        case 0:
          legalFrontPath = bean.getFilePath();
          break;
        case 1:
          legalBackPath = bean.getFilePath();
          break;
        case 2:
          doctorCertPath = bean.getFilePath();
          break;
        case 3:
          teacherCertPath = bean.getFilePath();
          break;
        case 4:
          licencePath = bean.getFilePath();
          break;
      }
    }
  }

  @Override
  public void showTextAt(String text, int position) {
    // Stores the yop path only for indexes 0, 1 and 4, the three images that onActivityResult
    // passes to both upload calls. Empty text is ignored, so an earlier path survives.
    if (!TextUtils.isEmpty(text)) {
      switch (position) {
        case 0:
          yopLegalFrontPath = text;
          break;
        case 1:
          yopLegalBackPath = text;
          break;
        case 4:
          yopLicencePath = text;
          break;
      }
    }
  }
  /**
   * 停止计时
   */
  @Override
  public void showLoading3() {
    // Re-enables the button so another code can be requested.
    txtGetCode.setEnabled(true);
    txtGetCode.setText("获取验证码");
  }

  /**
   * 设置发送按钮显示剩余时间
   */
  @Override
  public void showText(String secText) {
    // Disables the button while counting down and appends the unit; for example, "59" displays as
    // 59S.
    txtGetCode.setEnabled(false);
    txtGetCode.setText(secText + "S");
  }
  private void hideKeyboard() {
    InputMethodManager inputMethodManager =
            (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    // This toggles the keyboard rather than only hiding it, so it is called only when
    // keyboardVisible says the keyboard is up; otherwise it could open the keyboard instead.
    inputMethodManager.toggleSoftInput(0, 2);
  }
  /**
   * Written only by the KeyboardHelper listener set in initData.
   */
  private boolean keyboardVisible;

  /**
   * 打开省市区选择器
   */
  private AddressPicker addressPicker;
  private void showAddressPicker() {
    if (keyboardVisible)
      hideKeyboard();
    // The picker is built once and reused. The loader and listener are attached only on the first
    // call, and later calls just show it again.
    if (null == addressPicker) {
      addressPicker = new AddressPicker(this);
      addressPicker.setAddressMode(0);
      // RegionPickerLoader supplies the region data, and the parser reads the id, name and childs
      // fields at each of the three levels.
      addressPicker.setAddressLoader(new RegionPickerLoader(this),
              new AddressJsonParser.Builder().provinceCodeField("id").provinceNameField("name").provinceChildField("childs")
                      .cityCodeField("id").cityNameField("name").cityChildField("childs")
                      .countyCodeField("id").countyNameField("name").build());
      addressPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
        @Override
        public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
          ShopIntoActivity.this.province = province.getName();
          ShopIntoActivity.this.city = city.getName();
          area = county.getName();
          // Writes the chosen names into the shared region fields before updating the label, so a
          // later save sends the picked region; for example, picking A, B and C sets txtAddress to
          // ABC.
          String address = ShopIntoActivity.this.province + ShopIntoActivity.this.city + area;
          txtAddress.setText(address);
        }
      });
    }
    addressPicker.show();
  }

  /**
   * 从相册获取图片
   */
  @Override
  public void showEmpty() {
    // Passes uploadTarget as the slot, so onClick must have set it before this runs; it stays -1
    // until the first image tap.
    AdapterFactory.openImageSelector(this,
            true,
            1,
            1,
            uploadTarget,
            null,
            true);
  }

  /**
   * The last tapped image slot, from 1 to 5, or -1 before any tap.
   */
  private int uploadTarget = -1;
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only successful picks for the five slots are handled. The first selected path is previewed
    // at once and uploaded, but the stored path fields change only when the upload callbacks
    // arrive, so saving before they return sends the earlier path.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
      List<String> list = data.getStringArrayListExtra("select_result");
      if (null != list && list.size() > 0) {
        ImageLoader2.loadImage(this, list.get(0), imgCardUp, true);
        frameUploadImg.setVisibility(View.GONE);
        txtUploadImg.setVisibility(View.GONE);
        // ID card images go to both upload calls with the same index, which is why both
        // showUploadImage and showTextAt handle indexes 0 and 1.
        mPresenter.uploadImage(list.get(0), 0);
        mPresenter.uploadIllnessImage(list.get(0), 0);
      }
    } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
      List<String> list = data.getStringArrayListExtra("select_result");
      if (null != list && list.size() > 0) {
        ImageLoader2.loadImage(this, list.get(0), imgCardBack, true);
        frameUploadImgBack.setVisibility(View.GONE);
        txtUploadImgBack.setVisibility(View.GONE);
        mPresenter.uploadImage(list.get(0), 1);
        mPresenter.uploadIllnessImage(list.get(0), 1);
      }
    } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
      // Certificates use only uploadIllnessImage, so showTextAt never receives their indexes and
      // they keep a single path form.
      frameUploadYszgBack.setVisibility(View.GONE);
      txtUploadYszgBack.setVisibility(View.GONE);
      List<String> list = data.getStringArrayListExtra("select_result");
      if (null != list && list.size() > 0) {
        ImageLoader2.loadImage(this, list.get(0), imgYszg, true);
        mPresenter.uploadIllnessImage(list.get(0), 2);
      }
    } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
      frameUploadJszgBack.setVisibility(View.GONE);
      txtUploadJszgBack.setVisibility(View.GONE);
      List<String> list = data.getStringArrayListExtra("select_result");
      if (null != list && list.size() > 0) {
        ImageLoader2.loadImage(this, list.get(0), imgJszg, true);
        mPresenter.uploadIllnessImage(list.get(0), 3);
      }
    } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
      List<String> list = data.getStringArrayListExtra("select_result");
      if (null != list && list.size() > 0) {
        ImageLoader2.loadImage(this, list.get(0), imgBusinessLicense, true);
        frameBusinessLicenseBack.setVisibility(View.GONE);
        txtBusinessLicenseBack.setVisibility(View.GONE);
        // The licence takes the same two-call route as the ID card, with index 4 in both calls.
        mPresenter.uploadImage(list.get(0), 4);
        mPresenter.uploadIllnessImage(list.get(0), 4);
      }
    }
  }

  /**
   * The remaining OrderDetailView callbacks do not touch the form; each forwards to
   * OrderViewHelper or LoadingViewHelper with this activity.
   */
  @Override
  public void showList(List list) {
    OrderViewHelper.showList(this, list);
  }

  @Override
  public void showObjectAt(Object object, int position) {
    OrderViewHelper.showObjectAt(this, object, position);
  }

  @Override
  public void showListAt(List list, int position) {
    OrderViewHelper.showListAt(this, list, position);
  }

  @Override
  public void showPersonInfo(PersonInfo personInfo) {
    OrderViewHelper.showPersonInfo(this, personInfo);
  }

  @Override
  public void showOrderDetail(OrderDetailData shopOrderDetailData) {
    OrderViewHelper.showOrderDetailAlt(this, shopOrderDetailData);
  }

  @Override
  public void showToolNumber(ToolNumberBean shopCartTotal) {
    OrderViewHelper.showToolNumber(this, shopCartTotal);
  }

  @Override
  public void hideOrderDetail(OrderDetailData bean) {
    OrderViewHelper.showOrderDetail(this, bean);
  }

  @Override
  public void showMyCoupon(MyCouponBean myCouponBean) {
    OrderViewHelper.showMyCoupon(this, myCouponBean);
  }

  @Override
  public void showAudit(AuditBean auditBean) {
    OrderViewHelper.showAudit(this, auditBean);
  }

  @Override
  public void showLoadingMenu(@NonNull LoadingMenu loadingMenu) {
    LoadingViewHelper.showLoadingMenu(this, loadingMenu);
  }

  @Override
  public void showRetry() {

    OrderViewHelper.showError(this);
  }

  @Override
  public void hideProgress() {
    OrderViewHelper.hideProgress(this);
  }

  @Override
  public void showProgress() {
    OrderViewHelper.showRetry(this);
  }

  /**
   * Errors go to LoadingViewHelper rather than to the toast in showMessage.
   */
  @Override
  public void onError(Throwable throwable) {
    LoadingViewHelper.showError(this, throwable);
  }

  @Override
  public void showError() {
    OrderViewHelper.resetView(this);
  }

  @Override
  public void showEmpty3() {
    OrderViewHelper.showEmpty(this);
  }

  @Override
  public void showOrders(List<OrderBean> list) {
    OrderViewHelper.showListAlt(this, list);
  }
}
