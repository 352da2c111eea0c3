/*
 * Gives typed access to a RelativeLayout root and six child views, two ImageViews and four
 * TextViews. The static bind searches beneath the given root for each child by resource id in a
 * fixed order and passes every result to the constructor, which only stores the references;
 * getRoot later returns the root. If any search comes back null, no binding is built and a
 * NullPointerException names the first id that could not be found.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class TypeMyCouponItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOutPrice;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  public TypeMyCouponItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgStatus, @NonNull TextView txtName, @NonNull TextView txtOutPrice,
      @NonNull TextView txtPrice, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgStatus = imgStatus;
    this.txtName = txtName;
    this.txtOutPrice = txtOutPrice;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to RelativeLayout only after all six searches succeed, so a root of another
   * type surfaces as a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static TypeMyCouponItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that was not found
    String missingId;
    // missingId is assigned before each search, so a break leaves it holding the name just looked
    // for; e.g. if imgBack and imgStatus resolve but txtName does not, the message ends in
    // "txtName".
    missingId: {
      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "imgStatus";
      ImageView imgStatus = rootView.findViewById(R.id.imgStatus);
      if (imgStatus == null) {
        break missingId;
      }

      missingId = "txtName";
      TextView txtName = rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        break missingId;
      }

      missingId = "txtOutPrice";
      TextView txtOutPrice = rootView.findViewById(R.id.txtOutPrice);
      if (txtOutPrice == null) {
        break missingId;
      }

      missingId = "txtPrice";
      TextView txtPrice = rootView.findViewById(R.id.txtPrice);
      if (txtPrice == null) {
        break missingId;
      }

      missingId = "txtTime";
      TextView txtTime = rootView.findViewById(R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      return new TypeMyCouponItemBinding((RelativeLayout) rootView, imgBack, imgStatus, txtName,
          txtOutPrice, txtPrice, txtTime);
    }
    // Reached only through a break, since a successful pass returns from inside the labeled block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
