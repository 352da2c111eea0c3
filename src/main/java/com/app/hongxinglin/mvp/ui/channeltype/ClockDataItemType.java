/*
 * Binds one clock-in post to a list row and turns its taps into ItemListView callbacks. The
 * ViewHolder finds the layout's views by id and also builds a picture grid and a video frame in
 * code. onBindViewHolder fills author, texts, counts, like colour, teacher comment and the owner's
 * menu, then bindMedia shows or hides the pictures and video. viewMode is fixed per instance, and
 * lastPosition keeps the position of the latest like tap. The row handlers read
 * holder.getAdapterPosition() when they fire, not when the row was bound.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockDataListBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;
import app.util.PrefsManager;

public class ClockDataItemType extends ItemType<ClockDataItemType.ViewHolder> {

    public int viewMode = -1;
    /**
     * Position of the most recent like tap, set just before the like callback; it stays -1 until
     * the first like tap.
     */
    public int lastPosition = -1;

    public Context context;
    public final ItemListView listener;

    /**
     * viewMode is passed back as the second argument of the row and like callbacks, so a screen
     * with several lists can tell them apart.
     */
    public ClockDataItemType(Context context, ItemListView listener, int viewMode) {
        this.context = context;
        this.listener = listener;
        this.viewMode = viewMode;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The post layout of MedicalDataItemType: author, course, title, text, time, likes and
        // comments, with a content block that takes the pictures and the video.
        View view = inflater.inflate(R.layout.item_medical_data_type, parent, false);
        return new ViewHolder(view);
    }

    /**
     * One clock-in post. Taps report to the listener: the theme title onItemClick(position), the
     * row onItemClick(post, viewMode, position), the like onItemClick(post, viewMode, position,
     * true), the video bindItemAt(view, video id, position, viewMode), and the "..." of one's own
     * post bindItem(view, post, position).
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockDataListBean bean = (ClockDataListBean) item;

        ImageLoader2.loadImage(context, bean.getHeadimgurl(), viewHolder.imgHeader);
        viewHolder.txtName.setText(bean.getWxname());
        viewHolder.txtClassName.setText(bean.getCurriculumName());
        // This type never shows the recommended badge, so the badge is hidden on every bind.
        viewHolder.imgIsRecommond.setVisibility(View.GONE);
        // TextUtils.isEmpty treats null as empty, so a post without a theme hides the title.
        // Otherwise the title is wrapped in '#' marks and coloured through HTML.
        if (TextUtils.isEmpty(bean.getThemeTitle())) {
            viewHolder.txtTitle1.setVisibility(View.GONE);
        } else {
            viewHolder.txtTitle1.setVisibility(View.VISIBLE);
            viewHolder.txtTitle1.setText(Html.fromHtml("<font color='#D44229'>#" + bean.getThemeTitle() + "#</font>"));
            viewHolder.txtTitle1.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
        }
        // A make-up clock-in is marked beside its punch day.
        viewHolder.txtName1.setText(bean.getIsRepairPunch() == 1 ? bean.getPunchTime() + " 补卡" : bean.getPunchTime());
        viewHolder.txtContent.setText(bean.getLogContent());
        viewHolder.txtTime.setText(bean.getCreateDate());
        // Concatenation hands setText a string; if the count were passed as an int, setText would
        // take it as a resource id.
        viewHolder.txtLikeCount.setText("" + bean.getUserGiveNum());
        viewHolder.txtDiscussCount.setText("" + bean.getCommentNumber());
        // A liked post shows its count in the highlight colour.
        viewHolder.txtLikeCount.setTextColor(bean.getIsGive() == 1 ? ContextCompat.getColor(context, android.R.color.holo_red_dark)
                : viewHolder.txtDiscussCount.getCurrentTextColor());
        // lastPosition is set before the listener runs, so code reading it inside onItemClick
        // already sees the tapped row. The trailing true separates this overload from the plain
        // row tap.
        viewHolder.imgLike.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            lastPosition = holder.getAdapterPosition();
            listener.onItemClick(bean, viewMode, lastPosition, true);
        });
        // The teacher comment block appears only when commentPoint is non-empty and is hidden
        // otherwise, including on recycled rows.
        if (TextUtils.isEmpty(bean.getCommentPoint())) {
            viewHolder.linTeacher.setVisibility(View.GONE);
        } else {
            viewHolder.linTeacher.setVisibility(View.VISIBLE);
            viewHolder.txtTeacherDiscuss.setText(bean.getCommentPoint());
        }
        // Only one's own post offers edit and delete.
        if (bean.isThisIsMy()) {
            viewHolder.txtInfo.setVisibility(View.VISIBLE);
            viewHolder.txtInfo.setText("···");
            viewHolder.txtInfo.setOnClickListener(v -> listener.bindItem(v, bean, holder.getAdapterPosition()));
        } else {
            viewHolder.txtInfo.setVisibility(View.GONE);
        }
        // Media are bound after the text fields; bindMedia also hides the grid and the frame for
        // posts that have no pictures or video.
        bindMedia(viewHolder, bean, holder);
        // Uses the same AdapterFactory.isFastClick guard as the like button before reporting the
        // row tap.
        viewHolder.itemView.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            listener.onItemClick(bean, viewMode, holder.getAdapterPosition());
        });
    }

    /**
     * Pictures in a three-column grid that open large on tap; a video as its cover with a play
     * tap.
     */
    public void bindMedia(ViewHolder viewHolder, ClockDataListBean bean, RecyclerView.ViewHolder holder) {
        // getPraiseList supplies the picture strings; a null list and an empty list both hide the
        // grid.
        final List<String> images = bean.getPraiseList();
        if (images == null || images.isEmpty()) {
            viewHolder.recyclerImages.setVisibility(View.GONE);
        } else {
            viewHolder.recyclerImages.setVisibility(View.VISIBLE);
            // A new map, ClockImageItemType and adapter are made on every bind. The click callback
            // captures this post's images, so the browser opens on this post's full list at the
            // position the item type reports.
            Map<Class, ItemType> map = new HashMap<>();
            map.put(String.class, new ClockImageItemType(context, new ItemListView() {
                @Override
                public void onItemClick(int position) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(images, position);
                    imageBrowser.show();
                }
            }));
            // This grid and the GridSpaceItemDecoration in the ViewHolder both use three columns,
            // so they must be changed together.
            AdapterFactory.createAdapter(viewHolder.recyclerImages, images, map, new GridLayoutManager(context, 3));
        }
        // A video is shown only when logPravideo is non-empty. Its cover comes from the separate
        // coverUrl, while the tap passes the logPravideo value on.
        if (TextUtils.isEmpty(bean.getLogPravideo())) {
            viewHolder.frameVideo.setVisibility(View.GONE);
        } else {
            viewHolder.frameVideo.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, bean.getCoverUrl(), viewHolder.imgVideoCover);
            viewHolder.frameVideo.setOnClickListener(v -> listener.bindItemAt(v, bean.getLogPravideo(), holder.getAdapterPosition(), viewMode));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgHeader;
        public TextView txtName;
        public TextView txtClassName;
        public ImageView imgIsRecommond;
        public TextView txtTitle1;
        public TextView txtName1;
        public TextView txtInfo;
        public TextView txtContent;
        public TextView txtTime;
        public ImageView imgLike;
        public TextView txtLikeCount;
        public ImageView imgDiscount;
        public TextView txtDiscussCount;
        public TextView txtTeacherDiscuss;
        public LinearLayout linTeacher;
        public LinearLayout linContent;
        /**
         * Added to linContent: the picture grid and the video cover.
         */
        public RecyclerView recyclerImages;
        public FrameLayout frameVideo;
        public ImageView imgVideoCover;

        public ViewHolder(View view) {
            super(view);
            imgHeader = view.findViewById(R.id.img_header);
            txtName = view.findViewById(R.id.txt_name);
            txtClassName = view.findViewById(R.id.txt_class_name);
            imgIsRecommond = view.findViewById(R.id.img_is_recommond);
            txtTitle1 = view.findViewById(R.id.txt_title1);
            txtName1 = view.findViewById(R.id.txt_name_1);
            txtInfo = view.findViewById(R.id.txt_info);
            txtContent = view.findViewById(R.id.txt_content);
            txtTime = view.findViewById(R.id.txt_time);
            imgLike = view.findViewById(R.id.img_like);
            txtLikeCount = view.findViewById(R.id.txt_like_count);
            imgDiscount = view.findViewById(R.id.img_discount);
            txtDiscussCount = view.findViewById(R.id.txt_discuss_count);
            txtTeacherDiscuss = view.findViewById(R.id.txt_teacher_discuss);
            linTeacher = view.findViewById(R.id.lin_teacher);
            linContent = view.findViewById(R.id.lin_content);

            // gap is 6 dp in pixels, truncated by the cast: at density 3.0 it is 18 px, and at 1.5
            // it is 9 px. The video frame height is gap * 30, so at density 3.0 it is 540 px,
            // which is 180 dp.
            Context context = view.getContext();
            int gap = (int) (6 * context.getResources().getDisplayMetrics().density);
            // These views are built here rather than in onBindViewHolder, so each holder adds the
            // grid and frame to linContent once. Binding only toggles their visibility, and
            // repeated binds add no children.
            recyclerImages = new RecyclerView(context);
            // Nested scrolling is off so the picture grid does not scroll on its own inside the
            // outer list.
            recyclerImages.setNestedScrollingEnabled(false);
            recyclerImages.addItemDecoration(new GridSpaceItemDecoration(3, gap, gap));
            // addView appends, so the grid sits after the views linContent already has from the
            // layout, and the video frame comes after the grid.
            linContent.addView(recyclerImages, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            frameVideo = new FrameLayout(context);
            imgVideoCover = new ImageView(context);
            imgVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameVideo.addView(imgVideoCover, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // The play icon is centred over the full-size cover.
            ImageView imgPlay = new ImageView(context);
            imgPlay.setImageResource(android.R.drawable.ic_media_play);
            frameVideo.addView(imgPlay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            linContent.addView(frameVideo, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, gap * 30));
        }
    }
}
