/*
 * Exposes a LinearLayout root through ViewBinding.getRoot, returning whatever was last assigned to
 * the public, non-final rootView field.
 */
package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPatient2Binding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
