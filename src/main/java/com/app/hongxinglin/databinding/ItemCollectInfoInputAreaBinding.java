/*
 * Binds a LinearLayout item made of a nested title row and an EditText, txtEditBigContent. bind
 * resolves the title view first and wraps it with ItemCollectInfoInnerTitleBinding.bind, then
 * finds the EditText. A layout lacking both therefore reports layTitle, and any absence ends in a
 * NullPointerException naming the missing field.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoInputAreaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  @NonNull
  public final EditText txtEditBigContent;

  public ItemCollectInfoInputAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull EditText txtEditBigContent) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.txtEditBigContent = txtEditBigContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoInputAreaBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "layTitle";
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        break missingId;
      }
      // The nested bind searches only from the lay_title view downward, so txt_require and
      // txt_title must sit inside it.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      missingId = "txtEditBigContent";
      EditText txtEditBigContent = rootView.findViewById(R.id.txt_editBigContent);
      if (txtEditBigContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemCollectInfoInputAreaBinding((LinearLayout) rootView, binding_layTitle,
          txtEditBigContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
