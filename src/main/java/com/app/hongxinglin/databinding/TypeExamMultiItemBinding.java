/*
 * Holds a FrameLayout in the public rootView field, and getRoot returns that reference as the root
 * of this ViewBinding.
 */
package com.app.hongxinglin.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TypeExamMultiItemBinding implements ViewBinding {

  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
