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

import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the seven view fields of MyMedicalCardActivity from the inflated layout. Each lookup is
 * required and type-checked, so a missing id or a wrong view class throws here.
 */
public class MyMedicalCardActivity_ViewBinding implements Unbinder {
  public MyMedicalCardActivity target;
  
  /**
   * Runs on the UI thread. The source is the view tree that each id is looked up in.
   */
  @UiThread
  public MyMedicalCardActivity_ViewBinding(MyMedicalCardActivity target, View source) {
    this.target = target;
    target.imgBack = (ImageView)Utils.findRequiredViewAsType(source, 2131297325, "field 'imgBack'", ImageView.class);
    target.btnBack = (FrameLayout)Utils.findRequiredViewAsType(source, 2131296827, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = (TextView)Utils.findRequiredViewAsType(source, 2131298737, "field 'txtTitle'", TextView.class);
    target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(source, 2131297912, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(source, 2131298176, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linEmpty = (LinearLayout)Utils.findRequiredViewAsType(source, 2131297521, "field 'linEmpty'", LinearLayout.class);
    target.loadingFrame = (LodingFrameLayout)Utils.findRequiredViewAsType(source, 2131297666, "field 'loadingFrame'", LodingFrameLayout.class);
  }
  
  /**
   * Clears the target first and then nulls each bound field. Calling unbind again throws
   * IllegalStateException, because the target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyMedicalCardActivity myMedicalCardActivity = this.target;
    if (myMedicalCardActivity != null) {
      this.target = null;
      myMedicalCardActivity.imgBack = null;
      myMedicalCardActivity.btnBack = null;
      myMedicalCardActivity.txtTitle = null;
      myMedicalCardActivity.recyclerView = null;
      myMedicalCardActivity.swipeRefreshLayout = null;
      myMedicalCardActivity.linEmpty = null;
      myMedicalCardActivity.loadingFrame = null;
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
