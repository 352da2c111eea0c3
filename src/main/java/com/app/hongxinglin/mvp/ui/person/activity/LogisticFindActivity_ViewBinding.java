/*
 * Binds LogisticFindActivity's annotated views by id and sends clicks on the clear button and the
 * search button to its onClick. The two clickable views are kept in fields so that unbind can
 * detach their listeners before dropping them, and unbind nulls each activity field the
 * constructor set. Construction must follow inflation of the layout. unbind works only once; a
 * second call throws because target is already null.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;

public class LogisticFindActivity_ViewBinding implements Unbinder {
    public LogisticFindActivity target;
    public View frameDeleteView;
    public View txtSearchView;

    @UiThread
    public LogisticFindActivity_ViewBinding(final LogisticFindActivity logisticFindActivity, View view) {
        this.target = logisticFindActivity;
        // Each lookup throws if the id is absent or the view has another class; the quoted text
        // only names the field in that message.
        logisticFindActivity.imgBack = Utils.findRequiredViewAsType(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        logisticFindActivity.btnBack = Utils.findRequiredViewAsType(view, R.id.btn_back, "field 'btnBack'", FrameLayout.class);
        logisticFindActivity.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
        logisticFindActivity.txtShare = Utils.findRequiredViewAsType(view, R.id.txt_share, "field 'txtShare'", TextView.class);
        logisticFindActivity.txtOk = Utils.findRequiredViewAsType(view, R.id.txt_ok, "field 'txtOk'", TextView.class);
        logisticFindActivity.txtSure = Utils.findRequiredViewAsType(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
        logisticFindActivity.header = Utils.findRequiredViewAsType(view, R.id.header, "field 'header'", FrameLayout.class);
        logisticFindActivity.editPhone = Utils.findRequiredViewAsType(view, R.id.edit_phone, "field 'editPhone'", EditText.class);
        // Fetched uncast because this view is both the frameDelete field and a click target.
        View findRequiredView = Utils.findRequiredView(view, R.id.frame_delete, "field 'frameDelete' and method 'onClick'");
        logisticFindActivity.frameDelete = Utils.castView(findRequiredView, R.id.frame_delete, "field 'frameDelete'", FrameLayout.class);
        this.frameDeleteView = findRequiredView;
        // The debouncing listener drops a repeat click that comes before clicks are re-enabled
        // after the previous one, so one quick double tap reaches onClick only once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                logisticFindActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.txt_search, "field 'txtSearch' and method 'onClick'");
        logisticFindActivity.txtSearch = Utils.castView(findRequiredView2, R.id.txt_search, "field 'txtSearch'", Button.class);
        this.txtSearchView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                logisticFindActivity.onClick(view2);
            }
        });
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LogisticFindActivity logisticFindActivity = this.target;
        if (logisticFindActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes a repeated unbind fail at the check above.
        this.target = null;
        logisticFindActivity.imgBack = null;
        logisticFindActivity.btnBack = null;
        logisticFindActivity.txtTitle = null;
        logisticFindActivity.txtShare = null;
        logisticFindActivity.txtOk = null;
        logisticFindActivity.txtSure = null;
        logisticFindActivity.header = null;
        logisticFindActivity.editPhone = null;
        logisticFindActivity.frameDelete = null;
        logisticFindActivity.txtSearch = null;
        // Each listener captures logisticFindActivity, so it is removed before the view reference
        // is dropped; otherwise the view would keep the activity reachable.
        this.frameDeleteView.setOnClickListener(null);
        this.frameDeleteView = null;
        this.txtSearchView.setOnClickListener(null);
        this.txtSearchView = null;
    }
}
