// Stand-in for the Baijiayun live UI base library (com.baijiayun.liveuibase): a window shown over the room (its view).
package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.View;

public class BaseWindow {
    protected final Context context;
    protected View view;

    public BaseWindow(Context context) {
        this.context = context;
    }

    public View getView() {
        return view;
    }
}
