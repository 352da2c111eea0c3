/*
 * Keeps a RecyclerView as the public rootView field, and getRoot returns it so callers get the
 * root of this ViewBinding.
 */
package com.app.hongxinglin.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TypeClassifyBinding implements ViewBinding {

  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
