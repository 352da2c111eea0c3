/*
 * Binds a LinearLayout item with a nested title row and a TextView, txtSelect. bind resolves
 * lay_title first, wraps it with ItemCollectInfoInnerTitleBinding.bind, then finds txt_select. A
 * missing view throws a NullPointerException naming the first one that failed, so layTitle wins
 * when both are absent.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  @NonNull
  public final TextView txtSelect;

  public ItemCollectInfoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoSelectBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // A failure inside this nested bind names txtRequire or txtTitle and happens before
      // txt_select is looked up.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      missingId = "txtSelect";
      TextView txtSelect = rootView.findViewById(R.id.txt_select);
      if (txtSelect == null) {
        break missingId;
      }

      // Requires a LinearLayout root; other types throw ClassCastException on the cast.
      return new ItemCollectInfoSelectBinding((LinearLayout) rootView, binding_layTitle, txtSelect);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
