/*
 * Connects the introduction activity to its layout by id: it fills ten view fields on the activity
 * and attaches debounced click listeners to the share, like, assistant and discuss views. Each
 * listener forwards to the activity's single onClick, which tells the views apart by id. unbind
 * clears those fields and listeners, so nothing here points back at the activity afterwards.
 */
package com.app.hongxinglin.mvp.ui.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.LodingFrameLayout;
import com.app.hongxinglin.view.NestRadioGroup;

public class ColumnIntroduceActivity_ViewBinding implements Unbinder {

    private ColumnIntroduceActivity target;
    /**
     * These four views are kept past the constructor only so that unbind can detach their
     * listeners.
     */
    private View shareView;

    private View likeView;

    private View assistantView;

    private View discussView;

    @UiThread
    public ColumnIntroduceActivity_ViewBinding(ColumnIntroduceActivity target, View source) {
        this.target = target;
        // Each required lookup fails with the quoted description when its id is missing from the
        // source view, so every id bound here must exist in the layout.
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageView.class);
        shareView = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onClick'");
        target.txtShare = Utils.castView(shareView, R.id.txt_share, "field 'txtShare'", TextView.class);
        // DebouncingOnClickListener lets one click through and drops further clicks until its
        // re-enable, posted to the main thread, has run; this sits on top of the activity's own
        // fast-click check.
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        likeView = Utils.findRequiredView(source, R.id.txt_like, "field 'txtLike' and method 'onClick'");
        target.txtLike = Utils.castView(likeView, R.id.txt_like, "field 'txtLike'", TextView.class);
        likeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.loadingFrame = Utils.findRequiredViewAsType(source, R.id.loading_frame, "field 'loadingFrame'", LodingFrameLayout.class);
        assistantView = Utils.findRequiredView(source, R.id.lin_zhujiao, "field 'linZhujiao' and method 'onClick'");
        // linZhujiao is declared as a plain View, so it is assigned without a cast.
        target.linZhujiao = assistantView;
        assistantView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        discussView = Utils.findRequiredView(source, R.id.text_to_discuss, "field 'textToDiscuss' and method 'onClick'");
        target.textToDiscuss = Utils.castView(discussView, R.id.text_to_discuss, "field 'textToDiscuss'", TextView.class);
        discussView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.llRoot, "field 'llRoot'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.nestRadioGroup = Utils.findRequiredViewAsType(source, R.id.nestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
        // rb_discuss is bound only as a field; its checks reach the pager through the activity's
        // NestRadioGroup listener, not through a click binding here.
        target.rbDiscuss = Utils.findRequiredViewAsType(source, R.id.rb_discuss, "field 'rbDiscuss'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ColumnIntroduceActivity target = this.target;
        // Unbinding twice is an error: the first call nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.btnBack = null;
        target.txtShare = null;
        target.txtLike = null;
        target.loadingFrame = null;
        target.linZhujiao = null;
        target.textToDiscuss = null;
        target.llRoot = null;
        target.viewPager = null;
        target.nestRadioGroup = null;
        target.rbDiscuss = null;

        // Clearing the listeners stops later clicks from calling onClick on an activity whose view
        // fields are already null.
        shareView.setOnClickListener(null);
        shareView = null;
        likeView.setOnClickListener(null);
        likeView = null;
        assistantView.setOnClickListener(null);
        assistantView = null;
        discussView.setOnClickListener(null);
        discussView = null;
    }
}
