package com.app.hongxinglin.mvp.ui.person.activity;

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
 * Binds the views of MyExamActivity onto its public fields. Every lookup is required and
 * type-checked, so a missing id or a different view class in the layout throws while this is
 * constructed.
 */
public class MyExamActivity_ViewBinding implements Unbinder
{
  public MyExamActivity target;
  
  /**
   * Runs on the UI thread. The source is the inflated view tree that each id is looked up in.
   */
  @UiThread
  public MyExamActivity_ViewBinding(MyExamActivity target, View source)
  {
    this.target = target;
    target.imgBack = Utils.findRequiredViewAsType(source, 2131297325, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, 2131296827, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, 2131298737, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, 2131298687, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, 2131298625, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, 2131298720, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131297912, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, 2131297521, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, 2131298176, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linBackground = Utils.findRequiredViewAsType(source, 2131297507, "field 'linBackground'", LinearLayout.class);
  }
  
  /**
   * Drops the target reference first and then nulls every bound field, so the activity no longer
   * holds its views. A second call finds the target null and throws.
   */
  @Override
  @CallSuper
  public void unbind()
  {
    MyExamActivity target = this.target;
    if (target != null)
    {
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
    throw new IllegalStateException("Bindings already cleared.");
  }
}
