/*
 * Renders one user coupon in a selectable list and tracks which adapter position is chosen. Each
 * bind shows the amount, threshold text, name and date range, and marks the box when the row's
 * position equals selectedPosition. A tap first refuses threshold coupons whose usedAmount exceeds
 * amountLimit, then toggles the tapped row and reports the change to OnCouponSelectListener. Other
 * rows' boxes are redrawn only when they are bound again.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.UserCouponsBean;

import app.collect.holder.ItemType;
import com.jess.arms.utils.ArmsUtils;

public class CouponItemType extends ItemType<CouponItemType.ViewHolder> {

    /**
     * Called after each accepted tap; isSelected is true when the row was just chosen and false
     * when it was cleared.
     */
    public interface OnCouponSelectListener{
        void onSelectChanged(int lastSelectedPosition,int newPosition,boolean isSelected);
    }

    /**
     * Adapter position of the chosen coupon, or -1 for none. It is seeded by the constructor and
     * rewritten by taps.
     */
    public int selectedPosition =-1;
    public OnCouponSelectListener listener;
    public Context context;
    /**
     * For a threshold coupon, usedAmount must not exceed this. With isThreshold 1 and usedAmount
     * 100, a tap is refused when amountLimit is 80.
     */
    public double amountLimit;

    public CouponItemType(Context context, OnCouponSelectListener couponSelectListener,int selectedPosition,double amountLimit) {
        this.context=context;
        listener= couponSelectListener;
        this.selectedPosition=selectedPosition;
        this.amountLimit=amountLimit;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_coupon, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder= (ViewHolder) holder;

        UserCouponsBean item= (UserCouponsBean) data;

        // Selection is recomputed from the position on every bind, so a recycled row never keeps
        // another row's mark.
        viewHolder.checkBox.setSelected(holder.getAdapterPosition()==selectedPosition);

        viewHolder.txtPrice.setText(String.valueOf(item.getFaceAmount()));
        // An isThreshold of 1 shows the threshold string filled with usedAmount; any other value
        // shows the no-threshold string.
        viewHolder.txtOutPrice.setText(item.getIsThreshold()==1?(context.getString(R.string.coupon_threshold,String.valueOf(item.getUsedAmount()))):context.getString(R.string.coupon_no_threshold));
        viewHolder.txtName.setText(item.getCouponName());
        viewHolder.txtTime.setText(item.getStartEndDate());

        viewHolder.itemView.setOnClickListener(view -> {

            if (item.getIsThreshold()==1 && item.getUsedAmount()>amountLimit){
                // A refused tap only shows this message through ArmsUtils.show, leaving the
                // selection unchanged.
                ArmsUtils.show(context,context.getString(R.string.coupon_not_reach,String.valueOf(item.getUsedAmount())));
                return;
            }

            //点击了这个
            if (viewHolder.checkBox.isSelected()){
                //如果之前也选择了，这时就要去掉选择
                selectedPosition =-1;
                viewHolder.checkBox.setSelected(false);
                // selectedPosition was reset just before this call, so the listener gets -1 first
                // and the tapped position second.
                listener.onSelectChanged(selectedPosition,holder.getAdapterPosition(),false);
            }else {
                //如果之前没选择，这时就要加上选择
                selectedPosition =holder.getAdapterPosition();
                viewHolder.checkBox.setSelected(true);
                // selectedPosition is overwritten before this call, so both position arguments
                // equal the tapped row.
                listener.onSelectChanged(selectedPosition,holder.getAdapterPosition(),true);
            }

        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_price)
        public TextView txtPrice;
        @BindView(R.id.txt_out_price)
        public TextView txtOutPrice;
        @BindView(R.id.txt_name)
        public TextView txtName;
        @BindView(R.id.txt_time)
        public TextView txtTime;
        @BindView(R.id.check_box)
        public ImageView checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
