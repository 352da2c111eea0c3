/*
 * Exposes a CoordinatorLayout root through ViewBinding.getRoot, returning whatever was last
 * assigned to the public, non-final rootView field.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentStudyBinding implements ViewBinding {
  @NonNull
  public CoordinatorLayout rootView;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
