/*
 * Looks up each view of a flash-sale course row by its resource id and stores it in the matching
 * public field of SnapeItemType.ViewHolder, then clears those fields again in unbind. The
 * constructor must run with the inflated row view before any holder field is read. unbind may run
 * only once after that, because a second call throws.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.PriceView;

public class SnapeItemType$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; unbind sets it to null, and that null is what marks
   * the bindings as cleared.
   */
  public SnapeItemType.ViewHolder target;

  @UiThread
  public SnapeItemType$ViewHolder_ViewBinding(SnapeItemType.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: Utils.findRequiredViewAsType throws if source has no view with that
    // id or the view is not of the given class, and the quoted field name appears in that error
    // message.
    target.txtSnapStatus = Utils.findRequiredViewAsType(source, R.id.txt_snap_status, "field 'txtSnapStatus'", TextView.class);
    target.txtSnapEnd = Utils.findRequiredViewAsType(source, R.id.txt_snap_end, "field 'txtSnapEnd'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.txtTimeHour = Utils.findRequiredViewAsType(source, R.id.txt_time_hour, "field 'txtTimeHour'", TextView.class);
    target.txtTimeSecond = Utils.findRequiredViewAsType(source, R.id.txt_time_second, "field 'txtTimeSecond'", TextView.class);
    target.txtTimeMinute = Utils.findRequiredViewAsType(source, R.id.txt_time_minute, "field 'txtTimeMinute'", TextView.class);
    target.linSnapeTime = Utils.findRequiredViewAsType(source, R.id.lin_snape_time, "field 'linSnapeTime'", LinearLayout.class);
    target.txtCountSnap = Utils.findRequiredViewAsType(source, R.id.txt_count_snap, "field 'txtCountSnap'", TextView.class);
    target.linSnapeCount = Utils.findRequiredViewAsType(source, R.id.lin_snape_count, "field 'linSnapeCount'", LinearLayout.class);
    target.txtContext = Utils.findRequiredViewAsType(source, R.id.txt_context, "field 'txtContext'", TextView.class);
    target.txtIsFree = Utils.findRequiredViewAsType(source, R.id.txt_is_free, "field 'txtIsFree'", TextView.class);
    target.txtClassCount = Utils.findRequiredViewAsType(source, R.id.txt_class_count, "field 'txtClassCount'", TextView.class);
    target.txtCount = Utils.findRequiredViewAsType(source, R.id.txt_count, "field 'txtCount'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    // The view is cast to the app's PriceView rather than TextView, so the layout has to declare
    // this id with that class.
    target.txtOldPrice = Utils.findRequiredViewAsType(source, R.id.txt_old_price, "field 'txtOldPrice'", PriceView.class);
    target.txtSignUp = Utils.findRequiredViewAsType(source, R.id.txt_sign_up, "field 'txtSignUp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnapeItemType.ViewHolder target = this.target;
    // Reading target into a local and checking it makes a repeated unbind fail at once instead of
    // nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the holder no
    // longer keeps that view tree reachable through them.
    target.txtSnapStatus = null;
    target.txtSnapEnd = null;
    target.img = null;
    target.txtTimeHour = null;
    target.txtTimeSecond = null;
    target.txtTimeMinute = null;
    target.linSnapeTime = null;
    target.txtCountSnap = null;
    target.linSnapeCount = null;
    target.txtContext = null;
    target.txtIsFree = null;
    target.txtClassCount = null;
    target.txtCount = null;
    target.rlBottom = null;
    target.txtOldPrice = null;
    target.txtSignUp = null;
  }
}
