/*
 * Wires the certificate screen's views into an ExamCertificateActivity. The constructor looks up
 * each required view in source and stores it on the target. The download and share views get
 * debounced click listeners that both forward to target.onClick. unbind reverses all of this: it
 * clears the target's view fields and detaches both listeners.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class ExamCertificateActivity_ViewBinding implements Unbinder {
  public ExamCertificateActivity target;

  public View downloadView;

  public View shareView;

  @UiThread
  public ExamCertificateActivity_ViewBinding(final ExamCertificateActivity target, View source) {
    this.target = target;

    View view;
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The untyped lookup is used because this view needs both a field and a click listener; the
    // view is kept in downloadView so unbind can remove that listener later.
    view = Utils.findRequiredView(source, R.id.txt_download, "field 'txtDownload' and method 'onClick'");
    target.txtDownload = Utils.castView(view, R.id.txt_download, "field 'txtDownload'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as the download view: the share view is kept in shareView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'txtShare' and method 'onClick'");
    target.txtShare = Utils.castView(view, R.id.tv_share, "field 'txtShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCertificateActivity target = this.target;
    // unbind works only once: the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.img = null;
    target.txtDownload = null;
    target.txtShare = null;

    downloadView.setOnClickListener(null);
    downloadView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
