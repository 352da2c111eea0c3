/*
 * Looks up each view of the exam-introduction screen inside the given root view, stores them in
 * the activity's fields, and sends clicks on four views (the sort row, the start button, the class
 * row and the share text) to the activity's single onClick. The constructor does all lookups and
 * listener wiring in one pass. unbind reverses this by nulling the activity's fields and detaching
 * the four listeners. The four View fields keep the clickable views so their listeners can still
 * be cleared after the activity's fields are nulled. A binding can be unbound once only.
 */
package com.app.hongxinglin.mvp.ui.study.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ExamIntroduceActivity_ViewBinding implements Unbinder {
    /**
     * The activity being filled in; it is set to null by unbind, and a null value means the
     * binding is already cleared.
     */
    public ExamIntroduceActivity target;

    /**
     * These four fields are kept only so unbind can remove their click listeners. footerView holds
     * the share view, which has no field on the activity.
     */
    public View linSortView;
    public View btnStartView;
    public View linClassView;
    public View footerView;

    @UiThread
    public ExamIntroduceActivity_ViewBinding(final ExamIntroduceActivity target, View source) {
        this.target = target;

        View view;
        // This throws if R.id.txt_like is absent from source or the view is not a TextView. The
        // quoted text names the field in that error.
        target.txtLike = Utils.findRequiredViewAsType(source, R.id.txt_like, "field 'txtLike'", TextView.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
        target.txtTitleName = Utils.findRequiredViewAsType(source, R.id.txt_title_name, "field 'txtTitleName'", TextView.class);
        // The lookup and the cast are separate here because this view needs both a field on the
        // activity and a click listener.
        view = Utils.findRequiredView(source, R.id.lin_sort, "field 'linSort' and method 'onClick'");
        target.linSort = Utils.castView(view, R.id.lin_sort, "field 'linSort'", LinearLayout.class);
        linSortView = view;
        // The debouncing listener drops rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All four listeners call the same onClick, so the activity tells the clicked
                // views apart by the id of v.
                target.onClick(v);
            }
        });
        target.txtTimeExam = Utils.findRequiredViewAsType(source, R.id.txt_time_exam, "field 'txtTimeExam'", TextView.class);
        target.txtCountExam = Utils.findRequiredViewAsType(source, R.id.txt_count_exam, "field 'txtCountExam'", TextView.class);
        target.txtNumberExam = Utils.findRequiredViewAsType(source, R.id.txt_number_exam, "field 'txtNumberExam'", TextView.class);
        // The view behind txtExamDetail is a WebView, not a TextView.
        target.txtExamDetail = Utils.findRequiredViewAsType(source, R.id.txt_exam_detail, "field 'txtExamDetail'", WebView.class);
        target.imgClass = Utils.findRequiredViewAsType(source, R.id.img_class, "field 'imgClass'", ImageView.class);
        target.txtClassName = Utils.findRequiredViewAsType(source, R.id.txt_class_name, "field 'txtClassName'", TextView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.txtPersonCount = Utils.findRequiredViewAsType(source, R.id.txt_person_count, "field 'txtPersonCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", TextView.class);
        btnStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_class, "field 'linClass' and method 'onClick'");
        target.linClass = Utils.castView(view, R.id.lin_class, "field 'linClass'", LinearLayout.class);
        linClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.txtClassContentName = Utils.findRequiredViewAsType(source, R.id.txt_class_content_name, "field 'txtClassContentName'", TextView.class);
        target.txtGuanLian = Utils.findRequiredViewAsType(source, R.id.txt_guan_lian, "field 'txtGuanLian'", TextView.class);
        // The share view is bound only for its click and is stored in footerView, with no field on
        // target.
        view = Utils.findRequiredView(source, R.id.txt_share, "method 'onClick'");
        footerView = view;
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
        ExamIntroduceActivity target = this.target;
        // Guard: a second call to unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that any later call to unbind fails at the guard.
        this.target = null;

        target.txtLike = null;
        target.imgCover = null;
        target.txtTime = null;
        target.txtTitleName = null;
        target.linSort = null;
        target.txtTimeExam = null;
        target.txtCountExam = null;
        target.txtNumberExam = null;
        target.txtExamDetail = null;
        target.imgClass = null;
        target.txtClassName = null;
        target.smartRefreshLayout = null;
        target.txtPersonCount = null;
        target.btnStart = null;
        target.linClass = null;
        target.txtClassContentName = null;
        target.txtGuanLian = null;

        // Removing the listeners drops the anonymous listeners, which hold the final target, so
        // the views no longer keep the activity reachable.
        linSortView.setOnClickListener(null);
        linSortView = null;
        btnStartView.setOnClickListener(null);
        btnStartView = null;
        linClassView.setOnClickListener(null);
        linClassView = null;
        footerView.setOnClickListener(null);
        footerView = null;
    }
}
