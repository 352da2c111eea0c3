/*
 * Renders one course row in a flash-sale list from a CurriculumInfosBean: cover, name, promotion
 * and sell prices, study count and remaining stock, then chooses which countdown, stock and end
 * labels show from the bean's promotion status and type. Countdowns run on a CountDownTimer kept
 * in the view holder. Each bind cancels that holder's previous timer first, so a recycled row does
 * not keep ticking for the bean it showed before. Every tick writes the remaining milliseconds
 * back into the bean, so a later bind resumes from the last shown time. Tapping the row opens the
 * course column through CourseNavigator unless AdapterFactory reports a fast click.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hongxinglin.R;
import com.app.hongxinglin.mvp.model.entity.CurriculumInfosBean;
import com.app.hongxinglin.view.PriceView;

import app.ui.course.navigation.CourseNavigator;
import app.collect.holder.ItemType;
import app.util.AdapterFactory;
import app.util.DateUtils;
import app.util.ImageLoader2;

public class SnapeItemType extends ItemType<SnapeItemType.ViewHolder> {
    /**
     * Used to load the cover image and as the start point for navigation when a row is tapped.
     */
    public Context context;

    public SnapeItemType(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_snape_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        // Both casts assume the adapter only hands this type CurriculumInfosBean items, which is
        // how SnapeType registers it in its itemTypes map.
        ViewHolder viewHolder = (ViewHolder) holder;
        final CurriculumInfosBean bean = (CurriculumInfosBean) item;
        // A recycled holder still carries the timer of the bean it last showed; without cancelling
        // it, two timers would write into the same hour, minute and second views.
        if (viewHolder.timer != null) {
            viewHolder.timer.cancel();
            viewHolder.timer = null;
        }
        ImageLoader2.loadImage(context, bean.getCurriculumCover(), viewHolder.img);
        viewHolder.txtContext.setText(bean.getCurriculumName());
        viewHolder.txtIsFree.setText("￥" + bean.getPromotionPrice());
        // Concatenating with "" makes the value a String, so setText shows it as text and never
        // treats a number as a string resource id.
        viewHolder.txtCount.setText(bean.getStudyNum() + "");
        // The study count shows only when the flag is exactly 2; every other value hides it.
        if (bean.getPeopleNumIsHide() == 2) {
            viewHolder.txtCount.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtCount.setVisibility(View.GONE);
        }
        viewHolder.txtOldPrice.setText("￥" + bean.getSellPrice());
        // Remaining stock is promotion count minus rushed count, e.g. 100 offered and 37 rushed
        // shows "63".
        viewHolder.txtCountSnap.setText(bean.getPromotioNum() - bean.getRushNum() + "");
        // All three blocks are hidden first because a recycled row keeps the visibility from its
        // previous bind; the branches below only turn on what their case needs.
        viewHolder.linSnapeTime.setVisibility(View.GONE);
        viewHolder.linSnapeCount.setVisibility(View.GONE);
        viewHolder.txtSnapEnd.setVisibility(View.GONE);
        // Status 0: type 1 shows only the time row and type 3 shows time and stock. Any other type
        // leaves both hidden but still starts a timer that writes into the hidden digits.
        if (bean.getPmtSatus() == 0) {
            if (bean.getPromotionType() == 1) {
                viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                viewHolder.linSnapeCount.setVisibility(View.GONE);
            } else if (bean.getPromotionType() == 3) {
                viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
            }
            viewHolder.txtSnapStatus.setText("距开抢");
            // Counts down from the bean's remaining milliseconds in 1000 ms steps; each tick
            // splits the remaining time with DateUtils.getTimePart, using parts 0, 1 and 2 for the
            // hour, minute and second views.
            viewHolder.timer = new CountDownTimer(bean.getPmtSurplusTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    viewHolder.txtTimeHour.setText(DateUtils.getTimePart(millisUntilFinished, 0) + "");
                    viewHolder.txtTimeMinute.setText(DateUtils.getTimePart(millisUntilFinished, 1) + "");
                    viewHolder.txtTimeSecond.setText(DateUtils.getTimePart(millisUntilFinished, 2) + "");
                    // Storing the remaining time keeps the bean current, so rebinding this row
                    // after scrolling restarts from the time last shown and not from the time
                    // first loaded.
                    bean.setPmtSurplusTime(millisUntilFinished);
                }

                @Override
                public void onFinish() {
                    viewHolder.txtSnapStatus.setText("距结束");
                }
            }.start();
        } else if (bean.getPmtSatus() == 1) {
            // Status 1 with type 1: the time row alone, counting toward the end of the sale, after
            // which the end label replaces both rows.
            if (bean.getPromotionType() == 1) {
                viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                viewHolder.linSnapeCount.setVisibility(View.GONE);
                viewHolder.txtSnapStatus.setText("距结束");
                viewHolder.timer = new CountDownTimer(bean.getPmtSurplusTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.txtTimeHour.setText(DateUtils.getTimePart(millisUntilFinished, 0) + "");
                        viewHolder.txtTimeMinute.setText(DateUtils.getTimePart(millisUntilFinished, 1) + "");
                        viewHolder.txtTimeSecond.setText(DateUtils.getTimePart(millisUntilFinished, 2) + "");
                        bean.setPmtSurplusTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        // At the end the timer and count are hidden and txtSnapEnd is shown with
                        // "已结束".
                        viewHolder.linSnapeTime.setVisibility(View.GONE);
                        viewHolder.linSnapeCount.setVisibility(View.GONE);
                        viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                        viewHolder.txtSnapEnd.setText("已结束");
                    }
                }.start();
            } else if (bean.getPromotionType() == 2) {
                viewHolder.linSnapeTime.setVisibility(View.GONE);
                viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.linSnapeTime.setVisibility(View.VISIBLE);
                viewHolder.linSnapeCount.setVisibility(View.VISIBLE);
                viewHolder.txtSnapStatus.setText("距结束");
                viewHolder.timer = new CountDownTimer(bean.getPmtSurplusTime(), 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        viewHolder.txtTimeHour.setText(DateUtils.getTimePart(millisUntilFinished, 0) + "");
                        viewHolder.txtTimeMinute.setText(DateUtils.getTimePart(millisUntilFinished, 1) + "");
                        viewHolder.txtTimeSecond.setText(DateUtils.getTimePart(millisUntilFinished, 2) + "");
                        bean.setPmtSurplusTime(millisUntilFinished);
                    }

                    @Override
                    public void onFinish() {
                        viewHolder.linSnapeTime.setVisibility(View.GONE);
                        viewHolder.linSnapeCount.setVisibility(View.GONE);
                        viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
                        viewHolder.txtSnapEnd.setText("已结束");
                    }
                }.start();
            }
        } else if (bean.getPmtSatus() == 2) {
            viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
            viewHolder.txtSnapEnd.setText("已抢完");
        } else {
            viewHolder.txtSnapEnd.setVisibility(View.VISIBLE);
            viewHolder.txtSnapEnd.setText("已结束");
        }
        // When signUpStatus is 1, both prices and txtClassCount are hidden and txtSignUp is shown.
        // Otherwise both prices and txtClassCount are shown and txtSignUp is hidden.
        if (bean.getSignUpStatus() == 1) {
            viewHolder.txtIsFree.setVisibility(View.GONE);
            viewHolder.txtOldPrice.setVisibility(View.GONE);
            viewHolder.txtClassCount.setVisibility(View.GONE);
            viewHolder.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            viewHolder.txtIsFree.setVisibility(View.VISIBLE);
            viewHolder.txtOldPrice.setVisibility(View.VISIBLE);
            viewHolder.txtClassCount.setVisibility(View.VISIBLE);
            viewHolder.txtSignUp.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind and captures this bind's bean, so a recycled row
        // always opens the course it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that AdapterFactory judges too close to the previous one are dropped, so
                // rapid taps do not open the column more than once.
                if (AdapterFactory.isFastClick()) {
                    return;
                }
                if (bean != null) {
                    CourseNavigator.INSTANCE.openColumn(context, bean.getCurriculumCategory(), bean.getCurriculumCode());
                }
            }
        });
    }

    /**
     * All view fields are filled by ButterKnife.bind in the constructor, so they are set before
     * any bind reads them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_snap_status)
        public TextView txtSnapStatus;
        @BindView(R.id.txt_snap_end)
        public TextView txtSnapEnd;
        @BindView(R.id.img)
        public ImageView img;
        @BindView(R.id.txt_time_hour)
        public TextView txtTimeHour;
        @BindView(R.id.txt_time_second)
        public TextView txtTimeSecond;
        @BindView(R.id.txt_time_minute)
        public TextView txtTimeMinute;
        @BindView(R.id.lin_snape_time)
        public LinearLayout linSnapeTime;
        @BindView(R.id.txt_count_snap)
        public TextView txtCountSnap;
        @BindView(R.id.lin_snape_count)
        public LinearLayout linSnapeCount;
        @BindView(R.id.txt_context)
        public TextView txtContext;
        @BindView(R.id.txt_is_free)
        public TextView txtIsFree;
        @BindView(R.id.txt_class_count)
        public TextView txtClassCount;
        @BindView(R.id.txt_count)
        public TextView txtCount;
        @BindView(R.id.rl_bottom)
        public RelativeLayout rlBottom;
        @BindView(R.id.txt_old_price)
        public PriceView txtOldPrice;
        @BindView(R.id.txt_sign_up)
        public TextView txtSignUp;
        /**
         * Owned by onBindViewHolder: it holds the running countdown for this row, or null when the
         * current case starts none.
         */
        CountDownTimer timer;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
