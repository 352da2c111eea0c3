/*
 * View binding for the activity_coupon_detail layout, whose root is a LinearLayout. inflate
 * inflates the layout and hands its root to bind. bind finds two included layouts and wraps each
 * in its own binding class, finds the RecyclerView and the SmartRefreshLayout, and throws if any
 * of the four ids is missing. The result keeps all of them in final fields.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.live.ui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for the {@code activity_coupon_detail} layout.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  @NonNull public final LinearLayout root;

  /**
   * The two included layouts are held as their own binding classes rather than as raw views, so
   * their children are reached through these nested bindings.
   */
  @NonNull public final LayoutEmptyVbBinding layoutEmpty;

  @NonNull public final TypeMyCouponItemBinding linCoupon;

  @NonNull public final RecyclerView recyclerView;

  @NonNull public final SmartRefreshLayout swipeRefreshLayout;

  public ActivityCouponDetailBinding(@NonNull LinearLayout root,
      @NonNull LayoutEmptyVbBinding layoutEmpty, @NonNull TypeMyCouponItemBinding linCoupon,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout swipeRefreshLayout) {
    this.root = root;
    this.layoutEmpty = layoutEmpty;
    this.linCoupon = linCoupon;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-attach order as the other bindings: attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(com.app.hongxinglin.R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // layout_empty is resolved through the imported com.baijiayun.live.ui R class, while the
      // other three ids use the fully qualified com.app.hongxinglin.R.
      View layoutEmpty = rootView.findViewById(R.id.layout_empty);
      if (layoutEmpty == null) {
        missingId = "layoutEmpty";
        break missingId;
      }
      // The included view is wrapped by LayoutEmptyVbBinding.bind before the next lookup, so that
      // nested binding is built even if a later id turns out to be missing.
      LayoutEmptyVbBinding binding_layoutEmpty = LayoutEmptyVbBinding.bind(layoutEmpty);

      View linCoupon = rootView.findViewById(com.app.hongxinglin.R.id.lin_coupon);
      if (linCoupon == null) {
        missingId = "linCoupon";
        break missingId;
      }
      TypeMyCouponItemBinding binding_linCoupon = TypeMyCouponItemBinding.bind(linCoupon);

      RecyclerView recyclerView = rootView.findViewById(com.app.hongxinglin.R.id.recyclerView);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      SmartRefreshLayout swipeRefreshLayout =
          rootView.findViewById(com.app.hongxinglin.R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        missingId = "swipeRefreshLayout";
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a LinearLayout for the cast
      // to succeed.
      return new ActivityCouponDetailBinding((LinearLayout) rootView, binding_layoutEmpty,
          binding_linCoupon, recyclerView, swipeRefreshLayout);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
