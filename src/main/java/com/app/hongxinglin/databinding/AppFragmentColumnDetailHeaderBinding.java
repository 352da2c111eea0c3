/*
 * Holds typed references to the views of layout R.layout.app_fragment_column_detail_header, so
 * callers can reach them without repeated lookups. Both inflate overloads build the view tree,
 * optionally add its root to a parent, and pass the root to bind. bind resolves 29 child IDs under
 * that root and returns a fully populated binding, or throws naming the first child it could not
 * find. The constructor sets every field exactly once and all of them are final, so a binding
 * never changes after it is built.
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
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.PriceView;

/**
 * Meets the ViewBinding contract by returning the LinearLayout that bind casts the root to. This
 * means the layout's root element must be a LinearLayout or a subclass of it.
 */
public final class AppFragmentColumnDetailHeaderBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind. getRoot hands back this instance, not a copy.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurriculum;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeaderSigned;

  /**
   * The field is typed RelativeLayout in spite of its ll prefix. bind assigns the view with ID
   * ll_service to this type, so that view must be a RelativeLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final RelativeLayout llShop;

  @NonNull
  public final LinearLayout llSnapCount;

  @NonNull
  public final LinearLayout llSnapRight;

  @NonNull
  public final LinearLayout llSnapTime;

  @NonNull
  public final RelativeLayout rlSnap;

  @NonNull
  public final TextView tvCountSnap;

  @NonNull
  public final TextView tvFindSuggest;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvServiceInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSnapDollar;

  @NonNull
  public final TextView tvSnapEnd;

  /**
   * The field is typed PriceView, not TextView. The view with ID tv_snap_old_price must therefore
   * be a PriceView for bind to succeed.
   */
  @NonNull
  public final PriceView tvSnapOldPrice;

  @NonNull
  public final TextView tvSnapOldPriceLabel;

  @NonNull
  public final TextView tvSnapPrice;

  @NonNull
  public final TextView tvSnapStatus;

  @NonNull
  public final TextView tvSnapTimeHour;

  @NonNull
  public final TextView tvSnapTimeMinute;

  @NonNull
  public final TextView tvSnapTimeSecond;

  @NonNull
  public final TextView tvSnapWay;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTitleNameSigned;

  public AppFragmentColumnDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurriculum, @NonNull ImageView ivService, @NonNull ImageView ivShopLogo,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llHeaderSigned,
      @NonNull RelativeLayout llService, @NonNull RelativeLayout llShop,
      @NonNull LinearLayout llSnapCount, @NonNull LinearLayout llSnapRight,
      @NonNull LinearLayout llSnapTime, @NonNull RelativeLayout rlSnap,
      @NonNull TextView tvCountSnap, @NonNull TextView tvFindSuggest,
      @NonNull TextView tvPersonCount, @NonNull TextView tvServiceInfo, @NonNull TextView tvShopName,
      @NonNull TextView tvSnapDollar, @NonNull TextView tvSnapEnd,
      @NonNull PriceView tvSnapOldPrice, @NonNull TextView tvSnapOldPriceLabel,
      @NonNull TextView tvSnapPrice, @NonNull TextView tvSnapStatus,
      @NonNull TextView tvSnapTimeHour, @NonNull TextView tvSnapTimeMinute,
      @NonNull TextView tvSnapTimeSecond, @NonNull TextView tvSnapWay,
      @NonNull TextView tvStartTime, @NonNull TextView tvTitleName,
      @NonNull TextView tvTitleNameSigned) {
    this.rootView = rootView;
    this.ivCurriculum = ivCurriculum;
    this.ivService = ivService;
    this.ivShopLogo = ivShopLogo;
    this.llHeader = llHeader;
    this.llHeaderSigned = llHeaderSigned;
    this.llService = llService;
    this.llShop = llShop;
    this.llSnapCount = llSnapCount;
    this.llSnapRight = llSnapRight;
    this.llSnapTime = llSnapTime;
    this.rlSnap = rlSnap;
    this.tvCountSnap = tvCountSnap;
    this.tvFindSuggest = tvFindSuggest;
    this.tvPersonCount = tvPersonCount;
    this.tvServiceInfo = tvServiceInfo;
    this.tvShopName = tvShopName;
    this.tvSnapDollar = tvSnapDollar;
    this.tvSnapEnd = tvSnapEnd;
    this.tvSnapOldPrice = tvSnapOldPrice;
    this.tvSnapOldPriceLabel = tvSnapOldPriceLabel;
    this.tvSnapPrice = tvSnapPrice;
    this.tvSnapStatus = tvSnapStatus;
    this.tvSnapTimeHour = tvSnapTimeHour;
    this.tvSnapTimeMinute = tvSnapTimeMinute;
    this.tvSnapTimeSecond = tvSnapTimeSecond;
    this.tvSnapWay = tvSnapWay;
    this.tvStartTime = tvStartTime;
    this.tvTitleName = tvTitleName;
    this.tvTitleNameSigned = tvTitleNameSigned;
  }

  /**
   * Creates nothing. Each call returns the root that was fixed at construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot resolve the root's XML layout params against any
   * container. Use the three-argument overload when those params matter.
   */
  @NonNull
  public static AppFragmentColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it by hand
   * below.
   */
  @NonNull
  public static AppFragmentColumnDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. A non-null
    // parent still lets the root's layout params be resolved during inflation.
    View root = inflater.inflate(R.layout.app_fragment_column_detail_header, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs. If bind then throws, the root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in declaration order and stops at the first one findViewById cannot find.
   * For example, if only tv_snap_way were absent, the first 25 lookups succeed, missingId becomes
   * "tvSnapWay", and no binding is created.
   */
  @NonNull
  public static AppFragmentColumnDetailHeaderBinding bind(@NonNull View rootView) {
    // Each missing child records its name and breaks out to the throw below.
    String missingId;
    // A full success returns from inside this block, so the throw after it runs only after a
    // break. Every break first assigns missingId, which satisfies Java's definite-assignment rule
    // for its use below.
    missingId: {
      // The order of the lookups decides only which name is reported when several children are
      // absent: the earliest one in this sequence wins.
      ImageView ivCurriculum = rootView.findViewById(R.id.iv_curriculum);
      if (ivCurriculum == null) {
        missingId = "ivCurriculum";
        break missingId;
      }

      ImageView ivService = rootView.findViewById(R.id.iv_service);
      if (ivService == null) {
        missingId = "ivService";
        break missingId;
      }

      ImageView ivShopLogo = rootView.findViewById(R.id.iv_shop_logo);
      if (ivShopLogo == null) {
        missingId = "ivShopLogo";
        break missingId;
      }

      LinearLayout llHeader = rootView.findViewById(R.id.ll_header);
      if (llHeader == null) {
        missingId = "llHeader";
        break missingId;
      }

      LinearLayout llHeaderSigned = rootView.findViewById(R.id.ll_header_signed);
      if (llHeaderSigned == null) {
        missingId = "llHeaderSigned";
        break missingId;
      }

      RelativeLayout llService = rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        missingId = "llService";
        break missingId;
      }

      RelativeLayout llShop = rootView.findViewById(R.id.ll_shop);
      if (llShop == null) {
        missingId = "llShop";
        break missingId;
      }

      LinearLayout llSnapCount = rootView.findViewById(R.id.ll_snap_count);
      if (llSnapCount == null) {
        missingId = "llSnapCount";
        break missingId;
      }

      LinearLayout llSnapRight = rootView.findViewById(R.id.ll_snap_right);
      if (llSnapRight == null) {
        missingId = "llSnapRight";
        break missingId;
      }

      LinearLayout llSnapTime = rootView.findViewById(R.id.ll_snap_time);
      if (llSnapTime == null) {
        missingId = "llSnapTime";
        break missingId;
      }

      RelativeLayout rlSnap = rootView.findViewById(R.id.rl_snap);
      if (rlSnap == null) {
        missingId = "rlSnap";
        break missingId;
      }

      TextView tvCountSnap = rootView.findViewById(R.id.tv_count_snap);
      if (tvCountSnap == null) {
        missingId = "tvCountSnap";
        break missingId;
      }

      TextView tvFindSuggest = rootView.findViewById(R.id.tv_find_suggest);
      if (tvFindSuggest == null) {
        missingId = "tvFindSuggest";
        break missingId;
      }

      TextView tvPersonCount = rootView.findViewById(R.id.tv_person_count);
      if (tvPersonCount == null) {
        missingId = "tvPersonCount";
        break missingId;
      }

      TextView tvServiceInfo = rootView.findViewById(R.id.tv_service_info);
      if (tvServiceInfo == null) {
        missingId = "tvServiceInfo";
        break missingId;
      }

      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        missingId = "tvShopName";
        break missingId;
      }

      TextView tvSnapDollar = rootView.findViewById(R.id.tv_snap_dollar);
      if (tvSnapDollar == null) {
        missingId = "tvSnapDollar";
        break missingId;
      }

      TextView tvSnapEnd = rootView.findViewById(R.id.tv_snap_end);
      if (tvSnapEnd == null) {
        missingId = "tvSnapEnd";
        break missingId;
      }

      // The generic findViewById is cast to PriceView on assignment. A view with this ID that is
      // some other type throws ClassCastException here, not the missing-view error.
      PriceView tvSnapOldPrice = rootView.findViewById(R.id.tv_snap_old_price);
      if (tvSnapOldPrice == null) {
        missingId = "tvSnapOldPrice";
        break missingId;
      }

      TextView tvSnapOldPriceLabel = rootView.findViewById(R.id.tv_snap_old_price_label);
      if (tvSnapOldPriceLabel == null) {
        missingId = "tvSnapOldPriceLabel";
        break missingId;
      }

      TextView tvSnapPrice = rootView.findViewById(R.id.tv_snap_price);
      if (tvSnapPrice == null) {
        missingId = "tvSnapPrice";
        break missingId;
      }

      TextView tvSnapStatus = rootView.findViewById(R.id.tv_snap_status);
      if (tvSnapStatus == null) {
        missingId = "tvSnapStatus";
        break missingId;
      }

      TextView tvSnapTimeHour = rootView.findViewById(R.id.tv_snap_time_hour);
      if (tvSnapTimeHour == null) {
        missingId = "tvSnapTimeHour";
        break missingId;
      }

      TextView tvSnapTimeMinute = rootView.findViewById(R.id.tv_snap_time_minute);
      if (tvSnapTimeMinute == null) {
        missingId = "tvSnapTimeMinute";
        break missingId;
      }

      TextView tvSnapTimeSecond = rootView.findViewById(R.id.tv_snap_time_second);
      if (tvSnapTimeSecond == null) {
        missingId = "tvSnapTimeSecond";
        break missingId;
      }

      TextView tvSnapWay = rootView.findViewById(R.id.tv_snap_way);
      if (tvSnapWay == null) {
        missingId = "tvSnapWay";
        break missingId;
      }

      TextView tvStartTime = rootView.findViewById(R.id.tv_start_time);
      if (tvStartTime == null) {
        missingId = "tvStartTime";
        break missingId;
      }

      TextView tvTitleName = rootView.findViewById(R.id.tv_title_name);
      if (tvTitleName == null) {
        missingId = "tvTitleName";
        break missingId;
      }

      TextView tvTitleNameSigned = rootView.findViewById(R.id.tv_title_name_signed);
      if (tvTitleNameSigned == null) {
        missingId = "tvTitleNameSigned";
        break missingId;
      }

      // The cast to LinearLayout runs only after all 29 lookups succeed. A root of the wrong type
      // therefore fails with ClassCastException, not with the missing-view message.
      return new AppFragmentColumnDetailHeaderBinding((LinearLayout) rootView, ivCurriculum,
          ivService, ivShopLogo, llHeader, llHeaderSigned, llService, llShop, llSnapCount,
          llSnapRight, llSnapTime, rlSnap, tvCountSnap, tvFindSuggest, tvPersonCount,
          tvServiceInfo, tvShopName, tvSnapDollar, tvSnapEnd, tvSnapOldPrice, tvSnapOldPriceLabel,
          tvSnapPrice, tvSnapStatus, tvSnapTimeHour, tvSnapTimeMinute, tvSnapTimeSecond, tvSnapWay,
          tvStartTime, tvTitleName, tvTitleNameSigned);
    }
    // The message carries the field name, not the XML ID. A missing iv_service yields "Missing
    // required view with ID: ivService". The exception type is NullPointerException even though
    // nothing was dereferenced, so callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
