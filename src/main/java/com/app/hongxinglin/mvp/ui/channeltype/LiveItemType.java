package com.app.hongxinglin.mvp.ui.channeltype;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.view.AudioWaveView;

import app.collect.holder.ItemType;

/**
 * Rows of this kind are drawn through the nested ViewHolder, whose views its ViewBinding class
 * looks up.
 */
public class LiveItemType extends ItemType<LiveItemType.ViewHolder> {

    /**
     * Holder whose six view fields are filled by ViewHolder_ViewBinding. They stay null
     * until that runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.audioWaveView)
        public AudioWaveView audioWaveView;
        @BindView(R.id.imgHeader)
        public ImageView imgHeader;
        @BindView(R.id.txtIsLive)
        public TextView txtIsLive;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;
        @BindView(R.id.txtTitle)
        public TextView txtTitle;

        protected ViewHolder() {
            super(null);
        }
    }
}
