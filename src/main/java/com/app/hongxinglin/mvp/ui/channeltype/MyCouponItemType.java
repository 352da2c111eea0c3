package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.hongxinglin.R;
import com.app.hongxinglin.databinding.TypeMyCouponItemBinding;
import com.app.hongxinglin.mvp.model.entity.MyCouponBean;
import com.app.hongxinglin.mvp.ui.person.activity.CouponDetailActivity;

import app.collect.holder.ItemType;
import app.util.AdapterFactory;

/**
 * One of my coupons: face value, the spend it needs (or 无门槛), name and validity. couponType is
 * the tab the list belongs to; on any tab but the first (usable) one the coupon is greyed and
 * carries its status mark. A tap opens the coupon's detail.
 */
public class MyCouponItemType extends ItemType<MyCouponItemType.ViewHolder> {

    public Context context;
    public int couponType;

    public MyCouponItemType(Context context, int couponType) {
        this.context = context;
        this.couponType = couponType;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.type_my_coupon_item, parent, false);
        return new ViewHolder(TypeMyCouponItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder viewHolder = (ViewHolder) holder;
        TypeMyCouponItemBinding binding = viewHolder.binding;
        MyCouponBean.DataBean coupon = (MyCouponBean.DataBean) item;

        binding.txtPrice.setText(String.valueOf(coupon.getFaceAmount()));
        // isThreshold 1 needs a minimum spend of usedAmount; any other value has none.
        binding.txtOutPrice.setText(coupon.getIsThreshold() == 1 ? "满" + coupon.getUsedAmount() + "可用" : "无门槛");
        binding.txtName.setText(coupon.getCouponName());
        binding.txtTime.setText(coupon.getStartEndDate());
        boolean usable = couponType == 0;
        binding.imgStatus.setVisibility(usable ? View.GONE : View.VISIBLE);
        binding.imgBack.setAlpha(usable ? 1f : 0.5f);

        viewHolder.itemView.setOnClickListener(v -> {
            if (AdapterFactory.isFastClick()) return;
            Intent intent = new Intent(context, CouponDetailActivity.class);
            intent.putExtra("coupon", coupon);
            intent.putExtra("type", couponType);
            context.startActivity(intent);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TypeMyCouponItemBinding binding;

        public ViewHolder(TypeMyCouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
