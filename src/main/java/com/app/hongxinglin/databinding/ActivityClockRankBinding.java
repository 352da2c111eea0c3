/*
 * getRoot returns whatever has been assigned to the public, non-final CoordinatorLayout root
 * field; this class has no constructor or inflate method that sets it.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for the {@code activity_clock_rank} layout.
 */
public final class ActivityClockRankBinding implements ViewBinding {
  @NonNull public CoordinatorLayout root;

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }
}
