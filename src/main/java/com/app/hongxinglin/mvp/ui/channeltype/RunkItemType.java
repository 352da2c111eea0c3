/*
 * Renders one entry of a study ranking with nickname, avatar, study time and rank badge. On bind
 * it fills the texts and loads the avatar through ImageLoader2. It then sizes and colors the rank
 * badge from the rank number. Every branch sets both size and color, so a recycled holder never
 * keeps the previous row's badge.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.StudyRunkBean;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class RunkItemType extends ItemType<RunkItemType.ViewHolder> {
    public Context context;

    public RunkItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_runk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Data must be a StudyRunkBean or this cast throws.
        StudyRunkBean bean = (StudyRunkBean) data;
        viewHolder.txtName.setText(bean.getNickName());
        ImageLoader2.loadAvatar(context, bean.getHeadUrl(), viewHolder.img);
        viewHolder.txtTime.setText(bean.getStudyTimeStr());
        // The int is turned into a string first, because TextView.setText(int) would treat it as a
        // string resource id. Example: rank 5 shows "5".
        viewHolder.txtSort.setText(bean.getSort() + "");
        // ranks with three digits no longer fit the fixed 17dp badge
        if (bean.getSort() > 99) {
            // Example: rank 100 takes this branch, and the badge grows to fit its text. Rank 99
            // takes the else branch and stays a 17dp square, converted to pixels for the screen
            // density.
            ViewGroup.LayoutParams layoutParams = viewHolder.txtSort.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            viewHolder.txtSort.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = viewHolder.txtSort.getLayoutParams();
            layoutParams.width = AdapterFactory.dpToPx(context, 17.0F);
            layoutParams.height = AdapterFactory.dpToPx(context, 17.0F);
            viewHolder.txtSort.setLayoutParams(layoutParams);
        }
        // Ranks 1, 2 and 3 each get their own fixed background color. Any other rank, including 0
        // or a negative value, gets white.
        if (bean.getSort() == 1) {
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFD44229"));
        } else if (bean.getSort() == 2) {
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFFF6600"));
        } else if (bean.getSort() == 3) {
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFFFB000"));
        } else {
            viewHolder.txtSort.setBackgroundColor(Color.WHITE);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txtSort)
        public TextView txtSort;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txtName)
        public TextView txtName;
        @BindView(R.id.txtTime)
        public TextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
