/*
 * Renders one classroom discussion entry in a list. onBindViewHolder fills the header image, name,
 * rating, time, text and like count from a DiscussBean. It switches the layout between two
 * variants by data type and shows the first reply when one exists. Any attached files go into a
 * nested three-column grid, and tapping a file opens an image browser over all of the entry's file
 * paths. Like taps are passed to the optional ItemListView together with the holder's adapter
 * position at the time of the click.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.DiscussBean;
import com.app.hongxinglin.mvp.model.entity.FileInfoBean;
import com.app.hongxinglin.view.GridSpaceItemDecoration;
import com.app.hongxinglin.view.photoView.ImageBrowser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.mvp.view.ItemListView;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

/**
 * 课堂讨论列表扩展
 *
 */
public class ColumnDiscussType extends ItemType<ColumnDiscussType.ViewHolder> {
    ItemListView itemClickListener;
    private Context context;

    /**
     * A single highlight span is built once from the blue_highlight colour and reused for each
     * reply line. It is rebuilt at bind time if it is ever null.
     */
    private ForegroundColorSpan highlightSpan;

    public ColumnDiscussType(Context context) {
        this(context, null);
    }


    public ColumnDiscussType(Context context, ItemListView itemClickListener) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_highlight));
    }

    @Override
    public ColumnDiscussType.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_column_discuss, parent, false);
        return new ColumnDiscussType.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ColumnDiscussType.ViewHolder haHolder = (ColumnDiscussType.ViewHolder) holder;
        DiscussBean bean = (DiscussBean) item;
        ImageLoader2.loadImage(context, bean.getHeadImg(), haHolder.imgHeader);
        haHolder.txtName.setText(bean.getNickName());
        haHolder.tvNameCenter.setText(bean.getNickName());
        // A missing average rating is shown as zero stars instead of failing on unboxing.
        haHolder.ratingBar.setRating(bean.getUserAvg() == null ? 0 : bean.getUserAvg().floatValue());
        haHolder.txtTime.setText(bean.getCreateDate());
        // Newlines are stripped so the content stays on one run of text. Null or empty content
        // clears the view, so no text is left over from a recycled row.
        haHolder.txtContent.setText(TextUtils.isEmpty(bean.getContent()) ? null : bean.getContent().replaceAll("\n", ""));
        haHolder.tvLikeNum.setText(String.valueOf(bean.getLikeNum()));
        // The adapter position is read when the click happens rather than at bind time, so the
        // listener reports the row's current place even if items have moved.
        haHolder.tvLikeNum.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(bean, -1,
                        haHolder.getAdapterPosition());
            }
        });

        haHolder.tvLikeNum.setCompoundDrawablesWithIntrinsicBounds(bean.isCurrentUserLikeStatus() ?
                R.mipmap.btn_liked : R.mipmap.btn_like, 0, 0, 0);
        // Both branches set all four views, because holders are recycled. If one branch skipped a
        // view, that view would keep the visibility set for a previous row of the other type. Data
        // type 2 shows only the centred name and hides the rating and label.
        if (bean.getDataType() == 2) {

            haHolder.txtName.setVisibility(View.GONE);
            haHolder.tvNameCenter.setVisibility(View.VISIBLE);
            haHolder.ratingBar.setVisibility(View.GONE);
            haHolder.tvLabel.setVisibility(View.GONE);
        } else {
            haHolder.txtName.setVisibility(View.VISIBLE);
            haHolder.tvNameCenter.setVisibility(View.GONE);
            haHolder.ratingBar.setVisibility(View.VISIBLE);
            haHolder.tvLabel.setVisibility(View.VISIBLE);
        }

        // The reply line appears only for data type 2 with at least one reply, and only the first
        // reply is shown.
        if (bean.getDataType() == 2 && bean.getMessageReplyList() != null &&
                bean.getMessageReplyList().size() > 0) {
            haHolder.tvReply.setVisibility(View.VISIBLE);
            SpannableString string = new SpannableString(context.getString(R.string.discuss_reply, bean.getMessageReplyList().get(0).getReplyMessage()));
            if (highlightSpan == null)
                highlightSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_highlight));
            // Colours the first four characters of the formatted reply string. That string must be
            // at least four characters long for setSpan to accept the range.
            string.setSpan(highlightSpan, 0, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            haHolder.tvReply.setText(string);
        } else {
            haHolder.tvReply.setVisibility(View.GONE);
        }

        // Paths are collected before the adapter is built, because the click listener below
        // captures this list and uses it to open the browser at the tapped index.
        List<String> filePaths = new ArrayList<>();

        if (bean.getFileInfos() != null && bean.getFileInfos().size() > 0) {
            for (FileInfoBean data : bean.getFileInfos()) {
                filePaths.add(data.getFilePath());
            }
        }
        if (bean.getFileInfos() != null && bean.getFileInfos().size() > 0) {
            haHolder.recyclerView.setVisibility(View.VISIBLE);
            // Recycled holders keep their decorations, so spacing is added only when none is
            // present. Otherwise each rebind would stack another gap.
            if (haHolder.recyclerView.getItemDecorationCount() <= 0)
                haHolder.recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, 6, 6));

            // The nested grid gets a fresh adapter on every bind, with FileInfoBean rows drawn by
            // ColumnDiscussItemType.
            Map<Class, ItemType> typeMap = new HashMap<>();
            typeMap.put(FileInfoBean.class, new ColumnDiscussItemType(context, new ItemListView() {
                @Override
                public void onItemClick(int position) {
                    ImageBrowser imageBrowser = new ImageBrowser(context);
                    imageBrowser.setImageList(filePaths, position);
                    imageBrowser.show();
                }
            }));
            AdapterFactory.createAdapter(haHolder.recyclerView, bean.getFileInfos(), typeMap,
                    new GridLayoutManager(context, 3));

        } else {
            haHolder.recyclerView.setVisibility(View.GONE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgHeader)
        ImageView imgHeader;
        @BindView(R.id.txtName)
        TextView txtName;
        @BindView(R.id.txtTime)
        TextView txtTime;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.txtContent)
        TextView txtContent;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tvNameCenter)
        TextView tvNameCenter;
        @BindView(R.id.tvLabel)
        TextView tvLabel;
        @BindView(R.id.tvLikeNum)
        TextView tvLikeNum;
        @BindView(R.id.tvReply)
        TextView tvReply;


        public ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view through the matching view-binding
            // class.
            ButterKnife.bind(this, view);
        }
    }
}
