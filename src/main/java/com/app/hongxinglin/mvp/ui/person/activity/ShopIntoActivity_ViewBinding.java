/*
 * Connects each view that ShopIntoActivity reads to its layout view and sends clicks on thirteen
 * of them to the activity's single onClick(View). The constructor looks up every view under source
 * by id, checks its type and stores it in a public field of the target. For each clickable view it
 * also keeps the view in one of its own numbered fields and installs a listener that forwards to
 * target.onClick. unbind undoes this at most once: it nulls every target field, then removes each
 * stored listener and drops the stored view, so the constructor must run first and unbind must not
 * be called twice.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.NestRadioGroup;

public class ShopIntoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, kept until unbind, which clears it first so that a repeated unbind
   * is detected.
   */
  public ShopIntoActivity target;

  /**
   * Holds the tab_1 view after binding so unbind can remove the click listener set on it; each of
   * the other numbered View fields plays the same role for one clickable view, and each is set
   * exactly once in the constructor.
   */
  public View view2131298181;

  public View view2131298182;

  public View view2131297328;

  public View view2131297327;

  public View view2131297224;

  public View view2131297222;

  public View view2131297995;

  public View view2131298549;

  public View view2131298769;

  public View view2131298674;

  public View view2131297205;

  public View view2131298770;

  public View view2131298771;

  /**
   * Must run on the main thread because it touches views; lookups happen in declaration order, so
   * the first id missing from source stops binding with an exception and leaves the later target
   * fields unset.
   */
  @UiThread
  public ShopIntoActivity_ViewBinding(final ShopIntoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup, its cast and its
    // listener setup.
    View view;
    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // is not an ImageView, so a layout change that drops or retypes a view fails here at bind time
    // rather than showing up later as a null.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);

    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    // Clickable views are fetched untyped first because the same View object is needed three
    // times: cast into the typed field, kept in the listener-holding field and given the listener.
    view = Utils.findRequiredView(source, R.id.tab_1, "field 'tab1' and method 'onClick'");
    // castView checks that the found view is a RadioButton and throws with the quoted field
    // description on a mismatch.
    target.tab1 = Utils.castView(view, R.id.tab_1, "field 'tab1'", RadioButton.class);
    view2131298181 = view;
    // DebouncingOnClickListener lets one click through and ignores further clicks until the main
    // thread has moved on, so a double tap reaches onClick once; the anonymous class captures the
    // final target parameter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All thirteen listeners call the same method and pass only the clicked view, so any
        // per-view behaviour in ShopIntoActivity.onClick has to come from that view, such as its
        // id; adding a clickable view here means handling it there too.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.tab_2, "field 'tab2'", RadioButton.class);
    view2131298182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The group itself gets no listener here; clicks come only through tab_1 and tab_2.
    target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nest_radio_group, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.txtShopName = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txtShopName'", TextView.class);
    target.editShopName = Utils.findRequiredViewAsType(source, R.id.edit_shop_name, "field 'editShopName'", EditText.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.txtCardNumber = Utils.findRequiredViewAsType(source, R.id.txt_cardNumber, "field 'txtCardNumber'", TextView.class);
    target.editCard = Utils.findRequiredViewAsType(source, R.id.edit_card, "field 'editCard'", EditText.class);
    target.txtCardUp = Utils.findRequiredViewAsType(source, R.id.txt_cardUp, "field 'txtCardUp'", TextView.class);
    // Unlike the card frames and texts bound around it, imgCardUp receives a click listener.
    view = Utils.findRequiredView(source, R.id.img_card_up, "field 'imgCardUp' and method 'onClick'");
    target.imgCardUp = Utils.castView(view, R.id.img_card_up, "field 'imgCardUp'", ImageView.class);
    view2131297328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameUploadImg = Utils.findRequiredViewAsType(source, R.id.frame_upload_img, "field 'frameUploadImg'", FrameLayout.class);
    target.txtUploadImg = Utils.findRequiredViewAsType(source, R.id.txt_upload_img, "field 'txtUploadImg'", TextView.class);
    target.frameUploadImgCard = Utils.findRequiredViewAsType(source, R.id.frame_upload_img_card, "field 'frameUploadImgCard'", FrameLayout.class);
    target.txtCardBack = Utils.findRequiredViewAsType(source, R.id.txt_cardBack, "field 'txtCardBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_card_back, "field 'imgCardBack' and method 'onClick'");
    target.imgCardBack = Utils.castView(view, R.id.img_card_back, "field 'imgCardBack'", ImageView.class);
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameUploadImgBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_img_back, "field 'frameUploadImgBack'", FrameLayout.class);
    target.txtUploadImgBack = Utils.findRequiredViewAsType(source, R.id.txt_upload_img_back, "field 'txtUploadImgBack'", TextView.class);
    target.frameUploadImgCardBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_img_card_back, "field 'frameUploadImgCardBack'", FrameLayout.class);
    target.txtYszg = Utils.findRequiredViewAsType(source, R.id.txt_yszg, "field 'txtYszg'", TextView.class);
    target.imgYszg = Utils.findRequiredViewAsType(source, R.id.img_yszg, "field 'imgYszg'", ImageView.class);
    target.frameUploadYszgBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_yszg_back, "field 'frameUploadYszgBack'", FrameLayout.class);
    target.txtUploadYszgBack = Utils.findRequiredViewAsType(source, R.id.txt_upload_yszg_back, "field 'txtUploadYszgBack'", TextView.class);
    // In the yszg block the frame, not imgYszg, carries the listener; the jszg block below follows
    // the same pattern.
    view = Utils.findRequiredView(source, R.id.frame_upload_yszg, "field 'frameUploadYszg' and method 'onClick'");
    target.frameUploadYszg = Utils.castView(view, R.id.frame_upload_yszg, "field 'frameUploadYszg'", FrameLayout.class);
    view2131297224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtJszg = Utils.findRequiredViewAsType(source, R.id.txt_jszg, "field 'txtJszg'", TextView.class);
    target.imgJszg = Utils.findRequiredViewAsType(source, R.id.img_jszg, "field 'imgJszg'", ImageView.class);
    target.frameUploadJszgBack = Utils.findRequiredViewAsType(source, R.id.frame_upload_jszg_back, "field 'frameUploadJszgBack'", FrameLayout.class);
    target.txtUploadJszgBack = Utils.findRequiredViewAsType(source, R.id.txt_upload_jszg_back, "field 'txtUploadJszgBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frame_upload_jszg, "field 'frameUploadJszg' and method 'onClick'");
    target.frameUploadJszg = Utils.castView(view, R.id.frame_upload_jszg, "field 'frameUploadJszg'", FrameLayout.class);
    view2131297222 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtAddressTitle = Utils.findRequiredViewAsType(source, R.id.txt_address_title, "field 'txtAddressTitle'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    // The whole address row is clickable, while txtAddress is bound for display only.
    view = Utils.findRequiredView(source, R.id.rlSelectAddress, "field 'rlSelectAddress' and method 'onClick'");
    target.rlSelectAddress = Utils.castView(view, R.id.rlSelectAddress, "field 'rlSelectAddress'", RelativeLayout.class);
    view2131297995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editDetailAddress = Utils.findRequiredViewAsType(source, R.id.edit_detail_address, "field 'editDetailAddress'", EditText.class);
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    target.editPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edit_phone_number, "field 'editPhoneNumber'", EditText.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.edit_code, "field 'editCode'", EditText.class);
    // txtGetCode is the only clickable view among the phone and code fields; the EditTexts get no
    // listeners.
    view = Utils.findRequiredView(source, R.id.txt_get_code, "field 'txtGetCode' and method 'onClick'");
    target.txtGetCode = Utils.castView(view, R.id.txt_get_code, "field 'txtGetCode'", TextView.class);
    view2131298549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // checkBox gets no listener here, so changes in its state do not reach onClick through this
    // binding.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_xieyi_1, "field 'txtXieyi1' and method 'onClick'");
    target.txtXieyi1 = Utils.castView(view, R.id.txt_xieyi_1, "field 'txtXieyi1'", TextView.class);
    view2131298769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linXieyi = Utils.findRequiredViewAsType(source, R.id.lin_xieyi, "field 'linXieyi'", LinearLayout.class);
    target.txtBack = Utils.findRequiredViewAsType(source, R.id.txt_back, "field 'txtBack'", TextView.class);
    // txtSave forwards to the same onClick as every other clickable view, while txtBack, bound
    // just above, has no listener.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'onClick'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", TextView.class);
    view2131298674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linPaperNumber = Utils.findRequiredViewAsType(source, R.id.lin_paper_number, "field 'linPaperNumber'", LinearLayout.class);
    target.editPaper = Utils.findRequiredViewAsType(source, R.id.edit_paper, "field 'editPaper'", EditText.class);
    target.linBusinessLicense = Utils.findRequiredViewAsType(source, R.id.lin_business_license, "field 'linBusinessLicense'", LinearLayout.class);
    target.imgBusinessLicense = Utils.findRequiredViewAsType(source, R.id.img_businessLicense, "field 'imgBusinessLicense'", ImageView.class);
    target.frameBusinessLicenseBack = Utils.findRequiredViewAsType(source, R.id.frame_business_license_back, "field 'frameBusinessLicenseBack'", FrameLayout.class);
    target.txtBusinessLicenseBack = Utils.findRequiredViewAsType(source, R.id.txt_businessLicense_back, "field 'txtBusinessLicenseBack'", TextView.class);
    // As with yszg and jszg, the business licence frame carries the listener and its image stays
    // display-only.
    view = Utils.findRequiredView(source, R.id.frameBusinessLicense, "field 'frameBusinessLicense' and method 'onClick'");
    target.frameBusinessLicense = Utils.castView(view, R.id.frameBusinessLicense, "field 'frameBusinessLicense'", FrameLayout.class);
    view2131297205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_xieyi_2, "field 'txtXieyi2' and method 'onClick'");
    target.txtXieyi2 = Utils.castView(view, R.id.txt_xieyi_2, "field 'txtXieyi2'", TextView.class);
    view2131298770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last lookup: once it succeeds, every target field and every numbered view field
    // is set.
    view = Utils.findRequiredView(source, R.id.txt_xieyi_3, "field 'txtXieyi3' and method 'onClick'");
    target.txtXieyi3 = Utils.castView(view, R.id.txt_xieyi_3, "field 'txtXieyi3'", TextView.class);
    view2131298771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntoActivity target = this.target;
    // A second call finds target null and throws, which exposes a double unbind instead of hiding
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is nulled, and the local copy is used below, so this binding stops
    // referencing the activity even if a later step throws.
    this.target = null;

    // Nulling every field the constructor set stops the activity from holding views after unbind;
    // activity code that reads these fields afterwards gets null.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.tab1 = null;
    target.tab2 = null;
    target.nestRadioGroup = null;
    target.txtShopName = null;
    target.editShopName = null;
    target.txtName = null;
    target.editName = null;
    target.txtCardNumber = null;
    target.editCard = null;
    target.txtCardUp = null;
    target.imgCardUp = null;
    target.frameUploadImg = null;
    target.txtUploadImg = null;
    target.frameUploadImgCard = null;
    target.txtCardBack = null;
    target.imgCardBack = null;
    target.frameUploadImgBack = null;
    target.txtUploadImgBack = null;
    target.frameUploadImgCardBack = null;
    target.txtYszg = null;
    target.imgYszg = null;
    target.frameUploadYszgBack = null;
    target.txtUploadYszgBack = null;
    target.frameUploadYszg = null;
    target.txtJszg = null;
    target.imgJszg = null;
    target.frameUploadJszgBack = null;
    target.txtUploadJszgBack = null;
    target.frameUploadJszg = null;
    target.txtAddressTitle = null;
    target.txtAddress = null;
    target.rlSelectAddress = null;
    target.editDetailAddress = null;
    target.txtPhone = null;
    target.editPhoneNumber = null;
    target.editCode = null;
    target.txtGetCode = null;
    target.checkBox = null;
    target.txtXieyi1 = null;
    target.linXieyi = null;
    target.txtBack = null;
    target.txtSave = null;
    target.linPaperNumber = null;
    target.editPaper = null;
    target.linBusinessLicense = null;
    target.imgBusinessLicense = null;
    target.frameBusinessLicenseBack = null;
    target.txtBusinessLicenseBack = null;
    target.frameBusinessLicense = null;
    target.txtXieyi2 = null;
    target.txtXieyi3 = null;

    // Removing each listener breaks the chain from view to listener to activity that the anonymous
    // classes form through the captured target; after a completed constructor none of these fields
    // is null, so no check is made.
    view2131298181.setOnClickListener(null);
    view2131298181 = null;
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131297328.setOnClickListener(null);
    view2131297328 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297224.setOnClickListener(null);
    view2131297224 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
    view2131298549.setOnClickListener(null);
    view2131298549 = null;
    view2131298769.setOnClickListener(null);
    view2131298769 = null;
    view2131298674.setOnClickListener(null);
    view2131298674 = null;
    view2131297205.setOnClickListener(null);
    view2131297205 = null;
    view2131298770.setOnClickListener(null);
    view2131298770 = null;
    view2131298771.setOnClickListener(null);
    view2131298771 = null;
  }
}
