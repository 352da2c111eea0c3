/*
 * Binds the compliance-dialog layout: four text views under a FrameLayout root. inflate builds the
 * tree and passes it to bind. bind looks up each text view by ID in a fixed order. It throws
 * naming the first one it cannot find, and otherwise constructs the binding with final references.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.videoplayer.ui.R;

public final class AppDialogComplianceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvProtocol;

  public AppDialogComplianceBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvContent, @NonNull TextView tvNoAgree, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvNoAgree = tvNoAgree;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AppDialogComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent, leaving
    // attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.app_dialog_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogComplianceBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw below. With tvContent and tvProtocol both missing, the
    // message names tvContent, because it is checked first.
    missingId: {
      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
        break missingId;
      }

      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvNoAgree";
      TextView tvNoAgree = rootView.findViewById(R.id.tv_no_agree);
      if (tvNoAgree == null) {
        break missingId;
      }

      missingId = "tvProtocol";
      TextView tvProtocol = rootView.findViewById(R.id.tv_protocol);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a FrameLayout at the top
      // of the layout.
      return new AppDialogComplianceBinding((FrameLayout) rootView, tvAgree, tvContent, tvNoAgree,
          tvProtocol);
    }
    // Reached only via a break, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
