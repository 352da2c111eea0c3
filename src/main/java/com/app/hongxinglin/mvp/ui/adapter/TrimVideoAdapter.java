/*
 * Shows a row of frame images for video trimming. Each VideoEditInfo path is loaded into an image
 * whose width is forced to imageWidth. Frames arrive one at a time through addVideo, which
 * notifies a single insertion at the end.
 */
package com.app.hongxinglin.mvp.ui.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.ImageLoader2;

public class TrimVideoAdapter extends RecyclerView.Adapter {

    public List<VideoEditInfo> videos = new ArrayList<>();
    public Context context;
    /**
     * Applied to every image once, when its holder is created.
     */
    public int imageWidth;
    public LayoutInflater layoutInflater;

    public TrimVideoAdapter(Context context, int imageWidth) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.imageWidth = imageWidth;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Log.d("handleMessage---","加载了");
        // Writes a debug log line on every bind.
        ImageLoader2.loadImage(context,videos.get(position).path, imageViewHolder.imageView,true);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(layoutInflater.inflate(R.layout.adapter_trim_video_layout, parent, false));
    }


    public void addVideo(VideoEditInfo info) {
        videos.add(info);
        // The new item's index is size - 1; after the third add, item 2 is inserted.
        notifyItemInserted(videos.size() - 1);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder{

        public ImageView imageView;

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv);
            // The cast requires the image's parent in the layout to be a LinearLayout.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = imageWidth;
            imageView.setLayoutParams(lp);
        }
    }


}
