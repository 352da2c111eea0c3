/*
 * Binds a LinearLayout item made of a CheckGroup and a nested title section. bind looks up
 * checkGroup before lay_title, so when both are absent the message names checkGroup. The title
 * view is wrapped with ItemCollectInfoInnerTitleBinding.bind before the binding is built.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.checkgroup.CheckGroup;

public final class ItemCollectInfoCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckGroup checkGroup;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  public ItemCollectInfoCheckboxBinding(@NonNull LinearLayout rootView,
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
  public static ItemCollectInfoCheckboxBinding bind(@NonNull View rootView) {
    // Each missing child records its name and breaks out to the throw below.
    String missingId;
    missingId: {
      // The ID is R.id.checkGroup, in camelCase, unlike the other IDs here. The reported name
      // "checkGroup" matches both the ID and the field.
      CheckGroup checkGroup = rootView.findViewById(R.id.checkGroup);
      if (checkGroup == null) {
        missingId = "checkGroup";
        break missingId;
      }

      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        missingId = "layTitle";
        break missingId;
      }
      // The nested bind is the last step before construction. An exception from it propagates
      // unchanged and no binding is returned.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      // The root cast to LinearLayout follows both lookups. Note the argument order: checkGroup
      // comes before the title binding, matching the constructor.
      return new ItemCollectInfoCheckboxBinding((LinearLayout) rootView, checkGroup,
          binding_layTitle);
    }
    // Message example: a missing lay_title with a present checkGroup yields "Missing required view
    // with ID: layTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
