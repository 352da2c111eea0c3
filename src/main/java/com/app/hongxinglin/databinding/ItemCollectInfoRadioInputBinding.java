/*
 * Has the same shape as ItemCollectInfoRadioBinding: a LinearLayout root, a CheckGroup and a
 * nested title row. bind finds checkGroup, then lay_title, and wraps the title through
 * ItemCollectInfoInnerTitleBinding.bind. A missing view produces a NullPointerException naming the
 * field that failed first.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.checkgroup.CheckGroup;

public final class ItemCollectInfoRadioInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  public ItemCollectInfoRadioInputBinding(@NonNull LinearLayout rootView,
      @NonNull CheckGroup checkGroup, @NonNull ItemCollectInfoInnerTitleBinding layTitle) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.layTitle = layTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoRadioInputBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "checkGroup";
      // A view with this ID that is not a CheckGroup fails the implicit cast with
      // ClassCastException before the null check runs.
      CheckGroup checkGroup = rootView.findViewById(R.id.checkGroup);
      if (checkGroup == null) {
        break missingId;
      }

      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // Can throw on its own for txtRequire or txtTitle, after checkGroup has already been
      // resolved.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemCollectInfoRadioInputBinding((LinearLayout) rootView, checkGroup,
          binding_layTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
