/*
 * Butter Knife binding for MyAddressActivity. It assigns the four view fields and wires txt_sure
 * clicks to onclick through a debouncing listener. unbind clears all of them once; a second call
 * throws.
 */
package com.app.hongxinglin.mvp.ui.person.activity;

import android.view.View;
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

public class MyAddressActivity_ViewBinding implements Unbinder {
    public MyAddressActivity target;

    public View txtSureView;

    @UiThread
    public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
        // txt_sure is found once for both the field and the click, and it is kept in txtSureView
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onclick'");
        target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
        txtSureView = view;
        // Clicks are debounced here, and onclick also filters them with isFastClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.linEmpty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'linEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAddressActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;
        target.txtSure = null;
        target.linEmpty = null;

        // Removing the listener drops its reference to the old activity.
        txtSureView.setOnClickListener(null);
        txtSureView = null;
    }
}
