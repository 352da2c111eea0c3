/*
 * Keeps a RelativeLayout in the public rootView field, and getRoot returns that same reference as
 * the ViewBinding root.
 */
package com.app.hongxinglin.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutPopuDiscussBinding implements ViewBinding {

  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
