/*
 * Gives typed access to six child views of R.layout.fragment_live_buy_curriculum: an image, a
 * LodingFrameLayout, a RecyclerView, a SmartRefreshLayout and two text views. The only inflate
 * overload inflates without attaching, optionally adds the root to a parent, and then delegates to
 * bind. bind resolves each ID in a fixed order and either returns a binding with every field set
 * or throws naming the first absent child.
 */
package com.app.hongxinglin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * getRoot returns the LinearLayout that bind receives. That root must be a LinearLayout for the
 * cast in bind to pass.
 */
public final class FragmentLiveBuyCurriculumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurriculumClose;

  /**
   * The field is named loadingFrame and typed LodingFrameLayout. The view with ID loading_frame
   * must be of that type, and if it is absent bind reports "loadingFrame".
   */
  @NonNull
  public final LodingFrameLayout loadingFrame;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvCurriculumOrder;

  @NonNull
  public final TextView tvCurriculumTitle;

  public FragmentLiveBuyCurriculumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurriculumClose, @NonNull LodingFrameLayout loadingFrame,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvCurriculumOrder, @NonNull TextView tvCurriculumTitle) {
    this.rootView = rootView;
    this.ivCurriculumClose = ivCurriculumClose;
    this.loadingFrame = loadingFrame;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvCurriculumOrder = tvCurriculumOrder;
    this.tvCurriculumTitle = tvCurriculumTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added to it by hand. Even
   * with false, a given parent lets the root's XML layout params be resolved.
   */
  @NonNull
  public static FragmentLiveBuyCurriculumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent. bind then
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_live_buy_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBuyCurriculumBinding bind(@NonNull View rootView) {
    // Each missing child records its name and breaks out to the throw below.
    String missingId;
    // Success returns from inside the block. A break means one lookup failed and missingId holds
    // that child's field name.
    missingId: {
      ImageView ivCurriculumClose = rootView.findViewById(R.id.iv_curriculum_close);
      if (ivCurriculumClose == null) {
        missingId = "ivCurriculumClose";
        break missingId;
      }

      LodingFrameLayout loadingFrame = rootView.findViewById(R.id.loading_frame);
      if (loadingFrame == null) {
        missingId = "loadingFrame";
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
      if (smartRefreshLayout == null) {
        missingId = "smartRefreshLayout";
        break missingId;
      }

      TextView tvCurriculumOrder = rootView.findViewById(R.id.tv_curriculum_order);
      if (tvCurriculumOrder == null) {
        missingId = "tvCurriculumOrder";
        break missingId;
      }

      TextView tvCurriculumTitle = rootView.findViewById(R.id.tv_curriculum_title);
      if (tvCurriculumTitle == null) {
        missingId = "tvCurriculumTitle";
        break missingId;
      }

      // The cast is reached only after all six lookups pass, so a non-LinearLayout root fails here
      // with ClassCastException.
      return new FragmentLiveBuyCurriculumBinding((LinearLayout) rootView, ivCurriculumClose,
          loadingFrame, recyclerView, smartRefreshLayout, tvCurriculumOrder, tvCurriculumTitle);
    }
    // The name in the message is the field name, not the XML ID. A missing recycler_view yields
    // "Missing required view with ID: recyclerView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
