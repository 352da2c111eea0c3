/*
 * Binds a LinearLayout item holding a nested title row and one EditText, txtEditContent. bind
 * finds lay_title, wraps it with ItemCollectInfoInnerTitleBinding.bind, and then finds
 * txt_editContent. A failed lookup throws a NullPointerException naming the first field missing,
 * so a layout lacking both reports layTitle.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  @NonNull
  public final EditText txtEditContent;

  public ItemCollectInfoInputBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull EditText txtEditContent) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.txtEditContent = txtEditContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoInputBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // Searches beneath lay_title only, so the title's own children must be nested inside that
      // view; if they are not, this call throws before the EditText is checked.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      missingId = "txtEditContent";
      EditText txtEditContent = rootView.findViewById(R.id.txt_editContent);
      if (txtEditContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException.
      return new ItemCollectInfoInputBinding((LinearLayout) rootView, binding_layTitle,
          txtEditContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
