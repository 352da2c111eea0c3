/*
 * Binds the exam screen's views into a MyExamActivity and releases them again. The constructor
 * looks up ten required views in the source view and stores each one in the matching public field
 * of the target. unbind nulls those same fields and drops the target reference. Only the first
 * unbind call succeeds, and a second call throws.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity between binding and unbinding, and implements Unbinder so the caller can
 * release the views later.
 */
public class MyExamActivity_ViewBinding implements Unbinder
{
  /**
   * Set by the constructor and cleared by unbind, so a null value means the bindings are already
   * released.
   */
  public MyExamActivity target;
  
  @UiThread
  public MyExamActivity_ViewBinding(MyExamActivity target, View source)
  {
    this.target = target;
    // Each lookup is required: if the id is missing from the layout or the view has another type,
    // ButterKnife throws an exception naming the field given in the description string.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linBackground = Utils.findRequiredViewAsType(source, R.id.linBackground, "field 'linBackground'", LinearLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    // Reads the field into a local so the null check and the clearing below both work on the same
    // reference.
    MyExamActivity target = this.target;
    if (target != null)
    {
      // Clearing the reference first means any later unbind call falls through to the exception
      // below.
      this.target = null;
      target.imgBack = null;
      target.btnBack = null;
      target.txtTitle = null;
      target.txtShare = null;
      target.txtOk = null;
      target.txtSure = null;
      target.recyclerView = null;
      target.linEmpty = null;
      target.swipeRefreshLayout = null;
      target.linBackground = null;
      return;
    }
    // Reached only when target is already null, which happens when unbind is called twice.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
