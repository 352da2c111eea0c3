package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

/**
 * Fields assigned by ExamFillType$ViewHolder_ViewBinding: title, cover, play icon, nested list and
 * frame layout.
 */
public class ExamFillType$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_title1)
    public TextView txtTitle1;

    @BindView(R.id.img_cover)
    public ImageView imgCover;

    @BindView(R.id.img_play)
    public ImageView imgPlay;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.framelayout)
    public FrameLayout frameLayout;

    protected ExamFillType$ViewHolder() {
        super(null);
    }
}
