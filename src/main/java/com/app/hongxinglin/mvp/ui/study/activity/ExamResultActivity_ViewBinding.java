/*
 * Connects ExamResultActivity's annotated fields and its onClick method to the views inside a
 * given root view. Each field is looked up by id, and the three clickable views also get listeners
 * that forward to onClick. unbind reverses all of this and can be called only once for each
 * binding.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamResultActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null in unbind, and that null is how a second unbind is
   * detected.
   */
  public ExamResultActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  public View viewTxtFindDetail;

  public View viewTxtMyCard;

  public View viewTxtReExam;

  @UiThread
  public ExamResultActivity_ViewBinding(final ExamResultActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent from the layout or the view has a different
    // type, so a layout change shows up as soon as binding runs.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // Clickable views are found once and then cast, so the same instance is stored in the activity
    // field, kept in the binding and given the listener.
    view = Utils.findRequiredView(source, R.id.txt_re_exam, "field 'txtReExam' and method 'onClick'");
    target.txtReExam = Utils.castView(view, R.id.txt_re_exam, "field 'txtReExam'", TextView.class);
    viewTxtReExam = view;
    // The debouncing listener ignores repeated taps in quick succession, so one tap starts at most
    // one navigation or one certificate request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtGetNumber = Utils.findRequiredViewAsType(source, R.id.txt_get_number, "field 'txtGetNumber'", TextView.class);
    target.txtSumNumber = Utils.findRequiredViewAsType(source, R.id.txt_sum_number, "field 'txtSumNumber'", TextView.class);
    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txt_exam_name, "field 'txtExamName'", TextView.class);
    target.txtExamClass = Utils.findRequiredViewAsType(source, R.id.txt_exam_class, "field 'txtExamClass'", TextView.class);
    target.txtExamCount = Utils.findRequiredViewAsType(source, R.id.txt_exam_count, "field 'txtExamCount'", TextView.class);
    target.txtExamCountAnswer = Utils.findRequiredViewAsType(source, R.id.txt_exam_count_answer, "field 'txtExamCountAnswer'", TextView.class);
    target.txtExamTime = Utils.findRequiredViewAsType(source, R.id.txt_exam_time, "field 'txtExamTime'", TextView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.txt_my_card, "field 'txtMyCard' and method 'onClick'");
    target.txtMyCard = Utils.castView(view, R.id.txt_my_card, "field 'txtMyCard'", TextView.class);
    viewTxtMyCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_find_detail, "field 'txtFindDetail' and method 'onClick'");
    target.txtFindDetail = Utils.castView(view, R.id.txt_find_detail, "field 'txtFindDetail'", TextView.class);
    viewTxtFindDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultActivity target = this.target;
    // A second call fails here, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtReExam = null;
    target.txtName = null;
    target.txtGetNumber = null;
    target.txtSumNumber = null;
    target.txtExamName = null;
    target.txtExamClass = null;
    target.txtExamCount = null;
    target.txtExamCountAnswer = null;
    target.txtExamTime = null;
    target.imgHeader = null;
    target.txtMyCard = null;
    target.txtFindDetail = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous listeners after unbinding.
    viewTxtReExam.setOnClickListener(null);
    viewTxtReExam = null;
    viewTxtMyCard.setOnClickListener(null);
    viewTxtMyCard = null;
    viewTxtFindDetail.setOnClickListener(null);
    viewTxtFindDetail = null;
  }
}
