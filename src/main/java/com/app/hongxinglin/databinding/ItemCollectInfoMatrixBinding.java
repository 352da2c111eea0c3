/*
 * Binds a LinearLayout item with two LinearLayout containers, layContentContainer and
 * laySubTitleContainer, plus a nested title row. bind checks the two containers first and the
 * title last, so a missing container is reported before any title problem. Each failed lookup ends
 * in a NullPointerException carrying the field name held in missingId.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoMatrixBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layContentContainer;

  @NonNull
  public final LinearLayout laySubTitleContainer;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  public ItemCollectInfoMatrixBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layContentContainer, @NonNull LinearLayout laySubTitleContainer,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle) {
    this.rootView = rootView;
    this.layContentContainer = layContentContainer;
    this.laySubTitleContainer = laySubTitleContainer;
    this.layTitle = layTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoMatrixBinding bind(@NonNull View rootView) {
    String missingId;
    // Order of lookups fixes which name is reported. With lay_subTitle_container and lay_title
    // both absent, the message ends with laySubTitleContainer.
    missingId: {
      missingId = "layContentContainer";
      LinearLayout layContentContainer = rootView.findViewById(R.id.lay_content_container);
      if (layContentContainer == null) {
        break missingId;
      }

      missingId = "laySubTitleContainer";
      LinearLayout laySubTitleContainer = rootView.findViewById(R.id.lay_subTitle_container);
      if (laySubTitleContainer == null) {
        break missingId;
      }

      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // The final step: its own failures name txtRequire or txtTitle, since the nested bind keeps
      // its own missingId.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      // All four views are found before construction, so every field is non-null; a root that is
      // not a LinearLayout throws ClassCastException here.
      return new ItemCollectInfoMatrixBinding((LinearLayout) rootView, layContentContainer,
          laySubTitleContainer, binding_layTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
