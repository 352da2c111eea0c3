/*
 * Exposes a LodingFrameLayout root through ViewBinding.getRoot, returning whatever was last
 * assigned to the public, non-final rootView field.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;

public final class FragmentPersonBinding implements ViewBinding {
  @NonNull
  public LodingFrameLayout rootView;

  @Override
  @NonNull
  public LodingFrameLayout getRoot() {
    return rootView;
  }
}
