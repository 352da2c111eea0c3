/*
 * Wraps an inflated curriculum video-detail layout with typed, final references to eight child
 * views and a nested header binding. inflate creates the tree from the layout resource and passes
 * it to bind. bind looks each required view up by ID in a fixed order. It stops at the first one
 * absent and reports it by name, and otherwise constructs the object. The top view is a
 * LinearLayout, and bind casts the supplied root to that class.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.play.SuperPlayerView;

public final class AppActivityCurriculumVideoDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final LinearLayout llExam;

  /**
   * A binding for the included header rather than a raw view. bind builds it from the view found
   * under ll_title.
   */
  @NonNull
  public final LayoutHeaderDetailBindingBinding llTitle;

  /**
   * Fetched like any other child, so the player view already exists once inflation finishes,
   * before this binding is created.
   */
  @NonNull
  public final SuperPlayerView superPlayerView;

  @NonNull
  public final TextView tvAddMessage;

  @NonNull
  public final TextView tvCurriculumContent;

  @NonNull
  public final TextView tvExam;

  @NonNull
  public final TextView tvLinkExam;

  public AppActivityCurriculumVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ImageView ivExam,
      @NonNull LinearLayout llExam, @NonNull LayoutHeaderDetailBindingBinding llTitle,
      @NonNull SuperPlayerView superPlayerView, @NonNull TextView tvAddMessage,
      @NonNull TextView tvCurriculumContent, @NonNull TextView tvExam,
      @NonNull TextView tvLinkExam) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.ivExam = ivExam;
    this.llExam = llExam;
    this.llTitle = llTitle;
    this.superPlayerView = superPlayerView;
    this.tvAddMessage = tvAddMessage;
    this.tvCurriculumContent = tvCurriculumContent;
    this.tvExam = tvExam;
    this.tvLinkExam = tvLinkExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityCurriculumVideoDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static AppActivityCurriculumVideoDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent. It still
    // returns the layout's own top view, which the addView below then attaches.
    View root = inflater.inflate(R.layout.app_activity_curriculum_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCurriculumVideoDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingId;
    // Any failed lookup breaks to the throw below. If llExam and tvExam are both missing, llExam
    // is reported, since it is checked first.
    missingId: {
      missingId = "coordinatorLayout";
      CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
      if (coordinatorLayout == null) {
        break missingId;
      }

      missingId = "ivExam";
      ImageView ivExam = rootView.findViewById(R.id.iv_exam);
      if (ivExam == null) {
        break missingId;
      }

      missingId = "llExam";
      LinearLayout llExam = rootView.findViewById(R.id.ll_exam);
      if (llExam == null) {
        break missingId;
      }

      missingId = "llTitle";
      // Fetched as a plain View because it is the top of an included layout.
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      // Can throw on its own if the header layout lacks one of its required views.
      LayoutHeaderDetailBindingBinding binding_llTitle = LayoutHeaderDetailBindingBinding.bind(llTitle);

      missingId = "superPlayerView";
      SuperPlayerView superPlayerView = rootView.findViewById(R.id.superPlayerView);
      if (superPlayerView == null) {
        break missingId;
      }

      missingId = "tvAddMessage";
      TextView tvAddMessage = rootView.findViewById(R.id.tv_add_message);
      if (tvAddMessage == null) {
        break missingId;
      }

      missingId = "tvCurriculumContent";
      TextView tvCurriculumContent = rootView.findViewById(R.id.tv_curriculum_content);
      if (tvCurriculumContent == null) {
        break missingId;
      }

      missingId = "tvExam";
      TextView tvExam = rootView.findViewById(R.id.tv_exam);
      if (tvExam == null) {
        break missingId;
      }

      missingId = "tvLinkExam";
      TextView tvLinkExam = rootView.findViewById(R.id.tv_link_exam);
      if (tvLinkExam == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a LinearLayout.
      return new AppActivityCurriculumVideoDetailBinding((LinearLayout) rootView, coordinatorLayout,
          ivExam, llExam, binding_llTitle, superPlayerView, tvAddMessage, tvCurriculumContent,
          tvExam, tvLinkExam);
    }
    // Reached only via a break, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
