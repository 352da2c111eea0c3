/*
 * Binds a LinearLayout item made of a nested title section, an EditText and a TextView. bind finds
 * the lay_title view and wraps it with ItemCollectInfoInnerTitleBinding.bind, then looks up the
 * two text fields. Any absent ID throws NullPointerException with that field's name.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;

public final class ItemCollectInfoAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This nested binding covers the lay_title subtree. Children of the title are reached through
   * layTitle, not through fields on this class.
   */
  @NonNull
  public final ItemCollectInfoInnerTitleBinding layTitle;

  @NonNull
  public final EditText txtEditDetail;

  @NonNull
  public final TextView txtSelect;

  public ItemCollectInfoAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ItemCollectInfoInnerTitleBinding layTitle, @NonNull EditText txtEditDetail,
      @NonNull TextView txtSelect) {
    this.rootView = rootView;
    this.layTitle = layTitle;
    this.txtEditDetail = txtEditDetail;
    this.txtSelect = txtSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoAddressBinding bind(@NonNull View rootView) {
    // Each missing child records its name and breaks out to the throw below.
    String missingId;
    missingId: {
      View layTitle = rootView.findViewById(R.id.lay_title);
      if (layTitle == null) {
        missingId = "layTitle";
        break missingId;
      }
      // The nested bind runs before txt_edit_detail is looked up. Any exception it throws
      // propagates from here before this method checks its remaining fields.
      ItemCollectInfoInnerTitleBinding binding_layTitle = ItemCollectInfoInnerTitleBinding.bind(layTitle);

      EditText txtEditDetail = rootView.findViewById(R.id.txt_edit_detail);
      if (txtEditDetail == null) {
        missingId = "txtEditDetail";
        break missingId;
      }

      TextView txtSelect = rootView.findViewById(R.id.txt_select);
      if (txtSelect == null) {
        missingId = "txtSelect";
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after the title and both text lookups
      // have succeeded.
      return new ItemCollectInfoAddressBinding((LinearLayout) rootView, binding_layTitle,
          txtEditDetail, txtSelect);
    }
    // Reports the field name recorded by the failed branch. For example, a missing txt_select
    // gives "Missing required view with ID: txtSelect".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
