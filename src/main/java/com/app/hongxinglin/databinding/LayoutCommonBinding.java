/*
 * Exposes a LodingFrameLayout root through ViewBinding; getRoot simply returns whatever value the
 * public rootView field currently holds.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;

public final class LayoutCommonBinding implements ViewBinding {
  @NonNull
  public LodingFrameLayout rootView;

  @Override
  @NonNull
  public LodingFrameLayout getRoot() {
    return rootView;
  }
}
