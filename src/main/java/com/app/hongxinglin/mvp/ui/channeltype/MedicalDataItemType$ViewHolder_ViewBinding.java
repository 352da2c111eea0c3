/*
 * Wires all sixteen view fields of MedicalDataItemType.ViewHolder to views found by id in an
 * inflated row: the header, the status badge, the patient details, the like and comment counters
 * and the teacher comment block. The constructor runs from ButterKnife.bind in the holder and does
 * every lookup eagerly. unbind reverses it by nulling the same fields, after which the instance
 * cannot be unbound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MedicalDataItemType$ViewHolder_ViewBinding implements Unbinder {
  public MedicalDataItemType.ViewHolder target;

  @UiThread
  public MedicalDataItemType$ViewHolder_ViewBinding(MedicalDataItemType.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the id in source and checks the view's class,
    // throwing IllegalStateException on a miss. The row layout must therefore hold all sixteen ids
    // with these view types.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
    target.imgIsRecommond = Utils.findRequiredViewAsType(source, R.id.img_is_recommond, "field 'imgIsRecommond'", ImageView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txt_title1, "field 'txtTitle1'", TextView.class);
    // txtName1 maps to txt_name_1 while txtTitle1 maps to txt_title1; field names and ids differ
    // in form, so edits must keep each pair as written.
    target.txtName1 = Utils.findRequiredViewAsType(source, R.id.txt_name_1, "field 'txtName1'", TextView.class);
    target.txtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'txtInfo'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.img_like, "field 'imgLike'", ImageView.class);
    target.txtLikeCount = Utils.findRequiredViewAsType(source, R.id.txt_like_count, "field 'txtLikeCount'", TextView.class);
    target.imgDiscount = Utils.findRequiredViewAsType(source, R.id.img_discount, "field 'imgDiscount'", ImageView.class);
    target.txtDiscussCount = Utils.findRequiredViewAsType(source, R.id.txt_discuss_count, "field 'txtDiscussCount'", TextView.class);
    target.txtTeacherDiscuss = Utils.findRequiredViewAsType(source, R.id.txt_teacher_discuss, "field 'txtTeacherDiscuss'", TextView.class);
    target.linTeacher = Utils.findRequiredViewAsType(source, R.id.lin_teacher, "field 'linTeacher'", LinearLayout.class);
    target.linContent = Utils.findRequiredViewAsType(source, R.id.lin_content, "field 'linContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDataItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind stops at the check above instead of nulling the
    // fields twice.
    this.target = null;

    target.imgHeader = null;
    target.txtName = null;
    target.txtClassName = null;
    target.imgIsRecommond = null;
    target.txtTitle1 = null;
    target.txtName1 = null;
    target.txtInfo = null;
    target.txtContent = null;
    target.txtTime = null;
    target.imgLike = null;
    target.txtLikeCount = null;
    target.imgDiscount = null;
    target.txtDiscussCount = null;
    target.txtTeacherDiscuss = null;
    target.linTeacher = null;
    // Every field set in the constructor is nulled here, so the holder can outlive the views
    // without holding them.
    target.linContent = null;
  }
}
