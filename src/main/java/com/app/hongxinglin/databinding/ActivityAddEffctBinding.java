package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code activity_add_effct} layout.
 */
public final class ActivityAddEffctBinding implements ViewBinding {
  /**
   * Exposes only the root view. root is a public mutable field.
   */
  @NonNull public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
