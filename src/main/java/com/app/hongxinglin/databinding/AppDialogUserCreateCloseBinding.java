/*
 * Binds the user-create-close dialog layout: an edit field, an image view and two text views under
 * a FrameLayout root. inflate builds the tree and passes it to bind. bind looks up the four
 * children by ID in a fixed order. It throws naming the first one missing, and only a full set of
 * lookups produces an instance with final references.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.live.ui.R;

public final class AppDialogUserCreateCloseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  public AppDialogUserCreateCloseBinding(@NonNull FrameLayout rootView, @NonNull EditText etReason,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogUserCreateCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AppDialogUserCreateCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent, leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.app_dialog_user_create_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogUserCreateCloseBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw below. If ivClose and tvClose are both missing, the
    // message names ivClose, because it is checked first.
    missingId: {
      missingId = "etReason";
      EditText etReason = rootView.findViewById(R.id.et_reason);
      if (etReason == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvClose";
      TextView tvClose = rootView.findViewById(R.id.tv_close);
      if (tvClose == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a FrameLayout at the top
      // of the layout.
      return new AppDialogUserCreateCloseBinding((FrameLayout) rootView, etReason, ivClose,
          tvCancel, tvClose);
    }
    // Reached only via a break, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
