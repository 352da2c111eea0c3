package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Holds image, title and nested list views, each required in the bound layout.
 */
public class RecommonTeacherType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img)
    public ImageView img;
    @BindView(R.id.txtTitle)
    public TextView txtTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    protected RecommonTeacherType$ViewHolder() {
        super(null);
    }
}
