/*
 * Looks up the check box, option text, option label and container of ExamSingleItemType.ViewHolder
 * by id in a row view. unbind clears those four fields.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamSingleItemType$ViewHolder_ViewBinding implements Unbinder {
  public ExamSingleItemType.ViewHolder viewHolder;

  @UiThread
  public ExamSingleItemType$ViewHolder_ViewBinding(ExamSingleItemType.ViewHolder viewHolder,
      View source) {
    this.viewHolder = viewHolder;
    // Any id that is missing, or whose view is not of the requested class, makes the constructor
    // throw with the field name in the message.
    viewHolder.checkBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'checkBox'", CheckBox.class);
    viewHolder.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TextView.class);
    viewHolder.textView = Utils.findRequiredViewAsType(source, R.id.txt, "field 'textView'", TextView.class);
    viewHolder.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamSingleItemType.ViewHolder viewHolder = this.viewHolder;
    // Clearing twice throws, because the stored holder is already null after the first call.
    if (viewHolder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.viewHolder = null;
    viewHolder.checkBox = null;
    viewHolder.webView = null;
    viewHolder.textView = null;
    viewHolder.lin = null;
  }
}
