/*
 * Binds a layout whose root is itself a TextView, exposing it as both rootView and tvRemark. bind
 * looks up tv_remark through the imported R class, not the app package's R used by the other
 * bindings.
 */
package com.app.hongxinglin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.baijiayun.live.ui.R;

public final class ItemCollectInfoRemarkBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvRemark;

  public ItemCollectInfoRemarkBinding(@NonNull TextView rootView, @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectInfoRemarkBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvRemark";
      // On a plain TextView, findViewById returns the view itself when its ID matches and null
      // otherwise. So success means tvRemark is the very same object as rootView.
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      // The root must be a TextView, or the cast throws ClassCastException.
      return new ItemCollectInfoRemarkBinding((TextView) rootView, tvRemark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
