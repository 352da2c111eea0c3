/*
 * Declares a list row type whose holder names six views by layout id: a title, cover and play
 * images, a SuperPlayerView, a content frame and a nested list.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class ExamSingleType extends ItemType<ExamSingleType.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder {
      /**
       * Bound to txt_title_1, not the txt_title1 id that ExamMultiType uses for its field of the
       * same name.
       */
      @BindView(R.id.txt_title_1)
      public TextView txtTitle1;

      @BindView(R.id.img_cover)
      public ImageView imgCover;

      @BindView(R.id.img_play)
      public ImageView imgPlay;

      /**
       * Unlike ExamMultiType's holder, this one has a player view beside the cover and play
       * images.
       */
      @BindView(R.id.superPlayerView)
      public SuperPlayerView superPlayerView;

      @BindView(R.id.frame_content)
      public FrameLayout frameContent;

      /**
       * Uses recycler_view, while ExamMultiType and LableRecommentItemType bind R.id.recyclerView.
       */
      @BindView(R.id.recycler_view)
      public RecyclerView recyclerView;

      protected ViewHolder() {
        super(null);
      }
    }
}
