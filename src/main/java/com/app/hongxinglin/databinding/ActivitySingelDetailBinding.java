/*
 * Exposes a LodingFrameLayout, held in a public reassignable field, as the root view that getRoot
 * returns to ViewBinding callers.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;

public final class ActivitySingelDetailBinding implements ViewBinding {
  @NonNull
  public LodingFrameLayout root;

  @NonNull
  @Override
  public LodingFrameLayout getRoot() {
    return root;
  }
}
