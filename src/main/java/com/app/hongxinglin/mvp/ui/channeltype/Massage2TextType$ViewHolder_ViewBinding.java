/*
 * Connects the title, the tag flow layout and the background container of a choice row holder to
 * its inflated layout. Each view is found by id as a required view of the stated type, and unbind
 * sets all three back to null.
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
import com.zhy.view.flowlayout.TagFlowLayout;

public class Massage2TextType$ViewHolder_ViewBinding implements Unbinder {
  public Massage2TextType.ViewHolder target;

  @UiThread
  public Massage2TextType$ViewHolder_ViewBinding(Massage2TextType.ViewHolder target, View source) {
    this.target = target;

    target.txtSelecetTitle
        = Utils.findRequiredViewAsType(source, R.id.txtSelecetTitle, "field 'txtSelecetTitle'", TextView.class);
    target.idFlowlayout
        = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.linBack
        = Utils.findRequiredViewAsType(source, R.id.linBack, "field 'linBack'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Massage2TextType.ViewHolder target = this.target;
    // Throws when unbind runs again after target was cleared, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSelecetTitle = null;
    target.idFlowlayout = null;
    target.linBack = null;
  }
}
