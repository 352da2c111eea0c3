/*
 * Binds the compliance-tip dialog layout: three text views under a FrameLayout root. inflate
 * builds the tree from the layout resource and passes it to bind. bind resolves each view by ID in
 * a fixed order, throws naming the first one missing, and otherwise returns a binding with final
 * references.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class AppDialogComplianceTipBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNoAgree;

  @NonNull
  public final TextView tvProtocol;

  public AppDialogComplianceTipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvAgree,
      @NonNull TextView tvNoAgree, @NonNull TextView tvProtocol) {
    this.rootView = rootView;
    this.tvAgree = tvAgree;
    this.tvNoAgree = tvNoAgree;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogComplianceTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AppDialogComplianceTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent and still
    // returns the layout's own top view.
    View root = inflater.inflate(R.layout.app_dialog_compliance_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogComplianceTipBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw below. If tvNoAgree and tvProtocol are both missing,
    // tvNoAgree is reported, being looked up first.
    missingId: {
      missingId = "tvAgree";
      TextView tvAgree = rootView.findViewById(R.id.tv_agree);
      if (tvAgree == null) {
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

      // Reached only when all three lookups succeeded. The cast requires a FrameLayout at the top
      // of the layout.
      return new AppDialogComplianceTipBinding((FrameLayout) rootView, tvAgree, tvNoAgree,
          tvProtocol);
    }
    // missingId holds the first absent view, for example "Missing required view with ID: tvAgree".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
