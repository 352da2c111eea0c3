/*
 * Stores a LinearLayout reference in the public rootView field, and getRoot hands it back as the
 * ViewBinding root.
 */
package com.app.hongxinglin.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TypeRecentlyStudyBinding implements ViewBinding {

  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
