/*
 * Exposes a FrameLayout root through ViewBinding.getRoot, returning whatever was last assigned to
 * the public, non-final rootView field.
 */
package com.app.hongxinglin.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentXueweiDetailBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
