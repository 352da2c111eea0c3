/*
 * Connects Massage3Fragment's annotated fields to the views found in a root view and routes six
 * clickable views to the fragment's onClick. The constructor must run on a view that contains
 * every id it looks up, and unbind undoes both the field assignments and the click listeners. The
 * target field doubles as the bound/unbound state, so unbind succeeds only once.
 */
package com.app.hongxinglin.mvp.ui.find.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class Massage3Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a second call.
     */
    public Massage3Fragment target;

    /**
     * These six fields keep the clickable views, one per id handled in onClick, so unbind can
     * remove their listeners after the fragment's fields are cleared.
     */
    public View view2131297962;
    public View view2131298007;
    public View view2131297978;
    public View view2131298456;
    public View view2131298611;
    public View view2131297349;

    @UiThread
    public Massage3Fragment_ViewBinding(final Massage3Fragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has a different type,
        // so the inflated layout must contain every id listed here.
        target.txtPatientName = Utils.findRequiredViewAsType(source, R.id.txt_patient_name, "field 'txtPatientName'", TextView.class);
        target.txtMassageTime = Utils.findRequiredViewAsType(source, R.id.txt_massage_time, "field 'txtMassageTime'", TextView.class);
        target.txtMassageOption = Utils.findRequiredViewAsType(source, R.id.txt_massage_option, "field 'txtMassageOption'", TextView.class);
        target.idFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.viewBottom1 = Utils.findRequiredView(source, R.id.view_bottom1, "field 'viewBottom1'");
        // Each clickable view is looked up once, cast into the fragment's field, kept in its own
        // field here, and given a debouncing listener that forwards to target.onClick; the
        // debounce drops repeated clicks that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.rl_attention, "field 'rlAttention' and method 'onClick'");
        target.rlAttention = Utils.castView(view, R.id.rl_attention, "field 'rlAttention'", RelativeLayout.class);
        view2131297962 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Plain views such as the tab underlines are only stored, with no type cast and no
        // listener.
        target.viewBottom2 = Utils.findRequiredView(source, R.id.view_bottom2, "field 'viewBottom2'");
        view = Utils.findRequiredView(source, R.id.rl_suggest, "field 'rlSuggest' and method 'onClick'");
        target.rlSuggest = Utils.castView(view, R.id.rl_suggest, "field 'rlSuggest'", RelativeLayout.class);
        view2131298007 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_issue, "field 'rlIssue' and method 'onClick'");
        target.rlIssue = Utils.castView(view, R.id.rl_issue, "field 'rlIssue'", RelativeLayout.class);
        view2131297978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_back1, "field 'txtBack1' and method 'onClick'");
        target.txtBack1 = Utils.castView(view, R.id.txt_back1, "field 'txtBack1'", TextView.class);
        view2131298456 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_next, "field 'txtNext' and method 'onClick'");
        target.txtNext = Utils.castView(view, R.id.txt_next, "field 'txtNext'", TextView.class);
        view2131298611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.txtCarfule = Utils.findRequiredViewAsType(source, R.id.txt_carfule, "field 'txtCarfule'", TextView.class);
        target.txtSuggest = Utils.findRequiredViewAsType(source, R.id.txt_suggest, "field 'txtSuggest'", TextView.class);
        target.txtIssue = Utils.findRequiredViewAsType(source, R.id.txt_issue, "field 'txtIssue'", TextView.class);
        target.viewBottom3 = Utils.findRequiredView(source, R.id.view_bottom3, "field 'viewBottom3'");
        target.frameVideo = Utils.findRequiredViewAsType(source, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
        target.frameContent = Utils.findRequiredViewAsType(source, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
        target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
        // The play icon gets the same click wiring, which lets onClick request a signature for the
        // first video.
        view = Utils.findRequiredView(source, R.id.img_play, "field 'imgPlay' and method 'onClick'");
        target.imgPlay = Utils.castView(view, R.id.img_play, "field 'imgPlay'", ImageView.class);
        view2131297349 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound last; the fragment's lifecycle and back-press code call this player.
        target.superPlayerView = Utils.findRequiredViewAsType(source, R.id.supervodPlayerView, "field 'superPlayerView'", SuperPlayerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local before clearing the field, so a second unbind finds null and
        // throws IllegalStateException instead of touching the views again.
        Massage3Fragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every bound field on the fragment is set back to null, so the fragment stops holding
        // views once unbound.
        target.txtPatientName = null;
        target.txtMassageTime = null;
        target.txtMassageOption = null;
        target.idFlowlayout = null;
        target.recyclerView = null;
        target.viewBottom1 = null;
        target.rlAttention = null;
        target.viewBottom2 = null;
        target.rlSuggest = null;
        target.rlIssue = null;
        target.txtContent = null;
        target.txtBack1 = null;
        target.txtNext = null;
        target.txtCarfule = null;
        target.txtSuggest = null;
        target.txtIssue = null;
        target.viewBottom3 = null;
        target.frameVideo = null;
        target.frameContent = null;
        target.imgCover = null;
        target.imgPlay = null;
        target.superPlayerView = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the fragment.
        view2131297962.setOnClickListener(null);
        view2131297962 = null;
        view2131298007.setOnClickListener(null);
        view2131298007 = null;
        view2131297978.setOnClickListener(null);
        view2131297978 = null;
        view2131298456.setOnClickListener(null);
        view2131298456 = null;
        view2131298611.setOnClickListener(null);
        view2131298611 = null;
        view2131297349.setOnClickListener(null);
        view2131297349 = null;
    }
}
