/*
 * Connects the seven view fields of QAItemType.ViewHolder to the views of a question-and-answer
 * row and clears them again. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's binary name plus the _ViewBinding suffix, so the class name must stay
 * QAItemType$ViewHolder_ViewBinding. The constructor fills every field in one pass, and unbind
 * undoes that once.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class QAItemType$ViewHolder_ViewBinding implements Unbinder {
  public QAItemType.ViewHolder target;

  @UiThread
  public QAItemType$ViewHolder_ViewBinding(QAItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the row has no view with that id or the view is of another
    // type; the quoted text names the field in that failure.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtNameAnswer = Utils.findRequiredViewAsType(source, R.id.txtNameAnswer, "field 'txtNameAnswer'", TextView.class);
    target.txtContentAnswer = Utils.findRequiredViewAsType(source, R.id.txtContentAnswer, "field 'txtContentAnswer'", TextView.class);
    target.txtTimeAnswer = Utils.findRequiredViewAsType(source, R.id.txtTimeAnswer, "field 'txtTimeAnswer'", TextView.class);
    target.linAnswer = Utils.findRequiredViewAsType(source, R.id.linAnswer, "field 'linAnswer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QAItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtContent = null;
    target.txtTime = null;
    target.txtNameAnswer = null;
    target.txtContentAnswer = null;
    target.txtTimeAnswer = null;
    target.linAnswer = null;
  }
}
