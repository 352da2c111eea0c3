/*
 * getRoot returns whatever has been assigned to the public, non-final LodingFrameLayout root
 * field; nothing in this class sets it.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;

/**
 * A view binding for the {@code activity_column_detail} layout.
 */
public final class ActivityColumnDetailBinding implements ViewBinding {
  @NonNull public LodingFrameLayout root;

  @Override
  @NonNull
  public LodingFrameLayout getRoot() {
    return root;
  }
}
