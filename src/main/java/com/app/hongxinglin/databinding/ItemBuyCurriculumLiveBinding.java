/*
 * Binds an image and three text views under a RelativeLayout root. Only bind is offered, so the
 * caller must inflate the view itself and pass it in. bind finds each child by ID in a fixed order
 * and returns a binding, or throws NullPointerException naming the first child it could not find.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemBuyCurriculumLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCurriculum;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvPrice;

  public ItemBuyCurriculumLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCurriculum, @NonNull TextView tvBuy, @NonNull TextView tvCurriculumName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivCurriculum = ivCurriculum;
    this.tvBuy = tvBuy;
    this.tvCurriculumName = tvCurriculumName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a RelativeLayout. The final cast throws ClassCastException otherwise, but
   * only after all four lookups have passed.
   */
  @NonNull
  public static ItemBuyCurriculumLiveBinding bind(@NonNull View rootView) {
    // Each missing child records its name and breaks out to the throw below.
    String missingId;
    missingId: {
      // The order of the checks decides the report: iv_curriculum, then tv_buy, then
      // tv_curriculum_name, then tv_price.
      ImageView ivCurriculum = rootView.findViewById(R.id.iv_curriculum);
      if (ivCurriculum == null) {
        missingId = "ivCurriculum";
        break missingId;
      }

      TextView tvBuy = rootView.findViewById(R.id.tv_buy);
      if (tvBuy == null) {
        missingId = "tvBuy";
        break missingId;
      }

      TextView tvCurriculumName = rootView.findViewById(R.id.tv_curriculum_name);
      if (tvCurriculumName == null) {
        missingId = "tvCurriculumName";
        break missingId;
      }

      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        missingId = "tvPrice";
        break missingId;
      }

      return new ItemBuyCurriculumLiveBinding((RelativeLayout) rootView, ivCurriculum, tvBuy,
          tvCurriculumName, tvPrice);
    }
    // The first miss decides the message. If tv_buy and tv_price are both absent, the text is
    // "Missing required view with ID: tvBuy", because tv_buy is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
