/*
 * Binds the views of a Patient2Fragment layout to the fragment's fields and wires click handling,
 * using the ButterKnife runtime helpers. The constructor looks up each required view by resource
 * id under the given root, casts it to its declared widget type and stores it on the fragment.
 * Twelve of those views also get a debouncing click listener that forwards to the fragment's
 * single onClick method, and each of these is kept in a field of this object as well. Calling
 * unbind reverses both steps, and it may be called only once per instance.
 */
package com.app.hongxinglin.mvp.ui.study.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Unbinder, so the holder of this object can detach every view reference and click
 * listener with one unbind call.
 */
public class Patient2Fragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null; unbind uses that null as its sign that
   * the bindings are already gone.
   */
  public Patient2Fragment target;

  /**
   * Each of these twelve fields keeps a view that was given a click listener, so unbind can still
   * reach it after the fragment's own fields are cleared.
   */
  public View linZhankaiView;
  public View linShouqiView;
  public View txtBackView;
  public View txtNextView;
  public View txtExample1View;
  public View txtExample2View;
  public View txtExampleJiwangshiView;
  public View txtExamplePersonView;
  public View txtExampleHunyuView;
  public View txtExampleHomeView;
  public View txtExampleBodyView;
  public View txtExampleFuzuView;

  /**
   * The source view must contain every id used below. A missing id or a view of the wrong type
   * makes the helper throw, and no later bindings are made.
   */
  @UiThread
  public Patient2Fragment_ViewBinding(final Patient2Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call; the quoted description is used only in
    // the error message when the lookup or the cast fails.
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editHostory = Utils.findRequiredViewAsType(source, R.id.edit_hostory, "field 'editHostory'", EditText.class);
    // Clickable views are found as a plain View first and cast afterwards, so that one object can
    // be stored on the fragment, kept in linZhankaiView and given the listener.
    view = Utils.findRequiredView(source, R.id.lin_zhankai, "field 'linZhankai' and method 'onClick'");
    target.linZhankai = Utils.castView(view, R.id.lin_zhankai, "field 'linZhankai'", LinearLayout.class);
    linZhankaiView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // doClick. It captures the fragment, so the view holds a reference to the fragment until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener in this constructor calls the same onClick, so the fragment has to
        // tell the sources apart by the id of v.
        target.onClick(v);
      }
    });
    target.editJiwang = Utils.findRequiredViewAsType(source, R.id.edit_jiwang, "field 'editJiwang'", EditText.class);
    target.editGeren = Utils.findRequiredViewAsType(source, R.id.edit_geren, "field 'editGeren'", EditText.class);
    target.editHunyu = Utils.findRequiredViewAsType(source, R.id.edit_hunyu, "field 'editHunyu'", EditText.class);
    target.editJiazu = Utils.findRequiredViewAsType(source, R.id.edit_jiazu, "field 'editJiazu'", EditText.class);
    target.editTige = Utils.findRequiredViewAsType(source, R.id.edit_tige, "field 'editTige'", EditText.class);
    target.editFuzhu = Utils.findRequiredViewAsType(source, R.id.edit_fuzhu, "field 'editFuzhu'", EditText.class);
    // The RecyclerView is only bound; no listener is set on it here, and it has no field of its
    // own in this class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lin_shouqi, "field 'linShouqi' and method 'onClick'");
    target.linShouqi = Utils.castView(view, R.id.lin_shouqi, "field 'linShouqi'", LinearLayout.class);
    linShouqiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound without a listener, like editName and the other EditText fields, so unbind only needs
    // to clear it on the fragment.
    target.linZhedieContent = Utils.findRequiredViewAsType(source, R.id.lin_zhedie_content, "field 'linZhedieContent'", LinearLayout.class);
    // The same find, cast, store and listen steps are repeated for each of the text views that
    // follow.
    view = Utils.findRequiredView(source, R.id.txt_back, "field 'txtBack' and method 'onClick'");
    target.txtBack = Utils.castView(view, R.id.txt_back, "field 'txtBack'", TextView.class);
    txtBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
    target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
    txtNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example1, "field 'txtExample1' and method 'onClick'");
    target.txtExample1 = Utils.castView(view, R.id.txt_example1, "field 'txtExample1'", TextView.class);
    txtExample1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example2, "field 'txtExample2' and method 'onClick'");
    target.txtExample2 = Utils.castView(view, R.id.txt_example2, "field 'txtExample2'", TextView.class);
    txtExample2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example_jiwangshi, "field 'txtExampleJiwangshi' and method 'onClick'");
    target.txtExampleJiwangshi = Utils.castView(view, R.id.txt_example_jiwangshi, "field 'txtExampleJiwangshi'", TextView.class);
    txtExampleJiwangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example_person, "field 'txtExamplePerson' and method 'onClick'");
    target.txtExamplePerson = Utils.castView(view, R.id.txt_example_person, "field 'txtExamplePerson'", TextView.class);
    txtExamplePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example_hunyu, "field 'txtExampleHunyu' and method 'onClick'");
    target.txtExampleHunyu = Utils.castView(view, R.id.txt_example_hunyu, "field 'txtExampleHunyu'", TextView.class);
    txtExampleHunyuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example_home, "field 'txtExampleHome' and method 'onClick'");
    target.txtExampleHome = Utils.castView(view, R.id.txt_example_home, "field 'txtExampleHome'", TextView.class);
    txtExampleHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example_body, "field 'txtExampleBody' and method 'onClick'");
    target.txtExampleBody = Utils.castView(view, R.id.txt_example_body, "field 'txtExampleBody'", TextView.class);
    txtExampleBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_example_fuzu, "field 'txtExampleFuzu' and method 'onClick'");
    target.txtExampleFuzu = Utils.castView(view, R.id.txt_example_fuzu, "field 'txtExampleFuzu'", TextView.class);
    txtExampleFuzuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method. A second call on the same instance throws
   * IllegalStateException, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    Patient2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the rest of the work means a repeated call fails at the guard
    // above rather than working on cleared fields.
    this.target = null;

    // After these assignments the fragment no longer holds its views, so any later use of a field
    // such as editName gets null.
    target.editName = null;
    target.editHostory = null;
    target.linZhankai = null;
    target.editJiwang = null;
    target.editGeren = null;
    target.editHunyu = null;
    target.editJiazu = null;
    target.editTige = null;
    target.editFuzhu = null;
    target.recyclerView = null;
    target.linShouqi = null;
    target.linZhedieContent = null;
    target.txtBack = null;
    target.txtNext = null;
    target.txtExample1 = null;
    target.txtExample2 = null;
    target.txtExampleJiwangshi = null;
    target.txtExamplePerson = null;
    target.txtExampleHunyu = null;
    target.txtExampleHome = null;
    target.txtExampleBody = null;
    target.txtExampleFuzu = null;

    // The listeners are removed through the views kept in this object, because the fragment's
    // fields were just set to null. Removing them drops the references the listeners hold to the
    // fragment; the view fields are then set to null as well.
    linZhankaiView.setOnClickListener(null);
    linZhankaiView = null;
    linShouqiView.setOnClickListener(null);
    linShouqiView = null;
    txtBackView.setOnClickListener(null);
    txtBackView = null;
    txtNextView.setOnClickListener(null);
    txtNextView = null;
    txtExample1View.setOnClickListener(null);
    txtExample1View = null;
    txtExample2View.setOnClickListener(null);
    txtExample2View = null;
    txtExampleJiwangshiView.setOnClickListener(null);
    txtExampleJiwangshiView = null;
    txtExamplePersonView.setOnClickListener(null);
    txtExamplePersonView = null;
    txtExampleHunyuView.setOnClickListener(null);
    txtExampleHunyuView = null;
    txtExampleHomeView.setOnClickListener(null);
    txtExampleHomeView = null;
    txtExampleBodyView.setOnClickListener(null);
    txtExampleBodyView = null;
    txtExampleFuzuView.setOnClickListener(null);
    txtExampleFuzuView = null;
  }
}
