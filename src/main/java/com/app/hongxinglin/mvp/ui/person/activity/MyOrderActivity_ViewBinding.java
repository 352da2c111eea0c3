/*
 * Binds the order screen's tab strip and pager into a MyOrderActivity on construction, and nulls
 * both fields on the first unbind call; a second call throws.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import com.app.hongxinglin.R;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class MyOrderActivity_ViewBinding implements Unbinder {
  public MyOrderActivity target;
  
  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;
    // Required lookup: it throws, naming the field, if the id is missing or the view's type does
    // not match.
    target.tabLayout = (TabLayout)Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = (ViewPager)Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }
  
  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity myOrderActivity = this.target;
    if (myOrderActivity != null) {
      // Clearing the target first makes any later unbind call fall through to the exception.
      this.target = null;
      myOrderActivity.tabLayout = null;
      myOrderActivity.viewPager = null;
      return;
    } 
    // Reached only after the bindings have already been cleared.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
