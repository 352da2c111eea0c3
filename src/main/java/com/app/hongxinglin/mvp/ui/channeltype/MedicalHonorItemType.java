/*
 * Draws one honor badge per row, choosing a locked or an unlocked icon by comparing the day count
 * set through setCurrentDay with the bean's threshold. The icon is picked by the row's adapter
 * position, not by the bean, so the seven entries of each array pair with the first seven rows.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.MedicalHonorBean;

import app.collect.holder.ItemType;

public class MedicalHonorItemType extends ItemType<MedicalHonorItemType.ViewHolder> {
    public int[] lockedIcons = new int[]{R.mipmap.icon_honor_lock_1, R.mipmap.icon_honor_lock_2, R.mipmap.icon_honor_lock_3, R.mipmap.icon_honor_lock_4,
            R.mipmap.icon_honor_lock_5, R.mipmap.icon_honor_lock_6, R.mipmap.icon_honor_lock_7};

    public int[] unlockedIcons = new int[]{R.mipmap.icon_honor_unlock_1, R.mipmap.icon_honor_unlock_2, R.mipmap.icon_honor_unlock_3, R.mipmap.icon_honor_unlock_4,
            R.mipmap.icon_honor_unlock_5, R.mipmap.icon_honor_unlock_6, R.mipmap.icon_honor_unlock_7};

    /**
     * Read at bind time, so after changing it, rows must be rebound to show the new state.
     */
    public int currentDay;

    public MedicalHonorItemType(Context context) {
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup root) {
        View view = inflater.inflate(R.layout.item_medical_honor, root, false);
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object dataInfo) {
        ViewHolder viewHolder = (ViewHolder) holder;
        MedicalHonorBean bean = (MedicalHonorBean) dataInfo;
        // The comparison is strict: with currentDay 5, a threshold of 4 unlocks the badge while a
        // threshold of 5 keeps it locked.
        if (currentDay > bean.getPaterLowDay()) {
            // Positions must stay between 0 and 6, since each array holds seven icons.
            viewHolder.img.setBackgroundResource(unlockedIcons[holder.getAdapterPosition()]);
        } else {
            viewHolder.img.setBackgroundResource(lockedIcons[holder.getAdapterPosition()]);
        }

    }

    public void setCurrentDay(int currentDay) {
        this.currentDay = currentDay;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        public ImageView img;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
