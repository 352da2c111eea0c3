/*
 * Binds the avatar, rank and figure views of the row shown by ClockMyRunkItemType into its
 * ViewHolder and nulls them on unbind. A missing id or a view of another class makes the
 * constructor throw, and unbind throws if it has already run.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ClockMyRunkItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClockMyRunkItemType.ViewHolder target;

  @UiThread
  public ClockMyRunkItemType$ViewHolder_ViewBinding(ClockMyRunkItemType.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtMyRunk = Utils.findRequiredViewAsType(source, R.id.txtMyRunk, "field 'txtMyRunk'", TextView.class);
    target.txtClockDay = Utils.findRequiredViewAsType(source, R.id.txtClockDay, "field 'txtClockDay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClockMyRunkItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.txtMyRunk = null;
    target.txtClockDay = null;
  }
}
