/*
 * Binds nine views from the search-results layout onto SearchSecondActivity. Three of them,
 * imgBack, txtClass and frameDelete, also get click listeners that forward to its onClick, which
 * switches on the view id. Raw references to those three are held so unbind can detach their
 * listeners after nulling the activity's fields. unbind works only once; it clears target first,
 * so a second call throws.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchSecondActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is what the repeat-unbind check tests.
   */
  public SearchSecondActivity target;

  /**
   * Retained only so unbind can clear the listener; the other two view fields below serve the same
   * purpose.
   */
  public View imgBackView;

  public View txtClassView;

  public View frameDeleteView;

  @UiThread
  public SearchSecondActivity_ViewBinding(SearchSecondActivity target, View source) {
    this.target = target;

    View view;
    // For click targets the view is fetched untyped, stored as the retained reference and cast
    // into the activity field, so one lookup serves both the field and the listener.
    view = Utils.findRequiredView(source, R.id.imgBack, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // Debounced listener: rapid repeat clicks are filtered before target.onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtClass, "field 'txtClass' and method 'onClick'");
    target.txtClass = Utils.castView(view, R.id.txtClass, "field 'txtClass'", TextView.class);
    txtClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clicked are looked up and type-checked in one step; a missing id or wrong
    // type raises an error that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.linEmpty, "field 'linEmpty'", LinearLayout.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frameDelete, "field 'frameDelete' and method 'onClick'");
    target.frameDelete = Utils.castView(view, R.id.frameDelete, "field 'frameDelete'", FrameLayout.class);
    frameDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.imgEmpty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSecondActivity target = this.target;
    // A second unbind throws here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine activity fields are nulled, so the activity keeps no view references after unbind.
    target.imgBack = null;
    target.txtClass = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.linEmpty = null;
    target.editSearch = null;
    target.frameDelete = null;
    target.imgEmpty = null;
    target.txtContent = null;

    // Listeners are removed through the retained views, and those references are dropped as well.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtClassView.setOnClickListener(null);
    txtClassView = null;
    frameDeleteView.setOnClickListener(null);
    frameDeleteView = null;
  }
}
