/*
 * Renders one course offered under a coupon: cover, name, study count, and a price line pairing
 * the normal price with the price after subtracting the coupon's fixed discount. Sign-up status
 * switches between a signed-up marker and the price views, and a flag controls the study count.
 * Tapping the row opens the course through CourseNavigator. The discount and context are fixed at
 * construction and shared by every row.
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
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.AdapterFactory;
import app.util.ImageLoader2;

public class CouponClassItemType extends ItemType<CouponClassItemType.ViewHolder> {

    /**
     * Amount subtracted from each course's sell price for display; it is a flat amount, not a
     * rate.
     */
    public double discount;
    public Context context;

    public CouponClassItemType(Context context,double discount) {
        this.context=context;
        this.discount=discount;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.item_coupon_class, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object data) {
        ViewHolder viewHolder= (ViewHolder) holder;

        CurriculumInfosBean item= (CurriculumInfosBean) data;


        ImageLoader2.loadImage(context,item.getCurriculumCover(),viewHolder.img);

        viewHolder.tvClassName.setText(item.getCurriculumName());

        // For example, a sell price of 30 with a discount of 50 gives -20, which the next line
        // turns into 0.
        double disCountPrice=AdapterFactory.subtract(item.getSellPrice(),discount);
        disCountPrice=disCountPrice<0 ? 0 : disCountPrice;

        // A sellMethod of 2 replaces the line with the free-course string. Otherwise the
        // discounted double goes through String.valueOf, so a price of 99 with a discount of 20
        // fills the after-coupon string with "79.0".
        viewHolder.tvPrice.setText(item.getSellMethod()==2?context.getString(R.string.coupon_class_free):("￥" + item.getSellPrice() + "("+context.getString(R.string.coupon_after_price,String.valueOf(disCountPrice))+")"));
        viewHolder.txtCount.setText(String.valueOf(item.getStudyNum()));

        // A signUpStatus of 1 shows only the sign-up marker; any other value shows both price
        // views. Each branch sets all three views, so recycled rows reset.
        if (item.getSignUpStatus()==1){
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
            viewHolder.tvPrice.setVisibility(View.GONE);
            viewHolder.txtCouponPrice.setVisibility(View.GONE);
        }else {
            viewHolder.txtSignUp.setVisibility(View.GONE);
            viewHolder.tvPrice.setVisibility(View.VISIBLE);
            viewHolder.txtCouponPrice.setVisibility(View.VISIBLE);
        }

        // A peopleNumIsHide of 2 shows the study count; every other value hides it.
        if (item.getPeopleNumIsHide()==2){
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        }else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }

        viewHolder.itemView.setOnClickListener(view -> {
            if (item!=null){
                CourseNavigator.INSTANCE.openColumn(context,item.getCurriculumCategory(),item.getCurriculumCode());
            }
        });

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        public ImageView img;

        @BindView(R.id.tv_class_name)
        public TextView tvClassName;

        @BindView(R.id.txt_coupon_price)
        public TextView txtCouponPrice;

        @BindView(R.id.tv_price)
        public TextView tvPrice;

        @BindView(R.id.txt_count)
        public TextView txtCount;

        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
