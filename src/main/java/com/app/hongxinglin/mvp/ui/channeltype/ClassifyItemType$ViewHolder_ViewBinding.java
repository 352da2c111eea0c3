/*
 * Looks up the classify image and name views of a ClassifyItemType.ViewHolder by resource id when
 * the binding is created, failing with an exception naming the field if either is absent or
 * mistyped. unbind releases both fields and throws IllegalStateException if the binding was
 * already cleared.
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

public class ClassifyItemType$ViewHolder_ViewBinding implements Unbinder {
  public ClassifyItemType.ViewHolder target;

  @UiThread
  public ClassifyItemType$ViewHolder_ViewBinding(ClassifyItemType.ViewHolder target,
      View source) {
    this.target = target;

    target.imgClassify = Utils.findRequiredViewAsType(source, R.id.img_classify, "field 'imgClassify'", ImageView.class);
    target.txtClassifyName = Utils.findRequiredViewAsType(source, R.id.txt_classify_name, "field 'txtClassifyName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassifyItemType.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgClassify = null;
    target.txtClassifyName = null;
  }
}
