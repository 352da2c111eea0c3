/*
 * View binding for the activity_comm_web layout. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up eight child views by id, throws if any of them is missing,
 * and stores them with the root cast to FrameLayout in final fields. Callers then reach the web
 * view, the title bar, the progress bar and the buttons through those fields, with no further
 * lookups.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.jsbridge.BridgeWebView;

/**
 * A view binding for the {@code activity_comm_web} layout.
 */
public final class ActivityCommWebBinding implements ViewBinding {
  /**
   * All nine fields are final and set once by the constructor, which bind calls only after every
   * lookup has succeeded.
   */
  @NonNull public final FrameLayout root;

  @NonNull public final ImageView btnBack;

  @NonNull public final ImageView btnClose;

  @NonNull public final FrameLayout llRoot;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final RelativeLayout rlTitle;

  @NonNull public final TextView tvShare;

  @NonNull public final TextView tvTitle;

  @NonNull public final BridgeWebView webView;

  public ActivityCommWebBinding(@NonNull FrameLayout root, @NonNull ImageView btnBack,
      @NonNull ImageView btnClose, @NonNull FrameLayout llRoot, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull BridgeWebView webView) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.llRoot = llRoot;
    this.progressBar = progressBar;
    this.rlTitle = rlTitle;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that bind receives the layout's own root, then
    // adds that root by hand; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_comm_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommWebBinding bind(@NonNull View rootView) {
    String missingId;
    // Each lookup that returns null records the field name and breaks to the throw below, so only
    // the first missing id in lookup order is reported. For example, a layout that has the first
    // four views but no rl_title fails with "Missing required view with ID: rlTitle".
    missingId: {
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        missingId = "btnBack";
        break missingId;
      }

      ImageView btnClose = rootView.findViewById(R.id.btn_close);
      if (btnClose == null) {
        missingId = "btnClose";
        break missingId;
      }

      FrameLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        missingId = "llRoot";
        break missingId;
      }

      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }

      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        missingId = "rlTitle";
        break missingId;
      }

      TextView tvShare = rootView.findViewById(R.id.tv_share);
      if (tvShare == null) {
        missingId = "tvShare";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      BridgeWebView webView = rootView.findViewById(R.id.webView);
      if (webView == null) {
        missingId = "webView";
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires rootView itself to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      return new ActivityCommWebBinding((FrameLayout) rootView, btnBack, btnClose, llRoot,
          progressBar, rlTitle, tvShare, tvTitle, webView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
