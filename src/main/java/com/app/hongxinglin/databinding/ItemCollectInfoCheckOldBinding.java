/*
 * Binds a LinearLayout item made of a nested title section and a TagFlowLayout. bind finds
 * lay_title and wraps it with ItemCollectInfoInnerTitleBinding.bind, then looks up
 * tag_flow_layout. It returns a binding only when both are found, and otherwise throws naming the
 * missing one.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemCollectInfoCheckOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  /**
   * The view with ID tag_flow_layout must be a TagFlowLayout, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  public ItemCollectInfoCheckOldBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull TagFlowLayout tagFlowLayout) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.tagFlowLayout = tagFlowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoCheckOldBinding bind(@NonNull View rootView) {
    // Each missing child records its name and breaks out to the throw below.
    String missingId;
    missingId: {
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        missingId = "layTitle";
        break missingId;
      }
      // The nested bind runs before tag_flow_layout is checked. Any exception it throws propagates
      // from here, and this method's own missing-view message is never produced.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      TagFlowLayout tagFlowLayout = rootView.findViewById(R.id.tag_flow_layout);
      if (tagFlowLayout == null) {
        missingId = "tagFlowLayout";
        break missingId;
      }

      // The root cast to LinearLayout happens only after both children are resolved.
      return new ItemCollectInfoCheckOldBinding((LinearLayout) rootView, binding_layTitle,
          tagFlowLayout);
    }
    // A missing lay_title gives "Missing required view with ID: layTitle", because it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
