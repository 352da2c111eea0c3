/*
 * Binds and releases the views of HealthReportActivity for ButterKnife. This includes the two
 * FanChartView pie charts, the HistogramView and the three empty-state layouts that showObject
 * switches between. The constructor looks up each id under source and assigns the view to the
 * matching public field of target. unbind nulls each of those fields again. A missing id or a view
 * of a different class makes findRequiredViewAsType fail while the activity is being bound. unbind
 * can run only once, because target is cleared first and a second call throws
 * IllegalStateException.
 */
package com.app.hongxinglin.mvp.ui.find.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.FanChartView;
import com.app.hongxinglin.view.HistogramView;

public class HealthReportActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null.
   */
  public HealthReportActivity target;

  @UiThread
  public HealthReportActivity_ViewBinding(HealthReportActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the lookup or the type check fails.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txt_share, "field 'txtShare'", TextView.class);
    target.txtOk = Utils.findRequiredViewAsType(source, R.id.txt_ok, "field 'txtOk'", TextView.class);
    target.txtSure = Utils.findRequiredViewAsType(source, R.id.txt_sure, "field 'txtSure'", TextView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", FrameLayout.class);
    target.txtPatientInfo = Utils.findRequiredViewAsType(source, R.id.txt_patientInfo, "field 'txtPatientInfo'", TextView.class);
    // fanCharView and fanCharView1 must be FanChartView in the layout; another class fails the
    // type check here.
    target.fanCharView = Utils.findRequiredViewAsType(source, R.id.fanCharView, "field 'fanCharView'", FanChartView.class);
    target.txtSeekMonth = Utils.findRequiredViewAsType(source, R.id.txt_seekMonth, "field 'txtSeekMonth'", TextView.class);
    target.txtSeekCount = Utils.findRequiredViewAsType(source, R.id.txt_seekCount, "field 'txtSeekCount'", TextView.class);
    target.txtMassageMonth = Utils.findRequiredViewAsType(source, R.id.txt_massageMonth, "field 'txtMassageMonth'", TextView.class);
    target.txtMassageCount = Utils.findRequiredViewAsType(source, R.id.txt_massageCount, "field 'txtMassageCount'", TextView.class);
    target.fanCharView1 = Utils.findRequiredViewAsType(source, R.id.fanCharView1, "field 'fanCharView1'", FanChartView.class);
    // histogramView must be a HistogramView in the layout, since showObject calls setData on it.
    target.histogramView = Utils.findRequiredViewAsType(source, R.id.histogramView, "field 'histogramView'", HistogramView.class);
    target.txtMassageAttention = Utils.findRequiredViewAsType(source, R.id.txt_massageAttention, "field 'txtMassageAttention'", TextView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    // The three empty-state layouts and linAll/linIssue are bound so showObject can change their
    // visibility per section.
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.linEmpty1 = Utils.findRequiredViewAsType(source, R.id.lin_empty1, "field 'linEmpty1'", LinearLayout.class);
    target.linEmpty2 = Utils.findRequiredViewAsType(source, R.id.lin_empty2, "field 'linEmpty2'", LinearLayout.class);
    target.linAll = Utils.findRequiredViewAsType(source, R.id.lin_all, "field 'linAll'", LinearLayout.class);
    target.linIssue = Utils.findRequiredViewAsType(source, R.id.lin_issue, "field 'linIssue'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthReportActivity target = this.target;
    // This guard makes a repeated unbind fail loudly instead of silently nulling fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views, charts included, once the
    // bindings are released.
    target.imgBack = null;
    target.btnBack = null;
    target.txtTitle = null;
    target.txtShare = null;
    target.txtOk = null;
    target.txtSure = null;
    target.header = null;
    target.txtPatientInfo = null;
    target.fanCharView = null;
    target.txtSeekMonth = null;
    target.txtSeekCount = null;
    target.txtMassageMonth = null;
    target.txtMassageCount = null;
    target.fanCharView1 = null;
    target.histogramView = null;
    target.txtMassageAttention = null;
    target.imgEmpty = null;
    target.txtContent = null;
    target.linEmpty = null;
    target.linEmpty1 = null;
    target.linEmpty2 = null;
    target.linAll = null;
    target.linIssue = null;
  }
}
