/*
 * Renders one row of a ranking list and marks the row that belongs to the user stored in
 * PrefsManager. On bind it fills the name, avatar and rank number, and labels getMateData() as
 * days for type 0 or medical cases for type 1. It compares the row's user id with the stored
 * user's id to set the avatar stroke and the tvIsMe label, then colors the rank badge for places 1
 * to 3. The ViewHolder records the rank view's layout background when it is created, so lower
 * ranks can get a fresh copy of it after a recycled top-three color.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.ClockRankBean;
import com.app.hongxinglin.mvp.model.entity.PersonInfo;
import com.google.android.material.imageview.ShapeableImageView;

import app.collect.holder.ItemType;
import app.util.ImageLoader2;
import app.util.PrefsManager;

public class ClockRunkItemType extends ItemType<ClockRunkItemType.ViewHolder> {

    public Context context;
    public int type;
    /**
     * The stored user is read once, when the type is constructed, so a later change to it is not
     * seen by this instance. A null user turns the highlight off for every row.
     */
    public PersonInfo currentUser = PrefsManager.getInstance().getUserInfo();

    public ClockRunkItemType(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_clock_runk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        ClockRankBean.SortVoListBean.DataBean data = (ClockRankBean.SortVoListBean.DataBean) item;
        viewHolder.txtName.setText(data.getNickName());
        ImageLoader2.loadAvatar(context, data.getHeadUrl(), viewHolder.img);
        viewHolder.txtSort.setText(data.getSort() + "");
        // A type other than 0 or 1 leaves txtTime unchanged, so it keeps whatever a recycled row
        // showed.
        if (type == 0) {
            viewHolder.txtTime.setText("打卡" + data.getMateData() + "天");
        } else if (type == 1) {
            viewHolder.txtTime.setText(data.getMateData() + "个医案");
        }

        // Matching ids give a 4-pixel stroke and show tvIsMe; any other row resets to 0 and GONE,
        // so a recycled row loses a previous highlight.
        viewHolder.img.setStrokeWidth(currentUser != null && currentUser.getId() == data.getUserId() ? 4 : 0);
        viewHolder.tvIsMe.setVisibility(currentUser != null && currentUser.getId() == data.getUserId() ? View.VISIBLE : View.GONE);
        // The text color is reset to black on every bind, and only rank 1 switches it to white.
        // This keeps a recycled first-place row from leaving white text on a later row.
        viewHolder.txtSort.setTextColor(Color.BLACK);
        if (data.getSort() == 1) {
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFD44229"));
            viewHolder.txtSort.setTextColor(Color.WHITE);
        } else if (data.getSort() == 2) {
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFFF6600"));
        } else if (data.getSort() == 3) {
            viewHolder.txtSort.setBackgroundColor(Color.parseColor("#FFFFB000"));
        } else {
            // newDrawable() gives each bind its own instance of the layout's original background.
            // Ranks of 4 and up, as well as 0 or negative ranks, therefore show the default look.
            // If the layout had no background, the background is set to null.
            viewHolder.txtSort.setBackground(viewHolder.defaultSortBackground != null ? viewHolder.defaultSortBackground.newDrawable() : null);
        }
    }

    /**
     * 带有 Id的视图持有者
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvIsMe)
        public TextView tvIsMe;

        @BindView(R.id.txtSort)
        public TextView txtSort;

        @BindView(R.id.img)
        public ShapeableImageView img;

        @BindView(R.id.txtName)
        public TextView txtName;

        @BindView(R.id.txtTime)
        public TextView txtTime;

        /**
         * This is captured in the constructor right after ButterKnife.bind, before any bind has
         * changed txtSort's background, so it holds the layout's original look.
         */
        private Drawable.ConstantState defaultSortBackground;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            Drawable background = txtSort.getBackground();
            defaultSortBackground = background != null ? background.getConstantState() : null;
        }
    }
}
