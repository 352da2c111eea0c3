/*
 * Connects a ColumnTeacherType section holder to its title text, nested RecyclerView and
 * background LinearLayout. Each view is resolved by id with a type check, and all three are
 * released on unbind.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ColumnTeacherType$ViewHolder_ViewBinding implements Unbinder {
  public ColumnTeacherType.ViewHolder target;

  @UiThread
  public ColumnTeacherType$ViewHolder_ViewBinding(ColumnTeacherType.ViewHolder target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linBackground = Utils.findRequiredViewAsType(source, R.id.lin_background, "field 'linBackground'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnTeacherType.ViewHolder target = this.target;
    // The first call nulls target, so a repeated unbind throws IllegalStateException rather than
    // touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder's fields leaves the holder with no references to the row's views once
    // unbound.
    target.txtTitle = null;
    target.recyclerView = null;
    target.linBackground = null;
  }
}
