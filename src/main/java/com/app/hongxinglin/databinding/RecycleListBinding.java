/*
 * Stores a CardView in the public rootView field, and getRoot returns it as the root required by
 * ViewBinding.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class RecycleListBinding implements ViewBinding {

  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
