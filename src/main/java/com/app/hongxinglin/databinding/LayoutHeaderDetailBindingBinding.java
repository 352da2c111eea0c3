/*
 * Binds a LinearLayout header with an ImageView, btnBack, three TextViews (txtLike, txtShare,
 * txtTitle) and a plain View, viewLine. bind looks them up in that order under the given root. The
 * first that returns null is named in a NullPointerException, and the binding is built only once
 * all five are found.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class LayoutHeaderDetailBindingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView txtLike;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLine;

  public LayoutHeaderDetailBindingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView txtLike, @NonNull TextView txtShare,
      @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtLike = txtLike;
    this.txtShare = txtShare;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderDetailBindingBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId always names the lookup just attempted. For example, if txt_share and view_line
    // are both missing, the break after the third lookup makes the message end with txtShare.
    missingId: {
      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "txtLike";
      TextView txtLike = rootView.findViewById(R.id.txt_like);
      if (txtLike == null) {
        break missingId;
      }

      missingId = "txtShare";
      TextView txtShare = rootView.findViewById(R.id.txt_share);
      if (txtShare == null) {
        break missingId;
      }

      missingId = "txtTitle";
      TextView txtTitle = rootView.findViewById(R.id.txt_title);
      if (txtTitle == null) {
        break missingId;
      }

      missingId = "viewLine";
      // Typed only as View, so any view class with this ID is accepted without a cast failure.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // All five children are non-null here; a root that is not a LinearLayout throws
      // ClassCastException on the cast.
      return new LayoutHeaderDetailBindingBinding((LinearLayout) rootView, btnBack, txtLike,
          txtShare, txtTitle, viewLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
