/*
 * Binds the discussion-dialog layout: an edit field and three text views under a LinearLayout
 * root. inflate creates the tree and passes it to bind. bind looks up the four children by ID in a
 * fixed order and throws naming the first one missing. Only a complete set of lookups yields an
 * instance, and its references are final.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.live.ui.R;

public final class AppDialogColumnDiscussBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDiscuss;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSubmit;

  public AppDialogColumnDiscussBinding(@NonNull LinearLayout rootView, @NonNull EditText etDiscuss,
      @NonNull TextView tvCancel, @NonNull TextView tvLength, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDiscuss = etDiscuss;
    this.tvCancel = tvCancel;
    this.tvLength = tvLength;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDialogColumnDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AppDialogColumnDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent and still
    // returns the layout's own top view.
    View root = inflater.inflate(R.layout.app_dialog_column_discuss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDialogColumnDiscussBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw below. If tvCancel and tvSubmit are both missing,
    // tvCancel is reported, since it is looked up first.
    missingId: {
      missingId = "etDiscuss";
      EditText etDiscuss = rootView.findViewById(R.id.et_discuss);
      if (etDiscuss == null) {
        break missingId;
      }

      missingId = "tvCancel";
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      missingId = "tvLength";
      TextView tvLength = rootView.findViewById(R.id.tv_length);
      if (tvLength == null) {
        break missingId;
      }

      missingId = "tvSubmit";
      TextView tvSubmit = rootView.findViewById(R.id.tv_submit);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires the layout's top element
      // to be a LinearLayout.
      return new AppDialogColumnDiscussBinding((LinearLayout) rootView, etDiscuss, tvCancel,
          tvLength, tvSubmit);
    }
    // missingId names the first absent view, for example "Missing required view with ID:
    // etDiscuss".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
