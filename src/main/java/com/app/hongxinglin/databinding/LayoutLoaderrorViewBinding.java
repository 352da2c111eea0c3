/*
 * Exposes a RelativeLayout root through ViewBinding; getRoot returns whatever is stored in the
 * public, reassignable rootView field.
 */
package com.app.hongxinglin.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutLoaderrorViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
