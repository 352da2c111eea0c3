/*
 * Binds a LinearLayout title row with two TextViews, txtRequire and txtTitle, and serves as the
 * nested title binding for most other item bindings here. bind resolves both children under the
 * given root and throws a NullPointerException naming the first one absent.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoInnerTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtRequire;

  @NonNull
  public final TextView txtTitle;

  public ItemCollectInfoInnerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtRequire, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtRequire = txtRequire;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoInnerTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // A break skips the constructor and reaches the throw with missingId still naming the lookup
    // that failed. For example, when only txt_title is absent, the message ends with txtTitle.
    missingId: {
      missingId = "txtRequire";
      TextView txtRequire = rootView.findViewById(R.id.txt_require);
      if (txtRequire == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemCollectInfoInnerTitleBinding((LinearLayout) rootView, txtRequire, txtTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
