/*
 * Holds a RelativeLayout in a public field and returns that same view from getRoot to ViewBinding
 * callers.
 */
package com.app.hongxinglin.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public RelativeLayout root;

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
