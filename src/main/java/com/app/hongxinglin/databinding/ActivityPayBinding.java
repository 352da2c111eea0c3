/*
 * Binds the pay layout's child views to typed final fields so callers reach them without repeated
 * lookups. A caller either inflates the layout through one of the two inflate methods or passes an
 * already inflated view to bind; both paths end in bind, which looks up each required child by ID
 * in a fixed order and hands all of them to the constructor. The constructor only stores
 * references, so the binding points at the same view objects the layout owns. If any child is
 * missing, bind throws a NullPointerException naming the first absent field, and no binding is
 * built.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout linHaveAddress;

  @NonNull
  public final LinearLayout linIsHaveAddress;

  @NonNull
  public final LinearLayout linPeitao;

  @NonNull
  public final LinearLayout linReceiverAddress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlCoupon;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlPay;

  @NonNull
  public final RelativeLayout rlPayWay;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView txtClassName;

  @NonNull
  public final TextView txtContentYouhui;

  @NonNull
  public final TextView txtCoupon;

  @NonNull
  public final TextView txtHeji;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceAll;

  @NonNull
  public final TextView txtProductMoney;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverName;

  @NonNull
  public final TextView txtReceiverPhone;

  /**
   * Stores all 30 references as given and does no lookups or checks of its own; the only null
   * checks are the ones bind performs before calling this.
   */
  public ActivityPayBinding(@NonNull LinearLayout root, @NonNull ImageView imgClass,
      @NonNull ImageView imgHeader, @NonNull ImageView ivArrow,
      @NonNull LinearLayout linHaveAddress, @NonNull LinearLayout linIsHaveAddress,
      @NonNull LinearLayout linPeitao, @NonNull LinearLayout linReceiverAddress,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlCoupon, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlPay, @NonNull RelativeLayout rlPayWay, @NonNull TextView tvDiscount,
      @NonNull TextView tvSelectAddress, @NonNull TextView txtClassName,
      @NonNull TextView txtContentYouhui, @NonNull TextView txtCoupon, @NonNull TextView txtHeji,
      @NonNull TextView txtInfo, @NonNull TextView txtName, @NonNull TextView txtPay,
      @NonNull TextView txtPayWay, @NonNull TextView txtPrice, @NonNull TextView txtPriceAll,
      @NonNull TextView txtProductMoney, @NonNull TextView txtReceiverAddress,
      @NonNull TextView txtReceiverName, @NonNull TextView txtReceiverPhone) {
    this.root = root;
    this.imgClass = imgClass;
    this.imgHeader = imgHeader;
    this.ivArrow = ivArrow;
    this.linHaveAddress = linHaveAddress;
    this.linIsHaveAddress = linIsHaveAddress;
    this.linPeitao = linPeitao;
    this.linReceiverAddress = linReceiverAddress;
    this.recyclerView = recyclerView;
    this.rlAddress = rlAddress;
    this.rlCoupon = rlCoupon;
    this.rlInfo = rlInfo;
    this.rlPay = rlPay;
    this.rlPayWay = rlPayWay;
    this.tvDiscount = tvDiscount;
    this.tvSelectAddress = tvSelectAddress;
    this.txtClassName = txtClassName;
    this.txtContentYouhui = txtContentYouhui;
    this.txtCoupon = txtCoupon;
    this.txtHeji = txtHeji;
    this.txtInfo = txtInfo;
    this.txtName = txtName;
    this.txtPay = txtPay;
    this.txtPayWay = txtPayWay;
    this.txtPrice = txtPrice;
    this.txtPriceAll = txtPriceAll;
    this.txtProductMoney = txtProductMoney;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverName = txtReceiverName;
    this.txtReceiverPhone = txtReceiverPhone;
  }

  /**
   * Returns the same LinearLayout passed to the constructor, which lets code written against
   * ViewBinding reach the layout's top view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is always the inflated layout, never the parent, whether or not
   * it was attached.
   */
  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build the root's
    // layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with the flag false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so a layout lacking any required ID fails here exactly as a direct bind
    // call would.
    return bind(root);
  }

  /**
   * Looks up the 29 child views by ID in field order, stopping at the first one that returns null.
   * Example: if img_class is found but img_header is not, missingId holds "imgHeader" when the
   * break runs and the exception message ends with that name. The rootView must itself be a
   * LinearLayout, otherwise the cast in the return throws ClassCastException after every lookup
   * has succeeded.
   */
  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up; reported if that view is missing.
    String missingId;
    // The labeled block ends in a return, so control reaches the throw after it only through one
    // of the breaks, with missingId naming the failed lookup.
    missingId: {
      // Each step records the name before its lookup, so a break always reports the view that was
      // not found rather than the previous one.
      missingId = "imgClass";
      ImageView imgClass = rootView.findViewById(R.id.img_class);
      if (imgClass == null) {
        break missingId;
      }

      missingId = "imgHeader";
      ImageView imgHeader = rootView.findViewById(R.id.img_header);
      if (imgHeader == null) {
        break missingId;
      }

      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
      if (ivArrow == null) {
        break missingId;
      }

      missingId = "linHaveAddress";
      LinearLayout linHaveAddress = rootView.findViewById(R.id.lin_have_address);
      if (linHaveAddress == null) {
        break missingId;
      }

      missingId = "linIsHaveAddress";
      LinearLayout linIsHaveAddress = rootView.findViewById(R.id.lin_is_have_address);
      if (linIsHaveAddress == null) {
        break missingId;
      }

      missingId = "linPeitao";
      LinearLayout linPeitao = rootView.findViewById(R.id.lin_peitao);
      if (linPeitao == null) {
        break missingId;
      }

      missingId = "linReceiverAddress";
      LinearLayout linReceiverAddress = rootView.findViewById(R.id.lin_receiver_address);
      if (linReceiverAddress == null) {
        break missingId;
      }

      missingId = "recyclerView";
      // The resource ID here is recyclerView in camel case, unlike the snake case of its
      // neighbours; the layout must declare exactly that spelling.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "rlAddress";
      RelativeLayout rlAddress = rootView.findViewById(R.id.rl_address);
      if (rlAddress == null) {
        break missingId;
      }

      missingId = "rlCoupon";
      RelativeLayout rlCoupon = rootView.findViewById(R.id.rl_coupon);
      if (rlCoupon == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlPay";
      RelativeLayout rlPay = rootView.findViewById(R.id.rl_pay);
      if (rlPay == null) {
        break missingId;
      }

      missingId = "rlPayWay";
      RelativeLayout rlPayWay = rootView.findViewById(R.id.rl_pay_way);
      if (rlPayWay == null) {
        break missingId;
      }

      missingId = "tvDiscount";
      TextView tvDiscount = rootView.findViewById(R.id.tv_discount);
      if (tvDiscount == null) {
        break missingId;
      }

      missingId = "tvSelectAddress";
      TextView tvSelectAddress = rootView.findViewById(R.id.tv_select_address);
      if (tvSelectAddress == null) {
        break missingId;
      }

      missingId = "txtClassName";
      // This ID mixes cases as txt_className; the layout must keep that exact spelling for the
      // lookup to succeed.
      TextView txtClassName = rootView.findViewById(R.id.txt_className);
      if (txtClassName == null) {
        break missingId;
      }

      missingId = "txtContentYouhui";
      TextView txtContentYouhui = rootView.findViewById(R.id.txt_content_youhui);
      if (txtContentYouhui == null) {
        break missingId;
      }

      missingId = "txtCoupon";
      TextView txtCoupon = rootView.findViewById(R.id.txt_coupon);
      if (txtCoupon == null) {
        break missingId;
      }

      missingId = "txtHeji";
      TextView txtHeji = rootView.findViewById(R.id.txt_heji);
      if (txtHeji == null) {
        break missingId;
      }

      missingId = "txtInfo";
      TextView txtInfo = rootView.findViewById(R.id.txt_info);
      if (txtInfo == null) {
        break missingId;
      }

      missingId = "txtName";
      TextView txtName = rootView.findViewById(R.id.txt_name);
      if (txtName == null) {
        break missingId;
      }

      missingId = "txtPay";
      TextView txtPay = rootView.findViewById(R.id.txt_pay);
      if (txtPay == null) {
        break missingId;
      }

      missingId = "txtPayWay";
      TextView txtPayWay = rootView.findViewById(R.id.txt_pay_way);
      if (txtPayWay == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txt_price);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtPriceAll";
      TextView txtPriceAll = rootView.findViewById(R.id.txt_price_all);
      if (txtPriceAll == null) {
        break missingId;
      }

      missingId = "txtProductMoney";
      TextView txtProductMoney = rootView.findViewById(R.id.txt_product_money);
      if (txtProductMoney == null) {
        break missingId;
      }

      missingId = "txtReceiverAddress";
      TextView txtReceiverAddress = rootView.findViewById(R.id.txt_receiver_address);
      if (txtReceiverAddress == null) {
        break missingId;
      }

      missingId = "txtReceiverName";
      TextView txtReceiverName = rootView.findViewById(R.id.txt_receiver_name);
      if (txtReceiverName == null) {
        break missingId;
      }

      missingId = "txtReceiverPhone";
      TextView txtReceiverPhone = rootView.findViewById(R.id.txt_receiver_phone);
      if (txtReceiverPhone == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so none of the 29 children passed to
      // the constructor is null.
      return new ActivityPayBinding((LinearLayout) rootView, imgClass, imgHeader, ivArrow,
          linHaveAddress, linIsHaveAddress, linPeitao, linReceiverAddress, recyclerView, rlAddress,
          rlCoupon, rlInfo, rlPay, rlPayWay, tvDiscount, tvSelectAddress, txtClassName,
          txtContentYouhui, txtCoupon, txtHeji, txtInfo, txtName, txtPay, txtPayWay, txtPrice,
          txtPriceAll, txtProductMoney, txtReceiverAddress, txtReceiverName, txtReceiverPhone);
    }
    // The message carries the binding field name, not the resource ID, e.g. "txtPrice" rather than
    // txt_price.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
