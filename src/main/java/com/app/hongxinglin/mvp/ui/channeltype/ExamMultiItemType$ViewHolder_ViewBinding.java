/*
 * Connects ExamMultiItemType.ViewHolder to its row layout by finding the checkbox, the option text
 * view and the option number view by id; unbind clears all three.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamMultiItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamMultiItemType.ViewHolder target;

  @UiThread
  public ExamMultiItemType$ViewHolder_ViewBinding(ExamMultiItemType.ViewHolder target, View source) {
    this.target = target;

    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    // The field named webView is a TextView bound to txt_option, and textView is bound to
    // txt_number.
    target.webView = Utils.findRequiredViewAsType(source, R.id.txt_option, "field 'webView'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamMultiItemType.ViewHolder target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkBox = null;
    target.webView = null;
    target.textView = null;
  }
}
