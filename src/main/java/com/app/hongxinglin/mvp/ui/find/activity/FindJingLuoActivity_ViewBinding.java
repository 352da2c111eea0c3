/*
 * Connects FindJingLuoActivity's annotated fields to the views with matching ids in source, and
 * sends clicks on the search row, the two tab rows and the confirm view to target.onClick. The
 * constructor performs every lookup at once, and unbind undoes all of it. Four click views are
 * also kept in their own fields, so that unbind can detach their listeners after the activity's
 * fields have been cleared.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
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

public class FindJingLuoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and then used to detect a second unbind.
   */
  public FindJingLuoActivity target;

  /**
   * linSearchView, linWushuxueView, linTeDingView and txtYesView hold the clickable views
   * independently of the target's fields, so their listeners can still be removed after those
   * fields are nulled.
   */
  public View linSearchView;

  public View linWushuxueView;

  public View linTeDingView;

  public View txtYesView;

  @UiThread
  public FindJingLuoActivity_ViewBinding(final FindJingLuoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source or the view has the wrong type; the
    // quoted field name appears in that error message.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", TextView.class);
    // A view that is both a field and a click source is looked up once, cast for the field, kept
    // for unbind, and then given a listener.
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = Utils.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks; every click is forwarded
    // to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtWushuxue = Utils.findRequiredViewAsType(source, R.id.txt_wushuxue, "field 'txtWushuxue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_wushuxue, "field 'linWushuxue' and method 'onClick'");
    target.linWushuxue = Utils.castView(view, R.id.lin_wushuxue, "field 'linWushuxue'", LinearLayout.class);
    linWushuxueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtTeDing = Utils.findRequiredViewAsType(source, R.id.txt_teding, "field 'txtTeDing'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_teding, "field 'linTeDing' and method 'onClick'");
    target.linTeDing = Utils.castView(view, R.id.lin_teding, "field 'linTeDing'", LinearLayout.class);
    linTeDingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.txtDialog = Utils.findRequiredViewAsType(source, R.id.txt_dialog, "field 'txtDialog'", TextView.class);
    target.recyclerViewSelect = Utils.findRequiredViewAsType(source, R.id.recyclerView_select, "field 'recyclerViewSelect'", RecyclerView.class);
    target.linSelect = Utils.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_yes, "field 'txtYes' and method 'onClick'");
    target.txtYes = Utils.castView(view, R.id.txt_yes, "field 'txtYes'", TextView.class);
    txtYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJingLuoActivity target = this.target;
    // A second call throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to its views after unbinding.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.editSearch = null;
    target.linSearch = null;
    target.txtWushuxue = null;
    target.linWushuxue = null;
    target.txtTeDing = null;
    target.linTeDing = null;
    target.recyclerView = null;
    target.recyclerView1 = null;
    target.txtDialog = null;
    target.recyclerViewSelect = null;
    target.linSelect = null;
    target.txtYes = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // captures target.
    linSearchView.setOnClickListener(null);
    linSearchView = null;
    linWushuxueView.setOnClickListener(null);
    linWushuxueView = null;
    linTeDingView.setOnClickListener(null);
    linTeDingView = null;
    txtYesView.setOnClickListener(null);
    txtYesView = null;
  }
}
