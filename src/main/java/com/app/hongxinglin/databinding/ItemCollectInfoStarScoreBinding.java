/*
 * Binds a LinearLayout item with a nested title row and an inner LinearLayout, llRoot, kept
 * separate from rootView. bind resolves lay_title, wraps it through
 * ItemCollectInfoInnerTitleBinding.bind, then finds ll_root. Any failed lookup ends in a
 * NullPointerException naming that field.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoStarScoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  /**
   * Found by its own ID under the root, so it is a different view object from rootView unless the
   * root itself carries that ID.
   */
  @NonNull
  public final LinearLayout llRoot;

  public ItemCollectInfoStarScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoStarScoreBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      missingId = "llRoot";
      LinearLayout llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCollectInfoStarScoreBinding((LinearLayout) rootView, binding_layTitle, llRoot);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
