/*
 * Binds the medical card screen's seven views into a MyMedicalCardActivity and releases them
 * again. The constructor looks up each required view in the source view and assigns it to the
 * matching field. unbind nulls those fields and drops the target. Only the first unbind call
 * succeeds, and a second call throws.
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

import com.app.hongxinglin.view.LodingFrameLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the activity from construction until unbind, and implements Unbinder so the caller can
 * release the views.
 */
public class MyMedicalCardActivity_ViewBinding implements Unbinder {
  public MyMedicalCardActivity target;
  
  @UiThread
  public MyMedicalCardActivity_ViewBinding(MyMedicalCardActivity target, View source) {
    this.target = target;
    // Each required lookup throws, naming the field from the description string, if the id is
    // absent or the view's type does not match.
    target.imgBack = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = (FrameLayout)Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.recyclerView = (RecyclerView)Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = (SmartRefreshLayout)Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linEmpty = (LinearLayout)Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    // The loading frame is bound together with the other views, so initData can register its
    // listener on it.
    target.loadingFrame = (LodingFrameLayout)Utils.findRequiredViewAsType(source, R.id.loadingFrame, "field 'loadingFrame'", LodingFrameLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the check and the clearing below use one reference.
    MyMedicalCardActivity myMedicalCardActivity = this.target;
    if (myMedicalCardActivity != null) {
      // Clearing the target first routes any repeat call to the exception below.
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
    // Thrown only when unbind has already run.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
