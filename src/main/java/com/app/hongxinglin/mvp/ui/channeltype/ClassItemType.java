/*
 * Shows one course as a RecyclerView row through an ItemType: bindViewHolder fills cover, title,
 * prices and counts from a CurriculumInfosBean, then decides which views are visible. Visibility
 * is decided in layers that later steps override. First eight optional views are hidden, then the
 * course category applies, then any promotion and its status, and last the sign-up status. A row
 * click hands the category and course code to CourseNavigator. The infos map only gates whether
 * promotions are shown.
 */
package com.app.hongxinglin.mvp.ui.channeltype;

import android.content.Context;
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

import java.util.Map;

import app.collect.holder.ItemType;
import app.ui.course.navigation.CourseNavigator;
import app.util.DateUtils;
import app.util.ImageLoader2;
import app.util.CourseSelection;

public class ClassItemType extends ItemType<ClassItemType.ViewHolder> {
    public Context context;
    /**
     * This map is only compared to null in bindViewHolder; a null map suppresses the whole
     * promotion display.
     */
    public Map<String, CourseSelection> infos;

    public ClassItemType(Context ctx, Map<String, CourseSelection> infos) {
        this.context = ctx;
        this.infos = infos;
    }

    /**
     * Replacing the map affects only rows bound afterwards; rows already on screen keep their
     * state until they are rebound.
     */
    public void setInfos(Map<String, CourseSelection> infos) {
        this.infos = infos;
    }

