package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holds only txtMore. That field is filled by its view binding, not by this constructor.
 */
public class FindMoreType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_more)
    public TextView txtMore;

    protected FindMoreType$ViewHolder() {
        super(null);
    }
}
