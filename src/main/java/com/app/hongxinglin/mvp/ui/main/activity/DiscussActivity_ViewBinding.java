/*
 * Binds a DiscussActivity to its layout. The constructor finds each required view by id, stores it
 * in the activity's fields, and attaches debouncing click listeners to the save text and the back
 * button; both listeners call the activity's onClick. Those two views are also kept in this
 * object's own fields so that unbind can detach their listeners after nulling the activity fields.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.ratingbar.AndRatingBar;

public class DiscussActivity_ViewBinding implements Unbinder {
  public DiscussActivity target;

  public View txtOkView;

  public View backView;

  @UiThread
  public DiscussActivity_ViewBinding(final DiscussActivity target, View source) {
    this.target = target;

    View view;
    // txt_ok is both a field and a click source, so it is found once, cast to TextView and also
    // kept as txtOkView.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txtOk' and method 'onClick'");
    target.txtOk = Utils.castView(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
    txtOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.txtRating = Utils.findRequiredViewAsType(source, R.id.txt_rating, "field 'txtRating'", TextView.class);
    // Field ratingBar takes id ratingBar1, ratingBar1 takes ratingBar2 and ratingBar2 takes
    // ratingBar3.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar'", AndRatingBar.class);
    target.ratingBar1 = Utils.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar1'", AndRatingBar.class);
    target.txtRating1 = Utils.findRequiredViewAsType(source, R.id.txt_rating1, "field 'txtRating1'", TextView.class);
    target.ratingBar2 = Utils.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar2'", AndRatingBar.class);
    target.txtRating2 = Utils.findRequiredViewAsType(source, R.id.txt_rating2, "field 'txtRating2'", TextView.class);
    target.editDiscuss = Utils.findRequiredViewAsType(source, R.id.edit_discuss, "field 'editDiscuss'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
    target.rlDialog = Utils.findRequiredViewAsType(source, R.id.rl_dialog, "field 'rlDialog'", LinearLayout.class);
    target.ivCurriculum = Utils.findRequiredViewAsType(source, R.id.iv_curriculum, "field 'ivCurriculum'", ImageView.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    // btn_back has no field in the activity; it is used only as a click source, so it is held only
    // in backView.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscussActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtOk = null;
    target.txtRating = null;
    target.ratingBar = null;
    target.ratingBar1 = null;
    target.txtRating1 = null;
    target.ratingBar2 = null;
    target.txtRating2 = null;
    target.editDiscuss = null;
    target.recyclerView = null;
    target.rlDialog = null;
    target.ivCurriculum = null;
    target.tvCurriculumName = null;

    // Detaching the listeners means these views no longer reference the activity through the
    // anonymous listeners after unbinding.
    txtOkView.setOnClickListener(null);
    txtOkView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
