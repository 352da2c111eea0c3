package com.app.hongxinglin.mvp.ui.channeltype;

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
public class ExamMultiType extends ItemType<ExamMultiType.ViewHolder> {

    /**
     * The same five view fields as ExamFillType$ViewHolder, assigned by
     * ViewHolder_ViewBinding.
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

        protected ViewHolder() {
            super(null);
        }

    }
}
