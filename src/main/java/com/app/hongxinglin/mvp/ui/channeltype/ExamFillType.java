package com.app.hongxinglin.mvp.ui.channeltype;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class ExamFillType extends ItemType<ExamFillType.ViewHolder> {

    /**
     * Fields assigned by ViewHolder_ViewBinding: title, cover, play icon, nested list and
     * frame layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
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

        protected ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
