/*
 * Connects the views of a PersonFragment's inflated layout to the fragment's fields and sends
 * their taps to the fragment's single onClick method, using Butter Knife helpers. The constructor
 * looks up each view by resource id inside source, checks its type and stores it in a target
 * field. For each clickable view it also installs a debouncing listener that forwards to
 * target.onClick, and keeps the view in one of this class's own fields. unbind reverses this: it
 * clears the fragment's fields, then detaches every listener and drops the kept views. unbind
 * succeeds only once; a second call throws.
 */
package com.app.hongxinglin.mvp.ui.person.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;

public class PersonFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; non-null means the binding is still live. The listeners
   * capture the constructor's final parameter, not this field, so nulling this field alone would
   * not stop them forwarding taps, which is why unbind also detaches each listener.
   */
  public PersonFragment target;

  /**
   * Each ...View field keeps a view that was given a click listener so unbind can detach it later.
   * There are 25 of them; four (recommend, invoice, form, collection) have no matching fragment
   * field and are reachable only here.
   */
  public View linOrderView;

  public View llMedalCardView;

  public View linZhengshuView;

  public View linXunzhangView;

  public View linFormView;

  public View llCollectionView;

  public View linClockView;

  public View linTestView;

  public View linYianView;

  public View linShareView;

  public View linSetingView;

  public View linQuestionView;

  public View linCouponView;

  public View linLogisticView;

  public View txtUpdatePhoneView;

  public View linMedicalManagerView;

  public View frameLayoutView;

  public View linIntoView;

  public View txtNoPayView;

  public View txtNoGoodsView;

  public View txtRecevingView;

  public View txtOrderEndView;

  public View txtAfterSaleView;

  public View linRecommendView;

  public View linInvoiceView;

  /**
   * Annotated to run on the main thread. If an id is missing from source or names a view of the
   * wrong class, the Butter Knife lookup throws with the quoted field or method text in its
   * message. Assignments made to target before that point stay in place, so the layout must
   * contain every id used below.
   */
  @UiThread
  public PersonFragment_ViewBinding(final PersonFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is first fetched untyped into it, then cast for
    // the fragment field, and the same untyped reference is kept for unbind.
    View view;
    // Display-only views are fetched and type-checked in one call; they get no listener, so unbind
    // only nulls their fragment fields.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtInfoCount = Utils.findRequiredViewAsType(source, R.id.txt_info_count, "field 'txtInfoCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_order, "field 'linOrder' and method 'onClick'");
    // castView checks the class after the lookup; if lin_order were not a LinearLayout, this
    // throws instead of storing a wrongly typed view in the field.
    target.linOrder = Utils.castView(view, R.id.lin_order, "field 'linOrder'", LinearLayout.class);
    linOrderView = view;
    // The debounce state is shared by all Butter Knife debouncing listeners, so after one tap is
    // handled, a second tap on any of these views is ignored until the main thread re-enables
    // clicks; a fast double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor calls the same onClick, so the fragment has to tell
        // the sources apart from v, for example via v.getId().
        target.onClick(v);
      }
    });
    target.tvMedalCard = Utils.findRequiredViewAsType(source, R.id.tv_medal_card, "field 'tvMedalCard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_medal_card, "field 'llMedalCard' and method 'onClick'");
    target.llMedalCard = Utils.castView(view, R.id.ll_medal_card, "field 'llMedalCard'", LinearLayout.class);
    llMedalCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtZhengshuCount = Utils.findRequiredViewAsType(source, R.id.txt_zhengshu_count, "field 'txtZhengshuCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_zhengshu, "field 'linZhengshu' and method 'onClick'");
    target.linZhengshu = Utils.castView(view, R.id.lin_zhengshu, "field 'linZhengshu'", LinearLayout.class);
    linZhengshuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtXunzhangCount = Utils.findRequiredViewAsType(source, R.id.txt_xunzhang_count, "field 'txtXunzhangCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_xunzhang, "field 'linXunzhang' and method 'onClick'");
    target.linXunzhang = Utils.castView(view, R.id.lin_xunzhang, "field 'linXunzhang'", LinearLayout.class);
    linXunzhangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_clock, "field 'linClock' and method 'onClick'");
    target.linClock = Utils.castView(view, R.id.lin_clock, "field 'linClock'", LinearLayout.class);
    linClockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_test, "field 'linTest' and method 'onClick'");
    target.linTest = Utils.castView(view, R.id.lin_test, "field 'linTest'", LinearLayout.class);
    linTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_yian, "field 'linYian' and method 'onClick'");
    target.linYian = Utils.castView(view, R.id.lin_yian, "field 'linYian'", LinearLayout.class);
    linYianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_share, "field 'linShare' and method 'onClick'");
    target.linShare = Utils.castView(view, R.id.lin_share, "field 'linShare'", LinearLayout.class);
    linShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting, "field 'linSeting' and method 'onClick'");
    target.linSeting = Utils.castView(view, R.id.lin_setting, "field 'linSeting'", LinearLayout.class);
    linSetingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_question, "field 'linQuestion' and method 'onClick'");
    target.linQuestion = Utils.castView(view, R.id.lin_question, "field 'linQuestion'", LinearLayout.class);
    linQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txtCouponCount is display-only and gets no listener; only the lin_coupon view bound next
    // forwards clicks.
    target.txtCouponCount = Utils.findRequiredViewAsType(source, R.id.txt_coupon_count, "field 'txtCouponCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_coupon, "field 'linCoupon' and method 'onClick'");
    target.linCoupon = Utils.castView(view, R.id.lin_coupon, "field 'linCoupon'", LinearLayout.class);
    linCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_logistic, "field 'linLogistic' and method 'onClick'");
    target.linLogistic = Utils.castView(view, R.id.lin_logistic, "field 'linLogistic'", LinearLayout.class);
    linLogisticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // txtPhone is display-only, while txtUpdatePhone, also a TextView, is clickable; whether a
    // view forwards clicks depends only on whether it was bound with a listener, not on its type.
    target.txtPhone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_update_phone, "field 'txtUpdatePhone' and method 'onClick'");
    target.txtUpdatePhone = Utils.castView(view, R.id.txt_update_phone, "field 'txtUpdatePhone'", TextView.class);
    txtUpdatePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_medical_manager, "field 'linMedicalManager' and method 'onClick'");
    target.linMedicalManager = Utils.castView(view, R.id.lin_medical_manager, "field 'linMedicalManager'", LinearLayout.class);
    linMedicalManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // frameLayout is both a bound field and a click source, so taps on it also reach
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.frameLayout, "field 'frameLayout' and method 'onClick'");
    target.frameLayout = Utils.castView(view, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    frameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for the fragment's own use only: no listener is set, so neither view has a ...View
    // field or appears in unbind's listener removal.
    target.linPerson = Utils.findRequiredViewAsType(source, R.id.lin_person, "field 'linPerson'", LinearLayout.class);
    target.lodingFrameLayout = Utils.findRequiredViewAsType(source, R.id.loding_frame_layout, "field 'lodingFrameLayout'", LodingFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_into, "field 'linInto' and method 'onClick'");
    target.linInto = Utils.castView(view, R.id.lin_into, "field 'linInto'", LinearLayout.class);
    linIntoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The five views from txt_no_pay to txt_after_sale are each both a TextView field and a click
    // source, handled exactly like the layouts above.
    view = Utils.findRequiredView(source, R.id.txt_no_pay, "field 'txtNoPay' and method 'onClick'");
    target.txtNoPay = Utils.castView(view, R.id.txt_no_pay, "field 'txtNoPay'", TextView.class);
    txtNoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_no_goods, "field 'txtNoGoods' and method 'onClick'");
    target.txtNoGoods = Utils.castView(view, R.id.txt_no_goods, "field 'txtNoGoods'", TextView.class);
    txtNoGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_receving, "field 'txtReceving' and method 'onClick'");
    target.txtReceving = Utils.castView(view, R.id.txt_receving, "field 'txtReceving'", TextView.class);
    txtRecevingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_end, "field 'txtOrderEnd' and method 'onClick'");
    target.txtOrderEnd = Utils.castView(view, R.id.txt_order_end, "field 'txtOrderEnd'", TextView.class);
    txtOrderEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_after_sale, "field 'txtAfterSale' and method 'onClick'");
    target.txtAfterSale = Utils.castView(view, R.id.txt_after_sale, "field 'txtAfterSale'", TextView.class);
    txtAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the views are bound for clicks only: the description names just the method, no
    // fragment field is assigned, and each view is reachable later only through its ...View field.
    view = Utils.findRequiredView(source, R.id.lin_recommend, "method 'onClick'");
    linRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_invoice, "method 'onClick'");
    linInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_form, "method 'onClick'");
    linFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
    llCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared; the null check on the field is the only
    // guard against a second unbind, which would otherwise call setOnClickListener on
    // already-nulled ...View fields.
    PersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first marks the binding as released, so the check above rejects any later
    // call.
    this.target = null;

    // Fragment fields are cleared before the listeners, display-only and clickable alike, so the
    // fragment no longer holds any of the bound views.
    target.imgHeader = null;
    target.txtName = null;
    target.txtInfoCount = null;
    target.linOrder = null;
    target.tvMedalCard = null;
    target.llMedalCard = null;
    target.txtZhengshuCount = null;
    target.linZhengshu = null;
    target.txtXunzhangCount = null;
    target.linXunzhang = null;
    target.linClock = null;
    target.linTest = null;
    target.linYian = null;
    target.linShare = null;
    target.linSeting = null;
    target.linQuestion = null;
    target.txtCouponCount = null;
    target.linCoupon = null;
    target.linLogistic = null;
    target.txtPhone = null;
    target.txtUpdatePhone = null;
    target.linMedicalManager = null;
    target.frameLayout = null;
    target.linPerson = null;
    target.lodingFrameLayout = null;
    target.linInto = null;
    target.txtNoPay = null;
    target.txtNoGoods = null;
    target.txtReceving = null;
    target.txtOrderEnd = null;
    target.txtAfterSale = null;

    // Listeners are removed through the kept references rather than the fragment's fields, because
    // those fields were just nulled and four click-only views never had one. Detaching them also
    // stops these views from reaching the captured fragment.
    linOrderView.setOnClickListener(null);
    linOrderView = null;
    llMedalCardView.setOnClickListener(null);
    llMedalCardView = null;
    linZhengshuView.setOnClickListener(null);
    linZhengshuView = null;
    linXunzhangView.setOnClickListener(null);
    linXunzhangView = null;
    // The detach order differs from the bind order, which is harmless: each pair touches only its
    // own view and its own field.
    linFormView.setOnClickListener(null);
    linFormView = null;
    llCollectionView.setOnClickListener(null);
    llCollectionView = null;
    linClockView.setOnClickListener(null);
    linClockView = null;
    linTestView.setOnClickListener(null);
    linTestView = null;
    linYianView.setOnClickListener(null);
    linYianView = null;
    linShareView.setOnClickListener(null);
    linShareView = null;
    linSetingView.setOnClickListener(null);
    linSetingView = null;
    linQuestionView.setOnClickListener(null);
    linQuestionView = null;
    linCouponView.setOnClickListener(null);
    linCouponView = null;
    linLogisticView.setOnClickListener(null);
    linLogisticView = null;
    txtUpdatePhoneView.setOnClickListener(null);
    txtUpdatePhoneView = null;
    linMedicalManagerView.setOnClickListener(null);
    linMedicalManagerView = null;
    frameLayoutView.setOnClickListener(null);
    frameLayoutView = null;
    linIntoView.setOnClickListener(null);
    linIntoView = null;
    txtNoPayView.setOnClickListener(null);
    txtNoPayView = null;
    txtNoGoodsView.setOnClickListener(null);
    txtNoGoodsView = null;
    txtRecevingView.setOnClickListener(null);
    txtRecevingView = null;
    txtOrderEndView.setOnClickListener(null);
    txtOrderEndView = null;
    txtAfterSaleView.setOnClickListener(null);
    txtAfterSaleView = null;
    // The last two click-only views; after these lines, every one of the 25 listeners installed by
    // the constructor has been removed and every kept view reference dropped.
    linRecommendView.setOnClickListener(null);
    linRecommendView = null;
    linInvoiceView.setOnClickListener(null);
    linInvoiceView = null;
  }
}