    @Override
    public ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View cv = inflater.inflate(R.layout.item_live_list, parent, false);
        return new ViewHolder(cv);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        ViewHolder h = (ViewHolder) holder;
        final CurriculumInfosBean info = (CurriculumInfosBean) item;
        ImageLoader2.loadImage(context, info.getCurriculumCover(), h.img);
        h.txtLiveTitle.setText(info.getCurriculumName() );
        // sellMethod 2 shows "免费"; any other value shows the sell price after "￥", so price 99
        // gives "￥99". The promotion branch may overwrite this text.
        h.txtPrice.setText(info.getSellMethod()==2?"免费":"￥" + info.getSellPrice());
        h.txtCount.setText(Integer.toString(info.getStudyNum()));
        h.priceView.setText("￥" + info.getScribingPrice());
        // Remaining promotion stock is promotioNum minus rushNum, so 50 and 12 give "38". It is
        // written on every bind, even when the count block stays hidden.
        h.txtCountSnap.setText(""+(info.getPromotioNum()-info.getRushNum()));
        // Recycled holders keep the previous course's visibility, so these views are hidden first
        // and the steps below turn back on only what this course needs.
        h.txtStatus.setVisibility(View.GONE);
        h.linLiving.setVisibility(View.GONE);
        h.txtTime.setVisibility(View.GONE);
        h.linLiveBack.setVisibility(View.GONE);
        h.linSnapeCount.setVisibility(View.GONE);
        h.linSnapeTime.setVisibility(View.GONE);
        h.txtSnapEnd.setVisibility(View.GONE);
        h.priceView.setVisibility(View.GONE);
        if (info.getPeopleNumIsHide()==2) {
            h.txtCount.setVisibility(View.VISIBLE);
        } else {
            h.txtCount.setVisibility(View.GONE);
        }
        // Category 3 swaps the price views for a course-count line built from systemRecommendNum,
        // so 12 gives "课程数量：12课". Other categories show txtPrice, and show priceView only when
        // sellMethod is not 2.
        if (info.getCurriculumCategory() == 3) {
            h.txtPrice.setVisibility(View.GONE);
            h.priceView.setVisibility(View.GONE);
            h.txtClassCount.setVisibility(View.VISIBLE);
            h.txtClassCount.setText("课程数量：" + info.getSystemRecommendNum() + "课");
        } else {
            h.txtPrice.setVisibility(View.VISIBLE);
            if (info.getSellMethod()!=2) {
                h.priceView.setVisibility(View.VISIBLE);
            }
            h.txtClassCount.setVisibility(View.GONE);
        }
        // A promotion puts the promotion price in txtPrice and the sell price in priceView.
        // priceView is made visible here even for category 3 or free courses, while a hidden
        // txtPrice stays hidden.
        if (info.getIsPromotion() == 2 && infos != null) {
            // 有抢购
            h.priceView.setVisibility(View.VISIBLE);
            h.txtPrice.setText("￥"+info.getPromotionPrice());
            h.priceView.setText("￥"+info.getSellPrice());
            // Before the sale, type 1 shows only the countdown, type 3 shows both the countdown
            // and the remaining count, and any other type shows only the count. The countdown
            // digits are filled for every type except 2.
            if (info.getPmtSatus()==0) { //0 未开始  1 进行中
                if (info.getPromotionType() == 1) {
                    h.linSnapeTime.setVisibility(View.VISIBLE);
                    h.linSnapeCount.setVisibility(View.GONE);
                } else if (info.getPromotionType() == 3) {
                    h.linSnapeTime.setVisibility(View.VISIBLE);
                    h.linSnapeCount.setVisibility(View.VISIBLE);
                } else {
                    h.linSnapeTime.setVisibility(View.GONE);
                    h.linSnapeCount.setVisibility(View.VISIBLE);
                }
                h.txtSnapStatus.setText("距开抢");
                if (info.getPromotionType() != 2) {
                    // The same remaining time is passed with part index 0, 1 and 2 for the hour,
                    // minute and second fields.
                    h.txtTimeHour.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),0));
                    h.txtTimeMinute.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),1));
                    h.txtTimeSecond.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),2));
                }
            } else if (info.getPmtSatus() == 1) { //正在抢购中
                if (info.getPromotionType() == 1) {
                    h.linSnapeTime.setVisibility(View.VISIBLE);
                    h.linSnapeCount.setVisibility(View.GONE);
                    h.txtSnapStatus.setText("距结束");
                    h.txtTimeHour.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),0));
                    h.txtTimeMinute.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),1));
                    h.txtTimeSecond.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),2));
                } else if (info.getPromotionType() == 2) {
                    h.linSnapeTime.setVisibility(View.GONE);
                    h.linSnapeCount.setVisibility(View.VISIBLE);
                } else {
                    h.linSnapeTime.setVisibility(View.VISIBLE);
                    h.linSnapeCount.setVisibility(View.VISIBLE);
                    h.txtSnapStatus.setText("距结束");
                    h.txtTimeHour.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),0));
                    h.txtTimeMinute.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),1));
                    h.txtTimeSecond.setText("" + DateUtils.getTimePart(info.getPmtSurplusTime(),2));
                }
            } else if (info.getPmtSatus() == 2) { //已抢完
                h.txtSnapEnd.setVisibility(View.VISIBLE);
                h.txtSnapEnd.setText("已抢完");
            } else {
                h.txtSnapEnd.setVisibility(View.VISIBLE);
                h.txtSnapEnd.setText("已结束");
            }
        }
        // This runs last, so a signed-up course (status 1) hides both prices and the course count
        // even if earlier steps showed them, and shows the sign-up label instead.
        if (info.getSignUpStatus()==1) {
            h.txtPrice.setVisibility(View.GONE);
            h.priceView.setVisibility(View.GONE);
            h.txtClassCount.setVisibility(View.GONE);
            h.txtSignUp.setVisibility(View.VISIBLE);
        } else {
            h.txtSignUp.setVisibility(View.GONE);
        }
        // Each bind installs a new listener that captures this item, so a recycled row opens the
        // course it currently shows.
        h.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    CourseNavigator.INSTANCE.openColumn(context, info.getCurriculumCategory(), info.getCurriculumCode());
                }
            }
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imgCurr)     public ImageView img;
        @BindView(R.id.txtStatus)  public TextView txtStatus;
        @BindView(R.id.linLiving)  public LinearLayout linLiving;
        @BindView(R.id.linLiveBack) public LinearLayout linLiveBack;
        @BindView(R.id.txtTime)     public TextView txtTime;
        @BindView(R.id.txtSnapStatus) public TextView txtSnapStatus;  //距开抢/距结束
        @BindView(R.id.txtTimeHour) public TextView txtTimeHour;
        @BindView(R.id.txtTimeMinute) public TextView txtTimeMinute;
        @BindView(R.id.txtTimeSecond) public TextView txtTimeSecond;
        @BindView(R.id.linSnapeTime) public LinearLayout linSnapeTime;
        @BindView(R.id.txtCountSnap) public TextView txtCountSnap; //剩余件数
        @BindView(R.id.linSnapeCount) public LinearLayout linSnapeCount;
        @BindView(R.id.txtSnapEnd)  public TextView txtSnapEnd;    //已抢完/已结束
        @BindView(R.id.txtLiveTitle) public TextView txtLiveTitle;
        @BindView(R.id.txtPrice)  public TextView txtPrice;
        @BindView(R.id.txtCount) public TextView txtCount;
        @BindView(R.id.rlBottom) public RelativeLayout rlBottom;

        @BindView(R.id.priceView) public PriceView priceView;

        @BindView(R.id.txtClassCount) public TextView txtClassCount;
        @BindView(R.id.txtSignUp) public TextView txtSignUp;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
