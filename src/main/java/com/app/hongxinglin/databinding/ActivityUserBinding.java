/*
 * Holds a LinearLayout in a public field and returns that view from getRoot to ViewBinding
 * callers.
 */
package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityUserBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
