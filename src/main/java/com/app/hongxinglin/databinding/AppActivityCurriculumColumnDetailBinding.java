/*
 * Wraps an inflated curriculum-column detail layout so callers get typed, final references to its
 * nineteen child views and a nested header binding without doing their own lookups. inflate builds
 * the view tree from the layout resource and hands it to bind. Callers may also call bind directly
 * on a tree they already hold. bind resolves every required view by ID in a fixed order and
 * constructs the object only when all are found. The first absent view ends the search with an
 * exception naming it.
 */
package com.app.hongxinglin.databinding;

import com.app.hongxinglin.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.NestRadioGroup;
import com.app.hongxinglin.view.NoScrollViewPager;
import com.app.hongxinglin.view.PriceView;

public final class AppActivityCurriculumColumnDetailBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the supplied root to this class, so a root of any other
   * class fails with ClassCastException before construction.
   */
  @NonNull
  public final LodingFrameLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llAssistant;

  @NonNull
  public final LinearLayout llSignUp;

  @NonNull
  public final LinearLayout llSignUpFee;

  /**
   * Holds a binding for an included header layout rather than a raw view. bind creates it from the
   * view under ll_title, so the header's own children are already resolved.
   */
  @NonNull
  public final LayoutHeaderDetailBindingBinding llTitle;

  @NonNull
  public final LodingFrameLayout loadingFrame;

  @NonNull
  public final NestRadioGroup nestRadioGroup;

  @NonNull
  public final NestRadioGroup nestRadioGroupSigned;

  @NonNull
  public final RadioButton rbClock;

  @NonNull
  public final RadioButton rbColumn;

  @NonNull
  public final RadioButton rbColumnSigned;

  @NonNull
  public final RadioButton rbDiscuss;

  @NonNull
  public final RadioButton rbExam;

  @NonNull
  public final RadioButton rbMedicalCase;

  @NonNull
  public final RadioButton rbSuggest;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final PriceView tvOldPrice;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Stores each argument unchanged and does no lookups or checks. A caller that bypasses bind must
   * pass views from the same tree.
   */
  public AppActivityCurriculumColumnDetailBinding(@NonNull LodingFrameLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llAssistant,
      @NonNull LinearLayout llSignUp, @NonNull LinearLayout llSignUpFee,
      @NonNull LayoutHeaderDetailBindingBinding llTitle,
      @NonNull LodingFrameLayout loadingFrame, @NonNull NestRadioGroup nestRadioGroup,
      @NonNull NestRadioGroup nestRadioGroupSigned, @NonNull RadioButton rbClock,
      @NonNull RadioButton rbColumn, @NonNull RadioButton rbColumnSigned,
      @NonNull RadioButton rbDiscuss, @NonNull RadioButton rbExam,
      @NonNull RadioButton rbMedicalCase, @NonNull RadioButton rbSuggest, @NonNull TextView tvFree,
      @NonNull TextView tvNowPrice, @NonNull PriceView tvOldPrice, @NonNull TextView tvSignUp,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llAssistant = llAssistant;
    this.llSignUp = llSignUp;
    this.llSignUpFee = llSignUpFee;
    this.llTitle = llTitle;
    this.loadingFrame = loadingFrame;
    this.nestRadioGroup = nestRadioGroup;
    this.nestRadioGroupSigned = nestRadioGroupSigned;
    this.rbClock = rbClock;
    this.rbColumn = rbColumn;
    this.rbColumnSigned = rbColumnSigned;
    this.rbDiscuss = rbDiscuss;
    this.rbExam = rbExam;
    this.rbMedicalCase = rbMedicalCase;
    this.rbSuggest = rbSuggest;
    this.tvFree = tvFree;
    this.tvNowPrice = tvNowPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvSignUp = tvSignUp;
    this.viewPager = viewPager;
  }

  /**
   * Meets ViewBinding by returning the layout's top view, which is the view a caller attaches to
   * the screen.
   */
  @Override
  @NonNull
  public LodingFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-derived layout parameters and is left
   * unattached.
   */
  @NonNull
  public static AppActivityCurriculumColumnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. With a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static AppActivityCurriculumColumnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for that parent.
    // The explicit addView below does the attaching, so root is always the layout's own top view
    // and never the parent.
    View root = inflater.inflate(R.layout.app_activity_curriculum_column_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityCurriculumColumnDetailBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name so a missing view can be reported.
    String missingId;
    // Labeled block: a failed lookup breaks out to the throw after it, and full success returns
    // from inside. Order decides the report: if both rbExam and tvFree are absent, the message
    // names rbExam, because it is checked first.
    missingId: {
      missingId = "llAll";
      LinearLayout llAll = rootView.findViewById(R.id.ll_all);
      if (llAll == null) {
        break missingId;
      }

      missingId = "llAssistant";
      LinearLayout llAssistant = rootView.findViewById(R.id.ll_assistant);
      if (llAssistant == null) {
        break missingId;
      }

      missingId = "llSignUp";
      LinearLayout llSignUp = rootView.findViewById(R.id.ll_sign_up);
      if (llSignUp == null) {
        break missingId;
      }

      missingId = "llSignUpFee";
      LinearLayout llSignUpFee = rootView.findViewById(R.id.ll_sign_up_fee);
      if (llSignUpFee == null) {
        break missingId;
      }

      missingId = "llTitle";
      // Fetched as a plain View because it is the top of an included layout. The header binding
      // below does the typed lookups inside it.
      View llTitle = rootView.findViewById(R.id.ll_title);
      if (llTitle == null) {
        break missingId;
      }
      // Runs only after the null check, and can itself throw if the included header lacks one of
      // its own required views.
      LayoutHeaderDetailBindingBinding binding_llTitle = LayoutHeaderDetailBindingBinding.bind(llTitle);

      missingId = "loadingFrame";
      LodingFrameLayout loadingFrame = rootView.findViewById(R.id.loadingFrame);
      if (loadingFrame == null) {
        break missingId;
      }

      missingId = "nestRadioGroup";
      NestRadioGroup nestRadioGroup = rootView.findViewById(R.id.nestRadioGroup);
      if (nestRadioGroup == null) {
        break missingId;
      }

      missingId = "nestRadioGroupSigned";
      NestRadioGroup nestRadioGroupSigned = rootView.findViewById(R.id.nest_radio_group_signed);
      if (nestRadioGroupSigned == null) {
        break missingId;
      }

      missingId = "rbClock";
      RadioButton rbClock = rootView.findViewById(R.id.rb_clock);
      if (rbClock == null) {
        break missingId;
      }

      missingId = "rbColumn";
      RadioButton rbColumn = rootView.findViewById(R.id.rb_column);
      if (rbColumn == null) {
        break missingId;
      }

      missingId = "rbColumnSigned";
      RadioButton rbColumnSigned = rootView.findViewById(R.id.rb_column_signed);
      if (rbColumnSigned == null) {
        break missingId;
      }

      missingId = "rbDiscuss";
      RadioButton rbDiscuss = rootView.findViewById(R.id.rb_discuss);
      if (rbDiscuss == null) {
        break missingId;
      }

      missingId = "rbExam";
      RadioButton rbExam = rootView.findViewById(R.id.rb_exam);
      if (rbExam == null) {
        break missingId;
      }

      missingId = "rbMedicalCase";
      RadioButton rbMedicalCase = rootView.findViewById(R.id.rb_medical_case);
      if (rbMedicalCase == null) {
        break missingId;
      }

      missingId = "rbSuggest";
      RadioButton rbSuggest = rootView.findViewById(R.id.rb_suggest);
      if (rbSuggest == null) {
        break missingId;
      }

      missingId = "tvFree";
      TextView tvFree = rootView.findViewById(R.id.tv_free);
      if (tvFree == null) {
        break missingId;
      }

      missingId = "tvNowPrice";
      TextView tvNowPrice = rootView.findViewById(R.id.tv_now_price);
      if (tvNowPrice == null) {
        break missingId;
      }

      missingId = "tvOldPrice";
      PriceView tvOldPrice = rootView.findViewById(R.id.tv_old_price);
      if (tvOldPrice == null) {
        break missingId;
      }

      missingId = "tvSignUp";
      TextView tvSignUp = rootView.findViewById(R.id.tv_sign_up);
      if (tvSignUp == null) {
        break missingId;
      }

      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new AppActivityCurriculumColumnDetailBinding((LodingFrameLayout) rootView, llAll,
          llAssistant, llSignUp, llSignUpFee, binding_llTitle, loadingFrame, nestRadioGroup,
          nestRadioGroupSigned, rbClock, rbColumn, rbColumnSigned, rbDiscuss, rbExam,
          rbMedicalCase, rbSuggest, tvFree, tvNowPrice, tvOldPrice, tvSignUp, viewPager);
    }
    // Reached only through a break, so missingId holds the first view not found, giving for
    // example "Missing required view with ID: llTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
