/*
 * Binds a LinearLayout layout with an ImageView, imgEmpty, and a TextView, txtContent. bind finds
 * the image first, then the text, and returns a binding with both set. If either lookup returns
 * null, it throws a NullPointerException naming that field, reporting imgEmpty when both are
 * missing.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class LayoutEmptyVbBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final TextView txtContent;

  public LayoutEmptyVbBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEmpty,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyVbBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imgEmpty";
      // Unlike most bindings here, these IDs use camel case, imgEmpty and txtContent, so layouts
      // must declare them with that exact spelling.
      ImageView imgEmpty = rootView.findViewById(R.id.imgEmpty);
      if (imgEmpty == null) {
        break missingId;
      }

      missingId = "txtContent";
      TextView txtContent = rootView.findViewById(R.id.txtContent);
      if (txtContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new LayoutEmptyVbBinding((LinearLayout) rootView, imgEmpty, txtContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
