/*
 * Holds a Banner widget in the public rootView field, and getRoot returns it as the ViewBinding
 * root.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

public final class TypeBannerItemBinding implements ViewBinding {

  @NonNull
  public Banner rootView;

  @Override
  @NonNull
  public Banner getRoot() {
    return rootView;
  }
}
