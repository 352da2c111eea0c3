/*
 * Exposes a LinearLayout root through ViewBinding; getRoot returns whatever is stored in the
 * public, reassignable rootView field.
 */
package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
