/*
 * Binds a layout whose root is a single TextView, exposed as both rootView and tvTitle. bind looks
 * up tv_title and throws a NullPointerException ending in tvTitle if it is absent.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoTitleBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemCollectInfoTitleBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoTitleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // A TextView has no children, so this lookup returns the root itself when its ID is
      // tv_title, and null otherwise.
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to TextView; another type throws ClassCastException.
      return new ItemCollectInfoTitleBinding((TextView) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
