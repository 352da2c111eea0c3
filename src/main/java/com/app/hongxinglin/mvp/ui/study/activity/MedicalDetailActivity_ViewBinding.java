/*
 * Looks up each view of a MedicalDetailActivity layout by id and stores it in the activity's
 * matching field, then clears those fields again in unbind. Four text views (please, to-discuss,
 * get-pic, add-fuzhen) also get click listeners that all forward to the activity's single onClick.
 * The binding keeps its own reference to each of those four views so unbind can detach their
 * listeners after the activity's fields are already nulled. The constructor must run on the UI
 * thread with the inflated layout as source, and unbind may run only once.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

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

public class MedicalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it back to null is how a second unbind call is detected.
   */
  public MedicalDetailActivity target;

  /**
   * Kept apart from the activity's txtPlease field because unbind nulls that field before it
   * removes this view's listener.
   */
  public View txtPleaseView;

  public View txtToDiscussView;

  public View txtGetPicView;

  public View txtAddFuzhenView;

  @UiThread
  public MedicalDetailActivity_ViewBinding(final MedicalDetailActivity target, View source) {
    this.target = target;

    // One local reused for each clickable view: it is found as a plain View, cast into the typed
    // field, kept, and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that error.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    // Two steps instead of findRequiredViewAsType, because the untyped View is needed again for
    // the listener and the kept reference.
    view = Utils.findRequiredView(source, R.id.txt_please, "field 'txtPlease' and method 'onClick'");
    target.txtPlease = Utils.castView(view, R.id.txt_please, "field 'txtPlease'", TextView.class);
    txtPleaseView = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not reach
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same method, so the activity must tell the views apart by
        // v's id.
        target.onClick(v);
      }
    });
    target.editDiscuss = Utils.findRequiredViewAsType(source, R.id.edit_discuss, "field 'editDiscuss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_to_discuss, "field 'txtToDiscuss' and method 'onClick'");
    target.txtToDiscuss = Utils.castView(view, R.id.txt_to_discuss, "field 'txtToDiscuss'", TextView.class);
    txtToDiscussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linWrite = Utils.findRequiredViewAsType(source, R.id.lin_write, "field 'linWrite'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_get_pic, "field 'txtGetPic' and method 'onClick'");
    target.txtGetPic = Utils.castView(view, R.id.txt_get_pic, "field 'txtGetPic'", TextView.class);
    txtGetPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_add_fuzhen, "field 'txtAddFuzhen' and method 'onClick'");
    target.txtAddFuzhen = Utils.castView(view, R.id.txt_add_fuzhen, "field 'txtAddFuzhen'", TextView.class);
    txtAddFuzhenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linAddFuzhen = Utils.findRequiredViewAsType(source, R.id.lin_add_fuzhen, "field 'linAddFuzhen'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalDetailActivity target = this.target;
    // A second unbind, or one after the target is gone, fails here instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field leaves the activity with no reference to the views of this layout.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.recyclerView = null;
    target.linEmpty = null;
    target.swipeRefreshLayout = null;
    target.txtPlease = null;
    target.editDiscuss = null;
    target.txtToDiscuss = null;
    target.linWrite = null;
    target.txtGetPic = null;
    target.txtAddFuzhen = null;
    target.linAddFuzhen = null;

    // Uses the binding's own copies, since target.txtPlease and the other fields were nulled
    // above.
    txtPleaseView.setOnClickListener(null);
    txtPleaseView = null;
    txtToDiscussView.setOnClickListener(null);
    txtToDiscussView = null;
    txtGetPicView.setOnClickListener(null);
    txtGetPicView = null;
    txtAddFuzhenView.setOnClickListener(null);
    txtAddFuzhenView = null;
  }
}
