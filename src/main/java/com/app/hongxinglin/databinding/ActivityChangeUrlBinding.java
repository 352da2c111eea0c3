package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code activity_change_url} layout.
 */
public final class ActivityChangeUrlBinding implements ViewBinding {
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
