/*
 * Binds a LinearLayout item holding a CheckGroup and a nested title row. bind looks up the
 * CheckGroup first and then the title, which it wraps with ItemCollectInfoInnerTitleBinding.bind.
 * The first lookup that returns null is named in the NullPointerException thrown at the end.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.checkgroup.CheckGroup;

public final class ItemCollectInfoRadioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  public ItemCollectInfoRadioBinding(@NonNull LinearLayout rootView,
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
  public static ItemCollectInfoRadioBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "checkGroup";
      // findViewById is generic, so if the view with this ID is not a CheckGroup, the assignment
      // throws ClassCastException rather than reaching the null check.
      CheckGroup checkGroup = rootView.findViewById(R.id.checkGroup);
      if (checkGroup == null) {
        break missingId;
      }

      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // Resolves txt_require and txt_title beneath lay_title and throws with their names if either
      // is missing.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      // The root must be a LinearLayout, or the cast fails.
      return new ItemCollectInfoRadioBinding((LinearLayout) rootView, checkGroup, binding_layTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
