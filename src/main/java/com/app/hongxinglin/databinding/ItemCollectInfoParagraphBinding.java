/*
 * Binds a LinearLayout item with a single TextView, tvParagraph. bind finds tv_paragraph under the
 * root and returns the binding. If it is absent, bind throws a NullPointerException whose message
 * ends with tvParagraph.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoParagraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvParagraph;

  public ItemCollectInfoParagraphBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvParagraph) {
    this.rootView = rootView;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoParagraphBinding bind(@NonNull View rootView) {
    String missingId;
    // With one lookup, missingId can only be tvParagraph when the throw below is reached.
    missingId: {
      missingId = "tvParagraph";
      TextView tvParagraph = rootView.findViewById(R.id.tv_paragraph);
      if (tvParagraph == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCollectInfoParagraphBinding((LinearLayout) rootView, tvParagraph);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
