/*
 * Connects IssueActivity's annotated fields to the views in its layout and sends clicks on three
 * of those views to IssueActivity.onClick. The constructor looks up each view by id and casts it
 * to the field's type. It also keeps the three clickable views, so that unbind can detach their
 * listeners. unbind then nulls every field the constructor set. The constructor needs the
 * activity's view tree to exist already, and unbind works only once: a second call finds target
 * null and throws.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class IssueActivity_ViewBinding implements Unbinder {
    public IssueActivity target;
    /**
     * Kept so that unbind can clear the listener set below; the same view is also stored in
     * issueActivity.btnCommit.
     */
    public View btnCommitView;
    /**
     * tabHotView holds the view with id rl_select_project and tabCommonView the one with id
     * rl_question_type; the activity has no field for either, so they are kept only here, for
     * unbind.
     */
    public View tabHotView;
    public View tabCommonView;

    @UiThread
    public IssueActivity_ViewBinding(final IssueActivity issueActivity, View view) {
        this.target = issueActivity;
        // Each lookup throws if the id is missing from view or the view found is of another class;
        // the quoted string only names the field in that error message.
        issueActivity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        issueActivity.btnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        issueActivity.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        issueActivity.txtShare = Utils.findRequiredViewAsType(view, R.id.txt_share, "field 'txtShare'", TextView.class);
        issueActivity.txtOk = Utils.findRequiredViewAsType(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
        issueActivity.txtSure = Utils.findRequiredViewAsType(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
        issueActivity.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", FrameLayout.class);
        issueActivity.editIssue = Utils.findRequiredViewAsType(view, R.id.edit_issue, "field 'editIssue'", EditText.class);
        issueActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        issueActivity.editName = Utils.findRequiredViewAsType(view, R.id.edit_name, "field 'editName'", EditText.class);
        issueActivity.editPhone = Utils.findRequiredViewAsType(view, R.id.edit_phone, "field 'editPhone'", EditText.class);
        issueActivity.editWechat = Utils.findRequiredViewAsType(view, R.id.edit_wechat, "field 'editWechat'", EditText.class);
        // Looked up uncast first because this one view is both the btnCommit field and a click
        // target, which is why the message names both uses.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
        issueActivity.btnCommit = Utils.castView(findRequiredView, R.id.btn_commit, "field 'btnCommit'", Button.class);
        this.btnCommitView = findRequiredView;
        // The debouncing listener suppresses a repeat click that arrives before clicks are
        // re-enabled after the previous one, so a quick double tap on submit reaches onClick once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                issueActivity.onClick(view2);
            }
        });
        issueActivity.webView = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'webView'", WebView.class);
        issueActivity.txtOpption = Utils.findRequiredViewAsType(view, R.id.txt_opption, "field 'txtOpption'", TextView.class);
        issueActivity.txtIssue = Utils.findRequiredViewAsType(view, R.id.txt_issue, "field 'txtIssue'", TextView.class);
        // This one is only a click target, since the activity has no field for rl_select_project,
        // so the message names just the method.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_select_project, "method 'onClick'");
        this.tabHotView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                issueActivity.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.rl_question_type, "method 'onClick'");
        this.tabCommonView = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                issueActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        IssueActivity issueActivity = this.target;
        if (issueActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else makes a second unbind call fail at the check above
        // instead of running twice.
        this.target = null;
        issueActivity.imgBack = null;
        issueActivity.btnBack = null;
        issueActivity.txtTitle = null;
        issueActivity.txtShare = null;
        issueActivity.txtOk = null;
        issueActivity.txtSure = null;
        issueActivity.header = null;
        issueActivity.editIssue = null;
        issueActivity.recyclerView = null;
        issueActivity.editName = null;
        issueActivity.editPhone = null;
        issueActivity.editWechat = null;
        issueActivity.btnCommit = null;
        issueActivity.webView = null;
        issueActivity.txtOpption = null;
        issueActivity.txtIssue = null;
        // Each anonymous listener captures issueActivity, so it is removed here; left in place,
        // the views would keep the activity reachable after unbind.
        this.btnCommitView.setOnClickListener(null);
        this.btnCommitView = null;
        this.tabHotView.setOnClickListener(null);
        this.tabHotView = null;
        this.tabCommonView.setOnClickListener(null);
        this.tabCommonView = null;
    }
}
