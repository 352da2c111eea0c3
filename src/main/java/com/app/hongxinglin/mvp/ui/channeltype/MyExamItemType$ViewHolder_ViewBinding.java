/*
 * Links a MyExamItemType.ViewHolder to the views of its row layout for ButterKnife. The
 * constructor looks up four TextViews by id and stores them in the holder's fields, and unbind
 * releases them.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class MyExamItemType$ViewHolder_ViewBinding implements Unbinder {
  public MyExamItemType.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if source lacks the id or the view is not a
   * TextView, so the layout must contain all four.
   */
  @UiThread
  public MyExamItemType$ViewHolder_ViewBinding(MyExamItemType.ViewHolder target, View source) {
    this.target = target;

    target.txtExamName = Utils.findRequiredViewAsType(source, R.id.txtExamName, "field 'txtExamName'", TextView.class);
    target.txtCurrName = Utils.findRequiredViewAsType(source, R.id.txtCurrName, "field 'txtCurrName'", TextView.class);
    target.txtExamCore = Utils.findRequiredViewAsType(source, R.id.txtExamCore, "field 'txtExamCore'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking target and nulling it before clearing the fields makes a second unbind throw instead
    // of repeating.
    MyExamItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtExamName = null;
    target.txtCurrName = null;
    target.txtExamCore = null;
    target.txtTime = null;
  }
}
