/*
 * Binds a CollectInfoEditBigType holder to the title text and the editable content field found in
 * its row view; unbind drops both references and may run only once per binding.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class CollectInfoEditBigType$ViewHolder_ViewBinding implements Unbinder {
  public CollectInfoEditBigType.ViewHolder target;

  @UiThread
  public CollectInfoEditBigType$ViewHolder_ViewBinding(CollectInfoEditBigType.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks the id or the view is not of the given
    // class, so a mismatched layout surfaces when the binding is built.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtEditContent = Utils.findRequiredViewAsType(source, R.id.txtEditContent, "field 'txtEditContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectInfoEditBigType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtEditContent = null;
  }
}
