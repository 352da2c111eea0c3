/*
 * Stand-in for the Umeng Verify SDK's delegate of a custom layout on the sign-in page
 * (com.umeng.umverify.view.UMAbstractPnsViewDelegate): onViewCreated gets the inflated layout,
 * and findViewById looks in it. This stand-in shows no page, so rootView stays null unless set.
 */
package com.umeng.umverify.view;

import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    public View rootView;

    public abstract void onViewCreated(View view);

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
