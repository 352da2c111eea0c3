/*
 * Grid of local videos, each shown as a Glide thumbnail with a formatted duration. Thumbnails are
 * squares a quarter of the screen wide, and taps go to an optional OnItemClickListener.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.mvp.model.entity.LocalVideoModel;
import com.baijiayun.live.ui.R;
import com.bumptech.glide.Glide;

import java.util.List;

import app.util.DensityUtils;
import app.util.VideoUtils;

public class VideoGridAdapter extends RecyclerView.Adapter<VideoGridAdapter.VideoViewHolder> {

    public Context context;
    public List<LocalVideoModel> videos;
    public OnItemClickListener listener;

    public VideoGridAdapter(Context context, List<LocalVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    public void setVideos(List<LocalVideoModel> videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return videos == null ? 0 : videos.size();
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout root gets no parent layout params from the
        // RecyclerView.
        return new VideoViewHolder(LayoutInflater.from(context).inflate(com.app.hongxinglin.R.layout.adapter_grid_video_layout_widget, null, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        LocalVideoModel video = videos.get(position);
        Glide.with(context).load(VideoUtils.toUri(video.getVideoPath())).into(holder.thumbnail);
        // The duration is divided by 1000 before formatting; 65000 becomes 65.
        holder.duration.setText(VideoUtils.formatDuration(video.getDuration() / 1000L));
        // The listener is read when the item is tapped, so it can be set after binding; the
        // position is the one captured at bind time.
        holder.itemView.setOnClickListener(v->{
            if (listener != null) {
                listener.onItemClick(position, video);
            }
        });
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView duration;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            // The thumbnail id comes from the imported R class, while the duration id comes from
            // the app's R.
            thumbnail = itemView.findViewById(R.id.iv);
            duration = itemView.findViewById(com.app.hongxinglin.R.id.duration);
            // Example: a 1080 px screen gives a 270 x 270 px thumbnail.
            int mWidth = DensityUtils.getScreenWidth() / 4;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
            lp.width = mWidth;
            lp.height = mWidth;
            thumbnail.setLayoutParams(lp);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, LocalVideoModel model);
    }

    /**
     * May be null; taps are then ignored.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
