// Stand-in for the Glide copy shaded into the Baijiayun SDK (com.baijiayun.glide): hands over to the
// served Glide 4.12 (com.bumptech.glide).
package com.baijiayun.glide;

import android.content.Context;

import com.bumptech.glide.RequestManager;

public final class Glide {

    public static RequestManager with(Context context) {
        return com.bumptech.glide.Glide.with(context);
    }
}
